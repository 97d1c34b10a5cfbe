package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ContractNewAchievementListActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractNewAchievementListActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * findRequiredView throws if the inflated layout lacks any of these ids, so all seven must
   * exist.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.tvTitleLeft = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'"));
    target.tvTitleName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'"));
    target.tvTitleSecondright = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'"), R.id.tv_title_secondright, "field 'tvTitleSecondright'"));
    target.tvTitleRight = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'"));
    target.ptrListView = ((PullLoadMoreListView)finder.castView((View)finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'"), R.id.ptrListView, "field 'ptrListView'"));
    target.tvMask = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'"), R.id.tvMask, "field 'tvMask'"));
    target.ptrLayout = ((PtrClassicFrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'"), R.id.ptrLayout, "field 'ptrLayout'"));
  }
  
  /**
   * Clears every bound field, so these views must not be used after unbinding.
   */
  public void unbind(T target)
  {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
