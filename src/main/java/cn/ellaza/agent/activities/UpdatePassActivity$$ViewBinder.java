/*
 * Binds the eight view fields of UpdatePassActivity to their layout views and unbinds them. bind
 * finds each id with findRequiredView, which throws if the layout lacks that view, and casts the
 * view to the field's type. The three inputs are ClearEditTextTrue, and the field edtMobile is
 * bound to the id tvMobile; the activity reads it as the old password. unbind resets all eight
 * fields to null.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditTextTrue;

public class UpdatePassActivity$$ViewBinder<T extends UpdatePassActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused; each view is cast and assigned to target before the next lookup
        // replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.btnLeft, "field 'mBtnLeft'");
        target.mBtnLeft = finder.castView(view, R.id.btnLeft, "field 'mBtnLeft'");
        view = finder.findRequiredView(source, R.id.layLeft, "field 'mLayLeft'");
        target.mLayLeft = finder.castView(view, R.id.layLeft, "field 'mLayLeft'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
        view = finder.findRequiredView(source, R.id.tvMobile, "field 'edtMobile'");
        target.edtMobile = finder.castView(view, R.id.tvMobile, "field 'edtMobile'");
        view = finder.findRequiredView(source, R.id.tvnewpass, "field 'edtnewpass'");
        target.edtnewpass = finder.castView(view, R.id.tvnewpass, "field 'edtnewpass'");
        view = finder.findRequiredView(source, R.id.tvnewpass_com, "field 'edtnewpassCom'");
        target.edtnewpassCom = finder.castView(view, R.id.tvnewpass_com, "field 'edtnewpassCom'");
        view = finder.findRequiredView(source, R.id.ll_oldpass, "field 'llOldpass'");
        target.llOldpass = finder.castView(view, R.id.ll_oldpass, "field 'llOldpass'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind, so the activity keeps no references to the views
        // afterwards.
        target.mBtnLeft = null;
        target.mLayLeft = null;
        target.mTvTitle = null;
        target.mBtnSubmit = null;
        target.edtMobile = null;
        target.edtnewpass = null;
        target.edtnewpassCom = null;
        target.llOldpass = null;
    }
}
