/*
 * Lists ItemUnitBean entries, showing a title, a total and a review state label. getView reuses
 * rows through the view tag, shows the top line only on the first row and styles the state label
 * from the bean's numeric status. A status of -1 makes the label clickable, opening a dialog that
 * shows the bean's reason. The dialog is kept in a field so its button can dismiss it.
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
import cn.ellaza.agent.beans.ItemUnitBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class HouseUniitMineAdapter extends BaseAdpater {
    /**
     * Shared across getView calls; it is only meaningful for the row being bound in the current
     * call.
     */
    private ViewHolder mViewHolder = null;

    public HouseUniitMineAdapter(Context context, List<ItemUnitBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            // Inflated against parent without attaching it, so the layout's own parameters apply
            // and the list view adds the row itself.
            convertView = layoutInflater.inflate(R.layout.item_my_ban_list, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final ItemUnitBean bean = (ItemUnitBean) datas.get(position);

        // Only the first row shows vHxX, and the else branch hides it again on a recycled row.
        if (position == 0) {
            mViewHolder.vHxX.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.vHxX.setVisibility(View.GONE);
        }

        // The icon and the content label are the same for every row, so they are set before the
        // null check.
        mViewHolder.tvName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.unit_small, 0, 0, 0);
        mViewHolder.tvContentname.setText("单元层数");
        if (bean != null) {
            mViewHolder.tvName.setText(bean.getTitle());
            mViewHolder.tvAllnum.setText(bean.getTotal());

            String status = bean.getStatus();
            // An empty or null status skips state styling. Any other value must be integer text,
            // because parseInt throws otherwise.
            if (!TextUtils.isEmpty(status)) {
                int mstate = Integer.parseInt(status);
                // -1 gives red text, shows vHx and opens the reason dialog on click. 0 and 1 give
                // green and gray text, clear the click listener and hide vHx. Other numbers leave
                // tvState as the recycled row had it.
                switch (mstate) {
                    case -1:
                        mViewHolder.tvState.setText("驳回原因");
                        mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
                        mViewHolder.vHx.setVisibility(View.VISIBLE);
                        mViewHolder.tvState.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is stored in showDialog before it is shown. The
                                // button's dismiss reads that field when clicked, so it closes the
                                // most recently opened dialog.
                                showDialog = AndroidUtils.showToastElseDialog(c, "驳回原因", bean.getReason(), "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showDialog.dismiss();
                                    }
                                });
                                showDialog.show();
                            }
                        });
                        break;
                    case 0:
                        mViewHolder.tvState.setText("等待审核");
                        mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
                        mViewHolder.tvState.setOnClickListener(null);
                        mViewHolder.vHx.setVisibility(View.GONE);
                        break;
                    case 1:
                        mViewHolder.tvState.setText("审核通过");
                        mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
                        mViewHolder.tvState.setOnClickListener(null);
                        mViewHolder.vHx.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        }

        return convertView;
    }

    /**
     * Holds the last reason dialog created by any row; it stays null until a -1 label is clicked.
     */
    private Dialog showDialog;

    static class ViewHolder {
        @Bind(R.id.v_hx_x)
        View vHxX;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_allnum)
        TextView tvAllnum;
        @Bind(R.id.v_hx)
        View vHx;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_contentname)
        TextView tvContentname;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
