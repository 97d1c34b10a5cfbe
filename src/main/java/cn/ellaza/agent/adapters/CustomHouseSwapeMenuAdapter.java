/*
 * Lists followed houses, each row showing its info text, a trade-type label and a house-type
 * label. getView reuses the holder kept in a recycled row's tag and rewrites every label, so no
 * text carries over from an earlier row. getChooseDatas reads checkStates to collect the chosen
 * items from the list.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CustomFollowHouse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomHouseSwapeMenuAdapter extends BaseAdpater<CustomFollowHouse> {

    public static final String STRING_ISMINE = "1";
    private static final String TRADETYPE_SALE = "1";
    private static final String TRADETYPE_RENT = "2";

    /**
     * Maps a list position to whether that item is chosen; getChooseDatas treats each key as an
     * index into datas.
     */
    private HashMap<Integer, Boolean> checkStates = new HashMap<>();

    public CustomHouseSwapeMenuAdapter(Context c, List<CustomFollowHouse> datas) {
        super(c, datas);
    }


    /**
     * Walks indexes 0 to size minus one, so chosen states must sit under consecutive keys from 0,
     * each non-null. For example, {0: true, 1: false, 2: true} returns items 0 and 2 in list
     * order.
     */
    public List<CustomFollowHouse> getChooseDatas() {
        List<CustomFollowHouse> beans = new ArrayList<>();
        for (int i = 0; i < checkStates.size(); i++) {
            if (checkStates.get(i)) {
                beans.add(datas.get(i));
            }
        }
        return beans;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_customhouseswipemenu, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final CustomFollowHouse bean = datas.get(position);
        viewHolder.tvTitle.setText(bean.getInfo_text());
        // Trade type "1" shows the sale label and "2" the rent label. Other values clear this
        // label.
        if (bean.getTrade_type().equals(TRADETYPE_SALE)) {
            viewHolder.tvTradetype.setText("出售");
        } else if (bean.getTrade_type().equals(TRADETYPE_RENT)) {
            viewHolder.tvTradetype.setText("出租");
        } else {
            viewHolder.tvTradetype.setText("");
        }

        // House type "37" shows the shop label, "36" the office label, and any other value the
        // residential label. Trade type and house type must not be null, since equals is called on
        // them.
        if (bean.getHouse_type().equals("37")) {
            viewHolder.tvHousetype.setText("商铺");
        } else if (bean.getHouse_type().equals("36")) {
            viewHolder.tvHousetype.setText("写字楼");
        } else {
            viewHolder.tvHousetype.setText("住宅");
        }


        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_housetype)
        TextView tvHousetype;
        @Bind(R.id.tv_tradetype)
        TextView tvTradetype;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
