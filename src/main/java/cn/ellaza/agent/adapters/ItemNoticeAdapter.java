/*
 * Lists notices with their age, title, address, house summary and a handled or unhandled marker.
 * getView recycles rows through the ViewHolder tag and fills them from the ItemNoticeBean at that
 * position. getData exposes the list the adapter is showing.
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
import cn.ellaza.agent.beans.ItemNoticeBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * Description：通知列表用适配器
 */

public class ItemNoticeAdapter extends BaseAdpater<ItemNoticeBean>{

    public ItemNoticeAdapter(Context c, List<ItemNoticeBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_notice, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ItemNoticeBean bean = datas.get(position);

        // create_time must be a decimal count that Long.parseLong accepts. A null or non-numeric
        // value throws here.
        String time = AndroidUtils.getTimeAgo(Long.parseLong(bean.getCreate_time()));
        String title = bean.getTitle();
        String addr = bean.getAddress_text();

        viewHolder.tvTime.setText(time);
        viewHolder.tvTitle.setText(title);
        viewHolder.tvAddr.setText(addr);
        viewHolder.tvCont.setText(AndroidUtils.getText(bean.getHouse_base_text()));

        String status = bean.getStatus();
        // Only a status of exactly "0" counts as unhandled and shows a gray label with the
        // unhandled icon. A null, empty or any other status shows the green handled state.
        if (!TextUtils.isEmpty(status) && bean.getStatus().equals("0")) {
            viewHolder.tv_handle.setText("未处理");
            viewHolder.tv_handle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_unhandled, 0, 0);
            viewHolder.tv_handle.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4));
        } else {
            viewHolder.tv_handle.setText("已处理");
            viewHolder.tv_handle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_handled, 0, 0);
            viewHolder.tv_handle.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        }

        return convertView;
    }

    /**
     * Returns the adapter's own list, so changes made through it affect the rows that are shown.
     */
    public List<ItemNoticeBean> getData(){
        return datas;
    }

    static class ViewHolder {
        @Bind(R.id.tv_time)TextView tvTime;
        @Bind(R.id.tv_title)TextView tvTitle;
        @Bind(R.id.tv_handle)TextView tv_handle;
        @Bind(R.id.tv_cont)TextView tvCont;
        @Bind(R.id.tv_addr)TextView tvAddr;
        @Bind(R.id.v_hx)View vHx;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
