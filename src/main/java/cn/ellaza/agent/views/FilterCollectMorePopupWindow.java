/*
 * Shows a full-width popup of house filter choices (source, added time, area range, floor,
 * decoration), built from an AttrDataBean. Each choice grid is driven by an adapter whose listener
 * writes the chosen id into a String field. A custom area can be typed instead, through a
 * CustomerInputPopupWindow that reports back via setInputData; choosing a range and entering a
 * custom area each clear the other. Confirm gathers the six fields and hands the listener either
 * null, when nothing is chosen, or an Intent of extras, then dismisses. Reset clears the fields,
 * the adapters and the caller's title view.
 */
package cn.ellaza.agent.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.GridAttrMultiAdapter;
import cn.ellaza.agent.adapters.GridAttrSingleAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the input listener of its own CustomerInputPopupWindow, so typed area text
 * comes back through setInputData.
 */
public class FilterCollectMorePopupWindow extends PopupWindow implements CustomerInputPopupWindow.InputLisener {

    private View view;
    private Context context;

    private TextView tv_custom_inputarea;

    /**
     * Current selections, null until first set; at confirm, null and the empty string both count
     * as no choice.
     */
    private String from;
    private String day;
    private String building_area;
    /**
     * Custom area typed in the input popup, with its commas turned into dashes; it is cleared
     * whenever an area range is picked.
     */
    private String building_area_s;
    private String house_floor;
    private String decorate_status;

    private TextView tvTitle;
    /**
     * Anchor view used when showing the custom area input popup.
     */
    private View lltop;
    private CustomerInputPopupWindow inputPopupWindow;

    private AttrDataBean attrDataBean;
    /**
     * May be null, in which case the source grid gets no adapter and adapter_from stays null.
     */
    private List<AttrItemBean> datas_from;
    private List<AttrItemBean> datas_addtime;
    private List<AttrItemBean> datas_areaout;
    private List<AttrItemBean> datas_floortype;
    private List<AttrItemBean> datas_decorate;

    private GridAttrSingleAdapter adapter_from;
    private GridAttrSingleAdapter adapter_addtime;
    private GridAttrMultiAdapter adapter_areaout;
    private GridAttrMultiAdapter adapter_floortype;
    private GridAttrMultiAdapter adapter_decorate;

    private AttrCheckChangeListener AttrCheckChangeListener_from;
    private AttrCheckChangeListener AttrCheckChangeListener_addtime;
    private AttrCheckChangeListener AttrCheckChangeListener_areaout;
    private AttrCheckChangeListener AttrCheckChangeListener_floortype;
    private AttrCheckChangeListener AttrCheckChangeListener_decorate;

    private ScrollView scrollView;

    /**
     * tvTitle is the caller's label that resetView restores. attrDataBean must be non-null,
     * because initView reads its lists right away.
     */
    public FilterCollectMorePopupWindow(Context context, AttrDataBean attrDataBean, ArrayList<AttrItemBean> data_from,
                                        TextView tvTitle, View lltop) {
        super(context);
        this.context = context;
        this.attrDataBean = attrDataBean;
        this.datas_from = data_from;
        this.tvTitle = tvTitle;
        this.lltop = lltop;
        // Runs last so that context, attrDataBean, datas_from, tvTitle and lltop are all set
        // before the views and adapters that read them are built.
        initView();
    }


    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        view = inflater.inflate(R.layout.layout_expand_collectmore, null);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);

        tv_custom_inputarea = (TextView) view.findViewById(R.id.tv_custom_inputeare);

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_mes_search);
        Button btnReset = (Button) view.findViewById(R.id.btn_reset);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);

        NoScrollGridView gridviewFrom = (NoScrollGridView) view.findViewById(R.id.gridview_from);
        NoScrollGridView gridviewAddtime = (NoScrollGridView) view.findViewById(R.id.gridview_addtime);
        NoScrollGridView gridviewSquare = (NoScrollGridView) view.findViewById(R.id.gridview_square);
        NoScrollGridView gridviewFloor = (NoScrollGridView) view.findViewById(R.id.gridview_floor);
        NoScrollGridView gridviewDecorate = (NoScrollGridView) view.findViewById(R.id.gridview_decorate);


        // Sets the popup to full width and content height, and lets it take focus and bring up the
        // soft keyboard, resizing for it.
        setContentView(view);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        // A mostly transparent black background drawn behind the popup content.
        ColorDrawable dw = new ColorDrawable(0x1A000000);
        setBackgroundDrawable(dw);

        // Needs view to be inflated already, since it attaches a layout listener to it; it also
        // creates inputPopupWindow before the click handler below can use it.
        setInputMyChoseView();

        /**
         * 添加时间
         *
         */
        datas_addtime = attrDataBean.getTime();
        /**
         * 面积
         *
         */
        datas_areaout = new ArrayList<>();
        // Copies the items into a new list, so adding or removing entries here leaves
        // attrDataBean's own list unchanged.
        datas_areaout.addAll(attrDataBean.getArea());

        /**
         * 房屋楼层
         *
         */
        datas_floortype = attrDataBean.getHouse_floor();

        /**
         * 装修状态
         *
         */
        datas_decorate = attrDataBean.getDecorate_status();

        // Each listener maps an empty id to "" and otherwise stores the id as the current value
        // for its grid.
        AttrCheckChangeListener_from = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    from = "";
                } else {
                    from = id;
                }
            }
        };
        AttrCheckChangeListener_addtime = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    day = "";
                } else {
                    day = id;
                }
            }
        };
        AttrCheckChangeListener_areaout = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    building_area = "";
                } else {
                    building_area = id;
                    // Choosing an area range resets the custom area label and empties
                    // building_area_s, so only one kind of area filter is ever kept.
                    resetAreaView();
                }
            }
        };
        AttrCheckChangeListener_floortype = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    house_floor = "";
                } else {
                    house_floor = id;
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
        // Without source data, the source grid is left without an adapter; resetView checks
        // adapter_from for null for the same reason.
        if (datas_from != null) {
            adapter_from = new GridAttrSingleAdapter(context, datas_from, AttrCheckChangeListener_from);
        }
        adapter_addtime = new GridAttrSingleAdapter(context, datas_addtime, AttrCheckChangeListener_addtime);
        adapter_areaout = new GridAttrMultiAdapter(context, datas_areaout, AttrCheckChangeListener_areaout);
        adapter_floortype = new GridAttrMultiAdapter(context, datas_floortype, AttrCheckChangeListener_floortype);
        adapter_decorate = new GridAttrMultiAdapter(context, datas_decorate, AttrCheckChangeListener_decorate);

        if (datas_from != null) {
            gridviewFrom.setAdapter(adapter_from);
        }

        gridviewAddtime.setAdapter(adapter_addtime);
        gridviewSquare.setAdapter(adapter_areaout);
        gridviewFloor.setAdapter(adapter_floortype);
        gridviewDecorate.setAdapter(adapter_decorate);

        tv_custom_inputarea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pre-fills the input popup with the current custom area (null or "" when none)
                // and then toggles the soft keyboard for typing.
                String house_data = building_area_s;
                inputPopupWindow.setChoseType("mj", 1);
                HouseListUtils.showPopWindow(inputPopupWindow, lltop, lltop);
                inputPopupWindow.setDefaultInput("mj", house_data);
                popupInputMethodWindow();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order of the six values does not matter here; the list is only checked for
                // whether every entry is null or empty.
                ArrayList<String> tmplist = new ArrayList<String>();
                tmplist.add(from);
                tmplist.add(day);
                tmplist.add(building_area);
                tmplist.add(building_area_s);
                tmplist.add(house_floor);
                tmplist.add(decorate_status);

                // setOnSelectListener must have been called before confirm is pressed, because
                // mOnSelectListener is used without a null check. For example, with only day set
                // to "7", the else branch runs and the Intent carries "7" for day and null or ""
                // for the other keys.
                if (validateAllIsEmpty(tmplist)) {
                    /*所有列表均未做任何选择*/
                    mOnSelectListener.getValue(null);

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("day", day);
                    intent.putExtra("from", from);
                    intent.putExtra("building_area", building_area); // 面积区间
                    intent.putExtra("building_area_s", building_area_s); // 自定义面积
                    intent.putExtra("house_floor", house_floor);
                    intent.putExtra("decorate_status", decorate_status);

                    mOnSelectListener.getValue(intent);
                }
                dismiss();
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetView();
            }
        });
    }

    /**
     * Receives the confirm result: null when no filter is chosen, otherwise an Intent holding the
     * six values as string extras.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void getValue(Intent intent);
    }

    /**
     * tipsVialue must be non-null. If it equals valueText, the title shows that default text in
     * gray with a down arrow; any other value is shown in green with an up arrow.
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

    @Override
    public void setInputData(String choseType, String edtStr1, String edtStr2) {
        // Marks the custom area label as selected, showing edtStr2 as its text.
        tv_custom_inputarea.setText(edtStr2);
        tv_custom_inputarea.setTextColor(context.getResources().getColor(R.color.new_green_20c063));
        tv_custom_inputarea.setBackgroundResource(R.drawable.bg_building_buildings_add_type_choose_selected);

        // Commas in edtStr1 become dashes, so "50,100" is stored as "50-100".
        building_area_s = edtStr1.replace(",", "-");
        // Entering a custom area clears any chosen area range, the reverse of what the area
        // listener does.
        adapter_areaout.resetState();
        building_area = "";
    }


    /**
     * 验证所有选项是否为空
     */
    private boolean validateAllIsEmpty(ArrayList<String> tmplist) {
        // Returns false at the first non-empty entry; an empty list, or one of only nulls and "",
        // yields true.
        for (String val : tmplist) {
            if (!TextUtils.isEmpty(val)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 重置所有view状态
     */
    public void resetView() {

        // Clears every selection, including building_area_s via resetAreaView, without dismissing
        // the popup or calling the select listener.
        from = "";
        day = "";
        house_floor = "";
        decorate_status = "";
        building_area = "";

        resetAreaView();

        adapter_addtime.resetState();
        adapter_areaout.resetState();
        adapter_floortype.resetState();
        adapter_decorate.resetState();

        if (adapter_from != null) {
            adapter_from.resetState();
        }

        // Returns the caller's title view to its default gray look with the pulldown icon.
        tvTitle.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        tvTitle.setText("更多");
    }

    /**
     * 重置自定义面积view
     */
    private void resetAreaView() {
        // Restores the custom area label to its unselected style and default text, and drops the
        // stored custom area.
        tv_custom_inputarea.setBackgroundResource(R.drawable.btn_graydefault_selector);
        tv_custom_inputarea.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tv_custom_inputarea.setText("自定义");
        building_area_s = "";
    }

    /**
     * Scrolls the content to the bottom when it dispatches a message whose what is 1.
     */
    private Handler handler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    break;
            }
        }

    };

    private void popupInputMethodWindow() {
        // Posts the keyboard toggle to the handler's queue instead of running it at once, so it
        // runs after the current click handling returns.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) context
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 0);
    }

    private void setInputMyChoseView() {
        inputPopupWindow = new CustomerInputPopupWindow(context);
        inputPopupWindow.setFocusable(true);
        inputPopupWindow.setOutsideTouchable(true);
        inputPopupWindow.setInputLisener(this);
        inputPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Watches the popup content's bottom edge; a change larger than the fixed threshold in
        // either direction, with both bottoms non-zero, is treated as a keyboard-driven resize.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {
                if ((oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > 16843326)) {
                    Log.i("setInputMyChoseView", "=========first======" + "oldBottom:" + oldBottom + "," + "bottom:"
                            + bottom);
                } else if ((oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > 16843326)) {
                    Log.i("setInputMyChoseView", "========second=======" + "oldBottom:" + oldBottom + "," + "bottom:"
                            + bottom);
                    // When the content grows back past the threshold, any open custom input popup
                    // is dismissed along with it.
                    if (null != inputPopupWindow && inputPopupWindow.isShowing()) {
                        inputPopupWindow.dismiss();
                    }
                }
            }
        });
    }

}
