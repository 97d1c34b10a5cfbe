/*
 * Fills the view fields of a PersonInfoActivity from its inflated layout and clears them again.
 * ButterKnife.bind(this), called in the activity's onCreate right after setContentView, reaches
 * bind, which looks up each id in the source and casts it to the field's declared type, while
 * unbind nulls the same fields. The activity's innitviews and its request callbacks read these
 * fields, so bind has to finish before them, and the fields are null again after unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

/**
 * The type parameter lets this binder serve PersonInfoActivity or any subclass of it, since bind
 * and unbind only touch fields declared on PersonInfoActivity.
 */
public class PersonInfoActivity$$ViewBinder<T extends cn.ellaza.agent.activities.PersonInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required: findRequiredView throws with the quoted field description in
   * its message if the id is absent from source, so a layout missing any of these 39 ids stops the
   * activity when it binds instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference serves every lookup; each found view is stored in its field by
    // castView before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView converts the View to the field's declared type, here a TextView; a view of another
    // class under this id fails with the same field description in the error.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // The round avatar and its background image; the activity loads the same head link into both,
    // with the same fallback drawable.
    view = finder.findRequiredView(source, R.id.iv_head_bg, "field 'ivHeadBg'");
    target.ivHeadBg = finder.castView(view, R.id.iv_head_bg, "field 'ivHeadBg'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    // The sex container and its icon; the activity only changes ivSex, setting the female icon
    // when the sex code is "2" and the male icon otherwise.
    view = finder.findRequiredView(source, R.id.real_sex, "field 'realSex'");
    target.realSex = finder.castView(view, R.id.real_sex, "field 'realSex'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
    target.ivSex = finder.castView(view, R.id.iv_sex, "field 'ivSex'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_job_time, "field 'tvJobTime'");
    target.tvJobTime = finder.castView(view, R.id.tv_job_time, "field 'tvJobTime'");
    view = finder.findRequiredView(source, R.id.tv_job_no, "field 'tvJobNo'");
    target.tvJobNo = finder.castView(view, R.id.tv_job_no, "field 'tvJobNo'");
    view = finder.findRequiredView(source, R.id.tv_job_phone, "field 'tvJobPhone'");
    target.tvJobPhone = finder.castView(view, R.id.tv_job_phone, "field 'tvJobPhone'");
    view = finder.findRequiredView(source, R.id.tv_job_depart, "field 'tvJobDepart'");
    target.tvJobDepart = finder.castView(view, R.id.tv_job_depart, "field 'tvJobDepart'");
    view = finder.findRequiredView(source, R.id.tv_job_title, "field 'tvJobTitle'");
    target.tvJobTitle = finder.castView(view, R.id.tv_job_title, "field 'tvJobTitle'");
    view = finder.findRequiredView(source, R.id.tv_job_towards, "field 'tvJobTowards'");
    target.tvJobTowards = finder.castView(view, R.id.tv_job_towards, "field 'tvJobTowards'");
    // tvEditInfo opens the profile editor on click, the same screen as the first entry of the
    // title-bar popup.
    view = finder.findRequiredView(source, R.id.tv_edit_info, "field 'tvEditInfo'");
    target.tvEditInfo = finder.castView(view, R.id.tv_edit_info, "field 'tvEditInfo'");
    // The card text and its row: the row is shown only when the card field is non-empty, and it is
    // not counted toward llInfo's visibility.
    view = finder.findRequiredView(source, R.id.tv_cards, "field 'tvCards'");
    target.tvCards = finder.castView(view, R.id.tv_cards, "field 'tvCards'");
    view = finder.findRequiredView(source, R.id.ll_cards, "field 'llCards'");
    target.llCards = finder.castView(view, R.id.ll_cards, "field 'llCards'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_nation, "field 'tvNation'");
    target.tvNation = finder.castView(view, R.id.tv_nation, "field 'tvNation'");
    view = finder.findRequiredView(source, R.id.tv_political, "field 'tvPolitical'");
    target.tvPolitical = finder.castView(view, R.id.tv_political, "field 'tvPolitical'");
    view = finder.findRequiredView(source, R.id.tv_marriage, "field 'tvMarriage'");
    target.tvMarriage = finder.castView(view, R.id.tv_marriage, "field 'tvMarriage'");
    view = finder.findRequiredView(source, R.id.tv_education, "field 'tvEducation'");
    target.tvEducation = finder.castView(view, R.id.tv_education, "field 'tvEducation'");
    view = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool'");
    target.tvSchool = finder.castView(view, R.id.tv_school, "field 'tvSchool'");
    view = finder.findRequiredView(source, R.id.tv_school_time, "field 'tvSchoolTime'");
    target.tvSchoolTime = finder.castView(view, R.id.tv_school_time, "field 'tvSchoolTime'");
    view = finder.findRequiredView(source, R.id.ll_more_layout, "field 'llMoreLayout'");
    target.llMoreLayout = finder.castView(view, R.id.ll_more_layout, "field 'llMoreLayout'");
    // The scroll view whose vertical offset drives the title bar's alpha; relaTitle, bound next,
    // is the bar that gets recolored.
    view = finder.findRequiredView(source, R.id.scorllview, "field 'scorllview'");
    target.scorllview = finder.castView(view, R.id.scorllview, "field 'scorllview'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    // Layout shown instead of the avatar when the member has no head image; tapping it, like
    // tapping ivHead, opens the image picker.
    view = finder.findRequiredView(source, R.id.ll_nohead_layout, "field 'llNoheadLayout'");
    target.llNoheadLayout = finder.castView(view, R.id.ll_nohead_layout, "field 'llNoheadLayout'");
    // The eight optional detail rows; each is hidden when its value is empty (or "0" for the two
    // dates), and each shown row adds one to the count that decides llInfo.
    view = finder.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday'");
    target.llBirthday = finder.castView(view, R.id.ll_birthday, "field 'llBirthday'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.ll_nation, "field 'llNation'");
    target.llNation = finder.castView(view, R.id.ll_nation, "field 'llNation'");
    view = finder.findRequiredView(source, R.id.ll_political, "field 'llPolitical'");
    target.llPolitical = finder.castView(view, R.id.ll_political, "field 'llPolitical'");
    view = finder.findRequiredView(source, R.id.ll_marriage, "field 'llMarriage'");
    target.llMarriage = finder.castView(view, R.id.ll_marriage, "field 'llMarriage'");
    view = finder.findRequiredView(source, R.id.ll_education, "field 'llEducation'");
    target.llEducation = finder.castView(view, R.id.ll_education, "field 'llEducation'");
    view = finder.findRequiredView(source, R.id.ll_school, "field 'llSchool'");
    target.llSchool = finder.castView(view, R.id.ll_school, "field 'llSchool'");
    view = finder.findRequiredView(source, R.id.ll_school_time, "field 'llSchoolTime'");
    target.llSchoolTime = finder.castView(view, R.id.ll_school_time, "field 'llSchoolTime'");
    // llInfo wraps the eight detail rows and is hidden when none of them is shown.
    view = finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'");
    target.llInfo = finder.castView(view, R.id.ll_info, "field 'llInfo'");
  }

  /**
   * Nulls all 39 fields in the same order as bind, dropping the activity's references to its
   * views; no view is looked up or changed here.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivHeadBg = null;
    target.ivHead = null;
    target.realSex = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvIntroduce = null;
    target.tvJobTime = null;
    target.tvJobNo = null;
    target.tvJobPhone = null;
    target.tvJobDepart = null;
    target.tvJobTitle = null;
    target.tvJobTowards = null;
    target.tvEditInfo = null;
    target.tvCards = null;
    target.llCards = null;
    target.tvBirthday = null;
    target.tvAddress = null;
    target.tvNation = null;
    target.tvPolitical = null;
    target.tvMarriage = null;
    target.tvEducation = null;
    target.tvSchool = null;
    target.tvSchoolTime = null;
    target.llMoreLayout = null;
    target.scorllview = null;
    target.relaTitle = null;
    target.llNoheadLayout = null;
    target.llBirthday = null;
    target.llAddress = null;
    target.llNation = null;
    target.llPolitical = null;
    target.llMarriage = null;
    target.llEducation = null;
    target.llSchool = null;
    target.llSchoolTime = null;
    target.llInfo = null;
  }
}
