/*
 * Connects the detail screen's view fields to its layout views and later clears them again. bind
 * looks up each id in the source through the Finder, requiring the view to exist, and casts it to
 * the type of the field it fills. unbind sets those same fields back to null. The two methods list
 * the same fields, so a field added to or removed from the activity has to change in both.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Turns off the IDE inspections for redundant casts and for inner classes that could be static, so
 * that the binder's casts do not raise warnings.
 */
@SuppressWarnings({"RedundantCast", "InnerClassMayBeStatic"})
public class HouseCollectResourceDetailActivity$$ViewBinder<T extends HouseCollectResourceDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    // Runs once per bind, after the layout has been inflated. The activity's call to
    // ButterKnife.bind(this) makes the activity itself the source, so every lookup searches that
    // activity's content view.
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, and each pair of calls below overwrites it
        // before the cast.
        View view;
        // findRequiredView throws when the id is not in the source, and the quoted field text is
        // used only in that error message. A layout without viewPager therefore fails at bind time
        // rather than later with a null field.
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        // castView converts the found view to the declared field type. If the layout holds a view
        // of another type, the failure happens here and names the field.
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.tv_pic_num, "field 'tvPicNum'");
        target.tvPicNum = finder.castView(view, R.id.tv_pic_num, "field 'tvPicNum'");
        view = finder.findRequiredView(source, R.id.rela_img, "field 'relaImg'");
        target.relaImg = finder.castView(view, R.id.rela_img, "field 'relaImg'");
        view = finder.findRequiredView(source, R.id.tv_house_title, "field 'tvHouseTitle'");
        target.tvHouseTitle = finder.castView(view, R.id.tv_house_title, "field 'tvHouseTitle'");
        view = finder.findRequiredView(source, R.id.tv_house_addr, "field 'tvHouseAddr'");
        target.tvHouseAddr = finder.castView(view, R.id.tv_house_addr, "field 'tvHouseAddr'");
        view = finder.findRequiredView(source, R.id.tv_house_addr_else, "field 'tvHouseAddrElse'");
        target.tvHouseAddrElse = finder.castView(view, R.id.tv_house_addr_else, "field 'tvHouseAddrElse'");
        view = finder.findRequiredView(source, R.id.rela_house_addr_else, "field 'relaHouseAddrElse'");
        target.relaHouseAddrElse = finder.castView(view, R.id.rela_house_addr_else, "field 'relaHouseAddrElse'");
        // tv_house_bar and tv_house_bar1 are two separate labels in the top row. The activity
        // shows one for the saved tag text and the other for the imported mark.
        view = finder.findRequiredView(source, R.id.tv_house_bar, "field 'tvHouseBar'");
        target.tvHouseBar = finder.castView(view, R.id.tv_house_bar, "field 'tvHouseBar'");
        view = finder.findRequiredView(source, R.id.tv_house_bar1, "field 'tvHouseBar1'");
        target.tvHouseBar1 = finder.castView(view, R.id.tv_house_bar1, "field 'tvHouseBar1'");
        view = finder.findRequiredView(source, R.id.ll_house_topcont, "field 'llHouseTopcont'");
        target.llHouseTopcont = finder.castView(view, R.id.ll_house_topcont, "field 'llHouseTopcont'");
        view = finder.findRequiredView(source, R.id.tv_style_hint, "field 'tvStyleHint'");
        target.tvStyleHint = finder.castView(view, R.id.tv_style_hint, "field 'tvStyleHint'");
        view = finder.findRequiredView(source, R.id.tv_style, "field 'tvStyle'");
        target.tvStyle = finder.castView(view, R.id.tv_style, "field 'tvStyle'");
        view = finder.findRequiredView(source, R.id.ll_style, "field 'llStyle'");
        target.llStyle = finder.castView(view, R.id.ll_style, "field 'llStyle'");
        view = finder.findRequiredView(source, R.id.tv_area_hint, "field 'tvAreaHint'");
        target.tvAreaHint = finder.castView(view, R.id.tv_area_hint, "field 'tvAreaHint'");
        view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
        target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
        view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea'");
        target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
        view = finder.findRequiredView(source, R.id.tv_price_hint, "field 'tvPriceHint'");
        target.tvPriceHint = finder.castView(view, R.id.tv_price_hint, "field 'tvPriceHint'");
        view = finder.findRequiredView(source, R.id.tv_price1, "field 'tvPrice1'");
        target.tvPrice1 = finder.castView(view, R.id.tv_price1, "field 'tvPrice1'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
        target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
        view = finder.findRequiredView(source, R.id.tv_buytype_hint, "field 'tvBuytypeHint'");
        target.tvBuytypeHint = finder.castView(view, R.id.tv_buytype_hint, "field 'tvBuytypeHint'");
        view = finder.findRequiredView(source, R.id.tv_buytype, "field 'tvBuytype'");
        target.tvBuytype = finder.castView(view, R.id.tv_buytype, "field 'tvBuytype'");
        view = finder.findRequiredView(source, R.id.ll_buytype, "field 'llBuytype'");
        target.llBuytype = finder.castView(view, R.id.ll_buytype, "field 'llBuytype'");
        view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone'");
        target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
        view = finder.findRequiredView(source, R.id.tv_owner, "field 'tvOwner'");
        target.tvOwner = finder.castView(view, R.id.tv_owner, "field 'tvOwner'");
        view = finder.findRequiredView(source, R.id.ll_owner, "field 'llOwner'");
        target.llOwner = finder.castView(view, R.id.ll_owner, "field 'llOwner'");
        // The id is cast to the activity's own grid type, NoScrollGridView, so the layout element
        // must be that class or a subclass of it.
        view = finder.findRequiredView(source, R.id.gv_year, "field 'gvYear'");
        target.gvYear = finder.castView(view, R.id.gv_year, "field 'gvYear'");
        view = finder.findRequiredView(source, R.id.ll_year, "field 'llYear'");
        target.llYear = finder.castView(view, R.id.ll_year, "field 'llYear'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
        target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
        // The field name differs from the id, so the description text names mObservableScrollView
        // while the lookup uses sv_main_content.
        view = finder.findRequiredView(source, R.id.sv_main_content, "field 'mObservableScrollView'");
        target.mObservableScrollView = finder.castView(view, R.id.sv_main_content, "field 'mObservableScrollView'");
        view = finder.findRequiredView(source, R.id.ll_view_left, "field 'llViewLeft'");
        target.llViewLeft = finder.castView(view, R.id.ll_view_left, "field 'llViewLeft'");
        // Although the id has a tv prefix, the field is a LinearLayout. The cast follows the
        // field's type, so the element in the layout must be a LinearLayout.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // Like tv_title_left, this id with a tv prefix is bound to a LinearLayout field and has to
        // be one in the layout.
        view = finder.findRequiredView(source, R.id.tv_title_share, "field 'tvTitleShare'");
        target.tvTitleShare = finder.castView(view, R.id.tv_title_share, "field 'tvTitleShare'");
        view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
        // rela_title is bound as a LinearLayout, despite its prefix. The activity recolours this
        // bar's background while the page scrolls.
        view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
        target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
        view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
        target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
        view = finder.findRequiredView(source, R.id.ll_check, "field 'llCheck'");
        target.llCheck = finder.castView(view, R.id.ll_check, "field 'llCheck'");
        view = finder.findRequiredView(source, R.id.tv_tagg, "field 'tvTagg'");
        target.tvTagg = finder.castView(view, R.id.tv_tagg, "field 'tvTagg'");
        view = finder.findRequiredView(source, R.id.tv_import, "field 'tvImport'");
        target.tvImport = finder.castView(view, R.id.tv_import, "field 'tvImport'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        // This is the app's own R.id.content, imported from the app's R class, and not the
        // platform's android.R.id.content.
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
    }

    // Undoes bind by dropping each view reference so the target no longer holds the old view
    // hierarchy. After this runs, any use of these fields on the target meets null.
    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order bind set them, which keeps the two lists easy
        // to compare when one of them changes.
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
        // The scroll view field is cleared here as well, so a scroll callback that reached the
        // target after unbind would find it null.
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
        // content is the last field set in bind and the last one cleared, which closes the list of
        // fields.
        target.content = null;
    }
}
