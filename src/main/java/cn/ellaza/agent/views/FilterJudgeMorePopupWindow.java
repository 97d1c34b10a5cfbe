/*
 * Builds a dropdown filter panel with four single-choice grids. Each grid is filled from a fixed
 * list of id/label pairs and wired to a listener that stores the chosen id in its own string
 * field. Nothing is sent until the confirm button reads all four fields: if every one is empty the
 * select listener gets null, otherwise it gets an Intent with them under "type1" to "type4". Reset
 * clears the adapters, the fields and the caller's title view. setOnSelectListener must be called
 * before confirm is pressed, because confirm calls the listener directly.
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

public class FilterJudgeMorePopupWindow extends PopupWindow {

    private View view;
    private Context context;
    private TextView tvTitle;
    public FilterBookMorePopupWindow.OnSelectListener mOnSelectListener;
    private NoScrollListView mListView;
    private EditText editLow, editH;
    private Button mButton;
    private String showText = "";

    /**
     * Each holds the id picked in the matching grid, with "" meaning no filter for that row.
     */
    private String type1 = "";
    private String type2 = "";
    private String type3 = "";
    private String type4 = "";
    private String type5 = "";

    /**
     * Row titles in grid order; the fifth row of the shared layout is hidden in initView.
     */
    private final static String[] STING_TITLE = {"交易区", "交易大厅","谈判状态","房源类型"};

    private final static String[] STING_TYPE1 = {"全部", "代理交易"};
    private final static String[] STING_TYPE2 = {"全部", "二手房出售"};
    /**
     * Labels for the third grid; the ids sent for them come from getType3, not from their array
     * positions.
     */
    private final static String[] STING_TYPE3 = {"全部", "已确认结果", "未确认结果", "等待确认结果"};
    private final static String[] STING_TYPE4 = {"全部", "住宅"};

    private List<AttrItemBean> datas_type1,datas_type2, datas_type3, datas_type4, datas_type5;
    private GridAttrContractAdapter adapter_type1, adapter_type2, adapter_type3, adapter_type4, adapter_type5;

    private AttrCheckChangeListener AttrCheckChangeListener_type1, AttrCheckChangeListener_type2, AttrCheckChangeListener_type3, AttrCheckChangeListener_type4, AttrCheckChangeListener_type5;

    /**
     * tvTitle is the caller's header view, which resetView restyles and retitles.
     */
    public FilterJudgeMorePopupWindow(Context context, TextView tvTitle) {
        super(context);
        this.context = context;
        this.tvTitle = tvTitle;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.layout_book_morechoose, null);
        TextView tv1 = (TextView) view.findViewById(R.id.tv_filter1), tv2 = (TextView) view.findViewById(R.id.tv_filter2), tv3 = (TextView) view.findViewById(R.id.tv_filter3), tv4 = (TextView) view.findViewById(R.id.tv_filter4);
        // Only four grids get adapters below, so the fifth row is hidden.
        view.findViewById(R.id.ll_filter5).setVisibility(View.GONE);
        tv1.setText(STING_TITLE[0]);
        tv2.setText(STING_TITLE[1]);
        tv3.setText(STING_TITLE[2]);
        tv4.setText(STING_TITLE[3]);
        NoScrollGridView gridviewtype1 = (NoScrollGridView) view.findViewById(R.id.gridview_filter1), gridviewtype2 = (NoScrollGridView) view.findViewById(R.id.gridview_filter2), gridviewtype3 = (NoScrollGridView) view.findViewById(R.id.gridview_filter3), gridviewtype4 = (NoScrollGridView) view.findViewById(R.id.gridview_filter4), gridviewtype5 = (NoScrollGridView) view.findViewById(R.id.gridview_filter5);
        Button btnReset = (Button) view.findViewById(R.id.btn_reset), btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // INPUT_METHOD_NEEDED with SOFT_INPUT_ADJUST_RESIZE lets the soft keyboard open while the
        // popup has focus.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        // Black at alpha 0x1a (about 10%) in ColorDrawable's ARGB form; a non-null background is
        // what lets a focusable PopupWindow close on outside touches.
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        setBackgroundDrawable(dw);



        // The lists are built before the adapters, which are constructed on them.
        datas_type1 = getType1();
        datas_type2 = getType2();
        datas_type3 = getType3();
        datas_type4 = getType4();


        // An empty id or "0" ("-99" in the third grid) stores "", which confirm treats as no
        // choice; any other id is stored as given.
        AttrCheckChangeListener_type1 = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (!TextUtils.isEmpty(id) && !id.equals("0")) type1 = id;
                else type1 = "";
            }
        };
        AttrCheckChangeListener_type2 = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (!TextUtils.isEmpty(id) && !id.equals("0")) type2 = id;
                else type2 = "";
            }
        };
        AttrCheckChangeListener_type3 = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (!TextUtils.isEmpty(id) && !id.equals("-99")) type3 = id;
                else type3 = "";
            }
        };
        AttrCheckChangeListener_type4 = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (!TextUtils.isEmpty(id) && !id.equals("0")) type4 = id;
                else type4 = "";
            }
        };
        adapter_type1 = new GridAttrContractAdapter(context, datas_type1, AttrCheckChangeListener_type1);
        adapter_type2 = new GridAttrContractAdapter(context, datas_type2, AttrCheckChangeListener_type2);
        adapter_type3 = new GridAttrContractAdapter(context, datas_type3, AttrCheckChangeListener_type3);
        adapter_type4 = new GridAttrContractAdapter(context, datas_type4, AttrCheckChangeListener_type4);

        // Called before the adapters are attached to their grids.
        adapter_type1.setFirstChoose();
        adapter_type2.setFirstChoose();
        adapter_type3.setFirstChoose();
        adapter_type4.setFirstChoose();

        gridviewtype1.setAdapter(adapter_type1);
        gridviewtype2.setAdapter(adapter_type2);
        gridviewtype3.setAdapter(adapter_type3);
        gridviewtype4.setAdapter(adapter_type4);


        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The order of this list does not matter to validateAllIsEmpty, which checks only
                // whether every entry is empty.
                ArrayList<String> tmplist = new ArrayList<String>();
                tmplist.add(type1);
                tmplist.add(type2);
                tmplist.add(type3);
                tmplist.add(type4);

                // Example: if only "1" is picked in the second grid, type2 is "1" and the rest are
                // "". The Intent then carries all four keys, with the unpicked ones as "".
                if (validateAllIsEmpty(tmplist)) {
                    mOnSelectListener.getValue(null);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("type1", type1);
                    intent.putExtra("type2", type2);
                    intent.putExtra("type3", type3);
                    intent.putExtra("type4", type4);
                    mOnSelectListener.getValue(intent);
                }

                // The window closes after the listener runs in both branches.
                dismiss();
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset leaves the window open, and it restyles the title at once without waiting
                // for confirm.
                resetView();
            }
        });
    }

    /**
     * Id "0" marks the first entry, which the first listener stores as "".
     */
    private List<AttrItemBean> getType1() {
        List<AttrItemBean> lists = new ArrayList<>();
        lists.add(new AttrItemBean("0", STING_TYPE1[0]));
        lists.add(new AttrItemBean("1", STING_TYPE1[1]));
        return lists;
    }

    private List<AttrItemBean> getType2() {
        List<AttrItemBean> lists = new ArrayList<>();
        lists.add(new AttrItemBean("0", STING_TYPE2[0]));
        lists.add(new AttrItemBean("1", STING_TYPE2[1]));
        return lists;
    }

    /**
     * This grid uses "-99" for its first entry because "0" is a real choice here (the last label).
     * The ids are -99, 1, -1, 0.
     */
    private List<AttrItemBean> getType3() {
        List<AttrItemBean> lists = new ArrayList<>();
        lists.add(new AttrItemBean("-99", STING_TYPE3[0]));
        lists.add(new AttrItemBean("1", STING_TYPE3[1]));
        lists.add(new AttrItemBean("-1", STING_TYPE3[2]));
        lists.add(new AttrItemBean("0", STING_TYPE3[3]));
        return lists;
    }

    private List<AttrItemBean> getType4() {
        List<AttrItemBean> lists = new ArrayList<>();
        lists.add(new AttrItemBean("0", STING_TYPE4[0]));
        lists.add(new AttrItemBean("1", STING_TYPE4[1]));
        return lists;
    }

    public String getShowText() {
        return showText;
    }

    public void setOnSelectListener(FilterBookMorePopupWindow.OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * Uses the tvTitle passed in, not the field. If the tip equals the value, nothing counts as
     * chosen, so the title shows the tip in gray with a down arrow. Otherwise it shows the value
     * in green with an up arrow. tipsVialue must not be null.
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
     * Returns true for an empty list. TextUtils.isEmpty also treats null entries as empty.
     */
    private boolean validateAllIsEmpty(ArrayList<String> tmplist) {
        for (String item : tmplist)
            if (!TextUtils.isEmpty(item)) return false;
        return true;
    }

    /**
     * Clears every adapter's state and every stored id. adapter_type5 is checked for null because
     * initView never creates it.
     */
    public void resetView() {
        adapter_type1.resetState();
        adapter_type2.resetState();
        adapter_type3.resetState();
        adapter_type4.resetState();
        if (adapter_type5 != null) adapter_type5.resetState();

        type1 = "";
        type2 = "";
        type3 = "";
        type4 = "";
        type5 = "";


        // Gives the header the same gray, down-arrow look that setChooseTitle uses for no choice,
        // with fixed text.
        tvTitle.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
        tvTitle.setText("更多");
    }



    public interface OnSelectListener {
        void getValue(Intent intent);
    }

}
