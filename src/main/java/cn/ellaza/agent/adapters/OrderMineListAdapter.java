/*
 * Fills each row of a list of orders from an OrderMineListBean: the time, status, title, room text
 * and a thumbnail, then up to three price rows taken from the bean's order_list. getView reuses a
 * row's ViewHolder from the view tag, so ButterKnife binding runs once per inflated row, and then
 * rewrites every field it shows. The price rows are judge, online and checkproperty, and the
 * number of order_list entries decides how many are shown. Each shown row has a title plus either
 * a price in red or, when that price is empty, a placeholder text in gray.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.OrderMineListBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;

import java.util.List;

public class OrderMineListAdapter extends BaseAdpater<OrderMineListBean> {

    /**
     * The same list reference is passed to super in the constructor; getView reads rows from this
     * field, and getDatas hands out this same list object.
     */
    private List<OrderMineListBean> datas;

    public OrderMineListAdapter(Context c, List<OrderMineListBean> datas) {
        super(c, datas);
        this.datas = datas;
    }

    public List<OrderMineListBean> getDatas() {
        return datas;
    }


    /**
     * Works in two steps: first get a holder, by inflating and tagging a new row when convertView
     * is null or else reading the tag, then overwrite every shown field from datas.get(position).
     * Because rows are recycled, any field left unset here would show the value of an earlier
     * order.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_ordermine_list, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // Reads from the adapter's own datas field, so position must be below that list's size.
        OrderMineListBean b = datas.get(position);
        // order_time must be a numeric string: Long.parseLong throws NumberFormatException for
        // null or non-digit text, which would end getView with an exception.
        mViewHolder.tvTime.setText(AndroidUtils.getTimeAgo(Long.parseLong(b.getOrder_time())));
        mViewHolder.tvOrderstatus.setText(b.getOrder_status());
        mViewHolder.tvItemhouseName.setText(b.getTitle());
        mViewHolder.tvItemhouseSize.setText(b.getRoom());
        SundryUtils.setImageToImageViewWithOutAddr(c, b.getThumb_link(), mViewHolder.imgHouseimg, R.drawable.default_bg_house);
        // All price rows start hidden, so a recycled view does not keep the rows of the item it
        // showed before. When order_list is null or empty, they stay hidden.
        mViewHolder.rlJudge.setVisibility(View.GONE);
        mViewHolder.rlOnline.setVisibility(View.GONE);
        mViewHolder.rlCheckproperty.setVisibility(View.GONE);
        // The entry count picks the case: null or 0 entries show no price row, 1 shows judge, 2
        // show judge and online, and 3 or more show all three, with entries after index 2 never
        // read. For example, a list of two entries fills judge from index 0 and online from index
        // 1, and leaves checkproperty gone.
        List<OrderMineListBean.OrderListBean> subBeans = b.getOrder_list();
        if (subBeans != null) {
            if (subBeans.size() > 0) {
                if (subBeans.size() == 1) {
                    mViewHolder.rlJudge.setVisibility(View.VISIBLE);
                    mViewHolder.rlOnline.setVisibility(View.GONE);
                    mViewHolder.rlCheckproperty.setVisibility(View.GONE);

                    mViewHolder.tvJudgetips.setText(subBeans.get(0).getFlows_title());
                    String price = subBeans.get(0).getFlows_price();
                    // TextUtils.isEmpty is true for both null and "", so a missing price and an
                    // empty one both show the gray placeholder; any other string, even whitespace,
                    // is shown as it is in red.
                    if (TextUtils.isEmpty(price)) {
                        mViewHolder.tvJudgestatus.setText("正在计算");
                        mViewHolder.tvJudgestatus.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
                    } else {
                        mViewHolder.tvJudgestatus.setText(subBeans.get(0).getFlows_price());
                        mViewHolder.tvJudgestatus.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
                    }
                } else if (subBeans.size() == 2) {
                    mViewHolder.rlJudge.setVisibility(View.VISIBLE);
                    mViewHolder.rlOnline.setVisibility(View.VISIBLE);
                    mViewHolder.rlCheckproperty.setVisibility(View.GONE);
                    String price = subBeans.get(0).getFlows_price();
                    mViewHolder.tvJudgetips.setText(subBeans.get(0).getFlows_title());
                    if (TextUtils.isEmpty(price)) {
                        mViewHolder.tvJudgestatus.setText("正在计算");
                        mViewHolder.tvJudgestatus.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
                    } else {
                        mViewHolder.tvJudgestatus.setText(subBeans.get(0).getFlows_price());
                        mViewHolder.tvJudgestatus.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
                    }
                    // Index 1 feeds the online row with the same empty-or-price rule as index 0.
                    String onlineprice = subBeans.get(1).getFlows_price();
                    mViewHolder.tvOnlinetips.setText(subBeans.get(1).getFlows_title());
                    if (TextUtils.isEmpty(onlineprice)) {
                        mViewHolder.tvOnlinestatus.setText("正在计算");
                        mViewHolder.tvOnlinestatus.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
                    } else {
                        mViewHolder.tvOnlinestatus.setText(subBeans.get(1).getFlows_price());
                        mViewHolder.tvOnlinestatus.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
                    }

                } else if (subBeans.size() >= 3) {
                    mViewHolder.rlJudge.setVisibility(View.VISIBLE);
                    mViewHolder.rlOnline.setVisibility(View.VISIBLE);
                    mViewHolder.rlCheckproperty.setVisibility(View.VISIBLE);
                    String price = subBeans.get(0).getFlows_price();
                    String onlineprice = subBeans.get(1).getFlows_price();
                    String checkprice = subBeans.get(2).getFlows_price();

                    mViewHolder.tvJudgetips.setText(subBeans.get(0).getFlows_title());
                    if (TextUtils.isEmpty(price)) {
                        mViewHolder.tvJudgestatus.setText("正在计算");
                        mViewHolder.tvJudgestatus.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
                    } else {
                        mViewHolder.tvJudgestatus.setText(subBeans.get(0).getFlows_price());
                        mViewHolder.tvJudgestatus.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
                    }

                    mViewHolder.tvOnlinetips.setText(subBeans.get(1).getFlows_title());
                    if (TextUtils.isEmpty(onlineprice)) {
                        mViewHolder.tvOnlinestatus.setText("正在计算");
                        mViewHolder.tvOnlinestatus.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
                    } else {
                        mViewHolder.tvOnlinestatus.setText(subBeans.get(1).getFlows_price());
                        mViewHolder.tvOnlinestatus.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
                    }

                    // Index 2 fills the checkproperty row, which is visible only when there are
                    // at least three entries.
                    mViewHolder.tvChecktips.setText(subBeans.get(2).getFlows_title());
                    if (TextUtils.isEmpty(checkprice)) {
                        mViewHolder.tvCheckstatus.setText("正在计算");
                        mViewHolder.tvCheckstatus.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
                    } else {
                        mViewHolder.tvCheckstatus.setText(subBeans.get(2).getFlows_price());
                        mViewHolder.tvCheckstatus.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
                    }
                }
            }
        }

        // The returned view carries the holder in its tag, which the else branch above relies on
        // when the list hands this view back as convertView.
        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_orderstatus)
        TextView tvOrderstatus;
        @Bind(R.id.img_houseimg)
        ImageView imgHouseimg;
        @Bind(R.id.tv_itemhouse_name)
        TextView tvItemhouseName;
        @Bind(R.id.tv_itemhouse_size)
        TextView tvItemhouseSize;
        @Bind(R.id.ll_view1)
        LinearLayout llView1;
        @Bind(R.id.tv_judgetips)
        TextView tvJudgetips;
        @Bind(R.id.tv_judgestatus)
        TextView tvJudgestatus;
        @Bind(R.id.rl_judge)
        RelativeLayout rlJudge;
        @Bind(R.id.tv_onlinetips)
        TextView tvOnlinetips;
        @Bind(R.id.tv_onlinestatus)
        TextView tvOnlinestatus;
        @Bind(R.id.rl_online)
        RelativeLayout rlOnline;
        @Bind(R.id.tv_checktips)
        TextView tvChecktips;
        @Bind(R.id.tv_checkstatus)
        TextView tvCheckstatus;
        @Bind(R.id.rl_checkproperty)
        RelativeLayout rlCheckproperty;
        @Bind(R.id.tv_top)
        TextView tvTop;


        /**
         * Binding runs once, when the row is inflated; recycled rows reuse the fields set here.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
