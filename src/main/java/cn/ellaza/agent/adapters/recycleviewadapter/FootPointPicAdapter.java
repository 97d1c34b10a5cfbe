/*
 * List adapter for record media, showing each PicBean as a square thumbnail with a video mark for
 * type 2. The constructor collects the thumbnail links of type 1 items into pics. Tapping a
 * picture opens GalleryActivity at that picture's position among the pictures. Tapping a video
 * hands its url to whatever app handles "video/mp4". Holders are cached in each row's tag so
 * recycled rows skip inflation and view lookup.
 */
package cn.ellaza.agent.adapters.recycleviewadapter;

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
import cn.ellaza.agent.adapters.BaseAdpater;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.RecordEditBean;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.SundryUtils;

import java.util.ArrayList;
import java.util.List;

public class FootPointPicAdapter extends BaseAdpater<RecordEditBean.PicBean> {

    /**
     * Reassigned on every getView call to the current row's holder. Click handlers capture the
     * bean, not this field.
     */
    private ViewHolder mViewHolder = null;
    /**
     * Built once from the list as passed in, so it reflects that list's contents at construction.
     */
    private ArrayList<String> pics;
    private String type;

    public FootPointPicAdapter(Context context, List<RecordEditBean.PicBean> list, String type) {
        super(context, list);
        this.type = type;
        //初始化展示图片数据
        pics = new ArrayList<>();
        for (RecordEditBean.PicBean bean : list) {
            // Only type 1 links go in, so the gallery index counts pictures only. For [picture A,
            // video B, picture C], pics is [A, C], and tapping C opens index 1.
            if (bean.getType() == 1) {
                pics.add(bean.getThumb_link());
            }
        }
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated and its holder stored as the tag; a recycled row reuses the
        // stored holder.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_foot_point_pic_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final RecordEditBean.PicBean bean = datas.get(position);
        // Screen width minus 60 dp is split into four equal tiles. At a density of 3 on a 1080 px
        // screen, 60 dp is 180 px, width is 900 and each tile is 225 px square.
        int width = AppApplication.getInstance().screenW - DisplayUtil.dip2px(c, 60);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width / 4, width / 4);
        mViewHolder.imgContent.setLayoutParams(param);
        mViewHolder.imgContent.setScaleType(ImageView.ScaleType.CENTER_CROP);
        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getThumb_link(), mViewHolder.imgContent, R.mipmap.default_bg_smallhouse);

        //图片状态处理
        mViewHolder.imgEditstatus.setVisibility(View.VISIBLE);
        // The overlay is given the tile's size and aligned to all four edges of the content image
        // so that it covers it exactly.
        RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(width / 4, width / 4);
        param1.addRule(RelativeLayout.ALIGN_TOP, R.id.img_content);
        param1.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.img_content);
        param1.addRule(RelativeLayout.ALIGN_LEFT, R.id.img_content);
        param1.addRule(RelativeLayout.ALIGN_RIGHT, R.id.img_content);
        mViewHolder.imgEditstatus.setLayoutParams(param1);

        //视频控制显示
        if (bean.getType() == 2) {
            mViewHolder.imgVideo.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the video mark's layout space the same for every
            // tile.
            mViewHolder.imgVideo.setVisibility(View.INVISIBLE);
        }

        mViewHolder.imgContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getType() == 2) {
                    //点击视频
                    if (!TextUtils.isEmpty(bean.getUrl_link())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(bean.getUrl_link());//直接使用网络路径
                        intent.setDataAndType(uri, "video/mp4");
                        c.startActivity(intent);

                    } else {
                        CommonUtils.showToast(c, "该视频无法播放！", Toast.LENGTH_SHORT);
                    }
                } else {
                    //图片预览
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
