/*
 * Copies each view of one home new-house row into the matching field of the holder, and clears the
 * same eleven fields on unbind. ButterKnife.bind in the holder constructor finds this class by
 * name and runs bind, so every lookup below depends on the row layout containing that id.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemHomeNeewHouseListAdapter$ViewHolder$$ViewBinder<T extends ItemHomeNeewHouseListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the layout. vHx is declared as a plain View, so it is stored without going through
        // castView.
        view = finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
        target.vHx = view;
        // castView converts the found view to the declared field type and uses the same
        // description in its error when the view's class does not match.
        view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
        target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_type_price, "field 'tvTypePrice'");
        target.tvTypePrice = finder.castView(view, R.id.tv_type_price, "field 'tvTypePrice'");
        view = finder.findRequiredView(source, R.id.ll_all_price, "field 'llAllPrice'");
        target.llAllPrice = finder.castView(view, R.id.ll_all_price, "field 'llAllPrice'");
        view = finder.findRequiredView(source, R.id.real_click, "field 'realClick'");
        target.realClick = finder.castView(view, R.id.real_click, "field 'realClick'");
    }

    @Override
    public void unbind(T target) {
        // Setting the fields to null drops the holder's references to the row's views, so the
        // holder must be bound again before it is used.
        target.vHx = null;
        target.ivImg = null;
        target.tvStatus = null;
        target.tvTitle = null;
        target.tvAddr = null;
        target.tvTime = null;
        target.ivMore = null;
        target.tvPrice = null;
        target.tvTypePrice = null;
        target.llAllPrice = null;
        target.realClick = null;
    }
}
