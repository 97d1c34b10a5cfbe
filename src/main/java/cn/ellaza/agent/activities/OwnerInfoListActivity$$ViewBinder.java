/*
 * Connects the seven view fields of OwnerInfoListActivity to the views with matching ids in its
 * layout, and clears them again on unbind. ButterKnife.bind in the activity runs bind, so the ids
 * and field names listed here must stay in step with the activity's @Bind annotations.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollListView;

public class OwnerInfoListActivity$$ViewBinder<T extends OwnerInfoListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first looks the id up in source and fails with the quoted field description if
    // that view is missing. It then casts the view to the field's declared type. The fields are
    // assigned directly, so none of them can be private in the activity.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    view = finder.findRequiredView(source, R.id.lvOwnerInfo, "field 'mLvOwnerInfo'");
    target.mLvOwnerInfo = finder.castView(view, R.id.lvOwnerInfo, "field 'mLvOwnerInfo'");
    view = finder.findRequiredView(source, R.id.lvContactsInfo, "field 'mLvContactsInfo'");
    target.mLvContactsInfo = finder.castView(view, R.id.lvContactsInfo, "field 'mLvContactsInfo'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'mTvMask'");
    target.mTvMask = finder.castView(view, R.id.tvMask, "field 'mTvMask'");
    view = finder.findRequiredView(source, R.id.layActionOwner, "field 'mLayActionOwner'");
    target.mLayActionOwner = finder.castView(view, R.id.layActionOwner, "field 'mLayActionOwner'");
    view = finder.findRequiredView(source, R.id.tvContacts, "field 'mTvContacts'");
    target.mTvContacts = finder.castView(view, R.id.tvContacts, "field 'mTvContacts'");
  }

  /**
   * Drops every view reference set in bind, so the activity keeps no views once unbound. A field
   * added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.mTvTitleLeft = null;
    target.mTvTitleName = null;
    target.mLvOwnerInfo = null;
    target.mLvContactsInfo = null;
    target.mTvMask = null;
    target.mLayActionOwner = null;
    target.mTvContacts = null;
  }
}
