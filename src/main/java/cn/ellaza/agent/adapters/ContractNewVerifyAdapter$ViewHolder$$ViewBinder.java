/*
 * Looks up each view that ContractNewVerifyAdapter.ViewHolder needs in one inflated row by
 * resource id and stores it in the matching holder field. unbind sets the same fourteen fields
 * back to null. Any field added to the holder needs a line in both methods.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

// ButterKnife 生成的绑定类，用 find() 的形式为 ViewHolder 的字段赋值
public class ContractNewVerifyAdapter$ViewHolder$$ViewBinder<T extends ContractNewVerifyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // vTop, vBottom and vBottomAll are declared as plain View, so the found view is assigned
        // without a castView step.
        view = finder.findRequiredView(source, R.id.v_top,
                "field 'vTop'");
        target.vTop = view;
        // imgIcon is declared as CircleImageView. If the layout puts another widget type at
        // img_icon, the castView call below fails here.
        view = finder.findRequiredView(source, R.id.img_icon,
                "field 'imgIcon'");
        target.imgIcon = finder.castView(view, R.id.img_icon,
                "field 'imgIcon'");
        view = finder.findRequiredView(source, R.id.v_middle,
                "field 'vMiddle'");
        target.vMiddle = finder.castView(view, R.id.v_middle,
                "field 'vMiddle'");
        view = finder.findRequiredView(source, R.id.v_bottom,
                "field 'vBottom'");
        target.vBottom = view;
        // The text views are bound in the same look-up-then-cast pattern. getView later toggles
        // their visibility, text, tags and listeners on every row.
        view = finder.findRequiredView(source, R.id.tv_position,
                "field 'tvPosition'");
        target.tvPosition = finder.castView(view, R.id.tv_position,
                "field 'tvPosition'");
        view = finder.findRequiredView(source, R.id.rela_right,
                "field 'relaRight'");
        target.relaRight = finder.castView(view, R.id.rela_right,
                "field 'relaRight'");
        view = finder.findRequiredView(source, R.id.tv_title,
                "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title,
                "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_person,
                "field 'tvPerson'");
        target.tvPerson = finder.castView(view, R.id.tv_person,
                "field 'tvPerson'");
        view = finder.findRequiredView(source, R.id.tv_no_person,
                "field 'tvNoPerson'");
        target.tvNoPerson = finder.castView(view, R.id.tv_no_person,
                "field 'tvNoPerson'");
        view = finder.findRequiredView(source, R.id.tv_more_person,
                "field 'tvMorePerson'");
        target.tvMorePerson = finder.castView(view, R.id.tv_more_person,
                "field 'tvMorePerson'");
        view = finder.findRequiredView(source, R.id.tv_state,
                "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state,
                "field 'tvState'");
        view = finder.findRequiredView(source, R.id.tv_content,
                "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content,
                "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_time,
                "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time,
                "field 'tvTime'");
        // vBottomAll is the last field bound. It is the second divider that getView hides on the
        // final row.
        view = finder.findRequiredView(source, R.id.v_bottom_all,
                "field 'vBottomAll'");
        target.vBottomAll = view;
    }

    @Override
    public void unbind(T target) {
        target.vTop = null;
        target.imgIcon = null;
        target.vMiddle = null;
        target.vBottom = null;
        target.tvPosition = null;
        target.relaRight = null;
        target.tvTitle = null;
        target.tvPerson = null;
        target.tvNoPerson = null;
        target.tvMorePerson = null;
        target.tvState = null;
        target.tvContent = null;
        target.tvTime = null;
        target.vBottomAll = null;
    }
}
