/*
 * Renders the borrow history of a house's keys as a timeline list. For each recycled row, getView
 * fills the borrow time and then branches on the record type. Type "2" marks the key as not
 * returned and hides the return section. Any other type marks it returned and fills that section
 * from the remand person and update_time. Every row then shows the member as borrower and the
 * borrow person under the supervisor label, and sets its dots and connector lines from its
 * position in the list.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.KeyBorrowBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class HouseDetailKeyBorrowListAdapter extends BaseAdpater<KeyBorrowBean> {

    /**
     * Overwritten on each getView call, so it refers only to the row currently being bound.
     */
    private ViewHolder mViewHolder = null;

    public HouseDetailKeyBorrowListAdapter(Context c, List<KeyBorrowBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means a fresh row is inflated and tagged. Otherwise the tagged holder
        // is reused, so any view left unset below would keep the previous record's state.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_housekey_borrowlist, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        KeyBorrowBean entity = this.datas.get(position);
        // The 借取时间: label stays even without a time. A non-empty create_time must be numeric or
        // Long.parseLong throws NumberFormatException.
        if (!TextUtils.isEmpty(entity.getCreate_time())) {
            mViewHolder.tvTime.setText("借取时间:"+AndroidUtils.getTimeFormat(Long.parseLong(entity.getCreate_time())));
        } else {
            mViewHolder.tvTime.setText("借取时间:");
        }

        // "2" is tested on the literal, so a null type lands in the returned branch. Both branches
        // set the same colors and visibilities with opposite values, so a recycled row does not
        // keep the other state.
        if ("2".equals(entity.getType())) {
            mViewHolder.tvTime.setTextColor(this.c.getResources().getColor(R.color.new_yellow_fbb100));
            mViewHolder.tvState.setText("未归还");
            mViewHolder.tvState.setTextColor(this.c.getResources().getColor(R.color.new_yellow_fbb100));
            mViewHolder.tvBorrowname.setTextColor(this.c.getResources().getColor(R.color.new_gray_333333));
            mViewHolder.tvBorrowphone.setTextColor(this.c.getResources().getColor(R.color.new_gray_333333));
            mViewHolder.tvControlname.setTextColor(this.c.getResources().getColor(R.color.new_gray_333333));
            mViewHolder.tvControlphone.setTextColor(this.c.getResources().getColor(R.color.new_gray_333333));
            // Unreturned rows hide the dashed line, the return time and the whole return section.
            mViewHolder.vXuxian.setVisibility(View.GONE);
            mViewHolder.tvBacktime.setVisibility(View.GONE);
            mViewHolder.relaBottom.setVisibility(View.GONE);
        } else {
            mViewHolder.tvTime.setTextColor(this.c.getResources().getColor(R.color.new_gray_666666));
            mViewHolder.tvState.setText("已归还");
            mViewHolder.tvState.setTextColor(this.c.getResources().getColor(R.color.new_green_20c063));
            mViewHolder.tvBorrowname.setTextColor(this.c.getResources().getColor(R.color.new_gray_666666));
            mViewHolder.tvBorrowphone.setTextColor(this.c.getResources().getColor(R.color.new_gray_666666));
            mViewHolder.tvControlname.setTextColor(this.c.getResources().getColor(R.color.new_gray_666666));
            mViewHolder.tvControlphone.setTextColor(this.c.getResources().getColor(R.color.new_gray_666666));
            mViewHolder.vXuxian.setVisibility(View.VISIBLE);
            mViewHolder.tvBacktime.setVisibility(View.VISIBLE);
            mViewHolder.relaBottom.setVisibility(View.VISIBLE);

            // In this branch getRemand() must be non-null or the call throws NullPointerException.
            // Glide shows the default face when head_link is null (fallback) or when the load
            // fails (error).
            Glide.with(c)
                    .load(entity.getRemand().getHead_link())
                    .fallback(R.mipmap.icon_face_defualt)
                    .error(R.mipmap.icon_face_defualt)
                    .into(mViewHolder.imgBackcontrol);
            // The nickname is set as is, while the mobile goes through AndroidUtils.getText.
            mViewHolder.tvBackcontrolname.setText(entity.getRemand().getNickname());
            mViewHolder.tvBackcontrolphone.setText(AndroidUtils.getText(entity.getRemand().getMobile()));
            // update_time is shown as the return time, with the same empty and numeric rules as
            // create_time.
            if (!TextUtils.isEmpty(entity.getUpdate_time())) {
                mViewHolder.tvBacktime.setText("归还时间:"+AndroidUtils.getTimeFormat(Long.parseLong(entity.getUpdate_time())));
            } else {
                mViewHolder.tvBacktime.setText("归还时间:");
            }

        }

        // Runs for every row, so getMember() and getBorrow() must be non-null on all records. The
        // member fills the 借取人 borrower fields and the borrow person fills the 监督人 supervisor
        // fields.
        Glide.with(c)
                .load(entity.getMember().getHead_link())
                .fallback(R.mipmap.icon_face_defualt)
                .error(R.mipmap.icon_face_defualt)
                .into(mViewHolder.imgBorrow);
        mViewHolder.tvBorrowname.setText("借取人:"+entity.getMember().getNickname());
        mViewHolder.tvBorrowphone.setText(entity.getMember().getMobile());

        Glide.with(c)
                .load(entity.getBorrow().getHead_link())
                .fallback(R.mipmap.icon_face_defualt)
                .error(R.mipmap.icon_face_defualt)
                .into(mViewHolder.imgControl);
        mViewHolder.tvControlname.setText("监督人:"+entity.getBorrow().getNickname());
        mViewHolder.tvControlphone.setText(entity.getBorrow().getMobile());


        // Position 0 gets the blue dot and later rows the gray one. With a single record, that row
        // is both first and last.
        if (position==0){
            mViewHolder.imgBluedot.setVisibility(View.VISIBLE);
            mViewHolder.vGraydot.setVisibility(View.GONE);
        }else{
            mViewHolder.imgBluedot.setVisibility(View.GONE);
            mViewHolder.vGraydot.setVisibility(View.VISIBLE);
        }

        // vCenter is hidden only on the last row: with three records, positions 0 and 1 show it
        // and position 2 does not.
        if (position==this.datas.size()-1) {
            mViewHolder.vCenter.setVisibility(View.GONE);
        }else{
            mViewHolder.vCenter.setVisibility(View.VISIBLE);
        }

        // vTop is shown only on the first row, the reverse of the follow-up adapter, which makes
        // its top line invisible there.
        if (position==0){
            mViewHolder.vTop.setVisibility(View.VISIBLE);
        }else{
            mViewHolder.vTop.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the twenty row views, filled once per inflated row through ButterKnife and reused
     * whenever the row is recycled.
     */
    static class ViewHolder {
        @Bind(R.id.v_top)
        View vTop;
        @Bind(R.id.img_bluedot)
        ImageView imgBluedot;
        @Bind(R.id.v_graydot)
        View vGraydot;
        @Bind(R.id.v_middle)
        LinearLayout vMiddle;
        @Bind(R.id.v_center)
        View vCenter;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.img_borrow)
        CircleImageView imgBorrow;
        @Bind(R.id.tv_borrowname)
        TextView tvBorrowname;
        @Bind(R.id.tv_borrowphone)
        TextView tvBorrowphone;
        @Bind(R.id.img_control)
        CircleImageView imgControl;
        @Bind(R.id.tv_controlname)
        TextView tvControlname;
        @Bind(R.id.tv_controlphone)
        TextView tvControlphone;
        @Bind(R.id.v_xuxian)
        View vXuxian;
        @Bind(R.id.tv_backtime)
        TextView tvBacktime;
        @Bind(R.id.img_backcontrol)
        CircleImageView imgBackcontrol;
        @Bind(R.id.tv_backcontrolname)
        TextView tvBackcontrolname;
        @Bind(R.id.tv_backcontrolphone)
        TextView tvBackcontrolphone;
        @Bind(R.id.v_bottom)
        View vBottom;
        @Bind(R.id.rela_bottom)
        RelativeLayout relaBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
