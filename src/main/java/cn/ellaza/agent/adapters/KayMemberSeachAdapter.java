/*
 * Shows the members that match a search, with an avatar, a name and a phone number. When a query
 * string has been set through setChoase, every character of the name and phone that also occurs in
 * the query is coloured. The query is stored in the adapter, and setting it redraws every visible
 * row. getData exposes the backing list so callers can read the entries behind a row.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

public class KayMemberSeachAdapter extends BaseAdpater<KayMemberBean> {

    /**
     * Null or empty turns highlighting off, and the name and phone are then shown as plain text.
     */
    private String mChose;

    public KayMemberSeachAdapter(Context c, List<KayMemberBean> datas) {
        super(c, datas);
    }

    /**
     * notifyDataSetChanged is needed here because only the highlight changed, not the data, and
     * the visible rows would otherwise keep their old colouring.
     */
    public void setChoase(String mChose) {
        this.mChose = mChose;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_kay_member_search_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final KayMemberBean bean = datas.get(position);

        if (!TextUtils.isEmpty(mChose)) {
            viewHolder.tvName.setText(getStringColor(bean.getNickname(), mChose));
        } else {
            viewHolder.tvName.setText(bean.getNickname());
        }

        if (!TextUtils.isEmpty(mChose)) {
            viewHolder.tvPhone.setText(getStringColor(bean.getTel(), mChose));
        } else {
            viewHolder.tvPhone.setText(bean.getTel());
        }

        // The avatar is loaded from head_link, with the default face icon as the fallback image.
        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getHead_link(), viewHolder.imgCAvatar, R.mipmap.icon_face_defualt);

        // The last row's divider is made invisible but still takes up space, so every row stays
        // the same height.
        if (position == datas.size() - 1) {
            viewHolder.vLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * This returns the list the adapter itself renders, not a copy, so changes made through it
     * show up after the next notifyDataSetChanged.
     */
    public List<KayMemberBean> getData() {
        return datas;
    }

    /**
     * Each character that the query contains is coloured. For example, "55" colours indices 2 and
     * 3 of "1355". A null or empty string gives an empty builder.
     */
    private SpannableStringBuilder getStringColor(String ss, String mStr) {
        SpannableStringBuilder builder = null;
        if (TextUtils.isEmpty(ss)) {
            builder = new SpannableStringBuilder();
        } else {

            builder = new SpannableStringBuilder(ss);

            for (int i = 0; i < ss.length(); i++) {
                char tt = ss.charAt(i);
                String rr = String.valueOf(tt);
                // The test works per character, so the order of the query does not matter: "31"
                // colours indices 0 and 1 of "1355", just as "13" would.
                if (mStr.contains(rr)) {
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6c00")), i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        return builder;
    }

    static class ViewHolder {

        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.img_c_avatar)
        CircleImageView imgCAvatar;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
