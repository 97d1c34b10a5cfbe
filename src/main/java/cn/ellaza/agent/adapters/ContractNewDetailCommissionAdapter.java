/*
 * Fills a list of commission rows from AchievementBean items; each row shows a nickname, a type,
 * an amount in yuan, a ratio and a head image. Each row also has a formula button that opens a
 * dialog with two texts. getView inflates or reuses a row and writes into it through ViewHolder.
 * It stores the formula text and the calculation text as tags on the button, and the click handler
 * reads them back from the clicked view. setData swaps the whole list and asks the list to redraw.
 */
package cn.ellaza.agent.adapters;

import android.app.Dialog;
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
import cn.ellaza.agent.beans.AchievementBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.DialogMaker;

import java.util.List;

/**
 * @功能描述：合同经纪佣金adapter
 */
public class ContractNewDetailCommissionAdapter extends BaseAdpater<AchievementBean> {
    /**
     * Holds only the holder of the row bound most recently; each getView call reassigns it before
     * any use, so it carries nothing from one row to the next.
     */
    private ViewHolder mViewHolder;

    public ContractNewDetailCommissionAdapter(Context c, List<AchievementBean> list) {
        super(c, list);
    }
    /**
     * Replaces the list reference, then notifyDataSetChanged makes the list call getView again for
     * its visible rows.
     */
    public void setData (List<AchievementBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its holder kept as the view's tag; a recycled row gives back
        // that same holder through getTag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_achievement_list_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final AchievementBean itemBean = datas.get(position);
        // Hides the divider only under the last row. The else branch is needed because a recycled
        // row may have hidden it before: with 3 items, position 2 hides it and position 0 shows it
        // again.
        if(position == datas.size() - 1){
            mViewHolder.vLine.setVisibility(View.GONE);
        }else {
            mViewHolder.vLine.setVisibility(View.VISIBLE);
        }
        mViewHolder.tvName.setText(AndroidUtils.getText(itemBean.getNickname()));
        mViewHolder.tvType.setText(AndroidUtils.getText(itemBean.getType_text()));
        // The amount gets a 元 suffix and the ratio is wrapped as (ratio%), so a ratio of 30 is
        // shown as (30%).
        mViewHolder.tvMoney.setText(AndroidUtils.getMoneyType(itemBean.getPrice()) + "元");
        mViewHolder.tvMoneyText.setText("(" + AndroidUtils.getText(itemBean.getRatio()) + "%)");
        SundryUtils.setImageToImageViewWithOutAddr (c, itemBean.getHead_link(), mViewHolder.imgIcon, R.mipmap.icon_face_defualt);
        //公式按钮
        mViewHolder.ivFormula.setTag(itemBean.getFormula_text());//这是来显示公式的
        // Formula type "1" hides the ratio text and any other or empty type shows it; the click
        // handler below uses the same test to pick the dialog title, 固定业绩公式 instead of 业绩分成公式.
        if (!TextUtils.isEmpty(itemBean.getFormula_type()) && "1".equals(itemBean.getFormula_type())) {
            mViewHolder.tvMoneyText.setVisibility(View.GONE);
        }else {
            mViewHolder.tvMoneyText.setVisibility(View.VISIBLE);
        }
        // The second tag is keyed by a resource id, as setTag(int, Object) requires, and holds the
        // calculation line. With a fund f above zero it reads formula*(1-f%) =price; otherwise it
        // reads formula=price.
        if (itemBean.getFund() > 0) {
            mViewHolder.ivFormula.setTag(R.string.special, itemBean.getFormula()+"*(1-"+itemBean.getFund()+"%) ="+itemBean.getPrice());//这是来显示提成计算的
        }else {
            mViewHolder.ivFormula.setTag(R.string.special, itemBean.getFormula() + "=" + itemBean.getPrice());//这是来显示提成计算的
        }
        // A new listener replaces the old one on every bind, so a recycled button never keeps the
        // previous item. itemBean is captured here, while both texts are read from the clicked
        // view's tags.
        mViewHolder.ivFormula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = (String) v.getTag();
                String content1 = (String) v.getTag(R.string.special);
                String title = "业绩分成公式";
                if (!TextUtils.isEmpty(itemBean.getFormula_type()) && "1".equals(itemBean.getFormula_type())) {
                    title = "固定业绩公式";
                }
                // Passes a single 确定 button, and both callbacks are empty, so the dialog only
                // shows the formula and calculation texts.
                final String[] btnarr_fe = new String[] { "确定" };
                DialogMaker.showTwoAlertDialog(c, title, content, "业绩分成计算", content1, btnarr_fe, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int index, Object anything) {

                    }
                    @Override
                    public void onCancelDialog(Dialog dialog, Object anything) {

                    }
                }, true, true, null);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_money_text)
        TextView tvMoneyText;
        @Bind(R.id.iv_formula)
        ImageView ivFormula;
        @Bind(R.id.ll_right)
        LinearLayout llRight;
        @Bind(R.id.img_icon)
        CircleImageView imgIcon;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
