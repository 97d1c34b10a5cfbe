/*
 * Binds the eleven views of a contract list row to the holder's fields by resource id and clears
 * them on unbind. Each view is located in the source, checked as required and cast to the field's
 * declared type, including the avatar as CircleImageView and the contact button. This must happen
 * before the adapter sets text, images or click listeners on them.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

public class ContractListAcapter$ViewHolder$$ViewBinder<T extends ContractListAcapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * source is the row root passed to ButterKnife.bind from the holder. The finder searches
     * inside it, so every id must belong to the row layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_houseinfo, "field 'tvHouseinfo'");
        target.tvHouseinfo = finder.castView(view, R.id.tv_houseinfo, "field 'tvHouseinfo'");
        view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
        target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
        view = finder.findRequiredView(source, R.id.tv_moneytips, "field 'tvMoneytips'");
        target.tvMoneytips = finder.castView(view, R.id.tv_moneytips, "field 'tvMoneytips'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
        target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
        // This cast succeeds only if the layout declares a CircleImageView at img_avatar, since
        // the field has that type.
        view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
        target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
        view = finder.findRequiredView(source, R.id.tv_buyer, "field 'tvBuyer'");
        target.tvBuyer = finder.castView(view, R.id.tv_buyer, "field 'tvBuyer'");
        view = finder.findRequiredView(source, R.id.tv_buyername, "field 'tvBuyername'");
        target.tvBuyername = finder.castView(view, R.id.tv_buyername, "field 'tvBuyername'");
        view = finder.findRequiredView(source, R.id.img_house, "field 'imgHouse'");
        target.imgHouse = finder.castView(view, R.id.img_house, "field 'imgHouse'");
        // The contact view is cast to Button to match the field. The adapter attaches its click
        // listener to this field.
        view = finder.findRequiredView(source, R.id.btn_contact, "field 'btnContact'");
        target.btnContact = finder.castView(view, R.id.btn_contact, "field 'btnContact'");
    }

    /**
     * Releasing all eleven references lets the holder outlive its row without keeping the views
     * reachable.
     */
    @Override public void unbind(T target) {
        target.tvName = null;
        target.tvHouseinfo = null;
        target.tvAddr = null;
        target.tvMoneytips = null;
        target.tvMoney = null;
        target.tvTips = null;
        target.imgAvatar = null;
        target.tvBuyer = null;
        target.tvBuyername = null;
        target.imgHouse = null;
        target.btnContact = null;
    }
}
