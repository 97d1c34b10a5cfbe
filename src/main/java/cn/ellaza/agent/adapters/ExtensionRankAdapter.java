/*
 * Fills a ranking list from RankBean items, one row each, shown in list order. Each row gets the
 * nickname, a type label, the member count and an avatar loaded with Glide. Its rank badge depends
 * only on the position: the first three rows get picture badges and every later row gets a plain
 * number.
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
import cn.ellaza.agent.beans.RankBean;
import cn.ellaza.agent.views.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 拓展排行
 */
public class ExtensionRankAdapter extends BaseAdpater<RankBean> {

    /**
     * Kept in this class so that getView and getDatas read the same list that the constructor was
     * given.
     */
    private List<RankBean> datas;

    public ExtensionRankAdapter(Context c, List<RankBean> datas) {
        super(c, datas);
        this.datas = datas;
    }

    static class ViewHolder {
        @Bind(R.id.iv_head)
        CircleImageView ivHead;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.iv_type)
        ImageView ivType;
        @Bind(R.id.tv_number)
        TextView tvNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public List<RankBean> getDatas() {
        return datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_extensionrank_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RankBean bean = datas.get(position);
        viewHolder.tvName.setText(bean.getNickname());
        viewHolder.tvType.setText(bean.getMember_type_link());
        viewHolder.tvNumber.setText(bean.getMember_count());
        // Glide shows the default face both when the avatar link is null (fallback) and when
        // loading fails (error).
        Glide.with(c).load(bean.getHead_link()).error(R.mipmap.icon_face_defualt).fallback(R.mipmap.icon_face_defualt).into(viewHolder.ivHead);
        // Only the string "1" selects the user label; any other value, null included, gets the
        // broker label.
        if ("1".equals(bean.getMember_type())) {
            viewHolder.ivType.setImageResource(R.mipmap.ic_member_spread_mine_rank_list_label_user);
        } else {
            viewHolder.ivType.setImageResource(R.mipmap.ic_member_spread_mine_rank_list_label_broker);
        }

        // Each branch sets the background, the text and the text color, so a recycled row never
        // keeps the badge of the rank it showed before.
        if (position == 0) {
            viewHolder.tvNum.setText("");// 第一名只显示背景图，不显示数字
            viewHolder.tvNum.setBackgroundResource(R.mipmap.ic_member_spread_mine_rank_list_unmberone);
            viewHolder.tvNum.setTextColor(c.getResources().getColor(android.R.color.transparent));
        } else if (position == 1) {
            viewHolder.tvNum.setBackgroundResource(R.mipmap.ic_member_spread_mine_rank_list_unmbertwo);
            viewHolder.tvNum.setText("2");
            viewHolder.tvNum.setTextColor(c.getResources().getColor(R.color.white));
        } else if (position == 2) {
            viewHolder.tvNum.setBackgroundResource(R.mipmap.ic_member_spread_mine_rank_list_unmberthree);
            viewHolder.tvNum.setText("3");
            viewHolder.tvNum.setTextColor(c.getResources().getColor(R.color.white));
        } else {
            // From the fourth row on the badge is plain text on white; position 3 shows "4",
            // because ranks are counted from one.
            viewHolder.tvNum.setBackgroundColor(c.getResources().getColor(R.color.white));
            viewHolder.tvNum.setText((position + 1) + "");
            viewHolder.tvNum.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
        }

        return convertView;
    }
}
