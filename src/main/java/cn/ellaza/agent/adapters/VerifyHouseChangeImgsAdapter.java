/*
 * Shows the pictures and videos of a change record as grid cells. The constructor collects the
 * thumbnail links of type 1 items into pics, in list order. getView sizes each cell to a quarter
 * of the usable screen width, loads the thumbnail and sets the badge and video marker. A tap plays
 * a type 2 item as video/mp4, or opens GalleryActivity on pics at the tapped image's index.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.GalleryActivity;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.RecordEditBean;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.SundryUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改记录拼接s图片
 */
public class VerifyHouseChangeImgsAdapter extends BaseAdpater<RecordEditBean.PicBean> {
    private ViewHolder mViewHolder = null;

    /**
     * When "1", each cell shows an edit badge; any other value hides it.
     */
    private String type;

    /**
     * Thumbnail links of type 1 items only, in list order, so gallery indices count images and
     * skip videos.
     */
    private ArrayList<String> pics;

    public VerifyHouseChangeImgsAdapter(Context context, List<RecordEditBean.PicBean> list,String type) {
        super(context, list);

        this.type = type;

        pics = new ArrayList<String>();
        // Iterates the list passed in, so a null list throws here. Items added later are not
        // reflected, because pics is built only once.
        for (RecordEditBean.PicBean bean : list){
            if (bean.getType() == 1){
                pics.add(bean.getThumb_link());
            }
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_grid_imgrecordedit, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        final RecordEditBean.PicBean bean = datas.get(position);

        // Screen width minus 50dp, split evenly into four square cells with integer division. For
        // example, if screenW is 1080 and dip2px returns 150, width is 930 and each side is 232.
        int width = AppApplication.getInstance().screenW - DisplayUtil.dip2px(c, 50.0F);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width / 4, width / 4);
        mViewHolder.imgContent.setLayoutParams(param);

        mViewHolder.imgContent.setScaleType(ImageView.ScaleType.CENTER_CROP);
        SundryUtils.setImageToImageViewWithOutAddr(c,bean.getThumb_link(),mViewHolder.imgContent, R.mipmap.default_bg_smallhouse);

        if ("1".equals(type)){
            mViewHolder.imgEditstatus.setVisibility(View.VISIBLE);
            // Status 2 shows the add icon and status 1 shows the delete icon; other values set no
            // icon here.
            if (bean.getStatus() == 2){
                mViewHolder.imgEditstatus.setImageResource(R.mipmap.ic_pic_add);
            } else if(bean.getStatus() == 1) {
                mViewHolder.imgEditstatus.setImageResource(R.mipmap.ic_pic_delete);
            }
        } else {
            mViewHolder.imgEditstatus.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the marker's space in the cell layout for non-video
        // items.
        if (bean.getType() == 2){
            mViewHolder.imgVideo.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.imgVideo.setVisibility(View.INVISIBLE);
        }

        // The listener captures this position's bean, not the holder, so each tap acts on the item
        // bound most recently to this cell.
        mViewHolder.imgContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getType() == 2){
                    // A video with no url shows a toast instead of starting an intent; otherwise
                    // the url is opened with ACTION_VIEW and type video/mp4.
                    if (!TextUtils.isEmpty(bean.getUrl_link())){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(bean.getUrl_link());
                        intent.setDataAndType(uri, "video/mp4");
                        c.startActivity(intent);
                    } else {
                        CommonUtils.showToast(c, "该视频无法播放！", Toast.LENGTH_SHORT);
                    }
                } else {
                    // indexOf compares thumbnail links, so when two images share a link the first
                    // match is used, and an item that is not in pics gives -1. For example, with
                    // [image A, video, image B], pics is [A, B], and tapping B passes index 1.
                    int index = pics.indexOf(bean.getThumb_link());
                    Intent intent = new Intent(c, GalleryActivity.class);
                    intent.putExtra("data", pics);
                    intent.putExtra("index", index);
                    intent.putExtra("type", 1);
                    c.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_content)
        ImageView imgContent;
        @Bind(R.id.img_editstatus)
        ImageView imgEditstatus;
        @Bind(R.id.img_video)
        ImageView imgVideo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
