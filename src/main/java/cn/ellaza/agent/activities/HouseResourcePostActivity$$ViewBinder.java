/*
 * Wires HouseResourcePostActivity's four TextView fields to the views found by id in the given
 * source, and clears them again on unbind. Each lookup goes through findRequiredView, which in
 * ButterKnife throws when the id is absent and puts the quoted field name in its message.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class HouseResourcePostActivity$$ViewBinder<T extends HouseResourcePostActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
        target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
        target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");

        view = finder.findRequiredView(source, R.id.tvGrab, "field 'mTvGrab'");
        target.mTvGrab = finder.castView(view, R.id.tvGrab, "field 'mTvGrab'");

        view = finder.findRequiredView(source, R.id.tvOther, "field 'mTvOther'");
        target.mTvOther = finder.castView(view, R.id.tvOther, "field 'mTvOther'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the view references, so the target holds no views after
        // unbinding.
        target.mTvTitleLeft = null;
        target.mTvTitleName = null;
        target.mTvGrab = null;
        target.mTvOther = null;
    }

}
