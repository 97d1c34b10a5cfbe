/*
 * Multi-select grid of filter options, where each cell is a CheckBox. Checked state is held by
 * position in checkStates rather than on the beans. Every user toggle writes that map and then
 * reports all checked ids to the listener, joined by commas in row order. setNewData and
 * resetState rebuild the map with every position false, and setDefaultChoose marks the positions
 * whose ids appear in a comma-separated string.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;

import java.util.HashMap;
import java.util.List;

/**
 * 筛选条件多选网格：每次勾选变化把所有选中项的 id 以逗号连接回调（无选中时回调 ""）
 */
public class GridAttrMultiAdapter extends BaseAdpater<AttrItemBean> {

    /**
     * Keys are row positions, so the map must be rebuilt whenever datas changes, or states would
     * attach to the wrong items.
     */
    private HashMap<Integer, Boolean> checkStates = new HashMap<Integer, Boolean>();

    private AttrCheckChangeListener mCheckListener;

    public GridAttrMultiAdapter(Context c, List datas, AttrCheckChangeListener checkListener) {
        super(c, datas);
        // The listener may be null; toggles then only update checkStates.
        this.mCheckListener = checkListener;
        initCheckState();
    }

    public void setNewData(List datas) {
        // Takes the caller's list reference directly instead of copying into the adapter's own
        // list. The states are then reset so no old positions carry over.
        this.datas = datas;
        initCheckState();
        notifyDataSetChanged();
    }

    private void initCheckState() {
        // Cleared first so that positions past the end of a shorter new list lose their old
        // entries.
        checkStates.clear();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                checkStates.put(i, false);
            }
        }
    }

    public void resetState() {
        initCheckState();
        notifyDataSetChanged();
    }

    /**
     * ids 为逗号分隔的 id，如 "1,3"
     */
    public void setDefaultChoose(String ids) {
        // A null or empty string changes nothing and does not clear existing checks; marks are
        // only added to the current state. With 1,3 every row whose id is 1 or 3 is marked, and
        // unknown ids are ignored. The listener is not called here.
        if (TextUtils.isEmpty(ids) || datas == null) {
            return;
        }
        String[] idArray = ids.split(",");
        for (String id : idArray) {
            for (int i = 0; i < datas.size(); i++) {
                if (id.equals(datas.get(i).getId())) {
                    checkStates.put(i, true);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 选中项 id 以逗号连接
     */
    private String getChooseIds() {
        StringBuilder sb = new StringBuilder();
        // For rows with ids 1, 2 and 3 where rows 0 and 2 are checked, this gives 1,3. With
        // nothing checked it gives an empty string.
        for (int i = 0; i < datas.size(); i++) {
            Boolean flag = checkStates.get(i);
            if (flag != null && flag) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(datas.get(i).getId());
            }
        }
        return sb.toString();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the root layout params from the XML are not applied
            // when the cell is created.
            convertView = layoutInflater.inflate(R.layout.item_gridattr_text, null);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.ck_griditem);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        AttrItemBean item = datas.get(position);
        // 先去掉复用行上一次的监听，再恢复本行勾选状态
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        // Because the old listener was removed just above, this setChecked cannot fire it, so the
        // previous row's entry in checkStates is not overwritten with this row's value.
        Boolean flag = checkStates.get(position);
        viewHolder.checkBox.setChecked(flag != null && flag);
        viewHolder.checkBox.setGravity(Gravity.CENTER);
        viewHolder.checkBox.setText(item.getName());
        // A new listener is attached on every bind and captures the current position, so a
        // recycled box always writes and reports for the row it now shows.
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkStates.put(position, isChecked);
                if (mCheckListener != null) {
                    mCheckListener.checkChange(getChooseIds());
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private CheckBox checkBox;
    }
}
