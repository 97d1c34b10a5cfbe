/*
 * Stores the title text, the state icon and a plain view from one choice row into an
 * OutWorkChoseListAdapter.ViewHolder, and sets them back to null in unbind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class OutWorkChoseListAdapter$ViewHolder$$ViewBinder<T extends OutWorkChoseListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.ivState = finder.castView(finder.findRequiredView(source, R.id.iv_state, "field 'ivState'"), R.id.iv_state, "field 'ivState'");
        // vOne is declared as a plain View, so no castView is needed.
        target.vOne = finder.findRequiredView(source, R.id.v_one, "field 'vOne'");
    }

    public void unbind(T target) {
        target.tvTitle = null;
        target.ivState = null;
        target.vOne = null;
    }
}
