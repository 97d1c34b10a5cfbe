/*
 * Lists follow-up records of a house, each row showing the author's avatar and nickname, the time
 * and the written content. getView recycles rows through the ViewHolder stored in the view tag and
 * fills them from the HouseDetailFollowUpBean at that position. It uses the same row fields as the
 * change list but hides the change section.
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
import cn.ellaza.agent.beans.HouseDetailFollowUpBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

/**
 * @Description 跟进记录列表
 */

public class HouseDetailFollowUpListAdapter extends BaseAdpater<HouseDetailFollowUpBean>{
    /**
     * Refers to the holder of the row most recently filled by getView.
     */
    private HouseDetailFollowUpListAdapter.ViewHolder mViewHolder = null;

    public HouseDetailFollowUpListAdapter(Context context, List<HouseDetailFollowUpBean> list){
        super(context,list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        if(convertView == null){
            // Inflating with parent but with attachToRoot false lets the row take its layout
            // params from the list without being added to it.
            convertView = layoutInflater.inflate(R.layout.item_housedetail_followchange_list,parent,false);
            mViewHolder = new HouseDetailFollowUpListAdapter.ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder = (HouseDetailFollowUpListAdapter.ViewHolder)convertView.getTag();
        }

        final HouseDetailFollowUpBean bean = datas.get(position);

        // The change container, divider and label are hidden on every call, so reused rows never
        // show them.
        mViewHolder.llChange.setVisibility(View.GONE);
        mViewHolder.vChange.setVisibility(View.GONE);
        mViewHolder.tvChange.setVisibility(View.GONE);

        mViewHolder.tvItemName.setText(AndroidUtils.getText(bean.getNickname()));

        // If create_time is empty, the time is cleared. Otherwise it must parse as a long.
        if(!TextUtils.isEmpty(bean.getCreate_time()))
            mViewHolder.tvItemTime.setText(AndroidUtils.getTimeFormat(Long.parseLong(bean.getCreate_time())));
        else
            mViewHolder.tvItemTime.setText("");

        // Content goes to tvItemContc; this adapter leaves tvItemTitle and tvItemCont untouched.
        mViewHolder.tvItemContc.setText(AndroidUtils.getText(bean.getContent()));

        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getHead_link(), mViewHolder.tvItemImg, R.mipmap.icon_face_defualt);

        return convertView;
    }

    static class ViewHolder{
        @Bind(R.id.tv_item_img)
        CircleImageView tvItemImg;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_time)
        TextView tvItemTime;
        @Bind(R.id.tv_item_title)
        TextView tvItemTitle;
        @Bind(R.id.tv_item_cont)
        TextView tvItemCont;
        @Bind(R.id.ll_change)
        LinearLayout llChange;
        @Bind(R.id.v_change)
        View vChange;
        @Bind(R.id.tv_change)
        TextView tvChange;
        @Bind(R.id.tv_item_contc)
        TextView tvItemContc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
