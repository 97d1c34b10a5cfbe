/*
 * Lists people, one TripMangePersonBean per row, with avatar, name, department, job title and an
 * optional type label. getView reuses a holder stored in the recycled view's tag and resets both
 * label visibilities on each bind. setType swaps in a whole new list and refreshes.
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
import cn.ellaza.agent.beans.TripMangePersonBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

public class AttendanceCountListAdapter extends BaseAdpater<TripMangePersonBean> {

    /**
     * Holds the holder of the row bound last; getView overwrites it on every call, so it only
     * means something within that call.
     */
    private ViewHolder mViewHolder = null;

    public AttendanceCountListAdapter(Context context, List<TripMangePersonBean> datas) {
        super(context, datas);
    }

    /**
     * Points the base class's list at the given list and redraws all rows. The reference is stored
     * as is, so later changes to that list appear on the next refresh.
     */
    public void setType(List<TripMangePersonBean> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing the parent with false gives the row the parent's layout params without
            // attaching it, since the list attaches it itself.
            convertView = layoutInflater.inflate(R.layout.item_foot_print_list_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        TripMangePersonBean bean = datas.get(position);

        mViewHolder.tvTypeOne.setVisibility(View.INVISIBLE);
        mViewHolder.tvTypeTwo.setVisibility(View.INVISIBLE);

        if (position == datas.size() -1){
            mViewHolder.vLine.setVisibility(View.INVISIBLE);
        }else {
            mViewHolder.vLine.setVisibility(View.VISIBLE);
        }

        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getHead_link(), mViewHolder.imgHead, R.mipmap.icon_face_defualt);
        mViewHolder.tvName.setText(AndroidUtils.getText(bean.getNickname()));
        mViewHolder.tvDepartment.setText(AndroidUtils.getText(bean.getOrg_title()));
        mViewHolder.tvPosition.setText(AndroidUtils.getText(bean.getJob_title()));

        // The first label shows only for non-empty type_text and is GONE otherwise. The second
        // label always ends GONE, overriding the INVISIBLE set above.
        if (!TextUtils.isEmpty(bean.getType_text())){
            mViewHolder.tvTypeOne.setText(bean.getType_text());
            mViewHolder.tvTypeOne.setVisibility(View.VISIBLE);

        }else {
            mViewHolder.tvTypeOne.setVisibility(View.GONE);
        }

        mViewHolder.tvTypeTwo.setVisibility(View.GONE);

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_head)
        CircleImageView imgHead;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type_one)
        TextView tvTypeOne;
        @Bind(R.id.tv_type_two)
        TextView tvTypeTwo;
        @Bind(R.id.tv_department)
        TextView tvDepartment;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
