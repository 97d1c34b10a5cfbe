/*
 * Shows a full-screen popup of up to five cascading filter lists, filled from one flat list of
 * filter beans split by their p_id value, and reports the user's final pick through
 * SelectListener. The host calls setDefaultData (or isDataChange first) to load or refresh the
 * lists, then shows the popup. Item clicks either open a deeper list (list 1 opens list 2 or 3,
 * list 2 opens list 5, list 3 opens list 4) or report the tapped bean with its name and dismiss.
 * resetView returns the lists and adapters to their starting choice between showings.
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

public class FilterHouseChosePopupWindow extends PopupWindow {

    /**
     * List n, adapter n and mList n form one level of the cascade, and the click handlers address
     * them by that number.
     */
    private ListView mListView1,mListView2,mListView3,mListView4,mListView5;
    private ItemHouseChooseAdapter adapter1,adapter2,adapter3,adapter4,adapter5;

    private Context context;
    private SelectListener selectListener;

    /**
     * Created empty in the constructor and only ever cleared and refilled in place by
     * initListData, so the references handed to the adapters in initView stay the same.
     */
    private List<HomeHouseBean.FilterBean> mList1 = null;
    private List<HomeHouseBean.FilterBean> mList2 = null;
    private List<HomeHouseBean.FilterBean> mList3 = null;
    private List<HomeHouseBean.FilterBean> mList4 = null;
    private List<HomeHouseBean.FilterBean> mList5 = null;

    /**
     * Holds the name of the last reported bean; it changes only when a SelectListener is set at
     * click time.
     */
    private String showText = "";

    private TextView tvTitle;
    private View lltop;
    private View view;
    /**
     * p_id values used to route beans: 0 goes to list 1, 2 to list 2, 3 to list 3, 9 to list 4 and
     * 6 to list 5.
     */
    private static final int PID_1 = 0;
    private static final int PID_2 = 2;
    private static final int PID_3 = 3;
    private static final int PID_4 = 9;
    private static final int PID_6 = 6;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public FilterHouseChosePopupWindow(Context context, List<HomeHouseBean.FilterBean> mList,TextView tvTitle,View lltop) {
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

    /**
     * Inflates the layout, binds one adapter per list and installs the click handlers; it runs
     * once, from the constructor, before any data is loaded, so all lists start empty.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.layout_expand_housechoose, null);
        LinearLayout ll_pop = (LinearLayout) view.findViewById(R.id.ll_pop);
        mListView1 = (ListView) view.findViewById(R.id.listView1);
        mListView2 = (ListView) view.findViewById(R.id.listView2);
        mListView3 = (ListView) view.findViewById(R.id.listView3);
        mListView4 = (ListView) view.findViewById(R.id.listView4);
        mListView5 = (ListView) view.findViewById(R.id.listView5);

        adapter1 = new ItemHouseChooseAdapter(context, mList1);
        adapter2 = new ItemHouseChooseAdapter(context, mList2);
        adapter3 = new ItemHouseChooseAdapter(context, mList3);
        adapter4 = new ItemHouseChooseAdapter(context, mList4);
        adapter5 = new ItemHouseChooseAdapter(context, mList5);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        this.setBackgroundDrawable(dw);

        mListView1.setAdapter(adapter1);
        mListView2.setAdapter(adapter2);
        mListView3.setAdapter(adapter3);
        mListView4.setAdapter(adapter4);
        mListView5.setAdapter(adapter5);

        //点击空白处关闭弹窗
        ll_pop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dismiss();
            }
        });

        mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // In list 1, positions 1 and 2 open a sub-list: position 1 keeps list 1 and shows
                // list 2, and position 2 keeps list 1 and shows list 3. Every other view is hidden
                // first, so only one sub-list is ever shown next to list 1.
                if (position == 1) {
                    adapter1.setCheckStatus(position);
                    mListView1.setBackgroundResource(R.drawable.shape_housepop_circle3);
                    setAllViewGone();
                    mListView1.setVisibility(View.VISIBLE);
                    mListView2.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    adapter1.setCheckStatus(position);
                    mListView1.setBackgroundResource(R.drawable.shape_housepop_circle3);
                    setAllViewGone();
                    mListView1.setVisibility(View.VISIBLE);
                    mListView3.setVisibility(View.VISIBLE);
                } else {
                    // Any other position in list 1 is a final choice: no sub-list stays open and
                    // the tapped bean is reported directly.
                    mListView1.setBackgroundResource(R.drawable.shape_housepop_circle1);
                    setAllViewGone();
                    mListView1.setVisibility(View.VISIBLE);
                    adapter1.setSelectPostion(position);
                    // Without a listener the selection mark still moves, but the popup stays open
                    // and showText keeps its old value.
                    if (selectListener != null) {
                        showText = mList1.get(position).getName();
                        selectListener.getValue(mList1.get(position), showText);
                        dismiss();
                    }
                }

            }
        });

        mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 1 of list 2 opens list 5 only when list 5 has items; if list 5 is
                // empty, position 1 is reported as a final pick like any other row.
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

                // Position 1 of list 3 always opens list 4, whether or not list 4 has items; every
                // other row is a final pick and hides list 4.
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
                // List 4 is a leaf level, so every row marks itself, is reported and closes the
                // popup.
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
                // List 5 is also a leaf level and follows the same mark, report and dismiss steps
                // as list 4.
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
     * 隐藏所有级联选项
     */
    private void setAllViewGone() {
        // Hides all five lists so a click handler can then show exactly the pair it needs.
        mListView1.setVisibility(View.GONE);
        mListView2.setVisibility(View.GONE);
        mListView3.setVisibility(View.GONE);
        mListView4.setVisibility(View.GONE);
        mListView5.setVisibility(View.GONE);
    }


    /**
     * 设置为选择项
     *
     * @param data2
     * @param index
     */
    private void setSelect(ArrayList<HomeHouseBean.FilterBean> data2,int index) {
        // index must be below data2.size(); initListData checks the size before calling.
        data2.get(index).setSelect(true);
    }

    /**
     * 设置为勾选项
     *
     * @param data1
     * @param index
     */
    private void setCheck(ArrayList<HomeHouseBean.FilterBean> data1,int index) {
        // Same index rule as setSelect; initListData calls it only when the group holds at least
        // two items.
        data1.get(index).setCheck(true);
    }

    /**
     * 获取指定 pid 的数据
     *
     * @param mList
     * @param pid
     * @return
     */
    private ArrayList<HomeHouseBean.FilterBean> getDataList(List<HomeHouseBean.FilterBean> mList,int pid) {

        // Keeps the order of the input and returns the same bean objects, not copies. The result
        // is never null, only empty when no bean has that p_id.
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
     * Returns the name of the last bean reported, or an empty string before any report.
     */
    public String getShowText() {
        return showText;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Shows list 2 and hides lists 3 to 5, leaving list 1's visibility unchanged. Each adapter is
     * then set back to its own starting choice, with list 2 returning to row 0.
     */
    public void resetView() {
        mListView2.setVisibility(View.VISIBLE);
        mListView3.setVisibility(View.GONE);
        mListView4.setVisibility(View.GONE);
        mListView5.setVisibility(View.GONE);


        if(this.adapter1 != null){
            this.adapter1.resetDefaultChoose();
        }
        if(this.adapter2 != null){
            this.adapter2.resetTextChoose(0);
        }
        if(this.adapter3!= null){
            this.adapter3.resetChoose();
        }
        if(this.adapter4 != null){
            this.adapter4.resetChoose();
        }
        if(this.adapter5 != null){
            this.adapter5.resetChoose();
        }

    }

    /**
     * 设置默认数据，数据有变化时重新初始化
     *
     * @param filters
     */
    public void setDefaultData(List<HomeHouseBean.FilterBean> filters,String identity) {

        // A null filters list is ignored and the current lists stay as they are.
        if(filters != null){

            // An empty identity always forces a full rebuild, even when the data looks unchanged.
            if (TextUtils.isEmpty(identity)) {
                initListData(filters);
            } else {
                ArrayList<HomeHouseBean.FilterBean> data1 = getDataList(filters, PID_1);
                ArrayList<HomeHouseBean.FilterBean> data2 = getDataList(filters, PID_2);

                // Only counts are compared. If the lists hold 3 items with p_id 0 and 4 with p_id
                // 2, and new filters also hold 3 and 4, nothing is rebuilt even if names differ; 3
                // and 5 triggers a rebuild.
                if ((data1 == null || data1.size() == mList1.size() )&& data2.size() == mList2.size()) {

                } else {
                    initListData(filters);
                }

            }

        }

    }


    /**
     * 数据是否改变
     * @param filters
     */
    public boolean isDataChange(List<HomeHouseBean.FilterBean> filters){

        // Uses the same count test as setDefaultData, so it predicts whether a call with a
        // non-empty identity would rebuild. A null filters list counts as unchanged.
        if(filters != null){

            ArrayList<HomeHouseBean.FilterBean> data1 = getDataList(filters, PID_1);
            ArrayList<HomeHouseBean.FilterBean> data2 = getDataList(filters, PID_2);

            if ((data1 == null || data1.size() == mList1.size() )&& data2.size() == mList2.size()) {

                return false;
            } else {
                return true;
            }

        }

        return false;
    }

    /**
     * 初始化view数据
     *
     * @param filters
     */
    private void initListData(List<HomeHouseBean.FilterBean> filters) {
        // All five lists are emptied before refilling, so repeated calls replace the data rather
        // than appending to it.
        mList1.clear();
        mList2.clear();
        mList3.clear();
        mList4.clear();
        mList5.clear();

        // The flags are set on the caller's own beans. The second p_id 0 item is checked only when
        // that group holds at least two items. The first p_id 2 item is selected only when that
        // group is not empty.
        ArrayList<HomeHouseBean.FilterBean> data1 = getDataList(filters, PID_1);
        ArrayList<HomeHouseBean.FilterBean> data2 = getDataList(filters, PID_2);

        //默认勾选第二项
        if(data1.size() > 1){
            setCheck(data1,1);
        }
        if(data2.size() > 0){
            setSelect(data2,0);
        }


        // Lists 1 and 2 receive the already flagged groups, so the flags set above are visible to
        // their adapters after the notify calls.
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

        // Only the sub-lists are hidden; lists 1 and 2 keep their current visibility.
        mListView3.setVisibility(View.GONE);
        mListView4.setVisibility(View.GONE);
        mListView5.setVisibility(View.GONE);

    }


    /**
     * 从旧数据同步勾选和选中状态
     *
     * @param data1
     * @param mList1
     */
    private void setSelectAndCheck(ArrayList<HomeHouseBean.FilterBean> data1, List<HomeHouseBean.FilterBean> mList1) {

        // For each new bean, copies the check and select flags from any old bean with an equal id.
        // If several old beans share that id, the last one in mList1 wins. New beans with no match
        // keep their own flags.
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


    /**
     * Called once per final pick with the chosen bean and its name, just before the popup
     * dismisses itself.
     */
    public interface SelectListener {
        void getValue(HomeHouseBean.FilterBean bean,String showText);
    }

}
