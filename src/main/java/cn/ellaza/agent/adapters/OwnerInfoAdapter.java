/*
 * Adapts a list of HouseDetailOwner to rows showing an owner's name, phone and relation. getView
 * reuses a row's tagged ViewHolder when possible, fills it from the bean, and attaches a click
 * listener to the phone text. That listener asks for confirmation before calling
 * AndroidUtils.takePhone. The click handlers capture the bean of the current position, so a
 * recycled row dials the number it is showing.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.HouseDetailOwner;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class OwnerInfoAdapter extends BaseAdpater<HouseDetailOwner> {

    /**
     * Reassigned on each getView call and only read inside that call.
     */
    private ViewHolder mViewHolder = null;

    public OwnerInfoAdapter(Context c, List<HouseDetailOwner> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_owner_info, parent, false);
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }

        final HouseDetailOwner bean = datas.get(position);
        // v_View is hidden on the first row and shown on all others. Recycling requires setting
        // both states.
        if(position == 0){
            mViewHolder.v_View.setVisibility(View.GONE);
        }else{
            mViewHolder.v_View.setVisibility(View.VISIBLE);
        }
        if (bean != null) {
            mViewHolder.mTvHouseOwnerName.setText(bean.getOwner_name());
            mViewHolder.mTvHouseOwnerPhone.setText(bean.getOwner_tel());
            // An empty or null relation text falls back to a fixed label.
            if (!TextUtils.isEmpty(bean.getOwner_type_text())) {
                mViewHolder.mTvHouseOwnerRelation.setText(bean.getOwner_type_text());
            } else {
                mViewHolder.mTvHouseOwnerRelation.setText("业主本人");
            }

            // The listener is replaced on every bind, which keeps a recycled row from dialing the
            // previous owner.
            mViewHolder.mTvHouseOwnerPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty number shows no dialog.
                    if (!TextUtils.isEmpty(bean.getOwner_tel())) {
                        // The dialog is closed through the static AndroidUtils.choseDialog. The
                        // first listener only closes it; the second closes it and then dials the
                        // owner's number with takePhone.
                        AndroidUtils.showChoseDialog(c, "是否拨打该电话", bean.getOwner_tel(), "是", "否",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AndroidUtils.choseDialog.dismiss();
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AndroidUtils.choseDialog.dismiss();
                                        AndroidUtils.takePhone(c, bean.getOwner_tel());
                                    }
                                });
                    }
                }
            });

        }
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tvHouseOwnerName)
        TextView mTvHouseOwnerName;
        @Bind(R.id.tvHouseOwnerPhone)
        TextView mTvHouseOwnerPhone;
        @Bind(R.id.tvHouseOwnerrelation)
        TextView mTvHouseOwnerRelation;
        @Bind(R.id.hint_name1)
        TextView hintName1;
        @Bind(R.id.hint_name2)
        TextView hintName2;
        @Bind(R.id.v_view)
        View v_View;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
