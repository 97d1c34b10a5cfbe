/*
 * Shows a list of AttrItemBean choices as checkboxes and records which ones are chosen in a map
 * from list position to Boolean. The constructor, setData and setDataAndFirstChoose set every
 * position to false and then tick position 0. setDataReSelectId ticks the items whose id matches
 * and falls back to position 0 when none match. addMordata appends unticked positions, and
 * resetState clears every tick. Callers read the selection with hasChoosed and getChooseDatas.
 * Because the map is keyed by position, it stays in step only while datas changes through these
 * methods.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AreaItemChooseNoSelectAdapter extends BaseAdpater<AttrItemBean> {
    /**
     * The list passed in is kept, and the methods below clear and refill that same list, except
     * setData when this field is null.
     */
    private List<AttrItemBean> datas;
    /**
     * Keys are list positions. getView skips setChecked for a position that has no key.
     */
    private HashMap<Integer, Boolean> checkStates = new HashMap<Integer, Boolean>();

    public AreaItemChooseNoSelectAdapter(Context c, List<AttrItemBean> datas) {
        super(c, datas);
        this.datas = datas;
        initCheckState();
    }

    public List<AttrItemBean> getDatas() {
        return datas;
    }


    /**
     * For example, three items give {0:true, 1:false, 2:false}.
     */
    private void initCheckState() {
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
        }
        setFirsthChoose(true);
    }

    public void resetFirstCheckState() {
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
        }
        setFirsthChoose(true);
        notifyDataSetChanged();
    }

    /**
     * Unlike resetFirstCheckState, no position is ticked afterwards, so hasChoosed returns false.
     */
    public void resetState() {
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Ticks every position currently in datas, overwriting the earlier values.
     */
    public void setSelectAll() {
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, true);
            notifyDataSetChanged();
        }
    }

    public void setUnSelectAll() {
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns true for an empty list because the loop never runs. A position without a key would
     * throw when its null value is unboxed.
     */
    private boolean validatAllChoose() {
        boolean allChecked = true;
        for (int i = 0; i < datas.size(); i++) {
            if (!checkStates.get(i)) {
                allChecked = false;
                break;
            }
        }
        return allChecked;
    }

    /**
     * Stops at the first ticked position; returns false for an empty list.
     */
    public boolean hasChoosed() {
        boolean hasChecked = false;
        for (int i = 0; i < datas.size(); i++) {
            if (checkStates.get(i)) {
                hasChecked = true;
                break;
            }
        }
        return hasChecked;
    }

    /**
     * Replaces the contents and resets the selection, so only the first item is ticked.
     */
    public void setData(List<AttrItemBean> tmplist) {
        if (datas != null) {
            datas.clear();
        } else {
            datas = new ArrayList<>();
        }
        datas.addAll(tmplist);
        initCheckState();
        notifyDataSetChanged();
    }

    /**
     * 更多数据
     *
     * @param tmplist
     */
    public void addMordata(List<AttrItemBean> tmplist) {
        // The new keys start at the current size. For example, with 3 existing and 2 new items,
        // positions 3 and 4 are added as false and the earlier choices are kept. The map is filled
        // before datas grows because the loop bounds read datas.size().
        HashMap<Integer, Boolean> tmpcheckStates = new HashMap<Integer, Boolean>();
        for (int i = datas.size(); i < datas.size() + tmplist.size(); i++) {
            tmpcheckStates.put(i, false);
        }
        checkStates.putAll(tmpcheckStates);
        datas.addAll(tmplist);
        notifyDataSetChanged();
    }

    /**
     * Only records the tick; nothing is redrawn until the next refresh.
     */
    public void setSelectPostion(int position) {
        checkStates.put(position, true);
    }

    /**
     * Adds a tick to each item whose id equals sort and keeps the ticks already set.
     */
    public void setSelectId(String sort) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getId().equals(sort)) {
                checkStates.put(i, true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Walks the map's size rather than datas' size, and the bound check skips keys past the end of
     * datas.
     */
    public List<AttrItemBean> getChooseDatas() {
        List<AttrItemBean> beans = new ArrayList<AttrItemBean>();
        for (int i = 0; i < checkStates.size(); i++) {
            // the first entry is preselected even when the list is empty
            if (i < datas.size() && checkStates.get(i)) {
                beans.add(datas.get(i));
            }
        }
        return beans;
    }

    /**
     * Puts true at position 0 and refreshes, even when datas is empty.
     */
    public  void setFirsthChoose(boolean isChoose) {
        if (checkStates!=null){
            checkStates.put(0, true);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.ck_multi)
        CheckBox ckMulti;
        @Bind(R.id.ck_status)
        ImageView ckStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_moneyitem, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final AttrItemBean bean = datas.get(position);
        viewHolder.ckMulti.setText(bean.getName());
        final int tmppostion = position;
        // The listener is replaced before setChecked below. When a recycled row's state is
        // restored, this listener fires for the new position and writes back the same value it
        // read.
        viewHolder.ckMulti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkStates.put(tmppostion, true);
                    notifyDataSetChanged();
                } else {
                    checkStates.put(tmppostion, false);
                    notifyDataSetChanged();
                }
            }
        });
        // A ticked item makes the status image invisible but keeps its space; an unticked item
        // removes the image from the layout.
        Boolean flag = checkStates.get(position);
        if (flag != null) {
            viewHolder.ckMulti.setChecked(flag);
            if (flag) {
                viewHolder.ckStatus.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.ckStatus.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Gives the same selection as setData, but expects datas to be non-null.
     */
    public void setDataAndFirstChoose(List<AttrItemBean> mList) {
        datas.clear();
        datas.addAll(mList);
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
        }
        setFirsthChoose(true);
        notifyDataSetChanged();
    }

    /**
     * For example, ids [a, b, c] with sort "b" tick position 1, while sort "x" matches nothing, so
     * position 0 is ticked. Every item with a matching id is ticked.
     */
    public void setDataReSelectId(List<AttrItemBean> mList, String sort) {
        datas.clear();
        datas.addAll(mList);
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
        }
        int count=0;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getId().equals(sort)) {
                count++;
                checkStates.put(i, true);
            }
        }
        if (count==0){
            checkStates.put(0, true);
        }
        notifyDataSetChanged();
    }
}
