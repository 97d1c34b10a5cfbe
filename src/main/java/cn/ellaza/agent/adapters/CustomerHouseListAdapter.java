/*
 * Shows customers as list rows, with sex icon, shortened name, level badge, room, price, area and
 * last follow-up time. getView inflates or reuses a row and keeps its ViewHolder in the view tag,
 * then fills each view from CustomerListBean. Null texts go through AndroidUtils.getText before
 * display. The follow-up time text is reshaped onto two lines before display, and setLevelData
 * turns the level code into a badge. Unlike the follow-up adapter, any unknown level here falls
 * back to the D badge.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CustomerListBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * 个人/房源客源adapter
 */
public class CustomerHouseListAdapter extends BaseAdpater<CustomerListBean> {
    public CustomerHouseListAdapter(Context c, List<CustomerListBean> datas) {
        super(c, datas);
    }

    /**
     * Sex "2" selects the woman icon, and anything else, including null, selects the man icon.
     * Room text is hidden when empty, while price and area are always set.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_customer_house_list_layout,
                    null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CustomerListBean bean = datas.get(position);
        //上面部分
        if ("2".equals(AndroidUtils.getText(bean.getSex()))) {
            viewHolder.ivSex.setImageResource(R.mipmap.ic_customer_home_list_label_woman);
        } else {
            viewHolder.ivSex.setImageResource(R.mipmap.ic_customer_home_list_label_man);
        }
        // The name is limited through getMaxStrWithEnd with a length of 5.
        viewHolder.tvName.setText(AndroidUtils.getMaxStrWithEnd(AndroidUtils.getText(bean.getName()), 5));


        //等级
        setLevelData(bean.getLevel(), viewHolder.ivLevel);


        //左侧
        if (!TextUtils.isEmpty(bean.getRoom_text())) {
            // Visibility is set in both branches, because a recycled row may have hidden tvRoom
            // for an earlier customer.
            viewHolder.tvRoom.setVisibility(View.VISIBLE);
            viewHolder.tvRoom.setText(AndroidUtils.getText(bean.getRoom_text()));
        } else {
            viewHolder.tvRoom.setVisibility(View.GONE);
        }
        viewHolder.tvPrice.setText(AndroidUtils.getText(bean.getPrice_text()));
        viewHolder.tvArea.setText(AndroidUtils.getText(bean.getArea_text()));


        //右侧
        String nTime = AndroidUtils.getText(bean.getFollow_time_text());
        // A "not updated" text keeps at most its first four characters and puts 未更新 on the next line.
        if (nTime.contains("未更新")) {
            nTime = nTime.substring(0, Math.min(4, nTime.length())) + "\n未更新";
        } else if (nTime.contains(" ")) {
            // Only the first two space-separated parts are kept, one per line. For example, "a b"
            // becomes "a\nb", and "a b c" also becomes "a\nb".
            String[] times = nTime.split(" ");
            nTime = times[0] + "\n" + times[1];
        }

        viewHolder.tvTime.setText(nTime);
        return convertView;
    }

    /**
     * 设置等级
     *
     * @param level
     * @param ivLevel
     */
    private void setLevelData(String level, ImageView ivLevel) {
        // Empty, "4" and any unknown value all show the D badge, so the view never keeps an image
        // from a recycled row.
        if (TextUtils.isEmpty(level)) {
            ivLevel.setImageResource(R.mipmap.ic_customer_home_list_label_level_d);
        } else {
            switch (level) {
                case "1":
                    ivLevel.setImageResource(R.mipmap.ic_customer_home_list_label_level_a);
                    break;
                case "2":
                    ivLevel.setImageResource(R.mipmap.ic_customer_home_list_label_level_b);
                    break;
                case "3":
                    ivLevel.setImageResource(R.mipmap.ic_customer_home_list_label_level_c);
                    break;
                case "4":
                    ivLevel.setImageResource(R.mipmap.ic_customer_home_list_label_level_d);
                    break;
                default:
                    ivLevel.setImageResource(R.mipmap.ic_customer_home_list_label_level_d);
                    break;
            }
        }
    }

    static class ViewHolder {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.l_right)
        LinearLayout lRight;
        @Bind(R.id.iv_sex)
        ImageView ivSex;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.iv_level)
        ImageView ivLevel;
        @Bind(R.id.tv_room)
        TextView tvRoom;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_area)
        TextView tvArea;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
