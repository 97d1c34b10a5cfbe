/*
 * Copies each required view from the activity's inflated layout into the matching fields of
 * OwnerNameListActivity, and clears them again on unbind. bind runs the same two steps for each
 * field: the Finder looks up the id in source and fails if it is missing, then castView converts
 * the View to the field's declared type. unbind nulls the same set of fields, so both methods must
 * list identical fields whenever a binding is added or removed. ButterKnife.bind on the activity
 * finds this class by its name and drives both calls.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * T is OwnerNameListActivity or a subclass, and this class writes the activity's fields directly,
 * so those fields must not be private or this class will not compile.
 */
public class OwnerNameListActivity$$ViewBinder<T extends OwnerNameListActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * source is the object the Finder searches, here the activity itself. Each quoted string only
     * names the field in the error the Finder raises when a view is absent or has the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local View is reused for every lookup; each value lives only between a find and the
        // cast that follows it.
        View view;
        // Each id must exist in the activity_ownerlist layout. findRequiredView throws instead of
        // returning null, so a layout edit that drops an id fails here at bind time rather than as
        // a later NullPointerException.
        view = finder.findRequiredView(source, R.id.btnLeft,"field 'mBtnLeft'");
        // The cast target is inferred from the field, ImageButton here; a view of any other type
        // makes castView throw with the same field description.
        target.mBtnLeft = finder.castView(view, R.id.btnLeft, "field 'mBtnLeft'");
        view = finder.findRequiredView(source, R.id.layLeft,"field 'mLayLeft'");
        target.mLayLeft = finder.castView(view, R.id.layLeft, "field 'mLayLeft'");
        view = finder.findRequiredView(source, R.id.tvTitle,"field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.btnRight,"field 'mBtnRight'");
        target.mBtnRight = finder.castView(view, R.id.btnRight, "field 'mBtnRight'");
        view = finder.findRequiredView(source, R.id.layRight,"field 'mLayRight'");
        target.mLayRight = finder.castView(view, R.id.layRight, "field 'mLayRight'");
        view = finder.findRequiredView(source, R.id.lv_floor,"field 'mLvFloor'");
        target.mLvFloor = finder.castView(view, R.id.lv_floor, "field 'mLvFloor'");
        view = finder.findRequiredView(source, R.id.lv_roomlist,"field 'mLvRoomlist'");
        target.mLvRoomlist = finder.castView(view, R.id.lv_roomlist, "field 'mLvRoomlist'");
        view = finder.findRequiredView(source, R.id.ll_housetype,"field 'mLlHousetype'");
        target.mLlHousetype = finder.castView(view, R.id.ll_housetype, "field 'mLlHousetype'");
        view = finder.findRequiredView(source, R.id.ll_buildarea,"field 'mLlBuildarea'");
        target.mLlBuildarea = finder.castView(view, R.id.ll_buildarea, "field 'mLlBuildarea'");
        view = finder.findRequiredView(source, R.id.tv_villagename,"field 'mTvVillagename'");
        target.mTvVillagename = finder.castView(view, R.id.tv_villagename, "field 'mTvVillagename'");
        // These fields lack the m prefix but follow the same find-then-cast rule; the description
        // text should match the field name declared in the activity.
        view = finder.findRequiredView(source, R.id.tv_filter1,"field 'tvFilter1'");
        target.tvFilter1 = finder.castView(view, R.id.tv_filter1, "field 'tvFilter1'");
        view = finder.findRequiredView(source, R.id.tv_filter2,"field 'tvFilter2'");
        target.tvFilter2 = finder.castView(view, R.id.tv_filter2, "field 'tvFilter2'");
        view = finder.findRequiredView(source, R.id.ll_color,"field 'llColor'");
        target.llColor = finder.castView(view, R.id.ll_color, "field 'llColor'");
        view = finder.findRequiredView(source, R.id.srcollview,"field 'srcollview'");
        target.srcollview = finder.castView(view, R.id.srcollview, "field 'srcollview'");
        view = finder.findRequiredView(source, R.id.img_swzj,"field 'imgSwzj'");
        target.imgSwzj = finder.castView(view, R.id.img_swzj, "field 'imgSwzj'");
        view = finder.findRequiredView(source, R.id.img_sxjc,"field 'imgSxjc'");
        target.imgSxjc = finder.castView(view, R.id.img_sxjc, "field 'imgSxjc'");
        view = finder.findRequiredView(source, R.id.ll_click,"field 'llClick'");
        target.llClick = finder.castView(view, R.id.ll_click, "field 'llClick'");
        // hscrollview is cast to HorizontalScrollView; the activity scrolls it to its right edge
        // while building the breadcrumb row, so it must be bound before initComponents runs.
        view = finder.findRequiredView(source, R.id.hscrollview,"field 'hscrollview'");
        target.hscrollview = finder.castView(view, R.id.hscrollview, "field 'hscrollview'");
        view = finder.findRequiredView(source, R.id.ll_top,"field 'llTop'");
        target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.rl_unitview,"field 'rlUnitview'");
        target.rlUnitview = finder.castView(view, R.id.rl_unitview, "field 'rlUnitview'");
        view = finder.findRequiredView(source, R.id.ll_img_swzj,"field 'llImgSwzj'");
        target.llImgSwzj = finder.castView(view, R.id.ll_img_swzj, "field 'llImgSwzj'");
        view = finder.findRequiredView(source, R.id.ll_img_xjc,"field 'llImgXjc'");
        target.llImgXjc = finder.castView(view, R.id.ll_img_xjc, "field 'llImgXjc'");
        view = finder.findRequiredView(source, R.id.ll_img_kk,"field 'llImgKk'");
        target.llImgKk = finder.castView(view, R.id.ll_img_kk, "field 'llImgKk'");
        view = finder.findRequiredView(source, R.id.ll_img_cz,"field 'llImgCz'");
        target.llImgCz = finder.castView(view, R.id.ll_img_cz, "field 'llImgCz'");
        view = finder.findRequiredView(source, R.id.ll_img_cs,"field 'llImgCs'");
        target.llImgCs = finder.castView(view, R.id.ll_img_cs, "field 'llImgCs'");
        view = finder.findRequiredView(source, R.id.img_zs,"field 'imgZs'");
        target.imgZs = finder.castView(view, R.id.img_zs, "field 'imgZs'");
        view = finder.findRequiredView(source, R.id.ll_img_zs,"field 'llImgZs'");
        target.llImgZs = finder.castView(view, R.id.ll_img_zs, "field 'llImgZs'");
        view = finder.findRequiredView(source, R.id.ll_bottom,"field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    }

    /**
     * Nulling each reference lets the view tree be collected once the activity is gone; it does
     * not remove listeners or detach views.
     */
    @Override
    public void unbind(T target) {
        target.mBtnLeft = null;
        target.mLayLeft = null;
        target.mTvTitle = null;
        target.mBtnRight = null;
        target.mLayRight = null;
        target.mLvFloor = null;
        target.mLvRoomlist = null;
        target.mLlHousetype = null;
        target.mLlBuildarea = null;
        target.mTvVillagename = null;
        target.tvFilter1 = null;
        target.tvFilter2 = null;
        target.llColor = null;
        target.srcollview = null;
        target.imgSwzj = null;
        target.imgSxjc = null;
        target.llClick = null;
        target.hscrollview = null;
        target.llTop = null;
        target.rlUnitview = null;
        target.llImgSwzj = null;
        target.llImgXjc = null;
        target.llImgKk = null;
        target.llImgCz = null;
        target.llImgCs = null;
        target.imgZs = null;
        target.llImgZs = null;
        target.llBottom = null;
    }
}
