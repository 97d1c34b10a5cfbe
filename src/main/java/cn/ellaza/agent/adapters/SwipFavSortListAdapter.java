/*
 * Lists favorite sort categories in a swipe-menu RecyclerView, with the first row shown as a
 * default entry. getItemViewType gives position 0 TYPE_NORMAL_NOMENU and every other position
 * TYPE_NORMAL. setData follows the same split: position 0 shows only a title in the default text
 * view, and other rows show the title with a formatted time. Each bind hands the adapter's current
 * OnItemClickListener to the holder, which reports the tapped adapter position when the whole row
 * is clicked.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.FavoriteSortBean;
import cn.ellaza.agent.listener.OnItemClickListener;
import cn.ellaza.agent.utils.AndroidUtils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class SwipFavSortListAdapter extends SwipeMenuAdapter<SwipFavSortListAdapter.DefaultViewHolder> {
    private List<FavoriteSortBean> lists;
    private Context contex;

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_NORMAL_NOMENU = 3;

    public SwipFavSortListAdapter(Context context, List<FavoriteSortBean> lists) {
        this.lists = lists;
        this.contex = context;
    }

    @Override
    public int getItemViewType(int position) {

        // Only the first row gets the no-menu type. Every later position, including 1, uses
        // TYPE_NORMAL.
        if (position == 0) {
            return TYPE_NORMAL_NOMENU;
        } else {
            return TYPE_NORMAL;
        }

    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favsorts, parent, false);
        return view;
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(contex, realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, final int position) {
        if (holder instanceof DefaultViewHolder) {
            FavoriteSortBean bean = lists.get(position);
            holder.setData(bean, position);
            // The listener is copied into the holder on each bind. A listener set after rows are
            // shown reaches a row only once that row is bound again.
            holder.setOnItemClickListener(mOnItemClickListener);

        }

    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so onBindViewHolder is never called and never dereferences
        // it.
        if (lists == null) {
            return 0;
        }

        return lists.size();
    }

    public List<FavoriteSortBean> getDatas() {
        return lists;
    }

    /**
     * A static holder, so it keeps its own copy of the listener rather than reading the adapter's
     * field.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvItemName;
        TextView tvItemTime;
        TextView tvItemCount;

        OnItemClickListener mOnItemClickListener;

        TextView tvItemDefault;
        LinearLayout llLeftView;

        private Context context;

        public DefaultViewHolder(Context contex, View itemView) {
            super(itemView);

            context = contex;
            // The whole row is the click target, and taps go to onClick below.
            itemView.setOnClickListener(this);

            tvItemName = (TextView) itemView.findViewById(R.id.tv_titlename);
            tvItemTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvItemCount = (TextView) itemView.findViewById(R.id.tv_mount);

            tvItemDefault = (TextView) itemView.findViewById(R.id.tv_titledefault);
            llLeftView = (LinearLayout) itemView.findViewById(R.id.ll_leftview);

        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition reflects inserts or removals since the last bind. While the
                // holder has no adapter position it returns RecyclerView.NO_POSITION (-1), and
                // that value is passed on unchanged.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }

        public void setData(final FavoriteSortBean bean, final int position) {

            // Both branches set visibility explicitly because holders are reused. A holder that
            // showed the default row can be rebound to an ordinary row, and the reverse can happen
            // too.
            if (position == 0) {
                tvItemTime.setVisibility(View.GONE);
                tvItemDefault.setVisibility(View.VISIBLE);
                tvItemDefault.setText(bean.getTitle());
                llLeftView.setVisibility(View.GONE);
            } else {
                llLeftView.setVisibility(View.VISIBLE);
                tvItemTime.setVisibility(View.VISIBLE);
                tvItemDefault.setVisibility(View.GONE);
                tvItemName.setText(AndroidUtils.getText(bean.getTitle()));

                // An empty create_time clears any time text from a reused holder. A
                // non-numeric value throws NumberFormatException.
                if (!TextUtils.isEmpty(bean.getCreate_time())) {
                    tvItemTime.setText("" + AndroidUtils.getTimeTwoLines(Long.parseLong(bean.getCreate_time())));
                } else {
                    tvItemTime.setText("");
                }
            }

            // The count is written for every row, including the default first row.
            tvItemCount.setText(bean.getCount() + "");


        }

    }


}
