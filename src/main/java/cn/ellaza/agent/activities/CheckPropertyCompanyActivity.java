/*
 * Shows one property-company record (a name, a business-licence number and one licence image) for
 * creating, editing or viewing, chosen by the "tag" extra. In edit or view mode it loads the
 * record by id and fills both the text and edit fields. The image slot opens a camera/album
 * selector, or a gallery when the screen is read-only. Submitting validates the inputs, turns the
 * image into an upload entry and runs UploadPictureRunnable on a background executor; that fills
 * album_img and messages the handler, which then calls addDataCont on the main thread to send the
 * form. capturePath and choseType survive recreation through the saved-instance bundle.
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
import cn.ellaza.agent.beans.PropertyCompanyBean;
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
 * @Description:查看/新增产权单位
 */
public class CheckPropertyCompanyActivity extends BaseActivity implements View.OnClickListener, SelectorView.SelectorCallback, Runnable {
    /**
     * Request code passed to startActivityForResult for the camera capture and matched in
     * onActivityResult.
     */
    public static final int INT = 1000;
    /**
     * Message code the upload thread sends to handler once album_img is built; the handler does
     * not inspect it.
     */
    public static final int INT_UP = 9999;
    /**
     * Value stored in choseType before the selector opens; onActivityResult assigns the picked
     * image to fistPath only when choseType equals it.
     */
    public static final int INT_PIC_ONE = 1;
    public static final int INT_PIC_TWO = 2;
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
    @Bind(R.id.tv_title_hint)
    TextView tvTitleHint;
    @Bind(R.id.edt_title)
    EditText edtTitle;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_code_hint)
    TextView tvCodeHint;
    @Bind(R.id.edt_code)
    EditText edtCode;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.ll_code)
    LinearLayout llCode;
    @Bind(R.id.tv_sfz_hint)
    TextView tvSfzHint;
    @Bind(R.id.iv_picone)
    ImageView ivPicone;
    @Bind(R.id.real_addone)
    RelativeLayout realAddone;
    @Bind(R.id.rela_all)
    RelativeLayout relaAll;
    /**
     * Screen mode read from the "tag" extra, 22 when the extra is absent. 22 shows an empty
     * editable form, 23 loads the record into an editable form with delete, and 24 loads it
     * read-only. Layout, submit and image clicks branch on it.
     */
    private int TAG = 0;
    /**
     * Option labels handed to SelectorView; its callback setVideoSelector receives 35252 for the
     * camera choice, and any other value opens the album picker.
     */
    private String[] data = {"拍照", "从手机相册选择"};
    private SelectorView selectorView;
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private int choseType = 0;
    /**
     * Licence image currently shown. It is empty until an image is picked, a local file path after
     * camera or album, or the server link after getDataCont; the submit step tells these apart by
     * "http".
     */
    private String fistPath = "";
    /**
     * Target file of the pending camera capture; it is kept in the saved-instance bundle because
     * the activity can be recreated while the camera app is in front.
     */
    private String capturePath;
    private String cid = "";//合同信息id
    private String id = "";//详情调接口
    private String pid = "";//产权确权id
    /**
     * Record loaded by getDataCont; it stays null until that response arrives, so the read-only
     * image click does nothing before then.
     */
    private PropertyCompanyBean conBean;

    //上传的参数
    private String title = "";
    private String code = "";
    /**
     * Entries built on submit for the background upload: type "1" carries a local path to upload,
     * and type "2" carries a server file name to pass through.
     */
    private ArrayList<UpBackBean> upPath;
    /**
     * Filled by UploadPictureRunnable with server hashes; addDataCont sends the hash of the entry
     * whose title is "1" as chartered_img.
     */
    private ArrayList<UpBackBean> album_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera state saved in onSaveInstanceState, so a capture result that arrives
        // after recreation still finds its file and slot.
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString("capturePath");
            choseType = savedInstanceState.getInt("choseType");
        }
        setContentView(R.layout.activity_checkpropertycompany_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    /**
     * Reads the mode and ids from the intent. setVillible may start the detail request, so the
     * views must already be bound by ButterKnife.bind in onCreate.
     */
    private void innitviews() {
        TAG = getIntent().getIntExtra("tag", 22);
        pid = getIntent().getStringExtra("pid");
        id = getIntent().getStringExtra("id");
        cid = getIntent().getStringExtra("cid");//合同信息id
        selectorView = new SelectorView(CheckPropertyCompanyActivity.this, data);
        selectorView.setSelectorCallback(this);
        setVillible();
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        btnPost.setOnClickListener(this);
    }

    /**
     * Default editable layout: the image slot is clickable, the edit fields are shown and the
     * plain text is hidden. Mode 24 calls this and then swaps the visibility back.
     */
    private void setClick() {
        realAddone.setOnClickListener(this);
        tvTitle.setVisibility(View.GONE);
        tvCode.setVisibility(View.GONE);
        edtTitle.setVisibility(View.VISIBLE);
        edtCode.setVisibility(View.VISIBLE);
    }

    /**
     * 根据不同的状态进行显示
     */
    private void setVillible() {
        // Modes 23 and 24 show a loading dialog before getDataCont, whose callbacks dismiss it.
        // Any other tag value leaves the buttons as inflated but still sets the labels below.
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
                tvTitle.setVisibility(View.VISIBLE);
                tvCode.setVisibility(View.VISIBLE);
                edtTitle.setVisibility(View.GONE);
                edtCode.setVisibility(View.GONE);
                showLoadingDialog("", false);
                getDataCont();
                break;
        }
        llCode.setVisibility(View.VISIBLE);
        tvTitleName.setText("产权单位");
        tvTitleHint.setText("产权单位名称");
        tvCodeHint.setText("营业执照号码");
        tvSfzHint.setText("营业执照上传");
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
            case R.id.tv_title_right://删除
                // The confirm button dismisses the shared dialog and then sends the delete
                // request; cancel only dismisses it.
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
            case R.id.btn_post://提交信息
                title = edtTitle.getEditableText().toString().trim();
                code = edtCode.getEditableText().toString().trim();

                if (TextUtils.isEmpty(title)) {
                    CommonUtils.showToast(mContext, "请输入单位名称", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    CommonUtils.showToast(mContext, "请输入正确的营业执照号码", Toast.LENGTH_SHORT);
                    return;
                }
                upPath = new ArrayList<UpBackBean>();
                if (TextUtils.isEmpty(fistPath)) {
                    CommonUtils.showToast(mContext, "请选择营业执照原件", Toast.LENGTH_SHORT);
                    return;
                }
                UpBackBean bean = new UpBackBean();
                bean.setTitle("1");//证件上传为1
                if (!fistPath.contains("http")) {//判断是否是本地路径
                    bean.setType("1");
                    bean.setHash(fistPath);
                } else {
                    bean.setType("2");
                    bean.setHash(fistPath.substring(fistPath.lastIndexOf("/") + 1));
                }
                upPath.add(bean);
                //提交数据
                showPostDialog("", false);
                //先上传图片
                if (upPath.size() > 0) {
                    upload();
                } else {
                    addDataCont();
                }
                break;
            case R.id.real_addone://添加一
                // In read-only mode the slot opens GalleryActivity on the loaded image link
                // instead of the picker.
                if (TAG == 24) {
                    if (conBean == null) {
                        break;
                    }
                    ArrayList<String> gallery = new ArrayList<String>();
                    gallery.add(conBean.getChartered_img_link());
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                } else {
                    // Records which slot the result belongs to before opening the bottom selector.
                    choseType = INT_PIC_ONE;
                    selectorView.showAtBottom(relaAll);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void setVideoSelector(int state) {
        // 35252 表示选择拍照
        if (state == 35252) {
            // The capture starts only when external storage is mounted; otherwise choosing the
            // camera does nothing.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                String format = "yyyyMMdd_kkmmss";
                DateFormat f = new DateFormat();
                String fileName = f
                        .format(format, Calendar.getInstance(Locale.CHINA))
                        .toString() + ".jpg";
                File file = new File(AppConstant.IMAGE_PATH);
                file.mkdirs();
                // IMAGE_PATH is joined without a separator, so it must end with one. The file name
                // is the capture time in "yyyyMMdd_kkmmss" form plus ".jpg".
                capturePath = AppConstant.IMAGE_PATH + fileName;
                // The camera app writes the full-size image to capturePath, which onActivityResult
                // checks afterwards.
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(capturePath)));
                captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                startActivityForResult(captureIntent, INT);
            }
        } else {
            PhotoPicker.builder().setPhotoCount(1).setShowCamera(false).setSelected(selectedPhotos).start(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PhotoPicker.REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    if (photos != null && photos.size() > 0) {
                        // INT_PIC_ONE is the only image slot on this screen.
                        switch (choseType) {
                            case INT_PIC_ONE:
                                fistPath = photos.get(0);
                                ivPicone.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(new File(fistPath)).fallback(R.drawable.default_bg_house).error(R.drawable.default_bg_house).into(ivPicone);
                                break;
                        }
                    }
                }
                break;
            case INT:
                // A camera result is judged by whether the file exists, not by resultCode, so a
                // cancelled capture that left no file is ignored.
                File camerfile = new File(capturePath);
                if (camerfile.exists()) {
                    String cameraPath = camerfile.getAbsolutePath();
                    switch (choseType) {
                        case INT_PIC_ONE:
                            fistPath = cameraPath;
                            ivPicone.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(new File(fistPath)).fallback(R.drawable.default_bg_house).error(R.drawable.default_bg_house).into(ivPicone);
                            break;
                    }
                    // Broadcasts a media scan for the new photo so other apps such as the gallery
                    // can see it.
                    Intent camera = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(camerfile);
                    camera.setData(uri);
                    context.sendBroadcast(camera);
                }
                break;
        }
    }

    //添加产权单位
    private void addDataCont() {
        String api = "Property/addCompany";
        Map<String, String> params = new HashMap<>();
        // Edit mode sends the existing company id so the server updates that record; new mode
        // leaves the id out.
        if (TAG == 23) {
            params.put("property_company_id", id);
        }
        params.put("property_confirm_id", pid);//产权确权id
        params.put("contract_id", cid);
        params.put("cname", title);
        params.put("chartered_card", code);
        // If several entries have the title "1", the hash of the last one is sent.
        if (album_img != null && album_img.size() > 0) {
            for (int i = 0; i < album_img.size(); i++) {
                UpBackBean ben = album_img.get(i);
                if (ben.getTitle().equals("1")) {
                    params.put("chartered_img", ben.getHash());
                }
            }
        }
        doPostRequest(api, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    // Only code 200 sets RESULT_OK for the caller; both outcomes show the server
                    // message in the result dialog.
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
     * 删除产权单位
     */
    private void deleteDataCont() {
        Map<String, String> params = new HashMap<>();
        params.put("property_confirm_id", pid);//产权确权id
        params.put("contract_id", cid);
        params.put("property_company_id", id);
        showWaitDialog("", true, null);
        doPostRequest("Property/deleteCompany", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    // The screen closes whatever code the server returns, but only 200 reports
                    // RESULT_OK. On a request failure the wait dialog is dismissed and the screen
                    // stays open.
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


    //根据id获取详情
    private void getDataCont() {
        String api = "property/companyDetail";
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        doGetReqest(api, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                // Fills both the read-only text views and the edit fields, so one response serves
                // modes 23 and 24. fistPath takes the server link, so an unchanged image is
                // submitted as type "2".
                conBean = new Gson().fromJson(result, PropertyCompanyBean.class);
                tvTitle.setText(conBean.getCname());
                tvCode.setText(conBean.getChartered_card());
                edtTitle.setText(conBean.getCname());
                edtCode.setText(conBean.getChartered_card());
                fistPath = conBean.getChartered_img_link();
                ivPicone.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(fistPath).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).into(ivPicone);
            }

            @Override
            public void onFailure(Context context, int code, String msg) {
                super.onFailure(context, code, msg);
                dismissDialog();
            }
        });
    }

    /**
     * 上传图片数据
     */
    private void upload() {
        // 开启线程上传图片
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // Each call creates a new single-thread executor that runs one upload pass.
        executorService.submit(new UploadPictureRunnable());
    }

    @Override
    public void run() {

    }

    private class UploadPictureRunnable implements Runnable {
        @Override
        public void run() {
            // Rebuilt on each pass, so entries from an earlier submit are not sent again.
            album_img = new ArrayList<>();
            for (int i = 0; i < upPath.size(); i++) {
                final UpBackBean upBean = upPath.get(i);
                if ("1".equals(upBean.getType())) {
                    //本地图片先上传
                    uploadPictureWithDialog("/files/image/upload", "1", upBean.getTitle(), new File(upBean.getHash()), new UnpagedReqCallback() {
                        @Override
                        public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                            // Only the first map of the upload response is used: its "data"
                            // becomes the hash and its "title" the image title.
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
                    // Remote images already have a server file name and are passed through
                    // unchanged.
                    album_img.add(upBean);
                }
            }
            // Hands control back to the main thread through handler, which calls addDataCont.
            handler.sendEmptyMessage(INT_UP);
        }
    }

    /**
     * Created during construction on the main thread, so addDataCont and its UI calls run there.
     * Every message dispatched to it triggers addDataCont, and INT_UP is the only one sent.
     */
    private Handler handler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            addDataCont();
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending capture path and slot that onCreate reads back after recreation.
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
}
