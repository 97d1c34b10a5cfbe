/*
 * Binds Baidu Map PoiInfo search results to item_map_addr_layout rows, showing each point's name
 * and address.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * 地图关键字搜索结果：每行显示地点名称与地址
 */
public class MapAddrAdapter extends BaseAdpater<PoiInfo> {

    public MapAddrAdapter(Context c, List<PoiInfo> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_map_addr_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PoiInfo info = datas.get(position);
        // name and address are read as public fields of PoiInfo; both are reset on every bind, so
        // a recycled row never keeps an earlier point's text.
        viewHolder.tvName.setText(info.name);
        viewHolder.tvAddr.setText(info.address);
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvAddr;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvAddr = (TextView) view.findViewById(R.id.tv_addr);
        }
    }
}
