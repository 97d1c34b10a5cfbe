/*
 * Binds MyExtendsActivity's eighteen view fields to views in its layout, and unbind clears them
 * again. bind looks up each id with findRequiredView, which reports the quoted field name if the
 * layout has no such id. It then casts the view to the field's declared type, including
 * CircleImageView, RadioButton, ScrollView, LinearLayout and MyRadioGroup.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.MyRadioGroup;

public class MyExtendsActivity$$ViewBinder<T extends MyExtendsActivity> implements ButterKnife.ViewBinder<T> {
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // The avatar is cast to CircleImageView, so the layout's img_avatar must be that view type.
    // Otherwise the cast fails and the error names imgAvatar.
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_extend_name, "field 'tvExtendName'");
    target.tvExtendName = finder.castView(view, R.id.tv_extend_name, "field 'tvExtendName'");
    view = finder.findRequiredView(source, R.id.tv_extend_time, "field 'tvExtendTime'");
    target.tvExtendTime = finder.castView(view, R.id.tv_extend_time, "field 'tvExtendTime'");
    view = finder.findRequiredView(source, R.id.tv_myextends, "field 'tvMyextends'");
    target.tvMyextends = finder.castView(view, R.id.tv_myextends, "field 'tvMyextends'");
    view = finder.findRequiredView(source, R.id.tv_myearn, "field 'tvMyearn'");
    target.tvMyearn = finder.castView(view, R.id.tv_myearn, "field 'tvMyearn'");
    view = finder.findRequiredView(source, R.id.tv_mymoney, "field 'tvMymoney'");
    target.tvMymoney = finder.castView(view, R.id.tv_mymoney, "field 'tvMymoney'");
    view = finder.findRequiredView(source, R.id.tv_extendsort, "field 'tvExtendsort'");
    target.tvExtendsort = finder.castView(view, R.id.tv_extendsort, "field 'tvExtendsort'");
    // The two radio buttons and their group radiogroupExtends are bound separately. The activity
    // recolors the buttons itself when the group's checked id changes.
    view = finder.findRequiredView(source, R.id.radio_totalpeople, "field 'radioTotalpeople'");
    target.radioTotalpeople = finder.castView(view, R.id.radio_totalpeople, "field 'radioTotalpeople'");
    view = finder.findRequiredView(source, R.id.radio_totolmoney, "field 'radioTotolmoney'");
    target.radioTotolmoney = finder.castView(view, R.id.radio_totolmoney, "field 'radioTotolmoney'");
    // scrollBottow and llBottom are the two bottom panels that the activity swaps between as the
    // radio selection changes.
    view = finder.findRequiredView(source, R.id.scroll_bottow, "field 'scrollBottow'");
    target.scrollBottow = finder.castView(view, R.id.scroll_bottow, "field 'scrollBottow'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.radiogroup_extends, "field 'radiogroupExtends'");
    target.radiogroupExtends = finder.castView(view, R.id.radiogroup_extends, "field 'radiogroupExtends'");
    view = finder.findRequiredView(source, R.id.tv_secondmember, "field 'tvSecondmember'");
    target.tvSecondmember = finder.castView(view, R.id.tv_secondmember, "field 'tvSecondmember'");
    view = finder.findRequiredView(source, R.id.tv_thirdmember, "field 'tvThirdmember'");
    target.tvThirdmember = finder.castView(view, R.id.tv_thirdmember, "field 'tvThirdmember'");
  }

  /**
   * Clears exactly the fields that bind sets, so the activity drops its references to the layout's
   * views. Any field added to bind needs a matching line here.
   */
  @Override  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.imgAvatar = null;
    target.tvExtendName = null;
    target.tvExtendTime = null;
    target.tvMyextends = null;
    target.tvMyearn = null;
    target.tvMymoney = null;
    target.tvExtendsort = null;
    target.radioTotalpeople = null;
    target.radioTotolmoney = null;
    target.scrollBottow = null;
    target.llBottom = null;
    target.radiogroupExtends = null;
    target.tvSecondmember = null;
    target.tvThirdmember = null;
  }
}
