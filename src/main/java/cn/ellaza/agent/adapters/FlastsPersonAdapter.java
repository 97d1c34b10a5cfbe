/*
 * Lists brokers in a RecyclerView. Each row shows an avatar loaded with Glide and a nickname, both
 * read from the BrokerBean at that position. A null list counts as empty. Holders get their views
 * from item_flast_person through ButterKnife.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BrokerBean;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class FlastsPersonAdapter extends RecyclerView.Adapter<FlastsPersonAdapter.ViewHolder> {
	
	private Context mContext = null;
	protected SundryUtils mSundryUtils = null;
	
	private List<BrokerBean> mList = null;
	
	private String uid;
	
	public FlastsPersonAdapter(Context context, List<BrokerBean> list) {
		super();
		this.mContext = context;
		this.mList = list;
		mSundryUtils = new SundryUtils(mContext);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flast_person, parent, false);
		ViewHolder mViewHolder = new ViewHolder(view);
		return mViewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder mViewHolder, int position) {
		// A null bean sets nothing, so the recycled row keeps its previous avatar and name.
		if (mList != null && mList.size() > 0) {
			BrokerBean bean = mList.get(position);
			if (bean != null) {
				// Glide shows icon_face_defualt both when the head link is null (fallback) and
				// when loading fails (error).
				Glide.with(mContext)
				.load(bean.getHead_link())
				.fallback(R.mipmap.icon_face_defualt)
				.error(R.mipmap.icon_face_defualt)
				.into(mViewHolder.mImgUserIcon);
				mViewHolder.mTvUserName.setText(bean.getNickname());
			}
		}
	}

	@Override
	public int getItemCount() {
		// Null and empty lists both give 0 items, so onBindViewHolder is not called for a null
		// list.
		return (mList != null && mList.size() > 0) ? mList.size() : 0;
	}

    /** 内部类 */
    class ViewHolder extends RecyclerView.ViewHolder {
    	@Bind(R.id.img_user_icon)
    	CircleImageView mImgUserIcon;
    	
    	@Bind(R.id.tvUserName)
    	TextView mTvUserName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
