/*
 * Builds the "more" filter popup for a house list. It inflates one layout, binds a grid adapter
 * for each attribute group in an AttrDataBean, and keeps each group's current choice in a String
 * field that the grid's AttrCheckChangeListener writes. Typed floor and area ranges come back
 * through setInputData from the shared CustomerInputPopupWindow. A custom date range comes back
 * through setTimeChose after OnSelectListener.customerTime asks the host for one. Callers set
 * trade type, sub type and category before showing, which decides the visible sections and the
 * area and tag lists; confirm packs the fields into an Intent, or null when all are empty, and
 * dismisses.
 */
package cn.ellaza.agent.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.GridAttrMultiAdapter;
import cn.ellaza.agent.adapters.GridAttrSingleAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.AttrItemNextBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.datepicker.SimpleMonthAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements InputLisener so the input popup built in setInputMyChoseView can report typed floor
 * and area ranges back through setInputData.
 */
public class FilterHouseMorePopupWindow extends PopupWindow implements CustomerInputPopupWindow.InputLisener {
    /**
     * Root of the inflated layout; besides being the content view, it gets the layout-change
     * listener that detects the keyboard opening and closing.
     */
    private View view;
    /**
     * 添加时间
     */
    private GridAttrSingleAdapter adapter_addtime;
    /**
     * Taken straight from attrDataBean.getTime(), so the add-time grid shows the bean's own list
     * rather than a copy made here.
     */
    private List<AttrItemBean> datas_addtime;
    private AttrCheckChangeListener AttrCheckChangeListener_addtime;
    /**
     * Id of the chosen preset add-time item. setTimeChose clears it when a custom range is picked,
     * and picking a preset clears the custom range, so at most one of the two is normally set on
     * confirm.
     */
    private String day;
    /**
     * 标志
     */
    private List<AttrItemBean> datas_keyimgs;
    private GridAttrMultiAdapter adapter_keyimgs;
    private AttrCheckChangeListener AttrCheckChangeListener_keyimgs;
    /**
     * Value reported by the tag grid. It is sent under the extra key "sign", not "keyimgs".
     */
    private String keyimgs;

    /**
     * 面积
     */
    private List<AttrItemBean> datas_areaout;
    /**
     * A copy of attrDataBean.getArea(), filled in initView. setShowView later swaps the adapter
     * between the general, office and shop area lists according to house_cate_type.
     */
    private GridAttrMultiAdapter adapter_areaout;
    private AttrCheckChangeListener AttrCheckChangeListener_areaout;
    /**
     * Preset area id when the total-area radio is checked; the listener keeps this and area
     * mutually exclusive, clearing one whenever it sets the other.
     */
    private String building_area;
    /**
     * Preset area id when the inner-area radio is checked; empty whenever building_area holds a
     * value.
     */
    private String area;

    /**
     * 付款方式
     */
    private List<AttrItemBean> datas_paytype;
    private GridAttrMultiAdapter adapter_paytype;
    private AttrCheckChangeListener AttrCheckChangeListener_paytype;
    private String paytype;

    /**
     * 出租方式
     */
    private List<AttrItemBean> datas_renttype;
    private GridAttrMultiAdapter adapter_renttype;
    private AttrCheckChangeListener AttrCheckChangeListener_renttype;
    private String renttype;

    /**
     * 物业类型
     */
    private List<AttrItemBean> datas_type;
    private GridAttrMultiAdapter adapter_type;
    private AttrCheckChangeListener AttrCheckChangeListener_type;
    private String house_type;

    private List<AttrItemBean> datas_property;
    private GridAttrMultiAdapter adapter_property;
    private AttrCheckChangeListener AttrCheckChangeListener_property;
    private String house_property;

    /**
     * Feeds the grid looked up as gridview_floortype, while datas_floortype below feeds
     * gridview_floor; keep this crossing in mind when editing the bindings.
     */
    private List<AttrItemBean> datas_floortotal;
    private GridAttrMultiAdapter adapter_floortotal;
    private AttrCheckChangeListener AttrCheckChangeListener_floortotal;
    private String total;

    /**
     * 楼层
     */
    private List<AttrItemBean> datas_floortype;
    private GridAttrMultiAdapter adapter_floortype;
    private AttrCheckChangeListener AttrCheckChangeListener_floortype;
    /**
     * Preset floor id. Choosing one clears the typed custom floor, and typing a custom floor
     * clears this, so only one floor filter is active at a time.
     */
    private String house_floor;

    /**
     * 建筑结构
     */
    private List<AttrItemBean> datas_floorstyle;
    private GridAttrMultiAdapter adapter_floorstyle;
    private AttrCheckChangeListener AttrCheckChangeListener_floorstyle;
    private String building_structure;

    /**
     * 房龄
     */
    private List<AttrItemBean> datas_age;
    private GridAttrMultiAdapter adapter_age;
    private AttrCheckChangeListener AttrCheckChangeListener_age;
    private String house_age;

    /**
     * 章节
     */
    private List<AttrItemBean> datas_chapter;
    private GridAttrMultiAdapter adapter_chapter;
    private AttrCheckChangeListener AttrCheckChangeListener_chapter;
    private String home_state;

    /**
     * 装修
     */
    private List<AttrItemBean> datas_decorate;
    private GridAttrMultiAdapter adapter_decorate;
    private AttrCheckChangeListener AttrCheckChangeListener_decorate;
    private String decorate_status;


    /**
     * 朝向
     */
    private List<AttrItemBean> datas_toward;
    private GridAttrMultiAdapter adapter_toward;
    private AttrCheckChangeListener AttrCheckChangeListener_toward;
    private String towards;

    /**
     * Single-choice grid over the first-level source list; its listener repopulates
     * adapter_source_next with the children of the chosen entry.
     */
    private GridAttrSingleAdapter adapter_source;
    private AttrCheckChangeListener AttrCheckChangeListener_source;

    /**
     * Starts with an empty list and only gets data once a first-level source is chosen; its
     * section stays hidden until then.
     */
    private GridAttrSingleAdapter adapter_source_next;
    private AttrCheckChangeListener AttrCheckChangeListener_source_next;


    /**
     * 写字楼等级
     */
    private List<AttrItemBean> datas_officegrade;
    private GridAttrMultiAdapter adapter_officegrade;
    private AttrCheckChangeListener AttrCheckChangeListener_officegrade;
    private String office_grade;

    /**
     * 商铺限制
     */
    private List<AttrItemBean> datas_trade;
    private GridAttrMultiAdapter adapter_trade;
    private AttrCheckChangeListener AttrCheckChangeListener_trade;
    private String trade;

    /**
     * 沿街面
     */
    private List<AttrItemBean> datas_frontage;
    private GridAttrMultiAdapter adapter_frontage;
    private AttrCheckChangeListener AttrCheckChangeListener_frontage;
    /**
     * Sent under the extra key "fontage", and only when house_cate_type is "37".
     */
    private String fontage;

    /**
     * 自定义
     */
    private TextView tv_custom_input;
    /**
     * 自定义面积
     */
    private TextView tv_custom_inputarea;
    /**
     * 自定义时间
     */
    private TextView tv_custom_time;
    /**
     * 可以根据身份筛选隐藏/显示
     */
    private LinearLayout ll_housefilter;
    /**
     * 建筑面积/套内面积切换
     */
    private RadioButton radio_total, radio_in;

    /**
     * 付款方式
     */
    private LinearLayout ll_paytype;

    /**
     * 出租方式
     */
    private LinearLayout ll_renttype;

    /**
     * 物业类型
     */
    private LinearLayout ll_wuye;

    /**
     * 章节性质
     */
    private LinearLayout ll_chapter;

    /**
     * 写字楼等级
     */
    private LinearLayout ll_office;

    /**
     * 商铺限制
     */
    private LinearLayout ll_trade;

    /**
     * 沿街面
     */
    private LinearLayout ll_fontage;

    /**
     * 物业权属
     */
    private LinearLayout ll_property;

    /**
     * 朝向
     */
    private LinearLayout ll_toward;

    /**
     * 总楼层
     */
    private LinearLayout ll_totalfloor;

    /**
     * 所在楼层
     */
    private LinearLayout ll_floor;
    /**
     * 建筑结构
     */
    private LinearLayout ll_floorstyle;


    /**
     * 房源标签
     */
    private LinearLayout ll_keyimgs;

    /**
     * 房源来源
     */
    private LinearLayout ll_source;

    /**
     * 二级来源
     */
    private LinearLayout ll_source_next;
    /**
     * Used for the layout inflater, colour resources and the input method service, so it must stay
     * valid for the popup's lifetime.
     */
    private Context context;

    private AttrDataBean attrDataBean;

    /**
     * Stays 0 until setType or setTypeAndSubTypeAndHouseCate runs. The value 1 shows the chapter
     * section and sends home_state, while any other value shows the pay and rent type sections and
     * sends paytype and renttype.
     */
    private int tradetype;
    /**
     * Stored by setSubType and setTypeAndSubTypeAndHouseCate. Both setters then rebuild the tag
     * list via setKeyImgsView.
     */
    private String subType;

    private TextView tvTitle;
    private View lltop;
    /**
     * Compared to "2" and "3". "2" hides the custom time and building-structure sections and uses
     * the lacksign tag list. "3" hides the add-time section and strips tag fpId from the tag
     * lists.
     */
    private String isCollect;


    /**
     * Flattened first-level sources; position i here lines up with key i of
     * areaChildrenSourceList, which is how the source listener finds a child list.
     */
    private ArrayList<AttrItemBean> areaSourceList = null;
    private SparseArray<ArrayList<AttrItemBean>> areaChildrenSourceList = null;


    /**
     * Everything is built in the constructor, so attrDataBean must already hold its lists.
     * getArea, getOffice_area and getShops_area must be non-null because initView passes them to
     * addAll.
     */
    public FilterHouseMorePopupWindow(Context context, AttrDataBean attrDataBean, TextView tvTitle, View lltop, String isCollect) {
        super(context);
        // dateBegin and dateEnd start empty rather than null because confirm concatenates them.
        // null + null would give the non-empty string "nullnull" and defeat the all-empty check.
        this.subType = "0";
        this.dateBegin = "";
        this.dateEnd = "";
        this.context = context;
        this.attrDataBean = attrDataBean;
        this.tvTitle = tvTitle;
        this.lltop = lltop;
        this.isCollect = isCollect;
        initView();
    }

    /**
     * Wires the whole popup in one pass: views, window flags, input popup, data lists, listeners,
     * adapters, grid bindings, then button and custom-input handlers. The listeners must exist
     * before the adapters that take them are created.
     */
    private void initView() {

        // Inflated with a null parent because PopupWindow supplies the window; the width and
        // height come from setWidth and setHeight below.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        view = inflater.inflate(R.layout.layout_expand_morechoose, null);
        // A quarter of the screen height. The layout listener treats a change in bottom larger
        // than this as the keyboard appearing or disappearing. For example, a screenH of 2000
        // gives 500.
        keyHeight = AppApplication.getInstance().screenH / 4;
        radio_total = view.findViewById(R.id.radio_totalarea);
        radio_in = view.findViewById(R.id.radio_inarea);
        tv_custom_input = view.findViewById(R.id.tv_custom_input);
        tv_custom_inputarea = view.findViewById(R.id.tv_custom_inputeare);
        tv_custom_time = view.findViewById(R.id.tv_custom_time);

        ll_chapter = view.findViewById(R.id.ll_chapter);
        ll_renttype = view.findViewById(R.id.ll_renttype);
        ll_paytype = view.findViewById(R.id.ll_paytype);
        ll_keyimgs = view.findViewById(R.id.ll_keyimgs);
        ll_floorstyle = view.findViewById(R.id.ll_floorstyle);

        llAddTime = view.findViewById(R.id.ll_add_time);


        ll_wuye = view.findViewById(R.id.ll_wuyetype);
        ll_trade = view.findViewById(R.id.ll_limit);
        ll_office = view.findViewById(R.id.ll_officegradetype);
        ll_fontage = view.findViewById(R.id.ll_frontage);
        ll_property = view.findViewById(R.id.ll_property);
        ll_toward = view.findViewById(R.id.ll_toward);
        ll_totalfloor = view.findViewById(R.id.ll_totalfloor);
        ll_floor = view.findViewById(R.id.ll_floor);
        ll_housefilter = view.findViewById(R.id.ll_housefilter);
        ll_source = view.findViewById(R.id.ll_source);
        ll_source_next = view.findViewById(R.id.ll_source_next);
        Button btn_reset = view.findViewById(R.id.btn_reset);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        NoScrollGridView gridview_housefilter = view.findViewById(R.id.gridview_housefilter);

        NoScrollGridView gridview_addtime = view.findViewById(R.id.gridview_addtime);
        NoScrollGridView gridview_keyimgs = view.findViewById(R.id.gridview_keyimgs);
        MyRadioGroup rg_extend = view.findViewById(R.id.radiogroup_extends);
        NoScrollGridView gridview_square = view.findViewById(R.id.gridview_square);
        NoScrollGridView gridview_paytype = view.findViewById(R.id.gridview_paytype);
        NoScrollGridView gridview_renttype = view.findViewById(R.id.gridview_renttype);
        NoScrollGridView gridview_property = view.findViewById(R.id.gridview_property);
        NoScrollGridView gridview_wuye = view.findViewById(R.id.gridview_wuye);
        NoScrollGridView gridview_floortype = view.findViewById(R.id.gridview_floortype);
        NoScrollGridView gridview_floorstyle = view.findViewById(R.id.gridview_floorstyle);
        NoScrollGridView gridview_floor = view.findViewById(R.id.gridview_floor);
        NoScrollGridView gridview_houseage = view.findViewById(R.id.gridview_houseage);
        NoScrollGridView gridview_chapter = view.findViewById(R.id.gridview_chapter);
        NoScrollGridView gridview_decorate = view.findViewById(R.id.gridview_decorate);
        NoScrollGridView gridview_toward = view.findViewById(R.id.gridview_toward);

        NoScrollGridView gridview_officegrade = view.findViewById(R.id.gridview_officegradetype);
        NoScrollGridView gridview_trade = view.findViewById(R.id.gridview_limit);
        NoScrollGridView gridview_fontage = view.findViewById(R.id.gridview_frontage);
        NoScrollGridView gridview_source = view.findViewById(R.id.gridview_source);
        NoScrollGridView gridview_source_next = view.findViewById(R.id.gridview_source_next);


        // Scrolled to the bottom when the handler receives a message with what equal to 1.
        scrollView = view.findViewById(R.id.scrollView);
        // 加载弹出框的布局
        setContentView(view);
        // 设置SearchPopWindow弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);


        // INPUT_METHOD_NEEDED together with ADJUST_RESIZE lets the popup resize above the
        // keyboard. That resize is what makes the layout listener see bottom change.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        // 设置SearchPopWindow弹出窗体可点击
        setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x1A000000);
        // 设置SearchPopWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Must run after the layout is inflated, because it attaches its listener to view. It also
        // has to run before any click handler can use inputPopupWindow.
        setInputMyChoseView();
        datas_addtime = attrDataBean.getTime();
        datas_keyimgs = new ArrayList<>();
        // The three area lists are copies, so replacing adapter data in setShowView leaves
        // attrDataBean's lists untouched.
        datas_areaout = new ArrayList<>();
        datas_officearea = new ArrayList<>();
        datas_shoparea = new ArrayList<>();
        datas_areaout.addAll(attrDataBean.getArea());
        datas_officearea.addAll(attrDataBean.getOffice_area());
        datas_shoparea.addAll(attrDataBean.getShops_area());
        datas_paytype = attrDataBean.getRent_pay_type();
        datas_renttype = attrDataBean.getRent_type();
        datas_type = attrDataBean.getHouse_category();
        datas_property = attrDataBean.getProperty_right();
        datas_floorstyle = attrDataBean.getBuilding_structure();
        datas_floortotal = attrDataBean.getTotal();
        datas_floortype = attrDataBean.getHouse_floor();
        datas_age = attrDataBean.getHouse_age();
        datas_chapter = attrDataBean.getHome_state();
        datas_decorate = attrDataBean.getDecorate_status();
        datas_toward = attrDataBean.getTowards();

        datas_officegrade = attrDataBean.getOffice_grade();
        datas_trade = attrDataBean.getTrade();
        datas_frontage = attrDataBean.getFrontage();

        // Source entries carry nested children, so they are split into a flat first-level list and
        // a position-keyed map of child lists. An absent or empty list gives empty structures, so
        // the adapter and lookups still have something to work with.
        List<AttrItemNextBean> attrHouseSource = attrDataBean.getHouse_source();
        if (attrHouseSource != null && attrHouseSource.size() > 0) {
            areaSourceList = getSourceData(attrHouseSource);
            areaChildrenSourceList = getSubSourceList(attrHouseSource);
        } else {
            areaSourceList = new ArrayList<>();
            areaChildrenSourceList = new SparseArray<>();
        }


        // A non-empty preset id also resets the custom time view and range, so a preset day and a
        // custom range are not sent together.
        AttrCheckChangeListener_addtime = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    day = "";
                } else {
                    day = id;
                    resetCustomTime();
                }
            }
        };

        AttrCheckChangeListener_keyimgs = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    keyimgs = "";
                } else {
                    keyimgs = id;
                }
            }
        };
        // A non-empty id is stored according to the area radio, and the typed custom area is
        // cleared first. For example, with radio_total checked, id "x" gives building_area "x" and
        // area "". If neither radio is checked, nothing is stored.
        AttrCheckChangeListener_areaout = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    building_area = "";
                    area = "";
                } else {
                    if (radio_total.isChecked()) {
                        resetAreaView();
                        building_area = id;
                        area = "";
                    } else if (radio_in.isChecked()) {
                        resetAreaView();
                        area = id;
                        building_area = "";
                    }

                }
            }
        };

        AttrCheckChangeListener_paytype = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    paytype = "";
                } else {
                    paytype = id;
                }
            }
        };

        AttrCheckChangeListener_renttype = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    renttype = "";
                } else {
                    renttype = id;
                }
            }
        };

        AttrCheckChangeListener_type = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    house_type = "";
                } else {
                    house_type = id;
                }
            }
        };

        AttrCheckChangeListener_property = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    house_property = "";
                } else {
                    house_property = id;
                }
            }
        };

        AttrCheckChangeListener_floortotal = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    total = "";
                } else {
                    total = id;
                }
            }
        };

        // Choosing a preset floor resets the custom floor text and house_floor_custom before
        // storing the id. Clearing the grid leaves the custom value alone.
        AttrCheckChangeListener_floortype = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    house_floor = "";
                } else {
                    resetFloorView();
                    house_floor = id;
                }
            }
        };
        AttrCheckChangeListener_floorstyle = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    building_structure = "";
                } else {
                    building_structure = id;
                }
            }
        };
        AttrCheckChangeListener_age = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    house_age = "";
                } else {
                    house_age = id;
                }
            }
        };
        AttrCheckChangeListener_chapter = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    home_state = "";
                } else {
                    home_state = id;
                }
            }
        };
        AttrCheckChangeListener_decorate = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    decorate_status = "";
                } else {
                    decorate_status = id;
                }
            }
        };
        AttrCheckChangeListener_toward = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    towards = "";
                } else {
                    towards = id;
                }
            }
        };

        AttrCheckChangeListener_officegrade = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    office_grade = "";
                } else {
                    office_grade = id;
                }

            }
        };
        AttrCheckChangeListener_trade = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    trade = "";
                } else {
                    trade = id;
                }
            }
        };
        AttrCheckChangeListener_frontage = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    fontage = "";
                } else {
                    fontage = id;
                }
            }
        };


        // Every change to the first-level source clears source_type, because the previous
        // second-level choice belongs to another parent. An empty id also hides the second-level
        // section and empties its grid.
        AttrCheckChangeListener_source = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    source = "";
                    // 如果不存在一级来源  隐藏二级来源
                    source_type = "";
                    ll_source_next.setVisibility(View.GONE);
                    adapter_source_next.setNewData(new ArrayList<>());
                } else {
                    source = id;
                    // 如果存在一级来源  显示二级来源，反之隐藏二级来源
                    source_type = "";
                    ll_source_next.setVisibility(View.VISIBLE);
                    // 获取一级来源所对应的二级来源
                    int index = 0;
                    for (int i = 0; i < areaSourceList.size(); i++) {
                        if (areaSourceList.get(i).getId().equals(source)) {
                            index = i;
                            break;
                        }
                    }
                    adapter_source_next.setNewData(areaChildrenSourceList.get(index));

                }
            }
        };

        AttrCheckChangeListener_source_next = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    source_type = "";
                } else {
                    source_type = id;
                }
            }
        };


        // The add-time and source grids use the single-choice adapter and all other groups use the
        // multi-choice one. The id string each listener receives is whatever the adapter builds
        // from its checked items.
        adapter_addtime = new GridAttrSingleAdapter(context, datas_addtime, AttrCheckChangeListener_addtime);
        adapter_keyimgs = new GridAttrMultiAdapter(context, datas_keyimgs, AttrCheckChangeListener_keyimgs);
        adapter_areaout = new GridAttrMultiAdapter(context, datas_areaout, AttrCheckChangeListener_areaout);
        adapter_type = new GridAttrMultiAdapter(context, datas_type, AttrCheckChangeListener_type);
        adapter_paytype = new GridAttrMultiAdapter(context, datas_paytype, AttrCheckChangeListener_paytype);
        adapter_renttype = new GridAttrMultiAdapter(context, datas_renttype, AttrCheckChangeListener_renttype);
        adapter_property = new GridAttrMultiAdapter(context, datas_property, AttrCheckChangeListener_property);
        adapter_floortotal = new GridAttrMultiAdapter(context, datas_floortotal, AttrCheckChangeListener_floortotal);
        adapter_floorstyle = new GridAttrMultiAdapter(context, datas_floorstyle, AttrCheckChangeListener_floorstyle);
        adapter_floortype = new GridAttrMultiAdapter(context, datas_floortype, AttrCheckChangeListener_floortype);
        adapter_age = new GridAttrMultiAdapter(context, datas_age, AttrCheckChangeListener_age);
        adapter_chapter = new GridAttrMultiAdapter(context, datas_chapter, AttrCheckChangeListener_chapter);
        adapter_decorate = new GridAttrMultiAdapter(context, datas_decorate, AttrCheckChangeListener_decorate);
        adapter_toward = new GridAttrMultiAdapter(context, datas_toward, AttrCheckChangeListener_toward);

        adapter_officegrade = new GridAttrMultiAdapter(context, datas_officegrade, AttrCheckChangeListener_officegrade);
        adapter_trade = new GridAttrMultiAdapter(context, datas_trade, AttrCheckChangeListener_trade);
        adapter_frontage = new GridAttrMultiAdapter(context, datas_frontage, AttrCheckChangeListener_frontage);

        adapter_source = new GridAttrSingleAdapter(context, areaSourceList, AttrCheckChangeListener_source);
        // Gets its own empty list, which the first-level listener replaces through setNewData.
        adapter_source_next = new GridAttrSingleAdapter(context, new ArrayList<>(), AttrCheckChangeListener_source_next);


        gridview_addtime.setAdapter(adapter_addtime);
        gridview_keyimgs.setAdapter(adapter_keyimgs);
        gridview_square.setAdapter(adapter_areaout);
        gridview_paytype.setAdapter(adapter_paytype);
        gridview_renttype.setAdapter(adapter_renttype);
        gridview_wuye.setAdapter(adapter_type);
        gridview_floorstyle.setAdapter(adapter_floorstyle);
        gridview_property.setAdapter(adapter_property);
        // adapter_floortotal goes on gridview_floortype and adapter_floortype on gridview_floor,
        // matching the crossed data fields.
        gridview_floortype.setAdapter(adapter_floortotal);
        gridview_floor.setAdapter(adapter_floortype);
        gridview_houseage.setAdapter(adapter_age);
        gridview_chapter.setAdapter(adapter_chapter);
        gridview_decorate.setAdapter(adapter_decorate);
        gridview_toward.setAdapter(adapter_toward);


        gridview_officegrade.setAdapter(adapter_officegrade);
        gridview_trade.setAdapter(adapter_trade);
        gridview_fontage.setAdapter(adapter_frontage);

        gridview_source.setAdapter(adapter_source);
        gridview_source_next.setAdapter(adapter_source_next);

        // tradetype is still 0 here, so the pay and rent sections start visible until setType or
        // setTypeAndSubTypeAndHouseCate changes it.
        setRentView();
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Gathers every value only for the emptiness test. This list holds office_grade,
                // trade and fontage whatever the category, while the extras below include them
                // only for the matching house_cate_type.
                ArrayList<String> tmplist = new ArrayList<>();
                tmplist.add(day);
                // Start and end are joined, so the entry is non-empty whenever either part of a
                // custom range is set.
                tmplist.add(dateBegin + dateEnd);
                tmplist.add(keyimgs);
                tmplist.add(building_area);
                tmplist.add(area);
                tmplist.add(building_area_s);
                tmplist.add(area_s);
                tmplist.add(house_type);
                tmplist.add(house_property);
                tmplist.add(total);
                tmplist.add(house_floor);
                tmplist.add(building_structure);
                tmplist.add(house_floor_custom);
                tmplist.add(house_age);
                tmplist.add(decorate_status);
                tmplist.add(towards);

                tmplist.add(office_grade);
                tmplist.add(trade);
                tmplist.add(fontage);

                tmplist.add(source);
                tmplist.add(source_type);

                // The type-specific fields follow the same split as setRentView: home_state for
                // tradetype 1, otherwise paytype and renttype.
                if (tradetype == 1) {
                    tmplist.add(home_state);
                } else {
                    tmplist.add(paytype);
                    tmplist.add(renttype);
                }


                // With every value null or empty, the listener gets null instead of an Intent.
                // mOnSelectListener must be set before confirm is tapped.
                if (validateAllIsEmpty(tmplist)) {
                    mOnSelectListener.getValue(null);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("day", day);
                    // b_time and e_time carry the second-based strings built in setTimeChose.
                    intent.putExtra("b_time", dateBegin);
                    intent.putExtra("e_time", dateEnd);
                    intent.putExtra("sign", keyimgs);
                    intent.putExtra("building_area", building_area);
                    intent.putExtra("area", area);

                    intent.putExtra("area_s", area_s);
                    intent.putExtra("building_area_s", building_area_s);
                    intent.putExtra("house_type", house_type);
                    intent.putExtra("house_property", house_property);
                    intent.putExtra("total", total);
                    intent.putExtra("building_structure", building_structure);
                    intent.putExtra("house_floor", house_floor);
                    intent.putExtra("house_floor_custom", house_floor_custom);
                    intent.putExtra("house_age", house_age);
                    intent.putExtra("decorate_status", decorate_status);
                    intent.putExtra("towards", towards);

                    intent.putExtra("source", source);
                    intent.putExtra("source_type", source_type);
                    if (tradetype == 1) {
                        // Requires setTypeAndSubTypeAndHouseCate to have set house_cate_type,
                        // since a switch on a null String throws NullPointerException. "36" adds
                        // office_grade, "37" adds trade and fontage, and any other value adds
                        // home_state.
                        switch (house_cate_type) {
                            case "36":
                                intent.putExtra("office_grade", office_grade);
                                break;
                            case "37":
                                intent.putExtra("trade", trade);
                                intent.putExtra("fontage", fontage);
                                break;
                            default:
                                intent.putExtra("home_state", home_state);
                                break;
                        }
                    } else {
                        // The other branch repeats the same category switch after adding the rent
                        // and pay values, so both branches send the category extras identically.
                        intent.putExtra("renttype", renttype);
                        intent.putExtra("paytype", paytype);
                        switch (house_cate_type) {
                            case "36":
                                intent.putExtra("office_grade", office_grade);
                                break;
                            case "37":
                                intent.putExtra("trade", trade);
                                intent.putExtra("fontage", fontage);
                                break;
                            default:
                                intent.putExtra("home_state", home_state);
                                break;
                        }

                    }
                    mOnSelectListener.getValue(intent);
                }
                // Dismisses after reporting, whether the result was an Intent or null.
                dismiss();

            }
        });

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the selections but leaves the popup open and reports nothing to the
                // listener.
                resetView();


            }
        });

        tv_custom_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: the type is set first, the popup is shown anchored at lltop, and
                // the current custom floor is loaded as the default. The keyboard is toggled last.
                inputPopupWindow.setChoseType("lc", tradetype);
                HouseListUtils.showPopWindow(inputPopupWindow, lltop, lltop);
                inputPopupWindow.setDefaultInput("lc", house_floor_custom);
                popupInputMethodWindow();
            }
        });

        tv_custom_inputarea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default shown in the input popup is the custom value for whichever area
                // radio is checked, or empty if neither is.
                String house_data = "";
                if (radio_total.isChecked()) {
                    house_data = building_area_s;
                } else if (radio_in.isChecked()) {
                    house_data = area_s;
                }
                inputPopupWindow.setChoseType("mj", tradetype);
                HouseListUtils.showPopWindow(inputPopupWindow, lltop, lltop);
                inputPopupWindow.setDefaultInput("mj", house_data);
                popupInputMethodWindow();
            }
        });

        // Visibility of the time and building-structure sections depends only on isCollect, read
        // once here. Changing isCollect later would not update these sections.
        llAddTime.setVisibility(View.VISIBLE);
        // 隐藏自定义时间及建筑结构
        if ("2".equals(isCollect)) {
            tv_custom_time.setVisibility(View.GONE);
            ll_floorstyle.setVisibility(View.GONE);

        } else {
            ll_floorstyle.setVisibility(View.VISIBLE);
            tv_custom_time.setVisibility(View.VISIBLE);
            // The custom time picker belongs to the host. This click only calls customerTime, and
            // the chosen range comes back through setTimeChose.
            tv_custom_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnSelectListener.customerTime();
                }
            });


            if ("3".equals(isCollect)) {
                // 隐藏添加时间
                llAddTime.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Copies each first-level source into a plain AttrItemBean with only id and name, dropping its
     * children. A null input gives an empty list, keeping the same order.
     */
    private ArrayList<AttrItemBean> getSourceData(List<AttrItemNextBean> beans) {
        ArrayList<AttrItemBean> lists = new ArrayList<>();
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                AttrItemNextBean bean = beans.get(i);
                lists.add(new AttrItemBean(bean.getId(), bean.getName()));
            }
        }
        return lists;
    }

    /**
     * 按一级来源的位置存放对应的二级来源
     */
    private SparseArray<ArrayList<AttrItemBean>> getSubSourceList(List<AttrItemNextBean> beans) {
        SparseArray<ArrayList<AttrItemBean>> lists = new SparseArray<>();
        for (int i = 0; i < beans.size(); i++) {
            AttrItemNextBean bean = beans.get(i);
            lists.put(i, getSUData(bean.getData()));
        }
        return lists;
    }

    /**
     * Copies each child to a new AttrItemBean with id and name. A null child list becomes an empty
     * list, so a source without children shows an empty second-level grid.
     */
    private ArrayList<AttrItemBean> getSUData(List<AttrItemBean> beans) {
        ArrayList<AttrItemBean> lists = new ArrayList<>();
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                AttrItemBean bean = beans.get(i);
                lists.add(new AttrItemBean(bean.getId(), bean.getName()));
            }
        }
        return lists;
    }

    /**
     * 添加时间
     */
    LinearLayout llAddTime;

    /**
     * When noData is true and a start exists, the range runs from the start day's first second to
     * the last second of the end day. getTime() is divided by 1000 and 86399 seconds are added to
     * the end. For example, getTime() 86,400,000 gives begin "86400" and, with no end day, end
     * "172799".
     */
    public void setTimeChose(boolean noData, SimpleMonthAdapter.CalendarDay dateBegintObj, SimpleMonthAdapter.CalendarDay dateEndObj) {
        if (noData) {
            // 有选择
            if (dateBegintObj != null) {
                String startStr = dateBegintObj.getNormalString();
                // The display strings use getNormalString, while the stored values are
                // epoch-second strings, so display and stored range come from the same objects.
                dateBegin = dateBegintObj.getDate().getTime() / 1000 + "";

                if (dateEndObj != null) {
                    String endStr = dateEndObj.getNormalString();
                    dateEnd = (dateEndObj.getDate().getTime() / 1000 + (long) 24 * 60 * 60 - 1) + "";
                    tv_custom_time.setText(startStr + "-" + endStr);

                } else {
                    tv_custom_time.setText(startStr);
                    dateEnd = (dateBegintObj.getDate().getTime() / 1000 + (long) 24 * 60 * 60 - 1) + "";
                }
                tv_custom_time.setTextColor(context.getResources().getColor(R.color.new_green_20c063));
                tv_custom_time.setBackgroundResource(R.drawable.bg_building_buildings_add_type_choose_selected);

                // Picking a custom range clears the preset add-time grid and day, mirroring how
                // the add-time listener clears the custom range.
                adapter_addtime.resetState();
                day = "";
            } else {
                resetCustomTime();

            }
        } else {
            resetCustomTime();

        }

    }

    /**
     * Clears only the custom range and its text view; the preset day and the add-time grid are
     * left as they are.
     */
    private void resetCustomTime() {
        dateBegin = "";
        dateEnd = "";
        tv_custom_time.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tv_custom_time.setText("自定义时间范围");
        tv_custom_time.setBackgroundResource(R.drawable.btn_graydefault_selector);
    }


    /**
     * 设置弹出输入法
     */
    private void popupInputMethodWindow() {

        handler.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);

    }

    /**
     * Created during field initialisation with the no-argument Handler constructor, so it binds to
     * the looper of the thread that constructs the popup. Messages with what 1 scroll to the
     * bottom; all others are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            switch (msg.what) {
                case 1:
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Set in initView from the screen height; a value of 0 before that would make any layout shift
     * count as a keyboard change.
     */
    private int keyHeight;

    /**
     * Creates one input popup that serves both the custom floor ("lc") and custom area ("mj")
     * inputs; setChoseType before each show picks the mode.
     */
    private void setInputMyChoseView() {
        inputPopupWindow = new CustomerInputPopupWindow(context);
        // 设置弹出窗体可点击
        inputPopupWindow.setFocusable(true);
        inputPopupWindow.setOutsideTouchable(true);
        inputPopupWindow.setInputLisener(this);
        inputPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
//        - 当键盘弹出隐藏的时候会 回调此方法，
//        - 判断上一次高度减去本次高度得出差值 ，当差值大于屏幕高度的四分之一视为弹出，否则为隐藏

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A larger bottom means the window grew back, which is taken as the keyboard
                // closing, and an open input popup is dismissed. For example, with keyHeight 500,
                // bottom going from 1200 to 1800 is a 600 change and dismisses it. A zero on
                // either side is skipped.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                    if (inputPopupWindow != null && inputPopupWindow.isShowing()) {
                        // 键盘收起时关闭输入弹窗
                        inputPopupWindow.dismiss();
                    }

                }
            }
        });

    }

    private CustomerInputPopupWindow inputPopupWindow;

    /**
     * Builds a fixed list of eight id and label pairs; the ids are not contiguous, so match on id
     * rather than position.
     */
    private List<AttrItemBean> getHouseFilterData() {
        List<AttrItemBean> list = new ArrayList<>();
        list.add(new AttrItemBean("1", "本人有效"));
        list.add(new AttrItemBean("2", "共享有效"));
        list.add(new AttrItemBean("8", "公司有效"));
        list.add(new AttrItemBean("10", "本人暂缓"));
        list.add(new AttrItemBean("11", "共享圈暂缓"));
        list.add(new AttrItemBean("12", "公司暂缓"));
        list.add(new AttrItemBean("13", "已售房源"));
        list.add(new AttrItemBean("14", "虚假房源"));
        return list;
    }

    /**
     * Switches only the pay, rent and chapter sections by tradetype; other sections are left to
     * setShowView.
     */
    private void setRentView() {
        if (tradetype == 1) {
            ll_paytype.setVisibility(View.GONE);
            ll_renttype.setVisibility(View.GONE);
            ll_chapter.setVisibility(View.VISIBLE);
        } else {
            ll_paytype.setVisibility(View.VISIBLE);
            ll_renttype.setVisibility(View.VISIBLE);
            ll_chapter.setVisibility(View.GONE);

        }

    }

    /**
     * Copies of the office and shop area lists, swapped into adapter_areaout by setShowView for
     * categories "36" and "37".
     */
    private List<AttrItemBean> datas_officearea, datas_shoparea;
    private String house_cate_type;

    /**
     * Resets the area radios to total, applies a base visibility for the trade type, then lets the
     * category switch hide or show sections and choose the area list. Needs house_cate_type set,
     * since the switch dereferences it.
     */
    private void setShowView() {
        radio_total.setChecked(true);
        radio_in.setChecked(false);
        if (tradetype == 1) {

            ll_paytype.setVisibility(View.GONE);
            ll_renttype.setVisibility(View.GONE);
            ll_totalfloor.setVisibility(View.VISIBLE);
            ll_floor.setVisibility(View.VISIBLE);
            ll_toward.setVisibility(View.VISIBLE);
            ll_property.setVisibility(View.VISIBLE);

            ll_office.setVisibility(View.GONE);
            ll_fontage.setVisibility(View.GONE);
            ll_trade.setVisibility(View.GONE);
            switch (house_cate_type) {
                case "36":
                    ll_office.setVisibility(View.VISIBLE);
                    ll_wuye.setVisibility(View.GONE);
                    ll_chapter.setVisibility(View.GONE);
                    ll_property.setVisibility(View.GONE);
                    adapter_areaout.setNewData(datas_officearea);
                    break;
                case "37":
                    ll_wuye.setVisibility(View.GONE);
                    ll_office.setVisibility(View.GONE);
                    ll_chapter.setVisibility(View.GONE);
                    ll_toward.setVisibility(View.GONE);
                    ll_property.setVisibility(View.GONE);
                    ll_fontage.setVisibility(View.VISIBLE);
                    ll_trade.setVisibility(View.VISIBLE);


                    ll_totalfloor.setVisibility(View.GONE);
                    ll_floor.setVisibility(View.GONE);

                    adapter_areaout.setNewData(datas_shoparea);
                    break;

                default:
                    // The default category hands adapter_areaout the bean's own area list rather
                    // than the datas_areaout copy.
                    adapter_areaout.setNewData(attrDataBean.getArea());
                    ll_wuye.setVisibility(View.VISIBLE);
                    ll_chapter.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            ll_paytype.setVisibility(View.VISIBLE);
            ll_renttype.setVisibility(View.VISIBLE);
            ll_totalfloor.setVisibility(View.VISIBLE);
            ll_floor.setVisibility(View.VISIBLE);
            ll_toward.setVisibility(View.VISIBLE);
            ll_property.setVisibility(View.VISIBLE);
            ll_office.setVisibility(View.GONE);
            ll_fontage.setVisibility(View.GONE);
            ll_trade.setVisibility(View.GONE);
            switch (house_cate_type) {
                case "36":

                    ll_office.setVisibility(View.VISIBLE);
                    ll_wuye.setVisibility(View.GONE);
                    ll_chapter.setVisibility(View.GONE);
                    ll_property.setVisibility(View.GONE);
                    adapter_areaout.setNewData(datas_officearea);
                    break;
                case "37":
                    ll_wuye.setVisibility(View.GONE);
                    ll_office.setVisibility(View.GONE);
                    ll_chapter.setVisibility(View.GONE);
                    ll_toward.setVisibility(View.GONE);
                    ll_totalfloor.setVisibility(View.GONE);
                    ll_floor.setVisibility(View.GONE);
                    ll_property.setVisibility(View.GONE);
                    ll_fontage.setVisibility(View.VISIBLE);
                    ll_trade.setVisibility(View.VISIBLE);
                    ll_totalfloor.setVisibility(View.GONE);
                    ll_floor.setVisibility(View.GONE);

                    adapter_areaout.setNewData(datas_shoparea);
                    break;

                default:
                    adapter_areaout.setNewData(attrDataBean.getArea());
                    ll_wuye.setVisibility(View.VISIBLE);
                    // Unlike the tradetype 1 branch, the default category here keeps the chapter
                    // section hidden.
                    ll_chapter.setVisibility(View.GONE);
                    break;
            }

        }


    }

    /**
     * Restores the custom floor button to its unselected look and clears house_floor_custom;
     * house_floor and the floor grid are not touched.
     */
    private void resetFloorView() {
        tv_custom_input.setBackgroundResource(R.drawable.btn_graydefault_selector);
        tv_custom_input.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tv_custom_input.setText("自定义");
        house_floor_custom = "";
    }

    /**
     * Clears both custom area values at once, because only one of them is meaningful for the
     * currently checked radio.
     */
    private void resetAreaView() {
        tv_custom_inputarea.setBackgroundResource(R.drawable.btn_graydefault_selector);
        tv_custom_inputarea.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tv_custom_inputarea.setText("自定义");

        area_s = "";
        building_area_s = "";
    }


    /**
     * Used without null checks by confirm and the custom time click, so callers must set it before
     * the popup can be used.
     */
    public OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * getValue receives the filter Intent, or null when nothing was chosen. customerTime asks the
     * host to open its date picker and later call setTimeChose.
     */
    public interface OnSelectListener {

        void getValue(Intent intent);

        void customerTime();
    }

    /**
     * Gray text with a down arrow and tipsVialue when the two strings match; otherwise green with
     * an up arrow and valueText. tipsVialue must be non-null because equals is called on it.
     */
    public void setChooseTitle(Activity mContext, String tipsVialue, String valueText, TextView tvTitle) {
        if (tipsVialue.equals(valueText)) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.new_gray_666666));
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
            tvTitle.setText(tipsVialue);
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.new_green_20c063));
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowup, 0);
            tvTitle.setText(valueText);
        }

    }

    /**
     * Updates only the pay, rent and chapter sections; category-driven sections stay as the last
     * setShowView left them.
     */
    public void setType(int tradeType) {
        this.tradetype = tradeType;
        setRentView();

    }

    public void setSubType(String subType) {
        this.subType = subType;
        setKeyImgsView();
    }

    /**
     * Sets all three values before refreshing, because setShowView and setKeyImgsView both read
     * house_cate_type and tradetype.
     */
    public void setTypeAndSubTypeAndHouseCate(int tradetype, String subType, String house_cate_type) {
        this.tradetype = tradetype;
        this.subType = subType;
        this.house_cate_type = house_cate_type;

        setShowView();

        setKeyImgsView();

    }

    /**
     * 需过滤掉的标签id
     */
    private String fpId = "8";


    /**
     * Picks the tag source by priority. isCollect "2" uses lacksign unfiltered, simple mode uses
     * signeasy, category "35" uses housesign, and anything else uses sign. In the last three
     * cases, isCollect "3" strips tag fpId. A null or empty source hides the section instead of
     * loading data.
     */
    private void setKeyImgsView() {
        if (datas_keyimgs == null) {
            datas_keyimgs = new ArrayList<>();
        }
        if ("2".equals(isCollect)) {
            datas_keyimgs.clear();
            if (attrDataBean.getLacksign() != null && attrDataBean.getLacksign().size() > 0) {
                ll_keyimgs.setVisibility(View.VISIBLE);

                if (adapter_keyimgs != null) {
                    adapter_keyimgs.setNewData(attrDataBean.getLacksign());
                }
            } else {
                ll_keyimgs.setVisibility(View.GONE);
            }
        } else if (AndroidUtils.isSimpleMode()) {
            datas_keyimgs.clear();
            if (attrDataBean.getSigneasy() != null && attrDataBean.getSigneasy().size() > 0) {
                ll_keyimgs.setVisibility(View.VISIBLE);

                if (adapter_keyimgs != null) {
                    if ("3".equals(isCollect)) {
                        adapter_keyimgs.setNewData(getNoFPsource(attrDataBean.getSigneasy()));
                    } else {
                        adapter_keyimgs.setNewData(attrDataBean.getSigneasy());
                    }

                }
            } else {
                ll_keyimgs.setVisibility(View.GONE);
            }
        } else {
            if ("35".equals(house_cate_type)) {
                datas_keyimgs.clear();
                if (attrDataBean.getHousesign() != null && attrDataBean.getHousesign().size() > 0) {
                    ll_keyimgs.setVisibility(View.VISIBLE);

                    if (adapter_keyimgs != null) {
                        if ("3".equals(isCollect)) {
                            adapter_keyimgs.setNewData(getNoFPsource(attrDataBean.getHousesign()));
                        } else {
                            adapter_keyimgs.setNewData(attrDataBean.getHousesign());
                        }
                    }
                } else {
                    ll_keyimgs.setVisibility(View.GONE);
                }
            } else {
                datas_keyimgs.clear();
                if (attrDataBean.getSign() != null && attrDataBean.getSign().size() > 0) {
                    ll_keyimgs.setVisibility(View.VISIBLE);

                    if (adapter_keyimgs != null) {
                        if ("3".equals(isCollect)) {
                            adapter_keyimgs.setNewData(getNoFPsource(attrDataBean.getSign()));
                        } else {
                            adapter_keyimgs.setNewData(attrDataBean.getSign());
                        }

                    }
                } else {
                    ll_keyimgs.setVisibility(View.GONE);
                }
            }

        }


    }


    /**
     * 过滤掉 id 为 fpId 的标签
     *
     * @param source
     * @return
     */
    private List<AttrItemBean> getNoFPsource(List<AttrItemBean> source) {
        // Keeps the original order and skips only items whose id equals fpId. For example, ids
        // "1", "8", "9" become "1", "9". A null or empty input gives an empty list.
        List<AttrItemBean> noData = new ArrayList<>();
        if (source != null && source.size() > 0) {
            for (int i = 0; i < source.size(); i++) {
                if (!fpId.equals(source.get(i).getId())) {
                    noData.add(source.get(i));
                }
            }
        }
        return noData;
    }

    /**
     * Only sets adapter selections and radios; the keyimgs, area and building_area fields are not
     * assigned here. If both area values are given, building_area is applied second, so the total
     * radio ends up checked.
     */
    public void setDefaultChoose(String keyimgs, String area, String building_area) {

        adapter_keyimgs.setDefaultChoose(keyimgs);
        if (!TextUtils.isEmpty(area)) {
            radio_in.setChecked(true);
            radio_total.setChecked(false);
            adapter_areaout.setDefaultChoose(area);
        }
        if (!TextUtils.isEmpty(building_area)) {
            radio_in.setChecked(false);
            radio_total.setChecked(true);
            adapter_areaout.setDefaultChoose(building_area);
        }

    }

    /**
     * 隐藏输入楼层
     *
     * @param ishind
     */
    public void setInputFloorHind(boolean ishind) {
        // Shows or hides only the custom floor button; any stored house_floor_custom value stays
        // and is still sent on confirm.
        if (ishind) {
            tv_custom_input.setVisibility(View.GONE);
        } else {
            tv_custom_input.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏身份筛选
     *
     * @param ishind
     */
    public void setIdentiyChooseHind(boolean ishind) {
        // Shows or hides the section with id ll_housefilter; its grid gets no adapter here.
        if (ishind) {
            ll_housefilter.setVisibility(View.GONE);
        } else {
            ll_housefilter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Treats null and "" alike through TextUtils.isEmpty and returns on the first non-empty value.
     * An empty list counts as all empty.
     */
    private boolean validateAllIsEmpty(ArrayList<String> tmplist) {
        for (String s : tmplist) {
            if (!TextUtils.isEmpty(s)) return false;
        }
        return true;

    }

    private ScrollView scrollView;

    /**
     * source holds the first-level id and source_type the second-level id; the first-level
     * listener clears source_type whenever source changes.
     */
    private String source, source_type;
    private String dateBegin;
    private String dateEnd;

    /**
     * Clears every stored value, the custom floor, area and time views, and every grid's
     * selection. It then hides the second-level source section and restores the caller's title to
     * gray with the default arrow and "更多". The area radios and section visibility are not
     * changed.
     */
    public void resetView() {

        building_area = "";
        keyimgs = "";
        area = "";
        house_type = "";
        house_property = "";
        total = "";
        house_floor = "";
        building_structure = "";
        house_age = "";
        home_state = "";
        decorate_status = "";
        towards = "";
        day = "";
        renttype = "";
        paytype = "";
        office_grade = "";
        trade = "";
        fontage = "";
        source = "";
        source_type = "";
        resetFloorView();
        resetAreaView();

        dateBegin = "";
        dateEnd = "";
        resetCustomTime();

        house_floor_custom = "";

        adapter_addtime.resetState();
        adapter_keyimgs.resetState();
        adapter_areaout.resetState();
        adapter_renttype.resetState();
        adapter_paytype.resetState();
        adapter_type.resetState();
        adapter_property.resetState();
        adapter_floortotal.resetState();
        adapter_floorstyle.resetState();
        adapter_floortype.resetState();
        adapter_age.resetState();
        adapter_chapter.resetState();
        adapter_decorate.resetState();
        adapter_toward.resetState();

        adapter_frontage.resetState();
        adapter_trade.resetState();
        adapter_officegrade.resetState();


        adapter_source.resetState();
        adapter_source_next.resetState();
        ll_source_next.setVisibility(View.GONE);

        tvTitle.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        tvTitle.setText("更多");


    }

    /**
     * Custom values typed in the input popup, with commas replaced by dashes; building_area_s is
     * used with the total radio and area_s with the inner radio.
     */
    private String building_area_s;
    private String area_s;
    private String house_floor_custom;


    /**
     * edtStr1 is the raw value, where commas become dashes, and edtStr2 is the text shown on the
     * button. For example, "50,100" is stored as "50-100". Any choseType other than "mj" is
     * handled as a floor input.
     */
    @Override
    public void setInputData(String choseType, String edtStr1, String edtStr2) {
        if ("mj".equals(choseType)) {
            tv_custom_inputarea.setText(edtStr2);
            tv_custom_inputarea.setTextColor(context.getResources().getColor(R.color.new_green_20c063));
            tv_custom_inputarea.setBackgroundResource(R.drawable.bg_building_buildings_add_type_choose_selected);
            if (radio_total.isChecked()) {
                building_area_s = edtStr1.replace(",", "-");
                area_s = "";
            } else if (radio_in.isChecked()) {
                area_s = edtStr1.replace(",", "-");
                building_area_s = "";
            }
            // A typed area replaces any preset, so the area grid and both preset area ids are
            // cleared.
            adapter_areaout.resetState();

            area = "";
            building_area = "";
        } else {
            tv_custom_input.setText(edtStr2);
            tv_custom_input.setTextColor(context.getResources().getColor(R.color.new_green_20c063));
            tv_custom_input.setBackgroundResource(R.drawable.bg_building_buildings_add_type_choose_selected);
            house_floor_custom = edtStr1.replace(",", "-");
            // A typed floor replaces the preset floor, so house_floor is cleared and the floor
            // grid selection is reset.
            house_floor = "";
            adapter_floortype.resetState();
        }
    }
}
