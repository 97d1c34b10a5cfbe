/*
 * Adapts a list of pick records into intention-house rows. The more icon reports to a listener
 * registered through serMoreEditLisener. getView reuses rows through a tagged holder and rewires
 * the more icon on each call.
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
import cn.ellaza.agent.beans.DefaultPickBean;

import java.util.List;

/**
 * 客户意向房源列表
 */
public class CustomerIntentionHouseAdapter extends BaseAdpater<DefaultPickBean> {

    /**
     * Overwritten on every getView call with the holder of the row being built, so it only means
     * something during that call.
     */
    private ViewHolder mViewHolder = null;
    private MoreEditLisener lisener;

    /**
     * 构造器
     *
     * @param context
     * @param list
     */
    public CustomerIntentionHouseAdapter(Context context, List<DefaultPickBean> list) {
        super(context, list);

    }

    /**
     * May be called before or after rows exist, since the click handler reads this field at click
     * time.
     */
    public void serMoreEditLisener(MoreEditLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_customer_intention_house_layout, parent,
                    false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        DefaultPickBean pickBean = datas.get(position);

        // A new listener replaces the old one on each call, so a recycled row never keeps more
        // than one. Every click reports type "1", whatever the position.
        mViewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisener != null) {
                    lisener.moreEdit("1");
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.iv_more)
        ImageView ivMore;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_cont_info)
        TextView tvContInfo;
        @Bind(R.id.tv_cont_info_two)
        TextView tvContInfoTwo;
        @Bind(R.id.tv_status_one)
        TextView tvStatusOne;
        @Bind(R.id.tv_time)
        TextView tvTime;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface MoreEditLisener {
        void moreEdit(String type);
    }

}
