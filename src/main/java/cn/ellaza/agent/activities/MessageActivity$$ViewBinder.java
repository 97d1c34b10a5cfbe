package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

import edu.swu.pulltorefreshswipemenulistview.library.PullToRefreshSwipeMenuListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MessageActivity$$ViewBinder<T extends cn.ellaza.agent.activities.MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    target.btnLeft = (ImageButton) finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = (View) finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = (LinearLayout) finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = (PullToRefreshSwipeMenuListView) finder.castView(view, R.id.listView, "field 'mListView'");
    view = (View) finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = (PtrClassicFrameLayout) finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.mListView = null;
    target.ptrLayout = null;
  }
}
