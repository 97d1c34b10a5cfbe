/*
 * Binds the six view fields of UpPictureActivty to the layout views with matching ids, and unbinds
 * them again. bind looks up each id with findRequiredView, which throws if the layout lacks that
 * view, then casts the view to the field's declared type and stores it on target. unbind sets the
 * same six fields back to null, so the activity holds no view references afterwards.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class UpPictureActivty$$ViewBinder<T extends UpPictureActivty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each result is cast and stored on target before
        // the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
        target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
        view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost'");
        target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
        view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.rela_all, "field 'relaAll'");
        target.relaAll = finder.castView(view, R.id.rela_all, "field 'relaAll'");
    }

    @Override
    public void unbind(T target) {
        // Must null every field that bind assigned, or a view would stay reachable through the
        // activity after unbinding.
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.relaTop = null;
        target.btnPost = null;
        target.gridView = null;
        target.relaAll = null;
    }
}
