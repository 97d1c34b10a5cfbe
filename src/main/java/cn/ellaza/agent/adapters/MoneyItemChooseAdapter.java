/*
 * Backs a list of AttrItemBean rows, each shown as a checkbox labelled with the item name, and
 * tracks which rows are checked in a map keyed by row index. The methods that replace the data
 * rebuild that map with one false entry per item, and most of them then check index 0 or the rows
 * whose id matches. addMordata instead appends false entries for the new indices. getView writes
 * checkbox changes back into the map and shows the status image only for checked rows, and
 * getChooseDatas and hasChoosed read the map back in list order.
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

/**
 * 列表Adapter
 */

public class MoneyItemChooseAdapter extends BaseAdpater<AttrItemBean> {
    /**
     * Holds the checked state for each row index. Every index below datas.size() needs an entry
     * before validatAllChoose, hasChoosed or getChooseDatas runs, because a missing key unboxes
     * null and throws NullPointerException.
     */
    private HashMap<Integer, Boolean> checkStates;
    private List<AttrItemBean> datas;

    public List<AttrItemBean> getDatas() {
        return datas;
    }

    public MoneyItemChooseAdapter(Context c, List<AttrItemBean> datas) {
        super(c, datas);
        checkStates = new HashMap<>();
        this.datas = datas;
        initCheckState();
    }

    /**
     * Runs from the constructor: it adds one false entry per item and then checks index 0, so a
     * new adapter starts with its first row selected.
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
     * Does the same as resetFirstCheckState but leaves every row unchecked, so hasChoosed returns
     * false afterwards.
     */
    public void resetState() {
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置全部选中
     */
    public void setSelectAll() {
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, true);
            notifyDataSetChanged();
        }
    }

    /**
     * 设置全部未选中
     */
    public void setUnSelectAll() {
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
            notifyDataSetChanged();
        }
    }

    /**
     * 校验是否全部选中
     */
    private boolean validatAllChoose() {
        for (int i = 0; i < datas.size(); i++) {
            if (!checkStates.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 返回选中状态
     */
    public boolean hasChoosed() {
        // Returns at the first checked row. On an empty list the loop never runs and the result is
        // false.
        for (int i = 0; i < datas.size(); i++) {
            if (checkStates.get(i)) {
                return true;
            }
        }
        return false;
    }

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

    public void addMordata(List<AttrItemBean> tmplist) {
        HashMap<Integer, Boolean> tmpcheckStates = new HashMap<>();
        // The range starts at the old size and is evaluated before datas.addAll, so the new keys
        // line up with the appended rows. With 3 rows and 2 new ones, keys 3 and 4 get false and
        // the existing checks are kept.
        for (int i = datas.size(); i < datas.size() + tmplist.size(); i++) {
            tmpcheckStates.put(i, false);
        }
        checkStates.putAll(tmpcheckStates);
        datas.addAll(tmplist);
        notifyDataSetChanged();
    }

    /**
     * 设置选中位置
     *
     * @param position 列表位置
     */
    public void setSelectPostion(final int position) {
        // Only records the check. Nothing is redrawn until a later notifyDataSetChanged.
        checkStates.put(position, true);
    }

    /**
     * 根据id设置选中条目
     */
    public void setSelectId(String sort) {
        // Checks every row whose id equals sort without clearing earlier checks, so several rows
        // can end up checked. When nothing matches, the map stays as it was.
        for (int i = 0; i < datas.size(); i++) {
            AttrItemBean bean = datas.get(i);
            if (bean.getId().equals(sort)) {
                checkStates.put(i, true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选中的内容！
     */
    public List<AttrItemBean> getChooseDatas() {
        List<AttrItemBean> beans = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            if (checkStates.get(i)) {
                beans.add(datas.get(i));
            }
        }
        return beans;
    }

    /**
     * 设置默认首次选中
     */
    public void setFirsthChoose(boolean isChoose) {
        // Checks index 0. On an empty list this entry lies beyond datas.size(), so no loop reads
        // it.
        if (checkStates != null) {
            checkStates.put(0, true);
        }
        notifyDataSetChanged();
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
        AttrItemBean bean = datas.get(position);

        viewHolder.ckMulti.setText(bean.getName());
        final int tmppostion = position;
        // The listener is replaced before setChecked below. When a recycled checkbox changes
        // state, the callback therefore writes to this row's index rather than to the row the view
        // showed before, and it stores the same value it was just set to.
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
        // When the position has no entry, the checkbox and the status image keep whatever the
        // recycled view last showed.
        Boolean flag = checkStates.get(position);
        if (flag != null) {
            viewHolder.ckMulti.setChecked(flag);
            if (flag) {
                viewHolder.ckStatus.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ckStatus.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * 设置新的数据并第一个选中
     */
    public void setDataAndFirstChoose(List<AttrItemBean> mList) {
        // Reuses the existing list, so datas must not be null here. The end result matches
        // setData: one false entry per item, then index 0 checked.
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
     * 重新设置数据并重新选中原有选中的
     */
    public void setDataReSelectId(List<AttrItemBean> mList, String sort) {
        datas.clear();
        datas.addAll(mList);
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
        }
        // count tracks how many rows matched sort. For example, with ids a, b and c, sort b checks
        // only index 1. With sort z nothing matches and index 0 is checked instead, even when the
        // new list is empty.
        int count = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getId().equals(sort)) {
                count++;
                checkStates.put(i, true);
            }
        }
        //在获取的新列表中没有找到原来选中数据,则第一个默认选中
        if (count == 0) {
            checkStates.put(0, true);

        }
        notifyDataSetChanged();

    }

    /**
     * Holds the checkbox that shows the item name and the image shown only when the row is
     * checked. ButterKnife.bind fills both fields from the inflated row, and getView keeps the
     * holder as the view's tag.
     */
    static class ViewHolder {
        @Bind(R.id.ck_multi)
        CheckBox ckMulti;
        @Bind(R.id.ck_status)
        ImageView ckStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
