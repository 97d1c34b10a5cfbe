/*
 * Shows the brokers of a house as rows with avatar, name, job title, organisation and an optional
 * action strip. getView recycles rows through the ViewHolder in the view tag and fills them from
 * the bean at that position. A row tap opens the broker's profile screen, and a tap on the strip's
 * button hands the broker uid to the ToMyHouseLisener. The isPic flag and share_status, both set
 * only by the four-argument constructor, decide together whether the strip appears.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.UserProFileNewActivity;
import cn.ellaza.agent.beans.HouseDetailBrokersBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * @Description 经纪人列表
 */

public class HouseBrokerAdapter extends BaseAdpater<HouseDetailBrokersBean> {
    /**
     * Holds the holder of the row most recently filled; the click handlers capture the bean
     * instead, so they do not depend on this field.
     */
    private HouseBrokerAdapter.ViewHolder mViewHolder = null;

    /**
     * When true, the action strip is always hidden.
     */
    private boolean isPic = false;

    private String share_status;

    public HouseBrokerAdapter(Context context, List<HouseDetailBrokersBean> list, boolean isPic, String share_status){
        super(context,list);
        this.isPic = isPic;
        this.share_status = share_status;
    }

    /**
     * Leaves isPic false and share_status null, so the strip never shows, because "0".equals(null)
     * is false.
     */
    public HouseBrokerAdapter(Context context, List<HouseDetailBrokersBean> list){
        super(context,list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_housebroker_list,parent,false);
            mViewHolder = new HouseBrokerAdapter.ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder = (HouseBrokerAdapter.ViewHolder)convertView.getTag();
        }

        final HouseDetailBrokersBean bean = datas.get(position);
        if(bean != null){
            // Glide shows the default face both when the link is null (fallback) and when loading
            // fails (error).
            Glide.with(c).load(bean.getHead_link()).fallback(R.mipmap.icon_face_defualt).error(R.mipmap.icon_face_defualt).into(mViewHolder.imgUserIcon);
            if(!TextUtils.isEmpty(bean.getJob_title())){
                mViewHolder.tvCompany.setText(bean.getJob_title());
            }else{
                mViewHolder.tvCompany.setText("暂无");
            }
            mViewHolder.tvUserName.setText(bean.getNickname());
            mViewHolder.tvAddress.setText(AndroidUtils.getText(bean.getOrg_title()));

            if(isPic){
                mViewHolder.llToMe.setVisibility(View.GONE);
            }else{
                // The strip shows only when is_special is "1" and share_status is "0". For
                // example, is_special "1" with share_status "1" hides it, and so does is_special
                // "0" with share_status "0".
                if(!"1".equals(bean.getIs_special())||!"0".equals(share_status)){
                    mViewHolder.llToMe.setVisibility(View.GONE);
                }else{
                    mViewHolder.llToMe.setVisibility(View.VISIBLE);
                }
            }

            mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the broker's uid to the profile screen under the "id" extra.
                    c.startActivity(new Intent(c,UserProFileNewActivity.class).putExtra("id", bean.getUid()));
                }
            });

            mViewHolder.tvToMe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap is ignored.
                    if(lisener != null)
                        lisener.toMyHouse(bean.getUid());
                }
            });
        }
        return convertView;
    }

    static class ViewHolder{

        @Bind(R.id.img_user_icon)
        CircleImageView imgUserIcon;
        @Bind(R.id.tvAddress)
        TextView tvAddress;
        @Bind(R.id.tvUserName)
        TextView tvUserName;
        @Bind(R.id.tvCompany)
        TextView tvCompany;
        @Bind(R.id.tv_to_me)
        TextView tvToMe;
        @Bind(R.id.ll_to_me)
        LinearLayout llToMe;
        @Bind(R.id.itemView)
        LinearLayout itemView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    private ToMyHouseLisener lisener;

    public interface ToMyHouseLisener{
        void toMyHouse(String uid);
    }

    public void setToMyHouseLisener(ToMyHouseLisener lisener){
        this.lisener = lisener;
    }
}
