/*
 * Screen for adding, editing or viewing a property certificate record of one of three kinds, each
 * with one or two images. innitviews reads the mode (22, 23 or 24), pid and id from the intent and
 * wires the click handler. initData then either selects option 1 for a new record or loads the
 * saved record through getDataCont, which fills the path fields and simulates a click on the
 * matching option. Images come from the camera or PhotoPicker through the SelectorView callback
 * and onActivityResult, and choseType and type decide which slot they fill. Posting builds upPath
 * and runs UploadPictureRunnable on a single-thread executor, after which the handler calls
 * addDataCont to send the record.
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
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.PropertyContBean;
import cn.ellaza.agent.beans.ResultBean;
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
 * 房产证
 */
public class PropertyContActivity extends BaseActivity implements View.OnClickListener, SelectorView.SelectorCallback, Runnable {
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
    @Bind(R.id.tv_titleone)
    TextView tvTitleone;
    @Bind(R.id.iv_fistcircle)
    ImageView ivFistcircle;
    @Bind(R.id.tv_titletwo)
    TextView tvTitletwo;
    @Bind(R.id.iv_secondcircle)
    ImageView ivSecondcircle;
    @Bind(R.id.tv_titlethree)
    TextView tvTitlethree;
    @Bind(R.id.iv_thirdcircle)
    ImageView ivThirdcircle;
    @Bind(R.id.tv_sfz_zhint)
    TextView tvSfzZhint;
    @Bind(R.id.iv_picone)
    ImageView ivPicone;
    @Bind(R.id.real_addone)
    RelativeLayout realAddone;
    @Bind(R.id.tv_sfz_fhint)
    TextView tvSfzFhint;
    @Bind(R.id.iv_pictwo)
    ImageView ivPictwo;
    @Bind(R.id.real_addtwo)
    RelativeLayout realAddtwo;
    @Bind(R.id.ll_secondlayout)
    LinearLayout llSecondlayout;
    @Bind(R.id.rela_first)
    RelativeLayout relaFirst;
    @Bind(R.id.rela_second)
    RelativeLayout relaSecond;
    @Bind(R.id.rela_third)
    RelativeLayout relaThird;
    @Bind(R.id.rela_all)
    RelativeLayout relaAll;
    @Bind(R.id.v_hx)
    View vHx;
    @Bind(R.id.v_hxx)
    View vHxx;
    /**
     * Read from the intent extra "type" in innitviews, defaulting to 22. initData acts only on 22,
     * 23 and 24.
     */
    private int actType = 0;//22-新增 23-编辑 24-查看
    private SelectorView selectorView;
    /**
     * The two choices handed to SelectorView in innitviews.
     */
    private String[] data = new String[]{"拍照", "从手机相册选择"};
    /**
     * Passed to PhotoPicker as its already selected set.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    public static final int INT = 1000;//相机请求码
    /**
     * The file the camera is told to write to. It is kept in the saved instance state because the
     * activity can be recreated while the camera is open, and onActivityResult reads the photo
     * from this path.
     */
    private String capturePath;
    /**
     * What the upload thread sends to the handler once its loop ends. The handler calls
     * addDataCont for any message.
     */
    public static final int INT_UP = 9999;// 上传完成
    /**
     * Saved and restored together with capturePath, so a result that arrives after recreation
     * still lands in the right slot.
     */
    private int choseType = 0;//1-第一张图片，2-抵押合同图片
    /**
     * One path per slot: fistPath for option 1, secondPath and thirdPath for the copy and the
     * contract of option 2, and fourPath for option 3. Each holds either a local file path or,
     * after a record is loaded, a link. The code tells them apart by whether the string contains
     * "http".
     */
    private String fistPath = "";
    private String secondPath = "";
    private String thirdPath = "";
    private String fourPath = "";
    private String id = "";
    private String pid = "";
    /**
     * Record loaded by getDataCont. In view mode, its links are opened in GalleryActivity.
     */
    private PropertyContBean contBean;
    /**
     * Changes only when an option row is clicked, either by the user or by performClick. It is
     * sent as the record's type.
     */
    private String type = "1";//1房产证原件，2房产证复印件及抵押合同，3购房合同及其他
    /**
     * Images to send for one post. Title "1" marks the main image and "2" the mortgage contract.
     * Type "1" marks a local file whose hash is its path; type "2" marks an existing server file
     * whose hash is its file name.
     */
    private ArrayList<UpBackBean> upPath;
    /**
     * Result of the upload pass: server-returned entries for newly uploaded files plus the
     * unchanged upPath entries for existing ones. addDataCont reads this list.
     */
    private ArrayList<UpBackBean> album_img;
    /**
     * Every message, including INT_UP, leads to addDataCont on the thread that created this
     * Handler. This lets the background upload hand the post back to the activity's thread.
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
        // Restores the camera target and the slot before the views are built, so a camera result
        // after recreation knows which file to read and which image it fills.
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString("capturePath");
            choseType = savedInstanceState.getInt("choseType");
        }
        setContentView(R.layout.activity_property_layout);
        // Binding must come before innitviews, which uses the bound views.
        ButterKnife.bind(this);
        innitviews();
        // initData depends on actType, which innitviews reads from the intent, so this call must
        // come second.
        initData();
    }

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
        // Mode 22 selects option 1 by simulated click so that its radio and labels are set. Modes
        // 23 and 24 show a loading dialog and fetch the record; 24 also hides the post button. Any
        // other value leaves no option selected.
        switch (actType) {
            case 22:
                relaFirst.performClick();
                btnPost.setVisibility(View.VISIBLE);
                break;
            case 23:
                btnPost.setVisibility(View.VISIBLE);
                showLoadingDialog("", false);
                getDataCont();
                break;
            case 24:
                btnPost.setVisibility(View.GONE);
                showLoadingDialog("", false);
                getDataCont();
                break;
        }
    }

    private void innitviews() {
        // Defaults to 22 (new record) when the extra is missing. getDataCont and the edit branch
        // of addDataCont read id.
        actType = getIntent().getIntExtra("type", 22);
        pid = getIntent().getStringExtra("pid");
        id = getIntent().getStringExtra("id");
        tvTitleName.setText("房产证上传");
        tvTitleone.setText("房产证原件扫描");
        tvTitletwo.setText("无房产证原件、原件抵押银行");
        tvTitlethree.setText("无房产证原件、只有购买合同及其他");
        selectorView = new SelectorView(this, data);
        selectorView.setSelectorCallback(this);
        tvTitleRight.setVisibility(View.GONE);
        // The second-image row starts hidden; only option 2 shows it.
        llSecondlayout.setVisibility(View.GONE);
        tvTitleLeft.setOnClickListener(this);
        btnPost.setOnClickListener(this);
        relaFirst.setOnClickListener(this);
        relaSecond.setOnClickListener(this);
        relaThird.setOnClickListener(this);
        realAddone.setOnClickListener(this);
        realAddtwo.setOnClickListener(this);
        tvSfzZhint.setText( "房产证原件:");
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> gallery;
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(mContext);
                break;
            case R.id.btn_post:
                // Rebuilt on every post so that entries from an earlier attempt are not sent
                // again.
                upPath = new ArrayList<>();
                String toastStr = "请选择房产证";
                switch (type) {
                    case "1":
                        toastStr = "请选择房产证";
                        break;
                    case "2":
                        toastStr = "请选择房产证复印件";
                        break;
                    case "3":
                        toastStr = "请选择购房合同及其他";
                        break;
                }
                // Checks the main slot of the current option. For example, type "2" with an empty
                // secondPath shows the copy prompt and stops before any dialog or upload.
                if (("1".equals(type) && TextUtils.isEmpty(fistPath)) || ("2".equals(type) && TextUtils.isEmpty(secondPath))
                        || ("3".equals(type) && TextUtils.isEmpty(fourPath))) {
                    CommonUtils.showToast(mContext, toastStr, Toast.LENGTH_SHORT);
                    return;
                }
                UpBackBean bean = new UpBackBean();
                bean.setTitle("1");
                String url = "";
                switch (type) {
                    case "1":
                        url = fistPath;
                        break;
                    case "2":
                        url = secondPath;
                        break;
                    case "3":
                        url = fourPath;
                        break;
                }
                // 网络地址只取文件名，本地路径需先上传
                if (!url.contains("http")) {
                    bean.setType("1");
                    bean.setHash(url);
                } else {
                    bean.setType("2");
                    // For an existing link, only the text after the last slash is kept. For
                    // example, a link ending in "/abc.jpg" gives the hash "abc.jpg".
                    bean.setHash(url.substring(url.lastIndexOf("/") + 1));
                }
                upPath.add(bean);
                // Option 2 also requires the mortgage contract. Its entry gets title "2", so
                // addDataCont routes it to bank_contract.
                if ("2".equals(type)) {
                    if (TextUtils.isEmpty(thirdPath)) {
                        CommonUtils.showToast(mContext, "请选择抵押合同", Toast.LENGTH_SHORT);
                        return;
                    } else {
                        UpBackBean bean1 = new UpBackBean();
                        bean1.setTitle("2");
                        if (!thirdPath.contains("http")) {
                            bean1.setType("1");
                            bean1.setHash(thirdPath);
                        } else {
                            bean1.setType("2");
                            bean1.setHash(thirdPath.substring(thirdPath.lastIndexOf("/") + 1));
                        }
                        upPath.add(bean1);
                    }
                }

                showPostDialog("", false);
                if (upPath.size() > 0) {
                    // upload works off the activity's thread. album_img is rebuilt there, and
                    // addDataCont runs after the handler message.
                    upload();
                } else {
                    addDataCont();
                }
                break;

            case R.id.real_addone:
                // In view mode, the tap opens the stored image in GalleryActivity at index 0
                // instead of the picker. Otherwise, choseType 1 records that the picked image
                // fills the main slot.
                if (actType == 24) {
                    gallery = new ArrayList<>();
                    gallery.add(contBean.getCertificate_or_buycontract_link());
                    intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                } else {
                    choseType = 1;
                    selectorView.showAtBottom(relaAll);
                }
                break;
            case R.id.real_addtwo:
                // Same pattern for the second image: view mode opens the bank contract link, and
                // any other mode sets choseType 2 before showing the selector.
                if (actType == 24) {
                    gallery = new ArrayList<>();
                    gallery.add(contBean.getBank_contract_link());
                    intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                } else {
                    choseType = 2;
                    selectorView.showAtBottom(relaAll);
                }
                break;
            case R.id.rela_first:
                // Resets all three radios to gray so that only the clicked option turns blue. Each
                // option row then restores its own saved image, loading a link by URL and a local
                // path as a File, or hides the image when the slot is empty.
                setAllChose();
                ivFistcircle.setImageResource(R.drawable.radio_blue);
                llSecondlayout.setVisibility(View.GONE);
                tvSfzZhint.setText("房产证原件:");
                type = "1";
                if (!TextUtils.isEmpty(fistPath)) {
                    ivPicone.setVisibility(View.VISIBLE);
                    if (fistPath.contains("http")) {
                        Glide.with(mContext).load(fistPath).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPicone);
                    } else {
                        Glide.with(mContext).load(new File(fistPath)).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPicone);
                    }
                } else {
                    ivPicone.setVisibility(View.GONE);
                }
                break;
            case R.id.rela_second:
                setAllChose();
                ivSecondcircle.setImageResource(R.drawable.radio_blue);
                llSecondlayout.setVisibility(View.VISIBLE);
                tvSfzZhint.setText("房产证复印件:");
                tvSfzFhint.setText("抵押合同:");
                type = "2";
                // Option 2 fills both images: secondPath in the first and thirdPath in the second.
                if (!TextUtils.isEmpty(secondPath)) {
                    ivPicone.setVisibility(View.VISIBLE);
                    if (secondPath.contains("http")) {
                        Glide.with(mContext).load(secondPath).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPicone);
                    } else {
                        Glide.with(mContext).load(new File(secondPath)).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPicone);
                    }
                } else {
                    ivPicone.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(thirdPath)) {
                    ivPictwo.setVisibility(View.VISIBLE);
                    if (thirdPath.contains("http")) {
                        Glide.with(mContext).load(thirdPath).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPictwo);
                    } else {
                        Glide.with(mContext).load(new File(thirdPath)).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPictwo);
                    }
                } else {
                    ivPictwo.setVisibility(View.GONE);
                }
                break;
            case R.id.rela_third:
                setAllChose();
                ivThirdcircle.setImageResource(R.drawable.radio_blue);
                llSecondlayout.setVisibility(View.GONE);
                tvSfzZhint.setText("购房合同及其他:");
                type = "3";
                if (!TextUtils.isEmpty(fourPath)) {
                    ivPicone.setVisibility(View.VISIBLE);
                    if (fourPath.contains("http")) {
                        Glide.with(mContext).load(fourPath).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPicone);
                    } else {
                        Glide.with(mContext).load(new File(fourPath)).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPicone);
                    }
                } else {
                    ivPicone.setVisibility(View.GONE);
                }
                break;

        }

    }

    private void setAllChose() {
        ivFistcircle.setImageResource(R.drawable.radio_gray);
        ivSecondcircle.setImageResource(R.drawable.radio_gray);
        ivThirdcircle.setImageResource(R.drawable.radio_gray);
    }

    @Override
    public void setVideoSelector(int state) {
        // State 35252 takes the camera branch. Any other state opens PhotoPicker, limited to one
        // photo and without its own camera button.
        if (state == 35252) {
            // Without mounted external storage, nothing happens and no result comes back.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 判断储存卡是否可用
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 启动系统相机
                DateFormat df = new DateFormat();
                // Named with the time pattern yyyyMMdd_kkmmss, so each shot gets its own file
                // under IMAGE_PATH.
                String name = df.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                File file = new File(AppConstant.IMAGE_PATH);
                // Creates the folder if it is missing so the camera has somewhere to write.
                file.mkdirs();
                capturePath = AppConstant.IMAGE_PATH + name;
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(capturePath))); // 指定图片保存路径
                captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                // The result comes back to onActivityResult under INT. The photo is then read from
                // capturePath, not from the returned intent.
                startActivityForResult(captureIntent, INT);// 启动系统相机，回调码为请求码

            }
        } else {
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(false)
                    .setSelected(selectedPhotos)
                    .start(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PhotoPicker.REQUEST_CODE: {
                if (resultCode == RESULT_OK) {
                    ArrayList<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    // Only the first returned path is used, matching the count of one set in the
                    // picker.
                    if (photos != null && photos.size() > 0) {
                        // choseType 1 writes the main slot chosen by type; for example, type "3"
                        // sets fourPath. choseType 2 writes thirdPath. Any other value leaves the
                        // photo unused.
                        switch (choseType) {
                            case 1:
                                String url;
                                if ("1".equals(type)) {
                                    fistPath = photos.get(0);
                                    url = fistPath;
                                } else if ("2".equals(type)) {
                                    secondPath = photos.get(0);
                                    url = secondPath;
                                } else {
                                    fourPath = photos.get(0);
                                    url = fourPath;
                                }
                                ivPicone.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(new File(url)).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPicone);
                                break;
                            case 2:
                                thirdPath = photos.get(0);
                                ivPictwo.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(new File(thirdPath)).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPictwo);
                                break;
                        }
                    }
                }
                break;
            }
            case INT: // 调用相机拍照
                File cameraFile = new File(capturePath); // 图片文件路径
                // The result code is not checked here. Whether the file exists decides whether a
                // photo is taken into a slot.
                if (cameraFile.exists()) {
                    String cameraPath = cameraFile.getAbsolutePath();
                    switch (choseType) {
                        case 1:
                            String url;
                            if ("1".equals(type)) {
                                fistPath = cameraPath;
                                url = fistPath;
                            } else if ("2".equals(type)) {
                                secondPath = cameraPath;
                                url = secondPath;
                            } else {
                                fourPath = cameraPath;
                                url = fourPath;
                            }
                            ivPicone.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(new File(url)).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPicone);
                            break;
                        case 2:
                            thirdPath = cameraPath;
                            ivPictwo.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(new File(thirdPath)).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPictwo);
                            break;
                    }
                    // 通知媒体库扫描新拍的照片
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(cameraFile);
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                }
                break;

        }
    }

    /**
     * Sends the certificate record. The id is sent only when editing (23), so a new record (22)
     * leaves it out. For option 2 the album_img entry titled "2" feeds bank_contract, and any other
     * entry feeds certificate_or_buycontract. When album_img is null or empty, both image fields
     * are left out.
     */
    private void addDataCont() {
        String api = "contract/addCertification";
        Map<String, String> params = new HashMap<>();
        if (actType == 23) {
            params.put("id", id);
        }
        params.put("pid", pid);
        params.put("type", type);
        // Entries titled "2" fill bank_contract only when the option is 2. Any other title fills
        // certificate_or_buycontract, and a later entry replaces an earlier one under the same
        // key.
        if (album_img != null && album_img.size() > 0) {
            for (int i = 0; i < album_img.size(); i++) {
                UpBackBean img = album_img.get(i);
                if ("2".equals(img.getTitle())) {
                    if ("2".equals(type)) {
                        params.put("bank_contract", img.getHash());
                    }
                } else {
                    params.put("certificate_or_buycontract", img.getHash());
                }
            }
        }

        doPostRequest(api, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty body does nothing, so the post dialog stays up.
                if (!TextUtils.isEmpty(result)) {
                    ResultBean bean = new Gson().fromJson(result, ResultBean.class);
                    // Code 200 also sets the result the caller receives: actType 15 and the id
                    // from the response data. Either way, the server message is shown in the
                    // success dialog.
                    if (bean.getCode() == 200) {
                        setResult(RESULT_OK, new Intent().putExtra("actType", 15).putExtra("id", bean.getData()));
                        showPostSucessDialog(bean.getMsg(), true);
                    } else {
                        showPostSucessDialog(bean.getMsg(), true);
                    }

                }

            }


            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
            }


        });
    }

    private void getDataCont() {
        String api = "contract/certificationDetail";
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // The response is parsed straight into PropertyContBean. Its type picks the option row to
        // click, which sets type and the labels; then the links are put into the path fields and
        // shown.
        doGetReqest(api, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                contBean = new Gson().fromJson(result, PropertyContBean.class);
                if ("1".equals(contBean.getType())) {
                    // The click runs first, so the row handler's hiding of an empty image is
                    // undone by the lines below, which fill the path and load it by URL.
                    relaFirst.performClick();
                    // View mode hides the other two rows, this radio and both dividers, leaving
                    // only the saved option on screen.
                    if (actType == 24) {
                        ivFistcircle.setVisibility(View.GONE);
                        vHx.setVisibility(View.GONE);
                        vHxx.setVisibility(View.GONE);
                        relaSecond.setVisibility(View.GONE);
                        relaThird.setVisibility(View.GONE);
                    }
                    fistPath = contBean.getCertificate_or_buycontract_link();
                    ivPicone.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(fistPath).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPicone);

                } else if ("2".equals(contBean.getType())) {
                    relaSecond.performClick();
                    if (actType == 24) {
                        ivSecondcircle.setVisibility(View.GONE);
                        vHx.setVisibility(View.GONE);
                        vHxx.setVisibility(View.GONE);
                        relaFirst.setVisibility(View.GONE);
                        relaThird.setVisibility(View.GONE);
                    }
                    secondPath = contBean.getCertificate_or_buycontract_link();
                    ivPicone.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(secondPath).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPicone);
                    thirdPath = contBean.getBank_contract_link();
                    ivPictwo.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(thirdPath).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPictwo);

                } else if ("3".equals(contBean.getType())) {
                    relaThird.performClick();
                    if (actType == 24) {
                        ivThirdcircle.setVisibility(View.GONE);
                        vHx.setVisibility(View.GONE);
                        vHxx.setVisibility(View.GONE);
                        relaFirst.setVisibility(View.GONE);
                        relaSecond.setVisibility(View.GONE);
                    }
                    fourPath = contBean.getCertificate_or_buycontract_link();
                    ivPicone.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(fourPath).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPicone);

                } else {
                    // An unknown type falls back to option 1 with no image filled.
                    relaFirst.performClick();
                }

            }


        });
    }

    private void upload() {
        // A new single-thread executor for each post. shutdown lets the submitted task finish and
        // then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new UploadPictureRunnable());
        executor.shutdown();
    }


    @Override
    public void run() {

    }

    /**
     * Runs off the activity's thread. It rebuilds album_img from upPath, uploading type "1"
     * entries as files and copying type "2" entries unchanged, then messages the handler.
     */
    private class UploadPictureRunnable implements Runnable {

        @Override
        public void run() {
            album_img = new ArrayList<>();
            for (int i = 0; i < upPath.size(); i++) {
                final UpBackBean upBean = upPath.get(i);
                if ("1".equals(upBean.getType())) {
                    // Each local file goes to /files/image/upload with its title. The callback
                    // adds the returned data and title to album_img as the hash and title.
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
                    album_img.add(upBean);
                }
            }
            // Sent after the loop, which moves the post back to the handler's thread.
            handler.sendEmptyMessage(INT_UP);
        }
    }
}
