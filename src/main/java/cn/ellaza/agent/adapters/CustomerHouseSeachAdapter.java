/*
 * Shows customer search results, one row per CustomerSearchBean with the customer's name and phone
 * number. Rows reuse their views through a ViewHolder in the view tag, so findViewById runs only
 * when a row is first inflated.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CustomerSearchBean;

import java.util.List;

/**
 * 客源搜索结果，每行显示客户姓名与电话
 */
public class CustomerHouseSeachAdapter extends BaseAdpater<CustomerSearchBean> {

    public CustomerHouseSeachAdapter(Context c, List<CustomerSearchBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_customer_house_search_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CustomerSearchBean bean = datas.get(position);
        // Both texts are set on every bind, so a recycled row never keeps the previous customer's
        // name or number.
        viewHolder.tvName.setText(bean.getName());
        viewHolder.tvPhone.setText(bean.getTel());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvPhone;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        }
    }
}
