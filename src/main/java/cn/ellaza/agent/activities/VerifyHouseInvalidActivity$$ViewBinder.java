/*
 * Copies the views from a layout source into the fields of a VerifyHouseInvalidActivity and clears
 * those fields again. bind looks up each of the 13 views by its resource id and stores it on the
 * target. Where a field has a narrower type than View, the result is cast first. unbind sets the
 * same 13 fields back to null. The id and field pairs here have to match the @Bind annotations in
 * the activity.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * T may be any subclass of the activity, so the same binder also works for subclasses.
 */
public class VerifyHouseInvalidActivity$$ViewBinder<T extends VerifyHouseInvalidActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One View local is reused for every lookup, since each result is cast and stored before
        // the next lookup. findRequiredView fails with an exception, naming the field description,
        // when the id is missing from the source, so a layout without any of these ids cannot be
        // bound.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        // vLeft and vRight are declared as plain View, so the found view is stored directly with
        // no cast.
        target.vLeft = finder.findRequiredView(source, R.id.v_left, "field 'vLeft'");
        target.vRight = finder.findRequiredView(source, R.id.v_right, "field 'vRight'");
        view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword'");
        target.tvKeyword = finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'");
        view = finder.findRequiredView(source, R.id.img_del_icon, "field 'imgDelIcon'");
        target.imgDelIcon = finder.castView(view, R.id.img_del_icon, "field 'imgDelIcon'");
        view = finder.findRequiredView(source, R.id.ll_mes_search, "field 'llMesSearch'");
        target.llMesSearch = finder.castView(view, R.id.ll_mes_search, "field 'llMesSearch'");
        view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
        target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
        view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
        target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
        view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
        target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    }

    /**
     * Only the references are dropped; the views are not changed. Any field read after this call
     * is null until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.vLeft = null;
        target.vRight = null;
        target.tvKeyword = null;
        target.imgDelIcon = null;
        target.llMesSearch = null;
        target.ptrListView = null;
        target.tvMask = null;
        target.ptrLayout = null;
    }
}
