/*
 * Fills unit list rows from ItemUnitBean items, showing each bean's title and total. Taps on a
 * row's right-hand container are reported by row position through a MyCliclisener set with
 * setMyCliclisener. Rows are recycled through a ViewHolder kept in the view tag.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ItemUnitBean;
import cn.ellaza.agent.listener.OwnerActionListener;

import java.util.List;

public class UnitListNewAdapter extends BaseAdpater<ItemUnitBean>{

    private OwnerActionListener ownerActionListener;
    /**
     * This must be set through setMyCliclisener before a row's right container is tapped, because
     * onClick calls it without a null check.
     */
    private MyCliclisener myCliclisener;

    public UnitListNewAdapter(Context c, List<ItemUnitBean> datas, OwnerActionListener ownerActionListener) {
        super(c, datas);
        this.ownerActionListener = ownerActionListener;
    }

    public void setMyCliclisener(MyCliclisener myCliclisener) {
        this.myCliclisener = myCliclisener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_unnit_list_new, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ItemUnitBean bean = datas.get(position);

        viewHolder.vHx.setVisibility(View.VISIBLE);

        viewHolder.tvName.setText(bean.getTitle());
        viewHolder.tvAllnum.setText(bean.getTotal());

        // The listener is replaced on each bind and captures the final position argument, so the
        // callback receives the index of the item currently shown in that row.
        viewHolder.llItemright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCliclisener.setMyClick(position);
            }
        });
        return convertView;
    }

    static class ViewHolder{
        @Bind(R.id.v_hx)
        View vHx;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_allnum)
        TextView tvAllnum;
        @Bind(R.id.ll_itemright)
        LinearLayout llItemright;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Callback for taps on a row's right container; the argument is the adapter position of the
     * tapped row.
     */
    public interface MyCliclisener{
        void setMyClick(int position);
    }
}
