/*
 * Shows a bottom popup with take-photo, pick-from-gallery and cancel buttons, and helps the caller
 * act on the choice. The two picture buttons only forward to the OnActionListener and then
 * dismiss. The caller then starts the Intent from buildTakePicIntent or buildFetchPicIntent
 * itself. After a camera shot the photo is in the file returned by getmCameraFile, and
 * getPicturePath turns a gallery result Uri into a path. compressBitmap decodes that path at
 * reduced size and writes a JPEG under the app's external compress directory, while an optional
 * mask view is shown with the popup and hidden on every dismiss.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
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

public class UIImagePickerView extends PopupWindow {
	public static final int REQUEST_CODE_CAMERA   = 0x01;
	public static final int REQUEST_CODE_LOCAL    = 0x02;
	public static final int IMAGE_CAMERA_REQUEST_CODE = 0x03;

	public static final String TAKE_PICTURE_DIR = "camera";
	public static final String COMPRESSED_DIR = "compress";


	/**
	 * Two optional labels for the take and fetch buttons, in that order; they are used only when
	 * exactly two strings are given.
	 */
	private String[] data;

	private Context mContext = null;

	private Button mBtnTakePic = null;

	private Button mBtnFetchPic = null;

	private Button mBtnCancel = null;

	private View mViewMask = null;

	private OnActionListener onActionListener = null;

	/**
	 * Target file of the most recent camera intent; each buildTakePicIntent call replaces it, and
	 * it is read back through getmCameraFile once the camera returns.
	 */
	private File mCameraFile = null;

	public UIImagePickerView(Context context) {
		super(context);

		initComponents(context, false);
	}

	/**
	 * Passing labels also makes the popup fill the parent's height instead of wrapping its
	 * content.
	 */
	public UIImagePickerView(Context context, String[] tmpData) {
		super(context);
		// Must be set before initComponents, which reads it to relabel the buttons.
		data = tmpData;

		initComponents(context, true);
	}

	public void setOnActionListener(OnActionListener l) {
		onActionListener = l;
	}

	/**
	 * Resolves a Uri to a path in one of two ways. With a cursor, it reads the MediaStore DATA
	 * column of the first row and returns an empty string when there are no rows. Without a
	 * cursor, it treats the Uri's own path as a file path and returns its absolute path even when
	 * the file does not exist. A toast is shown when nothing is found in either case.
	 */
	public String getPicturePath(Uri data) {
		String picturePath = "";

		Cursor cursor = mContext.getContentResolver().query(data, null, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				picturePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
			}

			if (!cursor.isClosed()) {
				cursor.close();
			}

			if (TextUtils.isEmpty(picturePath)) {
				CommonUtils.showToast(mContext, R.string.cant_find_pictures, Toast.LENGTH_SHORT);
			}
		} else {
			File file = new File(data.getPath());
			if (file != null && !file.exists() && TextUtils.isEmpty(picturePath)) {
				CommonUtils.showToast(mContext, R.string.cant_find_pictures, Toast.LENGTH_SHORT);
			}
			picturePath = file.getAbsolutePath();
		}

		return picturePath;
	}

	/**
	 * Returns null after a toast when external storage is not mounted. Otherwise it aims the
	 * camera at a new file named by the current time in milliseconds plus .jpg, under the app's
	 * external camera directory.
	 */
	public Intent buildTakePicIntent() {
		Intent intent = null;
		if (!hasSdcard()) {
			CommonUtils.showToast(mContext, R.string.sdcard_unavaiable_msg, Toast.LENGTH_SHORT);
		} else {
			//拍照保存到external file/卡
			mCameraFile = new File(mContext.getExternalFilesDir(TAKE_PICTURE_DIR),
					String.format("%s.jpg", System.currentTimeMillis()));

			// The camera app writes straight to EXTRA_OUTPUT, so the directory has to exist before
			// the intent is started.
			mCameraFile.getParentFile().mkdirs();
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(mCameraFile));
		}

		return intent;
	}

	public File getmCameraFile() {
		return mCameraFile;
	}

	public Intent buildFetchPicIntent() {
		Intent intent;
		if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.KITKAT) {
			intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
		} else {
			intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		}

		return intent;
	}

	/**
	 * The mask view, if one was set, is made visible together with the popup; the dismiss listener
	 * hides it again.
	 */
	public void showAtBottom(View parent) {
		this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

		if (mViewMask != null) {
			if (mViewMask.getVisibility() != View.VISIBLE) {
				mViewMask.setVisibility(View.VISIBLE);
			}
		}
	}

	public void setmViewMask(View mViewMask) {
		this.mViewMask = mViewMask;
	}

	private void initComponents(Context context,boolean tag) {
		mContext = context;

		View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_image_picker_view, null);
		this.setContentView(contentView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

		if(tag){
			this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		}else{
			this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		// Focusable plus outside-touchable with a non-null background lets an outside tap or the
		// back key dismiss the popup, which also fires the dismiss listener below.
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap)null));
		this.setAnimationStyle(R.style.PopWindow_Style2);

		mBtnTakePic = (Button)contentView.findViewById(R.id.btnTakePic);
		mBtnTakePic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onActionListener != null) {
					onActionListener.onTakePicture();
				}

				dismissPopwindow();
			}
		});

		mBtnFetchPic = (Button)contentView.findViewById(R.id.btnFetchPic);
		mBtnFetchPic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onActionListener != null) {
					onActionListener.onFetchPicture();
				}

				dismissPopwindow();
			}
		});

		// Without the two-label constructor, the button texts come from the layout.
		if(data!=null && data.length==2){
			mBtnTakePic.setText(data[0]);
			mBtnFetchPic.setText(data[1]);
		}

		mBtnCancel = (Button)contentView.findViewById(R.id.btnCancel);
		mBtnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissPopwindow();
			}
		});

		// Runs on every dismissal, whether from a button, an outside tap or back, so the mask is
		// hidden whenever the popup goes away.
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				if (mViewMask != null) {
					if (View.GONE != mViewMask.getVisibility()) {
						mViewMask.setVisibility(View.GONE);
					}
				}
			}
		});
	}

	/**
	 * Decodes twice: the bounds-only pass fills outWidth and outHeight, which pick inSampleSize
	 * for the real decode. The result comes from saveBitmapToFileSystem, so a null return means
	 * the save failed, an undecodable image included.
	 */
	public File compressBitmap(String imgPath, int rqsW, int rqsH) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imgPath, options);

		options.inSampleSize = caculateInSampleSize(options, rqsW, rqsH);
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);

		return saveBitmapToFileSystem(bitmap, String.format("%s.jpg", System.currentTimeMillis()));
	}

	/**
	 * Takes the smaller of the rounded height and width ratios. E.g. a 4000x3000 image with a
	 * 1000x1000 request gives heightRatio round(3.0)=3 and widthRatio round(4.0)=4, so the sample
	 * is 3. A zero in either request, or an image already within both bounds, keeps 1.
	 */
	private int caculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int inSampleSize = 1;
		int height = options.outHeight;
		int width = options.outWidth;

		if (reqWidth != 0 && reqHeight != 0) {
			if (height > reqHeight || width > reqWidth) {
				final int heightRatio = Math.round((float)height / (float)reqHeight);
				final int widthRatio = Math.round((float)width / (float)reqWidth);
				inSampleSize = heightRatio < widthRatio ? heightRatio :
														  widthRatio;
			}
		}

		return inSampleSize;
	}

	/**
	 * Returns null if building the target file, encoding the bitmap or writing it fails.
	 * JPEG quality 100 keeps the sampled pixels unchanged in detail.
	 */
	private File saveBitmapToFileSystem(Bitmap bm, String fileName) {
		FileOutputStream fos = null;
		File file= null;
		try {
			file = new File(mContext.getExternalFilesDir(COMPRESSED_DIR), fileName);
			fos = new FileOutputStream(file);
			// A false return is treated like an I/O error so the catch below removes the partial
			// file.
			if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
				throw new IOException("bitmap compress returned false");
			}
			fos.flush();
		} catch (Exception e) {
			Log.e("saveBitmap", String.valueOf(e.getMessage()));
			// Deletes whatever was partly written so callers get either a complete file or null. A
			// null bitmap from a failed decode also ends here, through the NullPointerException
			// thrown by compress.
			if (file != null) {
				file.delete();
			}
			file = null;
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					Log.e("saveBitmap", e.getMessage());
				}
			}
		}

		return file;
	}

	private void dismissPopwindow() {
		if (isShowing()) {
			this.dismiss();
		}
	}

	/**
	 * Only the MOUNTED state counts; read-only or absent storage returns false.
	 */
	private boolean hasSdcard() {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}


	public interface OnActionListener {
		public void onTakePicture();

		public void onFetchPicture();
	}
}
