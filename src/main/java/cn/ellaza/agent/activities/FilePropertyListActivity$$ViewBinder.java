/*
 * Binds the owner-list screen's seven annotated view fields to views looked up by resource id, and
 * clears them again on unbind. bind must run before the activity touches any of these fields, and
 * after unbind all of them are null.
 */
package cn.ellaza.agent.activities;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class FilePropertyListActivity$$ViewBinder<T extends FilePropertyListActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup uses findRequiredView, which fails when the id is absent from the inflated
     * layout; castView then converts the view to the field's declared type, and the quoted field
     * name only labels a failure.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        target.tvTitleLeft = finder.castView(finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");

        target.btnPost = finder.castView(finder.findRequiredView(source, R.id.btn_post, "field 'btnPost'"), R.id.btn_post, "field 'btnPost'");
        target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");

        // The field named tvRela holds the RelativeLayout with id rela_all, which the activity
        // uses as the anchor for its selector popup.
        target.tvRela = finder.castView(finder.findRequiredView(source, R.id.rela_all, "field 'tvRela'"), R.id.rela_all, "field 'tvRela'");
        target.relaTop = finder.castView(finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'"), R.id.rela_top, "field 'relaTop'");

    }

    /**
     * Nulls every field that bind set, so the target must not use these views afterwards.
     */
    @Override
    public void unbind(T target) {

        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;

        target.btnPost = null;
        target.listview = null;

        target.tvRela = null;
        target.relaTop = null;

    }
}
