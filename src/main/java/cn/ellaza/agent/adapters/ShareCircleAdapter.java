/*
 * Renders share circles as list rows, one per ShareCircleBean, and reports taps through
 * OnItemDetailListener. getView reuses the holder stored in the row's tag and fills in name,
 * creator, time and member count. It also nests a ShareCirclePersonAdapter in the row's grid to
 * show member avatars. Taps on the grid or on the detail area call details with that row's bean,
 * and a tap on the talk view calls chat with the row position. mViewHolder and mAdapter hold only
 * the row built most recently.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ShareCircleBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.NoScrollGridView;

import java.util.List;

public class ShareCircleAdapter extends BaseAdpater<ShareCircleBean> {
    private ViewHolder mViewHolder = null;
    private ShareCirclePersonAdapter mAdapter = null;

    private OnItemDetailListener onItemDetailListener = null;

    /**
     * The list goes to BaseAdpater, which keeps it as datas. getData returns that same list, so a
     * position passed to chat can be resolved through it.
     */
    public ShareCircleAdapter(Context context, List<ShareCircleBean> list) {
        super(context, list);
    }

    public List<ShareCircleBean> getData() {
        return datas;
    }


    public void setOnItemDetailListener(OnItemDetailListener onItemDetailListener) {
        this.onItemDetailListener = onItemDetailListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated once and its holder is stored as the view's tag. A recycled row
        // reads that holder back, so each view stays paired with the holder bound to it.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_share_circle, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        final ShareCircleBean bean = datas.get(position);

        // When the bean is null, no view is touched, so a recycled row keeps whatever it last
        // displayed.
        if (bean != null) {
            mViewHolder.mTvCircleName.setText(bean.getShare_group_name());
            mViewHolder.mTvCircleCreator.setText(bean.getCreator());

            // create_time is parsed as a long, and a value that is not digits throws
            // NumberFormatException here. When it is null, the time view is cleared so a recycled
            // row does not keep its previous text.
            if (bean.getCreate_time() != null){
                mViewHolder.mTvCircleTime.setText(AndroidUtils.getTimeFormat1(Long.parseLong(bean.getCreate_time())));
            } else {
                mViewHolder.mTvCircleTime.setText("");
            }

            // The share_circle_num resource is a format string that takes the member count. The
            // result is parsed as HTML, so markup in the resource can style the number.
            mViewHolder.mTvCircleNum.setText(Html.fromHtml(String.format(getResult(R.string.share_circle_num), bean.getCount())));

            // A new person adapter is built on every bind. That adapter reports at most three
            // items, so the grid never shows more than three avatars.
            mAdapter = new ShareCirclePersonAdapter(c, bean.getMembers());

            mViewHolder.mGridView.setAdapter(mAdapter);

            // The more icon matches the three-avatar cap: with 5 members the grid shows three
            // avatars plus the icon, and with 3 members the icon is hidden. INVISIBLE keeps the
            // icon's space, so the row layout does not shift.
            if (bean.getMembers().size() > 3) {
                mViewHolder.ivMore.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.ivMore.setVisibility(View.INVISIBLE);
            }

            // Listeners are set again on every bind, so they capture the current bean and position
            // instead of the data the recycled row held before.
            mViewHolder.mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    onItemDetailListener.details(bean);

                }
            });

            mViewHolder.llEnterDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    onItemDetailListener.details(bean);
                }
            });


            mViewHolder.mTvTalk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // chat receives the position rather than the bean, so the listener has to look
                    // the item up in getData.
                    onItemDetailListener.chat(position);
                }
            });
        }
        return convertView;
    }

    /**
     * Fields are filled by ShareCircleAdapter$ViewHolder$$ViewBinder when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.tvCircleName)
        TextView mTvCircleName;
        @Bind(R.id.tvCircleDetail)
        TextView mTvCircleDetail;
        @Bind(R.id.tvCircleCreator)
        TextView mTvCircleCreator;
        @Bind(R.id.tvCircleTime)
        TextView mTvCircleTime;
        @Bind(R.id.tvCircleNum)
        TextView mTvCircleNum;
        @Bind(R.id.gridView)
        NoScrollGridView mGridView;
        @Bind(R.id.iv_more)
        ImageView ivMore;
        @Bind(R.id.tv_talk)
        TextView mTvTalk;
        @Bind(R.id.ll_enterdetail)
        LinearLayout llEnterDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 监听
     */
    public interface OnItemDetailListener {
        void details(ShareCircleBean item);

        void chat(int position);
    }
}
