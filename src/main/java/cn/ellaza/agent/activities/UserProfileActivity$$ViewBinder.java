/*
 * ButterKnife binder for the user profile screen: bind looks up six views by resource id in the
 * source and stores each, cast to its field type, on the target activity, and unbind clears those
 * same fields. The activity triggers bind through ButterKnife.bind(this) after setting its content
 * view, so the layout must already be inflated.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class UserProfileActivity$$ViewBinder<T extends UserProfileActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming the quoted field when the id is absent
        // from the layout, so every one of these views must exist in the layout.
        view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
        target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        view= finder.findRequiredView(source, R.id.web_comview, "field 'webComview'");
        target.webComview = finder.castView(view, R.id.web_comview, "field 'webComview'");
        view = finder.findRequiredView(source, R.id.tv_user_chat, "field 'tvUserChat'");
        target.tvUserChat = finder.castView(view, R.id.tv_user_chat, "field 'tvUserChat'");
        view = finder.findRequiredView(source, R.id.ll_userbottom, "field 'llUserbottom'");
        target.llUserbottom = finder.castView(view, R.id.ll_userbottom, "field 'llUserbottom'");
        view = finder.findRequiredView(source, R.id.ll_agentbottom, "field 'llAgentbottom'");
        target.llAgentbottom = finder.castView(view, R.id.ll_agentbottom, "field 'llAgentbottom'");
    }
 
    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views after unbinding, and any
        // later use of them will hit null.
        target.layLeft = null;
        target.tvRight = null;
        target.webComview = null;
        target.tvUserChat = null;
        target.llUserbottom = null;
        target.llAgentbottom = null;
    }
}
