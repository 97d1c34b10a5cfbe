/*
 * RecyclerView adapter that lists brokers, one HouseDetailBrokersBean per row, showing avatar,
 * nickname, organisation title and job title. The list passed to the constructor is kept as given,
 * and its size drives getItemCount directly. Tapping a row opens UserProFileNewActivity with that
 * broker's uid as the "id" extra.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.UserProFileNewActivity;
import cn.ellaza.agent.beans.HouseDetailBrokersBean;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class HouseResourcePersonAdapter extends RecyclerView.Adapter<HouseResourcePersonAdapter.ViewHolder> {

    private Context mContext = null;
    protected SundryUtils mSundryUtils = null;
    private List<HouseDetailBrokersBean> mList = null;
    /**
     * Overwritten on every bind with the id that UserAccountUtils returns for the context.
     */
    private String uid;

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_user_icon)
        CircleImageView mImgUserIcon;
        @Bind(R.id.tvUserName)
        TextView mTvUserName;
        @Bind(R.id.tvCompany)
        TextView mTvCompany;
        @Bind(R.id.tvAddress)
        TextView mTvAddress;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public HouseResourcePersonAdapter(Context context, List<HouseDetailBrokersBean> list) {
        mContext = context;
        mList = list;
        mSundryUtils = new SundryUtils(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row gets the RecyclerView's layout
        // params while RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_resources_person, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder mViewHolder, int position) {
        final HouseDetailBrokersBean bean = mList.get(position);
        uid = UserAccountUtils.getUserId(mContext);
        // Null entries are skipped, so nothing on that row is set for them.
        if (null != bean) {
            // Glide shows the default face icon both when the link is null (fallback) and when
            // loading fails (error).
            Glide.with(mContext).load(bean.getHead_link()).fallback(R.mipmap.icon_face_defualt).error(R.mipmap.icon_face_defualt).into(mViewHolder.mImgUserIcon);
            mViewHolder.mTvCompany.setText(bean.getOrg_title());
            mViewHolder.mTvUserName.setText(bean.getNickname());
            mViewHolder.mTvAddress.setText(bean.getJob_title());
            // A new listener on each bind captures the final bean, so a recycled row opens the
            // broker it currently shows.
            mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, UserProFileNewActivity.class).putExtra("id", bean.getUid()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
