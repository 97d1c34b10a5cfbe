/*
 * Shows a full-screen popup with two checkable lists of ItemAreaBean and tracks the chosen beans
 * of each list in oneSelect and twoSelect. When the confirm button is pressed it passes both
 * selections and a title to a SelectListener. The constructor sets the default selection: item 1
 * of the first list (item 0 if it has only one) and every item of the second list. initView then
 * builds the layout, attaches the adapters and installs click handlers that keep each adapter's
 * check states matching its selection list. Row 0 of each list is a select-all entry, and
 * resetView restores the constructor's defaults.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.DefaultTypeHouseAdpater;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class FiterHouseTypePopWindow extends PopupWindow {

    private Context context;
    private View view;
    private ListView mListView1, mListView2;
    private DefaultTypeHouseAdpater oneAdapter, twoAdapter;
    private List<ItemAreaBean> oneLists, twoLists;
    /**
     * Hold the beans currently chosen in each list. When a list is fully selected, its selection
     * list holds every bean of that list in list order, including the row-0 bean, so its size
     * equals the list size.
     */
    private ArrayList<ItemAreaBean> oneSelect, twoSelect;
    private Button btn_confirm;
    /**
     * Compared against "house" in initView. Any other value, including null, replaces the hint
     * text.
     */
    private String act;
    private SelectListener selectListener;

    /**
     * Both lists must be non-null and mList1 must have at least one item, because get(0) or get(1)
     * is read without a check. An empty mList1 throws IndexOutOfBoundsException.
     */
    public FiterHouseTypePopWindow(Context context, List<ItemAreaBean> mList1, List<ItemAreaBean> mList2, String act) {
        super(context);
        this.context = context;
        oneLists = mList1;
        twoLists = mList2;
        this.act = act;

        oneSelect = new ArrayList<>();
        twoSelect = new ArrayList<>();

        // With two or more items the default is index 1, which skips the select-all row 0. For
        // example, a first list of size 4 starts with only item 1 selected.
        if (oneLists.size() > 1) {
            oneSelect.add(oneLists.get(1));
        } else {
            oneSelect.add(oneLists.get(0));
        }
        // The second list starts fully selected, matching the all-checked loop in initView.
        twoSelect.addAll(twoLists);
        // initView reads oneLists, twoLists and act, so they must be assigned before this call.
        initView();
    }

    private void initView() {
        LayoutInflater inflater1 = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater1.inflate(R.layout.layout_default_fiter_type_layout, null);
        LinearLayout pop = (LinearLayout) view.findViewById(R.id.ll_popback);
        // Tapping the outer container dismisses the popup, which gives close-on-tap-outside
        // behaviour across the full-screen window.
        pop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mListView1 = (ListView) view.findViewById(R.id.listview_area1);
        mListView2 = (ListView) view.findViewById(R.id.listview_area2);

        btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        TextView hint = (TextView) view.findViewById(R.id.tv_hint);
        // Null-safe comparison: the layout's hint text is kept only when act is exactly "house".
        if (!"house".equals(act)) {
            hint.setText("选择客源状态");
        }
        oneAdapter = new DefaultTypeHouseAdpater(context, oneLists);
        twoAdapter = new DefaultTypeHouseAdpater(context, twoLists);

        setContentView(view);
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // ARGB black at alpha 0x1a (26 of 255), about 10% opacity, so the content behind the
        // full-screen popup shows through lightly dimmed.
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        this.setBackgroundDrawable(dw);

        ViewGroup.LayoutParams params1 = mListView1.getLayoutParams();
        params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Each list gets half the screen height minus 44dp in pixels. For example, screenH 1920 at
        // a density where 44dp is 132px gives 960 - 132 = 828px.
        params1.height = AppApplication.getInstance().screenH / 2 - DisplayUtil.dip2px(context, 44);
        mListView1.setLayoutParams(params1);

        ViewGroup.LayoutParams params2 = mListView2.getLayoutParams();
        params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params2.height = AppApplication.getInstance().screenH / 2 - DisplayUtil.dip2px(context, 44);
        mListView2.setLayoutParams(params2);

        mListView1.setAdapter(oneAdapter);
        mListView2.setAdapter(twoAdapter);

        // Every row is unchecked before the default row is checked, so the adapter matches the
        // single bean put in oneSelect by the constructor.
        for (int i = 0; i < oneLists.size(); i++) {
            oneAdapter.setCheckFalseIndex(i);
        }
        if (oneLists.size() > 1) {
            oneAdapter.setCheckTrueIndex(1);
        } else {
            oneAdapter.setCheckTrueIndex(0);
        }
        mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ischeck is the row's state before this click, and each branch below decides the
                // new state from it.
                boolean ischeck = oneAdapter.getSeclectionState(position);
                // Row 0 toggles the whole list. If it was checked, every row is unchecked and
                // oneSelect is emptied; otherwise every row is checked and oneSelect is refilled
                // with all of oneLists.
                if (position == 0) {
                    if (ischeck) {
                        for (int i = 0; i < oneLists.size(); i++) {
                            oneAdapter.setCheckFalseIndex(i);
                        }
                        oneSelect.clear();
                    } else {
                        for (int i = 0; i < oneLists.size(); i++) {
                            oneAdapter.setCheckTrueIndex(i);
                        }
                        oneSelect.clear();
                        oneSelect.addAll(oneLists);
                    }
                } else {
                    ItemAreaBean bean = oneAdapter.getData().get(position);
                    boolean isfirstcheck = oneAdapter.getSeclectionState(0);
                    // If row 0 is checked, the list is in the all-selected state and oneSelect
                    // holds oneLists in order. So remove(0) drops the row-0 bean by index, and the
                    // clicked row is then unchecked and removed. For example, with 4 rows all
                    // selected, clicking row 2 leaves rows 1 and 3 selected.
                    if (isfirstcheck) {
                        oneAdapter.setCheckFalseIndex(0);
                        oneSelect.remove(0);
                        oneAdapter.setCheckFalseIndex(position);
                        oneSelect.remove(bean);
                    } else {
                        // Otherwise the clicked bean is added or removed according to its prior
                        // state, and setCheckPosition updates that row in the adapter.
                        if (ischeck) {
                            oneSelect.remove(bean);
                        } else {
                            oneSelect.add(bean);
                        }
                        oneAdapter.setCheckPosition(position);
                        // Once every row except row 0 is selected, the list switches to the
                        // all-selected state with row 0 checked too. For example, with 4 rows,
                        // selecting rows 1, 2 and 3 gives a size of 3 = 4 - 1.
                        if (oneSelect.size() == oneLists.size() - 1) {
                            for (int i = 0; i < oneLists.size(); i++) {
                                oneAdapter.setCheckTrueIndex(i);
                            }
                            oneSelect.clear();
                            oneSelect.addAll(oneLists);
                        }
                    }
                }

                // The confirm button shows the active style only while both lists have at least
                // one selection, the same condition its click handler requires.
                if (oneSelect != null && oneSelect.size() > 0 && twoSelect != null && twoSelect.size() > 0) {
                    btn_confirm.setBackgroundResource(R.drawable.btn_bluedefault_selector);
                } else {
                    btn_confirm.setBackgroundResource(R.drawable.shape_gray_circle_px8);
                }
            }
        });
        //第二个数组全选
        for (int i = 0; i < twoLists.size(); i++) {
            twoAdapter.setCheckTrueIndex(i);
        }
        // Uses the same rules as the first list, applied to twoAdapter and twoSelect.
        mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                boolean ischeck = twoAdapter.getSeclectionState(position);
                if (position == 0) {
                    if (ischeck) {
                        for (int i = 0; i < twoLists.size(); i++) {
                            twoAdapter.setCheckFalseIndex(i);
                        }
                        twoSelect.clear();
                    } else {
                        for (int i = 0; i < twoLists.size(); i++) {
                            twoAdapter.setCheckTrueIndex(i);
                        }
                        twoSelect.clear();
                        twoSelect.addAll(twoLists);
                    }
                } else {
                    ItemAreaBean bean = twoAdapter.getData().get(position);
                    boolean isfirstcheck = twoAdapter.getSeclectionState(0);
                    if (isfirstcheck) {
                        twoAdapter.setCheckFalseIndex(0);
                        // Index-based removal of the row-0 bean, which is valid because the
                        // all-selected state always fills twoSelect in list order.
                        twoSelect.remove(0);
                        twoAdapter.setCheckFalseIndex(position);
                        twoSelect.remove(bean);
                    } else {
                        if (ischeck) {
                            twoSelect.remove(bean);
                        } else {
                            twoSelect.add(bean);
                        }
                        twoAdapter.setCheckPosition(position);
                        // Switches to all-selected when every row but row 0 has been chosen, as in
                        // the first list.
                        if (twoSelect.size() == twoLists.size() - 1) {
                            for (int i = 0; i < twoLists.size(); i++) {
                                twoAdapter.setCheckTrueIndex(i);
                            }
                            twoSelect.clear();
                            twoSelect.addAll(twoLists);
                        }
                    }
                }

                if (oneSelect != null && oneSelect.size() > 0 && twoSelect != null && twoSelect.size() > 0) {
                    btn_confirm.setBackgroundResource(R.drawable.btn_bluedefault_selector);
                } else {
                    btn_confirm.setBackgroundResource(R.drawable.shape_gray_circle_px8);
                }
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either selection is empty or no listener is set, nothing happens and the
                // popup stays open.
                if (oneSelect != null && oneSelect.size() > 0
                        && twoSelect != null && twoSelect.size() > 0 && selectListener != null) {
                    // The listener receives the live lists, so later clicks in the popup clear and
                    // refill these same objects.
                    selectListener.getValue(oneSelect, twoSelect, getSelectTitle());
                    dismiss();
                }
            }
        });
    }

    /**
     * Builds the title from the first list only. Any bean titled "不限" returns "不限" immediately;
     * otherwise titles are joined with no separator in selection order, so beans "A" and "B" give
     * "AB". An empty selection also yields "不限".
     */
    private String getSelectTitle() {
        String title = "";
        if (oneSelect != null && oneSelect.size() > 0) {
            for (ItemAreaBean bean : oneSelect) {
                if (bean.getTitle().equals("不限")) {
                    return "不限";
                }
                title = title + bean.getTitle();
            }
            return title;
        }
        return "不限";
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        /**
         * Called once for each successful confirm, just before the popup dismisses itself.
         */
        void getValue(ArrayList<ItemAreaBean> oneSelect, ArrayList<ItemAreaBean> twoSelect, String title);
    }

    //清除状态，恢复默认选中
    public void resetView() {
        // New lists are created rather than cleared, so lists already passed to the listener keep
        // their contents.
        oneSelect = new ArrayList<>();
        twoSelect = new ArrayList<>();

        if (oneLists.size() > 1) {
            oneSelect.add(oneLists.get(1));
        } else {
            oneSelect.add(oneLists.get(0));
        }
        twoSelect.addAll(twoLists);

        // Adapter states are reset in the same pattern as initView so the rows match the restored
        // selections. This relies on the adapters built by initView, which the constructor always
        // calls.
        for (int i = 0; i < oneLists.size(); i++) {
            oneAdapter.setCheckFalseIndex(i);
        }
        if (oneLists.size() > 1) {
            oneAdapter.setCheckTrueIndex(1);
        } else {
            oneAdapter.setCheckTrueIndex(0);
        }

        for (int i = 0; i < twoLists.size(); i++) {
            twoAdapter.setCheckTrueIndex(i);
        }
    }

}
