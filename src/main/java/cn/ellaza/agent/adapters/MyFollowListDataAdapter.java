/*
 * Feeds a sticky-header list of follow records. getView fills one row per MyFollowListBean with
 * avatar, bold-prefixed title, content, time, and status and trade-type badges, and sets a click
 * that opens a screen chosen by trade type. getHeaderId groups rows by their sticky tag, and
 * getHeaderView fills each group's header from the bean at the given position. Rows reuse a
 * ButterKnife-bound ViewHolder and headers a HeaderViewHolder, each kept as the view's tag; both
 * read the inherited datas list and context c.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.HouseNewResourceDetailActivity;
import cn.ellaza.agent.activities.OwnerNameListActivity;
import cn.ellaza.agent.beans.MyFollowListBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 我的跟进列表数据适配器
 */
public class MyFollowListDataAdapter extends BaseAdpater<MyFollowListBean> implements StickyListHeadersAdapter {

    /**
     * Created from the same context as the inherited layoutInflater; only header views are
     * inflated with it.
     */
    private LayoutInflater inflater;

    public MyFollowListDataAdapter(Context c, List<MyFollowListBean> datas) {
        super(c, datas);
        this.inflater = LayoutInflater.from(c);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent ignores the layout parameters of the row layout's root
            // element, unlike the header inflation, which passes the parent.
            convertView = layoutInflater.inflate(R.layout.item_myfollowlist_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final MyFollowListBean bean = datas.get(position);

        // With a null bean nothing is refilled, so a recycled row keeps the values it showed
        // before.
        if (null != bean) {

            // Both branches set visibility so a recycled row does not keep the divider state of
            // its previous bean.
            if (bean.isVill()) {
                viewHolder.vHx.setVisibility(View.VISIBLE);
            } else {
                viewHolder.vHx.setVisibility(View.GONE);
            }

            // fallback shows the default face when the head link is null; error shows it when
            // loading fails.
            Glide.with(c)
                    .load(bean.getHead_link())
                    .fallback(R.mipmap.icon_face_defualt)
                    .error(R.mipmap.icon_face_defualt)
                    .into(viewHolder.imgHead);

            viewHolder.tvNickname.setText(AndroidUtils.getText(bean.getNickname()));

            viewHolder.tvTitle.setText(getMultiSpanString(bean.getHouses_title(),bean.getTitle_text()));

            viewHolder.tvContent.setText(AndroidUtils.getText(bean.getContent()));
            viewHolder.tvCreattime.setText(getHHMMSSTime(bean.getCreate_time()));

            // Status "1" gives the gray badge and "3" the red one; any other value, null included,
            // falls through to the light-blue badge.
            if ("1".equals(bean.getStatus())) {
                viewHolder.tvState.setText("已封盘");
                viewHolder.tvState.setBackgroundResource(R.drawable.shape_followstate_gray);
            } else if ("3".equals(bean.getStatus())) {
                viewHolder.tvState.setText("失效盘");
                viewHolder.tvState.setBackgroundResource(R.drawable.shape_followstate_red);
            } else {
                viewHolder.tvState.setText("有效盘");
                viewHolder.tvState.setBackgroundResource(R.drawable.shape_followstate_lightblue);
            }

            // Types "1" and "2" show the status badge and "3" hides it; any other value changes
            // neither tvType nor the badge's visibility, so a recycled row keeps its earlier ones.
            if ("1".equals(bean.getTrade_type())) {
                viewHolder.tvType.setText("出售");
                viewHolder.tvType.setBackgroundResource(R.drawable.shape_followstate_lightred);
                viewHolder.tvState.setVisibility(View.VISIBLE);
            } else if ("2".equals(bean.getTrade_type())) {
                viewHolder.tvType.setText("出租");
                viewHolder.tvType.setBackgroundResource(R.drawable.shape_followstate_blue);
                viewHolder.tvState.setVisibility(View.VISIBLE);
            } else if ("3".equals(bean.getTrade_type())) {
                viewHolder.tvType.setBackgroundResource(R.drawable.shape_followstate_purper);
                viewHolder.tvType.setText("精耕");
                viewHolder.tvState.setVisibility(View.GONE);
            }
        }

        // Set on every bind, so the listener refers to the bean now shown in this row. Trade type
        // "1" or "2" opens the house detail with the house id as "id"; anything else opens the
        // owner list with units id as "data" and broker status as "status".
        viewHolder.llCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tradeType = bean.getTrade_type();
                if ("1".equals(tradeType) || "2".equals(tradeType)) {
                    Intent intent = new Intent(c, HouseNewResourceDetailActivity.class);
                    intent.putExtra("id", bean.getHouse_id());
                    c.startActivity(intent);
                } else {
                    Intent msgIntent = new Intent(c, OwnerNameListActivity.class);
                    msgIntent.putExtra("data", bean.getUnits_id());
                    msgIntent.putExtra("status", bean.getBroker_status());
                    c.startActivity(msgIntent);
                }
            }
        });

        return convertView;
    }


    /**
     * Joins both texts with one space and bolds the first price_text.length() characters.
     * SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right at the end of the bold range bold as
     * well.
     */
    private SpannableStringBuilder getMultiSpanString(String price_text,String area_text){
        String ss = AndroidUtils.getText(price_text)+" "+AndroidUtils.getText(area_text);
        SpannableStringBuilder builder;
        if(TextUtils.isEmpty(ss)){
            builder = new SpannableStringBuilder();
        }else{
            builder = new SpannableStringBuilder(ss);
            if(!TextUtils.isEmpty(price_text)){
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, price_text.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Null or empty create_time yields an empty string. Any other value must parse as a long, e.g.
     * "1500" is passed as 1500L to getTimeHHMMSS, while a non-numeric value throws
     * NumberFormatException.
     */
    private String getHHMMSSTime(String create_time) {
        return !TextUtils.isEmpty(create_time) ? AndroidUtils.getTimeHHMMSS(Long.parseLong(create_time)) : "";
    }

    /**
     * The header shows the day text and the follow count followed by "条". It is filled only when
     * at least one of the two values is non-empty, and cleared otherwise.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            // Passing parent with false applies the root's layout parameters without attaching the
            // view; the list attaches it itself.
            convertView = inflater.inflate(R.layout.item_myfollowlist_headlayout, parent, false);
            holder.relaTop = (RelativeLayout) convertView.findViewById(R.id.rela_top);
            holder.tvDay = (TextView) convertView.findViewById(R.id.tv_day);
            holder.tvNumber = (TextView) convertView.findViewById(R.id.tv_number);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        final MyFollowListBean bean = datas.get(position);

        if (null != bean && (!TextUtils.isEmpty(bean.getFollow_count()) || !TextUtils.isEmpty(bean.getCreate_time_text()))) {
            holder.tvDay.setText(AndroidUtils.getText(bean.getCreate_time_text()));

            holder.tvNumber.setText(AndroidUtils.getText(bean.getFollow_count()) + "条");
        } else {
            holder.tvDay.setText("");
            holder.tvNumber.setText("");
        }

        return convertView;
    }

    /**
     * Adjacent rows with equal ids share one header; e.g. tags "7", "7", "8" give ids 7, 7, 8 and
     * two headers. A null or empty sticky tag gives 0, so such rows group with any tag that parses
     * to 0. A non-numeric tag throws NumberFormatException, and the bean at the position must be
     * non-null.
     */
    @Override
    public long getHeaderId(int position) {

        long result = 0;
        if (!TextUtils.isEmpty(datas.get(position).getStricky_tag())) {
            result = Long.parseLong(datas.get(position).getStricky_tag());
        }

        return result;
    }

    /**
     * Fields are set by ButterKnife.bind in the constructor through the matching ViewBinder. That
     * binder requires every listed id in the row layout, including the header ids rela_top, tv_day
     * and tv_number.
     */
    static class ViewHolder {
        @Bind(R.id.rela_top)
        RelativeLayout relaTop;
        @Bind(R.id.tv_day)
        TextView tvDay;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.img_head)
        CircleImageView imgHead;
        @Bind(R.id.tv_nickname)
        TextView tvNickname;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_createtime)
        TextView tvCreattime;
        @Bind(R.id.v_hx)
        View vHx;
        @Bind(R.id.ll_cont)
        LinearLayout llCont;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Filled by hand with findViewById once when a header is inflated, then kept as the header's
     * tag.
     */
    class HeaderViewHolder {
        RelativeLayout relaTop;
        TextView tvDay;
        TextView tvNumber;
    }

}
