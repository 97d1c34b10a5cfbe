/*
 * Lets the user enter, edit or view one person's details for a contract: name, phone, ID number
 * and three pictures (a marriage or single-status certificate and both sides of an ID card), for
 * either the property owner or the buyer. Two intent extras choose the mode: "tag" picks add, edit
 * with delete, or display with text views, and "type" picks owner or buyer labels and server
 * endpoints. Pictures come from the camera or a photo picker and are kept as one path per slot. On
 * submit the form is validated, local files are uploaded on a background thread, and a handler
 * message then posts the form with the returned file hashes. Edit and display modes first load the
 * saved record and fill the form from it.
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
import cn.ellaza.agent.beans.PropertyBean;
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
 * 新增合同->个人信息
 */
public class PropertyPersonActivity extends BaseActivity implements View.OnClickListener, SelectorView.SelectorCallback, Runnable {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.tv_name_hint)
    TextView tvNameHint;
    @Bind(R.id.tv_sfz_zhint)
    TextView tvSfzZhint;
    @Bind(R.id.tv_sfz_fhint)
    TextView tvSfzFhint;
    @Bind(R.id.tv_code_hint)
    TextView tvCodeHint;
    @Bind(R.id.edt_code)
    EditText edtCode;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.tv_phone_hint)
    TextView tvPhoneHint;
    @Bind(R.id.iv_pictwo)
    ImageView ivPictwo;
    @Bind(R.id.iv_picthree)
    ImageView ivPicthree;
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.ll_code)
    LinearLayout llCode;

    /**
     * Owner or buyer form, from the "type" extra. 13 shows the owner labels and the ID-number row
     * and uses the property endpoints; 14 shows buyer labels, hides that row and uses the buyer
     * endpoints.
     */
    private int actType = 0;

    /**
     * Screen mode, from the "tag" extra. 22 adds a new record; 23 loads one for editing and shows
     * the delete action; 24 loads one for display, with text views in place of edit fields and the
     * submit button hidden.
     */
    private int TAG = 0;

    /**
     * Options of the bottom selector; SelectorView reports the chosen one to setVideoSelector.
     */
    private String[] data = new String[]{"拍照", "从手机相册选择"};
    private SelectorView selectorView;
    /**
     * Request code of the camera intent, matched in onActivityResult.
     */
    public static final int INT = 1000;
    /**
     * Picture slot ids kept in choseType: 1 is the certificate, 2 the ID card front, 3 the ID card
     * back.
     */
    public static final int INT_PIC_ONE = 1;
    public static final int INT_PIC_TWO = 2;
    public static final int INT_PIC_THREE = 3;
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * File the camera app is told to write to. onActivityResult reads it back, so it is saved
     * across activity recreation.
     */
    private String capturePath;
    /**
     * Slot the selector was opened for, so the picture that returns from the camera or picker
     * lands in the right path field and image view.
     */
    private int choseType = 0;

    /**
     * One picture per slot: a local file path after choosing, a link after getDataCont loads a
     * record, or empty when nothing is set.
     */
    private String fistPath = "";
    private String secondPath = "";
    private String thirdPath = "";

    /**
     * pid is sent with every save; id names the record to load, update or delete.
     */
    private String pid = "";

    private String id = "";
    /**
     * Form values read from the inputs on submit and sent by addDataCont.
     */
    private String name = "";
    private String phone = "";
    private String code = "";

    /**
     * Pictures built on submit, one per slot in slot order. Type "1" marks a local file to upload;
     * type "2" marks a value sent as it is.
     */
    private ArrayList<UpBackBean> upPath;
    /**
     * Pictures as they are sent to the server: upload results plus the type "2" entries from
     * upPath. UploadPictureRunnable fills it and addDataCont reads it.
     */
    private ArrayList<UpBackBean> album_img;
    /**
     * Created on the main thread together with the activity, so addDataCont runs there. It runs
     * for every message, without looking at the message's what value.
     */
    private Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            addDataCont();
        }
    };
    /**
     * what value of the message sent once the uploads loop ends.
     */
    public static final int INT_UP = 9999;
    /**
     * Record loaded by getDataCont; display mode reads its picture links when a picture is tapped.
     */
    private PropertyBean conBean;
    @Bind(R.id.tv_sfz_hint)
    TextView tvSfzHint;
    @Bind(R.id.iv_picone)
    ImageView ivPicone;
    @Bind(R.id.real_addone)
    RelativeLayout realAddone;
    /**
     * Parent view at whose bottom the selector popup is shown.
     */
    @Bind(R.id.rela_all)
    RelativeLayout relaAll;
    /**
     * Hidden in display mode when the record has no certificate picture.
     */
    @Bind(R.id.ll_nochoselayout)
    LinearLayout llNochoselayout;
    @Bind(R.id.real_addtwo)
    RelativeLayout realAddtwo;
    @Bind(R.id.real_addthree)
    RelativeLayout realAddthree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // capturePath and choseType are restored first, so a camera result delivered after
        // recreation can still find its file and its slot.
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString("capturePath");
            choseType = savedInstanceState.getInt("choseType");
        }
        setContentView(R.layout.activity_propertyperson_layout);
        // Binding must follow setContentView, and innitviews must follow binding because it sets
        // listeners on bound views. initData runs last because it reads the extras that innitviews
        // stores.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    /**
     * Keeps the pending camera file and slot, which live only in fields, across recreation while
     * the camera app is in front.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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
        setVillible();
    }

    /**
     * The defaults are 13 (owner) and 22 (add) when the extras are missing. getStringExtra returns
     * null for an absent extra, so pid and id then become null instead of the empty defaults.
     */
    private void innitviews() {
        actType = this.getIntent().getIntExtra("type", 13);
        TAG = this.getIntent().getIntExtra("tag", 22);
        pid = this.getIntent().getStringExtra("pid");
        id = this.getIntent().getStringExtra("id");
        selectorView = new SelectorView(this, data);
        selectorView.setSelectorCallback(this);
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        btnPost.setOnClickListener(this);
    }

    /**
     * 添加点击事件
     */
    private void setClick() {
        // Besides enabling the three picture slots, this resets the inputs to their editable form.
        // Display mode calls it first and then swaps the visibility back, so the order of these
        // calls matters.
        realAddone.setOnClickListener(this);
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
     * Applies the mode first and the person type second. The two switches are independent, so any
     * tag combines with any type, and an unknown value leaves that part of the layout as inflated.
     * Edit and display modes show the loading dialog and start getDataCont, whose callback fills
     * the form later.
     */
    private void setVillible() {
        Log.e("设置", "-->" + TAG + "   " + actType);
        switch (TAG) {
            case 22:
                btnPost.setVisibility(View.VISIBLE);
                tvTitleRight.setVisibility(View.GONE);
                //添加监听事件
                setClick();
                break;
            case 23:
                btnPost.setVisibility(View.VISIBLE);
                tvTitleRight.setVisibility(View.VISIBLE);
                setClick();
                //执行获取详情
                showLoadingDialog("",false);
                getDataCont();
                break;
            case 24:
                btnPost.setVisibility(View.GONE);
                tvTitleRight.setVisibility(View.GONE);
                setClick();
                tvName.setVisibility(View.VISIBLE);
                tvPhone.setVisibility(View.VISIBLE);
                tvCode.setVisibility(View.VISIBLE);
                edtName.setVisibility(View.GONE);
                edtPhone.setVisibility(View.GONE);
                edtCode.setVisibility(View.GONE);
                //执行获取详情
                showLoadingDialog("",false);
                getDataCont();
                break;
        }
        // Only the owner form has the ID-number row; the buyer form hides it and leaves tvCodeHint
        // unset.
        switch (actType) {
            case 13:
                llCode.setVisibility(View.VISIBLE);
                tvTitleName.setText("产权个人");
                tvNameHint.setText("产权人姓名");
                tvPhoneHint.setText("产权人电话");
                tvSfzHint.setText("结婚证复印件或单身证明:");
                tvSfzZhint.setText("身份证正面上传:");
                tvSfzFhint.setText("身份证反面上传:");
                tvCodeHint.setText("产权人身份证号");
                break;
            case 14:
                llCode.setVisibility(View.GONE);
                tvTitleName.setText("买方个人");
                tvNameHint.setText("买方姓名");
                tvPhoneHint.setText("买方电话");
                tvSfzHint.setText("结婚证复印件或单身证明:");
                tvSfzZhint.setText("身份证正面上传:");
                tvSfzFhint.setText("身份证反面上传:");
                break;
        }
    }


    /**
     * Handles the title bar, submit and the three picture slots; each case ends with a break, so
     * one click runs one action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(mContext);
                break;
            case R.id.tv_title_right:
                // Delete goes to the owner or the buyer endpoint depending on the form. The first
                // listener closes the dialog and deletes; the second only closes it.
                switch (actType) {
                    case 13:
                        //功能操作
                        AndroidUtils.showChoseDialog(mContext, "", "确认删除", "取消", "确认", new View.OnClickListener() {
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
                    case 14:
                        //功能操作
                        AndroidUtils.showChoseDialog(mContext, "", "确认删除", "取消", "确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                                deleteCont();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                            }
                        });
                        break;
                }
                break;
            case R.id.btn_post:
                // Each validation step leaves the switch with a break at the first failure, after
                // a toast, so nothing is uploaded or posted.
                name = edtName.getEditableText().toString().trim();
                phone = edtPhone.getEditableText().toString().trim();
                code = edtCode.getEditableText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    CommonUtils.showToast(mContext, "请输入姓名", Toast.LENGTH_SHORT);
                    break;
                }
                if (!AndroidUtils.isMobileNO(phone)) {
                    CommonUtils.showToast(mContext, "请输入正确格式的电话", Toast.LENGTH_SHORT);
                    break;
                }
                if (actType == 13) {
                    // The ID number is required only for owners and must be 15 or 18 characters
                    // long; its content is not checked.
                    if (TextUtils.isEmpty(code) || (code.length() != 15 && code.length() != 18)) {
                        CommonUtils.showToast(mContext, "请输入正确的身份证号", Toast.LENGTH_SHORT);
                        break;
                    }
                }
                // upPath holds certificate, front and back in that order, each tagged with its
                // slot number as title.
                upPath = new ArrayList<>();
                if (!TextUtils.isEmpty(fistPath)) {
                    UpBackBean bean = new UpBackBean();
                    bean.setTitle("1");
                    // A value without "http" is a local file to upload (type "1"). A link from a
                    // loaded record is sent as type "2" with only its last path part, so
                    // ".../img/abc.jpg" becomes "abc.jpg".
                    if (!fistPath.contains("http")) {
                        bean.setType("1");
                        bean.setHash(fistPath);
                    } else {
                        bean.setType("2");
                        bean.setHash(fistPath.substring(fistPath.lastIndexOf("/") + 1));
                    }
                    upPath.add(bean);
                } else {
                    // The certificate is optional; when it is empty, a type "2" entry with an
                    // empty hash is still added.
                    UpBackBean bean = new UpBackBean();
                    bean.setTitle("1");
                    bean.setType("2");
                    bean.setHash(fistPath);
                    upPath.add(bean);
                }


                // Both ID card pictures are required. A missing one stops submission and leaves
                // upPath partly built until the next try replaces it.
                if (TextUtils.isEmpty(secondPath)) {
                    CommonUtils.showToast(mContext, "请选择身份证正面照", Toast.LENGTH_SHORT);
                    break;
                } else {
                    UpBackBean bean = new UpBackBean();
                    bean.setTitle("2");
                    if (!secondPath.contains("http")) {
                        bean.setType("1");
                        bean.setHash(secondPath);
                    } else {
                        bean.setType("2");
                        bean.setHash(secondPath.substring(secondPath.lastIndexOf("/") + 1));
                    }
                    upPath.add(bean);
                }

                if (TextUtils.isEmpty(thirdPath)) {
                    CommonUtils.showToast(mContext, "请选择身份证反面照", Toast.LENGTH_SHORT);
                    break;
                } else {
                    UpBackBean bean = new UpBackBean();
                    bean.setTitle("3");
                    if (!thirdPath.contains("http")) {
                        bean.setType("1");
                        bean.setHash(thirdPath);
                    } else {
                        bean.setType("2");
                        bean.setHash(thirdPath.substring(thirdPath.lastIndexOf("/") + 1));
                    }
                    upPath.add(bean);
                }
                // The post dialog stays open through the upload and the request; the error
                // callback in addDataCont dismisses it.
                showPostDialog("", false);
                if (upPath.size() > 0) {
                    upload();
                } else {
                    //执行添加操作
                    addDataCont();
                }
                break;
            // In display mode with a stored certificate link, a tap opens the gallery on that one
            // picture. Otherwise the selector opens, offering delete only when slot one holds a
            // picture.
            case R.id.real_addone:
                if (TAG == 24 && !TextUtils.isEmpty(conBean.getMarrige_pic_link())) {
                    ArrayList<String> gallery = new ArrayList<>();
                    gallery.add(conBean.getMarrige_pic_link());
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                    break;
                } else {
                    choseType = INT_PIC_ONE;
                    if (!TextUtils.isEmpty(fistPath)) {
                        selectorView.setDeleteVill(true);
                    } else {
                        selectorView.setDeleteVill(false);
                    }
                    selectorView.showAtBottom(relaAll);
                }
                break;
            case R.id.real_addtwo:
                // In display mode, slots two and three always open the gallery using the links
                // from conBean; otherwise they open the selector without a delete option.
                if (TAG == 24) {
                    ArrayList<String> gallery = new ArrayList<>();
                    gallery.add(conBean.getIdcard_front_link());
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                    break;
                } else {
                    choseType = INT_PIC_TWO;
                    selectorView.setDeleteVill(false);
                    selectorView.showAtBottom(relaAll);
                }
                break;
            case R.id.real_addthree:
                if (TAG == 24) {
                    ArrayList<String> gallery = new ArrayList<>();
                    gallery.add(conBean.getIdcard_back_link());
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                    break;
                } else {
                    choseType = INT_PIC_THREE;
                    selectorView.setDeleteVill(false);
                    selectorView.showAtBottom(relaAll);
                }
                break;
        }
    }

    /**
     * 35252: 拍照, 35251: 从相册选择, 35253: 删除已选图片
     */
    @Override
    public void setVideoSelector(int state) {
        // Capture starts only when external storage is mounted; otherwise this choice does
        // nothing. The photo's path is fixed and stored in capturePath before launch, because the
        // result intent is not read for it.
        if (state == 35252) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                DateFormat df = new DateFormat();
                // kk is the 24-hour field. For example, a capture at 14:05:09 ends in _140509.jpg.
                String name = DateFormat.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                File file = new File(AppConstant.IMAGE_PATH);
                file.mkdirs();
                capturePath = AppConstant.IMAGE_PATH + name;
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(capturePath)));
                captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                startActivityForResult(captureIntent, INT);
            }
        } else if (state == 35251) {
            // The picker allows one photo and has no camera entry of its own; its result comes
            // back under PhotoPicker.REQUEST_CODE.
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(false)
                    .setSelected(selectedPhotos)
                    .start(this);
        } else if (state == 35253) {
            // Delete clears only slot one, the only slot for which the selector shows delete.
            if(choseType == INT_PIC_ONE) {
                fistPath = "";
                ivPicone.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches put the new path into the slot named by choseType and show the picture in
        // that slot's image view.
        switch (requestCode) {
            case PhotoPicker.REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    // Only the first selected path is used.
                    if (photos != null && photos.size() > 0) {
                        switch (choseType) {
                            case INT_PIC_ONE:
                                fistPath = photos.get(0);
                                ivPicone.setVisibility(View.VISIBLE);
                                Glide.with(mContext)
                                        .load(new File(fistPath))
                                        .placeholder(R.drawable.default_bg_house)
                                        .error(R.drawable.default_bg_house)
                                        .centerCrop()
                                        .into(ivPicone);
                                break;
                            case INT_PIC_TWO:
                                secondPath = photos.get(0);
                                ivPictwo.setVisibility(View.VISIBLE);
                                Glide.with(mContext)
                                        .load(new File(secondPath))
                                        .placeholder(R.drawable.default_bg_house)
                                        .error(R.drawable.default_bg_house)
                                        .centerCrop()
                                        .into(ivPictwo);
                                break;
                            case INT_PIC_THREE:
                                thirdPath = photos.get(0);
                                ivPicthree.setVisibility(View.VISIBLE);
                                Glide.with(mContext)
                                        .load(new File(thirdPath))
                                        .placeholder(R.drawable.default_bg_house)
                                        .error(R.drawable.default_bg_house)
                                        .centerCrop()
                                        .into(ivPicthree);
                                break;
                        }
                    }
                }
                break;
            case INT:
                // The camera result code is not checked; whether capturePath now exists decides
                // whether a photo was taken.
                File camerfile = new File(capturePath);
                if (camerfile.exists()) {
                    String cameraPath = camerfile.getAbsolutePath();
                    switch (choseType) {
                        case INT_PIC_ONE:
                            fistPath = cameraPath;
                            ivPicone.setVisibility(View.VISIBLE);
                            Glide.with(mContext)
                                    .load(new File(fistPath))
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivPicone);
                            break;
                        case INT_PIC_TWO:
                            secondPath = cameraPath;
                            ivPictwo.setVisibility(View.VISIBLE);
                            Glide.with(mContext)
                                    .load(new File(secondPath))
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivPictwo);
                            break;
                        case INT_PIC_THREE:
                            thirdPath = cameraPath;
                            ivPicthree.setVisibility(View.VISIBLE);
                            Glide.with(mContext)
                                    .load(new File(thirdPath))
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivPicthree);
                            break;
                    }
                    // Asks the media scanner to index the new photo so it appears in the device
                    // gallery.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(camerfile);
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                }
                break;

        }

    }

    /**
     * Owner saves go to contract/addProperty with the ID number as credentials; buyer saves go to
     * contract/addBuyerinfo without it. The id is added only in edit mode, so the server updates
     * that record. Pictures are read from album_img by title: "1" to marrige_pic, "2" to
     * idcard_front, "3" to idcard_back. A later entry with the same title overwrites an earlier
     * one, and a picture missing from album_img is left out.
     */
    private void addDataCont() {
        String api = "contract/addProperty";
        Map<String, String> params = new HashMap<>();
        if (TAG == 23) {
            params.put("id", id);
        }
        if (actType == 14) {
            api = "contract/addBuyerinfo";
        } else {
            params.put("credentials", code);
        }
        params.put("pid", pid);
        params.put("name", name);
        params.put("phone", phone);
        params.put("type", "1");
        if (album_img != null && album_img.size() > 0) {
            for (int i = 0; i < album_img.size(); i++) {
                final UpBackBean ben = album_img.get(i);
                if (ben.getTitle().equals("1")) {
                    params.put("marrige_pic", ben.getHash());
                }
                if (ben.getTitle().equals("2")) {
                    params.put("idcard_front", ben.getHash());
                }
                if (ben.getTitle().equals("3")) {
                    params.put("idcard_back", ben.getHash());
                }
            }
        }
        doPostRequest(api, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Any parsed reply shows its message; only code 200 also sets RESULT_OK for the
                // caller. An empty reply does nothing.
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    if (bean.getCode() == 200) {
                        PropertyPersonActivity.this.setResult(RESULT_OK);
                        PropertyPersonActivity.this.showPostSucessDialog(bean.getMsg(),true);
                    } else {
                        PropertyPersonActivity.this.showPostSucessDialog(bean.getMsg(),true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
            }
        });
    }

    /**
     * 删除操作 甲方
     */
    private void deleteDataCont() {
        // Removes the loaded owner record by id. On code 200 it reports RESULT_OK and closes;
        // otherwise it only shows the server's message.
        showWaitDialog("", true, null);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        doPostRequest("contract/deleteProperty", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                PropertyPersonActivity.this.dismissDialog();
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        PropertyPersonActivity.this.setResult(RESULT_OK);
                        PropertyPersonActivity.this.finish();
                    }
                }
            }
        });
    }


    /**
     * 删除信息 乙方
     */
    private void deleteCont() {
        // Works like deleteDataCont, but for a buyer record through contract/deleteBuyerinfo.
        showWaitDialog("", true, null);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        doPostRequest("contract/deleteBuyerinfo", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                PropertyPersonActivity.this.dismissDialog();
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        PropertyPersonActivity.this.setResult(RESULT_OK);
                        PropertyPersonActivity.this.finish();
                    }
                }
            }
        });
    }

    /**
     * Loads the record by id from the owner or buyer detail endpoint and fills both the text views
     * and the edit fields, so it serves edit and display modes alike. The picture links become the
     * slot paths, which is why a later submit sends them as type "2" unless they are replaced.
     */
    private void getDataCont() {
        String api = "contract/propertyDetail";
        if (actType == 14) {
            api = "contract/buyerinfoDetail";
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        doGetReqest(api, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                PropertyPersonActivity.this.dismissDialog();
                conBean = new Gson().fromJson(result, PropertyBean.class);
                tvName.setText(conBean.getName());
                tvPhone.setText(conBean.getPhone());
                tvCode.setText(conBean.getCredentials());
                edtName.setText(conBean.getName());
                edtPhone.setText(conBean.getPhone());
                edtCode.setText(conBean.getCredentials());
                // Only the certificate may be absent; the two ID card slots are made visible and
                // loaded whatever their links hold.
                if (!TextUtils.isEmpty(conBean.getMarrige_pic_link())) {
                    fistPath = conBean.getMarrige_pic_link();
                    ivPicone.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(fistPath)
                            .placeholder(R.drawable.default_bg_house)
                            .error(R.drawable.default_bg_house)
                            .centerCrop()
                            .into(ivPicone);
                } else if (TAG == 24) {
                    llNochoselayout.setVisibility(View.GONE);
                }
                ivPictwo.setVisibility(View.VISIBLE);
                secondPath = conBean.getIdcard_front_link();
                Glide.with(mContext)
                        .load(secondPath)
                        .placeholder(R.drawable.default_bg_house)
                        .error(R.drawable.default_bg_house)
                        .centerCrop()
                        .into(ivPictwo);
                ivPicthree.setVisibility(View.VISIBLE);
                thirdPath = conBean.getIdcard_back_link();
                Glide.with(mContext)
                        .load(thirdPath)
                        .placeholder(R.drawable.default_bg_house)
                        .error(R.drawable.default_bg_house)
                        .centerCrop()
                        .into(ivPicthree);
            }
        });
    }

    /**
     * 上传
     */
    private void upload() {
        // Each submit gets its own single-thread executor; shutdown lets the submitted task finish
        // and then ends the thread.
        ExecutorService pool = Executors.newSingleThreadExecutor();
        pool.submit(new UploadPictureRunnable());
        pool.shutdown();
    }

    @Override
    public void run() {

    }

    /**
     * Runs off the main thread. It uploads each type "1" entry from upPath, keeps each type "2"
     * entry as it is, and collects results in a fresh album_img. It then messages the handler so
     * that addDataCont runs on the main thread.
     */
    private class UploadPictureRunnable implements Runnable {
        @Override
        public void run() {
            album_img = new ArrayList<>();
            for (int i = 0; i < upPath.size(); i++) {
                UpBackBean upBean = upPath.get(i);
                if ("1".equals(upBean.getType())) {
                    uploadPictureWithDialog("/files/image/upload", "1", upBean.getTitle(), new File(upBean.getHash()), new UnpagedReqCallback() {
                        @Override
                        public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                            // A successful upload adds one entry, with its hash from the "data"
                            // key and its title from the "title" key of the first result map. An
                            // empty result adds nothing, so that picture is left out of the save.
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
                    album_img.add(upBean);
                }
            }
            handler.sendEmptyMessage(INT_UP);
        }
    }


}
