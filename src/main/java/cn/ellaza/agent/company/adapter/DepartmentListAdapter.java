/*
 * Shows one mixed list in which each DepartmentListBean is either a department row, with its name
 * and member count, or a staff row, with avatar, name, job title and a lock mark. Both blocks live
 * in one inflated row, and getView switches between them by toggling their visibility. getDatas
 * hands the backing list to callers.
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
import cn.ellaza.agent.company.beans.DepartmentListBean;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

public class DepartmentListAdapter extends BaseAdpater<DepartmentListBean> {

    /**
     * Widest the department name may grow: two thirds of the screen width, computed once. On a
     * 1080-pixel screen that is 720; integer division turns 1000 into 666.
     */
    private  int maxW =0;
    public DepartmentListAdapter(Context c, List<DepartmentListBean> datas) {
        super(c, datas);
        maxW = (AppApplication.getInstance().screenW*2/3);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.c_item_department, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DepartmentListBean bean = datas.get(position);
        if (bean.isDepartment()) {
            viewHolder.llDepartmentView.setVisibility(View.VISIBLE);
            viewHolder.llStaffView.setVisibility(View.GONE);
            // vTopBlock and vLineTop are exclusive. The row flagged by isLastDepartmentIndex shows
            // the block instead of the top line, and every other department row shows the line.
            if(bean.isLastDepartmentIndex()){
                viewHolder.vTopBlock.setVisibility(View.VISIBLE);
                viewHolder.vLineTop.setVisibility(View.GONE);
            }else{
                viewHolder.vLineTop.setVisibility(View.VISIBLE);
                viewHolder.vTopBlock.setVisibility(View.GONE);
            }
            viewHolder.tvDepartmentName.setText(bean.getTitle());
            viewHolder.tvDepartmentName.setMaxWidth(maxW);
            // A count of 12 renders as a space followed by (12人), placed after the name.
            viewHolder.tvDepartmentCount.setText(" ("+bean.getMembers_count()+"人)");
        } else {
            viewHolder.llDepartmentView.setVisibility(View.GONE);
            viewHolder.llStaffView.setVisibility(View.VISIBLE);

            // Only a staff row at the final position drops its bottom divider; department rows
            // never set vLineBottom.
            if(position==datas.size()-1){
                viewHolder.vLineBottom.setVisibility(View.GONE);
            }else{
                viewHolder.vLineBottom.setVisibility(View.VISIBLE);
            }

            viewHolder.tvStaffName.setText(bean.getNickname());
            viewHolder.tvStaffInfo.setText(bean.getJob_title());
            SundryUtils.setImageToImageViewWithOutAddr(c, bean.getHead(), viewHolder.imgStaffAvatar, R.mipmap.icon_face_defualt);

            // Status "1" puts the lock icon to the right of the name. Any other or empty status
            // clears all compound drawables, so a recycled row does not keep an old icon.
            if(!TextUtils.isEmpty(bean.getStatus())&&bean.getStatus().equals("1")){
                viewHolder.tvStaffName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_enterprise_stafflist_list_label_locking, 0);
            }else{
                viewHolder.tvStaffName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        return convertView;
    }


    /**
     * Returns the adapter's own list field rather than a copy, so callers see and change exactly
     * what getView reads.
     */
    public List<DepartmentListBean> getDatas(){
        return this.datas;
    }

    static class ViewHolder {
        @Bind(R.id.tv_department_name)
        TextView tvDepartmentName;
        @Bind(R.id.tv_department_count)
        TextView tvDepartmentCount;
        @Bind(R.id.v_line_top)
        View vLineTop;
        @Bind(R.id.v_top_block)
        View vTopBlock;
        @Bind(R.id.ll_department_view)
        LinearLayout llDepartmentView;
        @Bind(R.id.img_staff_avatar)
        CircleImageView imgStaffAvatar;
        @Bind(R.id.tv_staff_name)
        TextView tvStaffName;
        @Bind(R.id.tv_staff_info)
        TextView tvStaffInfo;
        @Bind(R.id.ll_edit)
        LinearLayout llEdit;
        @Bind(R.id.v_line_bottom)
        View vLineBottom;
        @Bind(R.id.ll_staff_view)
        LinearLayout llStaffView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
