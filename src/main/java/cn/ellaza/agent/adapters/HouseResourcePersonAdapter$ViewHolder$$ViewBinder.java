/*
 * Looks up the four broker-row views of HouseResourcePersonAdapter.ViewHolder by id when
 * ButterKnife.bind runs, casts each to its field's type, and nulls them on unbind. A missing id or
 * wrong type is reported under the quoted field name.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

public class HouseResourcePersonAdapter$ViewHolder$$ViewBinder<T extends HouseResourcePersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_user_icon, "field 'mImgUserIcon'");
    target.mImgUserIcon = finder.castView(view, R.id.img_user_icon, "field 'mImgUserIcon'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tvUserName, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tvCompany, "field 'mTvCompany'");
    target.mTvCompany = finder.castView(view, R.id.tvCompany, "field 'mTvCompany'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tvAddress, "field 'mTvAddress'");
  }

  /**
   * Releases the row's views; the holder's fields stay null until they are bound again.
   */
  @Override public void unbind(T target) {
    target.mImgUserIcon = null;
    target.mTvUserName = null;
    target.mTvCompany = null;
    target.mTvAddress = null;
  }
}
