/*
 * Lists the choices for one picking step, showing each PickBean's name in its own row.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.PickBean;

import java.util.List;

/**
 * 发布房源时逐级选择楼栋/单元/楼层/房号的列表，每行显示名称
 */
public class PickPublicHouseAdapter extends BaseAdpater<PickBean> {

    public PickPublicHouseAdapter(Context c, List<PickBean> datas) {
        super(c, datas);
    }

    /**
     * Reuses a recycled row's ViewHolder from its tag and resets the name on every call, so a row
     * never shows an earlier item's name.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_pick_public_house, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PickBean bean = datas.get(position);
        viewHolder.tvName.setText(bean.getName());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
