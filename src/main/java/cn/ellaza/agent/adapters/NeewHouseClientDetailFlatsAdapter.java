/*
 * Shows a list of entrusted floors, each as a header row that can expand into one sub-row per
 * residence on that floor. Whether a row is open is read from the bean's isShow flag, and the
 * adapter never changes that flag itself. A tap on the header only reports the row position to the
 * registered MoreLisener. The listener must therefore update the bean and then call setData or
 * notifyDataSetChanged before the row opens or closes.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.NeewHouseClientDetailBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class NeewHouseClientDetailFlatsAdapter extends BaseAdpater<NeewHouseClientDetailBean.EntrustFloorBean> {

    /**
     * Holder of the row being filled in the current getView call; it is reassigned on each call.
     */
    private ViewHolder mViewHolder = null;

    public NeewHouseClientDetailFlatsAdapter(Context c, List<NeewHouseClientDetailBean.EntrustFloorBean> datas) {
        super(c, datas);
    }

    public void setData(List<NeewHouseClientDetailBean.EntrustFloorBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Optional receiver of header taps; while it is null, taps do nothing.
     */
    private MoreLisener lisener;


    public void setMoreLisener(MoreLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // A new row is inflated only when none is passed in for reuse, and the holder travels with
        // the row as its tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_neew_house_client_detail_flatslayout, viewGroup, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        final NeewHouseClientDetailBean.EntrustFloorBean entrustFloorBean = datas.get(position);
        mViewHolder.tvTitle.setText(AndroidUtils.getText(entrustFloorBean.getFloors_title()));
        // A collapsed row hides the section and shows the down arrow. Any sub-rows already in
        // llMoreContent stay there but are hidden.
        if (!entrustFloorBean.isShow()) {
            mViewHolder.llMore.setVisibility(View.GONE);
            mViewHolder.ivState.setImageResource(R.mipmap.ic_member_newhouse_entrusdetails_down);
        } else {
            if (entrustFloorBean.getResidence() != null && entrustFloorBean.getResidence().size() > 0) {
                mViewHolder.llMore.setVisibility(View.VISIBLE);
                mViewHolder.ivState.setImageResource(R.mipmap.ic_member_newhouse_entrusdetails_up);
                // A reused row still holds the sub-rows of whichever floor it showed before, so
                // they are removed first. Without this, sub-rows would pile up on every redraw.
                mViewHolder.llMoreContent.removeAllViews();
                for (int i = 0; i < entrustFloorBean.getResidence().size(); i++) {
                    // Sub-rows are inflated with no parent, so the inflater does not apply their
                    // root's layout params. Their views are found with findViewById because
                    // sub-rows have no holder.
                    View convertFenView = layoutInflater.inflate(R.layout.item_neew_house_client_detail_flats_next_layout,
                            null);
                    View vHX = convertFenView.findViewById(R.id.v_hx);
                    final NeewHouseClientDetailBean.EntrustFloorBean.ResidenceBean residenceBean = entrustFloorBean
                            .getResidence().get(i);
                    // The divider under a sub-row is hidden only on the last one. With three
                    // residences, indices 0 and 1 show it and index 2 does not.
                    if (i == entrustFloorBean.getResidence().size() - 1) {
                        vHX.setVisibility(View.GONE);
                    } else {
                        vHX.setVisibility(View.VISIBLE);
                    }
                    TextView tvTitle = (TextView) convertFenView.findViewById(R.id.tv_title);
                    TextView tvType = (TextView) convertFenView.findViewById(R.id.tv_type);
                    TextView tvCommission = (TextView) convertFenView.findViewById(R.id.tv_commission);
                    TextView tvPrice = (TextView) convertFenView.findViewById(R.id.tv_price);
                    TextView tvStyle = (TextView) convertFenView.findViewById(R.id.tv_style);
                    TextView tvBuildArea = (TextView) convertFenView.findViewById(R.id.tv_building_area);
                    TextView tvInArea = (TextView) convertFenView.findViewById(R.id.tv_in_area);

                    tvTitle.setText(AndroidUtils.getText(residenceBean.getResidence_title()));
                    tvType.setText(AndroidUtils.getText(residenceBean.getFloors_house_type_text()));
                    tvCommission.setText(AndroidUtils.getText(residenceBean.getCommission_text()));
                    tvPrice.setText(AndroidUtils.getText(residenceBean.getPrice_text()));
                    tvStyle.setText(AndroidUtils.getText(residenceBean.getDoor_model()));
                    tvBuildArea.setText(AndroidUtils.getText(residenceBean.getBuilding_area_text()));
                    tvInArea.setText(AndroidUtils.getText(residenceBean.getArea_text()));
                    mViewHolder.llMoreContent.addView(convertFenView);
                }
            } else {
                // A row marked open but with no residences is drawn as closed, with the down
                // arrow.
                mViewHolder.llMore.setVisibility(View.GONE);
                mViewHolder.ivState.setImageResource(R.mipmap.ic_member_newhouse_entrusdetails_down);
            }
        }

        mViewHolder.realTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured as final in each getView call, so the reported index is the
                // one this row was last bound to.
                if (lisener != null) {
                    lisener.setMoreClick(position);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.iv_state)
        ImageView ivState;
        @Bind(R.id.real_top)
        RelativeLayout realTop;
        @Bind(R.id.ll_more)
        LinearLayout llMore;
        @Bind(R.id.ll_more_content)
        LinearLayout llMoreContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for header taps; it receives the adapter position of the tapped row.
     */
    public interface MoreLisener {
        void setMoreClick(int position);
    }
}
