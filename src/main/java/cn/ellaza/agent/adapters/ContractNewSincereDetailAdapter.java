/*
 * Draws the status list of a SincereDetailBean as rows in a vertical timeline. getView hides the
 * connector above the first row and the connectors below the last row. It resets each row to the
 * default text, colour and image its layout had when the holder was created. It then applies the
 * colour and icon for status codes "1", "2" and "3". setData swaps the list and redraws.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.SincereDetailBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class ContractNewSincereDetailAdapter extends BaseAdpater<SincereDetailBean.StatusListBean> {

    /**
     * Reassigned on every getView call to the holder of the row being bound.
     */
    private ViewHolder mViewHolder;

    /**
     * Instance initialisers run after the super constructor, so these read c once it has been
     * passed to BaseAdpater; the three colours are resolved once per adapter instead of once per
     * row.
     */
    private int colorYellow = c.getResources().getColor(R.color.new_yellow_fbb100);
    private int colorGreen = c.getResources().getColor(R.color.new_green_20c063);
    private int colorRed = c.getResources().getColor(R.color.new_red_f74a27);

    public ContractNewSincereDetailAdapter(Context c, List<SincereDetailBean.StatusListBean> datas) {
        super(c, datas);
    }

    public void setData(List<SincereDetailBean.StatusListBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_detail_sincere_status_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        SincereDetailBean.StatusListBean mBean = datas.get(position);

        // The first row's top connector is INVISIBLE rather than GONE, so it keeps its space and
        // the icon stays aligned with the other rows.
        if (position == 0) {
            mViewHolder.vTop.setVisibility(View.INVISIBLE);
        } else {
            mViewHolder.vTop.setVisibility(View.VISIBLE);
        }
        // On the last row all three lower connectors are removed, so the line does not run past
        // the final step; with one item, position 0 is both first and last.
        if (position == datas.size() - 1) {
            mViewHolder.vLine.setVisibility(View.GONE);
            mViewHolder.vBottom.setVisibility(View.GONE);
            mViewHolder.vContBot.setVisibility(View.GONE);
        } else {
            mViewHolder.vLine.setVisibility(View.VISIBLE);
            mViewHolder.vBottom.setVisibility(View.VISIBLE);
            mViewHolder.vContBot.setVisibility(View.VISIBLE);
        }
        mViewHolder.tvTitle.setText(AndroidUtils.getText(mBean.getType_text()));
        // Rows are recycled, so without this reset a row with an empty or unknown status would
        // keep the text, colour and icon of the item it showed before.
        mViewHolder.tvStatus.setText(mViewHolder.defaultStatusText);
        mViewHolder.tvStatus.setTextColor(mViewHolder.defaultStatusColors);
        mViewHolder.vImg.setImageDrawable(mViewHolder.defaultImg);
        // Any non-empty status shows its status_text. "1" gives yellow and "3" red, both with the
        // examining icon, and "2" gives green with the check icon. Any other code keeps the
        // default colour and image set just above.
        if (!TextUtils.isEmpty(mBean.getStatus())) {
            mViewHolder.tvStatus.setText(mBean.getStatus_text());
            if ("1".equals(mBean.getStatus())) {
                mViewHolder.tvStatus.setTextColor(colorYellow);
                mViewHolder.vImg.setImageResource(R.mipmap.ic_member_earnest_money_details_state_examineing);
            } else if ("2".equals(mBean.getStatus())) {
                mViewHolder.tvStatus.setTextColor(colorGreen);
                mViewHolder.vImg.setImageResource(R.mipmap.icon_putaway_list_check);
            } else if ("3".equals(mBean.getStatus())) {
                mViewHolder.tvStatus.setTextColor(colorRed);
                mViewHolder.vImg.setImageResource(R.mipmap.ic_member_earnest_money_details_state_examineing);
            }
        }


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.v_top)
        View vTop;
        @Bind(R.id.v_img)
        ImageView vImg;
        @Bind(R.id.v_middle)
        LinearLayout vMiddle;
        @Bind(R.id.v_bottom)
        View vBottom;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.ll_layout)
        LinearLayout llLayout;
        @Bind(R.id.v_line)
        View vLine;
        @Bind(R.id.v_cont_bot)
        View vContBot;

        /**
         * Defaults captured from the freshly bound layout, used to reset a recycled row before
         * each bind.
         */
        CharSequence defaultStatusText;
        ColorStateList defaultStatusColors;
        Drawable defaultImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read right after binding and before any getView change, so these are the values the
            // row layout declares.
            defaultStatusText = tvStatus.getText();
            defaultStatusColors = tvStatus.getTextColors();
            defaultImg = vImg.getDrawable();
        }
    }

}
