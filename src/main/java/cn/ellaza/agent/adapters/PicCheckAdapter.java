/*
 * Shows a list of image URLs as square thumbnails, each the side length passed to the constructor.
 * Tapping a thumbnail opens GalleryActivity with the full URL list and the tapped index.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.GalleryActivity;
import cn.ellaza.agent.utils.SundryUtils;

import java.util.ArrayList;

public class PicCheckAdapter extends RecyclerView.Adapter<PicCheckAdapter.ViewHolder> {

    private Context mContext = null;

    private ArrayList<String> mList = null;
    /**
     * One LayoutParams instance is made once and shared by every container and image, so all
     * thumbnails have the same width × width size.
     */
    private LinearLayout.LayoutParams params;

    public PicCheckAdapter(Context context, ArrayList<String> list, int width) {
        mContext = context;
        mList = list;
        params = new LinearLayout.LayoutParams(width, width);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_picture, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder mViewHolder, final int position) {
        if (mList != null && mList.size() > 0) {
            final String url = mList.get(position);
            mViewHolder.relativeLayout.setLayoutParams(params);
            mViewHolder.mImg.setLayoutParams(params);
            // The position is stored as a tag so the shared click logic can read which thumbnail
            // was tapped from the view itself.
            mViewHolder.relativeLayout.setTag(position);
            // With an empty url, no load is started, so the view shows the default image.
            if (!TextUtils.isEmpty(url)) {
                SundryUtils.setImageToImageViewWithOutAddr(mContext, url, mViewHolder.mImg, R.drawable.default_bg_house);
            } else {
                mViewHolder.mImg.setImageResource(R.drawable.default_bg_house);
            }
            mViewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index comes from the tag set at the last bind, so it matches the item
                    // that the reused view is showing now.
                    int index = (Integer) v.getTag();
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    // The whole URL list is sent, not just one entry, so the gallery can page
                    // through every picture starting at index.
                    intent.putExtra("data", mList);
                    intent.putExtra("index", index);
                    mContext.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The non-static inner class lets the generated binder assign these fields directly through
     * ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image)
        ImageView mImg;
        @Bind(R.id.rela_img)
        LinearLayout relativeLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
