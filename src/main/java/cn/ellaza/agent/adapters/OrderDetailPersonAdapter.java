/*
 * Fills a grid of order participants, each cell with a round avatar, a nickname and a role label.
 * Cells are recycled through a ViewHolder kept in the view tag. All three fields are rebound for
 * every position, so a reused cell holds nothing from the member it showed before.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.OrderMember;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

/**
 * 订单参与人网格：头像、昵称、身份
 */
public class OrderDetailPersonAdapter extends BaseAdpater<OrderMember> {

    public OrderDetailPersonAdapter(Context c, List<OrderMember> datas) {
        super(c, datas);
    }

    /**
     * The image, name and role are all set on each call, so no field can be left over from an
     * earlier position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_order_person_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        OrderMember member = datas.get(position);
        // The avatar is loaded from the member's head link through SundryUtils, which is given the
        // default face icon as the fallback image.
        SundryUtils.setImageToImageViewWithOutAddr(c, member.getHead_link(), viewHolder.imgAvatar, R.mipmap.icon_face_defualt);
        viewHolder.tvName.setText(member.getNickname());
        viewHolder.tvRole.setText(member.getRole_text());
        return convertView;
    }

    static class ViewHolder {
        CircleImageView imgAvatar;
        TextView tvName;
        TextView tvRole;

        ViewHolder(View view) {
            imgAvatar = (CircleImageView) view.findViewById(R.id.img_avatar);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvRole = (TextView) view.findViewById(R.id.tv_role);
        }
    }
}
