/*
 * Fills the image grid cell holder's three ImageView fields from an inflated cell by id, and
 * clears them again on unbind.
 */
package cn.ellaza.agent.adapters;

import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewImgsAdapter$ViewHolder$$ViewBinder<T extends ContractNewImgsAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each field uses findRequiredView, which fails when the id is absent, then castView to
     * ImageView.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        //noinspection unchecked
        target.imgContent = finder.castView(finder.findRequiredView(source,
                R.id.img_content, "field 'imgContent'"), R.id.img_content, "field 'imgContent'");
        //noinspection unchecked
        target.imgEditstatus = finder.castView(finder.findRequiredView(source,
                R.id.img_editstatus, "field 'imgEditstatus'"), R.id.img_editstatus, "field 'imgEditstatus'");
        //noinspection unchecked
        target.imgVideo = finder.castView(finder.findRequiredView(source,
                R.id.img_video, "field 'imgVideo'"), R.id.img_video, "field 'imgVideo'");
    }

    /**
     * Nulls the three fields set in bind.
     */
    @Override
    public void unbind(T target) {
        target.imgContent = null;
        target.imgEditstatus = null;
        target.imgVideo = null;
    }
}
