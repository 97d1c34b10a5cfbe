/*
 * Shows KayMemberBean search results in list rows, recycling each row's ViewHolder through the
 * view tag. The type string, changed through setTypeStr, picks one of two blocks in the same row
 * layout. One block is short, with name and phone only. The other is full, with avatar, name,
 * phone, organisation title and a divider. setTypeStr redraws the list so every visible row
 * switches blocks.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.views.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ContractNewSearchMenberAdapter extends BaseAdpater<KayMemberBean> {

    // "1" shows the short name/phone layout, anything else the full layout
    private String type = "";

    public ContractNewSearchMenberAdapter(Context c, List<KayMemberBean> datas) {
        super(c, datas);
    }

    /**
     * Unlike the other adapters here this keeps the data list and only changes the display mode
     * before redrawing.
     */
    public void setTypeStr(String type) {
        this.type = type;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_searchmenber_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        KayMemberBean bean = datas.get(position);
        // Each branch sets both blocks' visibility because a recycled row may come from the other
        // mode.
        if ("1".equals(type)) {
            // In this mode the avatar and divider are not touched because their block is hidden.
            viewHolder.realAllLayout.setVisibility(View.GONE);
            viewHolder.realTwoLayout.setVisibility(View.VISIBLE);
            viewHolder.tvElseName.setText(bean.getNickname());
            viewHolder.tvElsePhone.setText(bean.getMobile());
        } else {
            viewHolder.realAllLayout.setVisibility(View.VISIBLE);
            viewHolder.realTwoLayout.setVisibility(View.GONE);
            viewHolder.tvName.setText(bean.getNickname());
            viewHolder.tvPhone.setText(bean.getMobile());
            viewHolder.tvAddr.setText(bean.getOrg_title());

            // Only the last row hides its divider, and INVISIBLE keeps its space; for example,
            // with 3 items the row at position 2 hides it and positions 0 and 1 show it.
            if (position == datas.size() - 1) {
                viewHolder.vLine.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.vLine.setVisibility(View.VISIBLE);
            }
            //头像
            Glide.with(c)
                    .load(bean.getHead_link())
                    .fallback(R.mipmap.icon_face_defualt)
                    .error(R.mipmap.icon_face_defualt)
                    .into(viewHolder.iconHead);
        }

        return convertView;
    }

    /**
     * Holds both display blocks' views for one row, filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.tv_addr)
        TextView tvAddr;
        @Bind(R.id.icon_head)
        CircleImageView iconHead;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.real_all_layout)
        RelativeLayout realAllLayout;
        @Bind(R.id.tv_else_name)
        TextView tvElseName;
        @Bind(R.id.tv_else_phone)
        TextView tvElsePhone;
        @Bind(R.id.real_two_layout)
        RelativeLayout realTwoLayout;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
