/*
 * Lets the user edit their profile: avatar, nickname, sex and a signature, with the area shown but
 * not sent. Intent extras prefill the form. The sex comes from a wheel picker, and the avatar goes
 * through camera or gallery, then a crop step, then a JPEG file. Confirm validates the input and
 * runs UploadPictureRunnable on a background executor, which uploads the avatar file only when one
 * was chosen. It then posts UPLOAD_PICTURE to mHandler, whose submit sends the profile fields to
 * "user" and marks the result RESULT_OK on success.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.InputMethodUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.UIImagePickerView;
import cn.ellaza.agent.views.UIWheelPickerView;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @ClassName: PersonalInfoEditActivity
 * @Description: 个人中心编辑页面
 */
public class PersonalInfoEditActivity extends BaseActivity implements
        View.OnClickListener, UIWheelPickerView.WheelPickerCallback, UIImagePickerView.OnActionListener {


    @Bind(R.id.btnLeft)
    ImageButton mBtnLeft;
    @Bind(R.id.layLeft)
    LinearLayout mLayLeft;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.ivPhoto)
    CircleImageView mIvPhoto;
    @Bind(R.id.edtNickName)
    EditText mEdtNickName;
    @Bind(R.id.tvSex)
    TextView mTvSex;
    @Bind(R.id.rl_sex)
    RelativeLayout mRlSex;
    @Bind(R.id.edtrades)
    EditText mEdiTrades;
    @Bind(R.id.tvMask)
    TextView mTvMask;
    @Bind(R.id.btnRight)
    Button mBtnRight;
    @Bind(R.id.layRight)
    LinearLayout mLayRight;
    @Bind(R.id.tvArea)
    TextView mTvArea;
    @Bind(R.id.tvChange)
    TextView mTvChange;
    @Bind(R.id.rl_area)
    RelativeLayout mRlArea;

    /**
     * Message code for mHandler. It is posted once the avatar step is finished, whether or not a
     * file had to be uploaded.
     */
    private static final int UPLOAD_PICTURE = 272; //上传个人中心
    /**
     * Nickname read from the edit box when confirm is pressed. This is separate from nickName,
     * which holds the value that came in with the intent.
     */
    private String nickname;
    /**
     * Parallel to sourceDataId: wheel position i shows sourceData[i] and submits sourceDataId[i].
     */
    private String[] sourceData;
    private String[] sourceDataId;
    /**
     * Sex picker. It reports the chosen index back through fetchData.
     */
    private UIWheelPickerView propertyTypePickerView = null;

    private UIImagePickerView mImagePickView = null; // 更换头像
    /**
     * Path of the new avatar file. Empty means no new picture was chosen. It is set to the cropped
     * JPEG.
     */
    private String picPath = "";
    /**
     * Launching intent, kept so initComponents can read the prefill extras.
     */
    private Intent mIntent = null;

    /**
     * Existing avatar address from the intent. submit derives head from it when no new picture was
     * uploaded.
     */
    private String photoUrl = "";
    private String nickName = "";
    /**
     * Sex code sent to the server, "1" or "2" once picked. Until then it keeps whatever the intent
     * supplied.
     */
    private String sex = "";
    /**
     * Displayed only; submit never sends it.
     */
    private String area = "";
    /**
     * Signature text, submitted under the key "remark".
     */
    private String trades = "";


    /**
     * Server-side names of uploaded avatars. It holds at most one entry, because it is cleared
     * before each add.
     */
    private final ArrayList<String> picPathList = new ArrayList<String>();

    /**
     * ButterKnife.bind must come before initComponents, which dereferences the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_edit);
        ButterKnife.bind(this);
        initComponents();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initComponents() {
        mLayLeft.setOnClickListener(this);
        mBtnLeft.setBackgroundResource(R.mipmap.icon_back);
        mBtnLeft.setOnClickListener(this);
        mBtnRight.setText(R.string.common_comfirm);
        mBtnRight.setOnClickListener(this);
        mLayRight.setOnClickListener(this);

        //性别
        mRlSex.setOnClickListener(this);
        mIvPhoto.setOnClickListener(this);       //头像
        mTvTitle.setText("编辑资料");

        // "1" and "2" are the same codes that initComponents maps back to labels when prefilling
        // sex.
        sourceData = new String[]{"男", "女"};
        sourceDataId = new String[]{"1", "2"};

        // With this activity set as callback, the picker's selection reaches fetchData; mTvMask is
        // handed to the picker as its mask view.
        propertyTypePickerView = new UIWheelPickerView(mContext, sourceData,mTvSex);
        propertyTypePickerView.setmViewMask(mTvMask);
        propertyTypePickerView.setmCallback(this);

        mImagePickView = new UIImagePickerView(mContext);
        mImagePickView.setOnActionListener(this);

        // An absent extra leaves the field at its default empty string. A present but empty extra
        // leaves the widget showing its layout default, except for the avatar, which then gets the
        // default icon.
        mIntent = getIntent();
        if (mIntent != null) {
            if (mIntent.hasExtra("photoUrl")) {
                photoUrl = mIntent.getStringExtra("photoUrl");
                if (!TextUtils.isEmpty(photoUrl)) {
                    // Glide shows the default face icon if loading fails or the model resolves to
                    // null.
                    Glide.with(mContext)
                            .load(photoUrl)
                            .error(R.mipmap.icon_face_defualt)
                            .fallback(R.mipmap.icon_face_defualt)
                            .into(mIvPhoto);
                } else {
                    mIvPhoto.setImageResource(R.mipmap.icon_face_defualt);
                }
            }
            if (mIntent.hasExtra("nickName")) {
                nickName = mIntent.getStringExtra("nickName");
                if (!TextUtils.isEmpty(nickName)) {
                    mEdtNickName.setText(nickName);
                }
            }
            if (mIntent.hasExtra("area")) {
                area = mIntent.getStringExtra("area");
                if (!TextUtils.isEmpty(area)) {
                    mTvArea.setText(area);
                }
            }
            if (mIntent.hasExtra("sex")) {
                sex = mIntent.getStringExtra("sex");
                if (!TextUtils.isEmpty(sex)) {
                    // Any other non-empty code blanks the label, but sex keeps the raw value and
                    // is still submitted unless the picker changes it.
                    if ("1".equals(sex)) {
                        mTvSex.setText(getString(R.string.common_sex_male));
                    } else if ("2".equals(sex)) {
                        mTvSex.setText(getString(R.string.common_sex_famale));
                    } else {
                        mTvSex.setText("");
                    }
                }
            }
            if (mIntent.hasExtra("trades")) {
                trades = mIntent.getStringExtra("trades");
                if (!TextUtils.isEmpty(trades)) {
                    mEdiTrades.setText(trades);
                }
            }
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back, either via the layout or the button, closes the screen without saving, then
            // calls AndroidUtils.activity_Out on it.
            case R.id.layLeft://返回
            case R.id.btnLeft:
                finish();
                AndroidUtils.activity_Out(PersonalInfoEditActivity.this);
                break;
            case R.id.ivPhoto://头像
                // The keyboard is hidden before a bottom popup opens. The isShowing check stops
                // the popup from being shown twice.
                InputMethodUtils.hideSoftKeyboard(mContext,v);
                if (!mImagePickView.isShowing()) {
                    mImagePickView.showAtBottom(mTvMask);
                }
                break;
            case R.id.rl_sex://性别
                InputMethodUtils.hideSoftKeyboard(mContext,v);
                if (!propertyTypePickerView.isShowing()) {
                    propertyTypePickerView.showAtBottom(v);
                }
                break;
            case R.id.layRight:
            case R.id.btnRight:
                // The signature is trimmed and checked before the nickname. For example, 101
                // characters after trimming stops here with a toast, and nothing is uploaded or
                // submitted.
                trades = mEdiTrades.getEditableText().toString().trim();
                if (trades != null && trades.length() > 100) {
                    CommonUtils.showToast(mContext, "个性签名最多100个字", Toast.LENGTH_SHORT);
                    return;
                }
                // The nickname is taken as typed, without trimming. An empty box stops the flow
                // before the progress dialog is shown.
                nickname = mEdtNickName.getText().toString();
                if (TextUtils.isEmpty(nickname)) {
                    dismissPostDialog();
                    CommonUtils.showToast(mContext, getString(R.string.please_input_nickname), Toast.LENGTH_SHORT);
                    return;
                }
                // The dialog is shown before the background upload starts, so the user sees
                // progress while the avatar and profile requests run.
                showPostDialog("", false);
                upload(v);
                break;
            default:
                break;
        }
    }

    /**
     * Each press creates a new single-thread executor. shutdown only stops it from taking more
     * tasks, so the submitted runnable still runs to completion and then the thread ends.
     */
    private void upload(View v) {
        ExecutorService exec = Executors.newSingleThreadExecutor();
        exec.submit(new UploadPictureRunnable());
        exec.shutdown();
    }

    /**
     * pos indexes both arrays. For example, pos 1 stores sex "2" and shows "女".
     */
    @Override
    public void fetchData(int pos, UIWheelPickerView view, View clickView) {
        sex = sourceDataId[pos];
        mTvSex.setText(sourceData[pos]);
    }

    /**
     * @return void
     * @Description: 提交到服务器
     */
    private void submit(ArrayList<String> list) {
        // head comes from the uploaded file name when the list has one. Otherwise, for a photoUrl
        // containing "http", it is the last path segment, so an address ending in "img/face.jpg"
        // gives "face.jpg". Otherwise head is omitted.
        Map<String, String> map = new HashMap<>();
        if (!list.isEmpty()){
            map.put("head", list.get(0));
        }else if (photoUrl.contains("http")){
            String[] str = photoUrl.split("/");
            map.put("head", str[str.length-1]);
        }
        // area is not part of the request; only head, nickname, sex and remark are sent.
        map.put("nickname", nickname);
        map.put("sex", sex);
        map.put("remark", trades);
        // On success, RESULT_OK tells the caller that the profile changed, and the success dialog
        // shows the server message.
        postSubmit("user", map,
                new UnpagedReqCallback() {

                    @Override
                    public void onSuccess(Context ctx, int statusCode,
                                          String msg, List<Map<String, String>> result) {
                        setResult(Activity.RESULT_OK);
                        showPostSucessDialog(msg,true);
                    }
                });

    }

    /**
     * Request codes match the launches in this class: 1 from onTakePicture, 2 from onFetchPicture
     * and 3 from startPhotoZoom. Both 1 and 2 lead on to 3.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://拍照获取图片
                // The camera result is only used if the file the picker prepared actually exists
                // on disk.
                if (Activity.RESULT_OK == resultCode
                        && mImagePickView.getmCameraFile() != null
                        && mImagePickView.getmCameraFile().exists()) {
                    // The camera file goes through the crop step too. picPath is set once the
                    // crop result arrives.
                    File temp = new File(mImagePickView.getmCameraFile().getAbsolutePath());
                    startPhotoZoom(Uri.fromFile(temp));
                }
                break;
            case 2://系统相册获取图片
                // For the gallery, the picked content uri comes back as the intent's data.
                if (Activity.RESULT_OK == resultCode && data != null) {
                    startPhotoZoom(data.getData());
                }
                break;
            case 3://处理裁切后的图片
                Log.i("bitmap", "会报NullException");
                if (Activity.RESULT_OK == resultCode && data != null) {
                    Log.i("bitmap", "会报NullException");
                    setPicToView(data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * @return void
     * @Description: 保存裁剪之后的图片数据
     */
    private void setPicToView(Intent data) {
        // The crop activity returns the bitmap itself under "data", because startPhotoZoom sets
        // return-data to true.
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            if (photo == null) return;
            //将bitmap转换成字节数组
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The bitmap is encoded as JPEG at quality 90 into memory first, then written out as
            // one block.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            byte[] bytes = stream.toByteArray();

            //写入文件
            File userHeadFile = new File(mContext
                    .getExternalFilesDir("camera"), String.format("%s.jpg",
                    System.currentTimeMillis()));
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(userHeadFile);
                fos.write(bytes);
                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
                // On a write failure picPath is left as it was, so the previous choice, or none,
                // is what gets uploaded.
                return;
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // An absolute path is never empty, so picPath is always updated here once the write
            // has succeeded.
            if (!TextUtils.isEmpty(userHeadFile.getAbsolutePath())) {
                picPath = userHeadFile.getAbsolutePath();
                // The preview is refreshed from the saved file, so what is shown is what will be
                // uploaded.
                SundryUtils.setImageToImageViewWithOutAddr(mContext, picPath,
                        mIvPhoto, R.mipmap.icon_face_defualt);
            }

        }
    }

    /**
     * Asks the system crop activity for a 1:1 selection scaled to 360×360 and returned inline. The
     * result comes back to onActivityResult with request code 3.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("circleCrop", "true");
        intent.putExtra("aspectX", 1);//裁剪框比列
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 360);//输出图片大小
        intent.putExtra("outputY", 360);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    /**
     * @InnerClassName: UploadPictureRunnable
     * @Description: 上传头像
     */
    private class UploadPictureRunnable implements Runnable {

        @Override
        public void run() {
            // Runs on the executor thread. Without a new picture it posts UPLOAD_PICTURE at once.
            // With one, the message is posted only from the upload's onSuccess and only when the
            // result list is non-empty; otherwise submit is not reached.
            if (!TextUtils.isEmpty(picPath)) {
                uploadPictureWithDialog("/files/image/upload", "1", "", new File(picPath),
                        new UnpagedReqCallback() {
                            @Override
                            public void onSuccess(Context ctx, int statusCode,
                                                  String msg, List<Map<String, String>> result) {
                                if (!result.isEmpty()) {
                                    // The list is cleared first, so submit always sees just the
                                    // name from the latest upload, taken from the "data" entry.
                                    picPathList.clear();
                                    Map<String, String> map = result.get(0);
                                    picPathList.add(map.get("data"));
                                    mHandler.sendEmptyMessage(UPLOAD_PICTURE);
                                }
                            }
                        }, false);
            } else {
                mHandler.sendEmptyMessage(UPLOAD_PICTURE);
            }
        }
    }

    /**
     * The no-argument Handler is tied to the looper of the thread that constructs the activity. As
     * a result, submit runs there rather than on the executor thread that posts the message.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_PICTURE:
                    submit(picPathList);
                    break;
                default:
                    break;
            }
        }

        ;
    };

    /**
     * @return void
     * @Description: 拍照
     */
    @Override
    public void onTakePicture() {
        // A null intent from the picker means nothing is launched and no result arrives.
        Intent intent = mImagePickView.buildTakePicIntent();
        if (intent != null) {
            startActivityForResult(intent, 1);
        }
    }

    /**
     * @return void
     * @Description: 系统相册
     */
    @Override
    public void onFetchPicture() {
        // As with the camera, a null intent launches nothing. A chosen image returns with request
        // code 2.
        Intent intent = mImagePickView.buildFetchPicIntent();
        if (intent != null) {
            startActivityForResult(intent, 2);
        }
    }
}
