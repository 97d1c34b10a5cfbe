/*
 * Shows a full-screen popup whose single list is fixed at half the screen height minus 44 dp and
 * holds a private copy of the caller's AttrItemBean list. A row tap resets the adapter marks,
 * marks the tapped row and, if a SelectListener is set, reports it and dismisses the window.
 * isNoLimit decides whether row 0 is an ordinary choice or a first-row option reported with a
 * fixed label. The setmList variants replace the copied contents and either notify the adapter or
 * reset which row is marked.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.AreaItemChooseNoSelectAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterSingleChooseWindow extends PopupWindow {
    private Context context;
    private View view;
    private List<AttrItemBean> mList = null;
    private AreaItemChooseNoSelectAdapter adapter;
    private ListView mListView;
    private String showText = "";
    private SelectListener selectListener;
    /**
     * When true, every row, including row 0, is reported with its own name. When false, row 0 is
     * reported with a fixed label and does not change showText.
     */
    private boolean isNoLimit = false;

    /**
     * Copies the given list into a new ArrayList, so later changes by the caller do not reach the
     * window. A null list throws NullPointerException from addAll.
     */
    public FilterSingleChooseWindow(Context context, List<AttrItemBean> mList, boolean isNoLimit) {
        super(context);
        this.context = context;
        this.mList = new ArrayList<>();
        this.mList.addAll(mList);
        this.isNoLimit = isNoLimit;
        initView();
    }

    /**
     * Returns the internal list itself, so a caller that edits it changes the rows without
     * notifying the adapter.
     */
    public List<AttrItemBean> getmList() {
        return mList;
    }

    public void setmList(List<AttrItemBean> mmList) {
        mList.clear();
        mList.addAll(mmList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the contents and resets the adapter to its first-row state. There is no separate
     * notifyDataSetChanged call in this method.
     */
    public void setmListAndFirstSecltor(List<AttrItemBean> mmList) {
        mList.clear();
        mList.addAll(mmList);
        adapter.resetFirstCheckState();
    }

    /**
     * An empty sort or "0" selects the first-row state. Any other value clears the marks and
     * selects by id. Example: sort "3" leads to resetState and then setSelectId("3").
     */
    public void setmListAndSelect(List<AttrItemBean> beans, String sort) {
        mList.clear();
        mList.addAll(beans);
        if (TextUtils.isEmpty(sort) || sort.equals("0")) {
            adapter.resetFirstCheckState();
        } else {
            adapter.resetState();
            adapter.setSelectId(sort);
        }
    }

    private void initView() {
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_expand_order, null);
        LinearLayout ll_popback = (LinearLayout) view.findViewById(R.id.ll_popback);
        mListView = (ListView) view.findViewById(R.id.listView);
        adapter = new AreaItemChooseNoSelectAdapter(context, mList);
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

        // The height is screenH / 2 minus DisplayUtil.dip2px(context, 44), using integer division.
        // Example: screenH 1920 with a dip2px result of 132 gives 960 - 132 = 828 px.
        ViewGroup.LayoutParams params1 = mListView.getLayoutParams();
        params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params1.height = AppApplication.getInstance().screenH / 2 - DisplayUtil.dip2px(context, 44);
        mListView.setLayoutParams(params1);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In no-limit mode, row 0 is treated like any other row, so its own name becomes
                // showText.
                if (isNoLimit) {
                    adapter.resetState();
                    adapter.setSelectPostion(position);
                    if (selectListener != null) {
                        showText = mList.get(position).getName();
                        selectListener.getValue(mList.get(position), showText);
                        dismiss();
                    }
                } else {
                    if (position == 0) {
                        adapter.resetState();
                        adapter.setFirsthChoose(true);
                        if (selectListener != null) {
                            // Row 0 reports its bean with a fixed label instead of its name, and
                            // showText keeps its earlier value.
                            selectListener.getValue(mList.get(position), "区域");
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
                }
            }
        });


        // A tap on the ll_popback container closes the popup without reporting a choice.
        ll_popback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterSingleChooseWindow.this.dismiss();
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
     * Only resets the adapter's marks. It does not change the list contents or showText.
     */
    public void resetView() {
        if (adapter != null) {
            adapter.resetFirstCheckState();
        }
    }
}
