/*
 * Fills unit list rows from ItemUnitBean items. Each row shows a title, a total count rendered as
 * HTML through the unit_count format string, and one of four mutually exclusive status views
 * chosen from the bean's status string. The view-name view passes the bean's id, broker status and
 * message to the OwnerActionListener given at construction. The fail view opens an alert that
 * shows the bean's rejection reason, with a single button that dismisses it. Rows are recycled
 * through a ViewHolder kept in the view tag.
 */
package cn.ellaza.agent.adapters;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ItemUnitBean;
import cn.ellaza.agent.listener.OwnerActionListener;
import cn.ellaza.agent.views.DialogMaker;

import java.util.List;

public class UnitListAdapter extends BaseAdpater<ItemUnitBean>{

    /**
     * This listener may be null, in which case clicks on the view-name view do nothing.
     */
    private OwnerActionListener ownerActionListener;

    public UnitListAdapter(Context c, List<ItemUnitBean> datas, OwnerActionListener ownerActionListener) {
        super(c, datas);
        this.ownerActionListener = ownerActionListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_unit_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ItemUnitBean bean = datas.get(position);
        viewHolder.tvUnitname.setText(bean.getTitle());
        // The unit_count string is used as a String.format pattern with the total as its argument,
        // and the result is parsed as HTML so that any markup in the resource is rendered.
        viewHolder.tvUnitnum.setText(Html.fromHtml(String.format(getResult(R.string.unit_count), bean.getTotal())));

        String status = bean.getStatus();
        if (!TextUtils.isEmpty(status)){
            // status must be a decimal integer string or parseInt throws. Codes -1, 0 and 1 each
            // show exactly one of the fail, wait or pass views and hide the view-name view. Any
            // other code changes no visibility, so a recycled row keeps whatever the previous item
            // set.
            int mstate = Integer.parseInt(status);
            switch (mstate){
                case -1://驳回
                    viewHolder.tvViewname.setVisibility(View.GONE);
                    viewHolder.tvFail.setVisibility(View.VISIBLE);
                    viewHolder.tvPass.setVisibility(View.GONE);
                    viewHolder.tvWait.setVisibility(View.GONE);
                    break;
                case 0://等待
                    viewHolder.tvViewname.setVisibility(View.GONE);
                    viewHolder.tvFail.setVisibility(View.GONE);
                    viewHolder.tvPass.setVisibility(View.GONE);
                    viewHolder.tvWait.setVisibility(View.VISIBLE);
                    break;
                case 1://通过
                    viewHolder.tvViewname.setVisibility(View.GONE);
                    viewHolder.tvFail.setVisibility(View.GONE);
                    viewHolder.tvPass.setVisibility(View.VISIBLE);
                    viewHolder.tvWait.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

        } else {
            // An empty status hides the three status views and shows the view-name view.
            viewHolder.tvViewname.setVisibility(View.VISIBLE);
            viewHolder.tvFail.setVisibility(View.GONE);
            viewHolder.tvPass.setVisibility(View.GONE);
            viewHolder.tvWait.setVisibility(View.GONE);
        }

        // Listeners are reassigned on every call because the view is recycled. Each closure
        // captures the current bean, so a click reports the item now shown, not the one first
        // bound to the row.
        viewHolder.tvViewname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ownerActionListener != null){
                    ownerActionListener.onActionClick(bean.getId(), bean.getBroker_status(), bean.getMsg());
                }
            }
        });
        viewHolder.tvFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] btnarr = {"确定"};
                // Only one button label is passed, so position 0 is the only case handled;
                // cancelling the dialog runs an empty callback.
                DialogMaker.showCommonAlertDialog(c, "驳回原因", bean.getReason(), btnarr, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        if (position == 0) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null);
            }
        });
        return convertView;
    }

    static class ViewHolder{
        @Bind(R.id.tv_unitname)
        TextView tvUnitname;
        @Bind(R.id.tv_unitnum)
        TextView tvUnitnum;
        @Bind(R.id.tv_wait)
        TextView tvWait;
        @Bind(R.id.tv_fail)
        TextView tvFail;
        @Bind(R.id.tv_pass)
        TextView tvPass;
        @Bind(R.id.tv_viewname)
        TextView tvViewname;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
