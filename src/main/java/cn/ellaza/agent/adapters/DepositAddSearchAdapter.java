/*
 * Shows deposit search results in item_contractnew_manage_search_layout rows, one per
 * DepositAddSearchBean. getView reuses recycled rows through the ViewHolder kept in the view tag
 * and shows only the two-line block. It fills the title with the deed number and the second line
 * with the house address, each passed through AndroidUtils.getText.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.DepositAddSearchBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class DepositAddSearchAdapter extends BaseAdpater<DepositAddSearchBean> {
    public DepositAddSearchAdapter(Context c, List<DepositAddSearchBean> datas) {
        super(c, datas);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_manage_search_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DepositAddSearchBean bean = datas.get(position);

        // The divider is made INVISIBLE rather than GONE under the last row, so it still takes up
        // its space. For example, with 5 beans only position 4 hides it.
        if (position == datas.size() - 1) {
            viewHolder.vLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }

        // All three blocks are set on every call, so llTwoLayout is the only block ever visible
        // here, whatever the recycled row showed before.
        viewHolder.llOneLayout.setVisibility(View.GONE);
        viewHolder.llTwoLayout.setVisibility(View.VISIBLE);
        viewHolder.realTwoLayout.setVisibility(View.GONE);

        viewHolder.tvTitle.setText(AndroidUtils.getText(bean.getDeed_no()));
        viewHolder.tvCont.setText(AndroidUtils.getText(bean.getHouse_address()));

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_only_title)
        TextView tvOnlyTitle;
        @Bind(R.id.ll_one_layout)
        LinearLayout llOneLayout;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_cont)
        TextView tvCont;
        @Bind(R.id.ll_two_layout)
        LinearLayout llTwoLayout;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.real_two_layout)
        RelativeLayout realTwoLayout;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
