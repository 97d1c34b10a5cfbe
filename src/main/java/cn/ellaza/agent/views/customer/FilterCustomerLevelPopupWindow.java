/*
 * Shows a full-screen popup with a fixed-height multi-choice list of customer levels, built once
 * in the constructor from the given list. Tapping row 0 clears the other choices, reports that row
 * alone and closes the popup. Tapping any other row toggles its checkbox and updates the adapter's
 * first-row flag. The confirm button reports the chosen beans with their titles joined, or null
 * and an empty title when none are chosen. setSelectListener must be called before row 0 or
 * confirm is tapped, because both call the listener with no null check, and resetView clears the
 * choices for reuse.
 */
package cn.ellaza.agent.views.customer;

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
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.listener.CheckChangeListener;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterCustomerLevelPopupWindow extends PopupWindow {

    private View view;
    private ListView mListView;
    private Button mButton;
    private Context context;
    /**
     * The adapter is built on this same list object, so the list passed to the constructor is what
     * the rows show.
     */
    private List<DefaultPickBean> mList = null;
    private MultiChooseAdapter adapter;
    private SelectListener selectListener;

    public FilterCustomerLevelPopupWindow(Context context, ArrayList<DefaultPickBean> list){
        super(context);
        this.context = context;
        mList = list;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.layout_customer_level_view, null);
        LinearLayout ll_popback = (LinearLayout) view.findViewById(R.id.ll_popback);
        mListView = (ListView) view.findViewById(R.id.listView);
        mButton = (Button) view.findViewById(R.id.btn_confirm);

        // Taps on the backdrop outside the list close the popup without calling the listener.
        ll_popback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setFocusable(true);
        // The color is ARGB black at alpha 0x1a, about 10% opacity, so the screen behind stays
        // visible through the backdrop.
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        this.setBackgroundDrawable(dw);

        adapter = new MultiChooseAdapter(context, mList, new CheckChangeListener() {
            @Override
            public void checkChange(int position) {

            }
        });
        adapter.setOnItemClickListener(new MultiChooseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter must have stored each row's ViewHolder under the tag R.id.tag_first,
                // or this cast yields null.
                MultiChooseAdapter.ViewHolder viewHolder = (MultiChooseAdapter.ViewHolder) view.getTag(R.id.tag_first);
                if(position == 0){
                    // 第一项：清空其他选择并直接返回
                    adapter.resetState();
                    viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.new_green_20c063));
                    DefaultPickBean chooseDatas =  adapter.getDatas().get(position);
                    if(chooseDatas != null){
                        List<DefaultPickBean> defaultPickBeans = new ArrayList<>();
                        // The reported bean is a new one with id "0" and the row's title, not the
                        // row's own bean.
                        defaultPickBeans.add(new DefaultPickBean("0", chooseDatas.getTitle()));
                        selectListener.getValue(defaultPickBeans, chooseDatas.getTitle());
                    }

                    dismiss();
                }else {
                    // performClick toggles the checkbox as a real tap would, so the adapter's
                    // check state is current before hasChoosed reads it.
                    viewHolder.ckMulti.performClick();
                    // The first-row flag is cleared while any other row is chosen and set again
                    // once the last choice is unchecked.
                    if(adapter.hasChoosed()){
                        adapter.setFirsthChoose(false);
                    }else {
                        adapter.setFirsthChoose(true);
                    }
                }
            }
        });

        ViewGroup.LayoutParams paramss = mListView.getLayoutParams();
        paramss.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The list height is fixed at 223 dp, converted to pixels for the current screen density.
        paramss.height = DisplayUtil.dip2px(context, 223);
        mListView.setLayoutParams(paramss);
        mListView.setAdapter(adapter);


        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DefaultPickBean> defaultPickBeans = adapter.getChooseDatas();
                if(defaultPickBeans != null && defaultPickBeans.size() > 0){
                    String title = getTitle(defaultPickBeans);
                    selectListener.getValue(defaultPickBeans, title);
                }else {
                    selectListener.getValue(null, "");
                }
                dismiss();
            }
        });
    }

    /**
     * Titles are joined with no separator, so "A" and "B" give "AB", and an empty list gives "".
     */
    private String getTitle(List<DefaultPickBean> defaultPickBeans) {
        String title = "";
        for(DefaultPickBean bean : defaultPickBeans){
            title += bean.getTitle();
        }
        return title;
    }

    public void setSelectListener(SelectListener listener){
        this.selectListener = listener;
    }

    public void resetView(){
        if(adapter != null){
            adapter.resetState();
        }
    }

    public interface SelectListener{
        void getValue(List<DefaultPickBean> beans, String title);
    }
}
