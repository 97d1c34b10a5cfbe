/*
 * Connects the report screen's layout to its fields. bind looks up fourteen views by resource id
 * in the given source and stores each one on the target activity, cast to the field's declared
 * type; unbind clears the same fourteen fields. bind needs the layout to be inflated already,
 * which ReportActivitry does in onCreate before calling ButterKnife.bind(this). The target's
 * fields are package-private, so this class in the same package can assign them directly.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.MyEditTextView;
import cn.ellaza.agent.views.MyListView;

public class ReportActivitry$$ViewBinder<T extends ReportActivitry> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, so a layout that lacks any of these ids fails here,
     * naming the quoted field, instead of leaving that field null. castView then converts the view
     * to the field's type, for example et_add_ownerphone to MyEditTextView and listview to
     * MyListView.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each value is consumed by the castView on the
        // following line before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
        target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.edt_cont, "field 'edtCont'");
        target.edtCont = finder.castView(view, R.id.edt_cont, "field 'edtCont'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.et_add_ownerphone, "field 'etAddOwnerphone'");
        target.etAddOwnerphone = finder.castView(view, R.id.et_add_ownerphone, "field 'etAddOwnerphone'");
        view = finder.findRequiredView(source, R.id.tv_tipsadd, "field 'tvTipsadd'");
        target.tvTipsadd = finder.castView(view, R.id.tv_tipsadd, "field 'tvTipsadd'");
        view = finder.findRequiredView(source, R.id.et_add_code, "field 'etAddCode'");
        target.etAddCode = finder.castView(view, R.id.et_add_code, "field 'etAddCode'");
        view = finder.findRequiredView(source, R.id.tv_add_getcode, "field 'tvAddGetcode'");
        target.tvAddGetcode = finder.castView(view, R.id.tv_add_getcode, "field 'tvAddGetcode'");
        view = finder.findRequiredView(source, R.id.ll_contract, "field 'llContract'");
        target.llContract = finder.castView(view, R.id.ll_contract, "field 'llContract'");
        view = finder.findRequiredView(source, R.id.rela_bottom, "field 'relaBottom'");
        target.relaBottom = finder.castView(view, R.id.rela_bottom, "field 'relaBottom'");
        view = finder.findRequiredView(source, R.id.tv_reportreson, "field 'tvReportreson'");
        target.tvReportreson = finder.castView(view, R.id.tv_reportreson, "field 'tvReportreson'");
    }

    /**
     * Drops every reference that bind set, in the same order, so the activity no longer holds its
     * views; reading any of these fields afterwards gives null.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleRight = null;
        target.tvTitleName = null;
        target.relaTop = null;
        target.listview = null;
        target.edtCont = null;
        target.tvNumber = null;
        target.etAddOwnerphone = null;
        target.tvTipsadd = null;
        target.etAddCode = null;
        target.tvAddGetcode = null;
        target.llContract = null;
        target.relaBottom = null;
        target.tvReportreson = null;
    }
}
