/*
 * Fills the edit-list row holder's view fields from an inflated row and clears them again, by view
 * id. Each id is looked up as a required view, and most are cast to the holder's declared field
 * type.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewEditListAdapter$ViewHolder$$ViewBinder<T extends ContractNewEditListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each field is found with findRequiredView, which fails with the quoted field description
     * when the id is missing from the row layout. Then castView converts the plain View to the
     * type the holder declares, such as CircleImageView or TextView.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        //noinspection unchecked
        target.imgHead = finder.castView(finder.findRequiredView(source,
                R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'");
        //noinspection unchecked
        target.tvTime = finder.castView(finder.findRequiredView(source,
                R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        //noinspection unchecked
        target.tvName = finder.castView(finder.findRequiredView(source,
                R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        //noinspection unchecked
        target.tvState = finder.castView(finder.findRequiredView(source,
                R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        //noinspection unchecked
        target.tvCheckRecord = finder.castView(finder.findRequiredView(source,
                R.id.tv_check_record, "field 'tvCheckRecord'"), R.id.tv_check_record, "field 'tvCheckRecord'");
        //noinspection unchecked
        target.tvChangeType = finder.castView(finder.findRequiredView(source,
                R.id.tv_change_type, "field 'tvChangeType'"), R.id.tv_change_type, "field 'tvChangeType'");
        //noinspection unchecked
        target.tvChangeCont = finder.castView(finder.findRequiredView(source,
                R.id.tv_change_cont, "field 'tvChangeCont'"), R.id.tv_change_cont, "field 'tvChangeCont'");
        // vLine is declared as a plain View, so it is assigned without a cast.
        target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    /**
     * Nulls all eight fields set in bind, so the holder no longer holds references to the row's
     * views.
     */
    @Override
    public void unbind(T target) {
        target.imgHead = null;
        target.tvTime = null;
        target.tvName = null;
        target.tvState = null;
        target.tvCheckRecord = null;
        target.tvChangeType = null;
        target.tvChangeCont = null;
        target.vLine = null;
    }
}
