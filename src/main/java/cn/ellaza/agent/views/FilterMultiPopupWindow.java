/*
 * A full-screen popup with a translucent backdrop and a multi-select list of AttrItemBean entries
 * whose height is capped. Confirmed choices go to a listener as the bean list plus a title joined
 * with "•". The popup keeps its own copy of the items. setType refills that same list object, the
 * one the adapter was built with, and then calls notifyDataSetChanged. Confirm, cancel and a tap
 * on the outer layout each dismiss the popup, but only confirm calls the listener, which must be
 * set first. setDefaultChoose preselects rows from a comma-separated id string.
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.MultiChooseAttrAdapter;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterMultiPopupWindow extends PopupWindow {
    private List<AttrItemBean> mList = null;
    private MultiChooseAttrAdapter adapter;
    private String showText = "";
    private View view;
    private Context context;
    private ListView mListView;
    private Button tv_confirm;
    private Button tv_cancle;
    private RelativeLayout relativeLayout;
    private OnSelectListener mOnSelectListener;
    private int type;


    public FilterMultiPopupWindow(Context context, List<AttrItemBean> mList) {
        super(context);
        this.context = context;
        // Copying into a new list means setType's clear() never empties the caller's list.
        this.mList = new ArrayList<AttrItemBean>();
        this.mList.addAll(mList);
        initView();
    }

    public int getType() {
        return type;
    }


    /**
     * Stores type for getType, refills the list in place and resizes it at 36dp per row, up to 7
     * rows. For example, 12 items give 7 visible rows and the rest scroll, while 4 items give 4
     * rows.
     */
    public void setType(int type, List<AttrItemBean> data_leaseprice) {
        this.type = type;
        this.mList.clear();
        mList.addAll(data_leaseprice);
        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        params.height = DisplayUtil.dip2px(context, 36) * Math.min(mList.size(), 7);
        mListView.setLayoutParams(params);
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.layout_multpopwindow_view, null);
        mListView = (ListView) view.findViewById(R.id.listView);
        tv_confirm = (Button) view.findViewById(R.id.btnOk);
        tv_cancle = (Button) view.findViewById(R.id.btnCancel);
        relativeLayout = (RelativeLayout) view.findViewById(R.id.rela_all);
        // Null is passed as the adapter's third argument; row taps are handled through
        // setOnItemClickListener below.
        adapter = new MultiChooseAttrAdapter(context, mList, null);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        // The popup fills the window. The backdrop is black at alpha 0x66 (102 of 255, about 40%).
        ColorDrawable dw = new ColorDrawable(0x66000000);
        setBackgroundDrawable(dw);

        mListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiChooseAttrAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MultiChooseAttrAdapter.ViewHolder viewHolder = (MultiChooseAttrAdapter.ViewHolder) view.getTag(R.id.tag_first);
                // Toggles the tapped row, then syncs the first-row flag: it is true only when no
                // row is checked after this tap.
                viewHolder.ckMulti.performClick();
                if (adapter.hasChoosed()) {
                    adapter.setFirsthChoose(false);
                } else {
                    adapter.setFirsthChoose(true);
                }
            }
        });


        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Same cap of 7 rows at 36dp each as in setType. An empty list gets height 0.
        if (mList.size() > 7) {
            params.height = DisplayUtil.dip2px(context, 36) * 7;
        } else {
            params.height = DisplayUtil.dip2px(context, 36) * mList.size();         // 内容有几项设置成几项
        }
        mListView.setLayoutParams(params);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<AttrItemBean> beans = adapter.getChooseDatas();
                // An empty selection reports null and "" rather than an empty list.
                if (beans != null && beans.size() > 0) {
                    String title = getTitle(beans);
                    mOnSelectListener.getValue(beans, title);
                } else {
                    mOnSelectListener.getValue(null, "");
                }
                dismiss();
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // A click on the outer layout closes the popup without notifying the listener.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Names are joined with "•" and no leading separator: "A", "B", "C" gives "A•B•C", and a
     * single bean gives its name alone.
     */
    private String getTitle(List<AttrItemBean> beans) {
        String title = "";
        for (int i = 0; i < beans.size(); i++) {
            AttrItemBean bean = beans.get(i);
            if (i == 0) {
                title = bean.getName();
            } else {
                title = title + "•" + bean.getName();
            }
        }
        return title;
    }

    private String getMoneyString(String money) {
        return type == 2 ? "元" + money : "万" + money;
    }

    public String getShowText() {
        return showText;
    }

    public void resetView() {
        if (adapter != null) {
            adapter.resetState();
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {

        public void getValue(List<AttrItemBean> beans, String title);
    }


    /**
     * Each id in a comma-separated string such as "1,3" is looked up and its position passed to
     * setSelectPostion, then the list is redrawn once. A null or empty string changes nothing.
     */
    public void setDefaultChoose(String room) {
        if (TextUtils.isEmpty(room)) {
            return;
        }
        String[] arrayRoom = room.split(",");
        for (String id : arrayRoom) {
            int postion = getPostion(adapter.getDatas(), id);
            adapter.setSelectPostion(postion);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the first row whose id equals the given one. An id with no match falls back to 0, so
     * an unknown id is passed on as row 0.
     */
    private int getPostion(List<AttrItemBean> datas, String id) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getId().equals(id)) {
                return i;
            }
        }
        return 0;
    }
}
