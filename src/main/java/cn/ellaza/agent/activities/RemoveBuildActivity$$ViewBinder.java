/*
 * Looks up seven views of a RemoveBuildActivity by resource id and stores them in its fields: the
 * title bar parts, the instruction and note texts, and the unbind button. unbind clears the same
 * fields, and ButterKnife.bind in the activity's onCreate triggers bind after the layout has been
 * set.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class RemoveBuildActivity$$ViewBinder<T extends RemoveBuildActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so if an id is missing from the inflated layout, binding fails rather
   * than leaving the activity with a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
    target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
    view = finder.findRequiredView(source, R.id.tv_instruction, "field 'tvInstruction'");
    target.tvInstruction = finder.castView(view, R.id.tv_instruction, "field 'tvInstruction'");
    view = finder.findRequiredView(source, R.id.tv_notes, "field 'tvNotes'");
    target.tvNotes = finder.castView(view, R.id.tv_notes, "field 'tvNotes'");
    view = finder.findRequiredView(source, R.id.tv_removebuild, "field 'tvRemovebuild'");
    target.tvRemovebuild = finder.castView(view, R.id.tv_removebuild, "field 'tvRemovebuild'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleRight = null;
    target.tvTitleName = null;
    target.relaTop = null;
    target.tvInstruction = null;
    target.tvNotes = null;
    target.tvRemovebuild = null;
  }
}
