/*
 * Binds ReClockListAdapter.ViewHolder's title, content, state and divider fields to the tv_title,
 * tv_cont, tv_state and v_line views. unbind clears all four.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

@SuppressWarnings("unchecked")
public class ReClockListAdapter$ViewHolder$$ViewBinder<T extends ReClockListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if its id is missing, quoting the field text. The three TextViews go
        // through castView, while vLine, declared as View, is assigned as found.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_cont, "field 'tvCont'");
        target.tvCont = finder.castView(view, R.id.tv_cont, "field 'tvCont'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.vLine = view;
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvCont = null;
        target.tvState = null;
        target.vLine = null;
    }
}
