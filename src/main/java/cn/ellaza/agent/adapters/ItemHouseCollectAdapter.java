/*
 * Lists favorite groups by title, each with a check image that reflects its is_checked code.
 * Tapping the image passes the row position to CollectLisener. The adapter changes no state
 * itself, so the image changes only when the data is updated and the list redraws.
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
import cn.ellaza.agent.beans.FavoriteSortBean;

import java.util.List;

public class ItemHouseCollectAdapter extends BaseAdpater<FavoriteSortBean> {


    /**
     * Must be set before any check image is tapped, because the click handler calls it without a
     * null check.
     */
    public CollectLisener lisener;

    public ItemHouseCollectAdapter(Context c, List<FavoriteSortBean> datas) {
        super(c, datas);
    }

    public void setCollectLisener(CollectLisener lisener){
        this.lisener = lisener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_collecthouse_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FavoriteSortBean bean = datas.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());

        // "0" shows the unchecked image and "1" the checked one. Any other value sets neither,
        // leaving whatever image the reused view last showed.
        if("0".equals(bean.getIs_checked())){
            viewHolder.ckMulti.setImageResource(R.mipmap.ic_house_details_pop_choose_defualt);
        }else if("1".equals(bean.getIs_checked())){
            viewHolder.ckMulti.setImageResource(R.mipmap.ic_house_detail_pop_choose_selected);
        }

        // A new handler is set on each bind so the captured position matches the row currently
        // shown.
        viewHolder.ckMulti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisener.setColectChange(position);
            }
        });

        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.ck_multi)
        ImageView ckMulti;
        @Bind(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface CollectLisener{
        void setColectChange(int position);
    }
}
