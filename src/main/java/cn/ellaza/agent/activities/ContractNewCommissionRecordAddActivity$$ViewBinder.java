/*
 * Binds every view field of the commission-record form activity to its layout view, and clears
 * those fields again on unbind. bind finds each id in the source with findRequiredView, then casts
 * the view to the type declared on the matching target field. unbind sets the same 24 fields back
 * to null, in the same order. The fields must therefore not be read between unbind and the next
 * bind.
 */
package cn.ellaza.agent.activities;

import cn.ellaza.agent.R;

/**
 * T is bounded by the activity so that each assignment below is checked against that activity's
 * package-visible fields at compile time.
 */
public class ContractNewCommissionRecordAddActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractNewCommissionRecordAddActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // This single local is reused for every lookup; it holds the found view only until the
        // cast result is stored in its field.
        android.view.View view;
        // Each string argument names the field; ButterKnife puts it in the exception it throws
        // when the view is missing or has the wrong type, so one absent id aborts the whole bind.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
        target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
        // From here on the form rows follow the layout order, and each hint label is bound just
        // before the value view it describes.
        view = finder.findRequiredView(source, R.id.tv_type_hint, "field 'tvTypeHint'");
        target.tvTypeHint = finder.castView(view, R.id.tv_type_hint, "field 'tvTypeHint'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv_no_hint, "field 'tvNoHint'");
        target.tvNoHint = finder.castView(view, R.id.tv_no_hint, "field 'tvNoHint'");
        view = finder.findRequiredView(source, R.id.edt_no, "field 'edtNo'");
        // castView infers its return type from the field, so here the view is cast to the
        // activity's custom edit-text class rather than a plain TextView.
        target.edtNo = finder.castView(view, R.id.edt_no, "field 'edtNo'");
        view = finder.findRequiredView(source, R.id.tv_price_type_hint, "field 'tvPriceTypeHint'");
        target.tvPriceTypeHint = finder.castView(view, R.id.tv_price_type_hint, "field 'tvPriceTypeHint'");
        view = finder.findRequiredView(source, R.id.tv_price_type, "field 'tvPriceType'");
        target.tvPriceType = finder.castView(view, R.id.tv_price_type, "field 'tvPriceType'");
        // llTopLayout and llBottom are containers the activity shows or hides as whole blocks, so
        // they are bound like any other field.
        view = finder.findRequiredView(source, R.id.ll_top_layout, "field 'llTopLayout'");
        target.llTopLayout = finder.castView(view, R.id.ll_top_layout, "field 'llTopLayout'");
        view = finder.findRequiredView(source, R.id.tv_price_hint, "field 'tvPriceHint'");
        target.tvPriceHint = finder.castView(view, R.id.tv_price_hint, "field 'tvPriceHint'");
        view = finder.findRequiredView(source, R.id.edt_unit, "field 'edtUnit'");
        target.edtUnit = finder.castView(view, R.id.edt_unit, "field 'edtUnit'");
        view = finder.findRequiredView(source, R.id.tv_from_hint, "field 'tvFromHint'");
        target.tvFromHint = finder.castView(view, R.id.tv_from_hint, "field 'tvFromHint'");
        view = finder.findRequiredView(source, R.id.tv_from, "field 'tvFrom'");
        target.tvFrom = finder.castView(view, R.id.tv_from, "field 'tvFrom'");
        view = finder.findRequiredView(source, R.id.tv_time_hint, "field 'tvTimeHint'");
        target.tvTimeHint = finder.castView(view, R.id.tv_time_hint, "field 'tvTimeHint'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_math_type_hint, "field 'tvMathTypeHint'");
        target.tvMathTypeHint = finder.castView(view, R.id.tv_math_type_hint, "field 'tvMathTypeHint'");
        view = finder.findRequiredView(source, R.id.tv_math_type, "field 'tvMathType'");
        target.tvMathType = finder.castView(view, R.id.tv_math_type, "field 'tvMathType'");
        view = finder.findRequiredView(source, R.id.tv_remark_hint, "field 'tvRemarkHint'");
        target.tvRemarkHint = finder.castView(view, R.id.tv_remark_hint, "field 'tvRemarkHint'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleSecondright = null;
        target.tvTitleRight = null;
        target.relaTitle = null;
        target.tvTypeHint = null;
        target.tvType = null;
        target.tvNoHint = null;
        target.edtNo = null;
        target.tvPriceTypeHint = null;
        target.tvPriceType = null;
        target.llTopLayout = null;
        target.tvPriceHint = null;
        target.edtUnit = null;
        target.tvFromHint = null;
        target.tvFrom = null;
        target.tvTimeHint = null;
        target.tvTime = null;
        target.tvMathTypeHint = null;
        target.tvMathType = null;
        target.tvRemarkHint = null;
        target.tvRemark = null;
        target.llBottom = null;
        target.tvSave = null;
    }
}
