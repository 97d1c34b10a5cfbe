/*
 * Shows a list of string maps as rows with a name and an image. The map's "name" entry is the
 * text, and its "status" entry picks the text color. getView reuses the holder stored in a
 * recycled row's tag and refills it from the map at that position.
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

public class OwnerListHoustypeAdapter extends BaseViewAdapter {

    private ViewHolder mViewHolder = null;

    public OwnerListHoustypeAdapter(Context context, List<Map<String, String>> list) {
        super(context, list);
    }
    /**
     * Declared as an inner, non-static class, so each instance keeps a reference to the adapter.
     */
    class ViewHolder {
        @Bind(R.id.tv_name)
        TextView mTvName;
        @Bind(R.id.img)
        ImageView mImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_ownerlist_housetype_item, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        final Map<String, String> map = mList.get(position);
        // A null or empty map leaves the row as it was drawn for an earlier position.
        if(map != null && !map.isEmpty()){
            mViewHolder.mTvName.setText(map.get("name"));
            // Only the exact string "1" selects green; any other value, including a missing key,
            // gives gray. The image is made invisible in both cases, so it still takes up its
            // space.
            if("1".equals(map.get("status"))){
                mViewHolder.mImg.setVisibility(View.INVISIBLE);
                mViewHolder.mTvName.setTextColor(mContext.getResources().getColor(R.color.new_green_20c063));
            } else {
                mViewHolder.mImg.setVisibility(View.INVISIBLE);
                mViewHolder.mTvName.setTextColor(mContext.getResources().getColor(R.color.new_gray_666666));
            }
        }
        return convertView;
    }
}
