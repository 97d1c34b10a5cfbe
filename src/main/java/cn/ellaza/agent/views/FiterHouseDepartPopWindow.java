/*
 * Shows a full-screen popup holding a tree list of Node items driven by NodeTreeAdapter, plus a
 * confirm button. The adapter calls setChose through ChoseLisener, which paints the button blue
 * for true and grey for false. On confirm, the chosen nodes become a display title and a
 * comma-separated list of distinct city ids. Both are passed with the nodes to OnSelectListener,
 * and then the popup closes. Tapping the backdrop closes it without reporting.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.treeView.Node;
import cn.ellaza.agent.views.treeView.NodeTreeAdapter;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class FiterHouseDepartPopWindow extends PopupWindow implements NodeTreeAdapter.ChoseLisener {
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    private View view;
    private NodeTreeAdapter mAdapter;


    private Context mContext;

    private ListView mListView;

    private Button mButton;

    private OnSelectListener mOnSelectListener;


    public FiterHouseDepartPopWindow(Context context, LinkedList<Node> mList) {
        super(context);
        this.mLinkedList = mList;
        init(context);
    }


    /**
     * Builds the window once; the constructor must store mLinkedList first because the adapter is
     * created from it here.
     */
    private void init(Context context) {
        this.mContext = context;

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mLayoutInflater.inflate(R.layout.layout_house_room_layout, null);
        mListView = (ListView) view.findViewById(R.id.listView);
        mButton = (Button) view.findViewById(R.id.btn_confirm);

        // The outer layout serves as a backdrop: a tap on it dismisses the popup without calling
        // the listener.
        LinearLayout mPop = (LinearLayout) view.findViewById(R.id.ll_popback);
        mPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable with input-method support and resize mode, so a soft keyboard shrinks the
        // window instead of covering it.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setFocusable(true);
        // Translucent black fill; in this ARGB value the top byte 0x1a is the alpha.
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        this.setBackgroundDrawable(dw);

        mAdapter = new NodeTreeAdapter(mContext, mListView, mLinkedList);
        mAdapter.setChoseLisener(this);
        ViewGroup.LayoutParams mParams = mListView.getLayoutParams();
        mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Half the screen height minus 52dp, converted to pixels by DisplayUtil.
        mParams.height = AppApplication.getInstance().screenH / 2 - DisplayUtil.dip2px(context, 52);
        mListView.setLayoutParams(mParams);


        mListView.setAdapter(mAdapter);

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkedList<Node> beans = mAdapter.getChooseDatas();
                // Nothing happens, and the popup stays open, when the adapter returns no nodes or
                // the title is blank; the title is blank when none of the returned nodes is
                // selected. The listener must already be set.
                if (beans != null && beans.size() > 0) {
                    String title = getTitle(beans);
                    String city_id = getCity(beans);
                    if (!TextUtils.isEmpty(title.trim())) {
                        mOnSelectListener.getValue(beans, title, city_id);
                        dismiss();
                    }
                }

            }
        });
    }


    /**
     * Builds a new adapter for the new list instead of updating the old one, so the chose listener
     * is registered again on it.
     */
    public void setData(LinkedList<Node> mLinkedList) {
        this.mLinkedList = mLinkedList;
        mAdapter = new NodeTreeAdapter(mContext, mListView, this.mLinkedList);
        mAdapter.setChoseLisener(this);
        mListView.setAdapter(mAdapter);
    }


    /**
     * Joins the city ids of selected nodes with commas, strips the leading comma, then drops
     * duplicates through arrayTest. For example, ids 3, 5, 3 give "3,5,3" and then 3 and 5 in set
     * order. With nothing selected the result is empty.
     */
    private String getCity(LinkedList<Node> beans) {
        String city_id = "";
        for (Node bean : beans) {
            if (bean.isSelect()) {
                city_id += "," + bean.getCity_id();
            }
        }

        if (city_id.startsWith(",")) {
            city_id = city_id.substring(1);
        }

        return arrayTest(city_id.split(","));
    }


    /**
     * Deduplicates through a HashSet, so output order follows the set, not the input. An input of
     * one empty string becomes "," and then an empty string once the leading comma is stripped.
     */
    public String arrayTest(String[] arr) {
        Set set = new HashSet<>();
        for (int i = 0; i < arr.length; i++) {
            set.add(arr[i]);
        }

        Object[] data = set.toArray();

        String city_id = "";

        for (int i = 0; i < data.length; i++) {
            city_id +=  "," + data[i];
        }

        if (city_id.startsWith(",")) {
            city_id = city_id.substring(1);
        }
        return city_id;
    }


    /**
     * Counts selected nodes and concatenates their labels; a selected 不限 ends the loop as the
     * title, but a count above one always yields 多选. For example, X then Y gives 多选, 不限 first
     * gives 不限, and X then 不限 gives count 2 and 多选.
     */
    private String getTitle(LinkedList<Node> beans) {
        String title = "";
        int count = 0;
        for (Node bean : beans) {
            if (!bean.isSelect()) {
                continue;
            }
            count++;
            if (bean.get_label().equals("不限")) {
                title = "不限";
                break;
            }
            title += bean.get_label();
        }

        if (count > 1) {
            title = "多选";
        }

        return title;
    }

    /**
     * @param onSelectListener void
     * @Description: 设置内容选择点击事件
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }


    public interface OnSelectListener {
        void getValue(LinkedList<Node> values, String title, String city_id);
    }


    /**
     * 重置控件状态
     */
    public void resetView() {
        // Clears the adapter's choices and greys the button, the same look as setChose(false).
        if (mAdapter != null) {
            mAdapter.resetState();
            mButton.setBackgroundResource(R.drawable.shape_gray_circle_px8);
        }
    }

    @Override
    public void setChose(boolean isSelect) {
        if (isSelect) {
            mButton.setBackgroundResource(R.drawable.btn_bluedefault_selector);
        } else {
            mButton.setBackgroundResource(R.drawable.shape_gray_circle_px8);
        }
    }
}
