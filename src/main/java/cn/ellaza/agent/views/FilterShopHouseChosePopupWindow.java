/*
 * Shows a full-screen popup with five option lists that all draw from one filter list, split by
 * each bean's p_id. setDefaultData or initListData clears the five lists, refills them in place
 * and notifies each adapter. A tap in list 1, list 4, list 5, or on any row of lists 2 and 3 that
 * does not expand, marks the row in its adapter. If a SelectListener is set, that tap also reports
 * the bean and its name and dismisses the window. Row 1 of list 2 opens list 5, and row 1 of list
 * 3 opens list 4, without reporting. resetView shows list 2 again, hides lists 3 to 5 and resets
 * every adapter.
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
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemHouseChooseAdapter;
import cn.ellaza.agent.beans.HomeHouseBean;

import java.util.ArrayList;
import java.util.List;

public class FilterShopHouseChosePopupWindow extends PopupWindow {

    private Context context;
    private View view;
    /**
     * mList1 to mList5 back the five ListViews in order. They are created empty in the constructor
     * and are only cleared and refilled afterwards, never replaced, so each adapter keeps working
     * on the same list object.
     */
    private List<HomeHouseBean.FilterBean> mList1 = null;
    private List<HomeHouseBean.FilterBean> mList2 = null;
    private List<HomeHouseBean.FilterBean> mList3 = null;
    private List<HomeHouseBean.FilterBean> mList4 = null;
    private List<HomeHouseBean.FilterBean> mList5 = null;
    private ItemHouseChooseAdapter adapter1, adapter2, adapter3, adapter4, adapter5;
    private ListView mListView1, mListView2, mListView3, mListView4, mListView5;
    /**
     * Holds the name of the item last reported to the listener. It stays "" until a tap reaches a
     * listener.
     */
    private String showText = "";
    private SelectListener selectListener;
    private TextView tvTitle;
    private View lltop;

    /**
     * These are p_id values that route beans into the lists: PID_1 to mList1, PID_2 to mList2,
     * PID_3 to mList3, PID_4 (9) to mList4, and PID_6 to mList5.
     */
    private static final int PID_1 = 0;
    private static final int PID_2 = 2;
    private static final int PID_3 = 3;
    private static final int PID_4 = 9;
    private static final int PID_6 = 6;


    /**
     * All five lists start empty, so the popup shows no rows until setDefaultData is called with
     * non-null filters.
     */
    public FilterShopHouseChosePopupWindow(Context context, List<HomeHouseBean.FilterBean> mList, TextView tvTitle, View lltop) {
        super(context);
        this.context = context;
        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();
        mList3 = new ArrayList<>();
        mList4 = new ArrayList<>();
        mList5 = new ArrayList<>();
        this.tvTitle = tvTitle;
        this.lltop = lltop;
        initView();
    }

    private void initView() {
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_expand_housechoose, null);
        LinearLayout ll_pop = (LinearLayout) view.findViewById(R.id.ll_pop);
        mListView1 = (ListView) view.findViewById(R.id.listView1);
        mListView2 = (ListView) view.findViewById(R.id.listView2);
        mListView3 = (ListView) view.findViewById(R.id.listView3);
        mListView4 = (ListView) view.findViewById(R.id.listView4);
        mListView5 = (ListView) view.findViewById(R.id.listView5);
        // Each adapter is built on its empty list here, before any data exists; initListData later
        // fills those same list objects and calls notifyDataSetChanged.
        adapter1 = new ItemHouseChooseAdapter(context, mList1);
        adapter2 = new ItemHouseChooseAdapter(context, mList2);
        adapter3 = new ItemHouseChooseAdapter(context, mList3);
        adapter4 = new ItemHouseChooseAdapter(context, mList4);
        adapter5 = new ItemHouseChooseAdapter(context, mList5);
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The window accepts the soft keyboard and resizes its content for it instead of covering
        // the content.
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x1A000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        mListView1.setAdapter(adapter1);
        mListView2.setAdapter(adapter2);
        mListView3.setAdapter(adapter3);
        mListView4.setAdapter(adapter4);
        mListView5.setAdapter(adapter5);

        // A tap that lands on the ll_pop container itself closes the popup without reporting any
        // choice.
        ll_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterShopHouseChosePopupWindow.this.dismiss();
            }
        });

        mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A list 1 tap hides all five lists and then shows only list 1 again. After this,
                // lists 2 to 5 stay hidden until resetView is called.
                mListView1.setBackgroundResource(R.drawable.shape_housepop_circle1);
                setAllViewGone();
                mListView1.setVisibility(View.VISIBLE);
                adapter1.setSelectPostion(position);
                // Without a listener, the row is still marked in the adapter, but nothing is
                // reported and the window stays open.
                if (selectListener != null) {
                    showText = mList1.get(position).getName();
                    selectListener.getValue(mList1.get(position), showText);
                    dismiss();
                }
            }
        });

        mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 1 expands only when adapter5 has non-empty data. It is then marked with
                // setCheckStatus and list 5 is shown. When list 5 is empty, row 1 is reported and
                // closes the window like any other row.
                if (position == 1 && adapter5.getData() != null && !adapter5.getData().isEmpty()) {
                    adapter2.setCheckStatus(position);
                    mListView5.setVisibility(View.VISIBLE);

                } else {
                    adapter2.setSelectPostion(position);
                    mListView5.setVisibility(View.GONE);
                    if (selectListener != null) {
                        showText = mList2.get(position).getName();
                        selectListener.getValue(mList2.get(position), showText);
                        dismiss();
                    }
                }
            }
        });

        mListView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unlike list 2, there is no data check here, so row 1 always opens list 4 and is
                // never reported.
                if (position == 1) {
                    adapter3.setCheckStatus(position);
                    mListView4.setVisibility(View.VISIBLE);
                } else {
                    mListView4.setVisibility(View.GONE);
                    adapter3.setSelectPostion(position);
                    if (selectListener != null) {
                        showText = mList3.get(position).getName();
                        selectListener.getValue(mList3.get(position), showText);
                        dismiss();
                    }
                }
            }
        });

        mListView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Lists 4 and 5 are the expanded second-level lists. Every tap in them selects the
                // row and, if a listener is set, reports it and closes the window.
                adapter4.setSelectPostion(position);
                if (selectListener != null) {
                    showText = mList4.get(position).getName();
                    selectListener.getValue(mList4.get(position), showText);
                    dismiss();
                }
            }
        });

        mListView5.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter5.setSelectPostion(position);
                if (selectListener != null) {
                    showText = mList5.get(position).getName();
                    selectListener.getValue(mList5.get(position), showText);
                    dismiss();
                }
            }
        });

    }


    /**
     * Hides all five lists. Only the list 1 tap handler calls this, before it shows list 1 again.
     */
    private void setAllViewGone() {
        mListView1.setVisibility(View.GONE);
        mListView2.setVisibility(View.GONE);
        mListView3.setVisibility(View.GONE);
        mListView4.setVisibility(View.GONE);
        mListView5.setVisibility(View.GONE);
    }

    private void setSelect(ArrayList<HomeHouseBean.FilterBean> data2, int index) {

    }

    /**
     * Only the index reaches the adapter. initListData passes 0 to mark the first list 1 entry
     * after each refill.
     */
    private void setCheck(ArrayList<HomeHouseBean.FilterBean> data1, int index) {
        adapter1.setSelectPostion(index);
    }

    /**
     * Performs a linear filter that keeps the input order and always returns a new list, which is
     * empty when no bean matches. Example: p_ids [0, 2, 0, 9] with pid 0 return the first and
     * third beans.
     */
    private ArrayList<HomeHouseBean.FilterBean> getDataList(List<HomeHouseBean.FilterBean> mList, int pid) {
        ArrayList<HomeHouseBean.FilterBean> bean1 = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            HomeHouseBean.FilterBean bean = mList.get(i);
            if (bean.getP_id() == pid) {
                bean1.add(bean);
            }
        }
        return bean1;
    }


    /**
     * Returns the last reported item name, or "" if no tap has reached a listener yet.
     */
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

    /**
     * getValue receives the tapped bean together with its name, which is the same string stored in
     * showText.
     */
    public interface SelectListener {
        void getValue(HomeHouseBean.FilterBean bean, String showText);
    }

    /**
     * Restores the opening layout: list 2 visible and lists 3 to 5 hidden. The visibility of list
     * 1 is left as it is. Adapter 2 is reset with index 0.
     */
    public void resetView() {
        mListView2.setVisibility(View.VISIBLE);
        mListView3.setVisibility(View.GONE);
        mListView4.setVisibility(View.GONE);
        mListView5.setVisibility(View.GONE);
        if (adapter1 != null) {
            adapter1.resetDefaultShopChoose();
        }

        if (adapter2 != null) {
            adapter2.resetTextChoose(0);
        }

        if (adapter3 != null) {
            adapter3.resetChoose();
        }
        if (adapter4 != null) {
            adapter4.resetChoose();
        }
        if (adapter5 != null) {
            adapter5.resetChoose();
        }
    }

    /**
     * 外层传入数据
     *
     * @param filters
     */
    public void setDefaultData(List<HomeHouseBean.FilterBean> filters, String identity) {
        // A null filters list is ignored. An empty identity always rebuilds the lists. Otherwise
        // the lists are rebuilt only when the PID_1 or PID_2 counts differ from the current mList1
        // and mList2 sizes. Example: current sizes 3 and 5 with new counts 3 and 5 cause no
        // rebuild, even if the beans differ.
        if (filters != null) {
            if (TextUtils.isEmpty(identity)) {
                initListData(filters);
            } else {
                ArrayList<HomeHouseBean.FilterBean> data1 = getDataList(filters, PID_1);
                ArrayList<HomeHouseBean.FilterBean> data2 = getDataList(filters, PID_2);
                boolean flag = false;
                if (data1 != null) {
                    if (data1.size() != mList1.size() || data2.size() != mList2.size()) {
                        flag = true;
                    }
                }
                if (flag) {
                    initListData(filters);
                }
            }


        }
    }

    /**
     * Uses the same count test as setDefaultData but changes nothing. It returns false for null
     * input or when both counts match.
     */
    public boolean isDataChange(List<HomeHouseBean.FilterBean> filters) {
        boolean flag = false;
        if (filters != null) {
            ArrayList<HomeHouseBean.FilterBean> data1 = getDataList(filters, PID_1);
            ArrayList<HomeHouseBean.FilterBean> data2 = getDataList(filters, PID_2);
            if (data1 != null) {
                if (data1.size() != mList1.size() || data2.size() != mList2.size()) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * Clearing first means beans from an earlier call never remain. After a refill, only lists 3
     * to 5 are hidden, and list 1 and list 2 keep their current visibility.
     */
    private void initListData(List<HomeHouseBean.FilterBean> filters) {
        mList1.clear();
        mList2.clear();
        mList3.clear();
        mList4.clear();
        mList5.clear();

        ArrayList<HomeHouseBean.FilterBean> data1 = getDataList(filters, PID_1);
        ArrayList<HomeHouseBean.FilterBean> data2 = getDataList(filters, PID_2);
        mList1.addAll(data1);
        mList2.addAll(data2);
        mList3.addAll(getDataList(filters, PID_3));
        mList4.addAll(getDataList(filters, PID_4));
        mList5.addAll(getDataList(filters, PID_6));
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();
        adapter4.notifyDataSetChanged();
        adapter5.notifyDataSetChanged();

        mListView3.setVisibility(View.GONE);
        mListView4.setVisibility(View.GONE);
        mListView5.setVisibility(View.GONE);

        // Marks index 0 of list 1 on every refill, whether or not data1 holds any beans.
        setCheck(data1, 0);
        if (data2.size() > 0) {
            setSelect(data2, 0);
        }
    }


    /**
     * For every new bean, copies the check and select flags from any old bean with an equal id.
     * This compares every new bean with every old bean. Each old bean's getId() must be non-null,
     * because equals is called on it.
     */
    private void setSelectAndCheck(ArrayList<HomeHouseBean.FilterBean> data1, List<HomeHouseBean.FilterBean> mList1) {
        for (int i = 0; i < data1.size(); i++) {
            HomeHouseBean.FilterBean bean_new = data1.get(i);
            for (int j = 0; j < mList1.size(); j++) {
                HomeHouseBean.FilterBean bean_old = mList1.get(j);
                if (bean_old.getId().equals(bean_new.getId())) {
                    bean_new.setCheck(bean_old.isCheck());
                    bean_new.setSelect(bean_old.isSelect());
                }
            }
        }
    }
}
