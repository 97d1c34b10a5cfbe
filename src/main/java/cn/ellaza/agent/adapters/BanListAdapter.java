/*
 * Adapts a list of BanListBean items into rows inflated from item_ban_list, each showing the
 * bean's title, total and units. A row view is inflated once and then recycled through its tag,
 * which holds a ViewHolder. Clicks on a row's right-hand area are forwarded to the MyCliclisener
 * registered through setMyCliclisener, together with the row's position.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BanListBean;

import java.util.List;

public class BanListAdapter extends BaseAdpater<BanListBean> {

    private MyCliclisener myCliclisener;
    private ViewHolder mViewHolder = null;
    private String title ;

    public BanListAdapter(Context mContext, List<BanListBean> objects, String title) {
        super(mContext, objects);
        this.title = title ;
    }


    public void setMyCliclisener(MyCliclisener myCliclisener) {
        this.myCliclisener = myCliclisener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row gets its holder stored as the view tag; a recycled row reuses that tag instead
        // of looking up its views again.
        if (null == convertView) {
            convertView = layoutInflater.inflate(R.layout.item_ban_list, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        final BanListBean mData = datas.get(position);
        // Visibility is reset on every bind because a recycled row may carry state from an earlier
        // item.
        mViewHolder.vHx.setVisibility(View.VISIBLE);
        // When the bean at this position is null, the texts and click listener are left as they
        // were, so a recycled row keeps its earlier item's values.
        if (null != mData){
            mViewHolder.tvName.setText(mData.getTitle());
            mViewHolder.tvAllnum.setText(mData.getTotal());
            mViewHolder.tvUnitnum.setText(mData.getUnits());
            // A new listener is set on every bind so the click reports this call's position rather
            // than the one the recycled view was first bound to.
            mViewHolder.llRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is read when the click happens, so setMyCliclisener must
                    // have been called by then.
                    myCliclisener.setMyClick(position);
                }
            });
        }

        return convertView;
    }

    /**
     * The constructor fills the annotated fields from the given row view.
     */
    static class ViewHolder{
        @Bind(R.id.v_hx) View vHx;
        @Bind(R.id.tv_name) TextView tvName;
        @Bind(R.id.tv_allnum) TextView tvAllnum;
        @Bind(R.id.tv_unitnum) TextView tvUnitnum;
        @Bind(R.id.ll_itemright) LinearLayout llRight;
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    public interface MyCliclisener{
        void setMyClick(int position);
    }


}
