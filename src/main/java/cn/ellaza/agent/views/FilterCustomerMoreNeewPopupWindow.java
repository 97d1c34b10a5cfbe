/*
 * Builds a full-width popup of single-choice grids for filtering customers by area, purchase or
 * rental method, customer level, decoration, orientation and a two-level source, plus a custom
 * area range typed into a separate CustomerInputPopupWindow. Each grid's AttrCheckChangeListener
 * writes the chosen id into a String field of this class. Confirm reads those fields and passes an
 * Intent to OnSelectListener, or passes null when every field is null or empty, and then dismisses
 * the popup. setTypeAndSubTypeAndHouseCate reloads the area and method options for a trade type
 * and category while keeping earlier picks. resetView clears every field, grid and the tab title.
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
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.GridAttrSingleAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.AttrItemNextBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 自定义框-加客-展开-更多
 */

public class FilterCustomerMoreNeewPopupWindow extends PopupWindow implements CustomerInputPopupWindow.InputLisener {
    /**
     * Top-level source options: one AttrItemBean per entry of the bean's house source list, in the
     * same order.
     */
    private ArrayList<AttrItemBean> areaSourceList = null;
    /**
     * Sub-source options keyed by their parent's position in areaSourceList, not by the parent's
     * id, so a chosen id is first turned into that position.
     */
    private SparseArray<ArrayList<AttrItemBean>> areaChildrenSourceList = null;

    private Context context;

    private View view;
    private View lltop;
    /**
     * Id of the area picked in the grid. It and area_s are never both filled at once: picking one
     * clears the other.
     */
    private String area;
    private String area_s;// 面积自定义
    private String level;
    private String buytype;
    private String source;
    /**
     * Sub-source id. It is cleared whenever source changes, so a child of an earlier parent never
     * stays selected.
     */
    private String source_type;
    /**
     * Confirm calls getValue on this directly, so it has to be set through setOnSelectListener
     * before the popup is used.
     */
    public OnSelectListener mOnSelectListener;
    //选项卡
    private AttrDataBean attrDataBean;

    private List<AttrItemBean> datas_buytype;
    private List<AttrItemBean> datas_area;
    private List<AttrItemBean> datas_decorate;
    private List<AttrItemBean> datas_toward;
    private List<AttrItemBean> datas_level;

    //布局适配器
    private GridAttrSingleAdapter adapter_buytype;
    private GridAttrSingleAdapter adapter_area;
    private GridAttrSingleAdapter adapter_decorate;
    private GridAttrSingleAdapter adapter_toward;
    private GridAttrSingleAdapter adapter_leve;
    private GridAttrSingleAdapter adapter_source;
    private GridAttrSingleAdapter adapter_source_next;

    //选项监听
    private AttrCheckChangeListener AttrCheckChangeListener_area;
    private AttrCheckChangeListener AttrCheckChangeListener_buytype;
    private AttrCheckChangeListener AttrCheckChangeListener_decorate;
    private AttrCheckChangeListener AttrCheckChangeListener_leve;
    private AttrCheckChangeListener AttrCheckChangeListener_source;
    private AttrCheckChangeListener AttrCheckChangeListener_source_next;
    private AttrCheckChangeListener AttrCheckChangeListener_toward;

    private LinearLayout ll_source_next;
    private TextView tvTitle;

    private String decorate_status;
    private String towards;
    private TextView tvTypeHint;
    private String house_cate_type;
    /**
     * 1 or 3 loads purchase options and any other value loads rental ones. It stays 0 until
     * setTypeAndSubTypeAndHouseCate runs, so the first setData loads rental options.
     */
    private int tradetype;
    private TextView tv_custom_inputarea;
    private CustomerInputPopupWindow inputPopupWindow;
    /**
     * Height change, in pixels, that counts as the soft keyboard opening or closing.
     */
    private int keyHeight;
    private ScrollView scrollView;


    // 声明自定义的监听接口
    public interface OnSelectListener {
        void getValue(Intent intent);
    }


    /**
     * tvTitle is the outside tab label that resetView restores, and lltop is the anchor the
     * custom-area input popup is shown at.
     */
    public FilterCustomerMoreNeewPopupWindow(Context context, AttrDataBean attrDataBean, TextView tvTitle, View lltop, String house_cate_type) {
        super(context);
        this.context = context;
        this.attrDataBean = attrDataBean;
        this.tvTitle = tvTitle;
        this.lltop = lltop;
        this.house_cate_type = house_cate_type;
        initView();
    }

    private void initView() {
        view = ((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_customer_expand_morechoose, null);
        // A quarter of the screen height. For example, a screen 2000 pixels high gives a threshold
        // of 500.
        keyHeight = AppApplication.getInstance().screenH / 4;

        tv_custom_inputarea = (TextView) view.findViewById(R.id.tv_custom_inputeare);
        ll_source_next = (LinearLayout) view.findViewById(R.id.ll_source_next);

        //确认重置按钮
        Button btnReset = (Button) view.findViewById(R.id.btn_reset);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        tvTypeHint = (TextView) view.findViewById(R.id.tv_type_hint);

        // 选项卡的七个grid
        NoScrollGridView gridviewLevel = (NoScrollGridView) view.findViewById(R.id.gridview_level);
        NoScrollGridView gridviewArea = (NoScrollGridView) view.findViewById(R.id.gridview_square);
        NoScrollGridView gridviewBuytype = (NoScrollGridView) view.findViewById(R.id.gridview_buy_type);
        NoScrollGridView gridviewDecorate = (NoScrollGridView) view.findViewById(R.id.gridview_decorate);
        NoScrollGridView gridviewToward = (NoScrollGridView) view.findViewById(R.id.gridview_toward);
        NoScrollGridView gridview_source = (NoScrollGridView) view.findViewById(R.id.gridview_source);
        NoScrollGridView gridview_source_next = (NoScrollGridView) view.findViewById(R.id.gridview_source_next);

        scrollView = (ScrollView) view.findViewById(R.id.scrollView);

        //设置PopupWindow的视图内容
        setContentView(view);
        //设置弹出窗体的宽和高,获取焦点，设置可点击
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // The input method is allowed and the window resizes around it, so the keyboard shrinks
        // the content view and the layout listener can see the change in bottom.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setFocusable(true);
        // Semi-transparent black tint behind the popup content.
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        this.setBackgroundDrawable(dw);

        //设置自定义面积输入弹窗
        setInputMyChoseView();

        datas_decorate = attrDataBean.getDecorate_status();
        datas_toward = attrDataBean.getTowards();
        datas_level = attrDataBean.getCustomer_level();
        // At this point only datas_area and datas_buytype get filled. The adapters do not exist
        // yet, so false skips pushing data into them.
        setData(false);

        List<AttrItemNextBean> house_source = attrDataBean.getHouse_source();
        // A null or empty source list gives an empty list and an empty map, so the source
        // listener's search loop simply finds nothing.
        if (house_source != null && house_source.size() > 0) {
            areaSourceList = getSourceData(house_source);
            areaChildrenSourceList = getSubSourceList(house_source);
        } else {
            areaSourceList = new ArrayList<>();
            areaChildrenSourceList = new SparseArray<>();
        }

        // On a parent choice it records the id, drops any sub-source pick and fills the second
        // grid with that parent's children. On a cleared choice it hides and empties the second
        // grid.
        AttrCheckChangeListener_source = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (!TextUtils.isEmpty(id)) {
                    source = id;
                    source_type = "";

                    ll_source_next.setVisibility(View.VISIBLE);
                    // The id is turned into a list position, and the position defaults to 0. For
                    // example, with parents whose ids are "5" and "9", choosing "9" stops at i = 1
                    // and shows the children stored under key 1.
                    int index = 0;
                    for (int i = 0; i < areaSourceList.size(); i++) {
                        if (areaSourceList.get(i).getId().equals(source)) {
                            index = i;
                            break;
                        }
                    }
                    adapter_source_next.setNewData(areaChildrenSourceList.get(index));
                } else {
                    source = "";
                    source_type = "";
                    ll_source_next.setVisibility(View.GONE);
                    adapter_source_next.setNewData(new ArrayList<AttrItemBean>());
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

        AttrCheckChangeListener_leve = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    level = "";
                } else {
                    level = id;
                }
            }
        };
        // A preset area replaces any custom range: area_s is cleared and the custom button goes
        // back to its grey "自定义" look. An empty id only clears area.
        AttrCheckChangeListener_area = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    area = "";
                } else {
                    area = id;
                    area_s = "";
                    tv_custom_inputarea.setText("自定义");
                    tv_custom_inputarea.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
                    tv_custom_inputarea.setBackgroundResource(R.drawable.btn_graydefault_selector);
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

        AttrCheckChangeListener_buytype = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id)) {
                    buytype = "";
                } else {
                    buytype = id;
                }
            }
        };

        // Each adapter holds its listener, so the listeners are built first. The sub-source
        // adapter starts empty until a parent is chosen.
        adapter_leve = new GridAttrSingleAdapter(context, datas_level, AttrCheckChangeListener_leve);
        adapter_area = new GridAttrSingleAdapter(context, datas_area, AttrCheckChangeListener_area);
        adapter_buytype = new GridAttrSingleAdapter(context, datas_buytype, AttrCheckChangeListener_buytype);
        adapter_decorate = new GridAttrSingleAdapter(context, datas_decorate, AttrCheckChangeListener_decorate);
        adapter_toward = new GridAttrSingleAdapter(context, datas_toward, AttrCheckChangeListener_toward);
        adapter_source = new GridAttrSingleAdapter(context, areaSourceList, AttrCheckChangeListener_source);
        adapter_source_next = new GridAttrSingleAdapter(context, new ArrayList<AttrItemBean>(), AttrCheckChangeListener_source_next);

        //绑定适配器
        gridviewLevel.setAdapter(adapter_leve);
        gridviewArea.setAdapter(adapter_area);
        gridviewBuytype.setAdapter(adapter_buytype);
        gridviewDecorate.setAdapter(adapter_decorate);
        gridviewToward.setAdapter(adapter_toward);
        gridview_source.setAdapter(adapter_source);
        gridview_source_next.setAdapter(adapter_source_next);

        //确认按钮实现
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Used only for the all-empty test, so the order of the items does not matter.
                ArrayList<String> tmplist = new ArrayList<>();
                tmplist.add(area);
                tmplist.add(area_s);
                tmplist.add(level);
                tmplist.add(buytype);
                tmplist.add(decorate_status);
                tmplist.add(towards);
                tmplist.add(source);
                tmplist.add(source_type);

                // With nothing chosen the listener gets null instead of an Intent with empty
                // extras.
                if (validateAllIsEmpty(tmplist)) {
                    mOnSelectListener.getValue(null);
                } else {
                    // Every field goes under its own name as a String extra. Unset ones are stored
                    // as null or "".
                    Intent intent = new Intent();
                    intent.putExtra("area", area);
                    intent.putExtra("area_s", area_s);
                    intent.putExtra("decorate_status", decorate_status);
                    intent.putExtra("towards", towards);
                    intent.putExtra("level", level);
                    intent.putExtra("buytype", buytype);
                    intent.putExtra("source", source);
                    intent.putExtra("source_type", source_type);
                    mOnSelectListener.getValue(intent);
                }
                // Runs on both paths, so confirm always closes the popup.
                dismiss();
            }
        });
        // 重置
        btnReset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                resetView();
            }
        });

        tv_custom_inputarea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order: set the type and trade type, show the popup at lltop, fill it with the
                // current area_s, then toggle the keyboard.
                inputPopupWindow.setChoseType("mj", tradetype);
                HouseListUtils.showPopWindow(inputPopupWindow, lltop, lltop);
                inputPopupWindow.setDefaultInput("mj", area_s);
                popupInputMethodWindow();
            }
        });
    }


    /**
     * Copies only id and name of each parent into new AttrItemBean objects. A null list gives an
     * empty one.
     */
    private ArrayList<AttrItemBean> getSourceData(List<AttrItemNextBean> sourceServers) {
        ArrayList<AttrItemBean> lists = new ArrayList<>();
        if (sourceServers != null) {
            for (int i = 0; i < sourceServers.size(); i++) {
                AttrItemNextBean bean = sourceServers.get(i);
                lists.add(new AttrItemBean(bean.getId(), bean.getName()));
            }
        }
        return lists;
    }

    /**
     * Keys are list positions 0 to n-1, matching the positions in areaSourceList. The list must
     * not be null, and the only caller checks that first.
     */
    private SparseArray<ArrayList<AttrItemBean>> getSubSourceList(List<AttrItemNextBean> sourceServers) {
        SparseArray<ArrayList<AttrItemBean>> lists = new SparseArray<>();
        for (int i = 0; i < sourceServers.size(); i++) {
            AttrItemNextBean data = sourceServers.get(i);
            lists.put(i, getSUData(data.getData()));
        }
        return lists;
    }

    /**
     * Copies id and name of each child. A null child list gives an empty list, so a parent without
     * children shows an empty second grid.
     */
    private ArrayList<AttrItemBean> getSUData(List<AttrItemBean> attr_source_type) {
        ArrayList<AttrItemBean> lists = new ArrayList<>();
        if (attr_source_type != null) {
            for (int i = 0; i < attr_source_type.size(); i++) {
                AttrItemBean bean = attr_source_type.get(i);
                lists.add(new AttrItemBean(bean.getId(), bean.getName()));
            }
        }
        return lists;
    }

    /**
     * A zero delay still defers the keyboard toggle to a later message on the handler's thread,
     * after the current click work, including showing the input popup, has finished.
     */
    private void popupInputMethodWindow() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard state, so it shows the keyboard only when the
                // keyboard is hidden at that moment.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this popup. A message
     * with what 1 scrolls the content to its bottom.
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

    //设置自定义输入面积弹出界面
    private void setInputMyChoseView() {
        inputPopupWindow = new CustomerInputPopupWindow(context);
        //设置弹窗焦点
        inputPopupWindow.setFocusable(true);
        //设置弹窗点击屏幕其他地方弹窗消失
        inputPopupWindow.setOutsideTouchable(true);
        //增加监听器
        inputPopupWindow.setInputLisener(this);
        //防挡键盘
        inputPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Watches the content's bottom edge to infer keyboard state. A drop larger than keyHeight
        // means the keyboard opened, and a rise larger than keyHeight means it closed. For
        // example, with a threshold of 500, bottom going from 1200 to 1800 counts as closed.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A zero bottom means a first or empty layout with no earlier size to compare.
                if (oldBottom == 0 || bottom == 0) {
                    return;
                }
                // The keyboard opened while the input popup is up, so it is left as it is.
                if (oldBottom - bottom > keyHeight && inputPopupWindow != null && inputPopupWindow.isShowing()) {
                    //键盘弹起状态
                    return;
                }
                // The keyboard closed, so the custom-area input popup is closed along with it.
                if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                    //键盘关闭状态
                    if (inputPopupWindow != null && inputPopupWindow.isShowing()) {
                        inputPopupWindow.dismiss();
                    }
                    return;
                }
            }
        });
    }

    /**
     * Resets only the custom-range side. The grid's area id and its selection are left unchanged.
     */
    private void resetAreaView() {
        tv_custom_inputarea.setBackgroundResource(R.drawable.btn_graydefault_selector);
        tv_custom_inputarea.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tv_custom_inputarea.setText("自定义");
        area_s = "";
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    /**
     * tipsVialue must not be null. When the value equals the tip, the label gets its default grey
     * look with a down arrow. Otherwise it shows the value in green with an up arrow.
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
     * Chooses the buy_way or rent_type list by tradetype. The area list is chosen by category:
     * office_area for "36", shops_area for "37", the general area list for anything else.
     * house_cate_type must not be null, since a switch on a null String throws.
     */
    private void setData(boolean flag) {
        //面积数据
        if (tradetype == 1 || tradetype == 3) {
            //购买 1/3
            datas_buytype = attrDataBean.getBuy_way();
            switch (house_cate_type) {
                case "36":
                    datas_area = attrDataBean.getOffice_area();
                    break;
                case "37":
                    datas_area = attrDataBean.getShops_area();
                    break;
                default:
                    datas_area = attrDataBean.getArea();
                    break;
            }

        } else {
            datas_buytype = attrDataBean.getRent_type();
            switch (house_cate_type) {
                case "36":
                    datas_area = attrDataBean.getOffice_area();
                    break;
                case "37":
                    datas_area = attrDataBean.getShops_area();
                    break;
                default:
                    datas_area = attrDataBean.getArea();
                    break;
            }

        }
        // Pushes the new lists into the existing adapters and then reselects the earlier ids. An
        // id missing from the new list is handled inside the adapter.
        if (flag) {
            adapter_area.setNewData(datas_area);
            adapter_buytype.setNewData(datas_buytype);
            if (!TextUtils.isEmpty(area)) {
                adapter_area.setDefaultChoose(area);
            }
            if (!TextUtils.isEmpty(buytype)) {
                adapter_buytype.setDefaultChoose(buytype);
            }
        }
    }

    /**
     * Label rule: 2 reads as rental and every other value reads as purchase.
     */
    public void setTypeAndSubTypeAndHouseCate(int tradeType, String houseSubtype, String house_cate_type) {
        this.tradetype = tradeType;
        this.house_cate_type = house_cate_type;
        setData(true);
        if (tradeType == 2) {
            tvTypeHint.setText("租赁方式");
        } else {
            tvTypeHint.setText("购买方式");
        }
    }

    /**
     * Returns true when each string is null or "", since TextUtils.isEmpty treats null as empty.
     */
    private boolean validateAllIsEmpty(ArrayList<String> tmplist) {
        for (String str : tmplist) {
            if (!TextUtils.isEmpty(str)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears all choices, the custom area, every grid and the sub-source row, and restores the tab
     * title to "更多" with its pull-down icon. It does not notify the listener or dismiss the popup.
     */
    public void resetView() {
        //当前界面数据初始化
        area_s = "";
        level = "";
        buytype = "";
        area = "";
        decorate_status = "";
        towards = "";
        source = "";
        source_type = "";

        resetAreaView();
        adapter_leve.resetState();
        adapter_area.resetState();
        adapter_buytype.resetState();
        adapter_decorate.resetState();
        adapter_toward.resetState();
        adapter_source.resetState();
        adapter_source_next.resetState();

        ll_source_next.setVisibility(View.GONE);

        tvTitle.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        tvTitle.setText("更多");
    }


    /**
     * Callback from CustomerInputPopupWindow. Only the "mj" type is handled: data2 is shown on the
     * custom button, which turns green, and data1 becomes area_s.
     */
    @Override
    public void setInputData(String choseType, String data1, String data2) {
        //设置面积区间
        if ("mj".equals(choseType)) {
            tv_custom_inputarea.setText(data2);
            tv_custom_inputarea.setTextColor(context.getResources().getColor(R.color.new_green_20c063));
            tv_custom_inputarea.setBackgroundResource(R.drawable.bg_building_buildings_add_type_choose_selected);
            // The comma-joined bounds become a dash range. For example, "50,100" becomes "50-100".
            area_s = data1.replace(",", "-");
            // A custom range replaces any preset area, so the grid selection and area are cleared.
            adapter_area.resetState();
            area = "";
        }
    }
}
