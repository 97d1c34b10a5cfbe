/*
 * Provides a bottom popup with take-video and cancel buttons, plus helpers for recording a clip
 * and turning an early frame of it into a downsampled JPEG. The take-video button only notifies
 * the OnActionListener and closes the popup. The intent from buildTakeVideoIntent is for the
 * caller to launch, and the recording target can then be read back through getmCameraFile.
 * compressBitmap grabs a frame, saves it, decodes it again at a reduced sample size and overwrites
 * the same file. An optional mask view is shown with the popup and hidden on dismiss.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UIVideoPickerView extends PopupWindow {

	public interface OnActionListener{
		public void onTakeVideo();
	}

	private Context mContext = null;
	private Button mBtnTakeVideo = null, mBtnCancel = null;
	private View mViewMask = null;
	public static final int REQUEST_CODE_CAMERA = 1;
	private UIVideoPickerView.OnActionListener onActionListener = null;
	public static final String TAKE_PICTURE_DIR = "camera";
	/**
	 * Set by each buildTakeVideoIntent call made while storage is available, so it names only the
	 * most recent recording target.
	 */
	private File mCameraFile = null;

	public static final String COMPRESSED_DIR = "compress";

	public UIVideoPickerView(Context context) {
		super(context);
		initComponents(context);
	}

	public void setOnActionListener(UIVideoPickerView.OnActionListener onActionListener) {
		this.onActionListener = onActionListener;
	}

	public File getmCameraFile() {
		return mCameraFile;
	}

	/**
	 * Returns null after showing a toast when external storage is not mounted, so callers must
	 * check the result. Otherwise the file is named after the current time in milliseconds, its
	 * parent folder is created, and the recorder is asked for quality 1 and a 30 second limit.
	 */
	public Intent buildTakeVideoIntent(){
		Intent intent = null;
		if(!hasSdcard()){
			CommonUtils.showToast(mContext, R.string.sdcard_unavaiable_msg, Toast.LENGTH_SHORT);
		}else{
			mCameraFile = new File(mContext.getExternalFilesDir(TAKE_PICTURE_DIR), String.format("%s.mp4", System.currentTimeMillis()));
			mCameraFile.getParentFile().mkdirs();
			intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
					.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile))
			.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1) //0-1 数字越大，画面质量越连细
					.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30)
			;
		}
		return intent;
	}

	public void showAtBottom(View refView){
		showAtLocation(refView, Gravity.BOTTOM, 0, 0);
		if(mViewMask != null && mViewMask.getVisibility() != View.VISIBLE){
			mViewMask.setVisibility(View.VISIBLE);
		}
	}

	public void setmViewMask(View mViewMask) {
		this.mViewMask = mViewMask;
	}

	private void initComponents(Context context){
		mContext = context;
		View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_video_picker_view, null);
		setContentView(rootView);

		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap)null));
		setAnimationStyle(R.style.PopWindow_Style2);

		mBtnTakeVideo = (Button) rootView.findViewById(R.id.btnTakeVideo);
		mBtnTakeVideo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onActionListener != null){
					onActionListener.onTakeVideo();
				}
				dismissPopwindow();
			}
		});
		mBtnCancel = (Button) rootView.findViewById(R.id.btnCancel);
		mBtnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissPopwindow();
			}
		});

		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				if(mViewMask != null && View.GONE != mViewMask.getVisibility()){
					mViewMask.setVisibility(View.GONE);
				}
			}
		});
	}

	private void dismissPopwindow(){
		if(isShowing()){
			dismiss();
		}
	}

	/**
	 * 将获取到视频帧转换成照片
	 */
	public File compressBitmap(String videoPath, int rqsW, int rqsH) {
		String imgName = String.format("%s.jpg", System.currentTimeMillis());
		// The frame time is given in milliseconds and scaled to microseconds for the retriever, so
		// 1 asks for the frame nearest 1 ms into the clip.
		File pictureFile = getVideoFrame(videoPath, 1, imgName);
		if(pictureFile != null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// This first decode only fills in the frame's width and height, which
			// caculateInSampleSize needs before the real decode.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(pictureFile.getAbsolutePath(), options);

			options.inSampleSize = caculateInSampleSize(options, rqsW, rqsH);
			options.inJustDecodeBounds = false;
			Bitmap bitmap = BitmapFactory.decodeFile(pictureFile.getAbsolutePath(), options);
			// Saving under the same name overwrites the full-size frame. If this second save
			// fails, the method returns null even though the first save worked.
			pictureFile = saveBitmapToFileSystem(bitmap, imgName);
		}
		return pictureFile;
	}

	private File getVideoFrame(String videoPath, long frameTime, String imgName){
		File mVideoFrameImg = null;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try{
			retriever.setDataSource(videoPath);
			Bitmap frameImg = retriever.getFrameAtTime(frameTime * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
			mVideoFrameImg = saveBitmapToFileSystem(frameImg, imgName);
		}catch (IllegalArgumentException e){
			Log.d("frame", e.getMessage());
		}finally {
			try {
				retriever.release();
			}catch (Exception e){
				Log.d("frame", e.getMessage());
			}
		}
		return mVideoFrameImg;
	}

	/**
	 * Picks the smaller of the rounded height and width ratios. For a 1920x1080 frame and a
	 * 480x320 request, 1080/320 rounds to 3 and 1920/480 is 4, giving 3. A zero in either request,
	 * or an image already within both limits, yields 1.
	 */
	private int caculateInSampleSize(BitmapFactory.Options options, int rqsW, int rqsH) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (rqsW == 0 || rqsH == 0) {
			return 1;
		}
		if (height > rqsH || width > rqsW) {
			final int heightRatio = Math.round((float) height / (float) rqsH);
			final int widthRatio = Math.round((float) width / (float) rqsW);
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}

	/**
	 * Returns null when the stream or compress throws. A null bitmap ends up in the catch block.
	 */
	private File saveBitmapToFileSystem(Bitmap bitmap, String imageName){
		File pictureFile = null;
		FileOutputStream fileOutputStream = null;
		try {
			pictureFile = new File(mContext.getExternalFilesDir(COMPRESSED_DIR), imageName);
			fileOutputStream = new FileOutputStream(pictureFile);
			// Quality 100 keeps the most JPEG detail, so any size reduction comes from the sample
			// size chosen earlier.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
			fileOutputStream.flush();
		} catch (Exception e) {
			Log.e("saveBitmap", e.getMessage());
			pictureFile = null;
		}finally{
			try {
				if(fileOutputStream != null){
					fileOutputStream.close();
				}
			} catch (IOException e) {
				Log.e("saveBitmap", e.getMessage());
			}
		}
		return pictureFile;
	}

	private boolean hasSdcard() {
		// Any storage state other than mounted, including a read-only mount, counts as
		// unavailable.
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}
}
