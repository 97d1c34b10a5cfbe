/*
 * Renders one row per staff member with nickname, organisation title capped at half the screen
 * width, and job title. It also loads the avatar from the bean's head link with a default face
 * image and shows a lock icon when the status is "1". The separator between organisation and job
 * appears only when both are non-empty, and the bottom divider is hidden on the last row. Rows are
 * recycled through a ViewHolder in the view tag, and each of these properties is set on every bind
 * so reused rows carry nothing over.
 */
package cn.ellaza.agent.company.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.BaseAdpater;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.company.beans.StaffListBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

public class StaffListAdapter extends BaseAdpater<StaffListBean> {

    /**
     * Maximum pixel width for the address text, computed once in the constructor.
     */
    private int maxW;

    public StaffListAdapter(Context c, List<StaffListBean> datas) {
        super(c, datas);
        // For example, screenW 1080 gives 540. The arithmetic is on ints, so an odd width rounds
        // down: 1081 also gives 540.
        maxW = AppApplication.getInstance().screenW * 1 / 2;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the root's XML layout params are not applied
            // against a parent.
            convertView = layoutInflater.inflate(R.layout.c_item_staff, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        StaffListBean bean = datas.get(position);

        // Both branches are needed because a recycled row keeps its previous visibility; only the
        // final position hides the divider.
        if(position == datas.size()-1){
            viewHolder.vLine.setVisibility(View.GONE);
        }else{
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }

        viewHolder.tvStaffName.setText(AndroidUtils.getText(bean.getNickname()));
        // 设置当前位置(xx公司xx店)的最大宽
        viewHolder.tvAddr.setMaxWidth(maxW);
        viewHolder.tvAddr.setText(AndroidUtils.getText(bean.getOrg_title()));

        // 设置职位
        viewHolder.tvJob.setText(AndroidUtils.getText(bean.getJob_title()));

        // 处理分割线的显示
        if (TextUtils.isEmpty(bean.getJob_title()) || TextUtils.isEmpty(bean.getOrg_title())) {
            // For example, org "A" with an empty job title hides the separator, while both
            // non-empty shows it.
            viewHolder.vSxX.setVisibility(View.GONE);
        } else {
            viewHolder.vSxX.setVisibility(View.VISIBLE);
        }

        // R.mipmap.icon_face_defualt is passed as the fallback image for the avatar.
        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getHead_link(), viewHolder.imgStaffAvatar, R.mipmap.icon_face_defualt);

        // The isEmpty check runs first, so a null status never reaches equals. Only exactly "1"
        // puts the lock drawable to the right of the name.
        if (!TextUtils.isEmpty(bean.getStatus()) && bean.getStatus().equals("1")) {
            viewHolder.tvStaffName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_enterprise_stafflist_list_label_locking, 0);
        } else {
            // Zero ids remove any drawable left on a recycled row that previously showed a locked
            // member.
            viewHolder.tvStaffName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.img_staff_avatar)
        CircleImageView imgStaffAvatar;
        @Bind(R.id.tv_staff_name)
        TextView tvStaffName;
        @Bind(R.id.tv_addr)
        TextView tvAddr;
        @Bind(R.id.v_sx_x)
        View vSxX;
        @Bind(R.id.tv_job)
        TextView tvJob;
        @Bind(R.id.ll_edit)
        LinearLayout llEdit;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
