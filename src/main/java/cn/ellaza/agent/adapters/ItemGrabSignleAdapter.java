/*
 * Renders grab-order rows, each showing a creation time, house name, title and city, plus either a
 * countdown or a finished label. getView takes a recycled row's ViewHolder from its tag or
 * inflates a new row, then chooses the row state from house_id. An empty house_id or "0" shows the
 * countdown block, and any other value shows the finished label on a gray background. The
 * countdown reads the toilet field as seconds and shows whole hours when it is above one hour, or
 * whole minutes otherwise, each with its own background and text color.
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
import cn.ellaza.agent.beans.GrabBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * 抢单
 */
public class ItemGrabSignleAdapter extends BaseAdpater<GrabBean> {

    public ItemGrabSignleAdapter(Context c, List<GrabBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and bound. A recycled row already carries its holder as its
        // tag, so each row runs the view lookups once.
        if (null == convertView) {
            convertView=layoutInflater.inflate(R.layout.item_grabsingle_layout,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GrabBean grabBean=datas.get(position);
        // An empty house_id takes the same countdown path as "0" in the else branch below; only a
        // non-empty value other than "0" counts as finished.
        if(!TextUtils.isEmpty(grabBean.getHouse_id())){
            if("0".equals(grabBean.getHouse_id())){     //表示未发布
                viewHolder.ivState.setImageResource(R.drawable.wfb);
                viewHolder.llNofinish.setVisibility(View.VISIBLE);
                viewHolder.tvIsfinish.setVisibility(View.GONE);
                // toilet must be a numeric string or parsing throws. Example: "7300" is over 3600,
                // so the row shows 7300/3600 = 2 时 with the blue circle and the new_green_20c063
                // text color.
                if(Long.parseLong(grabBean.getToilet())>3600) {
                    viewHolder.rlChange.setBackgroundResource(R.drawable.shape_bgblue_circle);
                    viewHolder.tvBackTime.setText(Integer.parseInt(grabBean.getToilet())/3600+" 时");
                    viewHolder.tvBackTime.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
                }else{
                    viewHolder.rlChange.setBackgroundResource(R.drawable.shape_bgredlight_circle);
                    // At or under one hour the value is shown in whole minutes. For example, 3600
                    // gives 60 分 and 90 gives 1 分, on shape_bgredlight_circle with the
                    // new_red_f74a27 text color.
                    viewHolder.tvBackTime.setText(Integer.parseInt(grabBean.getToilet())/60+" 分");
                    viewHolder.tvBackTime.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
                }
            }else{
                // Finished rows swap the state image, hide llNofinish and show tvIsfinish;
                // tvBackTime is not updated in this branch.
                viewHolder.ivState.setImageResource(R.drawable.yfb);
                viewHolder.llNofinish.setVisibility(View.GONE);
                viewHolder.tvIsfinish.setVisibility(View.VISIBLE);
                viewHolder.rlChange.setBackgroundResource(R.drawable.shape_bggray_circle);
            }

        }else{
            // Same steps as the "0" branch, so a missing house_id renders exactly like a house_id
            // of "0".
            viewHolder.ivState.setImageResource(R.drawable.wfb);
            viewHolder.llNofinish.setVisibility(View.VISIBLE);
            viewHolder.tvIsfinish.setVisibility(View.GONE);
            if(Long.parseLong(grabBean.getToilet())>3600) {
                viewHolder.rlChange.setBackgroundResource(R.drawable.shape_bgblue_circle);
                viewHolder.tvBackTime.setText(Integer.parseInt(grabBean.getToilet())/3600+" 时");
                viewHolder.tvBackTime.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
            }else{
                viewHolder.rlChange.setBackgroundResource(R.drawable.shape_bgredlight_circle);
                viewHolder.tvBackTime.setText(Integer.parseInt(grabBean.getToilet())/60+" 分");
                viewHolder.tvBackTime.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
            }
        }
        // create_time must parse as a long; how it is formatted for display is left to
        // AndroidUtils.getTimeFormat2.
        viewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(grabBean.getCreate_time())));
        viewHolder.tvTitle.setText(grabBean.getHouses_name());
        viewHolder.tvCont.setText(grabBean.getTitle());
        viewHolder.tvContElse.setText(grabBean.getCity_text());


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_isfinish)
        TextView tvIsfinish;
        @Bind(R.id.tv_back_time)
        TextView tvBackTime;
        @Bind(R.id.ll_nofinish)
        LinearLayout llNofinish;
        @Bind(R.id.iv_state)
        ImageView ivState;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_cont)
        TextView tvCont;
        @Bind(R.id.tv_cont_else)
        TextView tvContElse;
        @Bind(R.id.rl_change)
        RelativeLayout rlChange;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Returns the adapter's own list reference, with no copy made, so changes a caller makes to it
     * affect what getView reads next.
     */
    public List<GrabBean> getData(){
        return datas;
    }

}
