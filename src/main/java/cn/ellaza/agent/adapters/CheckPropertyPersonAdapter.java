/*
 * Fills member rows from CheckHistory.UserlistBean entries, showing an avatar, a colored role
 * label and a nickname. getView reuses the convertView the list passes in and keeps its ViewHolder
 * in the view's tag. Inflation and ButterKnife binding therefore run once per row view, and later
 * calls only rebind data. The inherited fields layoutInflater, datas and c supply the inflater,
 * the entries and the context.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CheckHistory;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

/**
 * 成员列表
 */
public class CheckPropertyPersonAdapter extends BaseAdpater<CheckHistory.UserlistBean> {

    /**
     * Holds the holder of the row being bound. It is reassigned on every getView call, so it only
     * refers to the current row during that call.
     */
    private ViewHolder mViewHolder = null;

    public CheckPropertyPersonAdapter(Context c, List<CheckHistory.UserlistBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_grid_checkmember, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        CheckHistory.UserlistBean bean = datas.get(position);

        // A null entry skips all binding, and the view is returned as it came in.
        if(bean != null){
            // The avatar loads from head_link and falls back to icon_face_defualt.
            SundryUtils.setImageToImageViewWithOutAddr(c, bean.getHead_link(), mViewHolder.imgAvatar, R.mipmap.icon_face_defualt);
            String type = bean.getUser_type();
            // user_type "1" to "4" each pick one fixed label. setSpanColorMiddle wraps it in ">"
            // and "<" and colors it new_red_f74a27. Any other value leaves tvName with the text it
            // already had.
            switch (type) {
                case "1":
                    mViewHolder.tvName.setText(StringUtils.setSpanColorMiddle(c, R.color.new_red_f74a27, ">", "代理人", "<"));
                    break;
                case "2":
                    mViewHolder.tvName.setText(StringUtils.setSpanColorMiddle(c, R.color.new_red_f74a27, ">", "服务商", "<"));
                    break;
                case "3":
                    mViewHolder.tvName.setText(StringUtils.setSpanColorMiddle(c, R.color.new_red_f74a27, ">", "买家", "<"));
                    break;
                case "4":
                    mViewHolder.tvName.setText(StringUtils.setSpanColorMiddle(c, R.color.new_red_f74a27, ">", "业主", "<"));
                    break;
            }
            // tvRole receives the nickname, not the role label.
            mViewHolder.tvRole.setText(bean.getNickname());

        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_avatar)
        CircleImageView imgAvatar;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_role)
        TextView tvRole;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

}
