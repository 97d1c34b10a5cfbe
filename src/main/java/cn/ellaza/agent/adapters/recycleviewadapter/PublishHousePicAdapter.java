/*
 * Shows picked media for a house listing, one item per MediaBean. Each image path is loaded with
 * Glide: as a URL when it contains "http", otherwise as a local file, with the default house image
 * used when the source is null or fails to load. Media of type 2 also get a video marker. setDatas
 * replaces the contents of the shared list and redraws.
 */
package cn.ellaza.agent.adapters.recycleviewadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.MediaBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;

/**
 * 发布房源图片列表
 */
public class PublishHousePicAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {
    private ArrayList<MediaBean> data;
    private Context context;


    public PublishHousePicAdapter(Context context, ArrayList<MediaBean> data) {
        super(R.layout.item_publishhouse_pic_layout, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MediaBean bean) {
        ImageView mImgUserIcon = (ImageView) helper.getView(R.id.iv_checkqr);
        ImageView mImgVideo = helper.getView(R.id.iv_video);

        // A null bean leaves the recycled views exactly as they were.
        if (bean != null) {
            // A path with "http" anywhere in it is loaded as a URL string; every other path is
            // wrapped in a File first.
            if (bean.getImgPath().contains("http")) {
                Glide.with(mContext).load(bean.getImgPath()).fallback(R.drawable.default_bg_house).error(R.drawable.default_bg_house).into(mImgUserIcon);
            }else{
                Glide.with(mContext).load(new File(bean.getImgPath())).fallback(R.drawable.default_bg_house).error(R.drawable.default_bg_house).into(mImgUserIcon);
            }

            // Hidden first so a view recycled from a video item does not keep its marker; only
            // type 2 turns it back on.
            mImgVideo.setVisibility(View.GONE);
            if (bean.getType() == 2) {
                mImgVideo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 刷新数据
     *
     * @param mLists
     */
    public void setDatas(ArrayList<MediaBean> mLists) {
        // Clearing and refilling keeps the same list object the base adapter reads, then the
        // notify call redraws all items.
        this.data.clear();
        this.data.addAll(mLists);
        this.notifyDataSetChanged();
    }
}
