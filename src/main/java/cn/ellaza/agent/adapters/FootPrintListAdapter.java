/*
 * Shows a list of TripMangePersonBean records as rows with an avatar, name, department, job title
 * and a type tag. getView inflates a new row or recycles one, keeping the ViewHolder in the row's
 * tag so ButterKnife binding runs once per inflated view. It then copies the bean at that position
 * into the holder's views. setType replaces the whole backing list and asks the list to redraw.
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

public class FootPrintListAdapter extends BaseAdpater<TripMangePersonBean> {

    /**
     * Holds the holder of the row being filled; every getView call reassigns it, so it only
     * reflects the most recent row.
     */
    private ViewHolder mViewHolder = null;

    public FootPrintListAdapter(Context context, List<TripMangePersonBean> data) {
        super(context, data);

    }

    public void setType(List<TripMangePersonBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_foot_print_list_layout, parent,false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        TripMangePersonBean object = datas.get(position);
        // Only the last row hides its divider: in a list of 3, position 2 gets INVISIBLE while
        // positions 0 and 1 get VISIBLE. Both branches set the visibility because a recycled row
        // keeps whatever its previous position left.
        if (position == datas.size() - 1) {
            mViewHolder.vLine.setVisibility(View.INVISIBLE);
        } else {
            mViewHolder.vLine.setVisibility(View.VISIBLE);
        }
        SundryUtils.setImageToImageViewWithOutAddr(c, object.getHead_link(),
                mViewHolder.imgHead, R.mipmap.icon_face_defualt);
        mViewHolder.tvName.setText(AndroidUtils.getText(object.getNickname()));
        mViewHolder.tvDepartment.setText(AndroidUtils.getText(object.getOrg_title()));
        mViewHolder.tvPosition.setText(AndroidUtils.getText(object.getJob_title()));
        // A null or empty type text hides the tag with GONE, so the tag takes no space in the row.
        if (!TextUtils.isEmpty(object.getType_text())) {
            mViewHolder.tvTypeOne.setText(object.getType_text());
            mViewHolder.tvTypeOne.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.tvTypeOne.setVisibility(View.GONE);
        }
        mViewHolder.tvTypeTwo.setVisibility(View.GONE);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_head)
        CircleImageView imgHead;
        @Bind(R.id.tv_department)
        TextView tvDepartment;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type_one)
        TextView tvTypeOne;
        @Bind(R.id.tv_type_two)
        TextView tvTypeTwo;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
