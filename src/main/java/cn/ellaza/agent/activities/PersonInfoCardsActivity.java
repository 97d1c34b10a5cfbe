/*
 * Lets a member add, replace, view or delete the front and back images of an identity card, and
 * saves each change to the server. Tapping a card's add or re-upload control records in isOne
 * which card is active and opens the picker. The camera or gallery result goes to the system crop
 * screen, and the cropped bitmap is written as a JPEG and uploaded on a worker thread. The
 * upload's returned values are posted through mHandler to submit, which sends them to
 * PersonalData/editMemberData. On success submit updates infoBean and swaps that card's add and
 * change layouts, and isChange lets doBack report RESULT_OK to the caller.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.PersonInfoBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIImagePickerView;

import com.google.gson.Gson;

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
 * Acts as the click listener for every card control and as the picker's action listener, which
 * calls back into onTakePicture and onFetchPicture.
 */
public class PersonInfoCardsActivity extends BaseActivity implements View.OnClickListener, Runnable, UIImagePickerView.OnActionListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;

    /**
     * Front-card widgets: the image, the add layout shown when there is no image, the re-upload
     * and delete controls, and the change layout shown when an image exists.
     */
    @Bind(R.id.iv_cards_one)
    ImageView ivCardsOne;
    @Bind(R.id.ll_add_one)
    LinearLayout llAddOne;
    @Bind(R.id.iv_one_reup)
    ImageView ivOneReup;
    @Bind(R.id.iv_one_delete)
    ImageView ivOneDelete;
    @Bind(R.id.ll_one_change)
    LinearLayout llOneChange;

    /**
     * Back-card widgets, matching the front-card set above.
     */
    @Bind(R.id.iv_cards_two)
    ImageView ivCardsTwo;
    @Bind(R.id.ll_add_two)
    LinearLayout llAddTwo;
    @Bind(R.id.iv_two_reup)
    ImageView ivTwoReup;
    @Bind(R.id.iv_two_delete)
    ImageView ivTwoDelete;
    @Bind(R.id.ll_two_change)
    LinearLayout llTwoChange;

    /**
     * Created once in innitviews. Its camera file is read back in onActivityResult for request
     * code 1.
     */
    private UIImagePickerView mImagePickView = null;
    /**
     * Card data from the "data" extra. It may be null, in which case initData leaves both cards'
     * layout visibility untouched and the image taps open nothing.
     */
    private PersonInfoBean infoBean;

    /**
     * Message code posted by the upload worker once picUp and picHttp are set.
     */
    private static final int UPLOAD_PICTURE = 0x0110;
    /**
     * Picks the card the next pick, crop, upload or submit applies to. It is set before the picker
     * or delete dialog opens and read again in onActivityResult, setPicToView and submit(), so it
     * must not change until that submit is sent.
     */
    private boolean isOne = false;
    /**
     * Set after any successful submit, whether it was an add or a delete, and read only by doBack.
     */
    private boolean isChange = false;

    /**
     * Local file paths of the latest camera shot or cropped JPEG for each card.
     */
    private String onePath = "";
    private String twoPath = "";
    /**
     * Values from the latest upload: picUp is sent to the server as the card's image value, and
     * picHttp becomes the card's displayed link. Both cards share them, so isOne decides which
     * card they go to.
     */
    private String picUp = "";
    private String picHttp = "";

    /**
     * Built with the no-argument constructor while the activity is created, so handleMessage runs
     * on the main thread's looper. This moves submit and its view updates off the upload worker.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_PICTURE:
                    // Reads the fields at handling time, and inside submit the parameters then
                    // shadow them.
                    submit(picUp, picHttp);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind before innitviews, because
        // the bound fields stay null until then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info_cards_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }


    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvTitleName.setText("身份证上传");
        // The bean must be read here, before initData uses it.
        infoBean = getIntent().getParcelableExtra("data");

        llAddOne.setOnClickListener(this);
        ivCardsOne.setOnClickListener(this);
        ivOneReup.setOnClickListener(this);
        ivOneDelete.setOnClickListener(this);
        llAddTwo.setOnClickListener(this);
        ivCardsTwo.setOnClickListener(this);
        ivTwoReup.setOnClickListener(this);
        ivTwoDelete.setOnClickListener(this);

        mImagePickView = new UIImagePickerView(mContext);
        mImagePickView.setOnActionListener(this);

    }

    @Override
    public void initData() {
        if (infoBean != null) {
            // Whether a card counts as present is decided by the image value. The picture itself
            // is loaded from the separate link value, with the card's placeholder mipmap as
            // fallback.
            if (!TextUtils.isEmpty(infoBean.getCard_front_img())) {
                SundryUtils.setImageToImageViewWithOutAddr(mContext, infoBean.getCard_front_img_link(), ivCardsOne, R.mipmap.ic_member_data_btn_idcard_1);
                llOneChange.setVisibility(View.VISIBLE);
                llAddOne.setVisibility(View.GONE);
            } else {
                llOneChange.setVisibility(View.GONE);
                llAddOne.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(infoBean.getCard_behind_img())) {
                SundryUtils.setImageToImageViewWithOutAddr(mContext, infoBean.getCard_behind_img_link(), ivCardsTwo, R.mipmap.ic_member_data_btn_idcard_2);
                llTwoChange.setVisibility(View.VISIBLE);
                llAddTwo.setVisibility(View.GONE);
            } else {
                llTwoChange.setVisibility(View.GONE);
                llAddTwo.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                doBack();
                break;
            case R.id.iv_cards_one:
                // Opens the gallery on the single front image at index 0, but only when a link
                // exists.
                if (infoBean != null && !TextUtils.isEmpty(infoBean.getCard_front_img_link())) {
                    ArrayList<String> pics = new ArrayList<>();
                    pics.add(infoBean.getCard_front_img_link());
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", pics);
                    intent.putExtra("index", 0);
                    if (pics.size() > 0) {
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_add_one:
            case R.id.iv_one_reup:
                // isOne is set only when the picker actually opens, so a tap while it is already
                // showing does not switch the target card.
                if (!mImagePickView.isShowing()) {
                    isOne = true;
                    mImagePickView.showAtBottom(tvTitleName);
                }
                break;
            case R.id.iv_one_delete:
                // Position 1 is the confirm button. A delete is a submit with empty values, which
                // on success clears the card's link and shows the add layout again.
                String[] btn = {"取消", "确定"};
                DialogMaker.showSimpleAlertDialog(mContext, "是否确认删除", "", btn,
                        new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                if (position == 1) {
                                    isOne = true;
                                    showWaitDialog("", false, null);
                                    submit("", "");
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        }, true, true, null);
                break;
            case R.id.iv_cards_two:
                if (infoBean != null && !TextUtils.isEmpty(infoBean.getCard_behind_img_link())) {
                    ArrayList<String> pics = new ArrayList<>();
                    pics.add(infoBean.getCard_behind_img_link());
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", pics);
                    intent.putExtra("index", 0);
                    if (pics.size() > 0) {
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_add_two:
            case R.id.iv_two_reup:
                if (!mImagePickView.isShowing()) {
                    // Same flow as the front card, with isOne false so the result goes to the back
                    // card.
                    isOne = false;
                    mImagePickView.showAtBottom(tvTitleName);
                }
                break;
            case R.id.iv_two_delete:
                String[] btn1 = {"取消", "确定"};
                DialogMaker.showSimpleAlertDialog(mContext, "是否确认删除", "", btn1,
                        new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                if (position == 1) {
                                    isOne = false;
                                    showWaitDialog("", false, null);
                                    submit("", "");
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        }, true, true, null);
                break;
            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // The system back key also goes through doBack, so a saved change is still reported.
        doBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 comes from onTakePicture, 2 from onFetchPicture and 3 from
        // startPhotoZoom. Codes 1 and 2 both lead to the crop screen, whose result arrives as 3.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera writes to the picker's own file. Only if that file exists is its
                    // path stored for the active card and sent to crop.
                    if (mImagePickView.getmCameraFile() != null && mImagePickView.getmCameraFile().exists()) {
                        File temp = null;
                        if (isOne) {
                            onePath = mImagePickView.getmCameraFile().getAbsolutePath();
                            temp = new File(onePath);
                        } else {
                            twoPath = mImagePickView.getmCameraFile().getAbsolutePath();
                            temp = new File(twoPath);
                        }
                        startPhotoZoom(Uri.fromFile(temp));
                    }
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The gallery returns a Uri in data, which goes straight to crop without
                        // setting onePath or twoPath.
                        startPhotoZoom(data.getData());
                    }
                }
                break;
            case 3:
                Log.e("bitmap", "会报NullException");
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Log.e("bitmap", "会报NullException");
                        setPicToView(data);
                    }
                }
            default:
                break;
        }

    }

    /**
     * Reads the cropped bitmap from the "data" extra, which exists because startPhotoZoom asks for
     * return-data. It saves the bitmap as a JPEG at quality 90 in the app's external "camera"
     * files directory and uploads it for the card chosen by isOne. A missing bundle or bitmap, or
     * a failed write, ends the method with nothing uploaded.
     */
    private void setPicToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            if (photo == null) {
                return;
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 90, stream); // （0 - 100）压缩文件
            byte[] bytes = stream.toByteArray();
            // The file is named after the current time in milliseconds, so crops made at different
            // times get different files.
            File userHeadFile = new File(mContext.getExternalFilesDir("camera"), String.format("%s.jpg", String.valueOf(System.currentTimeMillis())));
            FileOutputStream output = null;
            try {
                output = new FileOutputStream(userHeadFile);
                output.write(bytes);
                output.flush();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            } finally {
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (!TextUtils.isEmpty(userHeadFile.getAbsolutePath())) {
                if (isOne) {
                    onePath = userHeadFile.getAbsolutePath();
                    upload(onePath);
                } else {
                    twoPath = userHeadFile.getAbsolutePath();
                    upload(twoPath);
                }
            }
        }
    }

    /**
     * Asks the system crop activity to return the image inside the result intent instead of a
     * file. The 4:3 aspect matches the 400 by 300 output, since 400 / 300 = 4 / 3.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("circleCrop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onTakePicture() {
        // If the picker returns a null intent, nothing is started.
        Intent intent = mImagePickView.buildTakePicIntent();
        if (intent != null) {
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onFetchPicture() {
        Intent intent = mImagePickView.buildFetchPicIntent();
        if (intent != null) {
            startActivityForResult(intent, 2);
        }
    }

    @Override
    public void run() {

    }

    /**
     * Each upload gets its own single-thread executor. shutdown still lets the submitted task run
     * to the end, then lets the thread stop.
     */
    private void upload(String picPath) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new UploadPictureRunnable(picPath));
        executor.shutdown();
    }

    /**
     * Posts one field for the card chosen by isOne, card_front_img or card_behind_img, holding
     * picUp, which is empty for a delete. The parameters shadow the fields with the same names, so
     * the callback uses the values passed in; here picPath is the display link that the handler
     * passes from picHttp.
     */
    private void submit(final String picUp, final String picPath) {
        final Map<String, String> map = new HashMap<>();
        final boolean one = isOne;
        if (isOne) {
            map.put("card_front_img", picUp);
        } else {
            map.put("card_behind_img", picUp);
        }
        doPostRequest("PersonalData/editMemberData", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // The response is parsed only for its message, which is shown as a toast. isChange
                // is set on every onSuccess call.
                ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
                isChange = true;
                CommonUtils.showToast(mContext, resultBean.getMsg(), Toast.LENGTH_SHORT);
                // isOne is read when the request was sent, not when the response arrives.
                if (one) {
                    if (!TextUtils.isEmpty(picUp)) {
                        // Only the link is updated, and the image view is then reloaded from it.
                        // With an empty link, the card's placeholder mipmap is shown.
                        infoBean.setCard_front_img_link(picPath);
                        llOneChange.setVisibility(View.VISIBLE);
                        llAddOne.setVisibility(View.GONE);
                    } else {
                        infoBean.setCard_front_img_link("");
                        llOneChange.setVisibility(View.GONE);
                        llAddOne.setVisibility(View.VISIBLE);
                    }
                    SundryUtils.setImageToImageViewWithOutAddr(mContext, infoBean.getCard_front_img_link(), ivCardsOne, R.mipmap.ic_member_data_btn_idcard_1);
                } else {
                    if (!TextUtils.isEmpty(picUp)) {
                        infoBean.setCard_behind_img_link(picPath);
                        llTwoChange.setVisibility(View.VISIBLE);
                        llAddTwo.setVisibility(View.GONE);
                    } else {
                        infoBean.setCard_behind_img_link("");
                        llTwoChange.setVisibility(View.GONE);
                        llAddTwo.setVisibility(View.VISIBLE);
                    }
                    SundryUtils.setImageToImageViewWithOutAddr(mContext, infoBean.getCard_behind_img_link(), ivCardsTwo, R.mipmap.ic_member_data_btn_idcard_2);
                }
            }
        });
    }

    private void doBack() {
        // When something was saved, RESULT_OK is set before finishing. Otherwise the activity
        // finishes without setting a result.
        if (isChange) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        finish();
    }

    /**
     * Runs on the upload executor's thread and calls uploadPictureWithDialog with the file. On
     * success it passes the first result entry's data and path values to the main thread through
     * picUp, picHttp and UPLOAD_PICTURE.
     */
    private class UploadPictureRunnable implements Runnable {
        private String picPath;

        private UploadPictureRunnable(String picPath) {
            this.picPath = picPath;
        }

        @Override
        public void run() {
            // An empty path skips the upload but still posts UPLOAD_PICTURE, so submit is sent
            // with whatever picUp and picHttp already hold.
            if (!TextUtils.isEmpty(picPath)) {
                uploadPictureWithDialog("/files/image/upload", "1", "", new File(picPath), new UnpagedReqCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                        // An empty result list posts nothing, so no submit follows and the card
                        // stays as it was.
                        if (!result.isEmpty()) {
                            Map<String, String> map = result.get(0);
                            // The fields are written before the message is sent, so handleMessage
                            // reads these new values.
                            picUp = map.get("data");
                            picHttp = map.get("path");
                            mHandler.sendEmptyMessage(UPLOAD_PICTURE);
                        }
                    }
                }, false);
            } else {
                mHandler.sendEmptyMessage(UPLOAD_PICTURE);
            }
        }
    }

}
