/*
 * Binds the detail screen's views by looking up each layout id in the given source and assigning
 * the cast view to the matching field of the target activity, then clears those fields again on
 * unbind. ButterKnife.bind on the activity drives bind, so the fields are filled before the
 * activity's setup code reads them.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Generic over T so the same binder also serves subclasses of the activity, which inherit the same
 * package-visible fields.
 */
public class ContractNewSincereDetailStatusElseActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractNewSincereDetailStatusElseActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at bind time instead of returning null, so a layout lacking any
        // of these ids stops the screen at creation rather than later at first use.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        // castView converts to the declared field type, so this container must really be a
        // LinearLayout in the layout, or binding fails here.
        view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
        target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
        view = finder.findRequiredView(source, R.id.tv_top_status, "field 'tvTopStatus'");
        target.tvTopStatus = finder.castView(view, R.id.tv_top_status, "field 'tvTopStatus'");
        view = finder.findRequiredView(source, R.id.tv_top_name, "field 'tvTopName'");
        target.tvTopName = finder.castView(view, R.id.tv_top_name, "field 'tvTopName'");
        view = finder.findRequiredView(source, R.id.tv_top_time, "field 'tvTopTime'");
        target.tvTopTime = finder.castView(view, R.id.tv_top_time, "field 'tvTopTime'");
        view = finder.findRequiredView(source, R.id.tv_sincere_no, "field 'tvSincereNo'");
        target.tvSincereNo = finder.castView(view, R.id.tv_sincere_no, "field 'tvSincereNo'");
        view = finder.findRequiredView(source, R.id.ll_sincere_layout, "field 'llSincereLayout'");
        target.llSincereLayout = finder.castView(view, R.id.ll_sincere_layout, "field 'llSincereLayout'");
        view = finder.findRequiredView(source, R.id.tv_pj_no_hint, "field 'tvPjNoHint'");
        target.tvPjNoHint = finder.castView(view, R.id.tv_pj_no_hint, "field 'tvPjNoHint'");
        view = finder.findRequiredView(source, R.id.tv_pj_no_pic, "field 'tvPjNoPic'");
        target.tvPjNoPic = finder.castView(view, R.id.tv_pj_no_pic, "field 'tvPjNoPic'");
        view = finder.findRequiredView(source, R.id.tv_verify, "field 'tvVerify'");
        target.tvVerify = finder.castView(view, R.id.tv_verify, "field 'tvVerify'");
        view = finder.findRequiredView(source, R.id.ll_verify_layout, "field 'llVerifyLayout'");
        target.llVerifyLayout = finder.castView(view, R.id.ll_verify_layout, "field 'llVerifyLayout'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleSecondright = null;
        target.tvTitleRight = null;
        target.relaTitle = null;
        target.tvTopStatus = null;
        target.tvTopName = null;
        target.tvTopTime = null;
        target.tvSincereNo = null;
        target.llSincereLayout = null;
        target.tvPjNoHint = null;
        target.tvPjNoPic = null;
        target.tvVerify = null;
        target.llVerifyLayout = null;
        target.tvType = null;
    }
}
