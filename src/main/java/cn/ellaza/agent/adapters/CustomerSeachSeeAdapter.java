/*
 * Shows customer search results as list rows, one per CustomerSearchSeeBean in the inherited datas
 * list. getView reuses a recycled row and keeps its ViewHolder in the view tag. On every call it
 * fills the row from the bean: name and mobile on one line, a sex icon, and three tag icons driven
 * by the buy type string. getData returns that same list.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CustomerSearchSeeBean;

import java.util.List;

public class CustomerSeachSeeAdapter extends BaseAdpater<CustomerSearchSeeBean> {
    public CustomerSeachSeeAdapter(Context c, List<CustomerSearchSeeBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and its holder stored as the tag only when no recycled view arrives.
        // Later calls read the holder back from the tag instead of looking up the views again.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_customer_see_search, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CustomerSearchSeeBean bean = datas.get(position);
        viewHolder.tvName.setText(bean.getName() + "   " + bean.getMobile());

        // Only the exact string "1" picks the man icon. Any other value, including null, shows the
        // woman icon.
        if ("1".equals(bean.getSex())) {
            viewHolder.ivSex.setImageResource(R.mipmap.ic_customer_details_list_label_man);
        } else {
            viewHolder.ivSex.setImageResource(R.mipmap.ic_customer_details_list_label_woman);
        }

        // Each of the three icons is set to VISIBLE or GONE on every call, so a recycled row keeps
        // no icon from its previous bean. contains checks for a substring, so a buy type of "1,3"
        // shows ivOld and ivLease and hides ivNew.
        if (bean.getBuy_type().contains("1")) {
            viewHolder.ivOld.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivOld.setVisibility(View.GONE);
        }

        if (bean.getBuy_type().contains("2")) {
            viewHolder.ivNew.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivNew.setVisibility(View.GONE);
        }

        if (bean.getBuy_type().contains("3")) {
            viewHolder.ivLease.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivLease.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_new)
        ImageView ivNew;
        @Bind(R.id.iv_old)
        ImageView ivOld;
        @Bind(R.id.iv_lease)
        ImageView ivLease;
        @Bind(R.id.iv_sex)
        ImageView ivSex;
        @Bind(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public List<CustomerSearchSeeBean> getData() {
        return datas;
    }
}
