/*
 * Connects thirteen view fields of GetQxbActivity to views in its layout through ButterKnife. bind
 * looks up each id in the source with the Finder, casts the view to the field's declared type and
 * assigns it. unbind sets the same thirteen fields back to null. ButterKnife.bind(this) in the
 * activity's onCreate leads here.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.MyListView;

public class GetQxbActivity$$ViewBinder<T extends GetQxbActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an exception naming the quoted field when an id is absent, so a
     * layout missing any of these ids stops binding at that view. castView then converts the view
     * to the field's type, and a widget of the wrong type fails at that step.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local View is reused for every lookup; it only carries each found view to the cast
        // that follows.
        View view;
        view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
        target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
        view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
        target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
        target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
        view = finder.findRequiredView(source, R.id.layRight, "field 'layRight'");
        target.layRight = finder.castView(view, R.id.layRight, "field 'layRight'");
        view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
        target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.tv_sendhouse, "field 'tvSendhouse'");
        target.tvSendhouse = finder.castView(view, R.id.tv_sendhouse, "field 'tvSendhouse'");
        view = finder.findRequiredView(source, R.id.tv_report, "field 'tvReport'");
        target.tvReport = finder.castView(view, R.id.tv_report, "field 'tvReport'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.tv_login_hint, "field 'tvLoginHint'");
        target.tvLoginHint = finder.castView(view, R.id.tv_login_hint, "field 'tvLoginHint'");
        view = finder.findRequiredView(source, R.id.tv_publish_hint, "field 'tvPublishHint'");
        target.tvPublishHint = finder.castView(view, R.id.tv_publish_hint, "field 'tvPublishHint'");
        view = finder.findRequiredView(source, R.id.tv_report_hint, "field 'tvReportHint'");
        target.tvReportHint = finder.castView(view, R.id.tv_report_hint, "field 'tvReportHint'");
    }

    /**
     * Drops the references to the views once unbound; the fields are cleared without being checked
     * first.
     */
    @Override
    public void unbind(T target) {
        target.btnLeft = null;
        target.layLeft = null;
        target.tvTitle = null;
        target.btnRight = null;
        target.layRight = null;
        target.tvMask = null;
        target.tvNumber = null;
        target.tvSendhouse = null;
        target.tvReport = null;
        target.listview = null;
        target.tvLoginHint = null;
        target.tvPublishHint = null;
        target.tvReportHint = null;
    }
}
