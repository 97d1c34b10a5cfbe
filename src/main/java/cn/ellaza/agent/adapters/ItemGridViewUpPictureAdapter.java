/*
 * Shows a grid of picture tiles, each either an add placeholder or an image with a delete icon.
 * getView reuses or inflates a cell, sizes it to the width given at construction, then picks the
 * tile state from the bean's sub_path. A sub_path that is null, empty or equal to addCode gives
 * the placeholder. A path containing "http" loads a remote image with Glide, and any other path
 * loads a local file. A view-only flag hides every delete icon, and deletions are reported by
 * position to a DeleteLisener that the caller sets.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.PictureBean;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * 图片添加
 */
public class ItemGridViewUpPictureAdapter extends BaseAdpater<PictureBean> {
    /**
     * Side length in pixels given to each cell's container; the constructor sets it.
     */
    private int width = 0;
    //添加图片，使用固定code
    private String addCode = "0101001";
    /**
     * Receives delete taps; it must be set through setDeleteLisener before any delete icon is
     * tapped, because the click handler calls it without a null check.
     */
    private DeleteLisener lisener;
    /**
     * When true, getView hides the delete icon on every tile, making the grid view-only.
     */
    private boolean seeTag;

    public ItemGridViewUpPictureAdapter(Context c, List<PictureBean> datas, int width,boolean see) {
        super(c, datas);
        this.width = width;
        this.seeTag=see;
    }

    /**
     * Receives the adapter position of the tile whose delete icon was tapped; this adapter does
     * not remove the item itself.
     */
    public interface DeleteLisener {
        void setDelete(int i);
    }

    public void setDeleteLisener(DeleteLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView=layoutInflater.inflate(R.layout.item_gridview_uppicture_layout,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PictureBean bean = datas.get(position);

        // A fresh width-by-width params object is set on every call, so each cell is square
        // whatever size its layout declares.
        viewHolder.realAddone.setLayoutParams(new RelativeLayout.LayoutParams(width, width));

        // A null or zero-length sub_path falls through to the add placeholder below, as does one
        // equal to addCode.
        if (null != bean.getSub_path() && bean.getSub_path().length() > 0) {
            if (addCode.equals(bean.getSub_path())) {
                viewHolder.ivPicone.setVisibility(View.GONE);
                viewHolder.llDefault.setVisibility(View.VISIBLE);
                viewHolder.ivDelete.setVisibility(View.GONE);
            } else {
                viewHolder.ivPicone.setVisibility(View.VISIBLE);
                viewHolder.ivDelete.setVisibility(View.VISIBLE);
                viewHolder.llDefault.setVisibility(View.GONE);
                // Any path containing "http" is loaded as a URL, and any other path is opened as a
                // local File. Both use default_bg_house while loading and on error.
                if (bean.getSub_path().contains("http")) {
                    String imgUrl = bean.getSub_path();
                    Glide.with(c).load(imgUrl)
                            .placeholder(R.drawable.default_bg_house)
                            .error(R.drawable.default_bg_house)
                            .into(viewHolder.ivPicone);
                } else {
                    Glide.with(c).load(new File(bean.getSub_path()))
                            .placeholder(R.drawable.default_bg_house)
                            .error(R.drawable.default_bg_house)
                            .into(viewHolder.ivPicone);
                }
            }
        } else {
            //没有图片，显示添加
            viewHolder.ivPicone.setVisibility(View.GONE);
            viewHolder.llDefault.setVisibility(View.VISIBLE);
            viewHolder.ivDelete.setVisibility(View.GONE);
        }



        // Runs after the state branches, so view-only mode hides the delete icon even on image
        // tiles.
        if(seeTag){
            viewHolder.ivDelete.setVisibility(View.GONE);
        }
        // A new listener is attached on every call, so a recycled cell reports its current
        // position and not the one it was first built for.
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisener.setDelete(position);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_picone)
        ImageView ivPicone;
        @Bind(R.id.real_addone)
        RelativeLayout realAddone;
        @Bind(R.id.ll_default)
        LinearLayout llDefault;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
