/*
 * Binds a swipe-menu RecyclerView list of circle members, showing each member's nickname. The
 * swipe base class asks for the content view through onCreateContentView and then for a holder
 * around it through onCompatCreateViewHolder. onBindViewHolder fills the holder and passes it the
 * adapter's click listener, which the holder calls with the row position.
 */
package cn.ellaza.agent.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ItemCircleUserbean;
import cn.ellaza.agent.listener.OnItemClickListener;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class DetailCircleSwipAdapter extends SwipeMenuAdapter<DetailCircleSwipAdapter.DefaultViewHolder> {

    private List<ItemCircleUserbean> lists;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Keeps the caller's list as it is; getDatas returns this same list and a null list gives an
     * empty adapter.
     */
    public DetailCircleSwipAdapter(List<ItemCircleUserbean> lists) {
        this.lists = lists;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_sharecircle, parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        // Only the nickname is set; the other views that the holder finds stay as the layout
        // leaves them.
        holder.setData(lists.get(position).getNickname());
        // The listener is passed again on each bind, so a holder reused for another row still
        // reports through the current listener.
        holder.setOnItemClickListener(mOnItemClickListener);
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public List<ItemCircleUserbean> getDatas() {
        return lists;
    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvItemItemcircleName;
        TextView tvItemcircleSize;
        TextView tvItemcircleAddr;
        ImageView imgItemcircleAvatar;
        OnItemClickListener mOnItemClickListener;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tvItemItemcircleName = (TextView) itemView.findViewById(R.id.item_itemcircle_name);
            tvItemcircleSize = (TextView) itemView.findViewById(R.id.tv_itemcircle_size);
            tvItemcircleAddr = (TextView) itemView.findViewById(R.id.tv_itemcircle_addr);
            imgItemcircleAvatar = (ImageView) itemView.findViewById(R.id.img_itemcircle_avatar);

        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        public void setData(String title) {
            tvItemItemcircleName.setText(title);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition gives the row's current position, which is
                // RecyclerView.NO_POSITION (-1) while a removal is still pending.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
