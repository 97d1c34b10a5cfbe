/*
 * Adapts a list of pick records into rows for adding intention houses, where tapping the state
 * label reports to a listener set through serAddEditLisener. getView reuses rows through a tagged
 * holder, hides the top view on the first row only, and rewires the click on each call.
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
import cn.ellaza.agent.beans.DefaultPickBean;

import java.util.List;

/**
 * 客户意向房源添加
 */
public class CustomerIntentionHouseAddAdapter extends BaseAdpater<DefaultPickBean> {

    /**
     * Holds whichever row holder getView handled last; it is reassigned on every call.
     */
    private ViewHolder mViewHolder = null;
    private AddEditLisener lisener;

    /**
     * 构造器
     *
     * @param context
     * @param list
     */
    public CustomerIntentionHouseAddAdapter(Context context, List<DefaultPickBean> list) {
        super(context, list);

    }

    public void serAddEditLisener(AddEditLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_customer_intention_house_add_layout, parent,
                    false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        DefaultPickBean pickBean = datas.get(position);

        // vTop is shown on every row except the first, so row 0 has no top view. The else branch
        // is needed because a row recycled into or out of position 0 carries its old visibility.
        if (position == 0) {
            mViewHolder.vTop.setVisibility(View.GONE);
        } else {
            mViewHolder.vTop.setVisibility(View.VISIBLE);
        }

        // Each click calls addEdit with type "1" and an empty house id, and does nothing while no
        // listener is set.
        mViewHolder.tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisener != null) {
                    lisener.addEdit("1", "");
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.v_top)
        View vTop;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_cont_info)
        TextView tvContInfo;
        @Bind(R.id.tv_cont_info_two)
        TextView tvContInfoTwo;
        @Bind(R.id.tv_status_one)
        TextView tvStatusOne;
        @Bind(R.id.tv_state)
        TextView tvState;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives a type string and a house id from a row click.
     */
    public interface AddEditLisener {
        void addEdit(String type, String houseid);
    }

}
