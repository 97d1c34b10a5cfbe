/*
 * Shows contract log rows from ContractNewLogBean items, each with a time, a price type, a price
 * and a status. getView reuses or inflates a row, then colours the status by status code and the
 * price by price type. Price type "4" also overrides the status text. The five colours are read
 * from resources once per adapter. setData replaces the list and triggers a redraw.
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
import cn.ellaza.agent.beans.ContractNewLogBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * @功能描述：合同记录adapter
 */
public class ContractNewDetailCountAdapter extends BaseAdpater<ContractNewLogBean> {
    private ViewHolder mViewHolder;
    /**
     * These initializers run after super(c, list) returns, so they read c only once the base
     * constructor has finished.
     */
    private int colorGreen = c.getResources().getColor(R.color.new_green_20c063);
    private int colorYellow = c.getResources().getColor(R.color.new_yellow_fbb100);
    private int colorRed = c.getResources().getColor(R.color.new_red_f74a27);
    private int colorBlue = c.getResources().getColor(R.color.new_blue_007cfb);
    private int colorOrange = c.getResources().getColor(R.color.color_fbb100);
    public ContractNewDetailCountAdapter(Context c, List<ContractNewLogBean> list) {
        super(c, list);
    }
    public void setData (List<ContractNewLogBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_count_listitem_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        ContractNewLogBean itemBean = datas.get(position);
        // Hides the divider on the last row and restores it on every other row, since a recycled
        // row keeps its old visibility.
        if(position == datas.size() - 1){
            mViewHolder.vLine.setVisibility(View.GONE);
        }else {
            mViewHolder.vLine.setVisibility(View.VISIBLE);
        }
        // An empty time or "0" shows 暂无. Any other value must parse as a long, or Long.parseLong
        // throws NumberFormatException and the row is not drawn.
        if(TextUtils.isEmpty(itemBean.getCreate_time()) || "0".equals(itemBean.getCreate_time())){
            mViewHolder.tvTime.setText("暂无");
        }else {
            mViewHolder.tvTime.setText (AndroidUtils.getTimeFormat1(Long.parseLong(itemBean.getCreate_time())));
        }
        mViewHolder.tvType.setText(AndroidUtils.getText(itemBean.getPrice_type_text()));
        mViewHolder.tvStatus.setText(AndroidUtils.getText(itemBean.getStatus_text()));
        // Status "1" is yellow, "2" green, and every other value red. Every branch sets a colour,
        // so a recycled row never keeps a stale one.
        if ("1".equals(AndroidUtils.getText(itemBean.getStatus()))) {
            mViewHolder.tvStatus.setTextColor(colorYellow);
        }else if ("2".equals(AndroidUtils.getText(itemBean.getStatus()))) {
            mViewHolder.tvStatus.setTextColor(colorGreen);
        }else {
            mViewHolder.tvStatus.setTextColor(colorRed);
        }
        mViewHolder.tvPrice.setText(AndroidUtils.getText(itemBean.getPrice_text()));
        // Price type "1" is red, "2" green, "4" orange and anything else blue. This runs after the
        // status was set, so type "4" overwrites the status with 查看 in green whatever the status
        // code was. For example, status "1" with type "4" shows a green 查看, not yellow text.
        if ("1".equals(AndroidUtils.getText(itemBean.getPrice_type()))) {
            mViewHolder.tvPrice.setTextColor(colorRed);
        }else if ("2".equals(AndroidUtils.getText(itemBean.getPrice_type()))) {
            mViewHolder.tvPrice.setTextColor(colorGreen);
        }else if ("4".equals(AndroidUtils.getText(itemBean.getPrice_type()))) {
            mViewHolder.tvPrice.setTextColor(colorOrange);
            mViewHolder.tvStatus.setText("查看");
            mViewHolder.tvStatus.setTextColor(colorGreen);
        }else {
            mViewHolder.tvPrice.setTextColor(colorBlue);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.v_line)
        View vLine;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
