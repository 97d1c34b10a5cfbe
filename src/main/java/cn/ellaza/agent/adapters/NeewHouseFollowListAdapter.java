/*
 * Fills timeline-style rows from a list of NeewHouseFollowBean. Each row shows the nickname,
 * content, avatar, time and, when present, an entrust line. The first and last positions switch
 * dot and connector views so the timeline opens with a blue dot and closes without a trailing
 * connector. getView recycles rows by keeping a ViewHolder in each row's tag, and setData swaps
 * the list and asks the list to redraw.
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
import cn.ellaza.agent.beans.NeewHouseFollowBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

public class NeewHouseFollowListAdapter extends BaseAdpater<NeewHouseFollowBean>{
    /**
     * The holder is shared across getView calls and is reassigned at the start of each call, so it
     * is only meaningful inside the current call.
     */
    private ViewHolder mViewHolder = null;

    public NeewHouseFollowListAdapter(Context context, List<NeewHouseFollowBean> datas) {
        super(context, datas);
    }

    /**
     * Stores the caller's list reference itself, so later edits to that list show up after the
     * next notifyDataSetChanged.
     */
    public void setData(List<NeewHouseFollowBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated against the parent without attaching it, and its holder goes into
        // the tag. Recycled rows take the holder from the tag instead of looking up their views
        // again.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_neew_housefollow_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        NeewHouseFollowBean mBean = datas.get(position);
        mViewHolder.tvName.setText(AndroidUtils.getText(mBean.getNickname()));
        // create_time must be a decimal number string, because a non-numeric value makes
        // Long.parseLong throw NumberFormatException. When it is empty the time text is
        // cleared.
        if (!TextUtils.isEmpty(mBean.getCreate_time())){
            mViewHolder.tvTime.setText(AndroidUtils.getTimeFormat(Long.parseLong(mBean.getCreate_time())));
        } else {
            // The time is cleared explicitly because a recycled row would otherwise keep the
            // previous item's time.
            mViewHolder.tvTime.setText("");
        }
        mViewHolder.tvContent.setText(AndroidUtils.getText(mBean.getContent()));

        SundryUtils.setImageToImageViewWithOutAddr(c, mBean.getHead_link(), mViewHolder.imgAvatar, R.mipmap.icon_face_defualt);//头像

        // Both branches set the visibility, because a recycled row may come from an item that had
        // the opposite state. GONE removes the entrust line's space entirely.
        if (!TextUtils.isEmpty(mBean.getEntrust())) {
            mViewHolder.llFollowCom.setVisibility(View.VISIBLE);
            mViewHolder.tvFollowCom.setText(AndroidUtils.getText(mBean.getEntrust()));
        } else {
            mViewHolder.llFollowCom.setVisibility(View.GONE);
        }

        // The first row hides the upper connector with INVISIBLE, which keeps its space, and shows
        // the blue dot in place of the gray one. With three items, position 0 gets the blue dot
        // and positions 1 and 2 get gray dots.
        if (position == 0) {
            mViewHolder.vTop.setVisibility(View.INVISIBLE);
            mViewHolder.imgBluedot.setVisibility(View.VISIBLE);
            mViewHolder.vGraydot.setVisibility(View.GONE);
        } else {
            mViewHolder.vTop.setVisibility(View.VISIBLE);
            mViewHolder.imgBluedot.setVisibility(View.GONE);
            mViewHolder.vGraydot.setVisibility(View.VISIBLE);
        }

        // The last row drops the lower connector and shows vBt in place of vItem. With a single
        // item, position 0 is both first and last, so it gets both treatments.
        if (position == datas.size() - 1) {
            mViewHolder.vBottom.setVisibility(View.GONE);
            mViewHolder.vItem.setVisibility(View.INVISIBLE);
            mViewHolder.vBt.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.vBottom.setVisibility(View.VISIBLE);
            mViewHolder.vItem.setVisibility(View.VISIBLE);
            mViewHolder.vBt.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds one row's views. The constructor calls ButterKnife.bind, which fills these fields from
     * the row through the generated binder.
     */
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
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_follow_com)
        TextView tvFollowCom;
        @Bind(R.id.ll_follow_com)
        LinearLayout llFollowCom;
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
