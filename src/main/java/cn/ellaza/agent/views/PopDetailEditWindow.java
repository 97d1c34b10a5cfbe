/*
 * A popup that lists edit options from PopEditItenBean items in a non-scrolling grid, at full
 * width and wrapped height. Tapping a valid cell passes that item's title and status to the
 * registered EditClickLisener and closes the popup; with no listener set, taps do nothing. The
 * cancel text, the outer layout, and a touch released above the ll_more_edit panel also close it.
 * setNewData gives new items to the existing adapter and creates one only if none exists.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.PopDetailEditItemAdapter;
import cn.ellaza.agent.beans.PopEditItenBean;

import java.util.ArrayList;

public class PopDetailEditWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View view;
    private RelativeLayout allLayout;
    private TextView cancleText;
    private NoScrollGridView gvCont;
    /**
     * The item click handler reads this field, so after setNewData, taps index into the new list.
     */
    private ArrayList<PopEditItenBean> lists;
    private PopDetailEditItemAdapter adapter;
    public PopDetailEditWindow(Context context,ArrayList<PopEditItenBean> lists) {
        super(context);
        this.context = context;
        this.lists = lists;
        initView();
    }
    /**
     * Optional. When it is null, grid taps neither report anything nor dismiss.
     */
    private EditClickLisener lisener;

    public void setEditClickLisener(EditClickLisener lisener){
        this.lisener = lisener;
    }


    private void initView()  {
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_pop_more_edit, null);
        allLayout = (RelativeLayout) view.findViewById(R.id.real_all);
        cancleText = (TextView) view.findViewById(R.id.tv_cancel);
        gvCont = (NoScrollGridView) view.findViewById(R.id.gv_cont);

        cancleText.setOnClickListener(this);
        allLayout.setOnClickListener(this);
        adapter = new PopDetailEditItemAdapter(context,lists);
        gvCont.setAdapter(adapter);
        gvCont.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(lisener != null){
                    // Skips null or empty lists and positions past the end. For example, position
                    // 3 with 3 items is ignored.
                    if (lists != null && lists.size() > 0 && position < lists.size()) {
                        PopEditItenBean item = lists.get(position);
                        lisener.editClick(item.getTitle(), item.getStatus());
                        dismiss();
                    }
                }
            }
        });

        // 设置View
        this.setContentView(view);
        // 设置宽高
        this.setWidth(RelativeLayout.LayoutParams.FILL_PARENT);
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // These two settings let the soft keyboard appear with this popup and resize the window
        // around it.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置可以获取集点
        this.setFocusable(true);
        // A 10%-opaque black backdrop. Having a background set is also what makes outside touches
        // dismiss the popup.
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        this.setBackgroundDrawable(dw);
        // 触摸token监听
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getTop is the panel's offset inside the root view, and event.getY uses the same
                // root coordinates. With a top of 400, a release at y 250 dismisses the popup and
                // a release at 500 does not.
                int height = view.findViewById(R.id.ll_more_edit).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root, including down and move events,
                // not only the release.
                return true;
            }
        });

    }
    public interface EditClickLisener{
        void editClick(String title, String status);
    }
    public void setNewData(ArrayList<PopEditItenBean> lists){
        this.lists = lists;
        if(adapter != null){
            // The adapter receives the same list object stored in lists, so the grid and the click
            // handler stay in step.
            adapter.setData(lists);
        }else {
            adapter = new PopDetailEditItemAdapter(context,lists);
            gvCont.setAdapter(adapter);
        }

    }
    @Override
    public void onClick(View v) {
        // Cancel and the outer layout both only dismiss. The id is read but not used to tell them
        // apart.
        dismiss();
        v.getId();
    }
}
