/*
 * Finds the name, relationship and phone text views of a ContactsInfoAdapter.ViewHolder by
 * resource id and stores them; unbind clears the three fields.
 */
package cn.ellaza.agent.adapters;

import butterknife.ButterKnife;

public class ContactsInfoAdapter$ViewHolder$$ViewBinder<T extends ContactsInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * A missing id, or a view that is not a TextView, makes the lookup fail with an error naming the
   * quoted field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.mTvHouseContactsName = finder.<android.widget.TextView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseContactsName, "field 'mTvHouseContactsName'"), cn.ellaza.agent.R.id.tvHouseContactsName, "field 'mTvHouseContactsName'");
    target.mTvHouseContactsRelationship = finder.<android.widget.TextView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseContactsRelationship, "field 'mTvHouseContactsRelationship'"), cn.ellaza.agent.R.id.tvHouseContactsRelationship, "field 'mTvHouseContactsRelationship'");
    target.mTvHouseContactsPhone = finder.<android.widget.TextView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseContactsPhone, "field 'mTvHouseContactsPhone'"), cn.ellaza.agent.R.id.tvHouseContactsPhone, "field 'mTvHouseContactsPhone'");
  }

  /**
   * After this the holder references no row view, so setting text through it is no longer
   * possible.
   */
  @Override public void unbind(T target) {
    target.mTvHouseContactsName = null;
    target.mTvHouseContactsRelationship = null;
    target.mTvHouseContactsPhone = null;
  }

}
