/*
 * Binds the seventeen layout views of the resume screen to the matching package-visible fields of
 * a CreateResumeActivity, and later sets those fields back to null. bind and unbind cover the same
 * seventeen fields, so a field added to one method must also be added to the other.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.PhoneEditText;

/**
 * ButterKnife finds this class by the activity's class name plus the $$ViewBinder suffix when the
 * activity calls ButterKnife.bind(this). The type bound on T lets the same binder fill a
 * CreateResumeActivity or any subclass of it.
 */
public class CreateResumeActivity$$ViewBinder<T extends CreateResumeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps: findRequiredView looks the id up inside source, which here
   * is the activity itself, and castView converts the result to the field's declared type. The
   * quoted text only names the field in the error ButterKnife raises when the view is absent or of
   * another type, so a layout missing any of these ids fails at bind time rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every pair, so each castView must follow its own
    // findRequiredView before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_resume_name, "field 'etResumeName'");
    target.etResumeName = finder.castView(view, R.id.et_resume_name, "field 'etResumeName'");
    view = finder.findRequiredView(source, R.id.tv_resume_sex, "field 'tvResumeSex'");
    target.tvResumeSex = finder.castView(view, R.id.tv_resume_sex, "field 'tvResumeSex'");
    view = finder.findRequiredView(source, R.id.edt_resume_nation, "field 'edtResumeNation'");
    target.edtResumeNation = finder.castView(view, R.id.edt_resume_nation, "field 'edtResumeNation'");
    view = finder.findRequiredView(source, R.id.tv_resume_age, "field 'tvResumeAge'");
    target.tvResumeAge = finder.castView(view, R.id.tv_resume_age, "field 'tvResumeAge'");
    view = finder.findRequiredView(source, R.id.edt_resume_card, "field 'edtResumeCard'");
    target.edtResumeCard = finder.castView(view, R.id.edt_resume_card, "field 'edtResumeCard'");
    view = finder.findRequiredView(source, R.id.edt_resume_origin, "field 'edtResumeOrigin'");
    target.edtResumeOrigin = finder.castView(view, R.id.edt_resume_origin, "field 'edtResumeOrigin'");
    view = finder.findRequiredView(source, R.id.iv_cardimg_font, "field 'ivCardimgFont'");
    target.ivCardimgFont = finder.castView(view, R.id.iv_cardimg_font, "field 'ivCardimgFont'");
    view = finder.findRequiredView(source, R.id.iv_cardimg_back, "field 'ivCardimgBack'");
    target.ivCardimgBack = finder.castView(view, R.id.iv_cardimg_back, "field 'ivCardimgBack'");
    view = finder.findRequiredView(source, R.id.edt_resume_address, "field 'edtResumeAddress'");
    target.edtResumeAddress = finder.castView(view, R.id.edt_resume_address, "field 'edtResumeAddress'");
    view = finder.findRequiredView(source, R.id.edt_resume_contacts, "field 'edtResumeContacts'");
    target.edtResumeContacts = finder.castView(view, R.id.edt_resume_contacts, "field 'edtResumeContacts'");
    // This id must be a PhoneEditText in the layout, not a plain EditText, or the cast fails.
    view = finder.findRequiredView(source, R.id.edt_resume_contacts_phone, "field 'edtResumeContactsPhone'");
    target.edtResumeContactsPhone = finder.castView(view, R.id.edt_resume_contacts_phone, "field 'edtResumeContactsPhone'");
    view = finder.findRequiredView(source, R.id.edt_resume_contacts_relation, "field 'edtResumeContactsRelation'");
    target.edtResumeContactsRelation = finder.castView(view, R.id.edt_resume_contacts_relation, "field 'edtResumeContactsRelation'");
    view = finder.findRequiredView(source, R.id.edt_resume_content, "field 'edtResumeContent'");
    target.edtResumeContent = finder.castView(view, R.id.edt_resume_content, "field 'edtResumeContent'");
    view = finder.findRequiredView(source, R.id.btn_regist, "field 'btnRegist'");
    target.btnRegist = finder.castView(view, R.id.btn_regist, "field 'btnRegist'");
  }

  /**
   * Clearing every field drops the activity's references to its views. After this runs, any code
   * in the activity that touches one of these fields would hit a NullPointerException until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.etResumeName = null;
    target.tvResumeSex = null;
    target.edtResumeNation = null;
    target.tvResumeAge = null;
    target.edtResumeCard = null;
    target.edtResumeOrigin = null;
    target.ivCardimgFont = null;
    target.ivCardimgBack = null;
    target.edtResumeAddress = null;
    target.edtResumeContacts = null;
    target.edtResumeContactsPhone = null;
    target.edtResumeContactsRelation = null;
    target.edtResumeContent = null;
    target.btnRegist = null;
  }
}
