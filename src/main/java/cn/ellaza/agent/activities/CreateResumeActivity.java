/*
 * An activity that edits a personal resume. It fills the form from a ResumeBean received in the
 * "data" extra, lets the user pick sex from a wheel and age through AndroidUtils.MyTime, and takes
 * ID-card front and back images from the camera or the gallery. On submit it checks the name and
 * the sex, copies every field into the bean, and returns it under "data" with RESULT_OK. The image
 * flow runs in three steps: onClick records the target in choseTag and shows a VideoSelectorView;
 * its callback, setVideoSelector, checks permissions and starts the camera or the gallery;
 * onActivityResult compresses the chosen file and stores its path in imgFontPath or imgBackPath.
 * capturePath and choseTag are kept in the saved instance state, so a camera round trip that
 * recreates the activity still knows the output file and the target.
 */
package cn.ellaza.agent.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ResumeBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.InputMethodUtils;
import cn.ellaza.agent.views.PhoneEditText;
import cn.ellaza.agent.views.UIWheelPickerView;
import cn.ellaza.agent.views.picker.VideoSelectorView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

/**
 * 个人简历
 */
public class CreateResumeActivity extends BaseActivity implements View.OnClickListener, VideoSelectorView.VideoSelectorCallback {

	/**
	 * The generated binder fills these fields when ButterKnife.bind(this) runs in onCreate; they
	 * are null before that call.
	 */
	@Bind(R.id.btnLeft)
	ImageButton btnLeft;
	@Bind(R.id.layLeft)
	LinearLayout layLeft;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.et_resume_name)
	EditText etResumeName;
	@Bind(R.id.tv_resume_sex)
	TextView tvResumeSex;
	@Bind(R.id.edt_resume_nation)
	EditText edtResumeNation;
	@Bind(R.id.tv_resume_age)
	TextView tvResumeAge;
	@Bind(R.id.edt_resume_card)
	EditText edtResumeCard;
	@Bind(R.id.edt_resume_origin)
	EditText edtResumeOrigin;
	@Bind(R.id.iv_cardimg_font)
	ImageView ivCardimgFont;
	@Bind(R.id.iv_cardimg_back)
	ImageView ivCardimgBack;
	@Bind(R.id.edt_resume_address)
	EditText edtResumeAddress;
	@Bind(R.id.edt_resume_contacts)
	EditText edtResumeContacts;
	@Bind(R.id.edt_resume_contacts_phone)
	PhoneEditText edtResumeContactsPhone;
	@Bind(R.id.edt_resume_contacts_relation)
	EditText edtResumeContactsRelation;
	@Bind(R.id.edt_resume_content)
	EditText edtResumeContent;
	@Bind(R.id.btn_regist)
	Button btnRegist;
	private UIWheelPickerView uiWheelPickerView = null;
	/**
	 * A picker index plus one becomes sexStr: index 0 gives "1" and index 1 gives "2", the same
	 * codes innitviews maps back to these labels.
	 */
	private String[] sexData = {"男", "女"};
	private VideoSelectorView photeSelectorView = null;
	/**
	 * True while the front image is being chosen, false for the back one; onActivityResult reads
	 * it to decide which path and ImageView get the result.
	 */
	private boolean choseTag = false;
	// 拍照
	public static final int REQUEST_CAMERA = 1000;
	// 相册
	public static final int REQUEST_GALLERY = 1001;
	/**
	 * Set to the camera's output file before the camera starts, and overwritten with the resolved
	 * file path on a gallery result.
	 */
	private String capturePath;
	/**
	 * Either the bean from the intent or a new empty one; on submit it is filled and sent back as
	 * the result.
	 */
	private ResumeBean bean;
	/**
	 * An empty value means no sex is chosen and blocks submission; otherwise it holds "1" or "2".
	 */
	private String sexStr = "";
	/**
	 * Both image paths stay empty until an image is loaded or picked, and are copied into the bean
	 * as they are.
	 */
	private String imgFontPath = "";
	private String imgBackPath = "";
	/**
	 * Holds only the latest dialog from showAlertDialog, so that onStop can dismiss it.
	 */
	private AlertDialog mAlertDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before the bind call because the binder looks views up in the
		// layout, and innitviews needs the bound fields.
		setContentView(R.layout.activity_createresume);
		ButterKnife.bind(this);
		innitviews();
		// The saved state is restored after innitviews, so a pending camera or gallery result
		// lands on the right target.
		if (savedInstanceState != null) {
			capturePath = savedInstanceState.getString("capturePath");
			choseTag = savedInstanceState.getBoolean("choseTag");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("capturePath", capturePath);
		outState.putBoolean("choseTag", choseTag);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void initData() {
	}

	/**
	 * Attaches the listeners and length watchers first, then pre-fills the form from the incoming
	 * bean. Because the watchers are already attached, a pre-filled name of 10 characters is cut
	 * to 8 and shows the length toast.
	 */
	private void innitviews() {
		bean = (ResumeBean) getIntent().getSerializableExtra("data");
		btnLeft.setImageResource(R.mipmap.icon_back);
		layLeft.setOnClickListener(this);
		tvTitle.setText("个人简历");
		tvResumeSex.setOnClickListener(this);
		tvResumeAge.setOnClickListener(this);
		ivCardimgFont.setOnClickListener(this);
		ivCardimgBack.setOnClickListener(this);
		btnRegist.setOnClickListener(this);
		addAllTextChange();
		if (bean != null) {
			etResumeName.setText(bean.getName());
			// Only the codes "1" and "2" set a label and sexStr. Any other value leaves sexStr
			// empty, so submitting asks for the sex again.
			if (bean.getSex() != null && "1".equals(bean.getSex())) {
				tvResumeSex.setText("男");
				sexStr = "1";
			} else if (bean.getSex() != null && "2".equals(bean.getSex())) {
				tvResumeSex.setText("女");
				sexStr = "2";
			}
			edtResumeNation.setText(bean.getNation());
			tvResumeAge.setText(bean.getAge());
			edtResumeCard.setText(bean.getCard());
			edtResumeOrigin.setText(bean.getOrigin());
			if (!TextUtils.isEmpty(bean.getImgFont())) {
				imgFontPath = bean.getImgFont();
				// The stored path is loaded as a local file, so it must still exist on the device
				// for the image to show.
				Glide.with(mContext).load(new File(imgFontPath)).into(ivCardimgFont);
			}
			if (!TextUtils.isEmpty(bean.getImgBack())) {
				imgBackPath = bean.getImgBack();
				Glide.with(mContext).load(new File(imgBackPath)).into(ivCardimgBack);
			}
			edtResumeAddress.setText(bean.getAddress());
			edtResumeContacts.setText(bean.getContacts());
			edtResumeContactsPhone.setText(bean.getContacts_tel());
			edtResumeContactsRelation.setText(bean.getRelation());
			edtResumeContent.setText(bean.getContent());
		} else {
			// A new bean means submit always has an object to fill, even when no data was passed
			// in.
			bean = new ResumeBean();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layLeft:
			// Finishing without setResult hands the caller the default cancelled result, with no
			// bean.
			finish();
			AndroidUtils.activity_Out(this);
			break;
		case R.id.btn_regist:

			// Every field is read and trimmed before validation, so text made only of whitespace
			// counts as empty.
			String nameStr = etResumeName.getEditableText().toString().trim();
			String nationStr = edtResumeNation.getEditableText().toString().trim();
			String ageStr = tvResumeAge.getText().toString().trim();
			String cardStr = edtResumeCard.getEditableText().toString().trim();
			String originStr = edtResumeOrigin.getEditableText().toString().trim();
			String addressStr = edtResumeAddress.getEditableText().toString().trim();
			String contactsStr = edtResumeContacts.getEditableText().toString().trim();
			String conPhone = edtResumeContactsPhone.getEditableText().toString().trim();
			String relationStr = edtResumeContactsRelation.getEditableText().toString().trim();
			String contentStr = edtResumeContent.getEditableText().toString().trim();
			// Checks run in order: empty name, a name that is not Chinese according to
			// AndroidUtils.isChinese, then no sex chosen. The first failure shows a toast and
			// returns, leaving the bean untouched. Every other field may be empty.
			if (TextUtils.isEmpty(nameStr)) {
				CommonUtils.showToast(mContext, "请输入姓名", Toast.LENGTH_SHORT);
				return;
			}
			if (!AndroidUtils.isChinese(nameStr)) {
				CommonUtils.showToast(mContext, "姓名只能是汉字", Toast.LENGTH_SHORT);
				return;
			}
			if (TextUtils.isEmpty(sexStr)) {
				CommonUtils.showToast(mContext, "请选择性别", Toast.LENGTH_SHORT);
				return;
			}
			if (TextUtils.isEmpty(contentStr)) {
				bean.setContent("");
			} else {
				bean.setContent(contentStr);
			}
			// Each bean field is overwritten. The image paths stay "" if no image was ever loaded
			// or picked.
			bean.setName(nameStr);
			bean.setAddress(addressStr);
			bean.setAge(ageStr);
			bean.setCard(cardStr);
			bean.setContacts(contactsStr);
			bean.setContacts_tel(conPhone);
			bean.setImgBack(imgBackPath);
			bean.setImgFont(imgFontPath);
			bean.setNation(nationStr);
			bean.setOrigin(originStr);
			bean.setRelation(relationStr);
			bean.setSex(sexStr);
			Intent intent = new Intent();
			// The result uses the same "data" key that innitviews reads, so the caller can pass
			// the returned bean back in to edit it again.
			intent.putExtra("data", bean);
			setResult(RESULT_OK, intent);
			finish();
			AndroidUtils.activity_Out(this);
			break;
		// 选择性别
		case R.id.tv_resume_sex:
			InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
			// A new picker is built on every tap. Its callback writes both the label and the code,
			// so the two cannot drift apart.
			uiWheelPickerView = new UIWheelPickerView(this, sexData, tvResumeSex);
			uiWheelPickerView.setmCallback(new UIWheelPickerView.WheelPickerCallback() {
				@Override
				public void fetchData(int pos, UIWheelPickerView view, View clickView) {
					tvResumeSex.setText(sexData[pos]);
					sexStr = "" + (pos + 1);
				}
			});
			uiWheelPickerView.showAtBottom(v);
			break;
		// 选择日期
		case R.id.tv_resume_age:
			InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
			// AndroidUtils.MyTime writes the chosen value into tvResumeAge, and submit reads that
			// label back as text.
			AndroidUtils.MyTime(mContext, tvResumeAge, 0);
			break;
		case R.id.iv_cardimg_font:
			InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
			photeSelectorView = new VideoSelectorView(this, ivCardimgFont);
			photeSelectorView.setVideoSelectorCallback(this);
			// choseTag is set before the selector opens, because the result of the chosen source
			// arrives later in onActivityResult.
			choseTag = true;
			photeSelectorView.showAtBottom(v);
			break;
		case R.id.iv_cardimg_back:
			InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
			photeSelectorView = new VideoSelectorView(this, ivCardimgFont);
			photeSelectorView.setVideoSelectorCallback(this);
			// False routes the result to the back image and imgBackPath.
			choseTag = false;
			photeSelectorView.showAtBottom(v);
			break;
		default:
			break;
		}
	}

	/**
	 * Cancelled or failed results fall through both branches and change nothing. For a gallery
	 * pick, the file path is resolved from the media store's DATA column, falling back to the
	 * URI's own path. For the camera, the code uses the file it asked the camera to write. In both
	 * cases the file is compressed through AndroidUtils.compressBitmap with 360 and 360, and the
	 * returned file's path is loaded into the target ImageView.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && null != data) {// 相册
			// Clearing capturePath first stops an earlier camera path from being used when the
			// query finds nothing.
			capturePath = "";
			Uri uri = data.getData();
			String[] proj = { MediaStore.Images.Media.DATA };
			Cursor cursor = managedQuery(uri, proj, null, null, null);
			if (cursor != null) {
				int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				// With no row, capturePath stays empty and the URI path below is used instead; for
				// a file URI that is the file's path itself.
				if (cursor.getCount() > 0 && cursor.moveToFirst()) {
					capturePath = cursor.getString(index);
				}
			}
			if (TextUtils.isEmpty(capturePath)) {
				capturePath = "" + data.getData().getPath();
			}
			if (choseTag) {
				imgFontPath = AndroidUtils.compressBitmap(mContext, capturePath, 360, 360).getAbsolutePath();
				Glide.with(mContext).load(new File(imgFontPath)).into(ivCardimgFont);
			} else {
				imgBackPath = AndroidUtils.compressBitmap(mContext, capturePath, 360, 360).getAbsolutePath();
				Glide.with(mContext).load(new File(imgBackPath)).into(ivCardimgBack);
			}
		} else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {// 相机
			// capturePath was set just before the camera started and is restored from saved state
			// after recreation. If the camera wrote no file, nothing is updated.
			File filePath = new File(capturePath);
			if (filePath.exists()) {
				String cameraPath = filePath.getAbsolutePath();
				if (choseTag) {
					imgFontPath = AndroidUtils.compressBitmap(mContext, cameraPath, 360, 360).getAbsolutePath();
					Glide.with(mContext).load(new File(imgFontPath)).into(ivCardimgFont);
				} else {
					imgBackPath = AndroidUtils.compressBitmap(mContext, cameraPath, 360, 360).getAbsolutePath();
					Glide.with(mContext).load(new File(imgBackPath)).into(ivCardimgBack);
				}
			}
		}
	}

	// 设置的拍照回调
	@Override
	public void setVideoSelector(int state) {
		// 拍照
		if (state == 35252) {

			// On JELLY_BEAN and later the camera permission is checked first; when it is missing,
			// only the permission request is made and no camera is started in this call.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
					requestPermission(Manifest.permission.CAMERA, "请打开拍照权限", REQUEST_STORAGE_READ_ACCESS_PERMISSION);
				} else {
					// 判断储存卡是否可用
					if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
						Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						DateFormat df = new DateFormat();
						// The file name is a timestamp in the pattern yyyyMMdd_kkmmss with ".jpg"
						// appended.
						String name = df.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
						// The target directory is created so the camera has somewhere to write the
						// file.
						File file = new File(AppConstant.FILENAMEPATH);
						if (!file.exists()) {
							file.mkdirs();
						}
						// The directory constant and the timestamped name are joined directly, so
						// AppConstant.FILENAMEPATH must end with a path separator for the file to
						// land inside that directory.
						capturePath = AppConstant.FILENAMEPATH + name;
						// With EXTRA_OUTPUT set, the camera writes the full image to this file,
						// and the result branch reads it from capturePath rather than from the
						// returned intent.
						imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(capturePath)));
						imageCaptureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
						startActivityForResult(imageCaptureIntent, REQUEST_CAMERA);
					}
				}
			} else {
				// 判断储存卡是否可用
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					// Same launch as above, without a runtime permission check, for versions below
					// JELLY_BEAN.
					Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					DateFormat df = new DateFormat();
					String name = df.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
					File file = new File(AppConstant.FILENAMEPATH);
					if (!file.exists()) {
						file.mkdirs();
					}
					capturePath = AppConstant.FILENAMEPATH + name;
					imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(capturePath)));
					imageCaptureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
					startActivityForResult(imageCaptureIntent, REQUEST_CAMERA);
				}
			}

		} else {// 相册
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
				// The gallery branch needs READ_EXTERNAL_STORAGE so that onActivityResult can read
				// the file path the media store returns.
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, "请打开读取内存的权限", REQUEST_STORAGE_READ_ACCESS_PERMISSION);
				} else {
					// The pick returns a content URI, which the REQUEST_GALLERY branch resolves to
					// a file path.
					Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
					startActivityForResult(intent, REQUEST_GALLERY);
				}
			} else {
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
				startActivityForResult(intent, REQUEST_GALLERY);
			}
		}
	}

	/**
	 * Each watcher caps one field's length while the user types. For example, typing a ninth
	 * character into the name shows the toast, keeps the first 8 characters and moves the cursor
	 * to the end. That setText fires onTextChanged again, but at length 8 the check passes, so it
	 * does not repeat.
	 */
	private void addAllTextChange() {
		etResumeName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String editable = etResumeName.getText().toString();
				if (editable.length() > 8) {
					CommonUtils.showToast(mContext, "姓名不能超过8位", Toast.LENGTH_SHORT);
					String str = editable.substring(0, 8);
					etResumeName.setText(str);
					etResumeName.setSelection(str.length());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		edtResumeNation.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String editable = edtResumeNation.getText().toString();
				if (editable.length() > 8) {
					CommonUtils.showToast(mContext, "民族不能超过8位", Toast.LENGTH_SHORT);
					String str = editable.substring(0, 8);
					edtResumeNation.setText(str);
					edtResumeNation.setSelection(str.length());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		edtResumeCard.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String editable = edtResumeCard.getText().toString();
				// The ID-card number is capped at 18 characters.
				if (editable.length() > 18) {
					CommonUtils.showToast(mContext, "身份证不能超过18位", Toast.LENGTH_SHORT);
					String str = editable.substring(0, 18);
					edtResumeCard.setText(str);
					edtResumeCard.setSelection(str.length());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		edtResumeContacts.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String editable = edtResumeContacts.getText().toString();
				if (editable.length() > 8) {
					CommonUtils.showToast(mContext, "紧急联系人姓名不能超过8位", Toast.LENGTH_SHORT);
					String str = editable.substring(0, 8);
					edtResumeContacts.setText(str);
					edtResumeContacts.setSelection(str.length());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		edtResumeContactsRelation.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String editable = edtResumeContactsRelation.getText().toString();
				// The relation field is capped at 5 characters.
				if (editable.length() > 5) {
					CommonUtils.showToast(mContext, "紧急联系人姓名不能超过5位", Toast.LENGTH_SHORT);
					String str = editable.substring(0, 5);
					edtResumeContactsRelation.setText(str);
					edtResumeContactsRelation.setSelection(str.length());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/*
	 * 离开页面时，销毁弹框
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// Only the dialog held in mAlertDialog is dismissed here.
		if (mAlertDialog != null && mAlertDialog.isShowing()) {
			mAlertDialog.dismiss();
		}
	}

	/**
	 * The camera and storage permission requests both use this one request code.
	 */
	protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;

	/*
	 * 请求权限，需要时先弹框说明原因
	 */
	protected void requestPermission(final String permission, String rationale, final int requestCode) {
		// The rationale check returns true after the user has denied the permission before. In
		// that case the rationale dialog is shown, and only its positive button makes the request;
		// the negative button has no listener and just closes the dialog.
		if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
			showAlertDialog("获取权限", rationale, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					ActivityCompat.requestPermissions(CreateResumeActivity.this, new String[] { permission }, requestCode);
				}
			}, "确定", null, "取消");
		} else {
			ActivityCompat.requestPermissions(this, new String[] { permission }, requestCode);
		}
	}

	/*
	 * 弹出框
	 */
	protected void showAlertDialog(@Nullable String title, @Nullable String message, @Nullable DialogInterface.OnClickListener onPositiveButtonClickListener, @NonNull String positiveText,
			@Nullable DialogInterface.OnClickListener onNegativeButtonClickListener, @NonNull String negativeText) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
		builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
		// show() builds and displays the dialog in one call, and the returned instance is kept so
		// onStop can dismiss it.
		mAlertDialog = builder.show();
	}
}
