/*
 * Fills each row of a list of room offerings in a new-house building with a picture and eight text
 * fields from a NeewHouseBuildDetailBean.ListsBean. getView reuses rows through a ViewHolder
 * stored as the row's tag, writes the bean's values, and attaches a click handler to the picture.
 * Tapping the picture opens GalleryActivity with all of the bean's picture paths, starting at the
 * first. A bean without pictures gets a placeholder image and no gallery.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.GalleryActivity;
import cn.ellaza.agent.beans.NeewHouseBuildDetailBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;

import java.util.ArrayList;
import java.util.List;

public class NeewHouseBuildingRoomAdapter extends BaseAdpater<NeewHouseBuildDetailBean.ListsBean> {

    /**
     * Holder of the row currently being filled; it is reassigned on every getView call, so it only
     * means something inside that call.
     */
    private ViewHolder mViewHolder = null;

    public NeewHouseBuildingRoomAdapter(Context c, List<NeewHouseBuildDetailBean.ListsBean> datas) {
        super(c, datas);
    }


    /**
     * Stores the given list itself, not a copy, and asks the list view to redraw every row from
     * it.
     */
    public void setData(List<NeewHouseBuildDetailBean.ListsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // holder is kept as the tag. Otherwise the holder saved earlier is fetched back.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_neew_house_building_room_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        final NeewHouseBuildDetailBean.ListsBean bean = datas.get(position);
        // Only the first picture is shown in the row. With a null or empty list, an empty path is
        // passed so the default small-house image is used.
        if(bean.getPics()!=null && bean.getPics().size()>0){
            SundryUtils.setImageToImageViewWithOutAddr(c, bean.getPics().get(0), mViewHolder.ivImg, R.mipmap
                    .default_bg_smallhouse);
        }else{
            SundryUtils.setImageToImageViewWithOutAddr(c, "", mViewHolder.ivImg, R.mipmap
                    .default_bg_smallhouse);
        }
        mViewHolder.tvPrice.setText(AndroidUtils.getText(bean.getPrice_text()));
        mViewHolder.tvRoomName.setText(AndroidUtils.getText(bean.getResidence_title()));
        mViewHolder.tvRoomType.setText(AndroidUtils.getText(bean.getFloors_house_type_text()));
        mViewHolder.tvStyle.setText(AndroidUtils.getText(bean.getLayout()));
        mViewHolder.tvArea.setText(AndroidUtils.getText(bean.getArea_text()));
        mViewHolder.tvAreaPrice.setText(AndroidUtils.getText(bean.getArea_price_text()));
        mViewHolder.tvInArea.setText(AndroidUtils.getText(bean.getBuilding_area_text()));
        mViewHolder.tvInAreaPrice.setText(AndroidUtils.getText(bean.getBuilding_area_price_text()));
        // The new listener replaces any listener left on this reused row by an earlier bean, and
        // it captures this position's bean.
        mViewHolder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getPics() != null && bean.getPics().size() > 0) {
                    // The paths are copied into an ArrayList, which goes into the intent as a
                    // Serializable extra.
                    ArrayList<String> list = new ArrayList<String>();
                    for (int i = 0; i < bean.getPics().size(); i++) {
                        list.add(bean.getPics().get(i));
                    }
                    Intent intent = new Intent(c, GalleryActivity.class);
                    intent.putExtra("data", list);
                    // Index 0 makes the gallery open at the first picture.
                    intent.putExtra("index", 0);
                    intent.putExtra("type", 2);
                    c.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_room_name)
        TextView tvRoomName;
        @Bind(R.id.tv_room_type)
        TextView tvRoomType;
        @Bind(R.id.tv_style)
        TextView tvStyle;
        @Bind(R.id.tv_area)
        TextView tvArea;
        @Bind(R.id.tv_area_price)
        TextView tvAreaPrice;
        @Bind(R.id.tv_in_area)
        TextView tvInArea;
        @Bind(R.id.tv_in_area_price)
        TextView tvInAreaPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
