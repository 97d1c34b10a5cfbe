/*
 * Lists the changed fields of a record, one row per RecordEditBean. Each row shows the column
 * label and its content. When the bean has pictures, the row also shows a nested grid of them
 * backed by a VerifyHouseChangeImgsAdapter. The divider is hidden under the last row. setData
 * replaces the list and triggers a redraw.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.RecordEditBean;
import cn.ellaza.agent.views.NoScrollGridView;

import java.util.List;

public class VerifyHouseChangeDetailAdapter extends BaseAdpater<RecordEditBean>{

    public VerifyHouseChangeDetailAdapter(Context c, List<RecordEditBean> datas) {
        super(c, datas);
    }

    /**
     * Replaces the list reference and notifies the view; getView reads datas on every call, so the
     * new list takes effect on the next layout pass.
     */
    public void setData(List<RecordEditBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A local holder, so nothing about a row is kept in the adapter between calls.
        ViewHolder mViewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_verify_house_change_detail_layout, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        RecordEditBean bean = datas.get(position);

        mViewHolder.tvTitle.setText(bean.getColumn_text());
        // An empty or null content is written as "" so that a recycled row does not keep the
        // previous bean's text.
        if (!TextUtils.isEmpty(bean.getContent())){
            mViewHolder.tvContent.setText(bean.getContent());
        } else {
            mViewHolder.tvContent.setText("");
        }

        // A new image adapter is built on each bind, with type "1" so that every picture shows its
        // add/delete badge. The grid is made non-clickable, unpressed and disabled; a bean with a
        // null or empty pic list hides the grid entirely.
        if (bean.getPic() != null && bean.getPic().size() > 0) {
            VerifyHouseChangeImgsAdapter imgAdapter = new VerifyHouseChangeImgsAdapter(c, bean.getPic(), "1");
            mViewHolder.gridviewImgs.setAdapter(imgAdapter);
            mViewHolder.gridviewImgs.setVisibility(View.VISIBLE);

            mViewHolder.gridviewImgs.setClickable(false);
            mViewHolder.gridviewImgs.setPressed(false);
            mViewHolder.gridviewImgs.setEnabled(false);
        } else {
            mViewHolder.gridviewImgs.setVisibility(View.GONE);
        }

        // Only the last position hides the divider; for example, with 3 beans, position 2 hides it
        // and positions 0 and 1 show it.
        if (position == (datas.size() - 1)) {
            mViewHolder.vLine.setVisibility(View.GONE);
        } else {
            mViewHolder.vLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.gridview_imgs)
        NoScrollGridView gridviewImgs;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
