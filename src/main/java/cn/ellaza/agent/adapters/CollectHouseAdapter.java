/*
 * Renders rows from CollectHouseListBean entries: title, owner name and phone, room and area,
 * total price, creation time, picture, an export flag, a mark tag with its own background, and
 * text colors chosen by is_detail. A phone icon forwards the row's id and phone to the
 * CollectHouseActionListener given at construction. Rows reuse convertView with the ViewHolder
 * kept in its tag. Every visibility, color and listener is therefore set again on each bind, so
 * nothing carries over from the row that view showed before.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CollectHouseListBean;
import cn.ellaza.agent.listener.CollectHouseActionListener;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;

import java.util.List;

/**
 * 收藏房源列表
 */
public class CollectHouseAdapter extends BaseAdpater<CollectHouseListBean> {

    /**
     * Holder of the row being bound; reassigned on every getView call.
     */
    private ViewHolder mViewHolder = null;
    /**
     * Receives phone clicks. onClick calls it directly, so it has to be set before any row is
     * tapped.
     */
    private CollectHouseActionListener actionListener;

    public CollectHouseAdapter(Context c, List<CollectHouseListBean> datas, CollectHouseActionListener actionListener) {
        super(c, datas);
        this.actionListener = actionListener;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_collecthouselist, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        final CollectHouseListBean bean = datas.get(position);

        mViewHolder.tvTitle.setText(bean.getTitle());
        // The owner line joins name and phone with " | ", e.g. "A | 123".
        mViewHolder.tvOwnerinfo.setText(bean.getUser() + " | " + bean.getPhone());
        // Room text and area text are joined with " | ", and getStringColor grays only the bar.
        mViewHolder.tvRoom.setText(getStringColor(bean.getRoom() + " | " + bean.getBuilding_area_text()));
        mViewHolder.tvPricetext.setText(bean.getTotal_price());

        // tvTime shows create_time, or is cleared when create_time is empty.
        if (!TextUtils.isEmpty(bean.getCreate_time()))
            mViewHolder.tvTime.setText(AndroidUtils.getText(bean.getCreate_time()));
        else
            mViewHolder.tvTime.setText("");
        // The house picture loads from pic and falls back to default_bg_smallhouse.
        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getPic(), mViewHolder.imgHousepic, R.mipmap.default_bg_smallhouse);

        // Only is_export 1 shows tvIsimport; any other value hides it with GONE.
        if (bean.getIs_export() == 1) { //0否|1是
            mViewHolder.tvIsimport.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.tvIsimport.setVisibility(View.GONE);
        }

        // The tag text is set from mark_text before the id is checked, so a hidden tag still holds
        // text. Mark ids "1" to "5" each select their own background shape and show the tag. "0",
        // any other id, and an empty or null id make it INVISIBLE, which keeps its space in the
        // layout.
        if (!TextUtils.isEmpty(bean.getMark_id())) {
            mViewHolder.tvTag.setText(AndroidUtils.getText(bean.getMark_text()));

            switch (bean.getMark_id()) {
                case "1":
                    mViewHolder.tvTag.setVisibility(View.VISIBLE);
                    mViewHolder.tvTag.setBackgroundResource(R.drawable.shape_collect_tag1);
                    break;
                case "2":
                    mViewHolder.tvTag.setVisibility(View.VISIBLE);
                    mViewHolder.tvTag.setBackgroundResource(R.drawable.shape_collect_tag2);
                    break;
                case "3":
                    mViewHolder.tvTag.setVisibility(View.VISIBLE);
                    mViewHolder.tvTag.setBackgroundResource(R.drawable.shape_collect_tag3);
                    break;
                case "4":
                    mViewHolder.tvTag.setVisibility(View.VISIBLE);
                    mViewHolder.tvTag.setBackgroundResource(R.drawable.shape_collect_tag4);
                    break;
                case "5":
                    mViewHolder.tvTag.setVisibility(View.VISIBLE);
                    mViewHolder.tvTag.setBackgroundResource(R.drawable.shape_collect_tag5);
                    break;
                case "0":
                default:
                    mViewHolder.tvTag.setVisibility(View.INVISIBLE);
            }

        } else {
            mViewHolder.tvTag.setVisibility(View.INVISIBLE);
        }

        // is_detail 1 draws title, owner and room in new_gray_b4b4b4. Otherwise the title uses
        // new_gray_333333 and owner and room use new_gray_666666. tvTime gets new_gray_b4b4b4 in
        // both branches.
        if (bean.getIs_detail() == 1) {
            mViewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4));
            mViewHolder.tvOwnerinfo.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4));
            mViewHolder.tvRoom.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4));
            mViewHolder.tvTime.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4));
        } else {
            mViewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_gray_333333));
            mViewHolder.tvOwnerinfo.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
            mViewHolder.tvRoom.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
            mViewHolder.tvTime.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4));
        }

        // A new listener is set on each bind and captures this position's final bean. A reused row
        // therefore passes its current id and phone to makeCalled, not those of an earlier entry.
        mViewHolder.imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.makeCalled(bean.getId(), bean.getPhone());
            }
        });

        return convertView;
    }

    /**
     * Builds a span builder over ss in which each '|' character gets its own #d4d4d4 foreground
     * span covering just that character. Example: "2 | 80" has '|' at index 2, so one span covers
     * [2, 3). A string with two bars gets two spans. Empty or null input returns an empty builder.
     */
    private SpannableStringBuilder getStringColor(String ss) {
        SpannableStringBuilder spannableStringBuilder;
        if (TextUtils.isEmpty(ss)) {
            spannableStringBuilder = new SpannableStringBuilder();
        } else {
            spannableStringBuilder = new SpannableStringBuilder(ss);
            for (int i = 0; i < ss.length(); i++) {
                char tt = ss.charAt(i);
                if (String.valueOf(tt).equals("|")) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#d4d4d4")), i, i + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        return spannableStringBuilder;
    }

    static class ViewHolder {
        @Bind(R.id.img_housepic)
        ImageView imgHousepic;
        @Bind(R.id.tv_tag)
        TextView tvTag;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_pricetext)
        TextView tvPricetext;
        @Bind(R.id.tv_ownerinfo)
        TextView tvOwnerinfo;
        @Bind(R.id.tv_room)
        TextView tvRoom;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.img_phone)
        ImageView imgPhone;
        @Bind(R.id.tv_isimport)
        TextView tvIsimport;
        @Bind(R.id.ll_statusbar)
        LinearLayout llStatusbar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
