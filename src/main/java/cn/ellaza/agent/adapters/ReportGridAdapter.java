/*
 * Shows report reasons as a grid of check boxes over a list of string maps and writes each tick
 * straight back into that row's map. As a result, getDatas returns the live maps with their
 * current "state" values, ready to be read as the user's choice.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.ellaza.agent.R;

import java.util.List;
import java.util.Map;

/**
 * 举报原因多选网格：每项一个 Map，显示 "name"，勾选状态写回 "state"（"1" 选中，"0" 未选）
 */
public class ReportGridAdapter extends BaseAdpater<Map<String, String>> {

    public ReportGridAdapter(Context c, List<Map<String, String>> datas) {
        super(c, datas);
    }

    public List<Map<String, String>> getDatas() {
        return datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_gridattr_text, null);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.ck_griditem);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Map<String, String> map = datas.get(position);
        // The old listener is removed before setChecked, because a recycled box still carries the
        // listener of its previous row. Without this step, setting the new state would write into
        // the previous row's map.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked("1".equals(map.get("state")));
        viewHolder.checkBox.setGravity(Gravity.CENTER);
        viewHolder.checkBox.setText(map.get("name"));
        // Each bind attaches a listener tied to this row's map. For example, ticking the third box
        // puts "1" under "state" in the third map, and unticking it puts "0".
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                map.put("state", isChecked ? "1" : "0");
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private CheckBox checkBox;
    }
}
