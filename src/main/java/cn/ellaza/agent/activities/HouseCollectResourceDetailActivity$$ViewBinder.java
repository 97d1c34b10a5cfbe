package cn.ellaza.agent.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollGridView;
import cn.ellaza.agent.views.ObservableScrollView;

/**
 * This is the binder for the detail screen. The bound fields are package-private, so it can assign
 * them directly from the same package.
 */
@SuppressWarnings({"RedundantCast", "InnerClassMayBeStatic"})
public class HouseCollectResourceDetailActivity$$ViewBinder<T extends HouseCollectResourceDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    // Each view is looked up by id and then cast to the field's declared type. The quoted field
    // name is used in the error that names a missing or mistyped view.
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the layout has no view with this id, so every id listed
        // here must exist in the layout.
        view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        // castView throws if the view's class does not match the field type. Changing a field's
        // type therefore needs a matching layout change.
        target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.tv_pic_num, "field 'tvPicNum'");
        target.tvPicNum = (TextView) finder.castView(view, R.id.tv_pic_num, "field 'tvPicNum'");
        view = (View) finder.findRequiredView(source, R.id.rela_img, "field 'relaImg'");
        target.relaImg = (RelativeLayout) finder.castView(view, R.id.rela_img, "field 'relaImg'");
        view = (View) finder.findRequiredView(source, R.id.tv_house_title, "field 'tvHouseTitle'");
        target.tvHouseTitle = (TextView) finder.castView(view, R.id.tv_house_title, "field 'tvHouseTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_house_addr, "field 'tvHouseAddr'");
        target.tvHouseAddr = (TextView) finder.castView(view, R.id.tv_house_addr, "field 'tvHouseAddr'");
        view = (View) finder.findRequiredView(source, R.id.tv_house_addr_else, "field 'tvHouseAddrElse'");
        target.tvHouseAddrElse = (TextView) finder.castView(view, R.id.tv_house_addr_else, "field 'tvHouseAddrElse'");
        view = (View) finder.findRequiredView(source, R.id.rela_house_addr_else, "field 'relaHouseAddrElse'");
        target.relaHouseAddrElse = (RelativeLayout) finder.castView(view, R.id.rela_house_addr_else, "field 'relaHouseAddrElse'");
        view = (View) finder.findRequiredView(source, R.id.tv_house_bar, "field 'tvHouseBar'");
        target.tvHouseBar = (TextView) finder.castView(view, R.id.tv_house_bar, "field 'tvHouseBar'");
        view = (View) finder.findRequiredView(source, R.id.tv_house_bar1, "field 'tvHouseBar1'");
        target.tvHouseBar1 = (TextView) finder.castView(view, R.id.tv_house_bar1, "field 'tvHouseBar1'");
        view = (View) finder.findRequiredView(source, R.id.ll_house_topcont, "field 'llHouseTopcont'");
        target.llHouseTopcont = (LinearLayout) finder.castView(view, R.id.ll_house_topcont, "field 'llHouseTopcont'");
        view = (View) finder.findRequiredView(source, R.id.tv_style_hint, "field 'tvStyleHint'");
        target.tvStyleHint = (TextView) finder.castView(view, R.id.tv_style_hint, "field 'tvStyleHint'");
        view = (View) finder.findRequiredView(source, R.id.tv_style, "field 'tvStyle'");
        target.tvStyle = (TextView) finder.castView(view, R.id.tv_style, "field 'tvStyle'");
        view = (View) finder.findRequiredView(source, R.id.ll_style, "field 'llStyle'");
        target.llStyle = (LinearLayout) finder.castView(view, R.id.ll_style, "field 'llStyle'");
        view = (View) finder.findRequiredView(source, R.id.tv_area_hint, "field 'tvAreaHint'");
        target.tvAreaHint = (TextView) finder.castView(view, R.id.tv_area_hint, "field 'tvAreaHint'");
        view = (View) finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
        target.tvArea = (TextView) finder.castView(view, R.id.tv_area, "field 'tvArea'");
        view = (View) finder.findRequiredView(source, R.id.ll_area, "field 'llArea'");
        target.llArea = (LinearLayout) finder.castView(view, R.id.ll_area, "field 'llArea'");
        view = (View) finder.findRequiredView(source, R.id.tv_price_hint, "field 'tvPriceHint'");
        target.tvPriceHint = (TextView) finder.castView(view, R.id.tv_price_hint, "field 'tvPriceHint'");
        view = (View) finder.findRequiredView(source, R.id.tv_price1, "field 'tvPrice1'");
        target.tvPrice1 = (TextView) finder.castView(view, R.id.tv_price1, "field 'tvPrice1'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
        target.llPrice = (LinearLayout) finder.castView(view, R.id.ll_price, "field 'llPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_buytype_hint, "field 'tvBuytypeHint'");
        target.tvBuytypeHint = (TextView) finder.castView(view, R.id.tv_buytype_hint, "field 'tvBuytypeHint'");
        view = (View) finder.findRequiredView(source, R.id.tv_buytype, "field 'tvBuytype'");
        target.tvBuytype = (TextView) finder.castView(view, R.id.tv_buytype, "field 'tvBuytype'");
        view = (View) finder.findRequiredView(source, R.id.ll_buytype, "field 'llBuytype'");
        target.llBuytype = (LinearLayout) finder.castView(view, R.id.ll_buytype, "field 'llBuytype'");
        view = (View) finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone'");
        target.ivPhone = (ImageView) finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_owner, "field 'tvOwner'");
        target.tvOwner = (TextView) finder.castView(view, R.id.tv_owner, "field 'tvOwner'");
        view = (View) finder.findRequiredView(source, R.id.ll_owner, "field 'llOwner'");
        target.llOwner = (LinearLayout) finder.castView(view, R.id.ll_owner, "field 'llOwner'");
        view = (View) finder.findRequiredView(source, R.id.gv_year, "field 'gvYear'");
        target.gvYear = (NoScrollGridView) finder.castView(view, R.id.gv_year, "field 'gvYear'");
        view = (View) finder.findRequiredView(source, R.id.ll_year, "field 'llYear'");
        target.llYear = (LinearLayout) finder.castView(view, R.id.ll_year, "field 'llYear'");
        view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = (TextView) finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = (View) finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
        target.llRemark = (LinearLayout) finder.castView(view, R.id.ll_remark, "field 'llRemark'");
        // The id sv_main_content is bound to mObservableScrollView. The field name does not follow
        // the id.
        view = (View) finder.findRequiredView(source, R.id.sv_main_content, "field 'mObservableScrollView'");
        target.mObservableScrollView = (ObservableScrollView) finder.castView(view, R.id.sv_main_content, "field 'mObservableScrollView'");
        view = (View) finder.findRequiredView(source, R.id.ll_view_left, "field 'llViewLeft'");
        target.llViewLeft = (LinearLayout) finder.castView(view, R.id.ll_view_left, "field 'llViewLeft'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        // tv_title_left is bound as a LinearLayout, despite its prefix. The cast follows the
        // field's type, not its name.
        target.tvTitleLeft = (LinearLayout) finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_share, "field 'tvTitleShare'");
        // tv_title_share is also a LinearLayout, which matches the field declared in the activity.
        target.tvTitleShare = (LinearLayout) finder.castView(view, R.id.tv_title_share, "field 'tvTitleShare'");
        view = (View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = (LinearLayout) finder.castView(view, R.id.ll_right, "field 'llRight'");
        view = (View) finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
        // rela_title is cast to LinearLayout, so the layout must define it as one.
        target.relaTitle = (LinearLayout) finder.castView(view, R.id.rela_title, "field 'relaTitle'");
        view = (View) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
        target.llSearch = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'llSearch'");
        view = (View) finder.findRequiredView(source, R.id.ll_check, "field 'llCheck'");
        target.llCheck = (LinearLayout) finder.castView(view, R.id.ll_check, "field 'llCheck'");
        view = (View) finder.findRequiredView(source, R.id.tv_tagg, "field 'tvTagg'");
        target.tvTagg = (TextView) finder.castView(view, R.id.tv_tagg, "field 'tvTagg'");
        view = (View) finder.findRequiredView(source, R.id.tv_import, "field 'tvImport'");
        target.tvImport = (TextView) finder.castView(view, R.id.tv_import, "field 'tvImport'");
        view = (View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        view = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = (RelativeLayout) finder.castView(view, R.id.content, "field 'content'");
    }

    // After unbind every view field is null, so no callback may touch the views once it has run.
    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order they were bound, one line per bound field.
        target.viewPager = null;
        target.tvPicNum = null;
        target.relaImg = null;
        target.tvHouseTitle = null;
        target.tvHouseAddr = null;
        target.tvHouseAddrElse = null;
        target.relaHouseAddrElse = null;
        target.tvHouseBar = null;
        target.tvHouseBar1 = null;
        target.llHouseTopcont = null;
        target.tvStyleHint = null;
        target.tvStyle = null;
        target.llStyle = null;
        target.tvAreaHint = null;
        target.tvArea = null;
        target.llArea = null;
        target.tvPriceHint = null;
        target.tvPrice1 = null;
        target.tvPrice = null;
        target.llPrice = null;
        target.tvBuytypeHint = null;
        target.tvBuytype = null;
        target.llBuytype = null;
        target.ivPhone = null;
        target.tvOwner = null;
        target.llOwner = null;
        target.gvYear = null;
        target.llYear = null;
        target.tvRemark = null;
        target.llRemark = null;
        target.mObservableScrollView = null;
        target.llViewLeft = null;
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleShare = null;
        target.llRight = null;
        target.relaTitle = null;
        target.llSearch = null;
        target.llCheck = null;
        target.tvTagg = null;
        target.tvImport = null;
        target.llBottom = null;
        target.content = null;
    }
}
