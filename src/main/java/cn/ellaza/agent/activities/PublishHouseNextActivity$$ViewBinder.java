/*
 * Binds the widgets of a house-publishing screen to fields of the activity, using the ButterKnife
 * library's ViewBinder contract. The bind method looks up each widget in the source by its R.id
 * and casts it to the type of the matching field on the target. The unbind method sets those same
 * fields back to null. The two methods share no state of their own: everything they touch lives on
 * the target, so the target's fields must be visible from this package. ButterKnife is expected to
 * call bind before the fields are read and unbind when the bindings are dropped.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound on T ties this binder to PublishHouseNextActivity and its subclasses, so a
 * subclass that keeps these fields reuses the same binding code. Each assignment below compiles
 * only if the field exists and is not private.
 */
public class PublishHouseNextActivity$$ViewBinder<T extends cn.ellaza.agent.activities.PublishHouseNextActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called with the finder that suits the source, such as an Activity or a View, so the same
   * lookup code serves both kinds of root.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; it holds only the last found view and carries
    // nothing from one field to the next.
    View view;
    // findRequiredView throws if no view with this id exists under the source. The quoted text
    // names the field, so the error points at the field rather than at a raw id number.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    // castView converts the found View to the declared type of btnLeft, which Java infers from the
    // assignment target. A layout that gives this id to an incompatible widget fails here with the
    // field name in the message, rather than later at first use.
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    // Lookups run top to bottom and stop at the first failure, so a missing id leaves every
    // earlier field set and every later field untouched on the target.
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvHouseNo, "field 'tvHouseNo'");
    target.tvHouseNo = finder.castView(view, R.id.tvHouseNo, "field 'tvHouseNo'");
    view = finder.findRequiredView(source, R.id.tvHouseModel, "field 'tvHouseModel'");
    target.tvHouseModel = finder.castView(view, R.id.tvHouseModel, "field 'tvHouseModel'");
    // The ids tvHouseMode2 through tvHouseMode5 each get a separate field of their own; their ids
    // and field names match tvHouseModel only in prefix, so each must exist separately in the
    // layout.
    view = finder.findRequiredView(source, R.id.tvHouseMode2, "field 'tvHouseMode2'");
    target.tvHouseMode2 = finder.castView(view, R.id.tvHouseMode2, "field 'tvHouseMode2'");
    view = finder.findRequiredView(source, R.id.tvHouseMode3, "field 'tvHouseMode3'");
    target.tvHouseMode3 = finder.castView(view, R.id.tvHouseMode3, "field 'tvHouseMode3'");
    view = finder.findRequiredView(source, R.id.tvHouseMode4, "field 'tvHouseMode4'");
    target.tvHouseMode4 = finder.castView(view, R.id.tvHouseMode4, "field 'tvHouseMode4'");
    view = finder.findRequiredView(source, R.id.tvHouseMode5, "field 'tvHouseMode5'");
    target.tvHouseMode5 = finder.castView(view, R.id.tvHouseMode5, "field 'tvHouseMode5'");
    // The et-prefixed fields are bound exactly like the others. The binder does not check the
    // widget class itself; castView relies on the field's declared type.
    view = finder.findRequiredView(source, R.id.etHouseArea, "field 'etHouseArea'");
    target.etHouseArea = finder.castView(view, R.id.etHouseArea, "field 'etHouseArea'");
    view = finder.findRequiredView(source, R.id.etHouseInnerArea, "field 'etHouseInnerArea'");
    target.etHouseInnerArea = finder.castView(view, R.id.etHouseInnerArea, "field 'etHouseInnerArea'");
    view = finder.findRequiredView(source, R.id.etHouseMyPrice, "field 'etHouseMyPrice'");
    target.etHouseMyPrice = finder.castView(view, R.id.etHouseMyPrice, "field 'etHouseMyPrice'");
    view = finder.findRequiredView(source, R.id.etHouseAllPrice, "field 'etHouseAllPrice'");
    target.etHouseAllPrice = finder.castView(view, R.id.etHouseAllPrice, "field 'etHouseAllPrice'");
    view = finder.findRequiredView(source, R.id.etHousePrice, "field 'etHousePrice'");
    target.etHousePrice = finder.castView(view, R.id.etHousePrice, "field 'etHousePrice'");
    // The resource id uses an underscore (gv_houseForward) while the field is camel case
    // (gvHouseForward). The description string carries the field name, so renaming either side
    // means editing both the id constant and the message.
    view = finder.findRequiredView(source, R.id.gv_houseForward, "field 'gvHouseForward'");
    target.gvHouseForward = finder.castView(view, R.id.gv_houseForward, "field 'gvHouseForward'");
    view = finder.findRequiredView(source, R.id.gv_houseDecorate, "field 'gvHouseDecorate'");
    target.gvHouseDecorate = finder.castView(view, R.id.gv_houseDecorate, "field 'gvHouseDecorate'");
    view = finder.findRequiredView(source, R.id.gv_houseType, "field 'gvHouseType'");
    target.gvHouseType = finder.castView(view, R.id.gv_houseType, "field 'gvHouseType'");
    view = finder.findRequiredView(source, R.id.tvBuildingYear, "field 'tvBuildingYear'");
    target.tvBuildingYear = finder.castView(view, R.id.tvBuildingYear, "field 'tvBuildingYear'");
    view = finder.findRequiredView(source, R.id.tvHouseAge, "field 'tvHouseAge'");
    target.tvHouseAge = finder.castView(view, R.id.tvHouseAge, "field 'tvHouseAge'");
    // This block of gv fields runs through gv_houseLicence and follows the same underscore-id,
    // camel-case-field pattern. A renamed layout id breaks compilation here, because R.id no
    // longer has the constant.
    view = finder.findRequiredView(source, R.id.gv_houseGetType, "field 'gvHouseGetType'");
    target.gvHouseGetType = finder.castView(view, R.id.gv_houseGetType, "field 'gvHouseGetType'");
    view = finder.findRequiredView(source, R.id.gv_houseFacility, "field 'gvHouseFacility'");
    target.gvHouseFacility = finder.castView(view, R.id.gv_houseFacility, "field 'gvHouseFacility'");
    view = finder.findRequiredView(source, R.id.gv_houseSpecial, "field 'gvHouseSpecial'");
    target.gvHouseSpecial = finder.castView(view, R.id.gv_houseSpecial, "field 'gvHouseSpecial'");
    view = finder.findRequiredView(source, R.id.gv_houseProperType, "field 'gvHouseProperType'");
    target.gvHouseProperType = finder.castView(view, R.id.gv_houseProperType, "field 'gvHouseProperType'");
    view = finder.findRequiredView(source, R.id.gv_houseLoan, "field 'gvHouseLoan'");
    target.gvHouseLoan = finder.castView(view, R.id.gv_houseLoan, "field 'gvHouseLoan'");
    view = finder.findRequiredView(source, R.id.gv_houseBuyType, "field 'gvHouseBuyType'");
    target.gvHouseBuyType = finder.castView(view, R.id.gv_houseBuyType, "field 'gvHouseBuyType'");
    view = finder.findRequiredView(source, R.id.gv_houseTaxType, "field 'gvHouseTaxType'");
    target.gvHouseTaxType = finder.castView(view, R.id.gv_houseTaxType, "field 'gvHouseTaxType'");
    view = finder.findRequiredView(source, R.id.gv_houseNowStatus, "field 'gvHouseNowStatus'");
    target.gvHouseNowStatus = finder.castView(view, R.id.gv_houseNowStatus, "field 'gvHouseNowStatus'");
    view = finder.findRequiredView(source, R.id.gv_houseProright, "field 'gvHouseProright'");
    target.gvHouseProright = finder.castView(view, R.id.gv_houseProright, "field 'gvHouseProright'");
    view = finder.findRequiredView(source, R.id.gv_houseLicence, "field 'gvHouseLicence'");
    target.gvHouseLicence = finder.castView(view, R.id.gv_houseLicence, "field 'gvHouseLicence'");
    // From here, most ids mix underscores, such as tv_fileup, while some, such as etOwnerName, do
    // not. Always copy the exact R.id constant rather than deriving it from the field name.
    view = finder.findRequiredView(source, R.id.tv_fileup, "field 'tvFileup'");
    target.tvFileup = finder.castView(view, R.id.tv_fileup, "field 'tvFileup'");
    view = finder.findRequiredView(source, R.id.etOwnerName, "field 'etOwnerName'");
    target.etOwnerName = finder.castView(view, R.id.etOwnerName, "field 'etOwnerName'");
    view = finder.findRequiredView(source, R.id.etOwnerPhone, "field 'etOwnerPhone'");
    target.etOwnerPhone = finder.castView(view, R.id.etOwnerPhone, "field 'etOwnerPhone'");
    // The container fields here and at btn_add and btn_del are bound once at bind time. Views
    // added to them later are not tracked by this binder.
    view = finder.findRequiredView(source, R.id.ll_pubhouse_persons, "field 'llPubhousePersons'");
    target.llPubhousePersons = finder.castView(view, R.id.ll_pubhouse_persons, "field 'llPubhousePersons'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel'");
    target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'");
    view = finder.findRequiredView(source, R.id.ll_relationarea, "field 'llRelationarea'");
    target.llRelationarea = finder.castView(view, R.id.ll_relationarea, "field 'llRelationarea'");
    // Field tvCancle is spelled as it stands in the target class; renaming it requires changing
    // both the assignment here and the null assignment in unbind.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
    // tvMask is a required view like every other one here. Every lookup in this method uses
    // findRequiredView, so no widget is treated as optional and a layout variant without it fails
    // the whole bind.
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ll_housenumber, "field 'llHousenumber'");
    target.llHousenumber = finder.castView(view, R.id.ll_housenumber, "field 'llHousenumber'");
    view = finder.findRequiredView(source, R.id.ll_pubhouse_owers, "field 'llPubhouseOwers'");
    target.llPubhouseOwers = finder.castView(view, R.id.ll_pubhouse_owers, "field 'llPubhouseOwers'");
    view = finder.findRequiredView(source, R.id.btn_addower, "field 'btnAddower'");
    target.btnAddower = finder.castView(view, R.id.btn_addower, "field 'btnAddower'");
    view = finder.findRequiredView(source, R.id.btn_delower, "field 'btnDelower'");
    target.btnDelower = finder.castView(view, R.id.btn_delower, "field 'btnDelower'");
    view = finder.findRequiredView(source, R.id.tv_relation, "field 'tvRelation'");
    target.tvRelation = finder.castView(view, R.id.tv_relation, "field 'tvRelation'");
    view = finder.findRequiredView(source, R.id.ll_relationarea_else, "field 'llRelationareaElse'");
    target.llRelationareaElse = finder.castView(view, R.id.ll_relationarea_else, "field 'llRelationareaElse'");
    // The id is ll_keylayout but the field is llKeyLayout, with a capital L inside. The
    // description string uses the field spelling, which differs from the id in both case and
    // separator.
    view = finder.findRequiredView(source, R.id.ll_keylayout, "field 'llKeyLayout'");
    target.llKeyLayout = finder.castView(view, R.id.ll_keylayout, "field 'llKeyLayout'");
    view = finder.findRequiredView(source, R.id.tv_allchose, "field 'tvAllchose'");
    target.tvAllchose = finder.castView(view, R.id.tv_allchose, "field 'tvAllchose'");
    view = finder.findRequiredView(source, R.id.tv_key_addtype, "field 'tvKeyAddtype'");
    target.tvKeyAddtype = finder.castView(view, R.id.tv_key_addtype, "field 'tvKeyAddtype'");
    view = finder.findRequiredView(source, R.id.tv_key_addaddr, "field 'tvKeyAddaddr'");
    target.tvKeyAddaddr = finder.castView(view, R.id.tv_key_addaddr, "field 'tvKeyAddaddr'");
    view = finder.findRequiredView(source, R.id.ll_keyaddr, "field 'llKeyaddr'");
    target.llKeyaddr = finder.castView(view, R.id.ll_keyaddr, "field 'llKeyaddr'");
    view = finder.findRequiredView(source, R.id.tv_add_hint, "field 'tvAddHint'");
    target.tvAddHint = finder.castView(view, R.id.tv_add_hint, "field 'tvAddHint'");
    view = finder.findRequiredView(source, R.id.btn_keyadd, "field 'btnKeyadd'");
    target.btnKeyadd = finder.castView(view, R.id.btn_keyadd, "field 'btnKeyadd'");
    // The upload-label and container pairs, tv_contractup with ll_contract and tv_qrup with ll_qr,
    // are only assigned here. Any visibility or click behaviour for them must be set by the
    // activity after bind returns.
    view = finder.findRequiredView(source, R.id.tv_contractup, "field 'tvContractup'");
    target.tvContractup = finder.castView(view, R.id.tv_contractup, "field 'tvContractup'");
    view = finder.findRequiredView(source, R.id.ll_contract, "field 'llContract'");
    target.llContract = finder.castView(view, R.id.ll_contract, "field 'llContract'");
    view = finder.findRequiredView(source, R.id.tv_qrup, "field 'tvQrup'");
    target.tvQrup = finder.castView(view, R.id.tv_qrup, "field 'tvQrup'");
    view = finder.findRequiredView(source, R.id.ll_qr, "field 'llQr'");
    target.llQr = finder.castView(view, R.id.ll_qr, "field 'llQr'");
    // The address rows come in three numbered groups (One, Two, Three). Each group binds four
    // views in the same order: an et field, then the Chose, Mb and Hint tv fields. Adding a fourth
    // group means repeating all four lookups here and all four nulls in unbind.
    view = finder.findRequiredView(source, R.id.et_address_one, "field 'etAddressOne'");
    target.etAddressOne = finder.castView(view, R.id.et_address_one, "field 'etAddressOne'");
    view = finder.findRequiredView(source, R.id.tv_address_one_chose, "field 'tvAddressOneChose'");
    target.tvAddressOneChose = finder.castView(view, R.id.tv_address_one_chose, "field 'tvAddressOneChose'");
    view = finder.findRequiredView(source, R.id.tv_address_one_mb, "field 'tvAddressOneMb'");
    target.tvAddressOneMb = finder.castView(view, R.id.tv_address_one_mb, "field 'tvAddressOneMb'");
    view = finder.findRequiredView(source, R.id.tv_address_one_hint, "field 'tvAddressOneHint'");
    target.tvAddressOneHint = finder.castView(view, R.id.tv_address_one_hint, "field 'tvAddressOneHint'");
    view = finder.findRequiredView(source, R.id.et_address_two, "field 'etAddressTwo'");
    target.etAddressTwo = finder.castView(view, R.id.et_address_two, "field 'etAddressTwo'");
    view = finder.findRequiredView(source, R.id.tv_address_two_chose, "field 'tvAddressTwoChose'");
    target.tvAddressTwoChose = finder.castView(view, R.id.tv_address_two_chose, "field 'tvAddressTwoChose'");
    view = finder.findRequiredView(source, R.id.tv_address_two_mb, "field 'tvAddressTwoMb'");
    target.tvAddressTwoMb = finder.castView(view, R.id.tv_address_two_mb, "field 'tvAddressTwoMb'");
    view = finder.findRequiredView(source, R.id.tv_address_two_hint, "field 'tvAddressTwoHint'");
    target.tvAddressTwoHint = finder.castView(view, R.id.tv_address_two_hint, "field 'tvAddressTwoHint'");
    view = finder.findRequiredView(source, R.id.et_address_three, "field 'etAddressThree'");
    target.etAddressThree = finder.castView(view, R.id.et_address_three, "field 'etAddressThree'");
    view = finder.findRequiredView(source, R.id.tv_address_three_chose, "field 'tvAddressThreeChose'");
    target.tvAddressThreeChose = finder.castView(view, R.id.tv_address_three_chose, "field 'tvAddressThreeChose'");
    view = finder.findRequiredView(source, R.id.tv_address_three_mb, "field 'tvAddressThreeMb'");
    target.tvAddressThreeMb = finder.castView(view, R.id.tv_address_three_mb, "field 'tvAddressThreeMb'");
    view = finder.findRequiredView(source, R.id.tv_address_three_hint, "field 'tvAddressThreeHint'");
    target.tvAddressThreeHint = finder.castView(view, R.id.tv_address_three_hint, "field 'tvAddressThreeHint'");
    // A final unnumbered address group follows the same four-view pattern, with etAddflatsAddress
    // as its edit field and tvAddressChose, tvAddressMb and tvAddressHint as its labels.
    view = finder.findRequiredView(source, R.id.et_addflats_address, "field 'etAddflatsAddress'");
    target.etAddflatsAddress = finder.castView(view, R.id.et_addflats_address, "field 'etAddflatsAddress'");
    view = finder.findRequiredView(source, R.id.tv_address_chose, "field 'tvAddressChose'");
    target.tvAddressChose = finder.castView(view, R.id.tv_address_chose, "field 'tvAddressChose'");
    view = finder.findRequiredView(source, R.id.tv_address_mb, "field 'tvAddressMb'");
    target.tvAddressMb = finder.castView(view, R.id.tv_address_mb, "field 'tvAddressMb'");
    view = finder.findRequiredView(source, R.id.tv_address_hint, "field 'tvAddressHint'");
    // bind sets 72 fields in total and attaches no listeners, so the activity registers any click
    // or text handlers itself.
    target.tvAddressHint = finder.castView(view, R.id.tv_address_hint, "field 'tvAddressHint'");
  }

  /**
   * Clears exactly the fields that bind assigned, in the same order. The target then no longer
   * holds references to the views, but any code that reads these fields afterwards will see null.
   */
  @Override
  public void unbind(T target) {
    // unbind only writes null and never touches the views. Listeners or adapters the activity set
    // on these widgets stay attached to the views themselves, which now just lose their field
    // reference.
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.tvHouseNo = null;
    target.tvHouseModel = null;
    target.tvHouseMode2 = null;
    target.tvHouseMode3 = null;
    target.tvHouseMode4 = null;
    target.tvHouseMode5 = null;
    target.etHouseArea = null;
    target.etHouseInnerArea = null;
    target.etHouseMyPrice = null;
    target.etHouseAllPrice = null;
    target.etHousePrice = null;
    target.gvHouseForward = null;
    target.gvHouseDecorate = null;
    target.gvHouseType = null;
    target.tvBuildingYear = null;
    target.tvHouseAge = null;
    target.gvHouseGetType = null;
    target.gvHouseFacility = null;
    target.gvHouseSpecial = null;
    target.gvHouseProperType = null;
    target.gvHouseLoan = null;
    target.gvHouseBuyType = null;
    target.gvHouseTaxType = null;
    target.gvHouseNowStatus = null;
    target.gvHouseProright = null;
    target.gvHouseLicence = null;
    target.tvFileup = null;
    target.etOwnerName = null;
    target.etOwnerPhone = null;
    target.llPubhousePersons = null;
    target.btnAdd = null;
    target.btnDel = null;
    target.llRelationarea = null;
    target.tvSubmit = null;
    target.tvCancle = null;
    target.tvMask = null;
    target.llHousenumber = null;
    target.llPubhouseOwers = null;
    target.btnAddower = null;
    target.btnDelower = null;
    target.tvRelation = null;
    target.llRelationareaElse = null;
    target.llKeyLayout = null;
    target.tvAllchose = null;
    target.tvKeyAddtype = null;
    target.tvKeyAddaddr = null;
    target.llKeyaddr = null;
    target.tvAddHint = null;
    target.btnKeyadd = null;
    target.tvContractup = null;
    target.llContract = null;
    target.tvQrup = null;
    target.llQr = null;
    // The numbered address groups are cleared in the same four-field order they were bound in.
    // This keeps the two methods easy to compare line by line when a field is added or removed.
    target.etAddressOne = null;
    target.tvAddressOneChose = null;
    target.tvAddressOneMb = null;
    target.tvAddressOneHint = null;
    target.etAddressTwo = null;
    target.tvAddressTwoChose = null;
    target.tvAddressTwoMb = null;
    target.tvAddressTwoHint = null;
    target.etAddressThree = null;
    target.tvAddressThreeChose = null;
    target.tvAddressThreeMb = null;
    target.tvAddressThreeHint = null;
    target.etAddflatsAddress = null;
    target.tvAddressChose = null;
    target.tvAddressMb = null;
    // Any field added to bind must also be added here. Otherwise that reference outlives unbind,
    // while the other 72 become null.
    target.tvAddressHint = null;
  }
}
