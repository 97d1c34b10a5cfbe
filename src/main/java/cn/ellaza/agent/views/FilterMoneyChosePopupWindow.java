/*
 * Price-range dropdown with a list of preset ranges and two text fields for custom low and high
 * bounds. Tapping a row or confirming custom bounds passes an AttrItemBean and a display string to
 * the SelectListener, then closes the window. The presets live in a private copy of the caller's
 * list. setType can swap that list along with the type, which picks the unit appended to the
 * display text: 元 for type 2, 万 for any other type.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.MoneyItemChooseAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterMoneyChosePopupWindow extends PopupWindow {
    private View view;
    private Context context;
    private MoneyItemChooseAdapter adapter;
    private SelectListener selectListener;
    /**
     * Owned copy; the constructor and setType copy items in, so the caller's list is never held.
     */
    private List<AttrItemBean> mList = null;
    // 下拉框展示的内容
    private String showText = "";
    //距离
    private String mDistance;

    private EditText editLow, editHigh;
    private Button mButton;
    private ListView mListView;

    public int getType() {
        return type;
    }

    /**
     * Read only by getMoneyString to choose the unit suffix.
     */
    private int type;

    /**
     * m_list must not be null, since its items are copied with addAll.
     */
    public FilterMoneyChosePopupWindow(Context context, List<AttrItemBean> m_list, int trade_type) {
        super(context);
        this.context = context;
        mList = new ArrayList<AttrItemBean>();
        mList.addAll(m_list);
        type = trade_type;
        initView();
    }

    /**
     * Replaces the contents in place so the adapter keeps the same list reference;
     * notifyDataSetChanged then redraws it.
     */
    public void setType(int trade_type, List<AttrItemBean> data_leaseprice) {
        type = trade_type;
        mList.clear();
        mList.addAll(data_leaseprice);
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.layout_expand_moneychoose, null);
        LinearLayout ll_popback = (LinearLayout) view.findViewById(R.id.ll_popback);
        mListView = (ListView) view.findViewById(R.id.listView);
        editLow = (EditText) view.findViewById(R.id.edt_low);
        editHigh = (EditText) view.findViewById(R.id.edt_high);
        mButton = (Button) view.findViewById(R.id.btn_confirmprice);
        editLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当第一个数字为0时，让它把0去掉
                if (s.length() > 1 && s.charAt(0) == '0') {
                    editLow.setText(s.toString().substring(1, s.length()));
                    editLow.setSelection(editLow.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当第一个数字为0时，让它把0去掉
                if (s.length() > 1 && s.charAt(0) == '0') {
                    editHigh.setText(s.toString().substring(1, s.length()));
                    editHigh.setSelection(editHigh.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The adapter shares mList, so setType changes appear after the notify.
        adapter = new MoneyItemChooseAdapter(context, mList);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        setBackgroundDrawable(dw);

        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 means no price filter: the listener gets a null item and "". If no
                // listener is set, only the highlight changes and the window stays open.
                if (position == 0) {
                    adapter.resetState();
                    adapter.setFirsthChoose(true);
                    if (selectListener != null) {
                        showText = "";
                        selectListener.getValue(null, "");
                        dismiss();
                    }
                } else {
                    adapter.resetState();
                    adapter.setSelectPostion(position);
                    if (selectListener != null) {
                        showText = mList.get(position).getName();
                        selectListener.getValue(mList.get(position), showText);
                        dismiss();
                    }
                }
                // Custom bounds are cleared after any row tap so they do not linger beside a
                // preset choice.
                editLow.setText("");
                editHigh.setText("");
            }

        });

        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The list height is half of AppApplication's screenH minus DisplayUtil.dip2px(context,
        // 52).
        params.height = AppApplication.getInstance().screenH / 2 - DisplayUtil.dip2px(context, 52.0F);
        mListView.setLayoutParams(params);

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String low = editLow.getText().toString();
                String high = editHigh.getText().toString();
                // Both empty: a toast shows and the window stays open. Only high: the id becomes
                // "0-high" and the text gets the 以下 suffix. For example, type 2 with high 500
                // gives id "0-500" and text "500元以下".
                if (TextUtils.isEmpty(low)) {
                    if (TextUtils.isEmpty(high)) {
                        CommonUtils.showToast(context, "价格输入有误", Toast.LENGTH_SHORT);
                        return;
                    } else {
                        String tmp = "0-" + high;
                        selectListener.getValue(new AttrItemBean(tmp, tmp), high + getMoneyString("以下"));
                    }
                } else {
                    if (!TextUtils.isEmpty(high)) {
                        // Both bounds must parse as long; text that doesn't gets the error toast.
                        // Equal bounds are accepted, e.g. "100-100".
                        boolean valid;
                        try {
                            valid = Long.parseLong(low) <= Long.parseLong(high);
                        } catch (NumberFormatException e) {
                            valid = false;
                        }
                        if (valid) {
                            // Example: low 100, high 300, type 1 gives id "100-300" and text
                            // "100万-300万".
                            String tmp = low + "-" + high;
                            selectListener.getValue(new AttrItemBean(tmp, tmp), low + getMoneyString("") + "-" + high + getMoneyString(""));
                        } else {
                            CommonUtils.showToast(context, "价格输入有误", Toast.LENGTH_SHORT);
                            return;
                        }
                    } else {
                        // Low alone is sent as the id with the 以上 suffix. For example, low 100
                        // with type 2 gives "100元以上".
                        String tmp = low;
                        selectListener.getValue(new AttrItemBean(tmp, tmp), tmp + getMoneyString("以上"));
                    }
                }
                // Only reached after a valid custom range; both error paths return before this and
                // keep the window open.
                adapter.resetState();
                dismiss();
            }
        });
        // Tapping the backdrop container closes the window without calling the listener.
        ll_popback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * tip is "" for each bound of a range, so each bound gets its own unit.
     */
    private String getMoneyString(String tip) {
        return type == 2 ? "元" + tip : "万" + tip;
    }

    public String getShowText() {
        return showText;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        void getValue(AttrItemBean item, String showText);
    }

    /**
     * Clears both bounds; the watchers see empty text and change nothing.
     */
    public void resetView() {
        if (editHigh != null) editHigh.setText("");
        if (editLow != null) editLow.setText("");
        if (adapter != null) adapter.resetFirstCheckState();
    }

}
