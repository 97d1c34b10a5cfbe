/*
 * Shows a multiple-choice list of string maps. Each row shows the "title" name and an optional
 * "area" tip, and its tick is visible only when "state" is "1". The adapter only reads "state" and
 * never writes it. setData swaps the list and redraws.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ellaza.agent.R;

import java.util.List;
import java.util.Map;

/**
 * 多选列表：每行一个 Map，显示 "title"，"state" 为 "1" 时打勾
 */
public class PickListAllAdapter extends BaseViewAdapter {

	/**
	 * Holds only the holder of the row bound last; each getView call replaces it.
	 */
	private ViewHolder mViewHolder = null;

	public PickListAllAdapter(Context context, List<Map<String, String>> list) {
		super(context, list);
	}

	/**
	 * Holds the new list as given, without copying it, and redraws every row.
	 */
	public void setData(List<Map<String, String>> list) {
		this.mList = list;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.layout_city_pick_item, parent, false);
			mViewHolder = new ViewHolder(convertView);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		Map<String, String> mMap = mList.get(position);
		if (mMap != null && !mMap.isEmpty()) {
			mViewHolder.mTvName.setText(mMap.get("title"));
			// A map without "area" gets an empty tip, so a recycled row does not keep the previous
			// row's tip.
			mViewHolder.mTvTips.setText(mMap.containsKey("area") ? mMap.get("area") : "");
			if ("1".equals(mMap.get("state"))) {//选中
				mViewHolder.mImgSelect.setVisibility(View.VISIBLE);
			} else {//未选中
				mViewHolder.mImgSelect.setVisibility(View.GONE);
			}
		}
		return convertView;
	}

	class ViewHolder {
		TextView mTvName;
		TextView mTvTips;
		ImageView mImgSelect;

		ViewHolder(View view) {
			mTvName = (TextView) view.findViewById(R.id.tvName);
			mTvTips = (TextView) view.findViewById(R.id.tvTips);
			mImgSelect = (ImageView) view.findViewById(R.id.imgSelect);
		}
	}
}
