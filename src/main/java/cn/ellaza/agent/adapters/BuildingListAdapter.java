/*
 * Fills building list rows from a list of building items and reports clicks on a row's right-hand
 * area. getView reuses a recycled row when it is given one, taking the ViewHolder from the view
 * tag; otherwise it inflates a new row and stores the holder as the tag. It then sets visibility,
 * title, address and floor count for the item at that position. The listener set through
 * setMyCliclisener receives the row position and is called directly, so it must be set before any
 * row is clicked.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BuildingListBean;

import java.util.List;

public class BuildingListAdapter extends BaseAdpater<BuildingListBean.ItemBuildingListBean> {

    private MyCliclisener myCliclisener;

    public BuildingListAdapter(Context c, List<BuildingListBean.ItemBuildingListBean> datas) {
        super(c, datas);
    }

    public void setMyCliclisener(MyCliclisener myCliclisener) {
        this.myCliclisener = myCliclisener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_building_new, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final BuildingListBean.ItemBuildingListBean bean = datas.get(position);
        // Visibility is set on every call, so a recycled row always shows the full layout and
        // hides the alternate one.
        viewHolder.vHx.setVisibility(View.VISIBLE);
        viewHolder.llAllElse.setVisibility(View.GONE);
        viewHolder.llAll.setVisibility(View.VISIBLE);
        viewHolder.tvName.setText(bean.getTitle());

        // District and business names are joined with a middle dot: "A" and "B" give "A·B", while
        // an empty or null business name gives just "A".
        viewHolder.tvAddr.setText(bean.getDist_name() + getStreet(bean.getBusiness_name()));

        viewHolder.tvView.setText(bean.getFloor_count());

        // A new listener is attached on each call so it captures this call's position, not the
        // position the recycled row last showed.
        viewHolder.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myCliclisener.setMyClick(position);
            }
        });

        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_addr)
        TextView tvAddr;
        @Bind(R.id.tv_view)
        TextView tvView;
        @Bind(R.id.ll_all)
        LinearLayout llAll;
        @Bind(R.id.ll_all_else)
        LinearLayout llAllElse;
        @Bind(R.id.v_hx)
        View vHx;
        @Bind(R.id.ll_itemright)
        LinearLayout llRight;
        @Bind(R.id.tv_esay_title)
        TextView tvEasyName;
        @Bind(R.id.tv_esay_addr)
        TextView tvEasyAddr;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private String getStreet(String street_name) {
        if (!TextUtils.isEmpty(street_name)) {
            return "·" + street_name;
        } else {
            return "";
        }
    }

    public interface MyCliclisener {
        void setMyClick(int i);
    }

}
