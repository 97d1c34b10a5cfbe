/*
 * Looks up each view that BanDetailActivity's @Bind fields name in the given source and stores it
 * in the matching field of the target, then clears those same fields again in unbind. bind has to
 * run after the activity's content view is set, because every lookup is required and fails when
 * the id is missing. unbind undoes exactly the sixteen assignments that bind makes, so any field
 * added to one method must also be added to the other.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Typed to BanDetailActivity or a subclass and placed in the same package, so it can write the
 * activity's package-private view fields directly.
 */
public class BanDetailActivity$$ViewBinder<T extends BanDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_totalban, "field 'tvTotalban'");
        target.tvTotalban = finder.castView(view, R.id.tv_totalban, "field 'tvTotalban'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.ll_click, "field 'llClick'");
        target.llClick = finder.castView(view, R.id.ll_click, "field 'llClick'");
        view = finder.findRequiredView(source, R.id.hscrollview, "field 'hscrollview'");
        target.hscrollview = finder.castView(view, R.id.hscrollview, "field 'hscrollview'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.ll_type_house, "field 'llTypeHouse'");
        target.llTypeHouse = finder.castView(view, R.id.ll_type_house, "field 'llTypeHouse'");
        view = finder.findRequiredView(source, R.id.ll_type_office, "field 'llTypeOffice'");
        target.llTypeOffice = finder.castView(view, R.id.ll_type_office, "field 'llTypeOffice'");
        view = finder.findRequiredView(source, R.id.tv_type_house, "field 'tvTypeHouse'");
        target.tvTypeHouse = finder.castView(view, R.id.tv_type_house, "field 'tvTypeHouse'");
        view = finder.findRequiredView(source, R.id.tv_type_office, "field 'tvTypeOffice'");
        target.tvTypeOffice = finder.castView(view, R.id.tv_type_office, "field 'tvTypeOffice'");
        // vTop is declared as a plain View, so the found view is stored without a cast.
        view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
        target.vTop = view;
        view = finder.findRequiredView(source, R.id.tv_unit_allnum, "field 'tvUnitAllnum'");
        target.tvUnitAllnum = finder.castView(view, R.id.tv_unit_allnum, "field 'tvUnitAllnum'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.tvTitle = null;
        target.tvTotalban = null;
        target.tvType = null;
        target.tvTime = null;
        target.llClick = null;
        target.hscrollview = null;
        target.llTop = null;
        target.llTypeHouse = null;
        target.llTypeOffice = null;
        target.tvTypeHouse = null;
        target.tvTypeOffice = null;
        target.vTop = null;
        target.tvUnitAllnum = null;
    }
}
