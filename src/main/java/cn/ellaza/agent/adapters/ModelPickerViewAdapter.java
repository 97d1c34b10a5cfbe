/*
 * Fills a simple list of model names from maps, showing in each row the value stored under the
 * "model" key. Rows are inflated against their parent to get layout params and are reused through
 * a holder kept in the view's tag.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;

import java.util.List;
import java.util.Map;

public class ModelPickerViewAdapter extends BaseViewAdapter {

    /**
     * Holder of the row currently being filled, replaced on every getView call.
     */
    private ViewHolder mViewHolder = null;

    public ModelPickerViewAdapter(Context context, List<Map<String, String>> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mViewHolder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.layout_model_picker_view_item, parent, false);
            mViewHolder.setmTvShowModel((TextView) convertView.findViewById(R.id.tvShowModel));

            convertView.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        Map<String, String> map = mList.get(position);

        // A null or empty map leaves the text unset, so a recycled row keeps the text it showed
        // before.
        if (map != null && !map.isEmpty()) {
            mViewHolder.getmTvShowModel().setText(map.get("model"));
        }

        return convertView;
    }

    private class ViewHolder {
        private TextView mTvShowModel;

        public TextView getmTvShowModel() {
            return mTvShowModel;
        }

        public void setmTvShowModel(TextView mTvShowModel) {
            this.mTvShowModel = mTvShowModel;
        }
    }
}
