/*
 * Shows a full-screen popup with one list of house-type filter beans and reports the tapped bean
 * and its name through SelectListener before closing. The constructor copies the given beans into
 * the popup's own list, and setDefaultData later replaces that list's contents in place.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HouseTypeItemChooseAdapter;
import cn.ellaza.agent.beans.HomeHouseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋类型选择
 */
public class FilterHouseTypeChosePopupWindow extends PopupWindow {

    private ListView mListView;
    private HouseTypeItemChooseAdapter adapter;

    private Context context;
    private SelectListener selectListener;

    private List<HomeHouseBean.FilterBean> mList = null;

    private String showText = "";

    private TextView tvTitle;
    private View lltop;
    private View view;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public FilterHouseTypeChosePopupWindow(Context context, List<HomeHouseBean.FilterBean> mList,TextView tvTitle,View lltop) {
        super(context);
        this.context = context;
        // The caller's list is copied into a new list, so later changes to the caller's list do
        // not reach the adapter.
        this.mList = new ArrayList<>();
        this.mList.addAll(mList);

        this.tvTitle = tvTitle;
        this.lltop = lltop;

        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.layout_expand_housetypechoose, null);
        mListView = (ListView) view.findViewById(R.id.listview_house);
        adapter = new HouseTypeItemChooseAdapter(context, mList);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        this.setBackgroundDrawable(dw);
        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row is marked first; without a listener the popup stays open and
                // showText keeps its old value.
                adapter.setSelectPostion(position);

                if (selectListener != null) {
                    showText = mList.get(position).getName();
                    selectListener.getValue(mList.get(position), showText);
                    dismiss();
                }

            }
        });

    }

    public String getShowText() {
        return showText;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Puts the adapter back to its starting choice; the list data itself is left unchanged.
     */
    public void resetView() {
        if(this.adapter != null){
            this.adapter.resetDefaultChoose();
        }
    }

    /**
     * 设置数据，默认勾选第二项
     *
     * @param filters
     */
    public void setDefaultData(List<HomeHouseBean.FilterBean> filters) {
        // Clears and refills the same list object that the adapter was built with, then notifies
        // it.
        mList.clear();
        mList.addAll(filters);

        // filters must hold at least two items, since get(1) is read before the null test; that
        // test only skips a null element at index 1.
        if(mList.get(1) != null){
            mList.get(1).setCheck(true);
        }

        adapter.notifyDataSetChanged();

    }


    /**
     * Receives the chosen bean and its name once per tap, just before the popup closes.
     */
    public interface SelectListener {
        void getValue(HomeHouseBean.FilterBean bean,String showText);
    }

}
