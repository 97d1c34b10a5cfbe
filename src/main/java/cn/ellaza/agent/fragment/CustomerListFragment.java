/*
 * Shows a paged, pull-to-refresh list of customer records that can be narrowed by trade tab, house
 * category, area, level, extra criteria and sort order. Each filter lives in a popup whose
 * listener writes the choice into fields such as level, city_id, room or sort and then calls
 * initFirstData. initFirstData starts the pull-to-refresh frame, whose handler resets page to 1
 * and calls getDataList with the query built by getRequestParams. Pulling up at the end of the
 * list increments page and appends the next reply. A return from the detail screen re-fetches only
 * the opened record and patches it in, or drops it from, mLists. Level, sort and category
 * attributes and the area choices are read from stored preferences in initView, so the popups
 * exist before any click can open them.
 */
package cn.ellaza.agent.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.activities.CustomAddActivity;
import cn.ellaza.agent.activities.CustomerHouseDetailActivity;
import cn.ellaza.agent.activities.CustomerSearchActivity;
import cn.ellaza.agent.activities.MainAppActivity;
import cn.ellaza.agent.adapters.CustomerHouseListAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.beans.CustomerListBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.DistChoseBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.CustomerInputPopupWindow;
import cn.ellaza.agent.views.DefaultAreaMutiPopWindow;
import cn.ellaza.agent.views.FilterCustomerMorePopupWindow;
import cn.ellaza.agent.views.FilterOrderChosePopupWindow;
import cn.ellaza.agent.views.MenuPopupWindow;
import cn.ellaza.agent.views.customer.FilterCustomerLevelPopupWindow;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

/**
 * 房客资源列表
 */
public class CustomerListFragment extends BaseFragment implements OnRefreshListListener,
        View.OnClickListener,CustomerInputPopupWindow.InputLisener {

    /**
     * Request code for the detail screen; onActivityResult answers a RESULT_OK reply with
     * refreshDataOne.
     */
    private static final int REQUEST_DETAIL = 98;
    /**
     * Request code for the add screen opened by the title's right button; a RESULT_OK reply
     * reloads the list from page 1.
     */
    public static final int REQUEST_REFUSH = 565;
    public static final int REQUEST_SEARCH = 112;

    /**
     * Labels for the category menu. Index i here matches case i in showChangePopupWindow, which
     * sets house_cate_type, so the order must stay aligned.
     */
    private static final String DATA_CATETYPE[] = {"住宅","写字楼","商铺"};

    @Bind(R.id.tv_title_change)
    TextView tvTitleChange;//标题的下拉框
    @Bind(R.id.tab_rb_1)
    RadioButton tabRb1;
    @Bind(R.id.tab_rb_2)
    RadioButton tabRb2;
    @Bind(R.id.tab_rb_3)
    RadioButton tabRb3;
    @Bind(R.id.rb_tab)
    RadioGroup rbTab;//标签
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;//标题的新增按钮
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_keyword)
    TextView tvKeyword;//搜索框
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;
    @Bind(R.id.tv_expandtab_level)
    TextView tvExpandtabLevel;//级别选择
    @Bind(R.id.ll_expand_level)
    LinearLayout llExpandLevel;
    @Bind(R.id.tv_expandtab_more)
    TextView tvExpandtabMore;//多选的选择
    @Bind(R.id.ll_expand_more)
    LinearLayout llExpandMore;
    @Bind(R.id.expandtab_view_ased)
    ImageView expandtabViewAsed;//排序
    @Bind(R.id.ll_expand_ased)
    LinearLayout llExpandAsed;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;//列表view
    @Bind(R.id.tvMask)
    TextView tvMask;//遮罩
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;//刷新view
    @Bind(R.id.rela_allview)
    LinearLayout relaAllview;
    @Bind(R.id.ll_expand_area)
    LinearLayout llExpandArea;
    @Bind(R.id.tv_expand_area)
    TextView tvExpandArea;

    /**
     * Sent as house_type on every list request. getProperRightData replaces it with the id of the
     * first stored house type, and the category menu replaces it later.
     */
    private String house_cate_type = "35";//住宅
    /**
     * 1 for the first two tabs and 2 for the third. It is passed to the more-filter and input
     * popups but is not itself put into the list request.
     */
    private int tradetype = 1;
    /**
     * Sent as buy_type on every list request; the three tabs set it to "1", "0" and "2".
     */
    private String buy_type = "1"; //租购偏好
    /**
     * Set to false when a list request starts and back to true 600 ms after its reply or error.
     */
    private boolean refushTag = false; //刷新的token

    /**
     * One-based page of the list. The refresh handler sets it to 1, pull-up increments it, and a
     * failed later-page request decrements it again.
     */
    private int page = 1;
    private String level = "";//级别

    /**
     * resetAllChose does not clear this, so the chosen order survives tab and category changes.
     * "0" shows the default sort icon.
     */
    private String sort = "0";//排序

    //所在区域
    private String city_id = "";
    /**
     * city_id and city_title hold the district values followed by the business-circle values,
     * comma-joined by getAraeString.
     */
    private String city_title = "";//两个参数

    //多选条件信息
    private String room = "";//房型
    /**
     * The more-filter values. price and area are sent with commas replaced by dashes.
     */
    private String price = "";//总价
    private String area = "";//面积
    private String towards = "";//朝向
    private String buy_way = "";//购房方式

    /**
     * Threshold in pixels that separates a keyboard show or hide from other layout changes; set in
     * initView.
     */
    private int keyHeight;

    private FilterCustomerMorePopupWindow morePopupWindow;
    private FilterCustomerLevelPopupWindow levelPopupWindow;
    private CustomerInputPopupWindow inputPopupWindow;
    private FilterOrderChosePopupWindow orderPopWindow;
    private DefaultAreaMutiPopWindow areaPopWindow;
    private CustomerHouseListAdapter houseListAdapter;
    private MenuPopupWindow changePopupWindow;

    private String customer_Id;
    private String detailId;

    /**
     * The four colours are read from resources in initView.
     */
    int bg_select;
    int bg_unselect;
    int unselect;
    int select;

    /**
     * Parsed from stored preferences in getProperRightData and handed to the more-filter popup.
     */
    private AttrDataBean attrDataBean;
    /**
     * Output of formAttr, so its first entry is the "0" / 不限 choice.
     */
    private ArrayList<DefaultPickBean> levelData;//级别的数据
    private List<AttrItemBean> sortBeans;//排序
    private ArrayList<ItemAreaBean> data_area;//区域选项
    private ArrayList<CustomAreaBean> mAreas;//区域选择

    /**
     * Backing list shared with houseListAdapter. A page-1 reply clears and refills it, later pages
     * append to it, and refreshDataOne edits or removes single rows.
     */
    private ArrayList<CustomerListBean> mLists;//列表

    /**
     * ButterKnife.bind must run before initView, because initView uses the bound fields. initData
     * then starts the first load.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customerresourcelist, container, false);
        ButterKnife.bind(this, view);

        initView();
        initData();

        return view;
    }

    /**
     * Wires the listeners, popups and pull handlers. getProperRightData runs before
     * setLevelTypeView, setMoreChoseView and setExpandOrderView because those hand levelData,
     * attrDataBean and sortBeans to their popups.
     */
    private void initView() {
        llMesSearch.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvTitleChange.setOnClickListener(this);
        unselect = getResources().getColor(R.color.white_66ffffff);
        select = getResources().getColor(R.color.white);
        bg_select = getResources().getColor(R.color.new_black_330000);
        bg_unselect = getResources().getColor(android.R.color.transparent);

        // Switching tabs sets tradetype and buy_type, clears every filter except sort, then
        // reloads from page 1. For example, the third tab gives tradetype 2 and buy_type "2".
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.tab_rb_1:
                        tradetype = 1;
                        buy_type = "1";
                        break;
                    case R.id.tab_rb_2:
                        tradetype = 1;
                        buy_type = "0";
                        break;
                    case R.id.tab_rb_3:
                        tradetype = 2;
                        buy_type = "2";
                        break;
                }
                resetAllChose();
                initFirstData();
            }
        });

        llExpandArea.setOnClickListener(this);
        llExpandLevel.setOnClickListener(this);
        llExpandMore.setOnClickListener(this);
        llExpandAsed.setOnClickListener(this);

        mLists = new ArrayList<>();

        //房源属性的数据
        getProperRightData();
        initPullRefresh();
        initPtr();

        // Simple mode reads a different stored key. areaPopWindow is only built when the stored
        // string is non-empty.
        String areaData = "";
        if (AndroidUtils.isSimpleMode()) {
            areaData = PerferencesHelper.getStringData("cityattr_business");
        } else {
            areaData = PerferencesHelper.getStringData("cityattr");
        }
        if (!TextUtils.isEmpty(areaData)) {
            Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {
            }.getType();
            data_area = new Gson().fromJson(areaData, listType);
            setExpandAreaView(data_area); //设置所在区域的选择
        }

        setLevelTypeView(); //设置客户级别的选择框
        setMoreChoseView();//设置popu
        setExpandOrderView();//设置排序
        setInputMyChoseView();//设置自定义输入框

        // For example, a screen height of 1920 gives a threshold of 480 px for the layout listener
        // added in onResume.
        keyHeight = AppApplication.getInstance().screenH / 4;//判断键盘弹出收起的高度阈值

        //列表的点击事件
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Remembers the record id in detailId so that refreshDataOne can find this row
                // when the detail screen returns.
                CustomerListBean bean = (CustomerListBean) houseListAdapter.getItem(position);
                if (bean != null) {
                    customer_Id = bean.getId();
                    detailId = bean.getId();
                    startActivityForResult(new Intent(mContext, CustomerHouseDetailActivity.class)
                                    .putExtra("id", customer_Id),
                            REQUEST_DETAIL);
                }
            }
        });
    }

    /**
     * 设置区域的选择
     *
     * @param beans
     */
    private void setExpandAreaView(ArrayList<ItemAreaBean> beans) {
        // The popup receives the stored area list after CityUtils.addAllLimitSeach has processed
        // it.
        areaPopWindow = new DefaultAreaMutiPopWindow(mContext, CityUtils.addAllLimitSeach(beans));
        // A non-empty selection sets the label, the joined ids and titles, and mAreas. A null or
        // empty selection restores the 区域 label and empties city_id and city_title. mAreas is
        // replaced first in both cases, so an empty selection leaves it empty. Both paths end with
        // a reload.
        areaPopWindow.setSelectListener(new DefaultAreaMutiPopWindow.SelectListener() {
            @Override
            public void getValue(ArrayList<CustomAreaBean> beans, String title) {

                mAreas = new ArrayList<CustomAreaBean>();
                if (beans != null && beans.size() != 0) {
                    tvExpandArea.setText(AndroidUtils.getText(title));
                    setChooseFilterStyle(tvExpandArea);

                    // For example, entries with dists "5", "5" and circles "a", "b" give dist "5"
                    // and bussiness "a,b", so city_id becomes "5,a,b".
                    String dist = getAllChooseDist(beans);
                    String distStr = getAllChooseDistTitle(beans);
                    String bussiness = getAllChooseCircle(beans);
                    String bussinessStr = getAllChooseCircleTitle(beans);

                    city_id = getAraeString(dist, bussiness);
                    city_title = getAraeString(distStr, bussinessStr);
                    mAreas.addAll(beans);//加入选择的地址array中
                } else {
                    tvExpandArea.setText("区域");
                    setDefaultFilterStyle(tvExpandArea);
                    city_id = "";
                    city_title = "";
                }
                initFirstData();
            }
        });
        areaPopWindow.setFocusable(true);
        areaPopWindow.setOutsideTouchable(true);
        // showAreaPopupWindow styles the label as chosen on open, so closing restores the default
        // style only while the label still reads 区域.
        areaPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (tvExpandArea.getText().toString().equals("区域")) {
                    setDefaultFilterStyle(tvExpandArea);
                } else {
                    setChooseFilterStyle(tvExpandArea);
                }
            }
        });
    }


    /**
     * Joins both parts with a comma when both are non-empty, otherwise returns whichever is
     * non-empty, or "". For example, "1,2" and "9" give "1,2,9"; "" and "9" give "9".
     */
    private String getAraeString(String dist, String bussiness) {
        if (!TextUtils.isEmpty(dist) && !TextUtils.isEmpty(bussiness)) {
            dist = dist + "," + bussiness;
        } else if (!TextUtils.isEmpty(dist) && (TextUtils.isEmpty(bussiness))) {
            // 只有区域时保持原值
        } else if (TextUtils.isEmpty(dist) && !TextUtils.isEmpty(bussiness)) {
            dist = bussiness;
        } else {
            dist = "";
        }

        return dist;
    }


    /**
     * 拼接区域
     *
     * @param beans
     * @return
     */
    private String getAllChooseDist(ArrayList<CustomAreaBean> beans) {
        // Collects the non-empty dist values without repeats, comma-joined, then trims the
        // trailing comma. For example, dists "3", "3", "7" give "3,7".
        String result = "";

        for (int i = 0; i < beans.size(); i++) {
            CustomAreaBean bean = beans.get(i);
            if (!TextUtils.isEmpty(bean.getDist())) {
                if (isNotContain(result, bean.getDist())) {
                    result = result + bean.getDist() + ",";
                }
            }
        }

        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    /**
     * Entries are picked by a non-empty dist but contribute their dist_text, and repeats are
     * detected on dist_text.
     */
    private String getAllChooseDistTitle(ArrayList<CustomAreaBean> beans) {
        String result = "";

        for (int i = 0; i < beans.size(); i++) {
            CustomAreaBean bean = beans.get(i);
            if (!TextUtils.isEmpty(bean.getDist())) {
                if (isNotContain(result, bean.getDist_text())) {
                    result = result + bean.getDist_text() + ",";
                }
            }
        }

        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    /**
     * Compares whole comma-separated entries, so "1" is not found in "12,3". An empty result
     * always returns true.
     */
    private boolean isNotContain(String result, String dist) {
        if (!TextUtils.isEmpty(result)) {
            String array[] = result.split(",");
            for (int i = 0; i < array.length; i++) {
                if (array[i].equals(dist)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Unlike the district lists, circles are not de-duplicated, so a circle chosen twice appears
     * twice.
     */
    private String getAllChooseCircle(ArrayList<CustomAreaBean> beans) {
        String result = "";

        for (int i = 0; i < beans.size(); i++) {
            CustomAreaBean bean = beans.get(i);
            if (!TextUtils.isEmpty(bean.getBusiness_circle())) {
                result = result + bean.getBusiness_circle() + ",";
            }
        }

        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    /**
     * Picks entries by a non-empty circle title and joins the titles in selection order.
     */
    private String getAllChooseCircleTitle(ArrayList<CustomAreaBean> beans) {
        String result = "";

        for (int i = 0; i < beans.size(); i++) {
            CustomAreaBean bean = beans.get(i);
            if (!TextUtils.isEmpty(bean.getBusiness_circle_text())) {
                result = result + bean.getBusiness_circle_text() + ",";
            }
        }

        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }


    /**
     * Assumes the host activity is MainAppActivity. It shows a loading dialog, then schedules the
     * first refresh.
     */
    public void initData() {
        ((MainAppActivity) getActivity()).showLoadingDialog("", false);
        initFirstData();
    }

    /**
     * The level popup starts from levelData, whose first choice has id "0".
     */
    private void setLevelTypeView() {

        levelPopupWindow = new FilterCustomerLevelPopupWindow(mContext, levelData);
        levelPopupWindow.setSelectListener(new FilterCustomerLevelPopupWindow.SelectListener() {
            @Override
            public void getValue(List<DefaultPickBean> bean, String title) {

                // One choice with id "0" clears level and shows 级别. Any other single choice uses
                // its id and keeps only the first two characters of the title, so that title must
                // have at least two. Several choices join their ids, for example "2" and "4" give
                // "2,4", and keep the given title.
                if (bean != null) {
                    level = "";

                    if (bean.size() == 1) {
                        if (bean.get(0).getId().equals("0")) {
                            level = "";
                            title = "级别";
                        } else {
                            level = bean.get(0).getId();
                            title = title.substring(0, 2);
                        }
                    } else {
                        for (int i = 0; i < bean.size(); i++) {
                            if (i == bean.size() - 1) {
                                level = level + bean.get(i).getId();
                            } else {
                                level = level + bean.get(i).getId() + ",";
                            }
                        }
                    }

                    if (level.endsWith(",")) {
                        level = level.substring(0, level.length() - 1);
                    }
                    tvExpandtabLevel.setText(title);
                    if ("级别".equals(title)) {
                        setDefaultFilterStyle(tvExpandtabLevel);
                    } else {
                        setChooseFilterStyle(tvExpandtabLevel);
                    }
                } else {
                    level = "";
                    tvExpandtabLevel.setText("级别");
                    setDefaultFilterStyle(tvExpandtabLevel);
                }

                initFirstData();
            }
        });
        // Restyles the label on close, comparing its text with the default 级别.
        levelPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                String title = tvExpandtabLevel.getText().toString();
                if ("级别".equals(title)) {
                    setDefaultFilterStyle(tvExpandtabLevel);
                } else {
                    setChooseFilterStyle(tvExpandtabLevel);
                }
            }
        });
    }

    /**
     * The order popup is built from the stored sort attributes.
     */
    private void setExpandOrderView() {
        List<AttrItemBean> beans = sortBeans;

        orderPopWindow = new FilterOrderChosePopupWindow(mContext,
                beans, 0);
        // Stores the chosen id and reloads. The sort icon is only updated when the popup closes.
        orderPopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {
            @Override
            public void getValue(AttrItemBean bean, String title) {

                //排序
                sort = bean.getId();

                initFirstData();
            }
        });

        orderPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                if ("0".equals(sort)) {
                    expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
                } else {
                    expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
                }

            }
        });
    }

    /**
     * The popup gets the label view together with the current trade type and category;
     * showMoreFilterView pushes fresh values again before each showing.
     */
    private void setMoreChoseView() {

        morePopupWindow = new FilterCustomerMorePopupWindow(mContext, attrDataBean,
                tvExpandtabMore, tradetype, house_cate_type);
        morePopupWindow.setTypeAndSubTypeAndHouseCate(tradetype, house_cate_type);
        morePopupWindow.setOnSelectListener(new FilterCustomerMorePopupWindow.OnSelectListener() {
            @Override
            public void getValue(Intent intent) {
                // Reads five extras. square is stored into area and buytype into buy_way. Any
                // non-empty extra switches the label to 多选, and all empty restores 更多. A null
                // intent clears all five values. Every path reloads.
                if (intent != null) {
                    String sroom = intent.getStringExtra("room");
                    String sprice = intent.getStringExtra("price");
                    String square = intent.getStringExtra("square");
                    String buytype = intent.getStringExtra("buytype");
                    String toward = intent.getStringExtra("toward");

                    if (TextUtils.isEmpty(sroom)
                            && TextUtils.isEmpty(sprice)
                            && TextUtils.isEmpty(square)
                            && TextUtils.isEmpty(buytype)
                            && TextUtils.isEmpty(toward)) {
                        tvExpandtabMore.setText("更多");
                        setDefaultFilterStyle(tvExpandtabMore);
                    } else {
                        tvExpandtabMore.setText("多选");
                        setChooseFilterStyle(tvExpandtabMore);
                    }

                    if (!TextUtils.isEmpty(sroom)) {
                        room = sroom;
                    } else {
                        room = "";
                    }

                    if (!TextUtils.isEmpty(sprice)) {
                        price = sprice;
                    } else {
                        price = "";
                    }

                    if (!TextUtils.isEmpty(square)) {
                        area = square;
                    } else {
                        area = "";
                    }

                    if (!TextUtils.isEmpty(toward)) {
                        towards = toward;
                    } else {
                        towards = "";
                    }

                    if (!TextUtils.isEmpty(buytype)) {
                        buy_way = buytype;
                    } else {
                        buy_way = "";
                    }
                } else {
                    tvExpandtabMore.setText("更多");
                    setDefaultFilterStyle(tvExpandtabMore);
                    //多选，重置，恢复默认
                    buy_way = "";
                    towards = "";
                    area = "";
                    price = "";
                    room = "";
                }

                initFirstData();
            }
        });

        //edittext输入框的监听
        morePopupWindow.setOnPopListener(new FilterCustomerMorePopupWindow.OnPopListener() {
            // When the more-filter popup asks for a custom value, the input popup is set up for
            // that type, shown at llMesSearch, and the keyboard is toggled. The typed values come
            // back through setInputData.
            @Override
            public void showPop(String type) {
                //显示自定义输入框
                inputPopupWindow.setChoseType(type, tradetype);
                HouseListUtils.showPopWindow(inputPopupWindow, llMesSearch, llMesSearch);
                popupInputMethodWindow();
            }
        });

        morePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (tvExpandtabMore.getText().toString().equals("更多")) {
                    setDefaultFilterStyle(tvExpandtabMore);
                } else {
                    setChooseFilterStyle(tvExpandtabMore);
                }
            }
        });
    }

    /**
     * Callback from the input popup, which registers this fragment in setInputMyChoseView. It only
     * forwards the type and the two strings to the more-filter popup; the reload happens when that
     * popup reports its values.
     */
    @Override
    public void setInputData(String choseType, String edtStr1, String edtStr2) {
        if (morePopupWindow != null) {
            morePopupWindow.setMyChose(choseType, edtStr1, edtStr2);
        }
    }

    /**
     * Posting with no delay runs the toggle after the current message, that is after the input
     * popup has been shown. toggleSoftInput flips the keyboard's current state.
     */
    private void popupInputMethodWindow() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);
    }

    // 创建一个Handler的对象
    private Handler handler = new Handler() {
        // A Handler built without a Looper is bound to the thread that creates the fragment;
        // dispatchMessage only delegates.
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
        }
    };

    private void setInputMyChoseView() {
        inputPopupWindow = new CustomerInputPopupWindow(mContext);
        inputPopupWindow.setFocusable(true);
        inputPopupWindow.setOutsideTouchable(true);
        inputPopupWindow.setInputLisener(this);
        // ADJUST_RESIZE makes the keyboard shrink the window. That change in size is what the
        // layout listener added in onResume detects.
        inputPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Copies each id and name into a DefaultPickBean and puts ("0", "不限") at index 0, so a null or
     * empty input yields just that one entry.
     */
    private ArrayList<DefaultPickBean> formAttr(List<AttrItemBean> lists) {
        ArrayList<DefaultPickBean> sourceData = new ArrayList<DefaultPickBean>();
        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                sourceData.add(new DefaultPickBean("" + lists.get(i).getId(), lists.get(i).getName()));
            }
        }

        DefaultPickBean defaultbean = new DefaultPickBean("0", "不限");
        sourceData.add(0, defaultbean);
        return sourceData;
    }

    private View.OnLayoutChangeListener layoutChangeListener;

    @Override
    public void onResume() {
        super.onResume();
        // 键盘监听
        layoutChangeListener = new View.OnLayoutChangeListener() {

            // Both bottoms must be non-zero, which skips the first layout. Shrinking by more than
            // keyHeight is ignored. Growing by more than keyHeight closes the input popup; for
            // example, with keyHeight 480 a change from 1200 to 1800 closes it.
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
                    // 布局缩小超过屏幕高度的四分之一，认为键盘弹出
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                    // 布局增高超过屏幕高度的四分之一，认为键盘收起，关闭自定义输入框
                    if (inputPopupWindow != null && inputPopupWindow.isShowing()) {
                        inputPopupWindow.dismiss();
                    }
                }
            }
        };
        // A new listener is made on each resume and removed in onPause, so the one removed is
        // always the one added.
        relaAllview.addOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        relaAllview.removeOnLayoutChangeListener(layoutChangeListener);
    }

    /**
     * Dispatches by view id. The filter bars, the search box, the add button and the title all
     * share this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_mes_search:
                startActivity(new Intent(mContext, CustomerSearchActivity.class));
                break;
            case R.id.tv_title_right:
                startActivityForResult(
                        new Intent(mContext, CustomAddActivity.class).putExtra("type", 1),
                        REQUEST_REFUSH);
                break;
            case R.id.ll_expand_more:
                showMoreFilterView();
                break;
            case R.id.ll_expand_area:
                //检查是否需要重新读取区域属性数据
                String companyStr = PerferencesHelper.getStringData("refush_company_attr_c", "0");
                String adminStr = PerferencesHelper.getStringData("refush_admin_attr_c", "0");
                if ("1".equals(companyStr) || "1".equals(adminStr)) {
                    String areaData = "";
                    if (AndroidUtils.isSimpleMode()) {
                        areaData = PerferencesHelper.getStringData("cityattr_business");
                    } else {
                        areaData = PerferencesHelper.getStringData("cityattr");
                    }
                    if (!TextUtils.isEmpty(areaData)) {
                        Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {
                        }.getType();
                        data_area = new Gson().fromJson(areaData, listType);
                        setExpandAreaView(data_area); //设置所在区域的选择
                    }

                    PerferencesHelper.setInfo("refush_company_attr_c", "0");
                    PerferencesHelper.setInfo("refush_admin_attr_c", "0");
                }

                showAreaPopupWindow();
                break;
            case R.id.ll_expand_ased:
                showOrderPopupWindow();
                break;
            case R.id.tv_title_change:
                showChangePopupWindow();
                break;
            case R.id.ll_expand_level:
                showLevelPopupWindow();
                break;
        }
    }

    /**
     * Styles the label as chosen before showing; the dismiss listener in setExpandAreaView undoes
     * this.
     */
    private void showAreaPopupWindow() {
        setChooseFilterStyle(tvExpandArea);
        HouseListUtils.showPopWindow(areaPopWindow, llExpandArea, 0, 1);
    }

    /**
     * The category menu is built once, on first use. For example, tapping position 1 sets
     * house_cate_type "36" and the title DATA_CATETYPE[1], then clears the filters and reloads.
     */
    private void showChangePopupWindow() {
        if (changePopupWindow == null) {
            changePopupWindow = new MenuPopupWindow(mContext, DATA_CATETYPE,
                    new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                                long id) {

                            if (changePopupWindow != null && changePopupWindow.isShowing()) {
                                changePopupWindow.dismiss();
                            }

                            switch (position) {
                                case 0:
                                    house_cate_type = "35";//住宅
                                    break;
                                case 1:
                                    house_cate_type = "36";
                                    break;
                                case 2:
                                    house_cate_type = "37";
                                    break;
                            }
                            tvTitleChange.setText(DATA_CATETYPE[position]);
                            resetAllChose();

                            initFirstData();
                        }
                    });

            changePopupWindow.setOutsideTouchable(true);
            changePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvTitleChange.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_customer_matching_tab_pulldown_defualt, 0);
                }
            });
        }
        // Shows the menu only when it is hidden and switches the title arrow to the selected icon;
        // the dismiss listener switches it back.
        if (!changePopupWindow.isShowing()) {
            HouseListUtils.showPopWindow(changePopupWindow, tvTitleChange, 0, 1);
            tvTitleChange.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.mipmap.ic_customer_matching_tab_pulldown_selected, 0);
        }
    }

    /**
     * Clears the five more-filter fields, the level and the areas with their id and title, and
     * returns the three filter labels and their popups to the default state.
     */
    private void resetAllChose() {
        //重置所有的选择项目
        buy_way = "";
        towards = "";
        area = "";
        price = "";
        room = "";
        city_id = "";
        city_title = "";
        // A new empty mAreas makes getMyChose send an empty JSON array. sort and page are left
        // alone, and callers reload afterwards.
        mAreas = new ArrayList<CustomAreaBean>();
        level = "";
        tvExpandtabMore.setText("更多");
        setDefaultFilterStyle(tvExpandtabMore);
        if(morePopupWindow != null){
            morePopupWindow.resetView();
        }

        tvExpandtabLevel.setText("级别");
        setDefaultFilterStyle(tvExpandtabLevel);
        if (levelPopupWindow != null) {
            levelPopupWindow.resetView();
        }

        tvExpandArea.setText("区域");
        setDefaultFilterStyle(tvExpandArea);
        if (areaPopWindow != null) {
            areaPopWindow.resetView();
        }
    }

    /**
     * The default look: grey text with the plain pull-down arrow.
     */
    private void setDefaultFilterStyle(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.new_gray_666666));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_tab_pulldown_defualt, 0);
    }

    /**
     * The chosen look: the selector colour with the selected pull-down arrow.
     */
    private void setChooseFilterStyle(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_tab_pulldown_selected, 0);
    }

    /**
     * Closes the order and more-filter popups first, so those never overlap with this one. It
     * relies on both popups having been built in initView.
     */
    private void showLevelPopupWindow() {
        levelPopupWindow.setFocusable(true);
        levelPopupWindow.setOutsideTouchable(true);
        setChooseFilterStyle(tvExpandtabLevel);
        if (orderPopWindow.isShowing()) {
            orderPopWindow.dismiss();
        }
        if (morePopupWindow.isShowing()) {
            morePopupWindow.dismiss();
        }
        HouseListUtils.showPopWindow(levelPopupWindow, llExpandLevel, 0, 1);

    }

    /**
     * Switches the sort icon to selected while open; the dismiss listener chooses the icon from
     * sort.
     */
    private void showOrderPopupWindow() {
        orderPopWindow.setFocusable(true);
        orderPopWindow.setOutsideTouchable(true);
        expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
        if (levelPopupWindow.isShowing()) {
            levelPopupWindow.dismiss();
        }
        if (morePopupWindow.isShowing()) {
            morePopupWindow.dismiss();
        }
        HouseListUtils.showPopWindow(orderPopWindow, llExpandAsed, 0, 1);
    }

    /**
     * Closes the level and order popups first.
     */
    private void showMoreFilterView() {
        morePopupWindow.setFocusable(true);
        morePopupWindow.setOutsideTouchable(true);

        setChooseFilterStyle(tvExpandtabMore);
        if (levelPopupWindow.isShowing()) {
            levelPopupWindow.dismiss();
        }

        if (orderPopWindow.isShowing()) {
            orderPopWindow.dismiss();
        }

        // The trade type or category may have changed since the popup was built, so current values
        // are pushed before each showing.
        morePopupWindow.setTypeAndSubTypeAndHouseCate(tradetype, house_cate_type);
        HouseListUtils.showPopWindow(morePopupWindow, llExpandMore, 0, 1);
    }

    @Override
    public void onPullDownToRefresh() {
    }

    /**
     * page is increased before the request. onError decreases it on failure so the next pull asks
     * for the same page.
     */
    @Override
    public void onPullUpToRefresh() {
        page++;
        getDataList();
    }

    /**
     * Schedules the frame's auto refresh 100 ms later, which runs onRefreshBegin and loads page 1.
     * Every filter change goes through here.
     */
    private void initFirstData() {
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
        // Ties the header's last-update time to this fragment and ignores pulls while the finger
        // moves sideways.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        // Each pull-down or auto refresh restarts from page 1.
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is only accepted when the inner list can be pulled down, that is when it
                // is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        ptrListView.getRefreshableView(), header);
            }
        });
    }

    /**
     * Parses the stored attribute JSON and expects a customer level list, a sort list and at least
     * one house type. The first house type's id becomes the starting category.
     */
    private void getProperRightData() {
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        attrDataBean = new Gson().fromJson(result, AttrDataBean.class);

        levelData = formAttr(attrDataBean.getCustomer_level());

        sortBeans = attrDataBean.getSort();

        AttrItemBean itemBean = (AttrItemBean) (attrDataBean.getHouse_type().get(0));
        house_cate_type = itemBean.getId();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields set in onCreateView.
        ButterKnife.unbind(this);
    }

    /**
     * Only RESULT_OK replies act. The detail screen re-fetches one record, and the add screen
     * reloads from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_DETAIL:
                if (resultCode == Activity.RESULT_OK) {
                    refreshDataOne();
                }
                break;

            case REQUEST_REFUSH:
                if (resultCode == Activity.RESULT_OK) {
                    initFirstData();//新增后刷新列表
                }
                break;
        }
    }

    /**
     * pageIndex, row 20, buy_type, house_type and dist_business are always sent; the other keys
     * only when non-empty. For example, price "100,200" is sent as "100-200". The row count
     * matches the 20 checked in getDataList.
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", page + "");
        params.put("row", 20 + "");//每页的列表数
        params.put("buy_type", buy_type);//求购求租类型
        params.put("house_type", house_cate_type);

        if (!TextUtils.isEmpty(area)) {
            params.put("m_area", area.replace(",", "-"));
        }
        if (!TextUtils.isEmpty(buy_way)) {
            params.put("buy_way", buy_way);
        }
        if (!TextUtils.isEmpty(city_id)) {
            params.put("city_id", city_id);
        }
        if (!TextUtils.isEmpty(city_title)) {
            params.put("business_title", city_title);
        }
        params.put("dist_business", getMyChose());

        if (!TextUtils.isEmpty(level)) {
            params.put("level", level);
        }
        if (!TextUtils.isEmpty(price)) {
            params.put("price", price.replace(",", "-"));
        }
        if (!TextUtils.isEmpty(room)) {
            params.put("room", room);
        }
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        if (!TextUtils.isEmpty(towards)) {
            params.put("towards", towards);
        }

        return params;
    }

    /**
     * Re-fetches the record opened from the list by detailId. A reply with an id patches that row;
     * an empty reply or one without an id removes the row. The adapter is refreshed in both cases.
     */
    private void refreshDataOne() {

        ((BaseActivity) getActivity()).showWaitDialog("", true, null);

        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(detailId)) {
            params.put("customer_id", detailId);
        }

        ((BaseActivity) getActivity()).doGetReqest("Customer/customerOne",
                params, new UnpagedReqStringCallback() {

                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {
                            CustomerListBean bean = new Gson().fromJson(result,
                                    CustomerListBean.class);
                            if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                                //更新进入详情的那一条数据
                                modifyFromList(detailId, bean);
                                if (houseListAdapter != null) {
                                    houseListAdapter.notifyDataSetChanged();
                                }
                            } else {
                                //删除进入详情的那一条数据
                                removeFromList(detailId);
                                if (houseListAdapter != null) {
                                    houseListAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            removeFromList(detailId);
                            if (houseListAdapter != null) {
                                houseListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Builds one DistChoseBean per selected area, with the district id, circle id and circle
     * title, and serialises the list to JSON. No selection gives "[]".
     */
    private String getMyChose() {
        ArrayList<DistChoseBean> choseS = new ArrayList<DistChoseBean>();
        if (mAreas != null && mAreas.size() > 0) {
            for (int i = 0; i < mAreas.size(); i++) {
                CustomAreaBean areaBean = mAreas.get(i);

                DistChoseBean cBean = new DistChoseBean();
                String dist = areaBean.getDist();
                cBean.setDist_id(dist);
                cBean.setBusiness_id(areaBean.getBusiness_circle());
                cBean.setBusiness_title(areaBean.getBusiness_circle_text());

                choseS.add(cBean);
            }
        }
        return new Gson().toJson(choseS);
    }

    /**
     * Removes the rows whose id equals houses_id.
     */
    private void removeFromList(String houses_id) {
        if (mLists != null && mLists.size() > 0) {
            for (int i = 0; i < mLists.size(); i++) {
                CustomerListBean bean = mLists.get(i);
                if (bean.getId().equals(houses_id)) {
                    mLists.remove(bean);
                }
            }
        }
    }

    /**
     * Copies eleven display fields onto the matching row in place. The row's other fields keep
     * their values.
     */
    private void modifyFromList(String houses_id, CustomerListBean obj) {
        if (mLists != null && mLists.size() > 0) {
            for (int i = 0; i < mLists.size(); i++) {
                CustomerListBean bean = mLists.get(i);
                if (bean.getId().equals(houses_id)) {
                    bean.setArea(obj.getArea());
                    bean.setArea_text(obj.getArea_text());
                    bean.setFollow_time_text(obj.getFollow_time_text());
                    bean.setLevel(obj.getLevel());
                    bean.setLevel_text(obj.getLevel_text());
                    bean.setName(obj.getName());
                    bean.setPrice_text(obj.getPrice_text());
                    bean.setPrice(obj.getPrice());
                    bean.setRoom(obj.getRoom());
                    bean.setRoom_text(obj.getRoom_text());
                    bean.setSex(obj.getSex());
                }
            }
        }
    }

    private void getDataList() {
        refushTag = false;//不刷新

        Map<String, String> params = getRequestParams();
        // Captures the page at send time, so the reply can be matched against the current page
        // when it arrives.
        final int reqPage = page;
        ((MainAppActivity) getActivity()).doGetReqestReturnWithHeader("Customer/lists",params,
                new UnpagedReqStringWithHeaderCallback() {

                    @Override
                    public void onSuccess(Context context, int code, String result, Header[] headers) {

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                refushTag = true; //restore tag
                            }
                        }, 600);

                        // Page 1 replaces the list, installs a new adapter and scrolls to the top.
                        // An empty reply shows the mask instead of the list. A later page that a
                        // reload has overtaken is dropped.
                        if (reqPage == 1) {
                            // Both refresh indicators are ended even when the reply is empty.
                            ptrLayout.refreshComplete();
                            ptrListView.onRefreshComplete();
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    Type listType = new TypeToken<ArrayList<CustomerListBean>>() {
                                    }.getType();
                                    ArrayList<CustomerListBean> beans = new Gson().fromJson(result, listType);
                                    // The old rows are cleared before refilling, so a reload never
                                    // mixes in the earlier filter's rows.
                                    if (mLists.size() > 0) {
                                        mLists.clear();
                                    }
                                    if (beans == null || beans.isEmpty()) {
                                        ptrListView.setVisibility(View.GONE);
                                        tvMask.setVisibility(View.VISIBLE);
                                    } else {
                                        ptrListView.setVisibility(View.VISIBLE);
                                        tvMask.setVisibility(View.GONE);
                                        mLists.addAll(beans);
                                    }
                                    // A new adapter over mLists is installed on every page-1
                                    // reply, including an empty one.
                                    houseListAdapter = new CustomerHouseListAdapter(mContext, mLists);
                                    ptrListView.setAdapter(houseListAdapter);
                                    ptrListView.getRefreshableView().setSelection(0);
                                } catch (Exception e) {
                                }
                            }
                        } else if (reqPage == page) {
                            // A reply that fails to parse leaves beans null and the list
                            // unchanged.
                            ArrayList<CustomerListBean> beans = null;

                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    Type listType = new TypeToken<ArrayList<CustomerListBean>>() {
                                    }.getType();
                                    beans = new Gson().fromJson(result, listType);
                                    if (beans != null) {
                                        mLists.addAll(beans);
                                        if (houseListAdapter != null) {
                                            houseListAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }

                            // A full page of 20 means more may follow. A shorter or failed page
                            // marks loading as complete; for example, 13 rows stop further
                            // pull-ups.
                            if (beans != null && beans.size() >= 20) {
                                ptrListView.setLoadCompleted(false);
                            } else {
                                ptrListView.setLoadCompleted(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                        // Dismisses the host's dialog. For page 1 it ends both refresh indicators;
                        // otherwise it decreases page to undo the pull-up increment and ends the
                        // list's indicator if it is still running.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                refushTag = true; //restore tag
                            }
                        }, 600);

                        ((MainAppActivity) getActivity()).dismissDialog();
                        if (page == 1) {
                            ptrLayout.refreshComplete();
                            ptrListView.onRefreshComplete();
                        } else {
                            page--;
                            if (ptrListView.isRefreshing()) {
                                ptrListView.onRefreshComplete();
                            }
                        }
                    }
                });
    }
}
