/*
 * Fills the follow-up row holder's view fields from an inflated row by id and clears them again.
 * Views declared with a specific type are cast; those declared as plain View are assigned
 * directly.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewFollowListAdapter$ViewHolder$$ViewBinder<T extends ContractNewFollowListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup uses findRequiredView, so a missing id fails with the quoted field description
     * rather than leaving a null field. castView converts the view to the declared type, such as
     * ImageView or LinearLayout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // vTop, vGraydot, vBottom, vItem and vBt are plain View fields, so they skip the cast.
        target.vTop = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
        //noinspection unchecked
        target.imgBluedot = finder.castView(finder.findRequiredView(source,
                R.id.img_bluedot, "field 'imgBluedot'"), R.id.img_bluedot, "field 'imgBluedot'");
        target.vGraydot = finder.findRequiredView(source, R.id.v_graydot, "field 'vGraydot'");
        //noinspection unchecked
        target.vMiddle = finder.castView(finder.findRequiredView(source,
                R.id.v_middle, "field 'vMiddle'"), R.id.v_middle, "field 'vMiddle'");
        target.vBottom = finder.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
        //noinspection unchecked
        target.imgAvatar = finder.castView(finder.findRequiredView(source,
                R.id.img_avatar, "field 'imgAvatar'"), R.id.img_avatar, "field 'imgAvatar'");
        //noinspection unchecked
        target.tvName = finder.castView(finder.findRequiredView(source,
                R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        //noinspection unchecked
        target.tvState = finder.castView(finder.findRequiredView(source,
                R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        //noinspection unchecked
        target.tvContent = finder.castView(finder.findRequiredView(source,
                R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        //noinspection unchecked
        target.tvTime = finder.castView(finder.findRequiredView(source,
                R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.vItem = finder.findRequiredView(source, R.id.v_item, "field 'vItem'");
        target.vBt = finder.findRequiredView(source, R.id.v_bt, "field 'vBt'");
    }

    /**
     * Nulls every field bind set, twelve in all, releasing the holder's references to the row's
     * views.
     */
    @Override
    public void unbind(T target) {
        target.vTop = null;
        target.imgBluedot = null;
        target.vGraydot = null;
        target.vMiddle = null;
        target.vBottom = null;
        target.imgAvatar = null;
        target.tvName = null;
        target.tvState = null;
        target.tvContent = null;
        target.tvTime = null;
        target.vItem = null;
        target.vBt = null;
    }
}
