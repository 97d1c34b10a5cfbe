/*
 * Connects the activity's ten annotated view fields to views in an inflated layout, and later
 * clears them. For each field, `bind` looks up the id in `source` through the finder, which fails
 * and reports the quoted field description if the view is absent, and then casts the view to the
 * field's declared type. `unbind` sets the same ten fields back to null.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.WhiteExpandTabView;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BuildingManageActivity$$ViewBinder<T extends cn.ellaza.agent.activities.BuildingManageActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls handles one field: find the required view by id, then cast it and assign
     * it. The quoted string names the target field, so a missing or wrongly typed view is reported
     * against that field. No field here depends on another, so the order of the pairs carries no
     * meaning.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // This single local is reused as a scratch holder for every lookup below.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword'");
        target.tvKeyword = finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'");
        view = finder.findRequiredView(source, R.id.ll_mes_search, "field 'llMesSearch'");
        target.llMesSearch = finder.castView(view, R.id.ll_mes_search, "field 'llMesSearch'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.expandtab_view, "field 'expandtabView'");
        target.expandtabView = finder.castView(view, R.id.expandtab_view, "field 'expandtabView'");
        view = finder.findRequiredView(source, R.id.tv_searchcount, "field 'tvSearchcount'");
        target.tvSearchcount = finder.castView(view, R.id.tv_searchcount, "field 'tvSearchcount'");
        view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
        target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
        view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
        target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
        view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
        target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
        view = finder.findRequiredView(source, R.id.tv_mybelonghouse, "field 'tvMybelonghouse'");
        target.tvMybelonghouse = finder.castView(view, R.id.tv_mybelonghouse, "field 'tvMybelonghouse'");
    }

    /**
     * Mirrors the bind list one to one, so the activity stops holding the views. A field added to
     * `bind` needs a matching null assignment here.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvKeyword = null;
        target.llMesSearch = null;
        target.tvTitleRight = null;
        target.expandtabView = null;
        target.tvSearchcount = null;
        target.ptrListView = null;
        target.tvMask = null;
        target.ptrLayout = null;
        target.tvMybelonghouse = null;
    }
}
