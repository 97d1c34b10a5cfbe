/*
 * Shows a sequence of ClockItemBean rows, each with attend_time as title, clock_time as content,
 * an optional type text and a state icon chosen by whether clock_time is set. What a row shows
 * also depends on its position: the first row hides vTop and shows vOne, and the last row hides
 * vBottom. Row views are reused through the tag-stored ViewHolder, so each visibility is set in
 * both branches to overwrite whatever a recycled row showed before.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ClockItemBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class ClockItemListAdapter extends BaseAdpater<ClockItemBean> {

    private ViewHolder mViewHolder = null;

    public ClockItemListAdapter(Context c, List<ClockItemBean> datas) {
        super(c, datas);
    }

    /**
     * Replaces the whole backing list and asks the list to redraw. Later getView calls, including
     * the last-row check, then index into the new list.
     */
    public void setType(List<ClockItemBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_clock_item_list_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        ClockItemBean bean = datas.get(position);
        mViewHolder.tvTitle.setText(AndroidUtils.getText(bean.getAttend_time()));
        mViewHolder.tvContent.setText(AndroidUtils.getText(bean.getClock_time()));
        // Both type views are hidden first because a reused row may still show either one. The
        // type text then goes to tvTypeTwo when clock_time is set and to tvTypeOne when it is
        // empty. Example: type_text "X" with an empty clock_time shows only tvTypeOne with "X".
        if (!TextUtils.isEmpty(bean.getType_text())) {
            mViewHolder.tvTypeOne.setVisibility(View.GONE);
            mViewHolder.tvTypeTwo.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getClock_time())) {
                mViewHolder.tvTypeTwo.setVisibility(View.VISIBLE);
                mViewHolder.tvTypeTwo.setText(bean.getType_text());
            } else {
                mViewHolder.tvTypeOne.setVisibility(View.VISIBLE);
                mViewHolder.tvTypeOne.setText(bean.getType_text());
            }
        } else {
            mViewHolder.tvTypeOne.setVisibility(View.GONE);
            mViewHolder.tvTypeTwo.setVisibility(View.GONE);
        }
        // A non-empty clock_time selects the normal round icon; an empty or null one selects the
        // unusual icon.
        if (!TextUtils.isEmpty(bean.getClock_time())) {
            mViewHolder.ivState.setImageResource(R.mipmap.ic_stroke_card_prompt_round_normal);
        } else {
            mViewHolder.ivState.setImageResource(R.mipmap.ic_stroke_card_prompt_round_unusual);
        }
        // Example with three rows: row 0 gets vTop INVISIBLE and vOne VISIBLE, while rows 1 and 2
        // get vTop VISIBLE and vOne GONE. INVISIBLE keeps vTop's space, but GONE removes vOne from
        // the layout.
        if (position == 0) {
            mViewHolder.vTop.setVisibility(View.INVISIBLE);
            mViewHolder.vOne.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.vTop.setVisibility(View.VISIBLE);
            mViewHolder.vOne.setVisibility(View.GONE);
        }
        // Only the last row hides vBottom. With a single row, position 0 is also the last, so both
        // vTop and vBottom are invisible.
        if (position == datas.size() - 1) {
            mViewHolder.vBottom.setVisibility(View.INVISIBLE);
        } else {
            mViewHolder.vBottom.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.v_one)
        View vOne;
        @Bind(R.id.v_top)
        View vTop;
        @Bind(R.id.iv_state)
        ImageView ivState;
        @Bind(R.id.v_middle)
        LinearLayout vMiddle;
        @Bind(R.id.v_bottom)
        View vBottom;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_type_one)
        TextView tvTypeOne;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_type_two)
        TextView tvTypeTwo;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

}
