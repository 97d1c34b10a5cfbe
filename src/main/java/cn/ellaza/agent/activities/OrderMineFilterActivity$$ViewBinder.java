/*
 * Connects the views in OrderMineFilterActivity's layout to the activity's fields and disconnects
 * them again. bind finds each view id in source through the finder, casts it to the field's
 * declared type and stores it in target. unbind later sets the same thirteen fields back to null.
 * The two methods must list the same fields, so a field added to one belongs in the other.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * T is bounded by OrderMineFilterActivity, so this binder can fill the fields that class declares
 * on the activity or on any subclass.
 */
public class OrderMineFilterActivity$$ViewBinder<T extends OrderMineFilterActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each id is required, so a layout without one of these ids makes binding fail at this call
     * instead of leaving a null field; the quoted text names the field in that failure.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each view is only held long enough to be cast and
        // stored.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.gridview_orderrole, "field 'gridviewOrderrole'");
        target.gridviewOrderrole = finder.castView(view, R.id.gridview_orderrole, "field 'gridviewOrderrole'");
        view = finder.findRequiredView(source, R.id.gridview_orderservertype, "field 'gridviewOrderservertype'");
        target.gridviewOrderservertype = finder.castView(view, R.id.gridview_orderservertype, "field 'gridviewOrderservertype'");
        view = finder.findRequiredView(source, R.id.gridview_orderstatus, "field 'gridviewOrderstatus'");
        target.gridviewOrderstatus = finder.castView(view, R.id.gridview_orderstatus, "field 'gridviewOrderstatus'");
        view = finder.findRequiredView(source, R.id.ll_floor, "field 'llFloor'");
        target.llFloor = finder.castView(view, R.id.ll_floor, "field 'llFloor'");
        view = finder.findRequiredView(source, R.id.gridview_ordertime, "field 'gridviewOrdertime'");
        target.gridviewOrdertime = finder.castView(view, R.id.gridview_ordertime, "field 'gridviewOrdertime'");
        // The resource id is spelled "orderohter" while the field is gridviewOrderOther; both
        // names must stay exactly as they appear in the layout and the activity.
        view = finder.findRequiredView(source, R.id.gridview_orderohter, "field 'gridviewOrderOther'");
        target.gridviewOrderOther = finder.castView(view, R.id.gridview_orderohter, "field 'gridviewOrderOther'");
        view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset'");
        target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        view = finder.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm'");
        target.llConfirm = finder.castView(view, R.id.ll_confirm, "field 'llConfirm'");
    }

    /**
     * Clearing every field drops the activity's references to its views; a field bound above but
     * not cleared here would keep its view reachable.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleSecondright = null;
        target.tvTitleRight = null;
        target.gridviewOrderrole = null;
        target.gridviewOrderservertype = null;
        target.gridviewOrderstatus = null;
        target.llFloor = null;
        target.gridviewOrdertime = null;
        target.gridviewOrderOther = null;
        target.btnReset = null;
        target.btnConfirm = null;
        target.llConfirm = null;
    }
}
