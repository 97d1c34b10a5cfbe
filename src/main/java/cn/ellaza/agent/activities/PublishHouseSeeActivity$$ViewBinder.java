/*
 * Binds every view that PublishHouseSeeActivity's annotated fields name. bind looks each id up in
 * the source through the ButterKnife finder and casts it to the field's type. unbind clears the
 * same fields again, so each field added to the activity needs a line in both methods.
 */
package cn.ellaza.agent.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound means any subclass of the activity can be bound with the same binder. The binder
 * only writes the target's package-visible fields and never reads them.
 */
public class PublishHouseSeeActivity$$ViewBinder<T extends cn.ellaza.agent.activities.PublishHouseSeeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The finder resolves ids against source, which may be an activity or a view. findRequiredView
     * fails with an error built from the quoted description when an id is absent from the inflated
     * layout, so a layout missing any of these ids stops binding.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One temporary is reused for every lookup. Each field takes two calls: a required lookup
        // by id, then a cast to the declared field type. A field whose type does not match the
        // view in the layout fails at the cast rather than later.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
        target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
        view = finder.findRequiredView(source, R.id.tv_customer_hint, "field 'tvCustomerHint'");
        target.tvCustomerHint = finder.castView(view, R.id.tv_customer_hint, "field 'tvCustomerHint'");
        view = finder.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer'");
        target.tvCustomer = finder.castView(view, R.id.tv_customer, "field 'tvCustomer'");
        view = finder.findRequiredView(source, R.id.ll_customer, "field 'llCustomer'");
        target.llCustomer = finder.castView(view, R.id.ll_customer, "field 'llCustomer'");
        view = finder.findRequiredView(source, R.id.tv_addr_hint, "field 'tvAddrHint'");
        target.tvAddrHint = finder.castView(view, R.id.tv_addr_hint, "field 'tvAddrHint'");
        view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
        target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
        view = finder.findRequiredView(source, R.id.tv_remark_hint, "field 'tvRemarkHint'");
        target.tvRemarkHint = finder.castView(view, R.id.tv_remark_hint, "field 'tvRemarkHint'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.tv_pic_hint, "field 'tvPicHint'");
        target.tvPicHint = finder.castView(view, R.id.tv_pic_hint, "field 'tvPicHint'");
        view = finder.findRequiredView(source, R.id.tv_pic_num, "field 'tvPicNum'");
        target.tvPicNum = finder.castView(view, R.id.tv_pic_num, "field 'tvPicNum'");
        view = finder.findRequiredView(source, R.id.recycler_pic, "field 'recyclerPic'");
        target.recyclerPic = finder.castView(view, R.id.recycler_pic, "field 'recyclerPic'");
        view = finder.findRequiredView(source, R.id.ll_pic, "field 'llPic'");
        target.llPic = finder.castView(view, R.id.ll_pic, "field 'llPic'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.tv_statrt, "field 'tvStatrt'");
        target.tvStatrt = finder.castView(view, R.id.tv_statrt, "field 'tvStatrt'");
        view = finder.findRequiredView(source, R.id.ll_statrt, "field 'llStatrt'");
        target.llStatrt = finder.castView(view, R.id.ll_statrt, "field 'llStatrt'");
        view = finder.findRequiredView(source, R.id.tv_ing, "field 'tvIng'");
        target.tvIng = finder.castView(view, R.id.tv_ing, "field 'tvIng'");
        view = finder.findRequiredView(source, R.id.ll_ing, "field 'llIng'");
        target.llIng = finder.castView(view, R.id.ll_ing, "field 'llIng'");
        view = finder.findRequiredView(source, R.id.ll_noaddr, "field 'llNoaddr'");
        target.llNoaddr = finder.castView(view, R.id.ll_noaddr, "field 'llNoaddr'");
    }

    /**
     * Sets every bound field to null in the order bind assigned them, so the activity drops its
     * references to the view tree. Code in the activity that runs after this point sees null
     * views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleSecondright = null;
        target.tvTitleRight = null;
        target.relaTitle = null;
        target.tvCustomerHint = null;
        target.tvCustomer = null;
        target.llCustomer = null;
        target.tvAddrHint = null;
        target.tvAddr = null;
        target.tvRemarkHint = null;
        target.tvRemark = null;
        target.tvPicHint = null;
        target.tvPicNum = null;
        target.recyclerPic = null;
        target.llPic = null;
        target.tvSave = null;
        target.tvStatrt = null;
        target.llStatrt = null;
        target.tvIng = null;
        target.llIng = null;
        target.llNoaddr = null;
    }
}
