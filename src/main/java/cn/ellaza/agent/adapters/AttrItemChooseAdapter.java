/*
 * Backs a multi-choice filter list in which each AttrItemBean appears as a checkbox. The checked
 * state is kept by position in checkStates, not in the beans. initCheckState and the reset methods
 * refill the map with false for every index; the constructor, setData and resetFirstCheckState
 * then mark index 0 checked. getChooseDatas reads the map back and returns the checked beans in
 * list order.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 筛选条件可以多选的适配器
 */
public class AttrItemChooseAdapter extends BaseAdpater<AttrItemBean> {
    private boolean isFirstChoose = false;

    static
    public class ViewHolder{
        @Bind(R.id.ck_multi)
        public CheckBox ckMulti;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * getView and every state method use this field. The constructor points it at the same list it
     * passes to the base class.
     */
    private List<AttrItemBean> datas;
    /**
     * Maps row index to checked flag. The reads through get unbox the value, so they rely on each
     * index below datas.size() having a key, which every refill provides.
     */
    private HashMap<Integer, Boolean> checkStates = new HashMap<Integer, Boolean>();

    public List<AttrItemBean> getDatas() {
        return datas;
    }

    public AttrItemChooseAdapter(Context c, List<AttrItemBean> datas) {
        super(c, datas);

        this.datas = datas;

        initCheckState();
    }

    /**
     * Leaves index 0 checked and all others unchecked. On an empty list, key 0 is still stored, so
     * the map has one entry while the list has none.
     */
    private void initCheckState() {
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
        }
        setFirsthChoose(true);
    }

    public void resetFirstCheckState(){
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
        }
        setFirsthChoose(true);
        notifyDataSetChanged();
    }

    public void resetState() {
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
        }
        notifyDataSetChanged();
    }

    public void setSelectAll(){
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, true);
            notifyDataSetChanged();
        }
    }

    public void setUnSelectAll(){
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
            notifyDataSetChanged();
        }
    }

    private boolean validatAllChoose(){
        boolean result = true;
        for (int i = 0; i < datas.size(); i++) {
            if (!checkStates.get(i)){
                result = false;
                break;
            }
        }
        return result;
    }

    public boolean hasChoosed(){
        boolean result = false;
        for (int i = 0; i < datas.size(); i++) {
            if (checkStates.get(i)){
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * The existing list is cleared and refilled in place rather than replaced, so a caller holding
     * that list sees the new items too.
     */
    public void setData(List<AttrItemBean> tmplist){
        if (null != datas) {
            datas.clear();
        }else{
            datas = new ArrayList<AttrItemBean>();
        }
        datas.addAll(tmplist);

        initCheckState();

        notifyDataSetChanged();
    }

    public void addMordata(List<AttrItemBean> tmplist){
        HashMap<Integer,Boolean> tmpcheckStates = new HashMap<Integer, Boolean>();
        // New keys start at the current size, so this must run before datas.addAll. With 3
        // existing items and 2 new ones, it adds keys 3 and 4 as unchecked and keeps earlier
        // choices.
        for (int i = datas.size(); i < datas.size() + tmplist.size(); i++) {
            tmpcheckStates.put(i, false);
        }

        checkStates.putAll(tmpcheckStates);

        datas.addAll(tmplist);

        notifyDataSetChanged();
    }

    /**
     * 首次传回来单选选择的值
     * @param position
     */
    public void setSelectPostion(int position){
        // Only adds a checked mark; other rows keep their state, and nothing is redrawn here.
        checkStates.put(position,true);
    }

    public List<AttrItemBean> getChooseDatas(){
        List<AttrItemBean> beans = new ArrayList<AttrItemBean>();

        // Both bounds matter because the map can hold key 0 for an empty list, or extra keys from
        // setSelectPostion.
        for (int i = 0; i < checkStates.size() && i < datas.size(); i++) {
            if (checkStates.get(i)){
                beans.add(datas.get(i));
            }
        }
        return beans;
    }

    public void setFirsthChoose(boolean isChoose){
        isFirstChoose = isChoose;

        if (null != checkStates){
            // Index 0 is checked whatever isChoose is, so setFirsthChoose(false) still checks the
            // first row.
            checkStates.put(0, true);
        }

        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (null == convertView) {
            convertView = layoutInflater.inflate(R.layout.item_attritem, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final AttrItemBean bean = datas.get(position);

        viewHolder.ckMulti.setText(bean.getName());

        final int tmppostion = position;

        // The listener is replaced before setChecked runs. This way, a recycled checkbox reports
        // its new value to this position rather than to the one it showed before.
        viewHolder.ckMulti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    checkStates.put(tmppostion, true);
                    notifyDataSetChanged();
                }else {
                    checkStates.put(tmppostion, false);
                    notifyDataSetChanged();
                }
            }
        });

        Boolean flag = checkStates.get(position);
        if (null != flag){
            viewHolder.ckMulti.setChecked(flag);
        }

        return convertView;
    }
}
