/*
 * Shows record pictures and videos as a grid of square cells. Each cell has a thumbnail, an
 * optional add/delete badge when the mode type is "1", and a video marker for items of type 2.
 * Tapping a video opens an external player for its URL. Tapping any other item opens the gallery
 * over the list of type-1 thumbnails that the constructor collected once. Context, inflater and
 * data come from BaseAdpater.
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

public class ContractNewImgsAdapter extends BaseAdpater<RecordEditBean.PicBean> {

    private ViewHolder mViewHolder = null;
    /**
     * Mode string: "1" shows the edit badge, and "3" sends 0 as the gallery's "type" extra, where
     * any other value sends 1.
     */
    private String type;

    // 仅图片（type 为 1）进入图库浏览
    private ArrayList<String> pics;

    /**
     * pics is built only here, from the list passed in, so a null list throws in the loop and
     * later data changes are not reflected in the gallery list.
     */
    public ContractNewImgsAdapter(Context context, List<RecordEditBean.PicBean> list,String type) {
        super(context, list);

        this.type = type;

        pics = new ArrayList<>();

        for (RecordEditBean.PicBean picBean:list){
            if (picBean.getType() == 1){
                pics.add(picBean.getThumb_link());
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

        // Three cells per row share the screen width minus 45dp. For example, 1080px minus 135px
        // (45dp at 3x density) is 945, giving 315px squares.
        int width = AppApplication.getInstance().screenW - DisplayUtil.dip2px(c, 45);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width / 3, width / 3);
        mViewHolder.imgContent.setLayoutParams(param);
        mViewHolder.imgContent.setScaleType(ImageView.ScaleType.CENTER_CROP);
        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getThumb_link(), mViewHolder.imgContent,
                R.mipmap.default_bg_smallhouse);
        // Status 2 shows the add icon and status 1 the delete icon. For other status values the
        // badge keeps whatever image it already had.
        if ("1".equals(type)) {
            mViewHolder.imgEditstatus.setVisibility(View.VISIBLE);
            if (bean.getStatus() == 2) {
                mViewHolder.imgEditstatus.setImageResource(R.mipmap.ic_pic_add);
            } else if (bean.getStatus() == 1){
                mViewHolder.imgEditstatus.setImageResource(R.mipmap.ic_pic_delete);
            }
        } else {
            mViewHolder.imgEditstatus.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the marker's space in the cell layout.
        if (bean.getType() == 2){
            mViewHolder.imgVideo.setVisibility(View.VISIBLE);
        }else {
            mViewHolder.imgVideo.setVisibility(View.INVISIBLE);
        }

        mViewHolder.imgContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A type-2 item with a URL is handed to any app that can view "video/mp4". Without
                // a URL, a toast is shown instead.
                if (bean.getType() == 2){
                    if (!TextUtils.isEmpty(bean.getUrl_link())){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(bean.getUrl_link()), "video/mp4");
                        c.startActivity(intent);
                    }else {
                        CommonUtils.showToast(c, "该视频无法播放！", Toast.LENGTH_SHORT);
                    }
                }else {
                    // Finds the item by its thumbnail link, so duplicate links map to the first
                    // match, and an item not in pics gives -1.
                    int index = pics.indexOf(bean.getThumb_link());

                    Intent intent = new Intent(c, GalleryActivity.class);
                    intent.putExtra("data", pics);
                    intent.putExtra("index", index);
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
