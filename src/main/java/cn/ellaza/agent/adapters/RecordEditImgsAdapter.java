/*
 * Fills each grid cell with a square thumbnail of an attached picture or video, an optional
 * edit-status marker and a video badge. The constructor collects the thumbnail links of the
 * picture entries into pics. Tapping a picture cell opens the gallery with that list and the
 * tapped picture's position in it. Tapping a video cell opens its link in an external viewer. The
 * caller's type string decides whether the marker is shown and which gallery mode is requested.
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

public class RecordEditImgsAdapter extends BaseAdpater<RecordEditBean.PicBean> {

    private ViewHolder mViewHolder = null;
    private ArrayList<String> pics;
    private String type;

    public RecordEditImgsAdapter(Context context, List<RecordEditBean.PicBean> data, String type) {
        super(context, data);
        this.type = type;
        pics = new ArrayList<>();
        // Only type-1 entries go into pics, so positions in pics count pictures only. For example,
        // data [picture A, video, picture B] gives pics [A, B], and B's index is 1.
        for (RecordEditBean.PicBean p : data) {
            if (p.getType() == 1) {
                pics.add(p.getThumb_link());
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_grid_imgrecordedit, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final RecordEditBean.PicBean bean = datas.get(position);
        // Subtracts three 5dp gaps, 10dp and 60dp from the screen width, and each cell side is a
        // quarter of the rest. For example, if the conversions give 15, 30 and 180 px, a 1080 px
        // screen leaves 825, so each side is 206 px after integer division.
        int distance = AppApplication.getInstance().screenW - DisplayUtil.dip2px(c, 5f) * 3 - DisplayUtil.dip2px(c, 10f) - DisplayUtil.dip2px(c, 60f);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams((distance / 4), (distance / 4));
        mViewHolder.imgContent.setLayoutParams(param);
        mViewHolder.imgContent.setScaleType(ImageView.ScaleType.CENTER_CROP);
        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getThumb_link(), mViewHolder.imgContent, R.mipmap.default_bg_smallhouse);
        // Status 2 shows the add icon and status 1 the delete icon. Any other status keeps the
        // icon already on the view.
        if ("1".equals(type)) {
            mViewHolder.imgEditstatus.setVisibility(View.VISIBLE);
            if (bean.getStatus() == 2) {
                mViewHolder.imgEditstatus.setImageResource(R.mipmap.ic_pic_add);
            } else if (bean.getStatus() == 1) {
                mViewHolder.imgEditstatus.setImageResource(R.mipmap.ic_pic_delete);
            }
        } else {
            mViewHolder.imgEditstatus.setVisibility(View.GONE);
        }

        if (bean.getType() == 2) {
            mViewHolder.imgVideo.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the cell layout.
            mViewHolder.imgVideo.setVisibility(View.INVISIBLE);
        }

        mViewHolder.imgContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getType() == 2) {
                    if (!TextUtils.isEmpty(bean.getUrl_link())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(bean.getUrl_link());
                        // The system picks a player for the video/mp4 type. If no activity
                        // matches, startActivity throws ActivityNotFoundException.
                        intent.setDataAndType(uri, "video/mp4");
                        c.startActivity(intent);
                    } else {
                        CommonUtils.showToast(c, "该视频无法播放！", Toast.LENGTH_SHORT);
                    }
                } else {
                    // indexOf returns the first match, so duplicate thumbnail links open at the
                    // first copy. The gallery gets mode 0 only when type is "3", and 1 otherwise.
                    int pos = pics.indexOf(bean.getThumb_link());
                    Intent intent = new Intent(c, GalleryActivity.class);
                    intent.putExtra("data", pics);
                    intent.putExtra("index", pos);
                    intent.putExtra("type", "3".equals(type) ? 0 : 1);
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
