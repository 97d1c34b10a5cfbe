/*
 * Builds a full-width dropdown with four single-choice grids of contract filters and reports the
 * picked values to a listener the caller supplies. Each grid's adapter passes the id of the tapped
 * item to its own AttrCheckChangeListener, and that listener writes one of four string fields. An
 * id of "0" or an empty id clears the field. Confirm packs the four fields into an Intent, or
 * passes null when all four are empty, and then dismisses the popup. Reset clears the adapters,
 * the fields and the caller's title view. The confirm handler calls the listener with no null
 * check, so setOnSelectListener must run before the user can press confirm.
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
 * The content is built once, in the constructor. The four filter strings last as long as the
 * popup, so reopening it keeps the earlier choices until resetView runs.
 */
public class FilterMorePopupWindow extends PopupWindow {
    /**
     * Display labels for the grids. Index 0 of each array is paired with id "0", which the check
     * listeners turn into an empty filter.
     */
    private static final String[] STING_TYPE = {"全部", "代理交易"};
    private static final String[] STING_HOUSE = {"全部", "二手房出售"};
    private static final String[] STING_STATE = {"全部", "未预约签合同", "预约时间地点", "等待上传合同", "等待确认合同", "确认合同结果"};
    private static final String[] STING_HOUSETYPE = {"全部", "住宅"};
    public OnSelectListener mOnSelectListener;
    private View view;
    private EditText editLow;
    private EditText editH;
    private String showText = "";
    /**
     * Each filter field holds the id of the chosen grid item, or the empty string when no filter
     * applies. Confirm and reset read and write only these four fields.
     */
    private String type = "";
    private String house = "";
    private String state = "";
    private String housetype = "";
    private List<AttrItemBean> datas_type;
    private List<AttrItemBean> datas_house;
    private List<AttrItemBean> datas_state;
    private List<AttrItemBean> datas_housetype;
    private AttrCheckChangeListener AttrCheckChangeListener_type;
    private AttrCheckChangeListener AttrCheckChangeListener_house;
    private AttrCheckChangeListener AttrCheckChangeListener_state;
    private AttrCheckChangeListener AttrCheckChangeListener_housetype;
    private GridAttrContractAdapter adapter_type;
    private GridAttrContractAdapter adapter_house;
    private GridAttrContractAdapter adapter_state;
    private GridAttrContractAdapter adapter_housetype;
    private Context context;
    private TextView tvTitle;
    private Button mButton;
    private NoScrollListView mListView;


    public FilterMorePopupWindow(Context context, TextView tvTitle) {
        super(context);
        this.context = context;
        // tvTitle is the caller's header label. In this class only resetView changes it, restoring
        // its color, arrow icon and text.
        this.tvTitle = tvTitle;

        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null parent because it becomes the popup's content, not a
        // child of an existing layout.
        view = inflater.inflate(R.layout.layout_contract_morechoose, null);
        NoScrollGridView gridviewtype = (NoScrollGridView) view.findViewById(R.id.gridview_contract_type);
        NoScrollGridView gridviewhouse = (NoScrollGridView) view.findViewById(R.id.gridview_contract_house);
        NoScrollGridView gridviewstate = (NoScrollGridView) view.findViewById(R.id.gridview_contract_state);
        NoScrollGridView gridviewhousetype = (NoScrollGridView) view.findViewById(R.id.gridview_housetype);
        Button btnReset = (Button) view.findViewById(R.id.btn_reset);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        // ARGB color: alpha 0x1A (26 of 255, about 10%) over black, a faint tint behind the
        // content.
        ColorDrawable dw = new ColorDrawable(0x1A000000);
        setBackgroundDrawable(dw);

        datas_type = getType();
        datas_house = getHouse();
        datas_state = getState();
        datas_housetype = getHosuetype();
        // The four listeners are the same except for the field they write. An empty id or "0" (the
        // first item of every list) becomes "", and any other id is stored as is. For example,
        // tapping the second state item stores "1".
        AttrCheckChangeListener_type = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id) || id.equals("0")) {
                    type = "";
                } else {
                    type = id;
                }
            }
        };
        AttrCheckChangeListener_house = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id) || id.equals("0")) {
                    house = "";
                } else {
                    house = id;
                }
            }
        };
        AttrCheckChangeListener_state = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id) || id.equals("0")) {
                    state = "";
                } else {
                    state = id;
                }
            }
        };
        AttrCheckChangeListener_housetype = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id) || id.equals("0")) {
                    housetype = "";
                } else {
                    housetype = id;
                }
            }
        };
        // Each adapter gets its own data list and listener, so a tap in one grid can only change
        // its matching field.
        adapter_type = new GridAttrContractAdapter(context, datas_type, AttrCheckChangeListener_type);
        adapter_house = new GridAttrContractAdapter(context, datas_house, AttrCheckChangeListener_house);
        adapter_state = new GridAttrContractAdapter(context, datas_state, AttrCheckChangeListener_state);
        adapter_housetype = new GridAttrContractAdapter(context, datas_housetype, AttrCheckChangeListener_housetype);
        // setFirstChoose is applied before the adapters are attached, so the grids render with it
        // from their first layout. The fields already start empty, which matches the id "0"
        // entries.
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
                // The order of this list does not matter; it is used only to test whether all four
                // fields are empty.
                ArrayList<String> tmplist = new ArrayList<String>();
                tmplist.add(type);
                tmplist.add(house);
                tmplist.add(state);
                tmplist.add(housetype);

                // With nothing chosen, the listener gets null instead of an Intent with four empty
                // extras, so callers can tell that no filter applies.
                if (validateAllIsEmpty(tmplist)) {
                    mOnSelectListener.getValue(null);
                } else {
                    // Extras are added for all four keys even when some are empty. For example,
                    // picking only state item 3 gives type "", house "", state "3" and housetype
                    // "".
                    Intent intent = new Intent();
                    intent.putExtra("type", type);
                    intent.putExtra("house", house);
                    intent.putExtra("state", state);
                    intent.putExtra("housetype", housetype);
                    mOnSelectListener.getValue(intent);
                }
                // In both branches the popup is dismissed only after the listener returns.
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
     * The ids here are "0" and "1". getHouse follows the same pattern, and getState numbers its
     * six entries "0" to "5" in array order.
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

    private List<AttrItemBean> getType() {
        List<AttrItemBean> lists = new ArrayList<>();
        lists.add(new AttrItemBean("0", STING_TYPE[0]));
        // Unlike the other lists, the second type entry uses a word id rather than "1". That
        // string is what confirm puts under the "type" extra.
        lists.add(new AttrItemBean("dwelling", STING_TYPE[1]));
        return lists;
    }

    public String getShowText() {
        return showText;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * Works on the TextView passed in, not the one this popup holds. When the chosen text equals
     * the placeholder, the label shows as inactive: gray, down arrow, placeholder text. Otherwise
     * it shows the chosen text in green with the up arrow. tipsVialue must not be null, since
     * equals is called on it.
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

    public interface OnSelectListener {
        public void getValue(Intent value);
    }

    /**
     * Returns true only when every entry is null or empty. An empty list also yields true.
     */
    private boolean validateAllIsEmpty(ArrayList<String> tmplist) {
        for (String s : tmplist) {
            if (!TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears the adapters' checks and the four fields together, so the grids stay in step with the
     * values confirm would send. It neither dismisses the popup nor calls the listener.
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
        // The title returns to the same gray, down-arrow look that setChooseTitle uses for an
        // unchosen filter, with a fixed label.
        tvTitle.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
        tvTitle.setText("更多");
    }

}
