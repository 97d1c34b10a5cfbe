/*
 * Wires the member recharge screen's views into the activity. bind looks up each of the 21 layout
 * ids in the given source and stores the view, cast to the field's declared type, in the matching
 * package-visible field of the target. unbind sets those same fields back to null.
 * ButterKnife.bind(this) in the activity's onCreate reaches this binder, so the fields can be used
 * only after that call and until unbind runs. A field added to the activity with @Bind needs a
 * matching find/cast pair here and a null assignment in unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.NoScrollGridView;

/**
 * The bound T lets one binder serve MenberPayActivity and any subclass of it, since every field it
 * touches is declared on MenberPayActivity.
 */
public class MenberPayActivity$$ViewBinder<T extends cn.ellaza.agent.activities.MenberPayActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Scratch holder reused for each lookup before the view is cast and assigned.
        View view;
        // Each find/cast pair is independent. The first missing id throws and stops binding, so
        // every later field stays unset.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
        target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = finder.findRequiredView(source, R.id.gv_roles, "field 'gvRoles'");
        target.gvRoles = finder.castView(view, R.id.gv_roles, "field 'gvRoles'");
        view = finder.findRequiredView(source, R.id.edt_number, "field 'edtNumber'");
        target.edtNumber = finder.castView(view, R.id.edt_number, "field 'edtNumber'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_price_hint, "field 'tvPriceHint'");
        target.tvPriceHint = finder.castView(view, R.id.tv_price_hint, "field 'tvPriceHint'");
        view = finder.findRequiredView(source, R.id.tv_totle_price, "field 'tvTotlePrice'");
        target.tvTotlePrice = finder.castView(view, R.id.tv_totle_price, "field 'tvTotlePrice'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
        target.rootView = finder.castView(view, R.id.root_view, "field 'rootView'");
        view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
        target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
        // web_comview must be a WebView; the activity gives it a client in innitviews and destroys
        // it in onDestroy.
        view = finder.findRequiredView(source, R.id.web_comview, "field 'webComview'");
        target.webComview = finder.castView(view, R.id.web_comview, "field 'webComview'");
        view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
        target.tvPhoneNum = finder.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        // tv_is_exprice is bound last here though it is declared earlier in the activity; the
        // order has no effect because each pair touches only its own field.
        view = finder.findRequiredView(source, R.id.tv_is_exprice, "field 'tvIsExprice'");
        target.tvIsExprice = finder.castView(view, R.id.tv_is_exprice, "field 'tvIsExprice'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleSecondright = null;
        target.tvTitleRight = null;
        target.imgHead = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.gvRoles = null;
        target.edtNumber = null;
        target.tvPrice = null;
        target.tvPriceHint = null;
        target.tvTotlePrice = null;
        target.tvSave = null;
        target.rootView = null;
        target.tvHint = null;
        target.webComview = null;
        target.tvPhoneNum = null;
        target.llBottom = null;
        target.tvIsExprice = null;
    }
}
