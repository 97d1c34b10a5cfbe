/*
 * Lists MyBanListBean entries with a title, a total and a review state. getView reuses the row
 * holder, fills the texts and maps the numeric status to one of three looks: -1 gives a red
 * underlined label that opens a dialog with the bean's reason, 0 a green pending label, and 1 a
 * grey approved label. The dialog reference is kept in a field so the dialog's own button can
 * dismiss it.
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
import cn.ellaza.agent.beans.MyBanListBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * Declared without a type argument, so datas holds plain objects and getView casts each one to
 * MyBanListBean.
 */
public class MyBanListAdapter extends BaseAdpater {
    /**
     * Reassigned on every getView call. It refers only to the holder of the row being built at
     * that moment.
     */
    private ViewHolder mViewHolder = null;
    /**
     * Shared by all rows. Each click replaces it, and the button listener dismisses whatever
     * dialog the field holds when the button is pressed.
     */
    private Dialog showDialog;

    public MyBanListAdapter(Context context, List<MyBanListBean> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_my_ban_list, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        final MyBanListBean bean = (MyBanListBean) datas.get(position);
        if (bean != null) {
            mViewHolder.tvName.setText(bean.getTitle());
            mViewHolder.tvAllnum.setText(bean.getTotal());
            String status = bean.getStatus();
            // A null or empty status skips the switch, and any value other than -1, 0 or 1 falls
            // to default. In both cases the state text, colour, underline and click listener keep
            // what the recycled row last showed.
            if (!TextUtils.isEmpty(status)) {
                // Throws NumberFormatException when status is not an integer string.
                int mstate = Integer.parseInt(status);
                switch (mstate) {
                    case -1:
                        mViewHolder.tvState.setText("驳回原因");
                        mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
                        mViewHolder.vHx.setVisibility(View.VISIBLE);
                        mViewHolder.tvState.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                        mViewHolder.tvState.setText("等待审核");
                        mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
                        mViewHolder.vHx.setVisibility(View.GONE);
                        // Clears the listener that case -1 may have set, since this view may come
                        // from a rejected row.
                        mViewHolder.tvState.setOnClickListener(null);
                        break;
                    case 1:
                        mViewHolder.tvState.setText("审核通过");
                        mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
                        mViewHolder.vHx.setVisibility(View.GONE);
                        mViewHolder.tvState.setOnClickListener(null);
                        break;

                    default:
                        break;
                }
            }
        }
        return convertView;
    }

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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
