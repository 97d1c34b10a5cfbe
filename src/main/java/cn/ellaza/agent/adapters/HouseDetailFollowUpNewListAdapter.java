/*
 * Renders house follow-up records as a vertical timeline in a recycled list. getView reuses a row
 * and its tagged ViewHolder and fills name, time, content and avatar from the record at that
 * position. It then switches the connector lines and dots by whether the row is first or last, and
 * picks the state badge from the record type. setData swaps the backing list and triggers a
 * redraw, so the position checks see the new size.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.HouseDetailFollowUpBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

public class HouseDetailFollowUpNewListAdapter extends BaseAdpater<HouseDetailFollowUpBean> {

    /**
     * Holds the holder of the row being bound. It is overwritten on every getView call, so it only
     * refers to the current row during that call.
     */
    private ViewHolder mViewHolder = null;

    public HouseDetailFollowUpNewListAdapter(Context c, List<HouseDetailFollowUpBean> datas) {
        super(c, datas);
    }

    /**
     * Replaces the list reference rather than copying it, so later changes to the caller's list
     * show up on the next redraw.
     */
    public void setData(List<HouseDetailFollowUpBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no recycled row, so one is inflated and tagged with
        // its holder. Otherwise the holder stored in the tag is reused, which is why every view
        // below is set on both branches, to avoid stale content.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_housefollow_new, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        HouseDetailFollowUpBean entity = this.datas.get(position);
        mViewHolder.tvName.setText(AndroidUtils.getText(entity.getNickname()));
        // create_time is expected as a numeric string for getTimeFormat. A null or empty value
        // clears the text, while a non-numeric one makes Long.parseLong throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(entity.getCreate_time())) {
            mViewHolder.tvTime.setText(AndroidUtils.getTimeFormat(Long.parseLong(entity.getCreate_time())));
        } else {
            mViewHolder.tvTime.setText("");
        }
        mViewHolder.tvContent.setText(AndroidUtils.getText(entity.getContent()));
        SundryUtils.setImageToImageViewWithOutAddr(c, entity.getHead_link(), mViewHolder.imgAvatar, R.mipmap.icon_face_defualt);

        // Both branches set all three views so recycled rows reset. The first row shows the blue
        // dot and keeps vTop's space with INVISIBLE; later rows show the gray dot and the top
        // line.
        if (position==0){
            mViewHolder.vTop.setVisibility(View.INVISIBLE);
            mViewHolder.imgBluedot.setVisibility(View.VISIBLE);
            mViewHolder.vGraydot.setVisibility(View.GONE);
        }else{
            mViewHolder.vTop.setVisibility(View.VISIBLE);
            mViewHolder.imgBluedot.setVisibility(View.GONE);
            mViewHolder.vGraydot.setVisibility(View.VISIBLE);
        }

        // For a list of three, position 2 is last and shows vBt instead of vBottom and vItem. With
        // a single item, position 0 takes both the first-row and the last-row states.
        if (position==this.datas.size()-1) {
            mViewHolder.vBottom.setVisibility(View.GONE);
            mViewHolder.vItem.setVisibility(View.INVISIBLE);
            mViewHolder.vBt.setVisibility(View.VISIBLE);
        }else{
            mViewHolder.vBottom.setVisibility(View.VISIBLE);
            mViewHolder.vItem.setVisibility(View.VISIBLE);
            mViewHolder.vBt.setVisibility(View.GONE);
        }

        // Type "1" shows 出售 and "2" shows 出租. Any other value, including null since equals is
        // called on the literal, falls to 精耕 with its own background.
        if ("1".equals(entity.getType())) {
            mViewHolder.tvState.setText("出售");
            mViewHolder.tvState.setBackgroundResource(R.drawable.shape_followhouse_sale);
        } else if ("2".equals(entity.getType())) {
            mViewHolder.tvState.setText("出租");
            mViewHolder.tvState.setBackgroundResource(R.drawable.shape_followhouse_lease);
        } else{
            mViewHolder.tvState.setText("精耕");
            mViewHolder.tvState.setBackgroundResource(R.drawable.shape_followhouse_owner);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.v_top)
        View vTop;
        @Bind(R.id.img_bluedot)
        ImageView imgBluedot;
        @Bind(R.id.v_graydot)
        View vGraydot;
        @Bind(R.id.v_middle)
        LinearLayout vMiddle;
        @Bind(R.id.v_bottom)
        View vBottom;
        @Bind(R.id.img_avatar)
        CircleImageView imgAvatar;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.v_item)
        View vItem;
        @Bind(R.id.v_bt)
        View vBt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
