/*
 * Builds a "more filters" popup for new-house search from seven multi-select attribute grids and
 * two custom date-range fields. Each grid's GridAttrMultiAdapter reports the chosen id through its
 * own AttrCheckChangeListener, which stores it in the matching neew_* field. Custom dates flow in
 * a loop: a time label calls customerTime on the host listener, and the host later calls
 * setTimeChose to fill the begin/end seconds and restyle the label. Confirm gathers all nine
 * values and passes either null, when every value is empty, or an Intent of extras to getValue,
 * then dismisses. resetView clears the fields, the adapters, both time labels and the external
 * title view.
 */
package cn.ellaza.agent.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.GridAttrMultiAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;
import cn.ellaza.agent.views.datepicker.SimpleMonthAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 新房筛选，展开更多Popuwindow
 */
public class FilterNeewHouseMorePopupWindow extends PopupWindow {
    private Context context;
    /**
     * Host callback for confirm results and custom-time requests. The button and label handlers
     * call it with no null check, so setOnSelectListener must run before the user can tap
     * anything.
     */
    public OnSelectListener mOnSelectListener;
    /**
     * 软键盘的高度
     */
    private int keyHeight = 0;
    // 需要过滤掉的项的id
    private String fpId = "8";
    /**
     * 楼盘筛选相关属性
     */
    private List<AttrItemBean> datas_house_status;
    private List<AttrItemBean> datas_house_level;
    private List<AttrItemBean> datas_house_category;
    private List<AttrItemBean> datas_office_grade;
    private List<AttrItemBean> datas_house_frontage;
    private List<AttrItemBean> datas_decorate_status;
    private List<AttrItemBean> datas_home_state;
    /**
     * There is one listener per grid. Each one writes the id its adapter reports into the matching
     * neew_* field, and turns a null or empty id into "".
     */
    private AttrCheckChangeListener AttrCheckChangeListener_house_status;
    private AttrCheckChangeListener AttrCheckChangeListener_house_level;
    private AttrCheckChangeListener AttrCheckChangeListener_house_category;
    private AttrCheckChangeListener AttrCheckChangeListener_office_grade;
    private AttrCheckChangeListener AttrCheckChangeListener_house_frontage;
    private AttrCheckChangeListener AttrCheckChangeListener_decorate_status;
    private AttrCheckChangeListener AttrCheckChangeListener_home_state;
    /**
     * The adapters are kept as fields so that resetView can clear their selection state.
     */
    private GridAttrMultiAdapter adapter_house_status;
    private GridAttrMultiAdapter adapter_house_level;
    private GridAttrMultiAdapter adapter_house_category;
    private GridAttrMultiAdapter adapter_office_grade;
    private GridAttrMultiAdapter adapter_house_frontage;
    private GridAttrMultiAdapter adapter_decorate_status;
    private GridAttrMultiAdapter adapter_home_state;
    /**
     * 新房筛选所选数据
     */
    private String house_cate_type;
    /**
     * These hold the selected ids. Each stays null until its grid first reports a change, and
     * becomes "" after a deselect or a reset. Confirm treats null and "" alike as empty, but a
     * null value still goes into the Intent as a null extra.
     */
    private String neew_status;
    private String neew_level;
    private String neew_house_category;
    private String neew_office_grade;
    private String neew_frontage;
    private String neew_decorate_status;
    private String neew_home_state;

    private TextView tv_custom_addtime;
    private TextView tv_custom_opentime;
    /**
     * 自定义时间
     */
    private String addDateBegin = "";
    private String addDateEnd = "";
    private String openDateBegin = "";
    private String openDateEnd = "";
    /**
     * Supplies the attribute lists for the seven grids. initView dereferences it, so it must not
     * be null.
     */
    private AttrDataBean attrDataBean;
    private String isCollect;
    /**
     * This title view belongs to the host. resetView restores its default look.
     */
    private TextView tvTitle;
    private View lltop;
    private CustomerInputPopupWindow inputPopupWindow;

    /**
     * 测单滑动到底部
     */
    private ScrollView scrollView;
    /**
     * A Handler built with no Looper argument binds to the constructing thread's Looper, so the
     * popup must be built on a thread that has one, such as the UI thread. Message code 1 scrolls
     * the content to its bottom, and any other code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    scrollView.fullScroll(View.FOCUS_DOWN);
                    break;
            }
        }
    };


    /**
     * 构造方法
     *
     * @param context
     */
    public FilterNeewHouseMorePopupWindow(Context context, AttrDataBean attrDataBean,
                                          TextView tvTitle, View lltop, String isCollect) {
        super(context);
        this.context = context;
        this.attrDataBean = attrDataBean;
        this.tvTitle = tvTitle;
        this.lltop = lltop;
        this.isCollect = isCollect;
        // initView runs last because it reads context and attrDataBean, so both must be assigned
        // first.
        initView();
    }

    private View view;

    /**
     * 初始化View
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null parent because the popup window, not a view tree,
        // hosts it through setContentView.
        view = inflater.inflate(R.layout.layout_expand_neewhouse_morechoose, null);
        // For example, on a 1920-pixel-high screen this gives 480.
        keyHeight = AppApplication.getInstance().screenH / 4;
        Button btnReset = (Button) view.findViewById(R.id.btn_reset);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        // 自定义时间

        tv_custom_addtime = (TextView) view.findViewById(R.id.tv_custom_addtime);
        tv_custom_opentime = (TextView) view.findViewById(R.id.tv_custom_opentime);

        // House status
        NoScrollGridView gridviewhouse_status = (NoScrollGridView) view.findViewById(R.id.gridview_house_status);
        // House level
        NoScrollGridView gridviewhouse_level = (NoScrollGridView) view.findViewById(R.id.gridview_house_level);
        // House category
        NoScrollGridView gridviewhouse_category = (NoScrollGridView) view.findViewById(R.id.gridview_house_category);
        // Office grade
        NoScrollGridView gridviewoffice_grade = (NoScrollGridView) view.findViewById(R.id.gridview_office_grade);
        // House front
        NoScrollGridView gridviewhouse_frontage = (NoScrollGridView) view.findViewById(R.id.gridview_house_frontage);
        // Decorate status
        NoScrollGridView gridviewdecorate_status = (NoScrollGridView) view.findViewById(R.id.gridview_decorate_status);
        // home status
        NoScrollGridView gridviewhome_state = (NoScrollGridView) view.findViewById(R.id.gridview_home_state);

        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        // The popup spans the full width and grows only as tall as its content.
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setFocusable(true);
        // 设置popup窗口背景半透明
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // The lists are handed straight to the adapters, so the grids show exactly these items, in
        // this order.
        datas_house_status = attrDataBean.getNew_house_status();
        datas_house_level = attrDataBean.getNew_house_level();
        datas_house_category = attrDataBean.getHouse_category();
        datas_office_grade = attrDataBean.getOffice_grade();
        datas_house_frontage = attrDataBean.getNew_house_frontage();
        datas_decorate_status = attrDataBean.getDecorate_status();
        datas_home_state = attrDataBean.getNew_house_home_state();
        AttrCheckChangeListener_house_status = new AttrCheckChangeListener() {

            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    neew_status = "";
                } else {
                    neew_status = id;
                }
            }
        };
        AttrCheckChangeListener_house_level = new AttrCheckChangeListener() {

            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    neew_level = "";
                } else {
                    neew_level = id;
                }
            }
        };
        AttrCheckChangeListener_house_category = new AttrCheckChangeListener() {

            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    neew_house_category = "";
                } else {
                    neew_house_category = id;
                }
            }
        };
        AttrCheckChangeListener_office_grade = new AttrCheckChangeListener() {

            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    neew_office_grade = "";
                } else {
                    neew_office_grade = id;
                }
            }
        };
        AttrCheckChangeListener_house_frontage = new AttrCheckChangeListener() {

            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    neew_frontage = "";
                } else {
                    neew_frontage = id;
                }
            }
        };
        AttrCheckChangeListener_decorate_status = new AttrCheckChangeListener() {

            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    neew_decorate_status = "";
                } else {
                    neew_decorate_status = id;
                }
            }
        };
        AttrCheckChangeListener_home_state = new AttrCheckChangeListener() {

            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    neew_home_state = "";
                } else {
                    neew_home_state = id;
                }
            }
        };
        // Each adapter pairs one attribute list with the listener that records its selection.
        adapter_house_status = new GridAttrMultiAdapter(context, datas_house_status,
                AttrCheckChangeListener_house_status);
        adapter_house_level = new GridAttrMultiAdapter(context, datas_house_level,
                AttrCheckChangeListener_house_level);
        adapter_house_category = new GridAttrMultiAdapter(context, datas_house_category,
                AttrCheckChangeListener_house_category);
        adapter_office_grade = new GridAttrMultiAdapter(context, datas_office_grade,
                AttrCheckChangeListener_office_grade);
        adapter_house_frontage = new GridAttrMultiAdapter(context, datas_house_frontage,
                AttrCheckChangeListener_house_frontage);
        adapter_decorate_status = new GridAttrMultiAdapter(context, datas_decorate_status,
                AttrCheckChangeListener_decorate_status);
        adapter_home_state = new GridAttrMultiAdapter(context, datas_home_state,
                AttrCheckChangeListener_home_state);

        gridviewhouse_status.setAdapter(adapter_house_status);
        gridviewhouse_level.setAdapter(adapter_house_level);
        gridviewhouse_category.setAdapter(adapter_house_category);
        gridviewoffice_grade.setAdapter(adapter_office_grade);
        gridviewhouse_frontage.setAdapter(adapter_house_frontage);
        gridviewdecorate_status.setAdapter(adapter_decorate_status);
        gridviewhome_state.setAdapter(adapter_home_state);
        // 新房筛选更多确定重置和自定义时间等
        btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 首先判断是否满足空搜索条件
                ArrayList<String> tmplist = new ArrayList<>();
                // The begin and end strings are concatenated so that one entry stands for the
                // whole range. The entry is empty only when both parts are "", as after
                // resetCustomTime.
                tmplist.add(addDateBegin + addDateEnd);
                tmplist.add(openDateBegin + openDateEnd);
                tmplist.add(neew_status);
                tmplist.add(neew_level);
                tmplist.add(neew_house_category);
                tmplist.add(neew_office_grade);
                tmplist.add(neew_frontage);
                tmplist.add(neew_decorate_status);
                tmplist.add(neew_home_state);
                // When nothing is chosen, the host gets null instead of an Intent, which signals a
                // search with no filters.
                if (validateAllIsEmpty(tmplist)) {
                    // null搜索
                    mOnSelectListener.getValue(null);
                } else {
                    Intent intent = new Intent();
                    // The host reads the values back from the Intent using these extra keys.
                    intent.putExtra("b_time", addDateBegin);
                    intent.putExtra("e_time", addDateEnd);
                    intent.putExtra("b_open_time", openDateBegin);
                    intent.putExtra("e_open_time", openDateEnd);
                    intent.putExtra("neew_status", neew_status);
                    intent.putExtra("neew_level", neew_level);
                    intent.putExtra("neew_house_category", neew_house_category);
                    intent.putExtra("neew_office_grade", neew_office_grade);
                    intent.putExtra("neew_frontage", neew_frontage);
                    intent.putExtra("neew_decorate_status", neew_decorate_status);
                    intent.putExtra("neew_home_state", neew_home_state);
                    mOnSelectListener.getValue(intent);
                }
                // The popup dismisses after either branch, so every confirm closes it.
                dismiss();
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reset only clears the state and keeps the popup open. The cleared filters reach
                // the host only on the next confirm.
                resetView();
            }
        });
        // 自定义点击添加时间
        tv_custom_addtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 交给上层处理自定义时间
                mOnSelectListener.customerTime(true);
            }
        });
        // 自定义点击开盘时间
        tv_custom_opentime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 交给上层处理自定义时间
                mOnSelectListener.customerTime(false);
            }
        });
    }

    // 自定义时间选择
    /**
     * 传入对应的要赋值的数据要显示什么值
     *
     * @param noData
     * @param dateBegintObj
     * @param dateEndObj
     * @param addTime
     */
    public void setTimeChose(boolean noData, SimpleMonthAdapter.CalendarDay dateBegintObj,
                             SimpleMonthAdapter.CalendarDay dateEndObj, boolean addTime) {

        // Only when noData is true and a begin day is given does the method fill a range.
        // Otherwise it clears whichever field addTime selects, through resetCustomTime.
        if (noData) {
            if (dateBegintObj != null) {
                if (addTime) {
                    // 设置为录入时间
                    String startStr = dateBegintObj.getNormalString();
                    // The milliseconds are divided by 1000 with integer division, which truncates
                    // them to whole seconds before the value is turned into a string.
                    addDateBegin = dateBegintObj.getDate().getTime() / 1000 + "";
                    if (dateEndObj != null) {
                        String endStr = dateEndObj.getNormalString();
                        // The end is the end day's timestamp plus 86399 seconds (24*60*60-1). For
                        // a day whose date falls at second T, the range therefore runs up to
                        // T+86399, which is its last second when T is midnight.
                        addDateEnd = ((dateEndObj.getDate().getTime() / 1000) + (24 * 60 * 60) - 1) + "";
                        tv_custom_addtime.setText(startStr + "-" + endStr);
                    } else {
                        tv_custom_addtime.setText(startStr);
                        // With no end day, the range covers only the begin day, so its end is
                        // derived from the begin day.
                        addDateEnd = ((dateBegintObj.getDate().getTime() / 1000) + (24 * 60 * 60) - 1) + "";
                    }

                    // The green text and selected background mark the label as holding an active
                    // custom range.
                    tv_custom_addtime.setTextColor(context.getResources().getColor(R.color.new_green_20c063));
                    tv_custom_addtime.setBackgroundResource(R.drawable.bg_building_buildings_add_type_choose_selected);
                } else {
                    // 开盘时间
                    String startStr = dateBegintObj.getNormalString();
                    // This branch mirrors the add-time branch, but fills the open-time fields and
                    // restyles the open-time label.
                    openDateBegin = dateBegintObj.getDate().getTime() / 1000 + "";
                    if (dateEndObj != null) {
                        String endStr = dateEndObj.getNormalString();
                        openDateEnd = ((dateEndObj.getDate().getTime() / 1000) + (24 * 60 * 60) - 1) + "";
                        tv_custom_opentime.setText(startStr + "-" + endStr);
                    } else {
                        tv_custom_opentime.setText(startStr);
                        openDateEnd = ((dateBegintObj.getDate().getTime() / 1000) + (24 * 60 * 60) - 1) + "";
                    }

                    tv_custom_opentime.setTextColor(context.getResources().getColor(R.color.new_green_20c063));
                    tv_custom_opentime.setBackgroundResource(R.drawable.bg_building_buildings_add_type_choose_selected);
                }
            } else {
                //异常则不可见
                resetCustomTime(addTime);
            }
        } else {
            //异常则不可见
            resetCustomTime(addTime);
        }

    }

    /**
     * 重置自定义时间控件样式
     *
     * @param tag
     */
    private void resetCustomTime(boolean tag) {
        // tag=true clears the add-time range, and false clears the open-time range. Either way,
        // the label goes back to gray with its placeholder text.
        if (tag) {
            addDateBegin = "";
            addDateEnd = "";
            tv_custom_addtime.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
            tv_custom_addtime.setText("自定义时间范围");
            tv_custom_addtime.setBackgroundResource(R.drawable.btn_graydefault_selector);
        } else {
            openDateBegin = "";
            openDateEnd = "";
            tv_custom_opentime.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
            tv_custom_opentime.setText("自定义时间范围");
            tv_custom_opentime.setBackgroundResource(R.drawable.btn_graydefault_selector);
        }
    }

    /**
     * 设置按钮的监听接口
     *
     * @param onSelectListener
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        // This must be set before the popup is shown, because the click handlers call it directly.
        mOnSelectListener = onSelectListener;
    }

    /**
     * The host implements this interface. getValue receives the confirm result, which is null when
     * no filter is chosen.
     */
    public interface OnSelectListener {
        void getValue(Intent intent);

        /**
         * 获取自定义时间
         *
         * @param addTime 是否是录入时间
         */
        void customerTime(boolean addTime);
    }

    /**
     * 用元素点击之后才变颜色，指定所点击的颜色
     *
     * @param mContext
     */
    public void setChooseTitle(Activity mContext, String tipsVialue, String valueText, TextView tvTitle) {
        // When the value equals the tip text, the title shows the tip in gray with a down arrow;
        // otherwise it shows the value in green with an up arrow. tipsVialue must not be null.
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
     * 设置楼盘选择的是分类还是楼盘
     *
     * @param house_cate_type
     */
    public void setTypeAndSubTypeAndHouseCate(String house_cate_type) {
        // The value is only stored here.
        this.house_cate_type = house_cate_type;
    }

    /**
     * 过滤掉id为fpId的项
     *
     * @return
     */
    private List<AttrItemBean> getNoFPsource(List<AttrItemBean> source) {
        // Returns a new list and never modifies the source. A null or empty source gives an empty
        // list. Items whose id differs from fpId are kept, including items with a null id, because
        // the comparison calls equals on fpId.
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
     * 全部为空的
     *
     * @param tmplist
     * @return
     */
    private boolean validateAllIsEmpty(ArrayList<String> tmplist) {
        // null and "" both count as empty. An empty list returns true.
        for (String str : tmplist) {
            if (!TextUtils.isEmpty(str)) {
                return false;
            }
        }
        return true;
    }

    public void resetView() {
        // 重置自定义的时间
        resetCustomTime(false);
        resetCustomTime(true);
        // 重置所有GV的数据
        neew_status = "";
        neew_level = "";
        neew_house_category = "";
        neew_office_grade = "";
        neew_frontage = "";
        neew_decorate_status = "";
        neew_home_state = "";
        // Each adapter's own selection is cleared along with the stored ids, so the grids and the
        // fields stay in step.
        adapter_house_status.resetState();
        adapter_house_level.resetState();
        adapter_house_category.resetState();
        adapter_office_grade.resetState();
        adapter_house_frontage.resetState();
        adapter_decorate_status.resetState();
        adapter_home_state.resetState();
        // Restores the host title to its default gray style with the pull-down icon and the "更多"
        // label.
        tvTitle.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        tvTitle.setText("更多");
    }
}
