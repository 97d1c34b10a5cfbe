/*
 * Renders VerifyLeaveBean entries as rows showing avatar, name, message, time and a review status
 * label. getView reuses recycled rows through a ViewHolder kept in the view's tag, then fills each
 * field from the bean. Avatars load through Glide with a default face image. setType replaces the
 * list and redraws it.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.VerifyLeaveBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class VerifyLeaveListAdapter extends BaseAdpater<VerifyLeaveBean> {

    /**
     * Reassigned in every getView call; it only points at the row being filled at that moment.
     */
    private ViewHolder mViewHolder = null;

    public VerifyLeaveListAdapter(Context c, List<VerifyLeaveBean> datas) {
        super(c, datas);
    }

    /**
     * Replaces the whole backing list, then refreshes the rows.
     */
    public void setType(List<VerifyLeaveBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_verify_leave_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        VerifyLeaveBean bean = datas.get(position);
        /*姓名*/
        mViewHolder.tvName.setText(AndroidUtils.getText(bean.getNickname()));
        /*内容*/
        mViewHolder.tvCont.setText(AndroidUtils.getText(bean.getMessage()));

        /*头像*/
        Glide.with(c)
                .load(bean.getHead_link())
                .fallback(R.mipmap.icon_face_defualt)
                .error(R.mipmap.icon_face_defualt)
                .into(mViewHolder.imgAvatar);
        /*时间*/
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            // create_time is parsed as a long, so a non-numeric value throws
            // NumberFormatException. Null or empty shows "暂无".
            mViewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(bean.getCreate_time())));
        } else {
            mViewHolder.tvTime.setText("暂无");
        }

        /*审核状态*/
        if(!TextUtils.isEmpty(bean.getStatus())){
            if("1".equals(AndroidUtils.getText(bean.getStatus()))){
                mViewHolder.tvState.setVisibility(View.INVISIBLE);
            }else {
                mViewHolder.tvState.setVisibility(View.VISIBLE);
                mViewHolder.tvState.setText(AndroidUtils.getText(bean.getStatus_text()));
                if("2".equals(AndroidUtils.getText(bean.getStatus()))){
                    mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
                }else{
                    mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
                }
            }
        }else{
            mViewHolder.tvState.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.img_avatar)
        CircleImageView imgAvatar;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_cont)
        TextView tvCont;
        @Bind(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
