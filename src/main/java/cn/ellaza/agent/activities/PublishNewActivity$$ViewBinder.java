/*
 * Copies each view in the activity's layout into the matching field of a PublishNewActivity. bind
 * looks up every id through the Finder, casts the view to the field's declared type and stores it.
 * unbind sets the same fields back to null. bind must run after the target's content view is set,
 * because every lookup is required and reports the quoted field name when the view is missing or
 * has the wrong type. Both methods cover the same twenty-six fields, so a new bound view needs a
 * line in each.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter is bounded by PublishNewActivity, so the same binding also fills these fields
 * on a subclass. The fields are package-private on the activity, which lets this class, in the
 * same package, assign them directly.
 */
public class PublishNewActivity$$ViewBinder<T extends PublishNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each found view is stored in its field before the
        // next lookup overwrites it.
        View view;
        // findRequiredView fails instead of returning null when the id is absent from source, and
        // castView checks the view against the field's declared type. A layout change that drops
        // or retypes one of these ids therefore fails at bind time and names the quoted field.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.tv_housetype, "field 'tvHousetype'");
        target.tvHousetype = finder.castView(view, R.id.tv_housetype, "field 'tvHousetype'");
        view = finder.findRequiredView(source, R.id.tv_tradetype, "field 'tvTradetype'");
        target.tvTradetype = finder.castView(view, R.id.tv_tradetype, "field 'tvTradetype'");
        view = finder.findRequiredView(source, R.id.tv_housetitle, "field 'tvHousetitle'");
        target.tvHousetitle = finder.castView(view, R.id.tv_housetitle, "field 'tvHousetitle'");
        // vArea, vUnit, vFloor and vHouseno are declared as plain View, so the found view is
        // assigned without castView.
        view = finder.findRequiredView(source, R.id.v_area, "field 'vArea'");
        target.vArea = view;
        view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
        target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
        view = finder.findRequiredView(source, R.id.rela_area, "field 'relaArea'");
        target.relaArea = finder.castView(view, R.id.rela_area, "field 'relaArea'");
        view = finder.findRequiredView(source, R.id.tv_banname, "field 'tvBanname'");
        target.tvBanname = finder.castView(view, R.id.tv_banname, "field 'tvBanname'");
        view = finder.findRequiredView(source, R.id.v_unit, "field 'vUnit'");
        target.vUnit = view;
        view = finder.findRequiredView(source, R.id.tv_unitname, "field 'tvUnitname'");
        target.tvUnitname = finder.castView(view, R.id.tv_unitname, "field 'tvUnitname'");
        view = finder.findRequiredView(source, R.id.rela_unit, "field 'relaUnit'");
        target.relaUnit = finder.castView(view, R.id.rela_unit, "field 'relaUnit'");
        view = finder.findRequiredView(source, R.id.v_floor, "field 'vFloor'");
        target.vFloor = view;
        view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor'");
        target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
        view = finder.findRequiredView(source, R.id.rela_floor, "field 'relaFloor'");
        target.relaFloor = finder.castView(view, R.id.rela_floor, "field 'relaFloor'");
        view = finder.findRequiredView(source, R.id.v_houseno, "field 'vHouseno'");
        target.vHouseno = view;
        view = finder.findRequiredView(source, R.id.tv_houseno, "field 'tvHouseno'");
        target.tvHouseno = finder.castView(view, R.id.tv_houseno, "field 'tvHouseno'");
        view = finder.findRequiredView(source, R.id.rela_houseno, "field 'relaHouseno'");
        target.relaHouseno = finder.castView(view, R.id.rela_houseno, "field 'relaHouseno'");
        view = finder.findRequiredView(source, R.id.ll_cont, "field 'llCont'");
        target.llCont = finder.castView(view, R.id.ll_cont, "field 'llCont'");
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave'");
        target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
        // castView's generic return type is inferred from the field it is assigned to, here the
        // custom PhoneEditText.
        view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
        target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
        view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
        target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        // rlRootview is bound last. The activity attaches its keyboard layout listener to it only
        // after bind has returned.
        view = finder.findRequiredView(source, R.id.rl_rootview, "field 'rlRootview'");
        target.rlRootview = finder.castView(view, R.id.rl_rootview, "field 'rlRootview'");
    }

    /**
     * Clears all twenty-six fields that bind set, in the same order, so the activity no longer
     * holds these views. Code that touches them after unbind sees null.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleSecondright = null;
        target.tvTitleRight = null;
        target.tvHousetype = null;
        target.tvTradetype = null;
        target.tvHousetitle = null;
        target.vArea = null;
        target.tvArea = null;
        target.relaArea = null;
        target.tvBanname = null;
        target.vUnit = null;
        target.tvUnitname = null;
        target.relaUnit = null;
        target.vFloor = null;
        target.tvFloor = null;
        target.relaFloor = null;
        target.vHouseno = null;
        target.tvHouseno = null;
        target.relaHouseno = null;
        target.llCont = null;
        target.btnSave = null;
        target.edtPhone = null;
        target.llPhone = null;
        target.scrollView = null;
        target.rlRootview = null;
    }
}
