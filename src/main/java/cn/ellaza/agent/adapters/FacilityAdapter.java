/*
 * Fills list rows from maps of strings, one map per position, showing the "name" entry in one text
 * view whose text colour and background are looked up from resource names built from the map's
 * "status" entry. A flag given at construction picks one of two row layouts. A holder stored as
 * each view's tag lets a recycled row skip the text view lookup.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.ResourceUtils;

import java.util.List;
import java.util.Map;

public class FacilityAdapter extends BaseViewAdapter {

    private ViewHolder mViewHolder = null;
    /**
     * Fixed for the adapter's life: true inflates layout_facility_item1 for every row, false
     * inflates layout_facility_item.
     */
    private boolean tag = false;

    public FacilityAdapter(Context context, List<Map<String, String>> list, boolean tag) {
        super(context, list);
        this.tag = tag;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
        	mViewHolder = new ViewHolder();
            if (tag) {
            	convertView = mInflater.inflate(R.layout.layout_facility_item1, parent, false);
            } else {
            	convertView = mInflater.inflate(R.layout.layout_facility_item, parent, false);
            }
            
            mViewHolder.setTvName((TextView) convertView.findViewById(R.id.tvName));
            convertView.setTag(mViewHolder);
        }
        else {
        	mViewHolder = (ViewHolder) convertView.getTag();
        }
        
        Map<String, String> hashMap = mList.get(position);
        // A null or empty map sets nothing, so a recycled row keeps whatever name and colours it
        // last showed.
        if (hashMap != null && !hashMap.isEmpty()) {
        	mViewHolder.getTvName().setText(hashMap.get("name"));
        	// The status value is pasted into resource names: a status of "2" asks for colour
        	// facility_item_2 and drawable shape_facility_2. A new status value therefore needs
        	// resources under both names.
        	mViewHolder.getTvName().setTextColor(mContext.getResources().getColor(ResourceUtils.getColorIdentifier(mContext, String.format("facility_item_%s", hashMap.get("status")))));
        	mViewHolder.getTvName().setBackgroundResource(ResourceUtils.getDrawableIdentifier(mContext, String.format("shape_facility_%s", hashMap.get("status"))));
        }
        
        return convertView;
    }
    
    /**
     * 存放控件 
     */
    private class ViewHolder 
    {  
        private TextView tvName;

		public TextView getTvName() {
			return tvName;
		}

		public void setTvName(TextView tvName) {
			this.tvName = tvName;
		}  
    }  
}
