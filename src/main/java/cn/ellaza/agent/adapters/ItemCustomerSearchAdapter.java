/*
 * Shows search results as rows that each carry a count and a phone number, choosing the number
 * from a type string. getView recycles rows through the ViewHolder stored in the view tag and
 * reads SearchAgentBean items from the inherited list.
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
import cn.ellaza.agent.beans.SearchAgentBean;

import java.util.List;

public class ItemCustomerSearchAdapter extends BaseAdpater<SearchAgentBean> {

    /**
     * Selects which phone number the rows show. setType changes it only for rows drawn afterwards,
     * so visible rows need a redraw to pick it up.
     */
    private String type;

    static class ViewHolder {
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.ll_right)
        LinearLayout llRight;
        @Bind(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private LinearLayout.LayoutParams params;

    public ItemCustomerSearchAdapter(Context c, List<SearchAgentBean> datas, String type) {
        super(c, datas);
        this.type = type;
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public void setType(String type){
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_searchcustomer_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SearchAgentBean bean = datas.get(position);
        // The house_total value becomes the row's count text.
        viewHolder.tvNumber.setText(bean.getHouse_total());
        // Type "1" shows the bean's mobile number; any other value, including null, shows
        // owner_tel.
        if("1".equals(type)){
            viewHolder.tvTitle.setText(bean.getMobile());
        }else{
            viewHolder.tvTitle.setText(bean.getOwner_tel());
        }

        return convertView;
    }

}
