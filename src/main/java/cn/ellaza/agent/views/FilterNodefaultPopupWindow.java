/*
 * Shows a full-screen single-choice popup that lists AttrItemBean names through
 * AttrItemChooseAdapter. Tapping a row clears the adapter's selection and marks the tapped
 * position. If a listener is set, it also records the item's name, passes the item and name to the
 * listener, and dismisses the popup. Tapping the ll_popback backdrop also dismisses it. resetView
 * restores the adapter's first-item check state.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.AttrItemChooseAdapter;
import cn.ellaza.agent.beans.AttrItemBean;

import java.util.List;

public class FilterNodefaultPopupWindow extends PopupWindow {
    private Context context;
    private List<AttrItemBean> mList = null;
    private SelectListener selectListener;
    private String mDistance;

    /**
     * Holds the name of the last item reported to the listener, and stays "" until then.
     */
    private String showText = "";
    public String getShowText() {
        return showText;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }
    private NoScrollListView mListView;

    private AttrItemChooseAdapter adapter;

    /**
     * 构造方法
     *
     * @param context
     */
    public FilterNodefaultPopupWindow(Context context, List<AttrItemBean> list) {
        super(context);
        this.context = context;
        // The same list backs both the adapter and the click handler, so a clicked position
        // indexes into both.
        mList = list;
        initView();

    }

    private View view;

    /**
     * 初始化View
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.layout_singlechoose, null);
        mListView = (NoScrollListView) view.findViewById(R.id.listView);
        View popview = view.findViewById(R.id.ll_popback);
        adapter = new AttrItemChooseAdapter(context, mList);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full-screen height lets the ll_popback backdrop catch taps outside the list.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setFocusable(true);
        // 设置popup窗口背景半透明
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);

        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AttrItemChooseAdapter.ViewHolder holder = (AttrItemChooseAdapter.ViewHolder) view.getTag();
                // Clearing the selection before marking the new position keeps at most one row
                // selected.
                adapter.resetState();
                adapter.setSelectPostion(position);
                // Without a listener, the row is still marked, but showText does not change and
                // the popup stays open.
                if(selectListener != null){
                    showText= mList.get(position).getName();
                    selectListener.getValue(mList.get(position),showText);
                    dismiss();
                }
            }
        });
        popview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface SelectListener {
        /**
         * The first argument is the chosen item, and the second is its name.
         */
        void getValue(AttrItemBean showText, String toString);
    }

    // 重置所有点击事件
    public void resetView() {
        // The null check covers a call made before initView has built the adapter.
        if (null != adapter) {
            adapter.resetFirstCheckState();
        }
    }
}
