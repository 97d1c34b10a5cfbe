/*
 * Lists not-followed entries and treats the last list element as a summary row instead of an
 * entry. That row shows only a hint sentence built from its houses_title and address values. Every
 * other row shows a title, address, time and a clickable area that reports its position to an
 * optional MyClicker. The act string picks between the customer and owner wording of the hint and
 * between blue and yellow address text.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.NoFollowBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class NoHouseFollowAdapter extends BaseAdpater<NoFollowBean.ListsBean>{

    /**
     * May stay null, in which case taps on an entry row do nothing.
     */
    private MyClicker myClicker;
    /**
     * Only the exact value "customer" selects the customer wording and blue text. Any other value,
     * including null or empty, selects the owner wording and yellow text.
     */
    private String act;


    public NoHouseFollowAdapter(Context c, List<NoFollowBean.ListsBean> datas, String act) {
        super(c, datas);
        this.act = act;
    }

    public void setMyClicker(MyClicker myClicker) {
        this.myClicker = myClicker;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_no_house_follow_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final NoFollowBean.ListsBean mInfos = datas.get(position);

        // With houses_title "3" and address "10", the last element's values fill the two number
        // slots of the sentence, giving "你有3条…超过10条…". A list with one element therefore shows
        // only the hint row.
        if (position == datas.size() - 1) {
            viewHolder.llHint.setVisibility(View.VISIBLE);
            viewHolder.llFollow.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(act) && "customer".equals(act)) {
                viewHolder.tvHint.setText("你有" + mInfos.getHouses_title() + "条查看未跟进，超过" + mInfos.getAddress() + "条后将不能查看客户信息!");
            } else {
                viewHolder.tvHint.setText("你有" + mInfos.getHouses_title() + "条查看未跟进，超过" + mInfos.getAddress() + "条后将不能查看业主信息!");
            }

        } else {
            // Both containers are toggled in each branch, because a recycled row may last have
            // served as the hint row or as an entry row.
            viewHolder.llHint.setVisibility(View.GONE);
            viewHolder.llFollow.setVisibility(View.VISIBLE);

            viewHolder.tvTitle.setText(AndroidUtils.getText(mInfos.getHouses_title()));
            viewHolder.tvCont.setText(mInfos.getAddress());

            if (!TextUtils.isEmpty(act) && "customer".equals(act)) {
                viewHolder.tvCont.setTextColor(c.getResources().getColor(R.color.new_blue_007cfb));
            } else {
                viewHolder.tvCont.setTextColor(c.getResources().getColor(R.color.new_yellow_fbb100));
            }

            // create_time must be a decimal string, or Long.parseLong throws
            // NumberFormatException. An empty value shows a fixed placeholder time.
            if (!TextUtils.isEmpty(mInfos.getCreate_time())) {
                viewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(mInfos.getCreate_time())));
            } else {
                viewHolder.tvTime.setText("2017-01-01 12:00");
            }

            // The listener is replaced on every bind, so a recycled row reports its current
            // position rather than the one it was first built for.
            viewHolder.llClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (myClicker != null) {
                        myClicker.setChange(position);
                    }
                }
            });

        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.ll_click)
        LinearLayout llClick;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_cont)
        TextView tvCont;
        @Bind(R.id.ll_follow)
        LinearLayout llFollow;
        @Bind(R.id.tv_hint)
        TextView tvHint;
        @Bind(R.id.ll_hint)
        LinearLayout llHint;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /********************************************************
     *
     * 接口
     */
    public interface MyClicker{
        /**
         * Receives the adapter position of the tapped entry row.
         */
        void setChange(int position);
    }

}
