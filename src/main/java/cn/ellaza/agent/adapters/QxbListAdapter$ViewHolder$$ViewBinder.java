/*
 * Attaches QxbListAdapter.ViewHolder's color bar, number, title and time fields to a row's
 * v_color, tv_num, tv_title and tv_time views, and clears all four in unbind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

@SuppressWarnings("unchecked")
public class QxbListAdapter$ViewHolder$$ViewBinder<T extends QxbListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.v_color, "field 'vColor'");
        // vColor is declared as a plain View, so the found view is assigned directly without
        // castView.
        target.vColor = view;
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        // castView throws if the tv_num view cannot be assigned to the field's TextView type,
        // naming the field from the quoted text.
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        target.vColor = null;
        target.tvNum = null;
        target.tvTitle = null;
        target.tvTime = null;
    }
}
