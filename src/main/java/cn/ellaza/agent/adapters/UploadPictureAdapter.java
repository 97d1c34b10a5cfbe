/*
 * Shows picture-upload items, each a map holding a title and an optional image location, as rows
 * with a caption and a Glide-loaded image. A new row and holder are built on every getView call,
 * because convertView is ignored.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 图片上传
 */
public class UploadPictureAdapter extends BaseImageViewAdapter {
    private ViewHolder mViewHolder = null;

    public UploadPictureAdapter(Context context, List<Map<String, String>> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.layout_upload_picture_item, parent, false);
        mViewHolder = new ViewHolder(view);
        Map<String, String> map = mList.get(position);

        // A null or empty map leaves the freshly inflated row with its layout defaults.
        if (map != null && !map.isEmpty()) {
            mViewHolder.tvTitle.setText(map.get("title"));

            if (map.containsKey("img") && !TextUtils.isEmpty(map.get("img"))) {
                // Values starting with "http" are handed to Glide as a URL string; anything else
                // is wrapped in a File and loaded from local storage.
                Glide.with(mContext).load(map.get("img").startsWith("http") ? (Serializable) map.get("img") : new File(map.get("img"))).into(mViewHolder.ivImg);
            }
        }

        return view;
    }

    class ViewHolder {
        @Bind(R.id.ivImg)
        ImageView ivImg;
        @Bind(R.id.tvTitle)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
