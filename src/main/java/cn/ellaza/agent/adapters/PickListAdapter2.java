/*
 * Shows ItemAreaBean items as rows with a title and a check image. The image is visible only on
 * the item whose id equals the tag given at construction. Rows reuse their holder through the view
 * tag, and getDatas returns the same list the rows are drawn from.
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
import cn.ellaza.agent.beans.ItemAreaBean;

import java.util.List;

public class PickListAdapter2 extends BaseAdpater<ItemAreaBean> {
    private ViewHolder mViewHolder = null;
    /**
     * Holds the constructor's list reference; getView and getDatas both read it.
     */
    private List<ItemAreaBean> datas;
    private String tag = "";

    public PickListAdapter2(Context c, List<ItemAreaBean> datas, String tag) {
        super(c, datas);
        this.datas = datas;
        this.tag = tag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.layout_city_pick_item, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        ItemAreaBean bean = datas.get(position);
        mViewHolder.mTvName.setText(bean.getTitle());
        // Example: with tag "12", only rows whose bean id is "12" show imgSelect. Every other row
        // sets it GONE, which also resets recycled rows. The tips view is bound but never written
        // here.
        if (tag.equals(bean.getId())) {
            mViewHolder.mImgSelect.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mImgSelect.setVisibility(View.GONE);
        }

        return convertView;
    }

    public List<ItemAreaBean> getDatas() {
        return datas;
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
