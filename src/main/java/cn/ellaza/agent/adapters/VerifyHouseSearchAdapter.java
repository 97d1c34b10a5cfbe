/*
 * Shows search results as rows in one of two modes chosen by type. In "title" mode a row shows
 * only the title. In any other mode it shows the house code next to the title. Rows are recycled
 * through a ViewHolder kept in the view's tag, and setType switches the mode for every row at
 * once.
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
import cn.ellaza.agent.beans.VerifyHouseSearchBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class VerifyHouseSearchAdapter extends BaseAdpater<VerifyHouseSearchBean> {

    /**
     * Compared by equals against "title" in getView; any other string, including null, selects the
     * code-plus-title layout.
     */
    private String type = "title";

    public VerifyHouseSearchAdapter(Context c, List<VerifyHouseSearchBean> datas) {
        super(c, datas);
    }

    /**
     * Changes the display mode of every row, then redraws the list.
     */
    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null root means the layout_ attributes on the item's root element
            // are not applied from the list.
            convertView = layoutInflater.inflate(R.layout.item_verify_search_house_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final VerifyHouseSearchBean bean = datas.get(position);

        // Both branches set the visibility of both layouts, so a recycled row switches cleanly
        // between the two modes.
        if ("title".equals(type)) {
            viewHolder.llTitleLayout.setVisibility(View.VISIBLE);
            viewHolder.llNoLayout.setVisibility(View.GONE);

            viewHolder.tvTitle.setText(AndroidUtils.getText(bean.getTitle()));
        } else {
            viewHolder.llTitleLayout.setVisibility(View.GONE);
            viewHolder.llNoLayout.setVisibility(View.VISIBLE);

            viewHolder.tvHouseNo.setText(AndroidUtils.getText(bean.getHouse_codes()));
            viewHolder.tvCont.setText(AndroidUtils.getText(bean.getTitle()));
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @Bind(R.id.tv_house_no)
        TextView tvHouseNo;
        @Bind(R.id.tv_cont)
        TextView tvCont;
        @Bind(R.id.ll_no_layout)
        LinearLayout llNoLayout;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
