/*
 * Shows a full-width popup at the bottom of the screen with buttons to take a picture, record a
 * video, fetch from the web or pick from the gallery, and reports each tap to an OnActionListener
 * before closing itself. The host then uses the builder methods for the camera, video and gallery
 * Intents. The camera and video builders remember their output file in mCameraFile, and
 * getmCameraFile reads it back after the result comes in. Helpers downsample, rotate and re-encode
 * pictures, or save a scaled first frame of a video, as JPEGs in the app's external files. An
 * optional mask view is shown with the popup and hidden on every dismiss.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Every method needs mContext, which initComponents sets from the constructor. mCameraFile is the
 * one piece of state shared between the Intent builders and the caller that handles the result.
 */
public class UIFilePickerView extends PopupWindow {
    /**
     * 请求相机
     */
    public static final int REQUEST_CODE_CAMERA = 1;
    //请求录制视频
    public static final int REQUEST_CODE_VIDEO = 2;
    
    /**
     * Subdirectory of the app's external files directory where camera photos and videos are
     * written.
     */
    public static final String TAKE_PICTURE_DIR = "camera";
    /**
     * Subdirectory of the app's external files directory that receives every JPEG written by
     * saveBitmapToFileSystem.
     */
    public static final String COMPRESSED_DIR = "compress";
    
    private Context mContext = null;
    
    private TextView mBtnTakePic = null;
    private TextView mBtnTakeVideo = null;
    private TextView mBtnFetchPic = null;
    private TextView mBtnFetchHttp = null;
    private Button mBtnCancel = null;
    /**
     * 对浮动窗口的遮罩背景
     */
    private View mViewMask = null;
    
    /**
     * Selects which rows are visible. It is compared with equals, so a null value falls through to
     * the default layout described in initComponents.
     */
    private String addType;
    
    private OnActionListener onActionListener = null;
    
    /**
     * Target file of the most recent successful buildTakePicIntent or buildTakeVideoIntent call.
     * It stays null until one succeeds, and each later call replaces it.
     */
    private File mCameraFile = null;
    
    public UIFilePickerView(Context context,String addType) {
        super(context);
        // Must be stored before initComponents runs, because that method reads it to choose the
        // visible buttons.
        this.addType =addType;
        initComponents(context);
    }
    
    public void setOnActionListener(OnActionListener l) {
        onActionListener = l;
    }
    
    /**
     * Resolves a picked Uri through the content resolver's DATA column. If the cursor has no row,
     * it returns an empty string and shows a toast.
     */
    public String getPicturePath(Uri data) {
        String picturePath = "";
        Cursor cursor = mContext.getContentResolver().query(data, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                picturePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            
            // The cursor is closed before returning, whether or not a row was found.
            if (!cursor.isClosed()) {
                cursor.close();
            }

            if (TextUtils.isEmpty(picturePath)) {
                CommonUtils.showToast(mContext, R.string.cant_find_pictures, Toast.LENGTH_SHORT);
            }
        } else {
            // With no cursor, the Uri's own path is taken as a file path, and its absolute path is
            // returned even when the file does not exist. picturePath is still empty at the check,
            // so the toast depends only on whether the file exists.
            File file = new File(data.getPath());
            if (file != null && !file.exists() && TextUtils.isEmpty(picturePath)) {
                CommonUtils.showToast(mContext, R.string.cant_find_pictures, Toast.LENGTH_SHORT);
            }

            picturePath = file.getAbsolutePath();
        }
        return picturePath;
    }
    
    /**
     * 构造拍照Intent对象
     * @return
     */
    public Intent buildTakePicIntent() {
        // Returns null, after a toast, when external storage is not mounted, so callers must check
        // for null before starting an activity.
        Intent intent = null;
        if (!hasSdcard()) {
            CommonUtils.showToast(mContext, R.string.sdcard_unavaiable_msg, Toast.LENGTH_SHORT);
        } else {
            // The name is the current time in milliseconds plus ".jpg". mkdirs ensures the camera
            // subdirectory exists before the camera app writes there through the file Uri.
            mCameraFile = new File(mContext.getExternalFilesDir(TAKE_PICTURE_DIR), String.format("%s.jpg", System.currentTimeMillis()));
            mCameraFile.getParentFile().mkdirs();
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
        }
        
        return intent;
    }
    
    /**
     * 构造录制视频Intent对象
     * @return
     */
    public Intent buildTakeVideoIntent() {
        // Works like buildTakePicIntent but names the target ".mp4" and adds quality and duration
        // extras. It returns null when storage is unmounted.
        Intent intent = null;
        if (!hasSdcard()) {
            CommonUtils.showToast(mContext, R.string.sdcard_unavaiable_msg, Toast.LENGTH_SHORT);
        } else {
            mCameraFile = new File(mContext.getExternalFilesDir(TAKE_PICTURE_DIR), String.format("%s.mp4", System.currentTimeMillis()));
            mCameraFile.getParentFile().mkdirs();
            
            // The quality is passed as the int 1 (high) on MIUI and elsewhere. Both
            // cap recording at 30 seconds.
            if (AndroidUtils.isMIUI()) {
                intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                            .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile))
                            .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                            .putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
            } else {
                intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                            .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile))
                            .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                            .putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
            }
        }
        
        return intent;
    }
    
    /**
     * Only meaningful after a builder call; it points at the file that the latest camera or video
     * Intent was told to write.
     */
    public File getmCameraFile() {
        return mCameraFile;
    }

    /**
     * 获取图库数据Intent
     * @return
     */
    public Intent buildFetchPicIntent() {
        Intent intent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        
        return intent;
    }
    
    public void showAtBottom(View parent) {
        // The popup is anchored to the bottom of the parent window with no offset, and the mask is
        // revealed only after the popup is shown.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        
        if(mViewMask != null && mViewMask.getVisibility() != View.VISIBLE) {
            mViewMask.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Must be called before showAtBottom for the mask to be toggled. The dismiss listener hides
     * the same view again.
     */
    public void setmViewMask(View mViewMask) {
        this.mViewMask = mViewMask;
    }
    
    private void initComponents(Context context) {
        
        mContext = context;
        
        // Inflated without a parent, so the popup's size is set explicitly on the next lines.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_file_picker_view, null);
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Gives the popup a non-null but empty background, which PopupWindow relies on for
        // dismissing on outside touches on older platforms.
        setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap)null));
        setAnimationStyle(R.style.PopWindow_Style2);
        final View jg = contentView.findViewById(R.id.v_jg);
        final View jgOne = contentView.findViewById(R.id.v_jg_one);
        final View jgXc = contentView.findViewById(R.id.v_xc);
        mBtnTakePic = (TextView) contentView.findViewById(R.id.btnTakePic);
        // Each action button calls the listener first and then dismisses. The dismiss fires the
        // OnDismissListener, which hides the mask.
        mBtnTakePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onTakePicture();
                }
                dismissPopwindow();
                
            }
        });
        
        mBtnTakeVideo = (TextView) contentView.findViewById(R.id.btnTakeVideo);
        mBtnTakeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onTakeVideo();
                }
                dismissPopwindow();
                
            }
        });
        
        mBtnFetchHttp = (TextView) contentView.findViewById(R.id.btnHttpPic);
        mBtnFetchHttp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onFetchHttp();
                }
                dismissPopwindow();
                
            }
        });
        
        mBtnFetchPic = (TextView) contentView.findViewById(R.id.btnFetchPic);
        mBtnFetchPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onFetchPicture();
                }
                dismissPopwindow();
                
            }
        });
        // Four views are reset to visible here; the addType checks below then hide what they do
        // not want. The take-picture button itself is never touched.
        jgOne.setVisibility(View.VISIBLE);
        mBtnFetchHttp.setVisibility(View.VISIBLE);
        jgXc.setVisibility(View.VISIBLE);
        mBtnFetchPic.setVisibility(View.VISIBLE);
        
        // For "1" the video row and its jg view are shown, and the else-if at the end does not
        // hide them again, so every action is visible.
        if("1".equals(addType)){
            jg.setVisibility(View.VISIBLE);
            mBtnTakeVideo.setVisibility(View.VISIBLE);
        }
        // For "4" everything but the take-picture button is hidden.
        if("4".equals(addType)){//只有拍照功能
            jg.setVisibility(View.GONE);
            mBtnTakeVideo.setVisibility(View.GONE);
            jgOne.setVisibility(View.GONE);
            mBtnFetchHttp.setVisibility(View.GONE);
            jgXc.setVisibility(View.GONE);
            mBtnFetchPic.setVisibility(View.GONE);
        }else if("5".equals(addType)||"6".equals(addType)||"21".equals(addType)){//只有拍照功能
            jg.setVisibility(View.GONE);
            mBtnTakeVideo.setVisibility(View.GONE);
            jgOne.setVisibility(View.GONE);
            mBtnFetchHttp.setVisibility(View.GONE);
            jgXc.setVisibility(View.GONE);
            mBtnFetchPic.setVisibility(View.GONE);
        }
        // For "7" to "11" the video and web rows are hidden, while jgXc and the gallery button
        // stay visible. The result is take-picture plus gallery.
        if("7".equals(addType)||"8".equals(addType)||"9".equals(addType)||"10".equals(addType)||
                "11".equals(addType)){//有拍照和本地图片但是没有视频
            jg.setVisibility(View.GONE);
            mBtnTakeVideo.setVisibility(View.GONE);
            jgOne.setVisibility(View.GONE);
            mBtnFetchHttp.setVisibility(View.GONE);
        }else if(!"1".equals(addType)){
            jg.setVisibility(View.GONE);
            mBtnTakeVideo.setVisibility(View.GONE);
        }
        mBtnCancel = (Button) contentView.findViewById(R.id.btnCancel);
        // Cancel only closes the popup; no listener callback fires.
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopwindow();
            }
        });
        
        // Runs on every dismissal, whether from a button or an outside touch, so the mask never
        // outlives the popup.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if(mViewMask != null && View.GONE != mViewMask.getVisibility()) {
                    mViewMask.setVisibility(View.GONE);
                }
            }
        });
    }
    
    /**
     * 压缩图片
     * @param sourcePicturePath
     * @param rqsW
     * @param rqsH
     * @return
     */
    public File compressBitmap(String sourcePicturePath, int rqsW, int rqsH, int degree) {
        // Decodes in two passes, bounds first and then pixels at a reduced sample size. It rotates
        // by degree when the angle is nonzero and writes a quality-50 JPEG to the compress
        // directory. If decoding or writing fails, the source file is returned instead.
        String picturePath = sourcePicturePath;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight without allocating pixels, which
        // caculateInSampleSize needs.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picturePath, opts);
        opts.inSampleSize = caculateInSampleSize(opts, rqsW, rqsH);
        opts.inJustDecodeBounds = false;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(picturePath, opts);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        
        File file = null;
        if(bitmap == null) {
            file = new File(sourcePicturePath);
        } else {
            if(degree != 0) {
                //计算选中图片角度，然后需要将图片旋转
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                Bitmap returnBm = null;
                // 根据旋转角度，生成旋转矩阵
                // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
                try {
                    // Creates a rotated copy with filtering; the size of the new bitmap follows
                    // the rotated bounds.
                    returnBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                // If the rotation ran out of memory, the unrotated bitmap is saved instead.
                if (returnBm == null) {
                    returnBm = bitmap;
                }
                // The original is recycled only when a separate rotated copy exists. Recycling the
                // same object would destroy the bitmap about to be saved.
                if (bitmap != returnBm) {
                    bitmap.recycle();
                }
                String filename = String.format("%s.jpg", System.currentTimeMillis());
                //先把图片写下载到本地
                file =  saveBitmapToFileSystem(returnBm, filename);
                
            } else {
                String filename = String.format("%s.jpg", System.currentTimeMillis());
                //先把图片写下载到本地
                file = saveBitmapToFileSystem(bitmap, filename);
            }
            // A failed write falls back to the source, as a failed decode does above.
            if (file == null) {
                file = new File(sourcePicturePath);
            }
        }
        
        return file;
    }
    
    /**
     * 压缩视频
     * @param sourceVideoPath
     * @param rqsW
     * @param rqsH
     * @return
     */
    public File compressVideo(String sourceVideoPath, int rqsW, int rqsH) {
        // Produces an image, not a video: a JPEG of the frame at 1 ms, scaled toward rqsW by rqsH.
        // It returns null if the frame cannot be extracted or saved.
        String filename = String.format("%s.jpg", System.currentTimeMillis());
        //先获取视频的第一帧图
        File file =  getVideoFrame(sourceVideoPath, 1, filename);
        
        if(file != null) {
            //限制视频第一帧图片大小
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            // The frame file is measured and decoded again, then saved under the same filename, so
            // the scaled image overwrites the full-size frame.
            BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            opts.inSampleSize = caculateInSampleSize(opts, rqsW, rqsH);
            opts.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
    
            //先把图片写下载到本地
            file = saveBitmapToFileSystem(bitmap, filename);
        }
        
        return file;
    }
    
    /**
     * 获取视频某帧的图像
     * @param videoPath
     * @param frameTime
     * @param filename
     * @return
     */
    private File getVideoFrame(String videoPath, long frameTime, String filename) {
        // frameTime is in milliseconds and is multiplied by 1000 because getFrameAtTime takes
        // microseconds. OPTION_CLOSEST returns the frame nearest that time even if it is not a
        // sync frame.
        File file = null;
        
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        
        try {
            retriever.setDataSource(videoPath);
            Bitmap bitmap = retriever.getFrameAtTime(frameTime*1000, MediaMetadataRetriever.OPTION_CLOSEST);
            file = saveBitmapToFileSystem(bitmap, filename);
        } catch (IllegalArgumentException e) {
            Log.d("frame", e.getMessage());
        } finally {
            try {
                // The retriever is released in finally whether or not extraction succeeded.
                retriever.release();
            } catch (Exception e) {
                Log.d("frame", e.getMessage());
            }
        }
        
        return file;
    }
    
    /**
     * 计算图片采样率
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    private static int caculateInSampleSize(final BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
        // Takes the smaller of the two truncated ratios. Example: a 4000x3000 source with a
        // 1080x720 target gives widthRatio 3 and heightRatio 4, so the result is 3. When only one
        // side exceeds its target, the other ratio truncates to 0, and BitmapFactory treats a
        // sample size below 1 as 1.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        Log.e("--测试图片原始","-->" + height + "   " + width);
        Log.e("--测试图片目标","-->" + reqHeight + "   " + reqWidth);
        // A failed bounds decode leaves the dimensions at -1, so this test fails and no sampling
        // is applied.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = (int) ((float)height / (float) reqHeight);
            final int widthRatio = (int) ((float)width / (float) reqWidth);
    
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
    
        return inSampleSize;
    }
    
    /**
     * 保存图片到文件
     * @param bitmap
     * @param filename
     * @return
     */
    private File saveBitmapToFileSystem(Bitmap bitmap, String filename) {
        // Writes the bitmap as a quality-50 JPEG into the compress directory and always recycles
        // it, so callers must not touch it afterwards. Any exception, including a null bitmap,
        // yields null.
        File file = null;
        FileOutputStream os = null;
        try {
            file = new File(mContext.getExternalFilesDir(COMPRESSED_DIR), filename);
            os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, os);
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        } finally {
            if(os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(bitmap != null) {
                bitmap.recycle();
            }
        }
        
        return file;
    }
    
    private void dismissPopwindow() {
        // Guards against dismissing a popup that is not showing.
        if (isShowing()) {
            dismiss();
        }
    }
    
    private boolean hasSdcard() {
        String state = Environment.getExternalStorageState(); // 判断是否插入了SDCard
        // Only the fully mounted state counts; read-only or unmounted states report no storage.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Receives one callback per action button, fired before the popup closes. The popup itself
     * starts no activity.
     */
    public interface OnActionListener {
        public void onTakePicture();
        
        public void onTakeVideo();
        
        public void onFetchHttp();
        
        public void onFetchPicture();
    }
}
