/*
 * Renders a list of AchievementBean rows. Each row shows an avatar, nickname, type, amount and
 * percentage, plus a formula icon that opens a two-part explanation dialog. getView reuses the row
 * the list passes back, keeping its ViewHolder in the view tag, and fills the holder from the bean
 * at that position. It stores the formula strings on the icon itself, so the click handler reads
 * them from the clicked view. getData hands back the list the adapter renders.
 */
package cn.ellaza.agent.adapters;

import android.app.Dialog;
import android.content.Context;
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
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.DialogMaker;

import com.bumptech.glide.Glide;

import java.util.List;

public class ItemContractNewAchievementListAdapter extends BaseAdpater<AchievementBean> {

    public ItemContractNewAchievementListAdapter(Context c, List<AchievementBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemContractNewAchievementListAdapter.ViewHolder viewHolder;
        // A recycled row already carries its holder in its tag, so only a freshly inflated row
        // needs a new ViewHolder. setTag must follow so that the next reuse can cast getTag back
        // to the holder.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_achievement_list_layout, null);
            viewHolder = new ItemContractNewAchievementListAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemContractNewAchievementListAdapter.ViewHolder) convertView.getTag();
        }
        AchievementBean bean = datas.get(position);
        // Hides the divider under the final row, with INVISIBLE keeping its space. The else branch
        // is needed because a recycled view may have been the last row before.
        if (position == datas.size() - 1) {
            viewHolder.vLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }
        viewHolder.tvName.setText(AndroidUtils.getText(bean.getNickname()));
        viewHolder.tvType.setText(AndroidUtils.getText(bean.getType_text()));
        // Glide shows the default face image both when the head link is null (fallback) and when
        // loading fails (error).
        Glide.with(c)
                .load(bean.getHead_link())
                .fallback(R.mipmap.icon_face_defualt)
                .error(R.mipmap.icon_face_defualt)
                .into(viewHolder.imgIcon);
        // Amount text is the getMoneyType result followed by the currency suffix 元.
        viewHolder.tvMoney.setText(AndroidUtils.getMoneyType(bean.getPrice()) + "元");
        // Percentage is wrapped in parentheses, e.g. a ratio of 30 is shown as (30%).
        viewHolder.tvMoneyText.setText("(" + AndroidUtils.getText(bean.getRatio()) + "%)");
        viewHolder.ivFormula.setTag(bean.getFormula_text());
        // The key is the R.string.special resource id, which View.setTag(int, Object) accepts as
        // an application resource id. The value joins formula and price, e.g. formula a*b and
        // price 50 give a*b=50.
        viewHolder.ivFormula.setTag(R.string.special, bean.getFormula() + "=" + bean.getPrice());
        viewHolder.ivFormula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values come from the clicked view's tags rather than a captured bean, so a
                // recycled icon shows the row it currently displays. Both casts require the tagged
                // values to be Strings.
                String formulaText = (String) v.getTag();
                String formulaValue = (String) v.getTag(R.string.special);
                String[] btnarr_fe = {"确定"};
                // The dialog gets one confirm button and two titled sections: formula text and the
                // formula=price line. The callback performs nothing on a button press or on
                // cancel.
                DialogMaker.showTwoAlertDialog(c, "业绩分成公式", formulaText
                        , "业绩分成计算", formulaValue, btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {

                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        }, true, true, null);
            }
        });
        return convertView;
    }

    public List<AchievementBean> getData() {
        return datas;
    }

    static class ViewHolder {
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_money_text)
        TextView tvMoneyText;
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
        @Bind(R.id.iv_formula)
        ImageView ivFormula;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
