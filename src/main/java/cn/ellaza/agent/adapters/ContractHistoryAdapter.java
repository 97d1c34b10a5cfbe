/*
 * Fills the rows of a vertical timeline of contract steps, one row per LogHostoryBean. Each row
 * reuses an inflated view through the ViewHolder stored in its tag. The first row gets a blue
 * circle and no top line, and the circle shows the bean's number. Up to three log entries are
 * listed with their remarks and relative times, and the bottom divider is hidden on the last row.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.LogHostoryBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * @包名: cn.ellaza.agent.adapters
 * @说明: 合同流程
 */
public class ContractHistoryAdapter extends BaseAdpater<LogHostoryBean> {

    public ContractHistoryAdapter(Context c, List<LogHostoryBean> datas) {
        super(c, datas);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the item root's XML layout params are not
            // resolved against the list. The holder is then stored as the tag so recycled views
            // skip the id lookups.
            convertView = layoutInflater.inflate(R.layout.item_contracthistory, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        LogHostoryBean bean = datas.get(position);
        // Both branches set visibility and background because convertView may come from another
        // position. For example, a view first drawn for row 0 and reused for row 3 must get its
        // top line and gray circle back.
        if (position == 0) {
            viewHolder.vTopline.setVisibility(View.INVISIBLE);
            viewHolder.tvColnum.setBackgroundResource(R.drawable.shape_bluewithstrok_ovral);
        } else {
            viewHolder.vTopline.setVisibility(View.VISIBLE);
            viewHolder.tvColnum.setBackgroundResource(R.drawable.shape_grayoval);
        }
        // The + "" makes setText receive a CharSequence, whatever type getNumber returns.
        viewHolder.tvColnum.setText(bean.getNumber() + "");

        List<LogHostoryBean.LogBean> logBeens = bean.getLog();
        // Both extra lines are hidden and the first texts are cleared before filling, so a
        // recycled row never shows entries from the previous bean. The second and third texts are
        // only hidden, not cleared.
        viewHolder.llThirdview.setVisibility(View.GONE);
        viewHolder.llSecondview.setVisibility(View.GONE);
        viewHolder.tvOnestate.setText("");
        viewHolder.tvOnetime.setText("");
        if (logBeens != null && logBeens.size() > 0) {
            viewHolder.tvOnestate.setText(logBeens.get(0).getRemark());
            // create_time is parsed as a long before it is turned into relative text. An empty or
            // non-numeric value makes parseLong throw NumberFormatException and aborts drawing the
            // row.
            viewHolder.tvOnetime.setText(AndroidUtils.getTimeAgo(Long.parseLong(logBeens.get(0).getCreate_time())));
            // Only sizes 3 and 2 reveal extra lines. A list of one entry, or of more than three,
            // shows only the first entry, because neither branch matches those sizes.
            if (logBeens.size() == 3) {
                viewHolder.tvTwostate.setText(logBeens.get(1).getRemark());
                viewHolder.tvTwotime.setText(AndroidUtils.getTimeAgo(Long.parseLong(logBeens.get(1).getCreate_time())));
                viewHolder.tvThreestate.setText(logBeens.get(2).getRemark());
                viewHolder.tvThreetime.setText(AndroidUtils.getTimeAgo(Long.parseLong(logBeens.get(2).getCreate_time())));
                viewHolder.llSecondview.setVisibility(View.VISIBLE);
                viewHolder.llThirdview.setVisibility(View.VISIBLE);
            } else if (logBeens.size() == 2) {
                viewHolder.tvTwostate.setText(logBeens.get(1).getRemark());
                viewHolder.tvTwotime.setText(AndroidUtils.getTimeAgo(Long.parseLong(logBeens.get(1).getCreate_time())));
                viewHolder.llSecondview.setVisibility(View.VISIBLE);
                viewHolder.llThirdview.setVisibility(View.GONE);
            }
        }

        // The check compares against the current list size. After items are appended, the former
        // last row gets its divider back when it is redrawn.
        if (position == datas.size() - 1) {
            viewHolder.viewDivider.setVisibility(View.GONE);
        } else {
            viewHolder.viewDivider.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills in the constructor. The field names must
     * match the ones the binder assigns.
     */
    static class ViewHolder {
        @Bind(R.id.v_topline)
        View vTopline;
        @Bind(R.id.tv_colnum)
        TextView tvColnum;
        @Bind(R.id.tv_onestate)
        TextView tvOnestate;
        @Bind(R.id.tv_onetime)
        TextView tvOnetime;
        @Bind(R.id.tv_twostate)
        TextView tvTwostate;
        @Bind(R.id.tv_twotime)
        TextView tvTwotime;
        @Bind(R.id.ll_secondview)
        LinearLayout llSecondview;
        @Bind(R.id.tv_threestate)
        TextView tvThreestate;
        @Bind(R.id.tv_threetime)
        TextView tvThreetime;
        @Bind(R.id.ll_thirdview)
        LinearLayout llThirdview;
        @Bind(R.id.view_divider)
        View viewDivider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
