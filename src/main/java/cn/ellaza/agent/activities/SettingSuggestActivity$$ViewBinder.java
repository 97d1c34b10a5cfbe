/*
 * Binds the activity's view fields for ButterKnife: bind finds each required view by its id in
 * source, casts it to the field's type and stores it on target, and unbind sets the same twelve
 * fields back to null. ButterKnife.bind(this) in the activity's onCreate runs bind once, so every
 * field is set before the activity's own setup code reads it.
 */
package cn.ellaza.agent.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Typed on T so the same binder serves SettingSuggestActivity and any subclass; it assigns the
 * target's fields directly, so those fields cannot be private.
 */
public class SettingSuggestActivity$$ViewBinder<T extends SettingSuggestActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each field takes one find-then-cast
        // pair.
        View view;
        // The description argument only names the field in the error findRequiredView raises when
        // the layout lacks this id, so a missing view fails here instead of surfacing later as a
        // null field.
        view = finder.findRequiredView(source, R.id.recycleview_chat, "field 'recycleviewChat'");
        target.recycleviewChat = finder.castView(view, R.id.recycleview_chat, "field 'recycleviewChat'");
        view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
        target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
        view = finder.findRequiredView(source, R.id.iv_choose, "field 'ivChoose'");
        target.ivChoose = finder.castView(view, R.id.iv_choose, "field 'ivChoose'");
        view = finder.findRequiredView(source, R.id.et_msg, "field 'etMsg'");
        target.etMsg = finder.castView(view, R.id.et_msg, "field 'etMsg'");
        view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend'");
        target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
        view = finder.findRequiredView(source, R.id.ll_bottom_container, "field 'llBottomContainer'");
        target.llBottomContainer = finder.castView(view, R.id.ll_bottom_container, "field 'llBottomContainer'");
        view = finder.findRequiredView(source, R.id.rl_content, "field 'rl_content'");
        target.rl_content = finder.castView(view, R.id.rl_content, "field 'rl_content'");
        view = finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'");
        target.rl_root = finder.castView(view, R.id.rl_root, "field 'rl_root'");
        view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
        target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
        view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
        target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.layRight, "field 'layRight'");
        target.layRight = finder.castView(view, R.id.layRight, "field 'layRight'");
    }

    /**
     * Clears exactly the fields bind set, so the activity stops referencing its views once
     * unbound; a field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.recycleviewChat = null;
        target.ptrLayout = null;
        target.ivChoose = null;
        target.etMsg = null;
        target.btnSend = null;
        target.llBottomContainer = null;
        target.rl_content = null;
        target.rl_root = null;
        target.btnLeft = null;
        target.layLeft = null;
        target.tvTitle = null;
        target.layRight = null;
    }
}
