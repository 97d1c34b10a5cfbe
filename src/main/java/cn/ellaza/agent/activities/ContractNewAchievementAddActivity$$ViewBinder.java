/*
 * Connects the activity's annotated view fields to the views of its inflated layout, and releases
 * them again. bind looks up each view by resource id in source through the Finder, casts it to the
 * field's declared type and stores it on the target. unbind sets the same 22 fields back to null.
 * The two methods cover the same field list, so a view field added to or removed from the activity
 * must change in both.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter allows any ContractNewAchievementAddActivity or subclass as target; the
 * fields are written directly, so they must stay non-private in the activity.
 */
public class ContractNewAchievementAddActivity$$ViewBinder<T extends ContractNewAchievementAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable holds each found view between the lookup and the cast into the
        // matching field.
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // source, so every listed id must exist in the layout.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        // castView converts the found view to the field's type, here TextView; a view of another
        // class under this id makes the cast fail with the same field description.
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
        target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
        view = finder.findRequiredView(source, R.id.ll_allview, "field 'llAllview'");
        target.llAllview = finder.castView(view, R.id.ll_allview, "field 'llAllview'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
        target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
        view = finder.findRequiredView(source, R.id.btnOk, "field 'btnOk'");
        target.btnOk = finder.castView(view, R.id.btnOk, "field 'btnOk'");
        // The js_ ids are the keys of the activity's custom number pad; each is bound to its own
        // field so the activity can register one click listener per key.
        view = finder.findRequiredView(source, R.id.js_one, "field 'jsOne'");
        target.jsOne = finder.castView(view, R.id.js_one, "field 'jsOne'");
        view = finder.findRequiredView(source, R.id.js_four, "field 'jsFour'");
        target.jsFour = finder.castView(view, R.id.js_four, "field 'jsFour'");
        view = finder.findRequiredView(source, R.id.js_seven, "field 'jsSeven'");
        target.jsSeven = finder.castView(view, R.id.js_seven, "field 'jsSeven'");
        view = finder.findRequiredView(source, R.id.js_zero, "field 'jsZero'");
        target.jsZero = finder.castView(view, R.id.js_zero, "field 'jsZero'");
        view = finder.findRequiredView(source, R.id.js_two, "field 'jsTwo'");
        target.jsTwo = finder.castView(view, R.id.js_two, "field 'jsTwo'");
        view = finder.findRequiredView(source, R.id.js_five, "field 'jsFive'");
        target.jsFive = finder.castView(view, R.id.js_five, "field 'jsFive'");
        view = finder.findRequiredView(source, R.id.js_eight, "field 'jsEight'");
        target.jsEight = finder.castView(view, R.id.js_eight, "field 'jsEight'");
        view = finder.findRequiredView(source, R.id.js_point, "field 'jsPoint'");
        target.jsPoint = finder.castView(view, R.id.js_point, "field 'jsPoint'");
        view = finder.findRequiredView(source, R.id.js_three, "field 'jsThree'");
        target.jsThree = finder.castView(view, R.id.js_three, "field 'jsThree'");
        view = finder.findRequiredView(source, R.id.js_six, "field 'jsSix'");
        target.jsSix = finder.castView(view, R.id.js_six, "field 'jsSix'");
        view = finder.findRequiredView(source, R.id.js_nine, "field 'jsNine'");
        target.jsNine = finder.castView(view, R.id.js_nine, "field 'jsNine'");
        view = finder.findRequiredView(source, R.id.js_del, "field 'jsDel'");
        target.jsDel = finder.castView(view, R.id.js_del, "field 'jsDel'");
        // relaJslayout is the container of the number pad, whose visibility the activity toggles
        // to show or hide the keys bound above.
        view = finder.findRequiredView(source, R.id.rela_jslayout, "field 'relaJslayout'");
        target.relaJslayout = finder.castView(view, R.id.rela_jslayout, "field 'relaJslayout'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleSecondright = null;
        target.tvTitleRight = null;
        target.relaTitle = null;
        target.llAllview = null;
        target.tvAdd = null;
        target.btnOk = null;
        target.jsOne = null;
        target.jsFour = null;
        target.jsSeven = null;
        target.jsZero = null;
        target.jsTwo = null;
        target.jsFive = null;
        target.jsEight = null;
        target.jsPoint = null;
        target.jsThree = null;
        target.jsSix = null;
        target.jsNine = null;
        target.jsDel = null;
        target.relaJslayout = null;
        target.tvSave = null;
    }
}
