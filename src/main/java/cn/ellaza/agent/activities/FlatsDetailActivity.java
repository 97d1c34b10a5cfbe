/*
 * Shows the detail page for one property and lets the signed-in broker add it to, or remove it
 * from, their own list. The launching Intent supplies the title, the id sent to the server and an
 * optional breadcrumb trail; these are read once in initComponents before initData starts the
 * first fetch. getEsCont loads the details, fills the text views and the horizontal broker list,
 * and stores the parsed result in flatsBean, which the title-right and tvTobe handlers read. Both
 * the join and quit requests end by calling getEsCont again, so the screen always redraws from
 * server data. Breadcrumb taps and results for request 303 close this screen with RESULT_OK so the
 * choice can unwind to earlier screens.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.FlastsPersonAdapter;
import cn.ellaza.agent.beans.BaseErrorBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.BrokerBean;
import cn.ellaza.agent.beans.ClickBean;
import cn.ellaza.agent.beans.FlatsBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 *楼盘详情
 */

public class FlatsDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built in initComponents with a single horizontal span, so the broker list is one row that
     * scrolls sideways.
     */
    private StaggeredGridLayoutManager layoutManager = null;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @Bind(R.id.tv_tobe)
    TextView tvTobe;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_year)
    TextView tvYear;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_map)
    TextView tvMap;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_adress)
    TextView tvAdress;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private Intent mIntent = null;
    private String title;
    /**
     * Sent as "id" when fetching details and as "houses_id" when joining or quitting.
     */
    private String houseId;
    private FlastsPersonAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so each refresh clears and refills it in
     * place and then notifies the adapter rather than creating a new list.
     */
    private ArrayList<BrokerBean> lists;
    @Bind(R.id.ll_click)
    LinearLayout llClick;
    @Bind(R.id.v_top)
    View vTop;
    @Bind(R.id.hscrollview)
    HorizontalScrollView hscrollview;
    @Bind(R.id.tv_allnum)
    TextView tvAllnum;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    private Dialog edialog;
    /**
     * Stays null until the first successful parse; until then both the edit button and the
     * join/quit button ignore taps.
     */
    private FlatsBean flatsBean;
    /**
     * Breadcrumb entries passed by the previous screen under "click", or null when none were
     * passed.
     */
    private ArrayList<ClickBean> clickBeen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flatsdetail_layout);
        // Binding has to happen after setContentView and before initComponents, since
        // initComponents uses the bound fields straight away.
        ButterKnife.bind(this);
        initComponents();
        initData();
    }

    private void initComponents() {
        mIntent = getIntent();
        title = mIntent.getStringExtra("title");
        houseId = mIntent.getStringExtra("id");
        clickBeen = mIntent.getParcelableArrayListExtra("click");
        tvTitleName.setText(title);

        Drawable drawablecorrection = getResources().getDrawable(R.mipmap.ic_building_tab_correction);
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawablecorrection,
                null);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvTobe.setOnClickListener(this);
        mRecyclerView.setHasFixedSize(true);
        // One span with HORIZONTAL orientation gives a single row that scrolls sideways.
        final int spanCount = 1;
        layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        lists = new ArrayList<>();

        adapter = new FlastsPersonAdapter(mContext, lists);
        mRecyclerView.setAdapter(adapter);
        // An entry titled "详情" with tag "c2" is appended for this page, so it always becomes the
        // last crumb; because it goes into the list taken from the Intent, each run adds exactly
        // one such entry.
        if (clickBeen != null) {
            clickBeen.add(new ClickBean("详情", "c2"));
            llTop.setVisibility(View.VISIBLE);
            vTop.setVisibility(View.VISIBLE);
            for (int i = 0; i < clickBeen.size(); i++) {
                View itemview = LayoutInflater.from(mContext).inflate(R.layout.item_click_layout, null);
                TextView titView = (TextView) itemview.findViewById(R.id.tv_member_title);
                ImageView ivView = (ImageView) itemview.findViewById(R.id.iv_right);
                View jg = itemview.findViewById(R.id.v_jg);
                // The last crumb is drawn gray with no arrow or divider, and the rest green with
                // an arrow. For example, two entries passed in give a size of 3, so indices 0 and
                // 1 are green and index 2, the "详情" entry, is gray.
                if (i == (clickBeen.size() - 1)) {
                    ivView.setVisibility(View.INVISIBLE);
                    jg.setVisibility(View.INVISIBLE);
                    titView.setTextColor(getResources().getColor(R.color.new_gray_666666));
                } else {
                    ivView.setVisibility(View.VISIBLE);
                    jg.setVisibility(View.GONE);
                    titView.setTextColor(getResources().getColor(R.color.new_green_20c063));
                }

                titView.setText(clickBeen.get(i).getTitle());
                titView.setTag(clickBeen.get(i).getTag());
                titView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping any crumb other than "c2" sends its tag back in a "click" extra
                        // with RESULT_OK and closes this page; tapping the "c2" crumb does
                        // nothing.
                        String tag = (String) v.getTag();
                        if (!tag.equals("c2")) {
                            Intent intent = new Intent();
                            intent.putExtra("click", tag);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
                llClick.addView(itemview);
                Handler mDelayHandler = new Handler();
                /**
                 * 延迟滚动到最右侧
                 */
                mDelayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hscrollview.fullScroll(View.FOCUS_RIGHT);
                    }
                }, 100);
            }
        } else {
            llTop.setVisibility(View.GONE);
            vTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The loading dialog shown here is dismissed in getEsCont's success, failure and error
        // callbacks.
        showLoadingDialog("", false);
        getEsCont();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // The edit screen gets the whole loaded bean under "data"; before the details have
                // loaded, the tap is ignored.
                if (flatsBean != null) {
                    Intent intent = new Intent(FlatsDetailActivity.this, AddFlatsActivity.class);
                    intent.putExtra("data", flatsBean);
                    startActivity(intent);
                }
                break;
            case R.id.tv_tobe:
                if (flatsBean != null) {
                    // A broker_status of "1" is the state in which the button reads "在我的楼盘中删除";
                    // quitting needs a confirmation where position 0 is "确定", while joining runs
                    // at once with no prompt.
                    if ("1".equals(flatsBean.getBroker_status())) {
                        String[] btnarr_fe = new String[]{"确定", "取消"};
                        DialogMaker.showCommonAlertDialog(mContext, "是否退出" + title + "楼盘管理权限", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                if (position == 0) {
                                    showWaitDialog("", false, null);
                                    backFlast();
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                            }
                        }, true, true, null);
                    } else {
                        showWaitDialog("", false, null);
                        addaFlastPerson();
                    }
                }
                break;
        }
    }

    /**
     * For request code 303 with RESULT_OK: an "error" extra closes this page with RESULT_OK and no
     * data, and a "click" extra other than "c2" is passed on unchanged to this page's caller
     * before closing, so a crumb chosen on a later page unwinds back through this one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 303:
                    if (data != null) {
                        if (data.hasExtra("error")) {
                            setResult(RESULT_OK);
                            finish();
                        } else if (data.hasExtra("click")) {
                            String click = data.getStringExtra("click");
                            if (!"c2".equals(click)) {
                                setResult(RESULT_OK, data);
                                finish();
                            }
                        }
                    }

                    break;
            }
        }
    }

    /**
     * GET houses/housesDetails with the property id; every response path dismisses the dialog
     * first.
     */
    private void getEsCont() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", houseId);
        doGetReqest("houses/housesDetails", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, final String response) {
                dismissDialog();
                // An empty body leaves all views and flatsBean as they were.
                if (!TextUtils.isEmpty(response))
                    try {
                        flatsBean = new Gson().fromJson(response, FlatsBean.class);
                        // Joins district, business area and street, with each of the last two
                        // prefixed by "·" only when present. For example, district "A", an empty
                        // business area and street "B" give "A·B".
                        tvArea.setText(AndroidUtils.getText(flatsBean.getDist_name()) + getStreet(flatsBean.getBusiness_name()) + getStreet(flatsBean.getStreet_name()));
                        tvAdress.setText(AndroidUtils.getText(flatsBean.getAddress()));
                        tvYear.setText(AndroidUtils.getText(flatsBean.getBuildyear()) + "年");
                        tvType.setText(AndroidUtils.getText(flatsBean.getProperty_right_text()));
                        tvMap.setText(AndroidUtils.getText(flatsBean.getLatitude()) + "," + AndroidUtils.getText(flatsBean.getLongitude()));
                        tvRemark.setText(AndroidUtils.getText(flatsBean.getRemark()));
                        tvAllnum.setText(AndroidUtils.getText(flatsBean.getFloors_total()) + "栋/幢");
                        if ("1".equals(flatsBean.getBroker_status())) {
                            tvTobe.setText("在我的楼盘中删除");
                            tvTobe.setBackgroundResource(R.color.new_red_f74a27);
                        } else {
                            tvTobe.setBackgroundResource(R.color.new_green_20c063);
                            tvTobe.setText("添加成为我的楼盘");
                        }
                        // The broker list is swapped out entirely on every refresh, so repeated
                        // fetches do not pile up duplicates.
                        if (lists != null && lists.size() > 0) {
                            lists.clear();
                        }
                        if (flatsBean.getBroker_data() != null) {
                            lists.addAll(flatsBean.getBroker_data());
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        adapter.notifyDataSetChanged();
                        Toast.makeText(mContext, "数据解析失败", Toast.LENGTH_SHORT).show();
                    }
            }

            @Override
            public void onFailure(Context context, int statusCode, String response) {
                super.onFailure(context, statusCode, response);
                dismissDialog();
            }

            @Override
            public void onError(Context context, int statusCode, String response, Throwable throwable) {

                dismissDialog();
                // Only 401 and 409 get a dialog; any other status only dismisses the loading
                // dialog.
                switch (statusCode) {
                    case 401: {
                        // The dialog is kept in edialog so that its own button listener can
                        // dismiss it.
                        edialog = AndroidUtils.showToastDialog(context, response, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                edialog.dismiss();
                                /**
                                 * 清除用户数据和缓存
                                 */
                                UserAccountUtils.saveBroker(mContext, "");
                                UserAccountUtils.saveUserAccount(mContext, null);
                                DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                AndroidUtils.activity_In(mContext);
                            }
                        });
                        if (!edialog.isShowing()) {
                            edialog.show();
                        }
                        break;
                    }
                    case 409: {
                        // The 409 body is parsed as an error bean to show its message; confirming
                        // closes this page with RESULT_OK.
                        BaseErrorBean bean = new Gson().fromJson(response, BaseErrorBean.class);
                        edialog = AndroidUtils.showToastDialog(context, bean.getMsg(), "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                edialog.dismiss();
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                        if (!edialog.isShowing()) {
                            edialog.show();
                        }
                        break;
                    }

                }

            }
        }, false);
    }

    /**
     * POST HousesFloors/director with houses_id. A non-empty reply marks the result as RESULT_OK
     * right away, so the caller sees a change even if the user then backs out, and shows the
     * server's message; confirming reloads the details so the button flips state.
     */
    private void addaFlastPerson() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("houses_id", houseId);
        doPostRequest("HousesFloors/director", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                if (!TextUtils.isEmpty(response)) {
                    BaseResultBean bean = new Gson().fromJson(response, BaseResultBean.class);
                    setResult(RESULT_OK);
                    String[] btnarr_fe = new String[]{"确定"};
                    DialogMaker.showCommonAlertDialog(mContext, bean.getMsg(), "", btnarr_fe, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            if (position == 0) {
                                showWaitDialog("", false, null);
                                getEsCont();
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                        }
                    }, true, true, null);
                }
            }
        });
    }

    /**
     * POST houses/quitHouses; on success the details are reloaded whatever the body says, which
     * redraws the button and the broker list.
     */
    private void backFlast() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("houses_id", houseId);
        doPostRequest("houses/quitHouses", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                showWaitDialog("", false, null);
                getEsCont();
            }
        });
    }

    /**
     * Returns the name prefixed with "·", or "" when it is null or empty, so missing parts add no
     * stray separator to the area line.
     */
    private String getStreet(String street_name) {
        if(!TextUtils.isEmpty(street_name)){
            return "·" + street_name;
        }
        return "";
    }
}
