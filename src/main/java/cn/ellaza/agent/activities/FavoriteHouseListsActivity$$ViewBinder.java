/*
 * Connects six views in the favorites screen's layout to the matching fields of the target
 * activity, and later clears them. bind looks up each view by resource id through the Finder,
 * which fails with the quoted field description if a required view is absent. It then casts the
 * view to the field's declared type. unbind nulls the same six fields so the activity stops
 * holding the views.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FavoriteHouseListsActivity$$ViewBinder<T extends FavoriteHouseListsActivity> implements
		ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each pair does the same two steps, find by id and then cast, reusing one local variable;
		// the quoted text is only used in error messages.
		view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
		target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
		view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
		target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
		view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
		target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
		view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
		target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
		view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
		target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
		view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
		target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
	}

	@Override
	public void unbind(T target) {
		// Clears exactly the fields that bind sets, in the same order.
		target.tvTitleLeft = null;
		target.tvTitleName = null;
		target.tvTitleSecondright = null;
		target.tvTitleRight = null;
		target.recyclerView = null;
		target.ptrLayout = null;
	}
}
