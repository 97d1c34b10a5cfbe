/*
 * Lists building entries with a title, an address and a review state. getView fills the title and
 * joins district, business area and street into one address line. It then resets the state views
 * before choosing one of three looks from the numeric status, where -1 adds an underline and a
 * click that opens a dialog with the rejection reason. The dialog is kept in a field so its button
 * can dismiss it.
 */
package cn.ellaza.agent.adapters;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BuildingListBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class MyBuildingListAdapter extends BaseAdpater<BuildingListBean.ItemBuildingListBean> {
    /**
     * Shared by all rows. The dialog button's listener dismisses whatever dialog this field holds
     * at the moment of the press.
     */
    private Dialog showDialog;

    public MyBuildingListAdapter(Context c, List<BuildingListBean.ItemBuildingListBean> datas) {
        super(c, datas);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_building_mylist, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final BuildingListBean.ItemBuildingListBean bean = datas.get(position);
        viewHolder.tvName.setText(bean.getTitle());
        // getStreet adds a middle-dot prefix only to non-empty parts, so district A, business area
        // B and an empty street give A·B. The district is joined as it is, so a null district
        // appears as the text null.
        viewHolder.tvAddr.setText(bean.getDist_name() + getStreet(bean.getBusiness_name())+ getStreet(bean.getStreet_name()));
        String status = bean.getStatus();
        // Resetting here clears what a recycled row showed, which gives the blank state described
        // below. The text colour is not part of the reset and stays from the previous use.
        viewHolder.tvState.setText("");
        viewHolder.vHx.setVisibility(View.GONE);
        viewHolder.tvState.setOnClickListener(null);
        if (!TextUtils.isEmpty(status)) {
            // Throws NumberFormatException when status holds anything other than an integer
            // string.
            int mstate = Integer.parseInt(status);
            // -1 shows a clickable rejection reason, 0 pending and 1 approved. Any other value, or
            // an empty status, leaves the state views blank, without underline or click action.
            switch (mstate) {
                case -1:
                    viewHolder.tvState.setText("驳回原因");
                    viewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
                    viewHolder.vHx.setVisibility(View.VISIBLE);
                    viewHolder.tvState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The returned dialog is stored before show is called, so the OK
                            // listener, which runs later, can reach it through the field.
                            showDialog = AndroidUtils.showToastElseDialog(c, "驳回原因", bean.getReason(), "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showDialog.dismiss();
                                }
                            });
                            showDialog.show();
                        }
                    });
                    break;
                case 0:
                    viewHolder.tvState.setText("等待审核");
                    viewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
                    viewHolder.vHx.setVisibility(View.GONE);
                    viewHolder.tvState.setOnClickListener(null);
                    break;
                case 1:
                    viewHolder.tvState.setText("审核通过");
                    viewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
                    viewHolder.vHx.setVisibility(View.GONE);
                    viewHolder.tvState.setOnClickListener(null);
                    break;

                default:
                    break;
            }
        }

        return convertView;
    }

    /**
     * Returns the name prefixed with a middle dot, or an empty string for null or empty input, so
     * a missing part adds no separator.
     */
    private String getStreet(String street_name) {
        return !TextUtils.isEmpty(street_name) ? ("·" + street_name) : "";
    }

    /**
     * ButterKnife.bind fills these fields from the inflated row. The holder is stored as the
     * view's tag, so recycled rows skip the lookups.
     */
    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_addr)
        TextView tvAddr;
        @Bind(R.id.v_hx)
        View vHx;
        @Bind(R.id.v_hx_x)
        View vHxx;
        @Bind(R.id.tv_state)
        TextView tvState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
