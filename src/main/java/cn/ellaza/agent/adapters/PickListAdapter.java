/*
 * Fills list rows from string maps, each row showing a name, an optional area line and a selection
 * image. getView reuses a row's holder through the view tag, then picks the map key for the name
 * by the tag passed to the constructor.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;

import java.util.List;
import java.util.Map;

public class PickListAdapter extends BaseViewAdapter {

	private ViewHolder mViewHolder = null;
	/**
	 * Only the exact value "company" switches the name to the company_name key; any other value
	 * reads title.
	 */
	private String tag="";

	public PickListAdapter(Context context, List<Map<String, String>> list,String tag) {
		super(context, list);
		this.tag = tag;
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
		// A null or empty map leaves the row's views untouched.
		if (mMap != null && !mMap.isEmpty()) {
			if("company".equals(tag)){
				mViewHolder.mTvName.setText(mMap.get("company_name"));
			}else {
				mViewHolder.mTvName.setText(mMap.get("title"));
			}
			if(mMap.containsKey("area")){
				mViewHolder.mTvTips.setText(mMap.get("area"));
			}else{
				// Clears the area explicitly so a recycled row does not keep the previous item's
				// text.
				mViewHolder.mTvTips.setText("");
			}
			// With no status key, the image keeps whatever visibility the row already had.
			if(mMap.containsKey("status")){
				if("1".equals(mMap.get("status"))){//选中
					mViewHolder.mImgSelect.setVisibility(View.VISIBLE);
				}else{//未选中
					mViewHolder.mImgSelect.setVisibility(View.GONE);
				}
			}
		}
		return convertView;
	}

	class ViewHolder {
		@Bind(R.id.tvName)
		TextView mTvName;
		@Bind(R.id.tvTips)
		TextView mTvTips;
		@Bind(R.id.imgSelect)
		ImageView mImgSelect;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
