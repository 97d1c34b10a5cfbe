/*
 * Fills each row of a position list from a PositionListBean with its title and a label giving the
 * position type and member count. It also sets a click handler on the status view that opens
 * PositionAuthorityActivity for that position. Rows are recycled through a ViewHolder stored in
 * the view's tag, so a reused row is rebound rather than inflated again.
 */
package cn.ellaza.agent.company.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.BaseAdpater;
import cn.ellaza.agent.company.activity.PositionAuthorityActivity;
import cn.ellaza.agent.company.beans.PositionListBean;
import cn.ellaza.agent.utils.StringUtils;

import java.util.List;

public class PositionListAdapter extends BaseAdpater<PositionListBean> {

    public PositionListAdapter(Context c, List<PositionListBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row inflates the layout and binds a holder. Passing parent with
        // attachToRoot false applies the parent's layout params without adding the view to it.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.c_item_position, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final PositionListBean bean = datas.get(position);

        viewHolder.tvPositionName.setText(bean.getTitle());
        String typeTxt = "";
        // Only type "1" gets the business-position label; every other value gets the logistics
        // label.
        if (bean.getType().equals("1")) {
            typeTxt = "业务职位";
        } else {
            typeTxt = "后勤职位";
        }
        // For example, type "1" with 5 members builds "业务职位 | 成员5人", which
        // StringUtils.replacePointSign processes before display.
        viewHolder.tvPositionInfo.setText(StringUtils.replacePointSign(typeTxt + " | 成员" + bean.getMembers_count() + "人"));

        // A new listener is set on every bind so a recycled row opens the position it now shows.
        // bean is final so the anonymous class can capture it.
        viewHolder.tvVerifyStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position id travels as the "id" extra. Casting c to Activity requires the
                // adapter to be built with an Activity context, and the result comes back to that
                // activity under request code 10002.
                Intent intent = new Intent(c, PositionAuthorityActivity.class);
                intent.putExtra("id", bean.getId());
                ((Activity) c).startActivityForResult(intent, 10002);
            }
        });
        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.tv_position_name)
        TextView tvPositionName;
        @Bind(R.id.tv_position_info)
        TextView tvPositionInfo;
        @Bind(R.id.tv_verify_status)
        TextView tvVerifyStatus;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
