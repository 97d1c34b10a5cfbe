/*
 * Binds the twelve widgets of the PersonInfoCardsActivity layout to its fields and clears them
 * again. For each resource id, bind finds the view in the given source, casts it to the field's
 * declared type and stores it on the target. unbind sets the same fields back to null. The
 * activity reaches this class through ButterKnife.bind(this) in onCreate, so the fields can only
 * be used after setContentView and that call.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class PersonInfoCardsActivity$$ViewBinder<T extends cn.ellaza.agent.activities.PersonInfoCardsActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * The quoted field description is only used to name the field in the error raised when an id
     * is missing from source or the view has the wrong type. Binding then fails at once rather
     * than leaving a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same find-then-cast pair repeats for every field, in the order the fields are
        // declared in the activity.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.iv_cards_one, "field 'ivCardsOne'");
        target.ivCardsOne = finder.castView(view, R.id.iv_cards_one, "field 'ivCardsOne'");
        view = finder.findRequiredView(source, R.id.ll_add_one, "field 'llAddOne'");
        target.llAddOne = finder.castView(view, R.id.ll_add_one, "field 'llAddOne'");
        view = finder.findRequiredView(source, R.id.iv_one_reup, "field 'ivOneReup'");
        target.ivOneReup = finder.castView(view, R.id.iv_one_reup, "field 'ivOneReup'");
        view = finder.findRequiredView(source, R.id.iv_one_delete, "field 'ivOneDelete'");
        target.ivOneDelete = finder.castView(view, R.id.iv_one_delete, "field 'ivOneDelete'");
        view = finder.findRequiredView(source, R.id.ll_one_change, "field 'llOneChange'");
        target.llOneChange = finder.castView(view, R.id.ll_one_change, "field 'llOneChange'");
        view = finder.findRequiredView(source, R.id.iv_cards_two, "field 'ivCardsTwo'");
        target.ivCardsTwo = finder.castView(view, R.id.iv_cards_two, "field 'ivCardsTwo'");
        view = finder.findRequiredView(source, R.id.ll_add_two, "field 'llAddTwo'");
        target.llAddTwo = finder.castView(view, R.id.ll_add_two, "field 'llAddTwo'");
        view = finder.findRequiredView(source, R.id.iv_two_reup, "field 'ivTwoReup'");
        target.ivTwoReup = finder.castView(view, R.id.iv_two_reup, "field 'ivTwoReup'");
        view = finder.findRequiredView(source, R.id.iv_two_delete, "field 'ivTwoDelete'");
        target.ivTwoDelete = finder.castView(view, R.id.iv_two_delete, "field 'ivTwoDelete'");
        view = finder.findRequiredView(source, R.id.ll_two_change, "field 'llTwoChange'");
        target.llTwoChange = finder.castView(view, R.id.ll_two_change, "field 'llTwoChange'");
    }

    /**
     * Nulls every field that bind set, so the target keeps no view references after unbinding. Any
     * later use of these fields in the activity gets null.
     */
    @Override public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.ivCardsOne = null;
        target.llAddOne = null;
        target.ivOneReup = null;
        target.ivOneDelete = null;
        target.llOneChange = null;
        target.ivCardsTwo = null;
        target.llAddTwo = null;
        target.ivTwoReup = null;
        target.ivTwoDelete = null;
        target.llTwoChange = null;
    }
}
