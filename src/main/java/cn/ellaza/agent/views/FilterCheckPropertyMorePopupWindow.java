/*
 * A filter popup with four single-choice grids: type, listed property, inspection state and
 * property use. Each grid's adapter reports the tapped item's id to its own listener, which stores
 * it in one of four string fields, or stores "" when the id is empty or "0" (the "全部" item).
 * Confirm packs the four fields into an Intent for the registered OnSelectListener, or passes null
 * when all four are empty, and then dismisses. Reset clears the adapters, the fields and the
 * anchor title. A listener must be set before confirm is tapped, because the click handler calls
 * it directly.
 */
package cn.ellaza.agent.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.GridAttrContractAdapter;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多筛选弹出框
 */
public class FilterCheckPropertyMorePopupWindow extends PopupWindow {

    private View view;
    /**
     * Index 0 of each label array is "全部". The builder methods pair it with id "0", so choosing it
     * stores "" in the matching field.
     */
    private static final String[] STING_TYPE = {"全部", "代理交易"};
    private static final String[] STING_HOUSE = {"全部", "二手房出售"};
    private static final String[] STING_STATE = {"全部", "未预约签查验", "预约时间地点", "等待上传结果", "等待确认结果", "确认查验结果"};
    private static final String[] STING_HOUSETYPE = {"全部", "住宅"};

    private EditText editLow, editH;

    private String showText = "";

    private List<AttrItemBean> datas_type;
    private GridAttrContractAdapter adapter_type;
    private GridAttrContractAdapter adapter_house;
    private AttrCheckChangeListener AttrCheckChangeListener_type, AttrCheckChangeListener_house;
    private List<AttrItemBean> datas_house;
    private AttrCheckChangeListener AttrCheckChangeListener_state;
    private GridAttrContractAdapter adapter_state;
    private List<AttrItemBean> datas_state;
    private AttrCheckChangeListener AttrCheckChangeListener_housetype;
    private GridAttrContractAdapter adapter_housetype;
    private List<AttrItemBean> datas_housetype;

    /**
     * Used to inflate the layout and, in resetView, to look up colors.
     */
    private Context context;
    //类型
    private String type = "";
    //交易房源
    private String house = "";
    //查验状态
    private String state = "";
    //房屋用途
    private String housetype = "";
    /**
     * The anchor label that resetView restores to its default text and style.
     */
    private TextView tvTitle;

    /**
     * Builds the content view, adapters and listeners at once, so resetView and the buttons work
     * as soon as the object exists.
     */
    public FilterCheckPropertyMorePopupWindow(Context context, TextView tvTitle) {
        super(context);
        this.context = context;
        this.tvTitle = tvTitle;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the popup's size comes from the setWidth and setHeight
        // calls below rather than from the layout's root params.
        view = inflater.inflate(R.layout.layout_contract_morechoose, null);

        //类型
        NoScrollGridView gridviewtype = (NoScrollGridView) view.findViewById(R.id.gridview_contract_type);
        //交易房源
        NoScrollGridView gridviewhouse = (NoScrollGridView) view.findViewById(R.id.gridview_contract_house);
        //查验状态
        NoScrollGridView gridviewstate = (NoScrollGridView) view.findViewById(R.id.gridview_contract_state);
        //房屋用途
        NoScrollGridView gridviewhousetype = (NoScrollGridView) view.findViewById(R.id.gridview_housetype);

        //重置按钮
        Button btnReset = (Button) view.findViewById(R.id.btn_reset);
        //确定按钮
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);

        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //软键盘不会挡着popupwindow
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Together with INPUT_METHOD_NEEDED, this lets the popup resize instead of being covered
        // when the soft keyboard opens.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // The item lists must exist before the adapters are created from them below.
        datas_type = getType();
        datas_house = getHouse();
        datas_state = getState();
        datas_housetype = getHosuetype();

        // For example, tapping "代理交易" passes "dwelling", so type becomes "dwelling". Tapping "全部"
        // passes "0", so type becomes "".
        AttrCheckChangeListener_type = new AttrCheckChangeListener() {

            @Override
            public void checkChange(String id) {
                if (!TextUtils.isEmpty(id) && !id.equals("0")) {
                    type = id;
                } else {
                    type = "";
                }
            }
        };

        // Same rule as the type listener: id "1" sets house to "1", and "0" clears it.
        AttrCheckChangeListener_house = new AttrCheckChangeListener() {

            @Override
            public void checkChange(String id) {
                if (!TextUtils.isEmpty(id) && !id.equals("0")) {
                    house = id;
                } else {
                    house = "";
                }
            }
        };

        // State ids run from "1" to "5" for the five named steps. "0" clears the field.
        AttrCheckChangeListener_state = new AttrCheckChangeListener() {

            @Override
            public void checkChange(String id) {
                if (!TextUtils.isEmpty(id) && !id.equals("0")) {
                    state = id;
                } else {
                    state = "";
                }

            }
        };

        AttrCheckChangeListener_housetype = new AttrCheckChangeListener() {

            @Override
            public void checkChange(String id) {
                if (!TextUtils.isEmpty(id) && !id.equals("0")) {
                    housetype = id;
                } else {
                    housetype = "";
                }
            }
        };
        // Each adapter is paired with its own listener, so a tap in one grid changes only its own
        // field.
        adapter_type = new GridAttrContractAdapter(context, datas_type, AttrCheckChangeListener_type);
        adapter_house = new GridAttrContractAdapter(context, datas_house, AttrCheckChangeListener_house);
        adapter_state = new GridAttrContractAdapter(context, datas_state, AttrCheckChangeListener_state);
        adapter_housetype = new GridAttrContractAdapter(context, datas_housetype, AttrCheckChangeListener_housetype);
        adapter_type.setFirstChoose();
        adapter_house.setFirstChoose();
        adapter_state.setFirstChoose();
        adapter_housetype.setFirstChoose();
        gridviewtype.setAdapter(adapter_type);
        gridviewhouse.setAdapter(adapter_house);
        gridviewstate.setAdapter(adapter_state);
        gridviewhousetype.setAdapter(adapter_housetype);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list exists only for the emptiness check, so its order does not matter.
                ArrayList<String> tmplist = new ArrayList<>();
                tmplist.add(type);
                tmplist.add(house);
                tmplist.add(state);
                tmplist.add(housetype);

                // For example, if only state is "3", the intent carries type "", house "", state
                // "3" and housetype "". If all four are "", the listener gets null instead.
                if (validateAllIsEmpty(tmplist)) {
                    mOnSelectListener.getValue(null);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("type", type);
                    intent.putExtra("house", house);
                    intent.putExtra("state", state);
                    intent.putExtra("housetype", housetype);
                    mOnSelectListener.getValue(intent);
                }
                // The popup closes after the callback on both branches, so the receiver runs while
                // the popup is still showing.
                dismiss();
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetView();
            }
        });

    }

    /**
     * Id "0" is the "全部" entry, which the listener turns into "". Id "1" is the only value
     * housetype can hold besides "".
     */
    private List<AttrItemBean> getHosuetype() {
        List<AttrItemBean> lists = new ArrayList<>();
        lists.add(new AttrItemBean("0", STING_HOUSETYPE[0]));
        lists.add(new AttrItemBean("1", STING_HOUSETYPE[1]));
        return lists;
    }

    private List<AttrItemBean> getHouse() {
        List<AttrItemBean> lists = new ArrayList<>();
        lists.add(new AttrItemBean("0", STING_HOUSE[0]));
        lists.add(new AttrItemBean("1", STING_HOUSE[1]));
        return lists;
    }

    private List<AttrItemBean> getState() {
        List<AttrItemBean> lists = new ArrayList<>();
        lists.add(new AttrItemBean("0", STING_STATE[0]));
        lists.add(new AttrItemBean("1", STING_STATE[1]));
        lists.add(new AttrItemBean("2", STING_STATE[2]));
        lists.add(new AttrItemBean("3", STING_STATE[3]));
        lists.add(new AttrItemBean("4", STING_STATE[4]));
        lists.add(new AttrItemBean("5", STING_STATE[5]));
        return lists;
    }

    /**
     * Unlike the other builders, the second entry's id is the word "dwelling", not a number. The
     * listener stores it unchanged.
     */
    private List<AttrItemBean> getType() {
        List<AttrItemBean> lists = new ArrayList<>();
        lists.add(new AttrItemBean("0", STING_TYPE[0]));
        lists.add(new AttrItemBean("dwelling", STING_TYPE[1]));
        return lists;
    }

    /**
     * Returns showText, which is "" unless changed elsewhere. No code here assigns it.
     */
    public String getShowText() {
        return showText;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * Public, so it can be assigned directly as well as through setOnSelectListener. Confirm reads
     * it at click time.
     */
    public OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        /**
         * Receives either null, or an Intent with the string extras "type", "house", "state" and
         * "housetype", where any of them may be "".
         */
        void getValue(Intent intent);
    }

    /**
     * @param mContext  上下文
     * @param tipsVialue 默认显示更多字段
     * @param valueText 选择后弹框显示的字段
     * @param tvTitle   显示文字的TextView
     */
    public void setChooseTitle(Activity mContext, String tipsVialue, String valueText, TextView tvTitle) {
        // tipsVialue must be non-null, since equals is called on it. Equal strings mean nothing
        // was chosen, so the title shows the gray style with a down arrow. Any other value turns
        // it green with an up arrow. This styles the passed TextView, not the tvTitle field.
        if (tipsVialue.equals(valueText)) {//说明就是初始字段,请选择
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
     * 判断所有选项是否为空，如果都是空就返回true
     *
     * @param tmplist 集合
     */
    private boolean validateAllIsEmpty(ArrayList<String> tmplist) {
        // Returns false at the first non-empty value. TextUtils.isEmpty treats null as empty, so a
        // list of nulls and "" returns true.
        for (String mValue : tmplist) {
            if (!TextUtils.isEmpty(mValue)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears the adapters' selection and the four fields, and restores the anchor to "更多" in the
     * same gray, down-arrow style that setChooseTitle uses for the unchosen case. It neither
     * dismisses nor calls the listener, so callers only see the cleared filter after confirm.
     */
    public void resetView() {
        adapter_type.resetState();
        adapter_house.resetState();
        adapter_state.resetState();
        adapter_housetype.resetState();
        type = "";
        house = "";
        state = "";
        housetype = "";
        tvTitle.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
        tvTitle.setText("更多");
    }
}
