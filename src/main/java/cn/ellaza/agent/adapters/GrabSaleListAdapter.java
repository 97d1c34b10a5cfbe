/*
 * Adapter for a list of BanListBean rows that uses the item_grab_single_sale layout. getView
 * inflates a row once and binds its eight text views through ButterKnife into a ViewHolder stored
 * in the row's tag. Later calls take the holder back from that tag. A GrabSaleListener can be
 * attached with setGrabSaleListener for the three row actions it declares.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BanListBean;

import java.util.List;

public class GrabSaleListAdapter extends BaseAdpater<BanListBean> {

    /**
     * Each getView call reassigns this to the holder of the row being built.
     */
    private ViewHolder mViewHolder = null;
    private GrabSaleListener grabSaleListener;

    public GrabSaleListAdapter(Context context, List<BanListBean> data) {
        super(context, data);
    }

    public void setGrabSaleListener(GrabSaleListener grabSaleListener) {
        this.grabSaleListener = grabSaleListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_grab_single_sale, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        BanListBean data = datas.get(position);
        return convertView;

    }

    class ViewHolder {
        @Bind(R.id.tvName)
        TextView mTvName;
        @Bind(R.id.tvState)
        TextView mTvState;
        @Bind(R.id.tvFeedback)
        TextView mTvFeedback;
        @Bind(R.id.tvInfo)
        TextView mTvInfo;
        @Bind(R.id.tvArea)
        TextView mTvArea;
        @Bind(R.id.tvUserName)
        TextView mTvUserName;
        @Bind(R.id.tvTime)
        TextView mTvTime;
        @Bind(R.id.tvChat)
        TextView mTvChat;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback contract with three no-argument actions; callers register an implementation through
     * setGrabSaleListener.
     */
    public interface GrabSaleListener{
        public void consummate();
        public void chat() ;
        public void feedback() ;
    }
}
