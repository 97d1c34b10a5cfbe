/*
 * Wires the views of PersonInfoEditActivity to its layout through ButterKnife's binder contract.
 * bind looks up each required view by resource id in the source, casts it to the declared type of
 * its field and stores it on the target. unbind sets the same fields back to null. The binder
 * keeps no state of its own because all views live on the target activity, so bind must run before
 * any code reads those fields, and after unbind they are null again.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

/**
 * The bound T extends PersonInfoEditActivity, which lets bind and unbind write the activity's
 * package-private view fields directly. That is why this binder lives in the same package as the
 * activity.
 */
public class PersonInfoEditActivity$$ViewBinder<T extends PersonInfoEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every pair of lines follows one pattern. findRequiredView fails on a missing id instead of
   * returning null, and uses the quoted field description in its error. castView then turns the
   * plain View into the field's type, so a layout whose view type differs from the field fails
   * here at bind time rather than later. The source is the object the finder searches, such as the
   * activity itself when ButterKnife.bind(this) is called.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only labels the failure message; it does not affect which view is found.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // rela_title is stored in a RelativeLayout field, so the title bar root in the layout has to
    // be that type or the cast fails.
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    // The head image is cast to the app's CircleImageView class rather than to a plain ImageView.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_cards, "field 'tvCards'");
    target.tvCards = finder.castView(view, R.id.tv_cards, "field 'tvCards'");
    view = finder.findRequiredView(source, R.id.iv_cards_one, "field 'ivCardsOne'");
    target.ivCardsOne = finder.castView(view, R.id.iv_cards_one, "field 'ivCardsOne'");
    view = finder.findRequiredView(source, R.id.iv_cards_two, "field 'ivCardsTwo'");
    target.ivCardsTwo = finder.castView(view, R.id.iv_cards_two, "field 'ivCardsTwo'");
    // ll_cards_pics is the clickable container for both card images and is cast to LinearLayout,
    // while the two images above it are plain ImageView fields.
    view = finder.findRequiredView(source, R.id.ll_cards_pics, "field 'llCardsPics'");
    target.llCardsPics = finder.castView(view, R.id.ll_cards_pics, "field 'llCardsPics'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.tv_native, "field 'tvNative'");
    target.tvNative = finder.castView(view, R.id.tv_native, "field 'tvNative'");
    view = finder.findRequiredView(source, R.id.tv_nation, "field 'tvNation'");
    target.tvNation = finder.castView(view, R.id.tv_nation, "field 'tvNation'");
    view = finder.findRequiredView(source, R.id.tv_politics, "field 'tvPolitics'");
    target.tvPolitics = finder.castView(view, R.id.tv_politics, "field 'tvPolitics'");
    view = finder.findRequiredView(source, R.id.tv_marriage, "field 'tvMarriage'");
    target.tvMarriage = finder.castView(view, R.id.tv_marriage, "field 'tvMarriage'");
    view = finder.findRequiredView(source, R.id.tv_education, "field 'tvEducation'");
    target.tvEducation = finder.castView(view, R.id.tv_education, "field 'tvEducation'");
    view = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool'");
    target.tvSchool = finder.castView(view, R.id.tv_school, "field 'tvSchool'");
    view = finder.findRequiredView(source, R.id.tv_school_time, "field 'tvSchoolTime'");
    target.tvSchoolTime = finder.castView(view, R.id.tv_school_time, "field 'tvSchoolTime'");
    view = finder.findRequiredView(source, R.id.tv_bank_account, "field 'tvBankAccount'");
    target.tvBankAccount = finder.castView(view, R.id.tv_bank_account, "field 'tvBankAccount'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_qq_account, "field 'tvQqAccount'");
    target.tvQqAccount = finder.castView(view, R.id.tv_qq_account, "field 'tvQqAccount'");
    view = finder.findRequiredView(source, R.id.tv_wx_account, "field 'tvWxAccount'");
    target.tvWxAccount = finder.castView(view, R.id.tv_wx_account, "field 'tvWxAccount'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tv_phone_else, "field 'tvPhoneElse'");
    target.tvPhoneElse = finder.castView(view, R.id.tv_phone_else, "field 'tvPhoneElse'");
    view = finder.findRequiredView(source, R.id.tv_address_now, "field 'tvAddressNow'");
    target.tvAddressNow = finder.castView(view, R.id.tv_address_now, "field 'tvAddressNow'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_father_name, "field 'tvFatherName'");
    target.tvFatherName = finder.castView(view, R.id.tv_father_name, "field 'tvFatherName'");
    view = finder.findRequiredView(source, R.id.tv_father_phone, "field 'tvFatherPhone'");
    target.tvFatherPhone = finder.castView(view, R.id.tv_father_phone, "field 'tvFatherPhone'");
    view = finder.findRequiredView(source, R.id.tv_father_birthday, "field 'tvFatherBirthday'");
    target.tvFatherBirthday = finder.castView(view, R.id.tv_father_birthday, "field 'tvFatherBirthday'");
    view = finder.findRequiredView(source, R.id.tv_mother_name, "field 'tvMotherName'");
    target.tvMotherName = finder.castView(view, R.id.tv_mother_name, "field 'tvMotherName'");
    // The ids and field names spelled mather are used as they stand; the id here must match the
    // layout exactly, including that spelling, or the lookup fails.
    view = finder.findRequiredView(source, R.id.tv_mather_phone, "field 'tvMatherPhone'");
    target.tvMatherPhone = finder.castView(view, R.id.tv_mather_phone, "field 'tvMatherPhone'");
    view = finder.findRequiredView(source, R.id.tv_mather_birthday, "field 'tvMatherBirthday'");
    target.tvMatherBirthday = finder.castView(view, R.id.tv_mather_birthday, "field 'tvMatherBirthday'");
    view = finder.findRequiredView(source, R.id.tv_quick_name, "field 'tvQuickName'");
    target.tvQuickName = finder.castView(view, R.id.tv_quick_name, "field 'tvQuickName'");
    view = finder.findRequiredView(source, R.id.tv_quick_phone, "field 'tvQuickPhone'");
    target.tvQuickPhone = finder.castView(view, R.id.tv_quick_phone, "field 'tvQuickPhone'");
    view = finder.findRequiredView(source, R.id.tv_quick_relation, "field 'tvQuickRelation'");
    target.tvQuickRelation = finder.castView(view, R.id.tv_quick_relation, "field 'tvQuickRelation'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_work_history, "field 'tvWorkHistory'");
    target.tvWorkHistory = finder.castView(view, R.id.tv_work_history, "field 'tvWorkHistory'");
    view = finder.findRequiredView(source, R.id.tv_favourite, "field 'tvFavourite'");
    target.tvFavourite = finder.castView(view, R.id.tv_favourite, "field 'tvFavourite'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
  }

  /**
   * Releases every view reference that bind assigned, in the same order, so the activity no longer
   * holds views after unbinding. Any field added to bind needs a matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.tvSex = null;
    target.tvCards = null;
    target.ivCardsOne = null;
    target.ivCardsTwo = null;
    target.llCardsPics = null;
    target.tvBirthday = null;
    target.tvNative = null;
    target.tvNation = null;
    target.tvPolitics = null;
    target.tvMarriage = null;
    target.tvEducation = null;
    target.tvSchool = null;
    target.tvSchoolTime = null;
    target.tvBankAccount = null;
    target.tvBankName = null;
    target.tvQqAccount = null;
    target.tvWxAccount = null;
    target.tvEmail = null;
    target.tvPhoneElse = null;
    target.tvAddressNow = null;
    target.tvAddress = null;
    target.tvFatherName = null;
    target.tvFatherPhone = null;
    target.tvFatherBirthday = null;
    target.tvMotherName = null;
    target.tvMatherPhone = null;
    target.tvMatherBirthday = null;
    target.tvQuickName = null;
    target.tvQuickPhone = null;
    target.tvQuickRelation = null;
    target.tvIntroduce = null;
    target.tvWorkHistory = null;
    target.tvFavourite = null;
    target.tvRemark = null;
  }
}
