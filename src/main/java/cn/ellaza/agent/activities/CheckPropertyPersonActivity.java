/*
 * Screen for creating, editing or viewing one property owner's record: name, phone, ID card
 * number, and front and back ID card photos. innitviews reads the mode and record ids from the
 * Intent and picks editable boxes or read-only text; edit and view modes fetch the record with
 * getDataCont, which fills the fields and both photo paths. Photos come from the camera or
 * PhotoPicker through a bottom SelectorView, and onActivityResult stores each one in fistPath or
 * secondPath according to choseType. Submitting validates the input and builds upPath.
 * UploadPictureRunnable then uploads local photos on a background thread, and a Handler message
 * starts addDataCont to post the form.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.CheckPropertysBean;
import cn.ellaza.agent.beans.UpBackBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.SelectorView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.iwf.photopicker.PhotoPicker;

/**
 * Handles its own clicks, and receives the selector's choice through setVideoSelector.
 */
public class CheckPropertyPersonActivity extends BaseActivity implements View.OnClickListener, SelectorView.SelectorCallback, Runnable {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.rela_top)
    RelativeLayout relaTop;
    @Bind(R.id.btn_post)
    Button btnPost;

    @Bind(R.id.tv_name_hint)
    TextView tvNameHint;
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone_hint)
    TextView tvPhoneHint;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_code_hint)
    TextView tvCodeHint;
    @Bind(R.id.edt_code)
    EditText edtCode;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.ll_code)
    LinearLayout llCode;
    @Bind(R.id.tv_sfz_zhint)
    TextView tvSfzZhint;
    @Bind(R.id.iv_pictwo)
    ImageView ivPictwo;
    @Bind(R.id.real_addtwo)
    RelativeLayout realAddtwo;
    @Bind(R.id.tv_sfz_fhint)
    TextView tvSfzFhint;
    @Bind(R.id.iv_picthree)
    ImageView ivPicthree;
    @Bind(R.id.real_addthree)
    RelativeLayout realAddthree;
    @Bind(R.id.rela_all)
    RelativeLayout relaAll;


    /**
     * Request code for the camera Intent; onActivityResult matches it and reads the photo from
     * capturePath.
     */
    public static final int INT = 1000;

    /**
     * Labels shown in the SelectorView: take a photo, or choose from the phone's album.
     */
    private String[] data = {"拍照", "从手机相册选择"};
    private SelectorView selectorView;

    /**
     * Preselected list handed to PhotoPicker; created empty in innitviews.
     */
    private ArrayList<String> selectedPhotos;
    /**
     * Full path the camera is told to write to; it is saved across recreation so the result can
     * still be found.
     */
    private String capturePath;

    private int choseType = 0;//选择的类型,1为身份证正面，2为身份证反面
    /**
     * Front (fistPath) and back (secondPath) ID photo. Each is a local file path after picking or
     * capturing, or the server link after getDataCont. Submitting tells the two apart by whether
     * the string contains "http".
     */
    private String fistPath = "";
    private String secondPath = "";
    /**
     * upPath lists the two photos to submit: title "1" or "2" for front or back, and type "1" for
     * a local file to upload or "2" for an image the server already has. album_img holds what
     * addDataCont finally sends.
     */
    private ArrayList<UpBackBean> upPath;
    private ArrayList<UpBackBean> album_img;

    /**
     * Record ids from the launching Intent: cid and pid go into the edit and delete requests, and
     * id names the person record for detail, edit and delete.
     */
    private String cid = "";
    private String id = "";
    private String pid = "";
    /**
     * Trimmed form values captured on submit, read later by addDataCont.
     */
    private String name = "";
    private String phone = "";
    private String code = "";

    private CheckPropertysBean conBean;//产权个人详情

    private int TAG = 0;//标记,页面类型  22新建，23编辑，24查看
    /**
     * Values for choseType, naming which photo slot a picked or captured image fills.
     */
    public static final int INT_PIC_ONE = 1;
    public static final int INT_PIC_TWO = 2;
    public static final int INT_UP = 9999;//图片上传结束

    /**
     * Any message it receives runs addDataCont. Handler() with no Looper binds to the thread that
     * builds the activity, which is the main thread, so the message sent from the upload thread
     * makes the form post and its dialogs run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            addDataCont();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending camera path and slot, so a camera result that arrives after the
        // activity was recreated still lands in the right photo.
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString("capturePath");
            choseType = savedInstanceState.getInt("choseType");
        }
        setContentView(R.layout.activity_checkpropertyperson_layout);
        // Binding must come before innitviews, which uses the bound views straight away.
        ButterKnife.bind(this);
        innitviews();
    }

    private void innitviews() {
        selectedPhotos = new ArrayList<>();
        // Mode defaults to 22 when the Intent carries no tag; pid, id and cid are null if their
        // extras are absent.
        TAG = getIntent().getIntExtra("tag", 22);
        pid = getIntent().getStringExtra("pid");
        id = getIntent().getStringExtra("id");
        cid = getIntent().getStringExtra("cid");
        selectorView = new SelectorView(this, data);
        selectorView.setSelectorCallback(this);
        // Runs after the selector exists; in modes 23 and 24 it also starts the detail request.
        setVillible();
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        btnPost.setOnClickListener(this);

    }

    /**
     * Makes both photo areas clickable and shows edit boxes instead of read-only text. Mode 24
     * calls it too and then flips the visibility back; in that mode a photo tap opens the gallery
     * instead of the selector.
     */
    private void setClick() {
        realAddtwo.setOnClickListener(this);
        realAddthree.setOnClickListener(this);

        tvName.setVisibility(View.GONE);
        tvPhone.setVisibility(View.GONE);
        tvCode.setVisibility(View.GONE);

        edtName.setVisibility(View.VISIBLE);
        edtPhone.setVisibility(View.VISIBLE);
        edtCode.setVisibility(View.VISIBLE);
    }

    /**
     * 设置可见性
     */
    private void setVillible() {
        Log.e("设置", "-->" + TAG);
        // A TAG outside 22–24 matches no case, so no photo listeners are set and the boxes keep
        // the layout's visibility; the labels below are still set.
        switch (TAG) {
            case 22:
                btnPost.setVisibility(View.VISIBLE);
                tvTitleRight.setVisibility(View.GONE);
                setClick();
                break;
            case 23:
                btnPost.setVisibility(View.VISIBLE);
                tvTitleRight.setVisibility(View.VISIBLE);
                setClick();
                showLoadingDialog("", false);
                getDataCont();
                break;
            case 24:
                btnPost.setVisibility(View.GONE);
                tvTitleRight.setVisibility(View.GONE);

                setClick();

                // Runs after setClick, so in view mode the read-only text replaces the edit boxes.
                tvName.setVisibility(View.VISIBLE);
                tvPhone.setVisibility(View.VISIBLE);
                tvCode.setVisibility(View.VISIBLE);

                edtName.setVisibility(View.GONE);
                edtPhone.setVisibility(View.GONE);
                edtCode.setVisibility(View.GONE);

                showLoadingDialog("", false);
                getDataCont();
                break;
        }

        llCode.setVisibility(View.VISIBLE);

        tvTitleName.setText("产权个人");
        tvNameHint.setText("产权人姓名");
        tvPhoneHint.setText("产权人电话");
        tvSfzZhint.setText("身份证正面上传");
        tvSfzFhint.setText("身份证反面上传");
        tvCodeHint.setText("产权人身份证号");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target and slot if the activity is destroyed while the camera app is in
        // front.
        outState.putString("capturePath", capturePath);
        outState.putInt("choseType", choseType);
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

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(mContext);
                break;
            case R.id.tv_title_right:

                // Delete asks first: one listener closes the shared AndroidUtils dialog and calls
                // deleteDataCont, the other only closes it.
                AndroidUtils.showChoseDialog(mContext, "", "确认删除",
                        "取消", "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AndroidUtils.choseDialog.dismiss();
                        deleteDataCont();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AndroidUtils.choseDialog.dismiss();
                    }
                });
                break;
            case R.id.btn_post:
                // Checks run in order and stop at the first failure: name not empty, phone
                // accepted by AndroidUtils.isMobileNO, ID number exactly 15 or 18 characters. For
                // example, a 17-character number shows the ID card message.
                name = edtName.getEditableText().toString().trim();
                phone = edtPhone.getEditableText().toString().trim();
                code = edtCode.getEditableText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    CommonUtils.showToast(mContext, "请输入姓名", Toast.LENGTH_SHORT);
                } else if (!AndroidUtils.isMobileNO(phone)) {
                    CommonUtils.showToast(mContext, "请输入正确格式的电话", Toast.LENGTH_SHORT);
                } else if (TextUtils.isEmpty(code) || (code.length() != 15 && code.length() != 18)) {
                    CommonUtils.showToast(mContext, "请输入正确的身份证号", Toast.LENGTH_SHORT);
                } else {//都输完可以发请求
                    // The front photo is checked before the back one. Each missing photo shows its
                    // own toast, and nothing is sent.
                    upPath = new ArrayList<>();
                    if (TextUtils.isEmpty(fistPath)) {
                        CommonUtils.showToast(mContext, "请选择身份证正面照", Toast.LENGTH_SHORT);
                    } else {
                        UpBackBean bean1 = new UpBackBean();
                        bean1.setTitle("1");
                        // A path without "http" is a local file to upload (type 1). A server link
                        // keeps only the text after its last slash (type 2): a link ending in
                        // /a1b2.jpg gives hash a1b2.jpg.
                        if (!fistPath.contains("http")) {
                            bean1.setType("1");
                            bean1.setHash(fistPath);
                        } else {
                            bean1.setType("2");
                            bean1.setHash(fistPath.substring(fistPath.lastIndexOf("/") + 1));
                        }
                        upPath.add(bean1);
                        if (TextUtils.isEmpty(secondPath)) {
                            CommonUtils.showToast(mContext, "请选择身份证反面照", Toast.LENGTH_SHORT);
                        } else {
                            UpBackBean bean2 = new UpBackBean();
                            bean2.setTitle("2");
                            if (!secondPath.contains("http")) {
                                bean2.setType("1");
                                bean2.setHash(secondPath);
                            } else {
                                bean2.setType("2");
                                bean2.setHash(secondPath.substring(secondPath.lastIndexOf("/") + 1));
                            }
                            upPath.add(bean2);

                            // upPath holds two entries by this point, so upload runs and
                            // addDataCont follows from the handler message.
                            showPostDialog("", false);
                            if (upPath.size() > 0) {
                                upload();
                            } else {
                                addDataCont();
                            }
                        }
                    }

                }
                break;
            case R.id.real_addtwo:
                // View mode opens the stored front image in GalleryActivity and does nothing until
                // the detail request has filled conBean. Other modes record slot 1 and show the
                // selector anchored on relaAll.
                if (TAG == 24) {
                    if (conBean == null) {
                        break;
                    }
                    ArrayList<String> gallery = new ArrayList<>();
                    gallery.add(conBean.getCard_positive_img_link());
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                } else {
                    choseType = INT_PIC_ONE;
                    selectorView.setDeleteVill(false);
                    selectorView.showAtBottom(relaAll);
                }
                break;
            case R.id.real_addthree:
                // Same as the front photo, using the back image link and slot 2.
                if (TAG == 24) {
                    if (conBean == null) {
                        break;
                    }
                    ArrayList<String> gallery = new ArrayList<>();
                    gallery.add(conBean.getCard_inverse_img_link());
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                } else {
                    choseType = INT_PIC_TWO;
                    selectorView.setDeleteVill(false);
                    selectorView.showAtBottom(relaAll);
                }
                break;
        }
    }

    @Override
    public void setVideoSelector(int state) {
//拍照
        if (state == 35252) {
            // Capture only starts when external storage is mounted; otherwise the choice does
            // nothing.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                DateFormat dateFormat = new DateFormat();
                // File name is the current local time in yyyyMMdd_kkmmss form with .jpg added,
                // placed under AppConstant.IMAGE_PATH, which mkdirs creates if needed.
                CharSequence now = dateFormat.format("yyyyMMdd_kkmmss", Calendar.getInstance(java.util.Locale.CHINA));
                String name = now + ".jpg";
                File file = new File(AppConstant.IMAGE_PATH);
                file.mkdirs();
                this.capturePath = AppConstant.IMAGE_PATH + name;
                // The camera writes the full image to capturePath, and onActivityResult reads it
                // back from there.
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(capturePath)));
                captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                startActivityForResult(captureIntent, INT);
            }
        } else if (state == 35251) {//相册
            // Album picker limited to one photo with no camera tile; its result returns under
            // PhotoPicker.REQUEST_CODE.
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(false)
                    .setSelected(selectedPhotos)
                    .start(this);
        }
    }

    // 图片选择及拍照返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PhotoPicker.REQUEST_CODE:
                // Only the first returned path is used, and choseType decides whether it becomes
                // the front or the back photo.
                if (resultCode == RESULT_OK) {
                    List<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    if (photos != null && photos.size() > 0) {
                        switch (choseType) {
                            case INT_PIC_ONE:
                                fistPath = photos.get(0);
                                ivPictwo.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(new File(fistPath)).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPictwo);
                                break;
                            case INT_PIC_TWO:
                                secondPath = photos.get(0);
                                ivPicthree.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(new File(secondPath)).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPicthree);
                                break;
                        }
                    }
                }
                break;
            case INT:


                // The camera result is judged by whether the file exists, not by resultCode, and
                // depends on capturePath being set earlier or restored from saved state.
                File camerfile = new File(capturePath);
                if (camerfile.exists()) {
                    String cameraPath = camerfile.getAbsolutePath();

                    switch (choseType) {
                        case INT_PIC_ONE:
                            fistPath = cameraPath;
                            ivPictwo.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(new File(fistPath)).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPictwo);
                            break;
                        case INT_PIC_TWO:
                            secondPath = cameraPath;
                            ivPicthree.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(new File(secondPath)).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPicthree);
                            break;
                    }

                    // Tells the media scanner about the new file so it appears in the device
                    // gallery.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    Uri uri = Uri.fromFile(camerfile);
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                }
                break;
        }
    }

    /**
     * 添加产权个人
     */
    private void addDataCont() {
        // One endpoint serves both create and edit; only mode 23 adds property_individual_id,
        // which names the record being edited.
        String api = "Property/addPerson";
        Map<String, String> params = new HashMap<>();
        if (TAG == 23) {
            params.put("property_individual_id", id);
        }
        params.put("property_confirm_id", pid);
        params.put("contract_id", cid);
        params.put("zname", name);
        params.put("phone", phone);
        params.put("card", code);

        // Photo keys come from album_img by title: "1" fills card_positive_img and "2" fills
        // card_inverse_img. A title missing from the list leaves its key out.
        if (album_img != null && album_img.size() > 0) {
            for (int i = 0; i < album_img.size(); i++) {
                UpBackBean ben = album_img.get(i);
                if (ben.getTitle().equals("1")) {
                    params.put("card_positive_img", ben.getHash());
                }
                if (ben.getTitle().equals("2")) {
                    params.put("card_inverse_img", ben.getHash());
                }
            }
        }

        doPostRequest(api, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    // Code 200 also sets RESULT_OK for the caller; in both branches the server's
                    // message is shown in the same dialog.
                    if (bean.getCode() == 200) {

                        setResult(RESULT_OK);

                        showPostSucessDialog(bean.getMsg(), true);
                    } else {
                        showPostSucessDialog(bean.getMsg(), true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {

            }
        });
    }

    /**
     * 删除产权个人
     */
    private void deleteDataCont() {

        // The record is named by id, cid and pid. Any non-empty response finishes the screen, with
        // RESULT_OK only on code 200; onFailure just closes the wait dialog.
        Map<String, String> params = new HashMap<>();
        params.put("property_individual_id", id);
        params.put("contract_id", cid);
        params.put("property_confirm_id", pid);

        showWaitDialog("", true, null);
        doPostRequest("Property/deletePerson", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    if (bean.getCode() == 200) {
                        setResult(RESULT_OK);
                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                        finish();
                    } else {
                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Context context, int code, String msg) {
                super.onFailure(context, code, msg);
                dismissDialog();
            }
        });
    }


    /**
     * 获取产权个人数据信息
     */
    private void getDataCont() {
        showWaitDialog("", false, null);
        String api = "property/personDetail";
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        doGetReqest(api, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                dismissDialog();
                // The response is parsed straight into CheckPropertysBean and copied into both the
                // text views and the edit boxes, so whichever set the mode shows is filled.
                conBean = new Gson().fromJson(result, CheckPropertysBean.class);

                tvName.setText(conBean.getZname());
                tvPhone.setText(conBean.getPhone());
                tvCode.setText(conBean.getCard());

                edtName.setText(conBean.getZname());
                edtPhone.setText(conBean.getPhone());
                edtCode.setText(conBean.getCard());

                ivPictwo.setVisibility(View.VISIBLE);
                // The stored links become fistPath and secondPath, so resubmitting without new
                // photos sends their file names as type 2.
                fistPath = conBean.getCard_positive_img_link();
                Glide.with(mContext).load(fistPath).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPictwo);

                ivPicthree.setVisibility(View.VISIBLE);
                secondPath = conBean.getCard_inverse_img_link();

                Glide.with(mContext).load(secondPath).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPicthree);
            }

            @Override
            public void onFailure(Context context, int code, String msg) {
                super.onFailure(context, code, msg);
                dismissDialog();
            }
        });
    }

    private void upload() {
        // Each submit gets a fresh single-thread executor; shutdown lets the submitted task finish
        // but takes no more.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        UploadPictureRunnable runnable = new UploadPictureRunnable();
        executorService.submit(runnable);
        executorService.shutdown();
    }

    private class UploadPictureRunnable implements Runnable {
        @Override
        public void run() {

            // Rebuilt on every run, so a second submit starts with an empty list.
            album_img = new ArrayList<>();

            for (int i = 0; i < upPath.size(); i++) {
                UpBackBean upBean = upPath.get(i);

                if ("1".equals(upBean.getType())) {
                    // Local files go to the image upload endpoint. The reply's first map supplies
                    // the stored hash ("data") and its title, which addDataCont later matches.
                    uploadPictureWithDialog("/files/image/upload", "1", upBean.getTitle(), new File(upBean.getHash()), new UnpagedReqCallback() {
                        @Override
                        public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                            if (!result.isEmpty()) {
                                Map<String, String> map = result.get(0);
                                UpBackBean backBean = new UpBackBean();
                                backBean.setHash(map.get("data"));
                                backBean.setTitle(map.get("title"));
                                album_img.add(backBean);
                            }
                        }
                    }, false);
                } else {
                    // Server images pass through with their existing hash and title.
                    album_img.add(upBean);
                }
            }
            // Posts to the main-thread handler, which calls addDataCont.
            handler.sendEmptyMessage(INT_UP);
        }
    }

    @Override
    public void run() {

    }
}
