/*
 * Builds the rows of a follow-up filter list, each with an avatar, a nickname and the number of
 * follow-ups today, reusing row views through a ViewHolder kept in the view tag. A user id of "-1"
 * gets a fixed local icon instead of a remote avatar.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.FollowSearchBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 跟进筛选adapter
 */
public class SeachFollowAdapter extends BaseAdpater<FollowSearchBean> {

    public SeachFollowAdapter(Context c, List<FollowSearchBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null){

            convertView = layoutInflater.inflate(R.layout.item_followlist_search_layout,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FollowSearchBean bean = datas.get(position);
        if (bean != null) {
            // The count is wrapped in fixed text meaning "N follow-ups today".
            holder.tvNumber.setText("今日跟进"+ AndroidUtils.getText(bean.getFollow_count())+"条");
            holder.tvNickname.setText(AndroidUtils.getText(bean.getNickname()));
            if (bean.getUser_id().equals("-1")) {
                // Glide.clear cancels any avatar load still pending for this recycled view, so it
                // cannot later overwrite the local icon set next.
                Glide.clear(holder.ivHead);
                holder.ivHead.setImageResource(R.mipmap.icon_allpeople);
            }else {
                // The default face shows both when head_link is null (fallback) and when loading
                // fails (error).
                Glide.with(c).load(bean.getHead_link())
                        .fallback(R.mipmap.icon_face_defualt)
                        .error(R.mipmap.icon_face_defualt)
                        .into(holder.ivHead);
            }
        }
        return convertView;
    }

    static
    class ViewHolder {
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.iv_head)
        CircleImageView ivHead;
        @Bind(R.id.tv_nickname)
        TextView tvNickname;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
