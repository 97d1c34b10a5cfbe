/*
 * Shows a full-screen popup listing house types for a single choice. The constructor reads a JSON
 * string stored in preferences under "ellaza_houseAttrData_string", parses it with Gson into
 * AttrDataBean and copies its house_type list, so that string must already hold valid data.
 * Tapping a row resets the adapter, marks that row, passes its item to the listener and closes the
 * popup. Tapping the backdrop only closes it.
 */
package cn.ellaza.agent.views.customer;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.MoneyItemChooseAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.PerferencesHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FilterCustomerTypePopupWindow extends PopupWindow {

    private View view;
    private ListView mListView;
    private Context context;
    private List<AttrItemBean> mList = null;

    private MoneyItemChooseAdapter adapter;
    private SelectListener selectListener;
    /**
     * Holds the type passed to the constructor or to setType; in this class only getType and
     * setType read or write it.
     */
    private String type;

    public FilterCustomerTypePopupWindow(Context context, String chosetype) {
        super(context);
        this.context = context;
        String attrDataStr = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean attrDataBean = new Gson().fromJson(attrDataStr, AttrDataBean.class);
        mList = new ArrayList<>();
        mList.addAll(attrDataBean.getHouse_type());
        type = chosetype;
        initView();
    }

    public String getType() {
        return type;
    }

    public void setType(String chosetype) {
        type = chosetype;
        // adapter is already set when this runs, because initView creates it during construction.
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.layout_customer_expand_moretype, null);
        LinearLayout ll_popback = (LinearLayout) view.findViewById(R.id.ll_popback);
        mListView = (ListView) view.findViewById(R.id.listView);
        adapter = new MoneyItemChooseAdapter(context, mList);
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

                // Clearing every mark before setting the tapped position leaves exactly one row
                // marked.
                adapter.resetState();
                adapter.setSelectPostion(position);
                // The listener must be set before any row is tapped, since it is called with no
                // null check.
                selectListener.getValue(mList.get(position));
                dismiss();
            }
        });

        ViewGroup.LayoutParams paramss = mListView.getLayoutParams();
        paramss.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The list height is fixed at 135 dp, converted to pixels for the current screen density.
        paramss.height = DisplayUtil.dip2px(context, 135);
        mListView.setLayoutParams(paramss);

        ll_popback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setSelectListener(SelectListener listener){
        this.selectListener = listener;
    }

    public void resetView(){
        if(adapter != null){
            // This calls resetFirstCheckState, a different adapter reset from the resetState used
            // on a row tap.
            adapter.resetFirstCheckState();
        }
    }

    public interface SelectListener{
        void getValue(AttrItemBean data);
    }
}
