/*
 * Shows a popup of extra filters for a contract list: a custom date range, a department (visible
 * only when auth is "1"), and three single-choice option grids for deal way, withdrawal status and
 * commission reduction. Each grid's adapter reports the picked id through its own listener into a
 * string field. The date and department values are pushed in from outside through setTimeChose and
 * setDepartData, after the host reacts to customerTime. Confirm hands the values to
 * OnSelectListener.getValue as Intent extras, or null when all are empty, then dismisses.
 * setOnSelectListener must be called before any button is tapped, because every click handler
 * calls mOnSelectListener directly.
 */
package cn.ellaza.agent.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.GridAttrSingleAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;
import cn.ellaza.agent.views.datepicker.SimpleMonthAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同列表的更多筛选条件
 */
public class FilterContractListMorePopupWindow extends PopupWindow{

    public OnSelectListener mOnSelectListener;
    /**
     * Start and end of the chosen range as second-based timestamps in string form; an empty string
     * means no range is chosen.
     */
    private String addDateBegin = "", addDateEnd = "";
    private TextView tv_custom_addtime, type_hint, tv_custom_depart;
    private NoScrollGridView gridviewhouse_type, gridviewhouse_cancle, gridviewhouse_lease_maid;
    private List<AttrItemBean> datas_type, datas_cancle, datas_lease_maid;
    private GridAttrSingleAdapter adapter_type, adapter_cancle, adapter_lease_maid;
    private AttrCheckChangeListener AttrCheckChangeListener_type, AttrCheckChangeListener_cancle, AttrCheckChangeListener_lease_maid;
    /**
     * Ids picked in the three grids; they start as null and hold "" after a deselection or
     * resetView, and both null and "" count as empty on confirm.
     */
    private String typeStr, cancleStr, lease_maidStr;
    private AttrDataBean attrDataBean;
    private Context context;
    private View lltop;
    private TextView tvTitle;
    /**
     * A value of 1 selects the sale deal-way list; any other value selects the lease list. It
     * starts at 1 to match the sale list loaded in initView.
     */
    private int tradeType = 1;
    private String org_id;
    private String org_name;
    private String st_org_name;
    private ScrollView scrollView;
    private LinearLayout departLayout;
    private View view;
    private String auth;
    private int keyHeight;

    /**
     * Rebuilds the type grid only when the trade type actually changes, giving the new adapter the
     * same type listener. resetView then clears every selection, including the date, department
     * and the other two grids, so switching type never keeps stale choices.
     */
    public void setType(int newTradeType) {
        Log.e("setType", "--->" + newTradeType + "   " + tradeType);
        if (newTradeType != tradeType) {
            tradeType = newTradeType;
            if (tradeType == 1) {
                datas_type = attrDataBean.getDeed_way_sale();
                type_hint.setText("购买方式");
            }else {
                datas_type = attrDataBean.getDeed_way_lease();
                type_hint.setText("租赁方式");
            }
            Log.e("datas_type", "--->" + datas_type.get(0).getName());
            adapter_type = new GridAttrSingleAdapter(context, datas_type, AttrCheckChangeListener_type);
            gridviewhouse_type.setAdapter(adapter_type);
            resetView();
        }
    }

    /**
     * Keeps the host's title TextView so resetView can restore it. attrDataBean must already hold
     * the option lists that initView reads.
     */
    public FilterContractListMorePopupWindow(Context context, AttrDataBean attrDataBean, TextView tvTitle, View lltop){
        super(context);
        this.context = context;
        this.attrDataBean = attrDataBean;
        this.tvTitle = tvTitle;
        this.lltop = lltop;
        initView();
    }

    private void initView() {
        // 获取LayoutInflater对象
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 由layout文件创建一个View对象
        view = inflater.inflate(R.layout.layout_expand_contractnew_list_morechoose, null);
        keyHeight = AppApplication.getInstance().screenH / 4;
        Button btnReset = (Button) view.findViewById(R.id.btn_reset);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        tv_custom_depart = (TextView) view.findViewById(R.id.tv_custom_depart);
        tv_custom_addtime = (TextView) view.findViewById(R.id.tv_custom_time);
        type_hint = (TextView) view.findViewById(R.id.tv_type_hint);
        departLayout = view.findViewById(R.id.ll_depart);
        gridviewhouse_type = (NoScrollGridView) view.findViewById(R.id.gridview_type);
        gridviewhouse_cancle = (NoScrollGridView) view.findViewById(R.id.gridview_cancle);
        gridviewhouse_lease_maid = (NoScrollGridView) view.findViewById(R.id.gridview_lease_maid);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        // 设置pop的视图层
        this.setContentView(view);
        // 设置PopupWindow的宽度、高度
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        // INPUT_METHOD_NEEDED together with SOFT_INPUT_ADJUST_RESIZE lets the soft keyboard resize
        // the popup content instead of covering it.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置PopupWindow可以点击
        this.setFocusable(true);
        // 设置背景图
        ColorDrawable dw = new ColorDrawable(0x1A000000);
        this.setBackgroundDrawable(dw);
        datas_type = attrDataBean.getDeed_way_sale();
        datas_cancle = attrDataBean.getDeed_wthdrawal_status();
        datas_lease_maid = attrDataBean.getDeed_commission_reduction();
        // Each of the three listeners stores "" when the adapter reports an empty id, meaning
        // deselection, and otherwise stores the id itself.
        AttrCheckChangeListener_type = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    typeStr = "";
                }else {
                    typeStr = id;
                }
            }
        };
        AttrCheckChangeListener_cancle = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    cancleStr = "";
                }else {
                    cancleStr = id;
                }
            }
        };
        AttrCheckChangeListener_lease_maid = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    lease_maidStr = "";
                }else {
                    lease_maidStr = id;
                }
            }
        };
        adapter_type = new GridAttrSingleAdapter(context, datas_type, AttrCheckChangeListener_type);
        adapter_cancle = new GridAttrSingleAdapter(context, datas_cancle, AttrCheckChangeListener_cancle);
        adapter_lease_maid = new GridAttrSingleAdapter(context, datas_lease_maid, AttrCheckChangeListener_lease_maid);
        gridviewhouse_type.setAdapter(adapter_type);
        gridviewhouse_cancle.setAdapter(adapter_cancle);
        gridviewhouse_lease_maid.setAdapter(adapter_lease_maid);
        btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The two date strings are joined into one entry, so it is empty only when both
                // ends are empty.
                ArrayList<String> tmplist = new ArrayList<>();
                tmplist.add(addDateBegin + addDateEnd);
                tmplist.add(typeStr);
                tmplist.add(cancleStr);
                tmplist.add(lease_maidStr);
                tmplist.add(org_id);
                tmplist.add(org_name);
                // With nothing chosen, for example a fresh popup where every grid id is still
                // null, all six entries are empty and the host receives null instead of an Intent.
                if (validateAllIsEmpty(tmplist)){
                    mOnSelectListener.getValue(null);
                }else {
                    // Extras are written even when empty or null, so the host reads each key and
                    // checks it for emptiness itself.
                    Intent intent = new Intent();
                    intent.putExtra("b_time", addDateBegin);
                    intent.putExtra("e_time", addDateEnd);
                    intent.putExtra("org_id", org_id);
                    intent.putExtra("org_name", org_name);
                    intent.putExtra("type", typeStr);
                    intent.putExtra("cancel", cancleStr);
                    intent.putExtra("lease_maid", lease_maidStr);
                    mOnSelectListener.getValue(intent);
                }
                // Dismisses after both outcomes, so every confirm closes the popup.
                dismiss();
            }
        });
        //重置按钮
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetView();
            }
        });

        tv_custom_addtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // true asks the host to open the date picker. The department button below passes
                // false, so one callback serves both pickers.
                mOnSelectListener.customerTime(true);
            }
        });
        tv_custom_depart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.customerTime(false);
            }
        });

    }

    /**
     * Stores the id whatever the name is. A non-empty name shows the green selected style, while
     * an empty name restores the default label and grey style.
     */
    public void setDepartData(String id, String title) {
        org_id = id;
        org_name = title;
        if (!TextUtils.isEmpty(org_name)) {
            tv_custom_depart.setText(org_name);
            tv_custom_depart.setTextColor(context.getResources().getColor(R.color.new_green_20c063));
            tv_custom_depart.setBackgroundResource(R.drawable.bg_building_buildings_add_type_choose_selected);
        }else {
            tv_custom_depart.setText("自定义部门");
            tv_custom_depart.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
            tv_custom_depart.setBackgroundResource(R.drawable.btn_graydefault_selector);
        }
    }

    /**
     * Only "1" shows the department row. The row's text is set to org_name here, but org_id and
     * the org_name field stay unchanged until setDepartData is called. st_org_name is stored only
     * in this branch.
     */
    public void setAuth(String auth, String org_name, String st_org_name) {
        this.auth = auth;
        if ("1".equals(auth)) {
            departLayout.setVisibility(View.VISIBLE);
            this.st_org_name = st_org_name;
            tv_custom_depart.setText(org_name);
        }else {
            departLayout.setVisibility(View.GONE);
        }
    }

    private void resetCustomTime() {
        addDateBegin = "";
        addDateEnd = "";
        tv_custom_addtime.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tv_custom_addtime.setText("自定义时间范围");
        tv_custom_addtime.setBackgroundResource(R.drawable.btn_graydefault_selector);
    }

    /**
     * A range is stored only when noData is true and a begin date exists; every other case calls
     * resetCustomTime. The end becomes the last second of the end day, or of the begin day when no
     * end is given. For example, a begin day of 1700000000 s alone gives an end of 1700000000 +
     * 86400 - 1 = 1700086399.
     */
    public void setTimeChose(boolean noData, SimpleMonthAdapter.CalendarDay dateBegintObj, SimpleMonthAdapter.CalendarDay dateEndObj) {
        if (noData) {
            if (dateBegintObj != null) {
                String startStr = dateBegintObj.getNormalString();
                // 存入开始时间的秒数时间戳
                addDateBegin = dateBegintObj.getDate().getTime()/1000 + "";
                // 如果结束时间不为空
                if (dateEndObj != null) {
                    String endStr = dateEndObj.getNormalString();
                    tv_custom_addtime.setText(startStr + "-" + endStr);
                    // 将结束时间加一天减一秒，变成结束日期当天的最后一秒
                    addDateEnd = (dateEndObj.getDate().getTime()/1000 + 24*60*60 - 1) + "";
                }else {
                    tv_custom_addtime.setText(startStr);
                    // 将开始时间加一天变成一天的结束时间的时间戳
                    addDateEnd = (dateBegintObj.getDate().getTime()/1000 + 24*60*60 - 1) + "";
                }
                tv_custom_addtime.setTextColor(context.getResources().getColor(R.color.new_green_20c063));
                tv_custom_addtime.setBackgroundResource(R.drawable.bg_building_buildings_add_type_choose_selected);
            }else {
                resetCustomTime();
            }
        }else {
            resetCustomTime();
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }


    /**
     * Restyles whichever TextView is passed in, without touching this popup's state. When the two
     * strings are equal it shows the grey placeholder with a down arrow, and otherwise the green
     * valueText with an up arrow. tipsVialue must not be null.
     */
    public void setChooseTitle(Activity mContext, String tipsVialue, String valueText, TextView tvTitle) {
        if (tipsVialue.equals(valueText)) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.new_gray_666666));
            //未选择时设置成默认的样式
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
            tvTitle.setText(tipsVialue);
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.new_green_20c063));
            //已选择时设置成选中的样式
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowup, 0);
            tvTitle.setText(valueText);
        }
    }

    /**
     * Returns true when every entry is null or "", so an empty list also counts as all empty.
     */
    private boolean validateAllIsEmpty(ArrayList<String> tmplist) {
        for (String tmp : tmplist) {
            if (!TextUtils.isEmpty(tmp)) {
                return false;
            }
        }
        return true;
    }


    /**
     * getValue receives either the filter Intent or null. customerTime receives true for the date
     * picker and false for the department picker.
     */
    public interface OnSelectListener{
        void getValue(Intent intent);
        void customerTime(boolean noData);
    }

    /**
     * 重置
     */
    public void resetView(){
        // The department is cleared only when auth is "1"; otherwise org_id and org_name keep
        // whatever setDepartData last stored.
        resetCustomTime();
        if ("1".equals(auth)) {
            org_id = "";
            org_name = "";
            tv_custom_depart.setText("自定义部门");
            tv_custom_depart.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
            tv_custom_depart.setBackgroundResource(R.drawable.btn_graydefault_selector);
        }
        typeStr = "";
        cancleStr = "";
        lease_maidStr = "";
        // Clears each grid's visual selection to match the ids just blanked above.
        adapter_type.resetState();
        adapter_cancle.resetState();
        adapter_lease_maid.resetState();
        // Restores the host's title to the grey "更多" default with the mipmap pull-down icon,
        // independent of setChooseTitle.
        tvTitle.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        tvTitle.setText("更多");
    }
}
