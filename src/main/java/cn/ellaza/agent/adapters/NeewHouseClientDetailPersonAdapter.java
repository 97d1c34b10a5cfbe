/*
 * Binds a list of on-site contacts to rows, each showing a name and a phone number. getView reuses
 * a recycled row and the ViewHolder kept in its tag, so the two text views are looked up only once
 * per row and only their text changes for each position.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.NeewHouseClientDetailBean;

import java.util.List;

/**
 * 新房报备详情的驻场联系人：姓名与电话
 */
public class NeewHouseClientDetailPersonAdapter extends BaseAdpater<NeewHouseClientDetailBean.EntrustLinkBean> {

    public NeewHouseClientDetailPersonAdapter(Context c, List<NeewHouseClientDetailBean.EntrustLinkBean> datas) {
        super(c, datas);
    }

    /**
     * Both text fields are set on every call, so a recycled row never keeps the previous contact's
     * name or number.
     */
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
        NeewHouseClientDetailBean.EntrustLinkBean bean = datas.get(position);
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
