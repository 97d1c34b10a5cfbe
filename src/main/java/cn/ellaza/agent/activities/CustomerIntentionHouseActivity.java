/*
 * Runs a list screen of customer intention houses with two filters: a status/private filter popup
 * and a four-option "see" panel. onCreate binds views, then innitviews loads attribute lists from
 * preferences, builds the popup from them and wires the pull-to-refresh layout and the list's
 * load-more callback. Pull-down, filter selection and load-more all funnel into getDataLists, with
 * mPage deciding which refresh indicator to finish. The filter popup writes comma-joined ids into
 * status and house_private_id. Clicks elsewhere on the screen first close the open see panel
 * through setSeeState before doing anything else.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CustomerIntentionHouseAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DialogUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.FiterHouseTypePopWindow;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户意向房源
 */
public class CustomerIntentionHouseActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener,CustomerIntentionHouseAdapter.MoreEditLisener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.ll_status)
    LinearLayout llStatus;
    @Bind(R.id.tv_see)
    TextView tvSee;
    @Bind(R.id.ll_see)
    LinearLayout llSee;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tv_match)
    TextView tvMatch;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_chose_one)
    TextView tvChoseOne;
    @Bind(R.id.iv_chose_one)
    ImageView ivChoseOne;
    @Bind(R.id.ll_chose_one)
    LinearLayout llChoseOne;
    @Bind(R.id.tv_chose_two)
    TextView tvChoseTwo;
    @Bind(R.id.iv_chose_two)
    ImageView ivChoseTwo;
    @Bind(R.id.ll_chose_two)
    LinearLayout llChoseTwo;
    @Bind(R.id.tv_chose_three)
    TextView tvChoseThree;
    @Bind(R.id.iv_chose_three)
    ImageView ivChoseThree;
    @Bind(R.id.ll_chose_three)
    LinearLayout llChoseThree;
    @Bind(R.id.tv_chose_four)
    TextView tvChoseFour;
    @Bind(R.id.iv_chose_four)
    ImageView ivChoseFour;
    @Bind(R.id.ll_chose_four)
    LinearLayout llChoseFour;
    @Bind(R.id.real_see_else)
    RelativeLayout realSeeElse;
    @Bind(R.id.ll_see_layout)
    LinearLayout llSeeLayout;

    /**
     * Current page, starting at 1. Pull-down refresh resets it to 1 and each load-more adds 1;
     * getDataLists reads it to choose between finishing a refresh and marking load-more done.
     */
    private int mPage = 1;
    private CustomerIntentionHouseAdapter mAdapter;
    private ArrayList<DefaultPickBean> lists;
    /**
     * Comma-joined ids picked in the popup's first column, built by getChoseIem. It is empty until
     * a selection is made.
     */
    private String status;
    /**
     * The same comma-joined id form as status, but taken from the popup's second column.
     */
    private String house_private_id;
    private FiterHouseTypePopWindow fiterTypePopWindow = null;
    /**
     * Copies of the popup's last selection lists. They are rebuilt on every selection rather than
     * appended to.
     */
    private ArrayList<ItemAreaBean> oneSelects;
    private ArrayList<ItemAreaBean> twoSelects;

    private List<AttrItemBean> house_status;
    private List<AttrItemBean> house_private;
    /**
     * Kept as a field so the dialog callback in moreEdit can map a clicked position back to its
     * option id.
     */
    ArrayList<DefaultPickBean> list_add;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_customer_intention_house_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    /**
     * Order matters here: getProperitData must fill house_status and house_private before
     * setExpandTypeView builds the popup columns from them. Otherwise both columns contain only
     * the "不限" entry.
     */
    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        llStatus.setOnClickListener(this);
        llSee.setOnClickListener(this);
        tvMatch.setOnClickListener(this);
        tvMatch.setOnClickListener(this);
        llChoseOne.setOnClickListener(this);
        llChoseTwo.setOnClickListener(this);
        llChoseThree.setOnClickListener(this);
        llChoseFour.setOnClickListener(this);
        realSeeElse.setOnClickListener(this);
        getProperitData();
        setExpandTypeView();
        initPullRefresh();
        initPtr();
    }

    private void initFirstData() {
        // Waits 100 ms and then calls autoRefresh. That runs the PtrHandler's onRefreshBegin,
        // which resets mPage to 1 and reloads the list.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        // disableWhenHorizontalMove stops horizontal swipes from starting a pull-down.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getDataLists();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the inner refreshable view rather than the PullLoadMoreListView wrapper,
                // so a pull-down only starts when the list itself is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Advances the page before loading. getDataLists then takes the non-first-page branch and
        // sets the load-completed flag.
        mPage++;
        getDataLists();
    }

    private void getProperitData() {
        // Expects this preference to hold JSON for an AttrDataBean, and the getters below are
        // called on the parsed result. The two lists it yields are the raw options for the popup
        // columns.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean attrDataBean = new Gson().fromJson(result, AttrDataBean.class);
        house_status = attrDataBean.getHouse_status();
        house_private = attrDataBean.getHouse_private();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left://返回
                // setSeeState returns true when it had to close an open see panel. In that case
                // the click is used up by the close: the first back press closes the panel, a
                // second one finishes the activity.
                if (!setSeeState()) {
                    finish();
                }
                break;
            case R.id.tv_title_right:
                if (!setSeeState()) {
                    startActivity(new Intent(mContext,CustomerIntentionHouseAddActivity.class));
                }
                break;
            case R.id.ll_status://类型筛选
                if (!setSeeState()) {
                    showFiterTypePopupWindow();
                }
                break;
            case R.id.ll_see:
                // Toggles the see panel. Opening it highlights tvSee with the selected colour and
                // arrow. Closing it restores the style through setSeeDismiss, which depends on the
                // current label.
                if (llSeeLayout.getVisibility() == View.VISIBLE) {
                    llSeeLayout.setVisibility(View.GONE);
                    setSeeDismiss();
                } else {
                    llSeeLayout.setVisibility(View.VISIBLE);
                    tvSee.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
                    tvSee.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
                }
                break;
            case R.id.tv_match:
                startActivity(new Intent(mContext,CustomerIntentionHouseAddActivity.class));
                break;
            case R.id.ll_chose_one:
                setChoseDefault(1);
                break;
            case R.id.ll_chose_two://未带看客户
                setChoseDefault(2);
                break;
            case R.id.ll_chose_three://已带看客户
                setChoseDefault(3);
                break;
            case R.id.ll_chose_four://已复看客户
                setChoseDefault(4);
                break;
            case R.id.real_see_else:
                // A click on this area closes the see panel if it is open, through the side effect
                // of setSeeState; the returned value is not used.
                if (setSeeState()) {

                }
                break;
        }
    }

    /**
     * 点击其他地方关闭筛选
     *
     * @return 筛选层原本是否展开
     */
    private boolean setSeeState() {
        // Returns true only if the panel was VISIBLE and has been hidden by this call. A panel
        // that was already hidden gives false and changes nothing.
        boolean is = false;
        if (llSeeLayout.getVisibility() == View.VISIBLE) {
            llSeeLayout.setVisibility(View.GONE);
            setSeeDismiss();
            is = true;
        }
        return is;
    }

    private void setSeeDismiss() {
        // The label "带看" is the one set by option 1, and it gets the grey default style. Any other
        // label, meaning one of options 2 to 4, keeps green to show an active filter.
        if (tvSee.getText() != null && tvSee.getText().toString().equals("带看")) {
            tvSee.setTextColor(getResources().getColor(R.color.new_gray_666666));
            tvSee.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        } else {
            tvSee.setTextColor(getResources().getColor(R.color.new_green_20c063));
            tvSee.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        }
    }

    private void setChoseDefault(int index) {
        // First resets all four options to grey text with hidden marks, then highlights only the
        // chosen one. This keeps exactly one option marked for indexes 1 to 4. Any other index
        // leaves all four grey and tvSee's label unchanged.
        int colorGeay = getResources().getColor(R.color.new_gray_666666);
        int colorGreen = getResources().getColor(R.color.new_green_20c063);
        tvChoseOne.setTextColor(colorGeay);
        tvChoseTwo.setTextColor(colorGeay);
        tvChoseThree.setTextColor(colorGeay);
        tvChoseFour.setTextColor(colorGeay);

        ivChoseOne.setVisibility(View.GONE);
        ivChoseTwo.setVisibility(View.GONE);
        ivChoseThree.setVisibility(View.GONE);
        ivChoseFour.setVisibility(View.GONE);

        switch (index) {
            case 1:
                tvChoseOne.setTextColor(colorGreen);
                ivChoseOne.setVisibility(View.VISIBLE);
                tvSee.setText("带看");
                break;
            case 2://未带看客户
                tvChoseTwo.setTextColor(colorGreen);
                ivChoseTwo.setVisibility(View.VISIBLE);
                tvSee.setText("未带看");
                break;
            case 3://已带看客户
                tvChoseThree.setTextColor(colorGreen);
                ivChoseThree.setVisibility(View.VISIBLE);
                tvSee.setText("已带看");
                break;
            case 4://已复看客户
                tvChoseFour.setTextColor(colorGreen);
                ivChoseFour.setVisibility(View.VISIBLE);
                tvSee.setText("已复看");
                break;
        }
        // Always closes the panel after a pick. setSeeDismiss then reads the label just set, so it
        // must run after the switch.
        llSeeLayout.setVisibility(View.GONE);
        setSeeDismiss();
    }

    @Override
    public void moreEdit(String id) {
        Log.e("列表更多操作","---->"+id);
        // The single button label passed to the dialog next to the three option rows.
        String[] btn_add1 = new String[]{"取消"};
        list_add = new ArrayList<>();
        list_add.add(new DefaultPickBean("1", "录合同"));
        list_add.add(new DefaultPickBean("2", "录诚意金"));
        list_add.add(new DefaultPickBean("3", "删除"));
        DialogUtils.showContractTypeDialog(mContext, btn_add1, list_add, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                // position indexes list_add, and the check skips negative positions. Each of the
                // three ids currently only shows a toast with that option's label.
                if (position >= 0) {
                    String choseId = list_add.get(position).getId();
                    if ("1".equals(choseId)) {
                        CommonUtils.showToast(mContext, "录合同", Toast.LENGTH_SHORT);
                    } else if ("2".equals(choseId)) {
                        CommonUtils.showToast(mContext, "录诚意金", Toast.LENGTH_SHORT);
                    } else if ("3".equals(choseId)) {
                        CommonUtils.showToast(mContext, "删除", Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, true, true, null);
    }

    private void setExpandTypeView() {
        List<ItemAreaBean> oneSelect = new ArrayList<>();
        List<ItemAreaBean> twoSelect = new ArrayList<>();
        // Each column begins with the id "-1" entry "不限", followed by one entry per attribute from
        // preferences. getChoseIem later strips this "-1" when it is joined with other ids.
        oneSelect.add(new ItemAreaBean("-1", "不限", ""));
        if (house_status != null) {
            for (int i = 0; i < house_status.size(); i++) {
                AttrItemBean item = house_status.get(i);
                oneSelect.add(new ItemAreaBean(item.getId(), item.getName(), ""));
            }
        }

        twoSelect.add(new ItemAreaBean("-1", "不限", ""));
        if (house_private != null) {
            for (int i = 0; i < house_private.size(); i++) {
                AttrItemBean item = house_private.get(i);
                twoSelect.add(new ItemAreaBean(item.getId(), item.getName(), ""));
            }
        }
        fiterTypePopWindow = new FiterHouseTypePopWindow(mContext, oneSelect, twoSelect, "house");
        fiterTypePopWindow.setSelectListener(new FiterHouseTypePopWindow.SelectListener() {
            @Override
            public void getValue(ArrayList<ItemAreaBean> onSelect, ArrayList<ItemAreaBean> twSelect, String title) {
                tvStatus.setTextColor(getResources().getColor(R.color.new_green_20c063));
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                tvStatus.setText(AndroidUtils.getText(title));
                oneSelects = new ArrayList<ItemAreaBean>();
                twoSelects = new ArrayList<ItemAreaBean>();
                oneSelects.addAll(onSelect);
                twoSelects.addAll(twSelect);

                status = getChoseIem(oneSelects);
                house_private_id = getChoseIem(twoSelects);
                initFirstData();
            }
        });
        // Focusable plus outside-touchable lets a tap outside close the popup, which then fires
        // the dismiss listener below.
        fiterTypePopWindow.setFocusable(true);
        fiterTypePopWindow.setOutsideTouchable(true);
        fiterTypePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The label "状态" means no selection has been applied yet, so the arrow returns to
                // grey. Any other label stays green to show an active filter.
                if (tvStatus.getText() != null && tvStatus.getText().toString().equals("状态")) {
                    tvStatus.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    tvStatus.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }


    /**
     * Joins the ids of the given items with commas in list order; null or empty input gives "".
     * Example: ids "-1", "3", "5" give "-1,3,5", and removing "-1," then leaves "3,5". A lone "-1"
     * has no trailing comma, so it is returned as "-1".
     */
    private String getChoseIem(ArrayList<ItemAreaBean> oneSelect) {
        String typeStr = "";
        if (oneSelect != null) {
            for (int i = 0; i < oneSelect.size(); i++) {
                ItemAreaBean item = oneSelect.get(i);
                if (!TextUtils.isEmpty(typeStr)) {
                    typeStr += "," + item.getId();
                } else {
                    typeStr = item.getId();
                }
            }
        }

        if (typeStr.contains("-1,")) {
            typeStr = typeStr.replace("-1,", "");
        }
        return typeStr;
    }

    private void showFiterTypePopupWindow() {
        // Switches the label to the selected colour and arrow before showing the popup. The
        // popup's dismiss listener sets the style back afterwards.
        tvStatus.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        HouseListUtils.showPopWindow(fiterTypePopWindow, llStatus, 0, 1);
    }

    @Override
    public void initData() {
        // The dialog opened here is closed at the start of getDataLists.
        showLoadingDialog("", false);
        getDataLists();
    }

    private void getDataLists() {
        // Builds a fresh list of three DefaultPickBean items and a new adapter on every call, so
        // the list shows those three rows whatever the page. The adapter's more-edit callback is
        // routed back to moreEdit.
        dismissDialog();
        lists=new ArrayList<>();
        lists.add(new DefaultPickBean());
        lists.add(new DefaultPickBean());
        lists.add(new DefaultPickBean());
        mAdapter = new CustomerIntentionHouseAdapter(mContext,lists);
        mAdapter.serMoreEditLisener(this);
        ptrListView.setAdapter(mAdapter);
        // Page 1 comes from pull-down or a filter selection, so it finishes both the header
        // refresh and the list's refresh state. Later pages instead set the load-completed flag: a
        // list at least mPageSize long gets false, and a shorter one gets true.
        if (mPage == 1) {
            if (ptrLayout != null) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        } else {
            if (lists != null && lists.size() >= mPageSize) {
                ptrListView.setLoadCompleted(false);
            } else {
                ptrListView.setLoadCompleted(true);
            }
        }
    }

}
