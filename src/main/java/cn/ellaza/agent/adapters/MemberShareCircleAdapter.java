/*
 * Fills rows of a share-circle member list from ItemCircleUserbean items: nickname, a count with a
 * unit suffix, the area text and an avatar. Tapping the avatar opens UserProFileNewActivity with
 * the member's broker id under the "id" extra. The adapter keeps its own reference to the list it
 * was given; getView reads that list and getDatas returns it.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.UserProFileNewActivity;
import cn.ellaza.agent.beans.ItemCircleUserbean;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.SundryUtils;

import java.util.List;

public class MemberShareCircleAdapter extends BaseAdpater<ItemCircleUserbean> {

    /**
     * The same list object that is passed to the base constructor, kept here so callers can reach
     * it through getDatas.
     */
    private List<ItemCircleUserbean> datas;

    public MemberShareCircleAdapter(Context c, List<ItemCircleUserbean> datas) {
        super(c, datas);
        this.datas = datas;
    }

    public List<ItemCircleUserbean> getDatas() {
        return datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView =
                    layoutInflater.inflate(R.layout.item_list_sharecircle, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        final ItemCircleUserbean bean = datas.get(position);
        viewHolder.itemItemcircleName.setText(bean.getNickname());
        // The count is concatenated with an empty string so it can be passed as text, placed
        // between an empty prefix and the " 套" suffix, with the red colour resource.
        viewHolder.tvItemcircleSize.setText(
                StringUtils.setSpanColorMiddle(c, R.color.new_red_f74a27, "", bean.getCount() + "", " 套")
        );
        viewHolder.tvItemcircleAddr.setText(bean.getDistInfo());

        // A null or empty head link sets the default face directly without requesting an image.
        // Otherwise the link is loaded, with the house image as placeholder.
        if (!TextUtils.isEmpty(bean.getHead_link())) {
            SundryUtils.setImageToImageViewWithOutAddr(c, bean.getHead_link(), viewHolder.imgItemcircleAvatar, R.drawable.default_bg_house);
        } else {
            viewHolder.imgItemcircleAvatar.setImageResource(R.mipmap.icon_face_defualt);
        }

        // A new listener replaces the previous one on every call, so a recycled row opens the
        // profile of the bean it now shows.
        viewHolder.imgItemcircleAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c.startActivity(new Intent(c, UserProFileNewActivity.class)
                        .putExtra("id", bean.getBroker_id()));
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_itemcircle_avatar)
        ImageView imgItemcircleAvatar;
        @Bind(R.id.item_itemcircle_name)
        TextView itemItemcircleName;
        @Bind(R.id.tv_itemcircle_size)
        TextView tvItemcircleSize;
        @Bind(R.id.tv_itemcircle_addr)
        TextView tvItemcircleAddr;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
