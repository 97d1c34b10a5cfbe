/*
 * Binds the twelve view fields of MyQxbActivity from its layout and clears them again on unbind.
 * Calling ButterKnife.bind on the activity reaches this class by its name, the activity's class
 * name plus "$$ViewBinder". Each binding finds the view by id and casts it to the field's type.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Works for MyQxbActivity and its subclasses. Every field it writes is package-visible in that
 * activity, so the activity's fields cannot be made private.
 */
public class MyQxbActivity$$ViewBinder<T extends MyQxbActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an error naming the field if an id is missing. castView fails if
     * the view's type does not fit the field. A failure leaves the earlier fields set and the
     * later ones null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
        target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
        view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
        target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
        target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
        view = finder.findRequiredView(source, R.id.layRight, "field 'layRight'");
        target.layRight = finder.castView(view, R.id.layRight, "field 'layRight'");
        view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
        target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
        view = finder.findRequiredView(source, R.id.tv_num_gold, "field 'tvNumGold'");
        target.tvNumGold = finder.castView(view, R.id.tv_num_gold, "field 'tvNumGold'");
        view = finder.findRequiredView(source, R.id.tv_getqxb, "field 'tvGetqxb'");
        target.tvGetqxb = finder.castView(view, R.id.tv_getqxb, "field 'tvGetqxb'");
        view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
        target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
        view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
        target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
        view = finder.findRequiredView(source, R.id.ll_anim, "field 'llAnim'");
        target.llAnim = finder.castView(view, R.id.ll_anim, "field 'llAnim'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    }

    /**
     * Nulls all twelve fields that bind sets. This stops the activity from holding onto views
     * after unbinding.
     */
    @Override public void unbind(T target) {
        target.btnLeft = null;
        target.layLeft = null;
        target.tvTitle = null;
        target.btnRight = null;
        target.layRight = null;
        target.tvMask = null;
        target.tvNumGold = null;
        target.tvGetqxb = null;
        target.ptrListView = null;
        target.ptrLayout = null;
        target.llAnim = null;
        target.tvNum = null;
    }
}
