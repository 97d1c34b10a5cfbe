/*
 * Lets the user fill in or edit one customer's profile and returns it as a CustomInfo plus a
 * one-line summary. The profile covers age, work, marriage, purchase count and intention, credit,
 * residence, social security and tax. Option lists come from attribute JSON cached in preferences
 * and parsed once into attrDataBean; three grids and six wheel pickers let the user choose
 * entries. Each choice writes its id into info and its display name into a String field, so info
 * carries ids while the String fields feed getShowTitle. Choosing the overdue credit option or the
 * non-local checkbox reveals an extra section, and leaving that choice clears the section's
 * values.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.GridAttrContractAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.CustomInfo;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.NoScrollGridView;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.List;

/**
 * 客户信息
 */
public class CustomAddCustomInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These views are assigned by ButterKnife.bind in onCreate, so they are null until that call.
     */
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.edt_age)
    EditText edtAge;
    @Bind(R.id.tv_work)
    TextView tvWork;
    @Bind(R.id.gridview_marriage)
    NoScrollGridView gridviewMarriage;
    @Bind(R.id.tv_buytime)
    TextView tvBuytime;
    @Bind(R.id.gridview_buytrend)
    NoScrollGridView gridviewBuytrend;
    @Bind(R.id.gridview_credit)
    NoScrollGridView gridviewCredit;
    @Bind(R.id.tv_brokentime)
    TextView tvBrokentime;
    @Bind(R.id.tv_continuboken)
    TextView tvContinuboken;
    @Bind(R.id.ck_house)
    CheckBox ckHouse;
    @Bind(R.id.ck_office)
    CheckBox ckOffice;
    @Bind(R.id.tv_shebao)
    TextView tvShebao;
    @Bind(R.id.tv_personaltax)
    TextView tvPersonaltax;
    @Bind(R.id.ll_credit_fail)
    LinearLayout llCreditFail;
    @Bind(R.id.ll_social_tax)
    LinearLayout llSocialTax;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * 装配
     */
    private GridAttrContractAdapter adapter_marrage;
    private GridAttrContractAdapter adapter_buytrend;
    private GridAttrContractAdapter adapter_credit;

    /**
     * 数据
     */
    private CustomInfo info;
    /**
     * Option lists for the three grids, set in initData; they must exist before initView builds
     * the adapters.
     */
    private List<AttrItemBean> datas_marrage;
    private List<AttrItemBean> datas_buytrend;
    private List<AttrItemBean> datas_credit;
    /**
     * Display names of the current choices, with age holding the raw typed text; getShowTitle
     * reads them to build the summary, while the matching ids live in info.
     */
    private String age;
    private String work;
    private String marriag;
    private String buy_number;
    private String intention;
    private String loan_credit;
    private String address;
    private String overdue_number;
    private String overdue_time;
    private String social_security;
    private String tax;
    /**
     * loan_credit id for which the overdue section is shown and the overdue parts are included in
     * the summary.
     */
    public static final String STRING_FAIL = "2";
    /**
     * 条件对象
     */
    private AttrDataBean attrDataBean;

    /**
     * listener
     */
    private AttrCheckChangeListener AttrCheckChangeListener_marrage;
    private AttrCheckChangeListener AttrCheckChangeListener_buytrend;
    private AttrCheckChangeListener AttrCheckChangeListener_credit;

    /**
     * Each picker is built on its first click in onClick and then reused, so it keeps its callback
     * and items across openings.
     */
    private UIWheelNewView uiworkPickView = null;
    private UIWheelNewView uibuynumPickView = null;
    private UIWheelNewView uioverduenumPickView = null;
    private UIWheelNewView uioverduetimePickView = null;
    private UIWheelNewView uisocialPickView = null;
    private UIWheelNewView uitaxPickView = null;

    /**
     * The CustomInfo under "data" is optional: with one the form opens pre-filled, without one
     * initView creates an empty CustomInfo.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcustominfo);
        ButterKnife.bind(this);
        info = getIntent().getParcelableExtra("data");
        initView();
    }

    /**
     * Order matters here. initData must run before the adapters are created, since they take its
     * lists. setEditView must run after the adapters, listeners and initial GONE visibilities,
     * because it pre-selects grid items and may show the hidden sections again.
     */
    private void initView() {
        initTitle();
        initData();
        AttrCheckChangeListener_marrage = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                // An empty id or "0" counts as no choice, and both the id stored in info and the
                // name become "". For id "3", info gets "3" and marriag gets the name of the
                // marriage item whose id is "3", or "" if none matches.
                if (!TextUtils.isEmpty(id) && !id.equals("0")) {
                    marriag = getStringTitle(id, attrDataBean.getMarriage());
                } else {
                    id = "";
                    marriag = "";
                }
                // The id is stored even when the name lookup finds nothing, so info can hold an id
                // with no display name.
                info.setMarriag(id);
            }
        };

        AttrCheckChangeListener_buytrend = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (!TextUtils.isEmpty(id) && !id.equals("0")) {
                    intention = getStringTitle(id, attrDataBean.getIntention());
                } else {
                    id = "";
                    intention = "";
                }
                info.setIntention(id);
            }
        };

        AttrCheckChangeListener_credit = new AttrCheckChangeListener() {

            @Override
            public void checkChange(String id) {
                if (!TextUtils.isEmpty(id) && !id.equals("0")) {
                    loan_credit = getStringTitle(id, attrDataBean.getLoan_credit());
                } else {
                    id = "";
                    loan_credit = "";
                }
                info.setLoan_credit(id);
                // Only the overdue option keeps the overdue section. Any other choice, including
                // none, hides it and wipes both overdue values from the fields, text views and
                // info, so earlier overdue picks are not saved.
                if (id.equals(STRING_FAIL)) {// 信贷情况“逾期”
                    llCreditFail.setVisibility(View.VISIBLE);
                } else {
                    llCreditFail.setVisibility(View.GONE);
                    overdue_time = "";
                    overdue_number = "";
                    tvBrokentime.setText("");
                    tvContinuboken.setText("");
                    info.setOverdue_time("");
                    info.setOverdue_number("");
                }
            }
        };

        adapter_marrage = new GridAttrContractAdapter(context, datas_marrage, AttrCheckChangeListener_marrage);
        adapter_buytrend = new GridAttrContractAdapter(context, datas_buytrend, AttrCheckChangeListener_buytrend);
        adapter_credit = new GridAttrContractAdapter(context, datas_credit, AttrCheckChangeListener_credit);
        gridviewMarriage.setAdapter(adapter_marrage);
        gridviewCredit.setAdapter(adapter_credit);
        gridviewBuytrend.setAdapter(adapter_buytrend);

        // Checking house unchecks office, which runs the office listener's else branch and so
        // clears social security and tax as well. Unchecking house does nothing, so both boxes may
        // end up unchecked.
        ckHouse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isChecked()) {
                    ckOffice.setChecked(false);
                    llSocialTax.setVisibility(View.GONE);
                }
            }
        });

        ckOffice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking office shows the social-security and tax section and scrolls to the
                // bottom so it comes into view. Unchecking office hides the section and clears
                // both values in the fields, text views and info.
                if (buttonView.isChecked()) {
                    ckHouse.setChecked(false);
                    llSocialTax.setVisibility(View.VISIBLE);
                    scrollView.fullScroll(View.FOCUS_DOWN);
                } else {
                    llSocialTax.setVisibility(View.GONE);
                    social_security = "";
                    tax = "";
                    info.setOcial_security("");
                    info.setTax("");
                    tvShebao.setText("");
                    tvPersonaltax.setText("");
                }
            }
        });

        tvWork.setOnClickListener(this);
        tvBuytime.setOnClickListener(this);
        tvBrokentime.setOnClickListener(this);
        tvContinuboken.setOnClickListener(this);
        tvShebao.setOnClickListener(this);
        tvPersonaltax.setOnClickListener(this);
        // Both optional sections start hidden; setEditView or the listeners above show them when
        // the data calls for it.
        llCreditFail.setVisibility(View.GONE);
        llSocialTax.setVisibility(View.GONE);
        // Without incoming data a fresh CustomInfo is used, so info is set for every listener and
        // click after initView.
        if(info!=null) {
            setEditView(info);
        }else{
            info=new CustomInfo();
        }
    }

    @NonNull
    private String getStringTitle(String id, List<AttrItemBean> marriage) {
        String title = "";
        for (int i = 0; i < marriage.size(); i++) {
            if (marriage.get(i).getId().equals(id)) {
                title = marriage.get(i).getName();
                break;
            }
        }
        return title;
    }

    /**
     * 编辑填充
     *
     * @param customInfo
     */
    private void setEditView(CustomInfo customInfo) {
        // Grids are pre-selected by id through their adapters. The names for purchase count and
        // work are looked up in attrDataBean; when no id matches, the field keeps its earlier
        // value.
        edtAge.setText(AndroidUtils.getText(customInfo.getAge()));
        adapter_marrage.setChoosDefaultIndex(customInfo.getMarriag());
        adapter_credit.setChoosDefaultIndex(customInfo.getLoan_credit());
        adapter_buytrend.setChoosDefaultIndex(customInfo.getIntention());

        // Each lookup first guards against a missing or empty list, then compares every item id
        // with the stored id passed through AndroidUtils.getText.
        if (attrDataBean != null && attrDataBean.getBuy_number() != null && attrDataBean.getBuy_number().size() > 0) {
            for (AttrItemBean bean : attrDataBean.getBuy_number()) {
                if (bean.getId().equals(AndroidUtils.getText(customInfo.getBuy_number()))) {
                    buy_number = bean.getName();
                    break;
                }
            }
        }
        tvBuytime.setText(AndroidUtils.getText(buy_number));

        if (attrDataBean != null && attrDataBean.getWork() != null && attrDataBean.getWork().size() > 0) {
            for (AttrItemBean bean : attrDataBean.getWork()) {
                if (bean.getId().equals(AndroidUtils.getText(customInfo.getWork()))) {
                    work = bean.getName();
                    break;
                }
            }
        }
        tvWork.setText(AndroidUtils.getText(work));

        // "1" means local and "2" non-local, the same codes the save branch writes. setChecked
        // fires the checkbox listeners, so checking office here also shows the section and scrolls
        // down.
        if ("1".equals(customInfo.getAddress())) {//本地
            ckHouse.setChecked(true);
            llSocialTax.setVisibility(View.GONE);
        } else if ("2".equals(customInfo.getAddress())) {//外地
            ckOffice.setChecked(true);
            llSocialTax.setVisibility(View.VISIBLE);

            if (attrDataBean != null && attrDataBean.getSocial_security() != null && attrDataBean.getSocial_security().size() > 0) {
                for (AttrItemBean bean : attrDataBean.getSocial_security()) {
                    if (bean.getId().equals(AndroidUtils.getText(customInfo.getOcial_security()))) {
                        social_security = bean.getName();
                        break;
                    }
                }
            }
            tvShebao.setText(AndroidUtils.getText(social_security));

            if (attrDataBean != null && attrDataBean.getTax() != null && attrDataBean.getTax().size() > 0) {
                for (AttrItemBean bean : attrDataBean.getTax()) {
                    if (bean.getId().equals(AndroidUtils.getText(customInfo.getTax()))) {
                        tax = bean.getName();
                        break;
                    }
                }
            }
            tvPersonaltax.setText(AndroidUtils.getText(tax));
        }

        // The overdue section is shown and filled only when the stored credit id equals
        // STRING_FAIL; otherwise it stays hidden.
        if(STRING_FAIL.equals(AndroidUtils.getText(customInfo.getLoan_credit()))){
            llCreditFail.setVisibility(View.VISIBLE);

            if (attrDataBean != null && attrDataBean.getOverdue_number() != null && attrDataBean.getOverdue_number().size() > 0) {
                for (AttrItemBean bean : attrDataBean.getOverdue_number()) {
                    if (bean.getId().equals(AndroidUtils.getText(customInfo.getOverdue_number()))) {
                        overdue_number = bean.getName();
                        break;
                    }
                }
            }
            tvBrokentime.setText(AndroidUtils.getText(overdue_number));

            if (attrDataBean != null && attrDataBean.getOverdue_time() != null && attrDataBean.getOverdue_time().size() > 0) {
                for (AttrItemBean bean : attrDataBean.getOverdue_time()) {
                    if (bean.getId().equals(AndroidUtils.getText(customInfo.getOverdue_time()))) {
                        overdue_time = bean.getName();
                        break;
                    }
                }
            }
            tvContinuboken.setText(AndroidUtils.getText(overdue_time));
        }else{
            llCreditFail.setVisibility(View.GONE);
        }
    }

    /**
     * The left title view closes the screen without calling setResult. The right one is made
     * INVISIBLE, so it still keeps its space. Clicks on the save view go to onClick.
     */
    private void initTitle() {
        tvTitleName.setText("客户信息");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvTitleRight.setVisibility(View.INVISIBLE);

        tvSave.setOnClickListener(this);
    }

    /**
     * Parses the cached attribute JSON with Gson into attrDataBean and keeps the marriage,
     * intention and loan_credit lists for the grids. The other lists are read from attrDataBean
     * later, by setEditView and the pickers.
     */
    @Override
    public void initData() {
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        attrDataBean = new Gson().fromJson(result, AttrDataBean.class);
        datas_marrage = attrDataBean.getMarriage();
        datas_buytrend = attrDataBean.getIntention();
        datas_credit = attrDataBean.getLoan_credit();
    }

    /**
     * Runs before any view sees the touch. On each finger-down it may hide the keyboard, then it
     * always passes the event on through super, so taps still reach their targets.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {

                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是否需要隐藏键盘回缩
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the touch point with the focused EditText's rectangle in window coordinates. An
        // EditText at (100, 200) sized 300 by 80 spans x 100 to 400 and y 200 to 280: a touch at
        // (150, 250) returns false, and one at (50, 250) returns true. The comparisons are strict,
        // so a touch exactly on an edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 隐藏软键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // A null token means the view is not attached to a window, so nothing is hidden.
        // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save://保存

                // Age is taken exactly as typed, with no number or range check.
                age = edtAge.getText().toString();
                info.setAge(AndroidUtils.getText(age));
                // Address codes are "1" for local, "2" for non-local and "" when neither box is
                // checked. The checkbox listeners keep at most one box checked, so at most one of
                // the first two branches runs.
                if (ckHouse.isChecked()) {//本地
                    address = "本地";
                    info.setAddress("1");
                }
                if (ckOffice.isChecked()) {//外地
                    address = "外地";
                    info.setAddress("2");
                }
                if (!ckHouse.isChecked() && !ckOffice.isChecked()) {
                    address = "";
                    info.setAddress("");
                }

                // The caller gets the edited info under "data" and the summary string under
                // "title", with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("data", info);
                intent.putExtra("title", getShowTitle());

                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_work://工作
                // The picker is built on the first click only. Its callback puts the picked title
                // into the text view and the work field and the picked id into info, and clearData
                // resets all three to empty. onRefresh(0) runs once, after the callback is set.
                if (uiworkPickView == null) {
                    uiworkPickView = new UIWheelNewView(this, attrDataBean.getWork(), tvWork, true);
                    uiworkPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                        @Override
                        public void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelNewView view, View clickView) {
                            tvWork.setText(defaultPickBean.getTitle());
                            work = defaultPickBean.getTitle();
                            String id = defaultPickBean.getId();
                            info.setWork(id);
                        }

                        @Override
                        public void clearData() {
                            tvWork.setText("");
                            work = "";
                            info.setWork("");
                        }
                    });
                    uiworkPickView.onRefresh(0);
                }
                // Each opening pre-selects the id currently stored in info, then shows the picker
                // below the title view.
                uiworkPickView.setDefaultChoose(info.getWork());
                uiworkPickView.showAsDropDown(tvTitleName, 0, 0);
                break;
            case R.id.tv_buytime://购房次数
                // Same build-once pattern as the work picker, over the purchase-count list,
                // writing buy_number and info's purchase-count id.
                if (uibuynumPickView == null) {
                    uibuynumPickView = new UIWheelNewView(this, attrDataBean.getBuy_number(), tvBrokentime, true);
                    uibuynumPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                        @Override
                        public void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelNewView view, View clickView) {
                            tvBuytime.setText(defaultPickBean.getTitle());
                            buy_number = defaultPickBean.getTitle();
                            String id = defaultPickBean.getId();
                            info.setBuy_number(id);
                        }

                        @Override
                        public void clearData() {
                            tvBuytime.setText("");
                            buy_number = "";
                            info.setBuy_number("");
                        }
                    });
                    uibuynumPickView.onRefresh(0);
                }
                uibuynumPickView.setDefaultChoose(info.getBuy_number());
                uibuynumPickView.showAsDropDown(tvTitleName, 0, 0);
                break;
            case R.id.tv_brokentime://逾期次数
                // Same pattern for the overdue-count list; the values it writes are cleared again
                // whenever the credit grid leaves the overdue option.
                if (uioverduenumPickView == null) {
                    uioverduenumPickView = new UIWheelNewView(this, attrDataBean.getOverdue_number(), tvWork, true);
                    uioverduenumPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                        @Override
                        public void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelNewView view, View clickView) {
                            tvBrokentime.setText(defaultPickBean.getTitle());
                            overdue_number = defaultPickBean.getTitle();
                            String id = defaultPickBean.getId();
                            info.setOverdue_number(id);
                        }

                        @Override
                        public void clearData() {
                            tvBrokentime.setText("");
                            overdue_number = "";
                            info.setOverdue_number("");
                        }
                    });
                    uioverduenumPickView.onRefresh(0);
                }
                uioverduenumPickView.setDefaultChoose(info.getOverdue_number());
                uioverduenumPickView.showAsDropDown(tvTitleName, 0, 0);
                break;
            case R.id.tv_continuboken://连续逾期
                // Same pattern for the continuous-overdue list, writing overdue_time and info's
                // overdue time id.
                if (uioverduetimePickView == null) {
                    uioverduetimePickView = new UIWheelNewView(this, attrDataBean.getOverdue_time(), tvContinuboken, true);
                    uioverduetimePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                        @Override
                        public void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelNewView view, View clickView) {
                            tvContinuboken.setText(defaultPickBean.getTitle());
                            overdue_time = defaultPickBean.getTitle();
                            String id = defaultPickBean.getId();
                            info.setOverdue_time(id);
                        }

                        @Override
                        public void clearData() {
                            tvContinuboken.setText("");
                            overdue_time = "";
                            info.setOverdue_time("");
                        }
                    });
                    uioverduetimePickView.onRefresh(0);
                }
                uioverduetimePickView.setDefaultChoose(info.getOverdue_time());
                uioverduetimePickView.showAsDropDown(tvTitleName, 0, 0);
                break;
            case R.id.tv_shebao://缴纳社保
                // Same pattern for the social-security list; unchecking office clears what it
                // writes.
                if (uisocialPickView == null) {
                    uisocialPickView = new UIWheelNewView(this, attrDataBean.getSocial_security(), tvShebao, true);
                    uisocialPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                        @Override
                        public void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelNewView view, View clickView) {
                            tvShebao.setText(defaultPickBean.getTitle());
                            social_security = defaultPickBean.getTitle();
                            String id = defaultPickBean.getId();
                            info.setOcial_security(id);
                        }

                        @Override
                        public void clearData() {
                            tvShebao.setText("");
                            social_security = "";
                            info.setOcial_security("");
                        }
                    });
                    uisocialPickView.onRefresh(0);
                }
                uisocialPickView.setDefaultChoose(info.getOcial_security());
                uisocialPickView.showAsDropDown(tvTitleName, 0, 0);
                break;
            case R.id.tv_personaltax://个人所得税
                // Same pattern for the tax list; unchecking office clears what it writes.
                if (uitaxPickView == null) {
                    uitaxPickView = new UIWheelNewView(this, attrDataBean.getTax(), tvPersonaltax, true);
                    uitaxPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                        @Override
                        public void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelNewView view, View clickView) {
                            tvPersonaltax.setText(defaultPickBean.getTitle());
                            tax = defaultPickBean.getTitle();
                            String id = defaultPickBean.getId();
                            info.setTax(id);
                        }

                        @Override
                        public void clearData() {
                            tvPersonaltax.setText("");
                            tax = "";
                            info.setTax("");
                        }
                    });
                    uitaxPickView.onRefresh(0);
                }

                uitaxPickView.setDefaultChoose(info.getTax());
                uitaxPickView.showAsDropDown(tvTitleName, 0, 0);
                break;
        }
    }


    /**
     * Builds the summary from the display-name fields in a fixed order, adding "•" after each part
     * that is present. With age "30", work name "A", address "本地" and all else empty, sb holds
     * "30岁•A•本地•", and the result is "30岁•A•本地". Overdue parts are added only when info's
     * loan_credit is "2", and social security and tax only while ckOffice is checked.
     */
    private String getShowTitle() {
        StringBuilder sb = new StringBuilder();
        sb.append(AndroidUtils.getText(age).equals("") ? "" : (age + "岁•"));
        sb.append(AndroidUtils.getText(work).equals("") ? "" : (work + "•"));
        sb.append(AndroidUtils.getText(marriag).equals("") ? "" : (marriag + "•"));
        sb.append(getTitleWithTag("购房次数:", buy_number));
        sb.append(AndroidUtils.getText(intention).equals("") ? "" : (intention + "•"));
        sb.append(AndroidUtils.getText(loan_credit).equals("") ? "" : (loan_credit + "•"));
        // The literal "2" is the same value as STRING_FAIL.
        if (!TextUtils.isEmpty(info.getLoan_credit()) && info.getLoan_credit().equals("2")) {// 信贷情况“逾期”
            sb.append(getTitleWithTag("逾期次数:", overdue_number));
            sb.append(getTitleWithTag("连续逾期:", overdue_time));
        }
        sb.append(AndroidUtils.getText(address).equals("") ? "" : (address + "•"));
        if (ckOffice.isChecked()) {//外地
            sb.append(getTitleWithTag("缴纳社保:", social_security));
            sb.append(getTitleWithTag("个人所得税:", tax));
        }
        String reStr = sb.toString();
        // Only the one trailing separator is removed, so a form with no parts returns "".
        if (reStr.endsWith("•")) {
            reStr = reStr.substring(0, reStr.length() - 1);
        }
        return reStr;
    }

    @NonNull
    private String getTitleWithTag(String tag, String overdue_number) {
        return TextUtils.isEmpty(overdue_number) ? "" : (tag + overdue_number + "•");
    }
}
