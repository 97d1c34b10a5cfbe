/*
 * Drives a RecyclerView of media thumbnails from a list of MediaBean items. onCreateViewHolder
 * inflates one item layout per holder. onBindViewHolder loads the bean's image path with Glide,
 * from the network or from a local file, and shows a video marker for beans of type 2.
 * getItemCount reports zero for a null list, so no bind runs against it.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.utils.SundryUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class PublishHousePicsAdapter extends RecyclerView.Adapter<PublishHousePicsAdapter.ViewHolder> {

    /**
     * Context passed to Glide.with on every bind and to the SundryUtils constructor.
     */
    private Context mContext = null;
    protected SundryUtils mSundryUtils = null;
    /**
     * Item list read by both getItemCount and onBindViewHolder.
     */
    private List<MediaBean> mList = null;
    private String uid;

    class ViewHolder extends RecyclerView.ViewHolder {
        //创建项视图后，store findViewById(int)的结果对ViewHolder对象，允许你的 onBindViewHolder(ViewHolder, int)避免对相同的视图进行重复查找呼吁。
        @Bind(R.id.iv_checkqr)
        ImageView mImgUserIcon;
        @Bind(R.id.iv_video)
        ImageView mImgVideo;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public PublishHousePicsAdapter(Context context, List<MediaBean> list) {
        super();
        mContext = context;
        mList = list;
        mSundryUtils = new SundryUtils(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent and attachToRoot false. The item gets layout params from the
        // RecyclerView without being added to it, and RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publishhouse_pic_layout, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder mViewHolder, int position) {
        if (mList != null && mList.size() > 0) {
            final MediaBean bean = mList.get(position);
            if (bean != null) {
                // A null path or any path containing "http" anywhere is loaded as a URL. Everything else is
                // loaded as a local file. Both branches show default_bg_house when the model is
                // null or the load fails.
                if (bean.getImgPath() == null || bean.getImgPath().contains("http")) {
                    Glide.with(mContext)
                            .load(bean.getImgPath())
                            .fallback(R.drawable.default_bg_house)
                            .error(R.drawable.default_bg_house)
                            .into(mViewHolder.mImgUserIcon);
                } else {
                    Glide.with(mContext)
                            .load(new File(bean.getImgPath()))
                            .fallback(R.drawable.default_bg_house)
                            .error(R.drawable.default_bg_house)
                            .into(mViewHolder.mImgUserIcon);
                }

                // Resets the marker to GONE before the type test because holders are recycled. A
                // holder last used for a video would otherwise keep the marker on an image bean.
                mViewHolder.mImgVideo.setVisibility(View.GONE);
                if (bean.getType() == 2) {
                    mViewHolder.mImgVideo.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: a null list or one with 0 items gives 0; three items give 3.
        return (mList != null && mList.size() > 0) ? mList.size() : 0;
    }
}
