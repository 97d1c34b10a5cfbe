/*
 * Copies each view of AddContractActivity's layout into the matching field of the activity, and
 * clears those fields again. bind runs when the activity calls ButterKnife.bind and looks up each
 * id in the source view tree. unbind sets the same fourteen fields back to null.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Generic over the activity type, so a subclass of AddContractActivity can be bound by the same
 * code. ButterKnife finds this class by the $$ViewBinder suffix on the target's class name.
 */
public class AddContractActivity$$ViewBinder<T extends cn.ellaza.agent.activities.AddContractActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each field takes two calls: findRequiredView fails
        // with the quoted field description when the id is missing, and castView fails with the
        // same description when the view is not of the field's type.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost'");
        target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
        view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
        target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
        view = finder.findRequiredView(source, R.id.edt_num, "field 'edtNum'");
        target.edtNum = finder.castView(view, R.id.edt_num, "field 'edtNum'");
        view = finder.findRequiredView(source, R.id.iv_picone, "field 'ivPicone'");
        target.ivPicone = finder.castView(view, R.id.iv_picone, "field 'ivPicone'");
        view = finder.findRequiredView(source, R.id.rela_one, "field 'relaOne'");
        target.relaOne = finder.castView(view, R.id.rela_one, "field 'relaOne'");
        view = finder.findRequiredView(source, R.id.iv_pictwo, "field 'ivPictwo'");
        target.ivPictwo = finder.castView(view, R.id.iv_pictwo, "field 'ivPictwo'");
        view = finder.findRequiredView(source, R.id.iv_pictwoe, "field 'ivPictwoe'");
        target.ivPictwoe = finder.castView(view, R.id.iv_pictwoe, "field 'ivPictwoe'");
        view = finder.findRequiredView(source, R.id.rela_more, "field 'relaMore'");
        target.relaMore = finder.castView(view, R.id.rela_more, "field 'relaMore'");
        view = finder.findRequiredView(source, R.id.ll_default, "field 'llDefault'");
        target.llDefault = finder.castView(view, R.id.ll_default, "field 'llDefault'");
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
        view = finder.findRequiredView(source, R.id.real_addpic, "field 'realAddpic'");
        target.realAddpic = finder.castView(view, R.id.real_addpic, "field 'realAddpic'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, in the same order, so the views of a torn-down layout
        // can no longer be reached through the activity.
        target.tvTitleLeft = null;
        target.tvTitleRight = null;
        target.tvTitleName = null;
        target.btnPost = null;
        target.edtName = null;
        target.edtNum = null;
        target.ivPicone = null;
        target.relaOne = null;
        target.ivPictwo = null;
        target.ivPictwoe = null;
        target.relaMore = null;
        target.llDefault = null;
        target.ivPic = null;
        target.realAddpic = null;
    }
}
