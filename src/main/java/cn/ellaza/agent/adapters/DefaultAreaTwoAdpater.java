/*
 * Shows the business circles of an area for multiple choice. A row counts as selected when its
 * check flag is set or its choosecount is above zero, and getView, setCheckPosition and
 * getSeclectionState all apply that same rule. setCheckTrue and setCheckFalse first clear both
 * fields on every row. setCheckPosition toggles only one row and leaves the others.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ItemAreaBean;

import java.util.List;

/**
 * 区域多选弹窗的右侧商圈列表：第 0 行为“不限”，其余行可多选。
 * 选中以 isCheck 或 choosecount>0 表示（回显时外部只设 choosecount）
 */
public class DefaultAreaTwoAdpater extends BaseAdpater<ItemAreaBean> {

    public DefaultAreaTwoAdpater(Context c, List<ItemAreaBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_area_default_two, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ItemAreaBean bean = datas.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        // Uses the combined rule, so a row whose choosecount was set from outside shows as checked
        // even when its check flag is false.
        if (getSeclectionState(position)) {
            viewHolder.imgRight.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        } else {
            viewHolder.imgRight.setVisibility(View.GONE);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
        }
        return convertView;
    }

    public List<ItemAreaBean> getData() {
        return datas;
    }

    /**
     * Both fields must be cleared, because either one alone is enough to keep a row selected.
     */
    private void resetData() {
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setCheck(false);
            datas.get(i).setChoosecount(0);
        }
    }

    /**
     * 只选中 position 一行
     */
    public void setCheckTrue(int position) {
        // This switches to single choice inside the multi-select list: every row's check and
        // choosecount are cleared before the one row is marked.
        resetData();
        datas.get(position).setCheck(true);
        notifyDataSetChanged();
    }

    /**
     * 全部取消
     */
    public void setCheckFalse(int position) {
        resetData();
        datas.get(position).setCheck(false);
        notifyDataSetChanged();
    }

    /**
     * 多选：切换 position 一行的选中状态
     */
    public void setCheckPosition(int position) {
        ItemAreaBean bean = datas.get(position);
        // Deselecting must also zero choosecount. With check false and choosecount 2, clearing
        // only check would leave the row selected. Selecting sets only check.
        if (getSeclectionState(position)) {
            bean.setCheck(false);
            bean.setChoosecount(0);
        } else {
            bean.setCheck(true);
        }
        notifyDataSetChanged();
    }

    public void resetState() {
        resetData();
        notifyDataSetChanged();
    }

    /**
     * Returns false for a null bean and throws for an out-of-range position. With check false and
     * choosecount 1, it returns true.
     */
    public boolean getSeclectionState(int position) {
        if (datas != null && datas.get(position) != null) {
            return datas.get(position).isCheck() || datas.get(position).getChoosecount() > 0;
        }
        return false;
    }

    static class ViewHolder {
        TextView tvTitle;
        ImageView imgRight;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            imgRight = (ImageView) view.findViewById(R.id.img_right);
        }
    }
}
