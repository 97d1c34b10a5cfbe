/*
 * Connects each view field of BuildingManageFragment to a view in its inflated layout, and
 * disconnects them again, as ButterKnife's ViewBinder for that fragment. bind looks up each id
 * with findRequiredView, which fails when the view is absent, and then casts the view to the
 * field's declared type with castView. unbind sets the same fifteen fields back to null. The
 * fragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so the
 * fields hold views only while the fragment's view exists.
 */
package cn.ellaza.agent.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * T is bounded by BuildingManageFragment so the binder can write its package-private fields
 * directly.
 */
public class BuildingManageFragment$$ViewBinder<T extends BuildingManageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup. Each pair of lines finds a view by id and then
        // assigns it, cast to the field's type.
        View view;
        // The quoted field description is used only in the failure message when the id is missing
        // from source or the cast does not fit.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_change, "field 'tvTitleChange'");
        target.tvTitleChange = finder.castView(view, R.id.tv_title_change, "field 'tvTitleChange'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tab_rb_1, "field 'tabRb1'");
        target.tabRb1 = finder.castView(view, R.id.tab_rb_1, "field 'tabRb1'");
        view = finder.findRequiredView(source, R.id.tab_rb_2, "field 'tabRb2'");
        target.tabRb2 = finder.castView(view, R.id.tab_rb_2, "field 'tabRb2'");
        view = finder.findRequiredView(source, R.id.rb_tab, "field 'rbTab'");
        target.rbTab = finder.castView(view, R.id.rb_tab, "field 'rbTab'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword'");
        target.tvKeyword = finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'");
        view = finder.findRequiredView(source, R.id.ll_mes_search, "field 'llMesSearch'");
        target.llMesSearch = finder.castView(view, R.id.ll_mes_search, "field 'llMesSearch'");
        view = finder.findRequiredView(source, R.id.ll_searchview, "field 'llSearchview'");
        target.llSearchview = finder.castView(view, R.id.ll_searchview, "field 'llSearchview'");
        view = finder.findRequiredView(source, R.id.tv_searchcount, "field 'tvSearchcount'");
        target.tvSearchcount = finder.castView(view, R.id.tv_searchcount, "field 'tvSearchcount'");
        // The cast target is the field's own type, here the custom PullLoadMoreListView, so the
        // layout must declare that class under this id.
        view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
        target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
        view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
        target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
        // The pull-to-refresh container is bound last. Order does not matter, because each lookup
        // is independent.
        view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
        target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    }

    /**
     * Clears every field that bind assigned, so the fragment keeps no views once its view
     * hierarchy is gone.
     */
    @Override
    public void unbind(T target) {
        // After this, any code in the fragment that runs late, such as network callbacks, sees
        // null here and must check for it.
        target.tvTitleLeft = null;
        target.tvTitleChange = null;
        target.tvTitleName = null;
        target.tabRb1 = null;
        target.tabRb2 = null;
        target.rbTab = null;
        target.tvTitleRight = null;
        target.rlTitle = null;
        target.tvKeyword = null;
        target.llMesSearch = null;
        target.llSearchview = null;
        target.tvSearchcount = null;
        target.ptrListView = null;
        target.tvMask = null;
        target.ptrLayout = null;
    }
}
