/*
 * Shows a full-width popup at the bottom of the screen with three buttons for choosing a video
 * source. The constructor inflates the layout and wires each button to onClick, and showAtBottom
 * displays it. A click on either source button reports a code to the VideoSelectorCallback given
 * to setVideoSelectorCallback and then closes the popup, while cancel just closes it.
 */
package cn.ellaza.agent.views.picker;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import cn.ellaza.agent.R;

public class VideoSelectorView extends PopupWindow implements View.OnClickListener{
    /**
     * Codes passed to the callback: CHOSE_VIDEO_STATE for the photograph button,
     * CHOSE_VIDEOC_STATE for the album button.
     */
    public static final int CHOSE_VIDEOC_STATE = 35251;
    public static final int CHOSE_VIDEO_STATE = 35252;
    
    private Context mContext = null;
    private View clickView = null;
    
    private Button mBtnPhoto = null;
    private Button mBtnAlbum = null;
    private Button mBtnCancel = null;
    
    private VideoSelectorCallback callback = null;
    
    public VideoSelectorView(Context context, View clickView){
        mContext = context;
        this.clickView = clickView;
        initComponents(context);
    }
    
    public void setVideoSelectorCallback(VideoSelectorCallback callback){
        this.callback = callback;
    }
    
    private void initComponents(Context context) {
        mContext = context;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.frame_layout_videoselector, null);
        setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable with a non-null background lets a touch outside
        // the popup, or the back key, close it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.PopWindow_Style);
        
        mBtnPhoto = (Button) contentView.findViewById(R.id.btn_photograph);
        mBtnPhoto.setOnClickListener(this);
        
        mBtnAlbum = (Button) contentView.findViewById(R.id.btn_album);
        mBtnAlbum.setOnClickListener(this);
       
        mBtnCancel = (Button)contentView.findViewById(R.id.btnCancel);
        mBtnCancel.setOnClickListener(this);
    }
    
    /**
     * Anchors to the view passed here, not the clickView given to the constructor. Gravity.BOTTOM
     * with zero offsets places the popup flush with the bottom of that view's window.
     */
    public void showAtBottom(View clickView){
        this.showAtLocation(clickView, Gravity.BOTTOM, 0, 0);
    }
    
    @Override
    public void onClick(View v) {
        // The isShowing checks ignore clicks that arrive after the popup has closed. callback is
        // dereferenced without a null check, so setVideoSelectorCallback must be called before
        // either source button is clicked.
        switch(v.getId()){
        case R.id.btn_photograph:
            // 拍照
            if (isShowing()) {
                callback.setVideoSelector(CHOSE_VIDEO_STATE);
                dismiss();
            }
            break;
        case R.id.btn_album:
            if (isShowing()) {
                callback.setVideoSelector(CHOSE_VIDEOC_STATE);
                dismiss();
            }
            break;
        case R.id.btnCancel:        
            if (isShowing()) {
                dismiss();
            }
            break;
        }
    }
    
    /**
     * Callback for the chosen video source.
     *
     */
    public interface VideoSelectorCallback {
        void setVideoSelector(int code);
    }
}
