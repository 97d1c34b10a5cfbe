/*
 * Shows a list of deletable entries, each with a title, an optional bottom line and a delete icon.
 * getView takes the holder from a recycled row's tag, fills it from the item at that position, and
 * wires the icon. A tap on the icon removes the item, refreshes the list and reports the deletion
 * to the listener, with ids that depend on the item's type.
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
import cn.ellaza.agent.beans.CustomDelAreaBean;
import cn.ellaza.agent.listener.CustomDelListner;

import java.util.List;

public class CustomDelAdapter extends BaseAdpater<CustomDelAreaBean> {

    /**
     * Receives each deletion; it is called after the item has already left the list and the list
     * has been refreshed.
     */
    private CustomDelListner mListener;

    public CustomDelAdapter(Context c, List<CustomDelAreaBean> datas, CustomDelListner listener) {
        super(c, datas);
        this.mListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_custom_del, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CustomDelAreaBean bean = datas.get(position);

        viewHolder.tvTitle.setText(bean.getTitle());
        // Visibility is set in both branches because a recycled row keeps whatever state the
        // previous row left on it.
        if (bean.isShowLine()) {
            viewHolder.tvBootomview.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvBootomview.setVisibility(View.GONE);
        }

        viewHolder.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datas.remove(position);
                notifyDataSetChanged();
                // Type 3 passes all three ids, type 2 blanks the last id and type 1 blanks both.
                // Any other type still removes the row but calls no listener.
                if (bean.getType() == 3) {
                    mListener.del(bean.getAreaId(), bean.getBussId(), bean.getId(), bean.getType());
                } else if (bean.getType() == 2) {//del business
                    mListener.del(bean.getAreaId(), bean.getBussId(), "", bean.getType());
                } else if (bean.getType() == 1) {//del area
                    mListener.del(bean.getAreaId(), "", "", bean.getType());
                }

            }
        });

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.img_del)
        ImageView imgDel;
        @Bind(R.id.tv_bootomview)
        TextView tvBootomview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
