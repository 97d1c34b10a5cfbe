/*
 * Shows a list of HouseDetailBrokersBean entries as rows that each carry a label, a nickname and
 * either a delete icon or a fixed text. getView reuses a row through the ViewHolder kept in the
 * view tag and fills it from the entry at that position. It also hooks the delete icon to the
 * DeleteLisener set by the caller, which receives that row's bean.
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
import cn.ellaza.agent.beans.HouseDetailBrokersBean;

import java.util.List;

public class HouseAddPersonAdapter extends BaseAdpater<HouseDetailBrokersBean> {
    /**
     * Label shown on every row; it also decides whether the first row is locked against deletion.
     */
    private String type;

    public HouseAddPersonAdapter(Context c, List<HouseDetailBrokersBean> datas, String type) {
        super(c, datas);
        this.type = type;
    }

    /**
     * Optional; while it is null, taps on the delete icon do nothing.
     */
    private DeleteLisener lisener;

    public void setDeleteLisener(DeleteLisener lisener) {
        this.lisener = lisener;
    }

    public interface DeleteLisener {
        void deletePerson(HouseDetailBrokersBean person);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_house_add_persons_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final HouseDetailBrokersBean bean = datas.get(position);
        viewHolder.tvHint.setText(type);
        // The first entry of the "房源人" list cannot be deleted
        if (position == 0 && "房源人".equals(type)) {
            viewHolder.imgDel.setVisibility(View.GONE);
            viewHolder.tvElse.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvElse.setVisibility(View.GONE);
            viewHolder.imgDel.setVisibility(View.VISIBLE);

        }
        viewHolder.tvPerson.setText(bean.getNickname());

        // The listener is replaced on each call, so a reused row deletes the bean it shows now,
        // not the one it showed before.
        viewHolder.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisener != null) {
                    lisener.deletePerson(bean);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_del)
        ImageView imgDel;
        @Bind(R.id.tv_hint)
        TextView tvHint;
        @Bind(R.id.tv_person)
        TextView tvPerson;
        @Bind(R.id.tv_else)
        TextView tvElse;
        @Bind(R.id.v_bottom)
        View vBottom;

        /**
         * Fills the annotated fields from view, so every bound id must exist in the row layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
