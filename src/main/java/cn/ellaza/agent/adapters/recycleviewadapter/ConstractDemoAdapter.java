/*
 * Binds building list items to the item_building_new layout, putting each item's title into its
 * name view. The base adapter handles inflation and recycling, so convert only fills a holder.
 */
package cn.ellaza.agent.adapters.recycleviewadapter;

import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BuildingListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConstractDemoAdapter extends BaseQuickAdapter<BuildingListBean.ItemBuildingListBean, BaseViewHolder> {
    public ConstractDemoAdapter(List<BuildingListBean.ItemBuildingListBean> data) {
        super(R.layout.item_building_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingListBean.ItemBuildingListBean item) {
        TextView tv = (TextView) helper.getView(R.id.tv_name);
        tv.setText(item.getTitle());
    }
}
