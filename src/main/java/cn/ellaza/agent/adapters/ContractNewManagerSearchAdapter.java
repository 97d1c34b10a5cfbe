/*
 * Lists contract search suggestions from DefaultPickBean items using one row layout with three
 * alternative sections, of which exactly one is shown according to the current search type.
 * setType changes that type and redraws the list. getView hides the divider on the last row and
 * fills the visible section from the bean's title and addr.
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
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * 合同搜索列表的adapter
 */

public class ContractNewManagerSearchAdapter extends BaseAdpater<DefaultPickBean> {
    // 搜索类型，决定条目使用哪种布局
    private String type = "房源地址";

    public ContractNewManagerSearchAdapter(Context c, List<DefaultPickBean> datas) {
        super(c, datas);
    }

    /**
     * getView compares this value against fixed labels, so a value that matches none of them falls
     * through to the name and phone section.
     */
    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row gets its holder stored as the tag; recycled rows take the holder back from
        // that tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_manage_search_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DefaultPickBean bean = datas.get(position);

        // Only the last row hides its divider, and INVISIBLE keeps the space it takes up. Every
        // other row sets VISIBLE again, because a recycled former last row would otherwise stay
        // hidden. With 3 items, only position 2 hides it.
        if (position == datas.size() - 1) {
            viewHolder.vLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }
        // These five labels use the title and content section. Each branch sets the visibility of
        // all three sections, so a recycled row never shows two sections at once.
        if ("附件名称".equals(type) || "诚意金编号".equals(type) || "托管合同编号".equals(type) || "房源编号".equals(type) || "成交合同编号".equals(type)) {
            viewHolder.llOneLayout.setVisibility(View.GONE);
            viewHolder.llTwoLayout.setVisibility(View.VISIBLE);
            viewHolder.realTwoLayout.setVisibility(View.GONE);
            viewHolder.tvTitle.setText(AndroidUtils.getText(bean.getTitle()));
            viewHolder.tvCont.setText(AndroidUtils.getText(bean.getAddr()));
        } else {
            // The default label 房源地址 shows the title alone. Any other label, unknown ones
            // included, shows the name and phone section, filled from title and addr.
            if ("房源地址".equals(type)) {
                viewHolder.llOneLayout.setVisibility(View.VISIBLE);
                viewHolder.llTwoLayout.setVisibility(View.GONE);
                viewHolder.realTwoLayout.setVisibility(View.GONE);
                viewHolder.tvOnlyTitle.setText(AndroidUtils.getText(bean.getTitle()));
            } else {
                viewHolder.llOneLayout.setVisibility(View.GONE);
                viewHolder.llTwoLayout.setVisibility(View.GONE);
                viewHolder.realTwoLayout.setVisibility(View.VISIBLE);
                viewHolder.tvName.setText(AndroidUtils.getText(bean.getTitle()));
                viewHolder.tvPhone.setText(AndroidUtils.getText(bean.getAddr()));
            }
        }


        return convertView;
    }

    /**
     * Holds the views getView toggles and fills: llOneLayout goes with tvOnlyTitle, llTwoLayout
     * with tvTitle and tvCont, realTwoLayout with tvName and tvPhone, plus the vLine divider.
     */
    static class ViewHolder {
        @Bind(R.id.tv_only_title)
        TextView tvOnlyTitle;       //只有一个标题的
        @Bind(R.id.ll_one_layout)
        LinearLayout llOneLayout;

        @Bind(R.id.tv_title)
        TextView tvTitle;       //标题
        @Bind(R.id.tv_cont)
        TextView tvCont;       //内容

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
