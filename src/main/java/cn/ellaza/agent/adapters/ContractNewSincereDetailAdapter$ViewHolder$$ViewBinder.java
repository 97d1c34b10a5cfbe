/*
 * Connects the status timeline row holder's fields to the views of an inflated row, and nulls them
 * in unbind. The connector views vTop, vBottom, vLine and vContBot are kept as plain View and
 * assigned directly. The image, the middle and outer layouts and the two text views go through
 * castView to reach their declared widget types.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewSincereDetailAdapter$ViewHolder$$ViewBinder<T extends ContractNewSincereDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // No cast is needed because the field is declared as View.
        target.vTop = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
        view = finder.findRequiredView(source, R.id.v_img, "field 'vImg'");
        target.vImg = finder.castView(view, R.id.v_img, "field 'vImg'");
        view = finder.findRequiredView(source, R.id.v_middle, "field 'vMiddle'");
        target.vMiddle = finder.castView(view, R.id.v_middle, "field 'vMiddle'");
        target.vBottom = finder.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
        target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
        target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.vContBot = finder.findRequiredView(source, R.id.v_cont_bot, "field 'vContBot'");
    }

    @Override
    public void unbind(T target) {
        // Releases every reference bind set, including the plain connector views.
        target.vTop = null;
        target.vImg = null;
        target.vMiddle = null;
        target.vBottom = null;
        target.tvTitle = null;
        target.tvStatus = null;
        target.llLayout = null;
        target.vLine = null;
        target.vContBot = null;
    }
}
