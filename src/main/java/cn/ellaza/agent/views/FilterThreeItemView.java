/*
 * Builds a three-column cascading picker. The first list shows the top-level items in totals, the
 * second shows the groups that father holds under the chosen top-level index, and the third shows
 * the contained items of the chosen group. Clicks on the first and second columns refill groups
 * and childrenItem in place and notify the matching adapter. firstPosition, secondPosition and
 * choosefirst record the path taken. Picks are reported through OnSelectListener with level 0, 1
 * or 2 naming the column the reported item comes from, so setOnSelectListener must be called
 * before the user taps a reporting row.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.TextAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.ItemAreaBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * @Description: 三级区域选择器
 */
public class FilterThreeItemView extends LinearLayout implements ViewBaseAction {

    /**
     * 回调接口
     */
    private OnSelectListener mOnSelectListener;
    /**
     * 显示内容控件
     */
    private ListView firstListView;
    private ListView secondListView;
    private ListView thirdListView;

    //第一次选择的内容
    private TextAdapter fistrlistViewAdapter;

    private TextAdapter secondListViewAdapter;
    private TextAdapter thirdListViewAdapter;

    /**
     * Top-level index at the moment a second-column row was last tapped, or -1 until then; the
     * first-column handler uses it to tell whether the user came back to the same top-level item.
     */
    private int choosefirst = -1;

    // 全部的主数据
    private ArrayList<ItemAreaBean> totals = null;
    // 第二层级别的数据
    private ArrayList<ItemAreaBean> groups = new ArrayList<>();
    // 第三层级的数据
    private LinkedList<ItemAreaBean> childrenItem = new LinkedList<>();
    // 存储类型数据
    private SparseArray<LinkedList<ItemAreaBean>> father = null;

    // 记录第一层的步骤
    private int firstPosition = 0;
    // 记录第二层的步骤
    private int secondPosition = 0;
    // 记录第三层的步骤
    private int thirdPosition = 0;

    /**
     * Value handed out by getShowText; no method in this class assigns it again.
     */
    private String showString = "不限";

    /**
     * Keeps the top-level list without running init, so no layout is inflated and the three
     * adapters stay null, which is why resetView checks them.
     */
    public FilterThreeItemView(Context mContext, ArrayList<ItemAreaBean> mList) {
        super(mContext);
        this.totals = mList;
    }

    /**
     * father is read with keys 0 to father.size() - 1: each key is a top-level index and its value
     * the groups shown for that item.
     */
    public FilterThreeItemView(Context context, ArrayList<ItemAreaBean> mList, SparseArray<LinkedList<ItemAreaBean>> father) {
        super(context);
        this.totals = mList;
        this.father = father;
        init(context);
    }

    /**
     * With father empty and totals unset, the second and third columns start empty because the
     * father lookups in init and in the first-column handler are skipped.
     */
    public FilterThreeItemView(Context context) {
        super(context);
        this.father = new SparseArray<>();
        init(context);
    }

    public FilterThreeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.father = new SparseArray<>();
        init(context);
    }


    /**
     * 初始化界面
     *
     * @param context void
     */
    private void init(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates straight into this layout (attach is true), so the three list views are then
        // found on this view itself.
        mInflater.inflate(R.layout.view_thirdregion, this, true);

        firstListView = (ListView) findViewById(R.id.listView);
        secondListView = (ListView) findViewById(R.id.listView2);
        thirdListView = (ListView) findViewById(R.id.listView3);

        ViewGroup.LayoutParams mParams = firstListView.getLayoutParams();
        // Each column is fixed at half the screen height read from the application singleton.
        mParams.height = AppApplication.getInstance().screenH / 2;
        firstListView.setLayoutParams(mParams);

        ViewGroup.LayoutParams mParams2 = secondListView.getLayoutParams();
        mParams2.height = AppApplication.getInstance().screenH / 2;
        secondListView.setLayoutParams(mParams2);

        ViewGroup.LayoutParams mParams3 = thirdListView.getLayoutParams();
        mParams3.height = AppApplication.getInstance().screenH / 2;
        thirdListView.setLayoutParams(mParams3);

        fistrlistViewAdapter = new TextAdapter(context, totals, 0, R.color.white);
        fistrlistViewAdapter.setTextSize(14);
        // Marks row firstPosition, which is 0 at this point, without a redraw, since the adapter
        // is not yet attached.
        fistrlistViewAdapter.setSelectedPositionNoNotify(firstPosition);
        firstListView.setAdapter(fistrlistViewAdapter);

        // The handler uses secondListViewAdapter and thirdListViewAdapter, which are only assigned
        // further down in init; this works because taps can only arrive after init returns.
        fistrlistViewAdapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                firstPosition = position;

                // father.size() counts entries, so this guard matches father.get(position) only
                // when the keys run 0, 1, 2 without gaps; a top-level row past the last entry
                // leaves the other columns untouched.
                if (position < father.size()) {
                    groups.clear();
                    groups.addAll(father.get(position));
                    secondListViewAdapter.notifyDataSetChanged();
                    childrenItem.clear();

                    // Restores the third column when the same top-level item is tapped again. For
                    // example, picking top 2 then group 3 and tapping top 2 again loads the items
                    // of groups.get(3), while any other top item loads the items of its group 0.
                    if (secondPosition > 0 && position == choosefirst) {
                        childrenItem.addAll(groups.get(secondPosition).getContain());
                    } else {
                        childrenItem.addAll(groups.get(0).getContain());
                    }
                    Log.i("choose", "sencondposition:" + secondPosition);
                    // Reset after use, so tapping the same top item a further time falls back to
                    // group 0.
                    secondPosition = 0;
                    thirdListViewAdapter.notifyDataSetChanged();

                    // Only top-level row 0 reports straight away, at level 0.
                    if (0 == position) {
                        mOnSelectListener.getValue(totals.get(firstPosition), 0);
                    }

                }


            }
        });

        // Preloads the groups of the default top-level row; this must happen before the second
        // adapter is built so it starts with data.
        if (firstPosition < father.size()) {
            groups.addAll(father.get(firstPosition));
        }
        secondListViewAdapter = new TextAdapter(context, groups, R.color.white, R.color.white);
        secondListViewAdapter.setTextSize(14);
        secondListView.setAdapter(secondListViewAdapter);


        secondListViewAdapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Remembers which top-level item this group belongs to, for the restore step in
                // the first-column handler.
                choosefirst = firstPosition;
                secondPosition = position;
                childrenItem.clear();
                List<ItemAreaBean> tmpBean = groups.get(position).getContain();
                childrenItem.addAll(tmpBean);
                thirdListViewAdapter.notifyDataSetChanged();
                // Group row 0 reports the current top-level item at level 0 instead of the group
                // itself.
                if (0 == position) {
                    mOnSelectListener.getValue(totals.get(firstPosition), 0);
                }
            }
        });

        // Fills the third column from the default group before its adapter is created; skipped
        // when no groups were loaded.
        if (!groups.isEmpty()) {
            formLinkList(groups.get(secondPosition).getContain(), childrenItem);
        }

        thirdListViewAdapter = new TextAdapter(context, childrenItem, R.color.white, R.color.white);
        thirdListViewAdapter.setTextSize(14);
        thirdListView.setAdapter(thirdListViewAdapter);

        thirdListViewAdapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                thirdPosition = position;
                // Row 0 reports a parent instead of itself. If group 0 is current or the top-level
                // index is 0, it reports the top-level item at level 0; otherwise it reports the
                // current group at level 1. Any other row reports its own item at level 2.
                if (position == 0) {
                    if (secondPosition == 0) {
                        mOnSelectListener.getValue(totals.get(firstPosition), 0);
                    } else {
                        if (firstPosition == 0) {
                            mOnSelectListener.getValue(totals.get(firstPosition), 0);
                        } else {
                            mOnSelectListener.getValue(groups.get(secondPosition), 1);
                        }
                    }
                } else {
                    mOnSelectListener.getValue(childrenItem.get(thirdPosition), 2);
                }
            }
        });

        setDefaultSelect();
    }


    /**
     * Appends each item of contain to linkedList in order and returns that same list; a null or
     * empty contain leaves it as it was.
     */
    private LinkedList<ItemAreaBean> formLinkList(List<ItemAreaBean> contain, LinkedList<ItemAreaBean> linkedList) {


        if (contain != null && contain.size() > 0) {

            for (int i = 0; i < contain.size(); i++) {
                ItemAreaBean bean = contain.get(i);

                linkedList.add(bean);
            }
        }

        return linkedList;
    }


    /**
     * Scrolls each column to its stored position; at the end of init all three positions are 0.
     */
    public void setDefaultSelect() {
        firstListView.setSelection(firstPosition);
        secondListView.setSelection(secondPosition);
        thirdListView.setSelection(thirdPosition);
    }

    /**
     * Required by ViewBaseAction; show and hide do nothing here.
     */
    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    /**
     * 返回当前显示内容
     *
     * @return String
     */
    public String getShowText() {
        return showString;

    }

    /**
     * @param onSelectListener void
     * @Description: 设置内容选择点击事件
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void getValue(ItemAreaBean values, int level);
    }

    /**
     * 重置控件状态
     */
    public void resetView() {

        // The null checks cover the constructor that skips init. Adapter state is cleared and
        // first-column row 0 is marked without a redraw, while firstPosition, secondPosition,
        // groups and childrenItem keep their values.
        if (thirdListViewAdapter != null)
            thirdListViewAdapter.resetState();
        if (secondListViewAdapter != null)
            secondListViewAdapter.resetState();
        if (fistrlistViewAdapter != null)
            fistrlistViewAdapter.resetState();
        if (fistrlistViewAdapter != null)
            fistrlistViewAdapter.setSelectedPositionNoNotify(0);

    }

}
