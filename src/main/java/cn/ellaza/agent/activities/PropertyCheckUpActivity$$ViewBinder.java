/*
 * Connects the check-up screen's layout to the activity's view fields. bind resolves each resource
 * ID against the given source and stores the cast result on the target, and unbind clears those
 * same fields again. Each field takes two linked steps: a required lookup through the Finder, then
 * a cast to the field's declared type. A missing ID or a type mismatch therefore stops binding
 * with an exception that quotes the field name. Binding needs the layout to be in place first, and
 * unbind reverses it field by field.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound lets the same binder serve PropertyCheckUpActivity or any subclass. Because it
 * writes the fields directly, each one must be reachable from this package rather than private.
 */
public class PropertyCheckUpActivity$$ViewBinder<T extends PropertyCheckUpActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the finder knows how to search, such as the activity itself or a root view,
   * and the finder decides how an ID is looked up in it. Fields are assigned one at a time. If a
   * lookup throws partway, the fields already set stay set and the rest keep their earlier values.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup. Between the two calls of each pair it holds only
    // the uncast result.
    View view;
    // findRequiredView throws instead of returning null when the ID is absent from source, so no
    // field can be null after a bind that completes. The quoted text only names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView takes its target type from the assignment, so a TextView field makes this a
    // TextView cast. On a mismatch it reports the ID and field text instead of throwing a bare
    // ClassCastException.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
    target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
    // The post button is bound like any other view. No click listener is attached here, so any
    // handling for it has to be set up by the activity.
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost'");
    target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_hall, "field 'tvHall'");
    target.tvHall = finder.castView(view, R.id.tv_hall, "field 'tvHall'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_property, "field 'tvProperty'");
    target.tvProperty = finder.castView(view, R.id.tv_property, "field 'tvProperty'");
    // Each radio group below comes after its buttons. The buttons suffixed A and B, plus C for
    // three-option groups, are bound first, then the group itself, for example rbPersonnumA,
    // rbPersonnumB, then rgPersonnum. The order does not change the result, since every lookup is
    // independent.
    view = finder.findRequiredView(source, R.id.rb_personnum_a, "field 'rbPersonnumA'");
    target.rbPersonnumA = finder.castView(view, R.id.rb_personnum_a, "field 'rbPersonnumA'");
    view = finder.findRequiredView(source, R.id.rb_personnum_b, "field 'rbPersonnumB'");
    target.rbPersonnumB = finder.castView(view, R.id.rb_personnum_b, "field 'rbPersonnumB'");
    view = finder.findRequiredView(source, R.id.rg_personnum, "field 'rgPersonnum'");
    target.rgPersonnum = finder.castView(view, R.id.rg_personnum, "field 'rgPersonnum'");
    view = finder.findRequiredView(source, R.id.rb_name_a, "field 'rbNameA'");
    target.rbNameA = finder.castView(view, R.id.rb_name_a, "field 'rbNameA'");
    view = finder.findRequiredView(source, R.id.rb_name_b, "field 'rbNameB'");
    target.rbNameB = finder.castView(view, R.id.rb_name_b, "field 'rbNameB'");
    view = finder.findRequiredView(source, R.id.rg_name, "field 'rgName'");
    target.rgName = finder.castView(view, R.id.rg_name, "field 'rgName'");
    view = finder.findRequiredView(source, R.id.rb_cards_a, "field 'rbCardsA'");
    target.rbCardsA = finder.castView(view, R.id.rb_cards_a, "field 'rbCardsA'");
    view = finder.findRequiredView(source, R.id.rb_cards_b, "field 'rbCardsB'");
    target.rbCardsB = finder.castView(view, R.id.rb_cards_b, "field 'rbCardsB'");
    view = finder.findRequiredView(source, R.id.rg_cards, "field 'rgCards'");
    target.rgCards = finder.castView(view, R.id.rg_cards, "field 'rgCards'");
    // This group has three buttons, rbIsallA, rbIsallB and rbIsallC, all sharing the isall prefix
    // with rgIsall, unlike the two-button groups above it.
    view = finder.findRequiredView(source, R.id.rb_isall_a, "field 'rbIsallA'");
    target.rbIsallA = finder.castView(view, R.id.rb_isall_a, "field 'rbIsallA'");
    view = finder.findRequiredView(source, R.id.rb_isall_b, "field 'rbIsallB'");
    target.rbIsallB = finder.castView(view, R.id.rb_isall_b, "field 'rbIsallB'");
    view = finder.findRequiredView(source, R.id.rb_isall_c, "field 'rbIsallC'");
    target.rbIsallC = finder.castView(view, R.id.rb_isall_c, "field 'rbIsallC'");
    view = finder.findRequiredView(source, R.id.rg_isall, "field 'rgIsall'");
    target.rgIsall = finder.castView(view, R.id.rg_isall, "field 'rgIsall'");
    // Another three-button group, with the same shape as the isall group directly above.
    view = finder.findRequiredView(source, R.id.rb_isnext_a, "field 'rbIsnextA'");
    target.rbIsnextA = finder.castView(view, R.id.rb_isnext_a, "field 'rbIsnextA'");
    view = finder.findRequiredView(source, R.id.rb_isnext_b, "field 'rbIsnextB'");
    target.rbIsnextB = finder.castView(view, R.id.rb_isnext_b, "field 'rbIsnextB'");
    view = finder.findRequiredView(source, R.id.rb_isnext_c, "field 'rbIsnextC'");
    target.rbIsnextC = finder.castView(view, R.id.rb_isnext_c, "field 'rbIsnextC'");
    view = finder.findRequiredView(source, R.id.rg_isnext, "field 'rgIsnext'");
    target.rgIsnext = finder.castView(view, R.id.rg_isnext, "field 'rgIsnext'");
    view = finder.findRequiredView(source, R.id.rb_propertyreal_a, "field 'rbPropertyrealA'");
    target.rbPropertyrealA = finder.castView(view, R.id.rb_propertyreal_a, "field 'rbPropertyrealA'");
    view = finder.findRequiredView(source, R.id.rb_propertyreal_b, "field 'rbPropertyrealB'");
    target.rbPropertyrealB = finder.castView(view, R.id.rb_propertyreal_b, "field 'rbPropertyrealB'");
    view = finder.findRequiredView(source, R.id.rg_propertyreal, "field 'rgPropertyreal'");
    target.rgPropertyreal = finder.castView(view, R.id.rg_propertyreal, "field 'rgPropertyreal'");
    view = finder.findRequiredView(source, R.id.rb_cardsreal_a, "field 'rbCardsrealA'");
    target.rbCardsrealA = finder.castView(view, R.id.rb_cardsreal_a, "field 'rbCardsrealA'");
    view = finder.findRequiredView(source, R.id.rb_cardsreal_b, "field 'rbCardsrealB'");
    target.rbCardsrealB = finder.castView(view, R.id.rb_cardsreal_b, "field 'rbCardsrealB'");
    view = finder.findRequiredView(source, R.id.rg_cardsreal, "field 'rgCardsreal'");
    target.rgCardsreal = finder.castView(view, R.id.rg_cardsreal, "field 'rgCardsreal'");
    view = finder.findRequiredView(source, R.id.rb_isclose_a, "field 'rbIscloseA'");
    target.rbIscloseA = finder.castView(view, R.id.rb_isclose_a, "field 'rbIscloseA'");
    view = finder.findRequiredView(source, R.id.rb_isclose_b, "field 'rbIscloseB'");
    target.rbIscloseB = finder.castView(view, R.id.rb_isclose_b, "field 'rbIscloseB'");
    view = finder.findRequiredView(source, R.id.rg_isclose, "field 'rgIsclose'");
    target.rgIsclose = finder.castView(view, R.id.rg_isclose, "field 'rgIsclose'");
    view = finder.findRequiredView(source, R.id.rb_issale_a, "field 'rbIssaleA'");
    target.rbIssaleA = finder.castView(view, R.id.rb_issale_a, "field 'rbIssaleA'");
    view = finder.findRequiredView(source, R.id.rb_issale_b, "field 'rbIssaleB'");
    target.rbIssaleB = finder.castView(view, R.id.rb_issale_b, "field 'rbIssaleB'");
    view = finder.findRequiredView(source, R.id.rg_issale, "field 'rgIssale'");
    target.rgIssale = finder.castView(view, R.id.rg_issale, "field 'rgIssale'");
    view = finder.findRequiredView(source, R.id.rb_ismortgage_a, "field 'rbIsmortgageA'");
    target.rbIsmortgageA = finder.castView(view, R.id.rb_ismortgage_a, "field 'rbIsmortgageA'");
    view = finder.findRequiredView(source, R.id.rb_ismortgage_b, "field 'rbIsmortgageB'");
    target.rbIsmortgageB = finder.castView(view, R.id.rb_ismortgage_b, "field 'rbIsmortgageB'");
    view = finder.findRequiredView(source, R.id.rg_ismortgage, "field 'rgIsmortgage'");
    target.rgIsmortgage = finder.castView(view, R.id.rg_ismortgage, "field 'rgIsmortgage'");
    view = finder.findRequiredView(source, R.id.rb_landtype_a, "field 'rbLandtypeA'");
    target.rbLandtypeA = finder.castView(view, R.id.rb_landtype_a, "field 'rbLandtypeA'");
    view = finder.findRequiredView(source, R.id.rb_landtype_b, "field 'rbLandtypeB'");
    target.rbLandtypeB = finder.castView(view, R.id.rb_landtype_b, "field 'rbLandtypeB'");
    view = finder.findRequiredView(source, R.id.rg_landtype, "field 'rgLandtype'");
    target.rgLandtype = finder.castView(view, R.id.rg_landtype, "field 'rgLandtype'");
    view = finder.findRequiredView(source, R.id.rb_housefrom_a, "field 'rbHousefromA'");
    target.rbHousefromA = finder.castView(view, R.id.rb_housefrom_a, "field 'rbHousefromA'");
    view = finder.findRequiredView(source, R.id.rb_housefrom_b, "field 'rbHousefromB'");
    target.rbHousefromB = finder.castView(view, R.id.rb_housefrom_b, "field 'rbHousefromB'");
    view = finder.findRequiredView(source, R.id.rb_housefrom_c, "field 'rbHousefromC'");
    target.rbHousefromC = finder.castView(view, R.id.rb_housefrom_c, "field 'rbHousefromC'");
    view = finder.findRequiredView(source, R.id.rg_housefrom, "field 'rgHousefrom'");
    target.rgHousefrom = finder.castView(view, R.id.rg_housefrom, "field 'rgHousefrom'");
    // Plain text views for house type and check time sit between the radio groups and the picture
    // area. They are bound with the same lookup-and-cast pair.
    view = finder.findRequiredView(source, R.id.tv_housetype, "field 'tvHousetype'");
    target.tvHousetype = finder.castView(view, R.id.tv_housetype, "field 'tvHousetype'");
    view = finder.findRequiredView(source, R.id.tv_checktime, "field 'tvChecktime'");
    target.tvChecktime = finder.castView(view, R.id.tv_checktime, "field 'tvChecktime'");
    // llNosale and llSale are bound as separate containers, and the lines between them cover a
    // picture slot and an upload layout. Both must exist in the layout at bind time even if one is
    // hidden, because a required lookup ignores visibility.
    view = finder.findRequiredView(source, R.id.ll_nosale, "field 'llNosale'");
    target.llNosale = finder.castView(view, R.id.ll_nosale, "field 'llNosale'");
    view = finder.findRequiredView(source, R.id.iv_picone, "field 'ivPicone'");
    target.ivPicone = finder.castView(view, R.id.iv_picone, "field 'ivPicone'");
    view = finder.findRequiredView(source, R.id.real_addone, "field 'realAddone'");
    target.realAddone = finder.castView(view, R.id.real_addone, "field 'realAddone'");
    view = finder.findRequiredView(source, R.id.ll_uppiclayout, "field 'llUppiclayout'");
    target.llUppiclayout = finder.castView(view, R.id.ll_uppiclayout, "field 'llUppiclayout'");
    view = finder.findRequiredView(source, R.id.ll_sale, "field 'llSale'");
    target.llSale = finder.castView(view, R.id.ll_sale, "field 'llSale'");
    view = finder.findRequiredView(source, R.id.rela_all, "field 'relaAll'");
    target.relaAll = finder.castView(view, R.id.rela_all, "field 'relaAll'");
    view = finder.findRequiredView(source, R.id.ll_isallnext, "field 'llIsallnext'");
    target.llIsallnext = finder.castView(view, R.id.ll_isallnext, "field 'llIsallnext'");
    // Each no-sale choice pairs an ImageView with a layout, for A, B and C, and rgNosale is bound
    // after them. No radio buttons are bound for this group, only those image and layout views.
    view = finder.findRequiredView(source, R.id.iv_nosale_a, "field 'ivNosaleA'");
    target.ivNosaleA = finder.castView(view, R.id.iv_nosale_a, "field 'ivNosaleA'");
    view = finder.findRequiredView(source, R.id.ll_nosale_a, "field 'llNosaleA'");
    target.llNosaleA = finder.castView(view, R.id.ll_nosale_a, "field 'llNosaleA'");
    view = finder.findRequiredView(source, R.id.iv_nosale_b, "field 'ivNosaleB'");
    target.ivNosaleB = finder.castView(view, R.id.iv_nosale_b, "field 'ivNosaleB'");
    view = finder.findRequiredView(source, R.id.ll_nosale_b, "field 'llNosaleB'");
    target.llNosaleB = finder.castView(view, R.id.ll_nosale_b, "field 'llNosaleB'");
    view = finder.findRequiredView(source, R.id.iv_nosale_c, "field 'ivNosaleC'");
    target.ivNosaleC = finder.castView(view, R.id.iv_nosale_c, "field 'ivNosaleC'");
    view = finder.findRequiredView(source, R.id.ll_nosale_c, "field 'llNosaleC'");
    target.llNosaleC = finder.castView(view, R.id.ll_nosale_c, "field 'llNosaleC'");
    view = finder.findRequiredView(source, R.id.rg_nosale, "field 'rgNosale'");
    target.rgNosale = finder.castView(view, R.id.rg_nosale, "field 'rgNosale'");
    // The sale choices repeat that pattern with two pairs, A and B. rgSale follows them as the
    // last field bound.
    view = finder.findRequiredView(source, R.id.iv_sale_a, "field 'ivSaleA'");
    target.ivSaleA = finder.castView(view, R.id.iv_sale_a, "field 'ivSaleA'");
    view = finder.findRequiredView(source, R.id.ll_sale_a, "field 'llSaleA'");
    target.llSaleA = finder.castView(view, R.id.ll_sale_a, "field 'llSaleA'");
    view = finder.findRequiredView(source, R.id.iv_sale_b, "field 'ivSaleB'");
    target.ivSaleB = finder.castView(view, R.id.iv_sale_b, "field 'ivSaleB'");
    view = finder.findRequiredView(source, R.id.ll_sale_b, "field 'llSaleB'");
    target.llSaleB = finder.castView(view, R.id.ll_sale_b, "field 'llSaleB'");
    view = finder.findRequiredView(source, R.id.rg_sale, "field 'rgSale'");
    target.rgSale = finder.castView(view, R.id.rg_sale, "field 'rgSale'");
  }

  /**
   * Sets the same 69 fields that bind assigns back to null, in the same order, so the activity no
   * longer holds references to those views. Any read of them afterwards gets null.
   */
  @Override public void unbind(T target) {
    // Only the target's fields are touched. The views themselves are not removed or changed, and
    // no finder is needed.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.relaTop = null;
    target.btnPost = null;
    target.ivHead = null;
    target.tvTitle = null;
    target.tvHall = null;
    target.tvAddress = null;
    target.tvProperty = null;
    target.rbPersonnumA = null;
    target.rbPersonnumB = null;
    target.rgPersonnum = null;
    target.rbNameA = null;
    target.rbNameB = null;
    target.rgName = null;
    target.rbCardsA = null;
    target.rbCardsB = null;
    target.rgCards = null;
    target.rbIsallA = null;
    target.rbIsallB = null;
    target.rbIsallC = null;
    target.rgIsall = null;
    target.rbIsnextA = null;
    target.rbIsnextB = null;
    target.rbIsnextC = null;
    target.rgIsnext = null;
    target.rbPropertyrealA = null;
    target.rbPropertyrealB = null;
    target.rgPropertyreal = null;
    target.rbCardsrealA = null;
    target.rbCardsrealB = null;
    target.rgCardsreal = null;
    target.rbIscloseA = null;
    target.rbIscloseB = null;
    target.rgIsclose = null;
    target.rbIssaleA = null;
    target.rbIssaleB = null;
    target.rgIssale = null;
    target.rbIsmortgageA = null;
    target.rbIsmortgageB = null;
    target.rgIsmortgage = null;
    target.rbLandtypeA = null;
    target.rbLandtypeB = null;
    target.rgLandtype = null;
    target.rbHousefromA = null;
    target.rbHousefromB = null;
    target.rbHousefromC = null;
    target.rgHousefrom = null;
    target.tvHousetype = null;
    target.tvChecktime = null;
    target.llNosale = null;
    target.ivPicone = null;
    target.realAddone = null;
    target.llUppiclayout = null;
    target.llSale = null;
    target.relaAll = null;
    target.llIsallnext = null;
    target.ivNosaleA = null;
    target.llNosaleA = null;
    target.ivNosaleB = null;
    target.llNosaleB = null;
    target.ivNosaleC = null;
    target.llNosaleC = null;
    target.rgNosale = null;
    target.ivSaleA = null;
    target.llSaleA = null;
    target.ivSaleB = null;
    target.llSaleB = null;
    // Every field is cleared without a check, so calling unbind twice, or before bind, just writes
    // null again.
    target.rgSale = null;
  }
}
