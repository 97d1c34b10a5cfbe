/*
 * Copies views from the activity's inflated layout into its fields, and clears those fields again.
 * bind looks up each of the eleven views by resource id through the Finder, casts it to the
 * field's declared type, and stores it on the target. unbind sets the same eleven fields to null.
 * ButterKnife.bind(this) in the activity's onCreate reaches this class, so the fields can be used
 * only after that call.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class PopwindowChoseDepartActivity$$ViewBinder<T extends PopwindowChoseDepartActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup; each pair of lines finds a view, then casts it
        // into the matching field.
        View view;
        // findRequiredView fails with an error naming the quoted field when the layout has no view
        // with this id, so every id here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        // castView converts the view to the declared type of tvTitleLeft; a layout element of
        // another type causes a failure that also names the field.
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
        target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
        view = finder.findRequiredView(source, R.id.ll_click, "field 'llClick'");
        target.llClick = finder.castView(view, R.id.ll_click, "field 'llClick'");
        view = finder.findRequiredView(source, R.id.hscrollview, "field 'hscrollview'");
        target.hscrollview = finder.castView(view, R.id.hscrollview, "field 'hscrollview'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.tv_default, "field 'tvDefault'");
        target.tvDefault = finder.castView(view, R.id.tv_default, "field 'tvDefault'");
        view = finder.findRequiredView(source, R.id.rela_default, "field 'relaDefault'");
        target.relaDefault = finder.castView(view, R.id.rela_default, "field 'relaDefault'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field that bind sets lets the views be released; a field added to bind
        // needs a matching line here.
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleSecondright = null;
        target.tvTitleRight = null;
        target.relaTitle = null;
        target.llClick = null;
        target.hscrollview = null;
        target.llTop = null;
        target.listview = null;
        target.tvDefault = null;
        target.relaDefault = null;
    }
}
