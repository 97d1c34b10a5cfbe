/*
 * Shows a read-only list of house share entries. getView reuses a row's ViewHolder through the
 * view tag, copies title, floor, structure and region text from the ListBean at that position, and
 * shows or hides a quality badge. The adapter keeps its own reference to the list passed in, and
 * getDatas returns it.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.HouseShareBean;

import java.util.List;

public class HouseShareAdapter extends BaseAdpater<HouseShareBean.ListBean> {
    /**
     * Same list object handed to super; getView reads items from it by position, so edits made
     * through getDatas appear once the list is redrawn.
     */
    private List<HouseShareBean.ListBean> datas;

    public HouseShareAdapter(Context c, List<HouseShareBean.ListBean> datas) {
        super(c, datas);
        this.datas = datas;
    }

    public List<HouseShareBean.ListBean> getDatas() {
        return datas;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is no view to recycle. Its holder is stored as the tag
        // so that reuse skips the id lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_house_share, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final HouseShareBean.ListBean bean = datas.get(position);
        viewHolder.tvShareTitle.setText(bean.getHouses_title());
        viewHolder.tvShareFloor.setText(bean.getHouse_floor());
        viewHolder.tvShareInfo.setText(bean.getStructure());

        viewHolder.tvShareAddr.setText(bean.getRegion());
        // Only a quality_status of 0 hides the badge; any other value shows it. Both branches set
        // visibility because a recycled row keeps its last state.
        if (bean.getQuality_status() == 0) {
            viewHolder.imgGoodqulity.setVisibility(View.GONE);
        } else {
            viewHolder.imgGoodqulity.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.img_goodqulity)
        ImageView imgGoodqulity;
        @Bind(R.id.tv_share_title)
        TextView tvShareTitle;
        @Bind(R.id.tv_share_floor)
        TextView tvShareFloor;
        @Bind(R.id.tv_share_info)
        TextView tvShareInfo;
        @Bind(R.id.tv_share_addr)
        TextView tvShareAddr;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
