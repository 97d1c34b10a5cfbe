/*
 * A form screen that creates, edits or shows one company record: a company name, a contact's name
 * and phone, a licence number for one kind, and four photos. The intent extras choose both the
 * record kind and the page mode. innitviews reads the extras and calls setVillible, which switches
 * between edit texts and read-only text views, loads the stored record through getDataCont in edit
 * and view modes, and relabels the form for the kind. Each photo slot sets choseType, and
 * onActivityResult uses it to route the picked or captured file into one of fistPath..fourPath and
 * its image view. Submitting validates the fields, turns the four paths into upPath entries,
 * uploads local files on a background thread that fills album_img, and then a handler message runs
 * addDataCont to post the record.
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
 * 产权单位／买方单位
 */
public class PropertyCompanyActivity extends BaseActivity implements View.OnClickListener, SelectorView.SelectorCallback, Runnable {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.tv_title_hint)
    TextView tvTitleHint;
    @Bind(R.id.edt_title)
    EditText edtTitle;
    @Bind(R.id.tv_title)
    TextView tvTitle;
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
    @Bind(R.id.tv_sfz_hint)
    TextView tvSfzHint;
    /**
     * ivPicone shows the picture chosen for slot one, and realAddone around it takes the taps. The
     * same pairing repeats for slots two to four.
     */
    @Bind(R.id.iv_picone)
    ImageView ivPicone;
    @Bind(R.id.real_addone)
    RelativeLayout realAddone;
    @Bind(R.id.tv_wts)
    TextView tvWts;
    @Bind(R.id.iv_pictwo)
    ImageView ivPictwo;
    @Bind(R.id.real_addtwo)
    RelativeLayout realAddtwo;
    @Bind(R.id.tv_sfz_zhint)
    TextView tvSfzZhint;
    @Bind(R.id.iv_picthree)
    ImageView ivPicthree;
    @Bind(R.id.real_addthree)
    RelativeLayout realAddthree;
    @Bind(R.id.tv_sfz_fhint)
    TextView tvSfzFhint;
    @Bind(R.id.iv_picfour)
    ImageView ivPicfour;
    @Bind(R.id.real_addfour)
    RelativeLayout realAddfour;
    /**
     * relaAll is only used as the anchor for the bottom photo-source selector.
     */
    @Bind(R.id.rela_all)
    RelativeLayout relaAll;
    @Bind(R.id.tv_code_hint)
    TextView tvCodeHint;
    @Bind(R.id.edt_code)
    EditText edtCode;
    @Bind(R.id.tv_code)
    TextView tvCode;
    /**
     * llCode is shown only for type 13. For type 14 the licence-number row is hidden, and its
     * value is neither required nor sent.
     */
    @Bind(R.id.ll_code)
    LinearLayout llCode;

    //类型  13：产权单位 14：买方单位
    private int actType = 0;

    //页面模式  22：新增 23：编辑 24：查看
    private int TAG = 0;
    /**
     * Bottom popup offering the two entries in data. The user's choice comes back as a state value
     * through setVideoSelector.
     */
    private SelectorView selectorView;
    private String[] data = new String[]{"拍照", "从手机相册选择"};
    /**
     * Passed to PhotoPicker as the list of already-selected photos.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Path of the file the camera app is told to write to. It is saved in instance state because
     * onActivityResult needs it, and the activity can be recreated while the camera is in front.
     */
    private String capturePath;
    /**
     * Slot (INT_PIC_ONE..INT_PIC_FOUR) that the next picked image belongs to. At 0 no case
     * matches, so a result arriving then is not stored in any slot.
     */
    private int choseType = 0;
    /**
     * Each slot path holds either a local file path after a pick or capture, or a server link
     * after getDataCont. Submission tells them apart by whether the text contains "http". An empty
     * path means no picture yet and blocks submission.
     */
    private String fistPath = "";
    private String secondPath = "";
    private String thirdPath = "";
    private String fourPath = "";

    /**
     * Record loaded by getDataCont. It is null until that request succeeds, and taps on photo
     * slots in view mode read their links from it.
     */
    private PropertyBean conBean;

    /**
     * Both come from intent extras. id names the existing record for detail, edit and delete; pid
     * is sent with every save.
     */
    private String pid = "";
    private String id = "";

    /**
     * Trimmed form values captured on submit. addDataCont reads them later, after uploads finish,
     * so they must be set before it runs.
     */
    private String title = "";
    private String name = "";
    private String phone = "";
    private String code = "";


    /**
     * Created while the activity is constructed on the main thread, so its messages are handled
     * there. This is how the upload thread hands control back to addDataCont.
     */
    private Handler handler = new Handler() {

        // Overriding dispatchMessage means any message handled here triggers a save, whatever its
        // what value. Only INT_UP is sent in this class.
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            addDataCont();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // capturePath and choseType are restored before anything else, so a camera result
        // delivered to a recreated activity still reaches the right slot.
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString("capturePath");
            choseType = savedInstanceState.getInt("choseType");
        }
        setContentView(R.layout.activity_propertycompany_layout);
        // Binding must come before innitviews, because innitviews and setVillible use the bound
        // views.
        ButterKnife.bind(this);
        this.innitviews();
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

        setVillible();
    }


    private void innitviews() {

        // Missing extras default to type 13 and mode 22; a missing pid or id stays null.
        actType = getIntent().getIntExtra("type", 13);
        TAG = getIntent().getIntExtra("tag", 22);
        pid = getIntent().getStringExtra("pid");
        id = getIntent().getStringExtra("id");

        selectorView = new SelectorView(this, data);
        selectorView.setSelectorCallback(this);

        // setVillible depends on actType and TAG, so the extras above must be read first.
        setVillible();

        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        btnPost.setOnClickListener(this);
    }

    /**
     * Puts the form into its editable layout and makes the four photo slots clickable. The slots
     * stay clickable in view mode, where a tap opens the gallery instead of the selector.
     */
    private void setClick() {
        realAddone.setOnClickListener(this);
        realAddtwo.setOnClickListener(this);
        realAddthree.setOnClickListener(this);
        realAddfour.setOnClickListener(this);
        tvTitle.setVisibility(View.GONE);
        tvName.setVisibility(View.GONE);
        tvPhone.setVisibility(View.GONE);
        tvCode.setVisibility(View.GONE);
        edtTitle.setVisibility(View.VISIBLE);
        edtName.setVisibility(View.VISIBLE);
        edtPhone.setVisibility(View.VISIBLE);
        edtCode.setVisibility(View.VISIBLE);
    }

    /**
     * The first switch sets up the page by mode and the second sets the labels by kind. An unknown
     * mode or kind leaves the widgets as the layout defines them.
     */
    private void setVillible() {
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
                // The loading dialog is dismissed in getDataCont's success callback.
                showLoadingDialog("", false);
                getDataCont();
                break;
            case 24:
                btnPost.setVisibility(View.GONE);
                tvTitleRight.setVisibility(View.GONE);
                // setClick is called in view mode only to wire the photo slots; the lines below
                // then swap the edit texts back to read-only text views.
                setClick();
                tvTitle.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.VISIBLE);
                tvPhone.setVisibility(View.VISIBLE);
                tvCode.setVisibility(View.VISIBLE);
                edtTitle.setVisibility(View.GONE);
                edtName.setVisibility(View.GONE);
                edtPhone.setVisibility(View.GONE);
                edtCode.setVisibility(View.GONE);
                showLoadingDialog("", false);
                getDataCont();
                break;
        }

        switch (actType) {
            //产权单位
            case 13:
                llCode.setVisibility(View.VISIBLE);
                tvTitleName.setText("产权单位");
                tvTitleHint.setText("产权单位名称");
                tvNameHint.setText("经办人姓名");
                tvPhoneHint.setText("经办人电话");
                tvCodeHint.setText("营业执照号码");
                tvSfzHint.setText("营业执照原件上传:");
                tvWts.setText("经办人单位委托授权书:");
                tvSfzZhint.setText("经办人身份证正面上传:");
                tvSfzFhint.setText("经办人身份证反面上传:");
                break;
            //买方单位
            case 14:
                // tvCodeHint is not relabelled here because its whole row is hidden.
                llCode.setVisibility(View.GONE);
                tvTitleName.setText("买方单位");
                tvTitleHint.setText("买方单位名称");
                tvNameHint.setText("经办人姓名");
                tvPhoneHint.setText("经办人电话");
                tvSfzHint.setText("营业执照原件上传:");
                tvWts.setText("经办人单位委托授权书:");
                tvSfzZhint.setText("经办人身份证正面上传:");
                tvSfzFhint.setText("经办人身份证反面上传:");
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                PropertyCompanyActivity.this.finish();
                // Called after finish to play the exit transition.
                AndroidUtils.activity_Out(mContext);
                break;
            case R.id.tv_title_right:
                // Each kind confirms first and then calls its own delete endpoint; any other type
                // does nothing.
                switch (actType) {
                    //产权单位
                    case 13:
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
                    //买方单位
                    case 14:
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
                // Values are read and trimmed at submit time and kept in fields, because
                // addDataCont runs later from the handler.
                title = edtTitle.getEditableText().toString().trim();
                name = edtName.getEditableText().toString().trim();
                phone = edtPhone.getEditableText().toString().trim();
                code = edtCode.getEditableText().toString().trim();

                if (TextUtils.isEmpty(title)) {
                    CommonUtils.showToast(mContext, "请输入单位名称", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    CommonUtils.showToast(mContext, "请输入姓名", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    CommonUtils.showToast(mContext, "请输入电话", Toast.LENGTH_SHORT);
                    return;
                }
                // Only type 13 requires the licence number; addDataCont sends it for every kind
                // except 14.
                if (actType == 13) {
                    if (TextUtils.isEmpty(code)) {
                        CommonUtils.showToast(mContext, "请输入正确的营业执照号码", Toast.LENGTH_SHORT);
                        return;
                    }
                }

                // upPath is rebuilt on each submit, so entries from an earlier attempt do not
                // carry over.
                upPath = new ArrayList<>();

                // Each slot becomes an UpBackBean titled with its slot number "1".."4". Type "1"
                // marks a local file to upload, with its full path as hash. Type "2" marks an
                // existing server link, and only the text after the last "/" is kept. For example,
                // a link ending in /img/abc.jpg is stored with type 2 and hash abc.jpg, while a
                // local /storage/pics/a.jpg keeps the whole path with type 1.
                if (TextUtils.isEmpty(fistPath)) {
                    CommonUtils.showToast(mContext, "请选择营业执照原件", Toast.LENGTH_SHORT);
                    return;
                } else {
                    UpBackBean bean = new UpBackBean();
                    bean.setTitle("1");
                    if (!fistPath.contains("http")) {
                        bean.setType("1");
                        bean.setHash(fistPath);
                    } else {
                        bean.setType("2");
                        bean.setHash(fistPath.substring(fistPath.lastIndexOf("/") + 1));
                    }
                    upPath.add(bean);
                }

                if (TextUtils.isEmpty(secondPath)) {
                    CommonUtils.showToast(mContext, "请选择经办人单位委托书", Toast.LENGTH_SHORT);
                    return;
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
                    CommonUtils.showToast(mContext, "请选择经办人身份证正面照", Toast.LENGTH_SHORT);
                    return;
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

                if (TextUtils.isEmpty(fourPath)) {
                    CommonUtils.showToast(mContext, "请选择经办人身份证反面照", Toast.LENGTH_SHORT);
                    return;
                } else {
                    UpBackBean bean = new UpBackBean();
                    bean.setTitle("4");
                    if (!fourPath.contains("http")) {
                        bean.setType("1");
                        bean.setHash(fourPath);
                    } else {
                        bean.setType("2");
                        bean.setHash(fourPath.substring(fourPath.lastIndexOf("/") + 1));
                    }
                    upPath.add(bean);
                }

                // addDataCont's onError dismisses this dialog.
                showPostDialog("", false);

                // upload finishes on its worker thread by messaging handler, which then calls
                // addDataCont on the main thread.
                if (upPath.size() > 0) {
                    upload();
                } else {
                    addDataCont();
                }
                break;
            //营业执照原件
            case R.id.real_addone:
                // In view mode the slot opens GalleryActivity with the single stored link instead
                // of the selector. This needs conBean, so it only works once getDataCont has
                // returned.
                if (TAG == 24) {
                    ArrayList<String> gallery = new ArrayList<>();
                    gallery.add(conBean.getCompany_license_link());
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                    return;
                }
                // The slot is recorded before the selector opens, so the later result knows which
                // path and image view to fill.
                choseType = INT_PIC_ONE;
                selectorView.showAtBottom(relaAll);
                break;
            case R.id.real_addtwo:
                if (TAG == 24) {
                    ArrayList<String> gallery = new ArrayList<>();
                    gallery.add(conBean.getAuthorize_certificate_link());
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                    return;
                }
                choseType = INT_PIC_TWO;
                selectorView.showAtBottom(relaAll);
                break;
            case R.id.real_addthree:
                if (TAG == 24) {
                    ArrayList<String> gallery = new ArrayList<>();
                    gallery.add(conBean.getIdcard_front_link());
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                    return;
                }
                choseType = INT_PIC_THREE;
                selectorView.showAtBottom(relaAll);
                break;
            case R.id.real_addfour:
                if (TAG == 24) {
                    ArrayList<String> gallery = new ArrayList<>();
                    gallery.add(conBean.getIdcard_back_link());
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                    return;
                }
                choseType = INT_PIC_FOUR;
                selectorView.showAtBottom(relaAll);
                break;
        }
    }


    @Override
    public void setVideoSelector(int state) {

        if (state == 35252) {
            // The camera is launched only when external storage is mounted; otherwise nothing
            // happens.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Intent intentp = new Intent("android.media.action.IMAGE_CAPTURE");
                DateFormat df = new DateFormat();
                // The file name is built from the current time under IMAGE_PATH; mkdirs creates
                // that folder if it does not exist.
                String name = DateFormat.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                File file = new File(AppConstant.IMAGE_PATH);
                file.mkdirs();
                capturePath = AppConstant.IMAGE_PATH + name;
                // EXTRA_OUTPUT makes the camera write the full image to capturePath, so the result
                // intent's data is never read for this request.
                intentp.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(capturePath)));
                intentp.putExtra("android.intent.extra.videoQuality", 1);
                // INT is the request code that routes the result to the camera branch of
                // onActivityResult.
                this.startActivityForResult(intentp, INT);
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
            // Only an OK result with a non-empty list is used. Because the picker allows one
            // photo, only the first entry is taken.
            case PhotoPicker.REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    if (photos != null) {
                        if (photos.size() > 0) {
                            switch (choseType) {
                                case INT_PIC_ONE:
                                    fistPath = photos.get(0);
                                    ivPicone.setVisibility(View.VISIBLE);
                                    Glide.with(mContext)
                                            .load(new File(fistPath))
                                            .fallback(R.drawable.default_bg_house)
                                            .error(R.drawable.default_bg_house)
                                            .into(ivPicone);
                                    break;
                                case INT_PIC_TWO:
                                    secondPath = photos.get(0);
                                    ivPictwo.setVisibility(View.VISIBLE);
                                    Glide.with(mContext)
                                            .load(new File(secondPath))
                                            .fallback(R.drawable.default_bg_house)
                                            .error(R.drawable.default_bg_house)
                                            .into(ivPictwo);
                                    break;
                                case INT_PIC_THREE:
                                    thirdPath = photos.get(0);
                                    ivPicthree.setVisibility(View.VISIBLE);
                                    Glide.with(mContext)
                                            .load(new File(thirdPath))
                                            .fallback(R.drawable.default_bg_house)
                                            .error(R.drawable.default_bg_house)
                                            .into(ivPicthree);
                                    break;
                                case INT_PIC_FOUR:
                                    fourPath = photos.get(0);
                                    ivPicfour.setVisibility(View.VISIBLE);
                                    Glide.with(mContext)
                                            .load(new File(fourPath))
                                            .fallback(R.drawable.default_bg_house)
                                            .error(R.drawable.default_bg_house)
                                            .into(ivPicfour);
                                    break;
                            }
                        }
                    }
                }
                break;

            // The camera branch does not look at resultCode; it decides by whether a file now
            // exists at capturePath.
            case INT:
                File camerfile = new File(capturePath);
                if (camerfile.exists()) {
                    String cameraPath = camerfile.getAbsolutePath();
                    switch (choseType) {
                        case INT_PIC_ONE:
                            fistPath = cameraPath;
                            ivPicone.setVisibility(View.VISIBLE);
                            Glide.with(mContext)
                                    .load(new File(fistPath))
                                    .fallback(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .into(ivPicone);
                            break;
                        case INT_PIC_TWO:
                            secondPath = cameraPath;
                            ivPictwo.setVisibility(View.VISIBLE);
                            Glide.with(mContext)
                                    .load(new File(secondPath))
                                    .fallback(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .into(ivPictwo);
                            break;
                        case INT_PIC_THREE:
                            thirdPath = cameraPath;
                            ivPicthree.setVisibility(View.VISIBLE);
                            Glide.with(mContext)
                                    .load(new File(thirdPath))
                                    .fallback(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .into(ivPicthree);
                            break;
                        case INT_PIC_FOUR:
                            fourPath = cameraPath;
                            ivPicfour.setVisibility(View.VISIBLE);
                            Glide.with(mContext)
                                    .load(new File(fourPath))
                                    .fallback(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .into(ivPicfour);
                            break;
                    }

                    // The media scanner broadcast adds the new photo to the device's media store.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(camerfile);
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                }
                break;
        }
    }

    /**
     * The default endpoint is for the property kind. Edit mode adds id, so the server updates
     * instead of creating. Type 14 switches to the buyer endpoint and omits credentials. A server
     * code of 200 sets RESULT_OK; in both outcomes the server message is shown through
     * showPostSucessDialog.
     */
    private void addDataCont() {

        String api = "contract/addProperty";
        Map<String, String> params = new HashMap<>();

        if (TAG == 23) {
            params.put("id", id);
        }
        //买方单位
        if (actType == 14) {
            api = "contract/addBuyerinfo";
        } else {
            params.put("credentials", code);
        }

        params.put("pid", pid);
        params.put("company_name", title);
        params.put("name", name);
        params.put("phone", phone);
        params.put("type", "2");

        // album_img is null if no upload has run, and then no photo keys are sent.
        if (album_img != null && album_img.size() > 0) {

            for (int i = 0; i < album_img.size(); i++) {
                UpBackBean ben = album_img.get(i);
                //营业执照
                if (ben.getTitle().equals("1")) {
                    params.put("company_license", ben.getHash());
                }
                //委托书
                if (ben.getTitle().equals("2")) {
                    params.put("authorize_certificate", ben.getHash());
                }
                //身份证正面
                if (ben.getTitle().equals("3")) {
                    params.put("idcard_front", ben.getHash());
                }
                //身份证反面
                if (ben.getTitle().equals("4")) {
                    params.put("idcard_back", ben.getHash());
                }
            }
        }


        doPostRequest(api, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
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
                // On a failed request the post dialog is only dismissed; no message is shown.
                dismissPostDialog();
            }
        });
    }

    /**
     * 删除产权单位
     */
    private void deleteDataCont() {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        showWaitDialog("", true, null);
        doPostRequest("contract/deleteProperty", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);

                    if (bean.getCode() == 200) {
                        setResult(RESULT_OK);
                        PropertyCompanyActivity.this.finish();
                    }
                }
            }
        });
    }

    /**
     * 删除买方单位
     */
    private void deleteCont() {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        showWaitDialog("", true, null);
        doPostRequest("contract/deleteBuyerinfo", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);

                    if (bean.getCode() == 200) {
                        setResult(RESULT_OK);
                        PropertyCompanyActivity.this.finish();
                    }
                }
            }
        });
    }


    /**
     * The detail endpoint is chosen by kind. Both the text views and the edit texts are filled, so
     * whichever set the mode shows already has the values.
     */
    private void getDataCont() {

        String api = "contract/propertyDetail";
        //买方单位
        if (actType == 14) {
            api = "contract/buyerinfoDetail";
        }

        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        doGetReqest(api, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                dismissDialog();

                conBean = new Gson().fromJson(result, PropertyBean.class);

                tvTitle.setText(conBean.getCompany_name());
                tvName.setText(conBean.getName());
                tvPhone.setText(conBean.getPhone());
                tvCode.setText(conBean.getCredentials());

                edtTitle.setText(conBean.getCompany_name());
                edtName.setText(conBean.getName());
                edtPhone.setText(conBean.getPhone());
                edtCode.setText(conBean.getCredentials());

                // Storing each server link in its slot path lets an untouched slot pass the empty
                // check on submit. Because the link contains "http", it is sent as type 2 without
                // being uploaded again.
                fistPath = conBean.getCompany_license_link();
                ivPicone.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(fistPath)
                        .placeholder(R.drawable.default_bg_house)
                        .error(R.drawable.default_bg_house)
                        .into(ivPicone);
                ivPictwo.setVisibility(View.VISIBLE);
                secondPath = conBean.getAuthorize_certificate_link();
                Glide.with(mContext)
                        .load(secondPath)
                        .placeholder(R.drawable.default_bg_house)
                        .error(R.drawable.default_bg_house)
                        .into(ivPictwo);
                ivPicthree.setVisibility(View.VISIBLE);
                thirdPath = conBean.getIdcard_front_link();
                Glide.with(mContext)
                        .load(thirdPath)
                        .placeholder(R.drawable.default_bg_house)
                        .error(R.drawable.default_bg_house)
                        .into(ivPicthree);
                ivPicfour.setVisibility(View.VISIBLE);
                fourPath = conBean.getIdcard_back_link();
                Glide.with(mContext)
                        .load(fourPath)
                        .placeholder(R.drawable.default_bg_house)
                        .error(R.drawable.default_bg_house)
                        .into(ivPicfour);
            }
        });
    }


    /**
     * Slot numbers stored in choseType. They equal the "1".."4" titles written into UpBackBean,
     * but the two are set separately.
     */
    public static final int INT_PIC_ONE = 1;//营业执照原件上传
    public static final int INT_PIC_TWO = 2;//经办人单位委托授权书
    public static final int INT_PIC_THREE = 3;//经办人身份证正面上传
    public static final int INT_PIC_FOUR = 4;//经办人身份证反面上传

    /**
     * Filled by the upload thread and read by addDataCont on the main thread after the handler
     * message.
     */
    private ArrayList<UpBackBean> album_img;
    private ArrayList<UpBackBean> upPath;
    /**
     * INT is the request code for the camera intent; INT_UP is the message sent to handler when
     * the upload loop ends.
     */
    public static final int INT = 1000;
    public static final int INT_UP = 9999;

    /**
     * 上传图片
     */
    private void upload() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit(new UploadPictureRunnable());
        executorService.shutdown();
    }

    @Override
    public void run() {

    }

    /**
     * 上传图片
     */
    private class UploadPictureRunnable implements Runnable {
        @Override
        public void run() {
            album_img = new ArrayList<>();

            for (int i = 0; i < upPath.size(); i++) {
                final UpBackBean upBean = upPath.get(i);
                if ("1".equals(upBean.getType())) {
                    // The entry's title goes with the request, and the file comes from the local
                    // path held in hash.
                    uploadPictureWithDialog("/files/image/upload", "1", upBean.getTitle(), new File(upBean.getHash()), new UnpagedReqCallback() {
                        @Override
                        public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                            // Only the first map of a non-empty result is used; an empty result
                            // adds nothing for that slot.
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
