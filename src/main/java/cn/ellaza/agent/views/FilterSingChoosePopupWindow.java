/*
 * Shows a full-screen popup with one list of AttrItemBean choices. Row 0 works as a clear option:
 * it reports a null bean with empty text. Any other row reports its bean and name. In both cases
 * the window is dismissed only when a SelectListener is set. resetView resets the adapter state
 * and restores the colour, down arrow and fixed text of the caller's title TextView.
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
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.AttrItemChooseAdapter;
import cn.ellaza.agent.beans.AttrItemBean;

import java.util.List;

public class FilterSingChoosePopupWindow extends PopupWindow {

    private Context context;
    private View view;
    /**
     * Stores the caller's list by reference, so setListData's clear and addAll also change the
     * list the caller passed in.
     */
    private List<AttrItemBean> mList = null;
    private String mDistance;
    private AttrItemChooseAdapter adapter;
    private NoScrollListView mListView;
    private String showText = "";
    private SelectListener selectListener;
    private TextView tvTitle;

    public FilterSingChoosePopupWindow(Context context, List<AttrItemBean> mList, TextView tvTitle) {
        super(context);
        this.context = context;
        this.mList = mList;
        this.tvTitle = tvTitle;
        initView();
    }

    /**
     * If no list is held yet, the given one is adopted. A different list object has its contents
     * copied into the held list. Passing the same object skips copying and only notifies the
     * adapter.
     */
    public void setListData(List<AttrItemBean> mList) {
        if (this.mList == null) {
            this.mList = mList;
        } else if (this.mList != mList) {
            this.mList.clear();
            this.mList.addAll(mList);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_singlechoose, null);
        mListView = (NoScrollListView) view.findViewById(R.id.listView);
        View popview = view.findViewById(R.id.ll_popback);
        adapter = new AttrItemChooseAdapter(context, mList);
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x1A000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AttrItemChooseAdapter.ViewHolder tag = (AttrItemChooseAdapter.ViewHolder) view.getTag();

                // Row 0 clears all marks, flags the first row and reports (null, ""). It leaves
                // showText unchanged, so getShowText still returns the previous name.
                if (position == 0) {
                    adapter.resetState();
                    adapter.setFirsthChoose(true);
                    if (selectListener != null) {
                        selectListener.getValue(null, "");
                        dismiss();
                    }
                } else {
                    adapter.resetState();
                    adapter.setSelectPostion(position);
                    if (selectListener != null) {
                        // Only rows above 0 update showText.
                        showText = mList.get(position).getName();
                        selectListener.getValue(mList.get(position), showText);
                        dismiss();
                    }
                }
            }
        });


        // A tap on the ll_popback area closes the popup without reporting a choice.
        popview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterSingChoosePopupWindow.this.dismiss();
            }
        });

    }

    public String getShowText() {
        return showText;
    }

    /**
     * 设置选择器
     *
     */
    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        void getValue(AttrItemBean bean, String showText);
    }

    /**
     * tvTitle is dereferenced without a null check, so the constructor must receive a non-null
     * title view.
     */
    public void resetView() {
        if (adapter != null) {
            adapter.resetFirstCheckState();
        }
        tvTitle.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
        tvTitle.setText("房源");
    }
}
