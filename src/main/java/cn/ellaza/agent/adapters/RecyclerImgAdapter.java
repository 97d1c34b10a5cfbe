/*
 * Shows picked media items, each with a thumbnail, a video mark when needed, a delete button and,
 * for add type "1", an editable description, followed by one extra cell that opens the picker. The
 * add type given to the constructor sets the item limit and the picker hint. The extra cell
 * appears only while the list is below that limit. Taps are not handled here but forwarded to an
 * OnEditChangeListener, which is left to change the list. Description edits are written straight
 * into the MediaBean objects of the shared list.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.utils.SundryUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片、视频显示适配器
 */
public class RecyclerImgAdapter extends RecyclerView.Adapter<RecyclerImgAdapter.PhotoViewHolder> {
    /**
     * The caller's list itself, read on every bind and written by the description watcher; the
     * adapter never adds or removes entries.
     */
    private ArrayList<MediaBean> photoPaths;
    private LayoutInflater inflater;
    private Context mContext;
    private OnEditChangeListener onEditChangeListener = null;
    private String addType = "0";
    /**
     * Upper bound on items: once the list holds this many, the picker cell is gone. The
     * constructor lowers it by addType; it stays 20 when no case matches.
     */
    private int maxSize = 20;
    public RecyclerImgAdapter(Context context, ArrayList<MediaBean> photoPaths, String addType) {
        this.photoPaths = photoPaths;
        mContext = context;
        this.addType = addType;
        // Example: "3" gives maxSize 1, so the picker cell vanishes after one pick; "5" gives 16;
        // any other value, null included, keeps 20.
        if("3".equals(addType) || "4".equals(addType)){
          this.maxSize = 1;
        }else if("5".equals(addType)  || "6".equals(addType)){
          this.maxSize = 16;
        }else if("7".equals(addType)){
            this.maxSize = 10;
        }
        inflater = LayoutInflater.from(context);
    }

    /**
     * Set this before the first tap, since every click handler calls the listener without a null
     * check.
     */
    public void setOnOnEditChangeListener(OnEditChangeListener listener) {
        onEditChangeListener = listener;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recycler_photo, parent, false);
        // Each holder gets its own TextWatcher, added once, so a rebind only moves its position
        // instead of stacking more watchers on the EditText.
        return new PhotoViewHolder(view, new MyCustomEditTextListener());
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        // The picker cell sits one index past the last item, and only below maxSize, the same rule
        // getItemCount uses. Example: 3 items with maxSize 16 give 4 rows, and position 3 is the
        // picker.
        if (holder.getAdapterPosition() == photoPaths.size() && photoPaths.size() < maxSize) {
            holder.laySelector.setVisibility(View.VISIBLE);
            // Picked media is not added here; the caller has to update the list and notify the
            // adapter.
            holder.laySelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onEditChangeListener.onSelector();
                }
            });
            if ("1".equals(addType)) {
                holder.cameaHint.setText("上传图片与视频");
            } else {
                holder.cameaHint.setText("上传图片");
            }
        } else {
            holder.laySelector.setVisibility(View.GONE);
            final MediaBean bean = photoPaths.get(holder.getAdapterPosition());
            // Visibility is set both ways because holders are recycled between video and image
            // items.
            if(bean.getType() == 2){
                holder.ivVideo.setVisibility(View.VISIBLE);
            }else{
                holder.ivVideo.setVisibility(View.GONE);
            }
            String filePath = null;
            // A path containing "http" goes to the loader unchanged as a remote address; any other
            // path goes through a file Uri and back to a plain path. A null path loads nothing.
            if(bean.getImgPath() != null && bean.getImgPath().contains("http")){//拿到网络地址
                filePath = bean.getImgPath();
                SundryUtils.setImageToImageViewWithOutAddr(mContext, filePath, holder.ivPhoto, R.drawable.default_bg_house);
            }else{
                Uri uri = null;
                if(bean.getImgPath() != null){
                    uri = Uri.fromFile(new File(bean.getImgPath()));
                }
                if (uri != null) {
                    filePath = uri.getPath();
                    SundryUtils.setImageToImageViewWithOutAddr(mContext, filePath, holder.ivPhoto, R.drawable.default_bg_house);
                }
            }

            // Listeners are attached again on every bind, so a recycled holder reports the bean it
            // now shows.
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onEditChangeListener.onDelete(bean);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onEditChangeListener.itemClick(holder.getAdapterPosition());
                }
            });

            // This must run before edDescribe.setText below. setText fires the watcher, which
            // writes into photoPaths at the stored position, so a stale position would copy this
            // text onto the previously bound item.
            holder.myCustomEditTextListener.updatePosition(holder.getAdapterPosition());
            //设置EditText的显示
            if ("1".equals(addType)) {
                // An empty description is set to "" so a recycled EditText drops the previous
                // item's text.
                if (!TextUtils.isEmpty(bean.getDescribe())) {
                    holder.edDescribe.setText(bean.getDescribe());
                } else {
                    holder.edDescribe.setText("");
                }
                holder.edDescribe.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE, so the field keeps its space in the row.
                holder.edDescribe.setVisibility(View.INVISIBLE);
            }
        }

    }

    private void setNewDescribe(){
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so no picker cell is offered until there is one item. Below
        // maxSize one extra row holds the picker. Example: maxSize 1 with one item gives 1 row.
        return photoPaths.size() == 0 ? photoPaths.size() : photoPaths.size() >= maxSize ? photoPaths.size() : photoPaths.size() + 1;
    }

    /**
     * @return 获取选中的图片列表
     */
    public ArrayList<MediaBean>  getPhotoPaths() {
        return photoPaths;
    }

    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Stores on every keystroke and indexes photoPaths directly, so position must be an
            // item index; onBindViewHolder only updates it in the item branch.
            photoPaths.get(position).setDescribe(charSequence.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto;
        private ImageView ivVideo;
        private ImageView ivDelete;
        private RelativeLayout laySelector;
        private TextView cameaHint;
        private EditText edDescribe;
        MyCustomEditTextListener myCustomEditTextListener;

        public PhotoViewHolder(View itemView, MyCustomEditTextListener listener) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            ivVideo = (ImageView) itemView.findViewById(R.id.iv_video);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_photo_del);
            edDescribe = (EditText) itemView.findViewById(R.id.edit_describe);
            cameaHint = (TextView) itemView.findViewById(R.id.iv_camera_hint);
            laySelector = (RelativeLayout) itemView.findViewById(R.id.laySelector);
            myCustomEditTextListener = listener;
            edDescribe.addTextChangedListener(myCustomEditTextListener);
        }
    }

    /**
     * Callbacks for the picker cell, item taps and delete taps.
     */
    public interface OnEditChangeListener {
        void onSelector();

        void itemClick(int position);

        void onDelete(MediaBean bean);
    }
}
