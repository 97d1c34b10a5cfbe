/*
 * Shows a full-screen popup with a multi-choice list and a confirm button, reporting chosen
 * DefaultPickBean items through OnSelectListener. Row 0 works as a shortcut: tapping it clears the
 * adapter's choices and at once reports that row alone. Other rows toggle their checkbox, and
 * setFirsthChoose is then set from whether anything is chosen. Confirm reports the chosen items
 * with their titles joined, or null and an empty title when none are chosen, and closes the popup
 * either way.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.MultiChooseAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.listener.CheckChangeListener;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选的筛选框
 *
 */
public class FiterHouseRoomPopWindow extends PopupWindow {

    private View view;

    /**
     * 上下文对象
     */
    private Context mContext;

    private ListView mListView;

    private Button mButton;

    /**
     * 显示内容
     */
    private List<DefaultPickBean> mList=null;


    private OnSelectListener mOnSelectListener;


    private MultiChooseAdapter adapter;

    public FiterHouseRoomPopWindow(Context context, ArrayList<DefaultPickBean> mList) {
        super(context);
       // Stored before init, which hands this list to the adapter.
       this.mList=mList;

        init(context);
    }


    private void init(Context context) {
        this.mContext = context;

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mLayoutInflater.inflate(R.layout.layout_house_room_layout, null);
        mListView = (ListView) view.findViewById(R.id.listView);
        mButton = (Button) view.findViewById(R.id.btn_confirm);

        LinearLayout mPop = (LinearLayout) view.findViewById(R.id.ll_popback);
        // The outer layout serves as a backdrop: a tap on it dismisses without reporting.
        mPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        this.setBackgroundDrawable(dw);

        // The check-change callback is empty; choices are only read from the adapter when confirm
        // is tapped.
        adapter = new MultiChooseAdapter(context, mList, new CheckChangeListener() {
            @Override
            public void checkChange(int position) {

            }
        });

        adapter.setOnItemClickListener(new MultiChooseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row's holder is read from the tag stored on the clicked view under
                // R.id.tag_first.
                MultiChooseAdapter.ViewHolder holder = (MultiChooseAdapter.ViewHolder) view.getTag(R.id.tag_first);
                if (position == 0) {

                    // Clears the adapter's choices before reporting. The report carries a fresh
                    // bean with id "0" and row 0's title, not the row's own bean, and the popup
                    // closes.
                    adapter.resetState();
                    holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.new_green_20c063));
                    DefaultPickBean bean = (DefaultPickBean) adapter.getDatas().get(position);
                    if (bean != null) {
                        List<DefaultPickBean> beans = new ArrayList<>();
                        beans.add(new DefaultPickBean("0", bean.getTitle()));
                        mOnSelectListener.getValue(beans, bean.getTitle());
                        dismiss();
                    }
                } else {
                    // Clicking the checkbox in code toggles the row. setFirsthChoose then gets
                    // false if the adapter reports a choice and true if it reports none.
                    holder.ckMulti.performClick();

                    if (adapter.hasChoosed()) {
                        adapter.setFirsthChoose(false);
                    } else {
                        adapter.setFirsthChoose(true);
                    }

                }
            }
        });

        ViewGroup.LayoutParams mParams = mListView.getLayoutParams();
        mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Same sizing as the other filter popup: half the screen height minus 52dp in pixels.
        mParams.height = AppApplication.getInstance().screenH / 2 - DisplayUtil.dip2px(context, 52);
        mListView.setLayoutParams(mParams);

        mListView.setAdapter(adapter);

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no choices the listener receives null and an empty title, so it must accept
                // a null list.
                List<DefaultPickBean> beans = adapter.getChooseDatas();
                if (beans != null && beans.size() > 0) {
                    String title = getTitle(beans);
                    mOnSelectListener.getValue(beans, title);
                } else {
                    mOnSelectListener.getValue(null, "");
                }
                dismiss();
            }
        });
    }

    /**
     * Concatenates titles with no separator; for example, titles A and B give AB.
     */
    private String getTitle(List<DefaultPickBean> beans) {
        String title = "";
        for (DefaultPickBean bean : beans) {
            title += bean.getTitle();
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
        void getValue(List<DefaultPickBean> values, String title);
    }

    /**
     * 重置控件状态
     */
    public void resetView() {
        // Clears the adapter's choices; the null check guards against a call before init has built
        // the adapter.
        if (adapter != null) {
            adapter.resetState();
        }
    }

}
