/*
 * Screen for attaching a seller entrust image, a buyer entrust image and any number of extra
 * pictures to a contract, in a create, edit or read-only mode chosen by the intent's type extra.
 * Images come from the camera, the photo picker or a separate picture-list screen, and are kept as
 * local paths or server URLs. Submitting first handles each local entrust image on a worker
 * thread, then zips the local extra pictures and sends the zip in 64 KB chunks, one background
 * thread per chunk. The main-thread uploadHandler starts each next chunk and updates a progress
 * dialog, and at the end the collected hashes are posted to contract/addOther.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.ContractOtherBean;
import cn.ellaza.agent.beans.PictureBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.beans.UpBackBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.ZipUtils;
import cn.ellaza.agent.views.SelectorView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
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
 * 其他相关资源
 */
public class ContractRelevantActivity extends BaseActivity implements View.OnClickListener, SelectorView.SelectorCallback, Runnable {
    /**
     * ButterKnife fills these package-visible view fields from the layout during onCreate, so no
     * code may touch them before ButterKnife.bind has run.
     */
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
    /**
     * ivPicone, realAddone and llOnelayout form the seller entrust slot: the preview image, its
     * tap target, and the section hidden in read-only mode when there is no seller link.
     */
    @Bind(R.id.iv_picone)
    ImageView ivPicone;
    @Bind(R.id.real_addone)
    RelativeLayout realAddone;
    @Bind(R.id.ll_onelayout)
    LinearLayout llOnelayout;
    /**
     * ivPictwo, realAddtwo and llSecondlayout form the matching buyer entrust slot.
     */
    @Bind(R.id.iv_pictwo)
    ImageView ivPictwo;
    @Bind(R.id.real_addtwo)
    RelativeLayout realAddtwo;
    @Bind(R.id.ll_secondlayout)
    LinearLayout llSecondlayout;
    /**
     * Extra-picture thumbnails. relaAddOne shows a single picture in ivOnepic, while relaAddMore
     * shows two pictures in ivTwopic and ivThreepic; the code keeps one of the two groups visible
     * at a time.
     */
    @Bind(R.id.iv_onepic)
    ImageView ivOnepic;
    @Bind(R.id.rela_add_one)
    RelativeLayout relaAddOne;
    @Bind(R.id.iv_twopic)
    ImageView ivTwopic;
    @Bind(R.id.iv_threepic)
    ImageView ivThreepic;
    @Bind(R.id.rela_add_more)
    RelativeLayout relaAddMore;
    @Bind(R.id.ll_default)
    LinearLayout llDefault;
    /**
     * ivAddpic is the single thumbnail used in read-only mode; realAddpic and realAddpics both
     * open the picture-list screen.
     */
    @Bind(R.id.iv_addpic)
    ImageView ivAddpic;
    @Bind(R.id.real_addpic)
    RelativeLayout realAddpic;
    @Bind(R.id.real_addpics)
    RelativeLayout realAddpics;
    @Bind(R.id.ll_thirdlayout)
    LinearLayout llThirdlayout;
    /**
     * Anchor view for the bottom selector popup of both entrust slots.
     */
    @Bind(R.id.rela_all)
    RelativeLayout relaAll;

    /**
     * Inner bar of the upload progress dialog; its width is set to the share of proWidth already
     * sent.
     */
    private LinearLayout length;
    /**
     * Percentage label in the same progress dialog.
     */
    private TextView tvText;
    /**
     * Chunk progress dialog, created in showUpWaitDialog and then dismissed or shown again by
     * uploadHandler.
     */
    private Dialog dialog;

    /**
     * Full width in pixels of the progress dialog, used as the 100% width of the bar; it stays 0
     * until showUpWaitDialog runs.
     */
    private int proWidth = 0;

    /**
     * Server copy of this contract's extra material. getDataCont fills it in edit and read-only
     * mode; in create mode it stays null.
     */
    private ContractOtherBean contBean;

    /**
     * 22 creates, 23 edits and 24 only shows the data; any other value skips all of initData's
     * setup.
     */
    private int actType = 0;
    /**
     * Labels handed to SelectorView for the take-photo and pick-from-album choices.
     */
    private String[] data = {"拍照", "从手机相册选择"};
    public static final int INT = 1000; //拍照请求码
    /**
     * Absolute path the camera is told to write to. It is saved in the instance state because the
     * activity may be recreated while the camera app is in front.
     */
    private String capturePath;
    private SelectorView selectorView;
    /**
     * Passed to PhotoPicker as the preselection.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private int choseType = 0; //1：卖方委托 2：买方委托
    /**
     * Seller and buyer entrust images: a local file path, a server URL loaded in edit mode, or
     * empty when the slot has no image. On submit, a value containing "http" is sent as its last
     * path segment instead of being uploaded.
     */
    private String fistPath = "";
    private String secondPath = "";
    /**
     * Local paths of extra pictures that still have to be zipped and uploaded.
     */
    private ArrayList<String> picData;
    /**
     * Server URLs of extra pictures the user kept; in edit mode addDataCont reports the server
     * pictures that are missing from this list.
     */
    private ArrayList<String> picHttpData;
    /**
     * Two entries built on submit, with title "1" for seller and "2" for buyer. Type "1" marks a
     * local file to upload; type "2" marks a hash to send as it is.
     */
    private ArrayList<UpBackBean> upPath;

    /**
     * Upload results read by addDataCont, each holding the title of its slot and the hash to send.
     */
    private ArrayList<UpBackBean> album_img;
    /**
     * Record id and pid from the intent. id is used by the detail request and by edits; pid names
     * the zip and goes into every post.
     */
    private String id = "";
    private String pid = "";
    /**
     * Hash the server returns after the last zip chunk. It stays empty when no zip is uploaded and
     * is posted as the zip parameter.
     */
    private String zipHash = "";
    /**
     * Zip base name sent as the fileName header: pid, then "_X_", then the creation time in
     * seconds. For example, pid 88 at 1000 s gives 88_X_1000.
     */
    private String zName = "";
    /**
     * Message code that the upload runnable sends to handler once the entrust images have been
     * handled.
     */
    public static final int INT_UP = 9999;
    /**
     * Full path of the zip without its ".zip" extension.
     */
    private String zipName = "";

    /**
     * Restores capturePath before anything else, so a camera result delivered after recreation can
     * still find the photo. The layout must be set before ButterKnife.bind, and innitviews relies
     * on the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString("capturePath");
        }
        setContentView(R.layout.activity_contractrelevant_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("capturePath", capturePath);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    /**
     * Created on the main thread, so its messages run there and may update views. It overrides
     * dispatchMessage rather than handleMessage, and does its work after the default dispatch.
     */
    private Handler handler = new Handler() {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case INT_UP:
                    // With local extra pictures, this zips them and starts the chunked upload,
                    // which ends in addDataCont(true); without them, the form is posted at once.
                    if (picData != null && picData.size() > 0) {
                        try {
                            // zipTool gets every picData path plus the same zip path that
                            // upZipCont and uploadThread read later; an IOException ends the
                            // submit with a failure toast.
                            ZipUtils.zipTool(picData, zipName + ".zip");
                            upZipCont();
                        } catch (IOException e) {
                            e.printStackTrace();
                            dismissDialog();
                            CommonUtils.showToast(mContext, "上传失败", Toast.LENGTH_SHORT);
                        }
                    } else {
                        // false means showPostDialog is not called here.
                        addDataCont(false);
                    }
                    break;
            }
        }
    };

    @Override
    public void initData() {
        // Read-only mode (24) hides the submit button, and both edit (23) and read-only load the
        // saved data; create (22) loads nothing.
        switch (actType) {
            case 22:
                btnPost.setVisibility(View.VISIBLE);
                break;
            case 23:
                btnPost.setVisibility(View.VISIBLE);
                getDataCont();
                break;
            case 24:
                btnPost.setVisibility(View.GONE);
                getDataCont();
                break;
        }

    }

    private void innitviews() {

        // Reads the mode, pid and id extras, with type defaulting to create (22). These must be
        // set before initData is called at the end of this method, because initData depends on
        // actType and id.
        actType = getIntent().getIntExtra("type", 22);
        pid = getIntent().getStringExtra("pid");
        id = getIntent().getStringExtra("id");

        zName = pid + "_X_" + System.currentTimeMillis() / 1000;
        // Creates the zip folder up front so that zipping on submit can write into it.
        File file = new File(AppConstant.FILENAMEPATH);
        if (!file.exists()) {
            file.mkdirs();
        }

        zipName = AppConstant.FILENAMEPATH + zName;

        tvTitleName.setText("买卖双方其他相关资料");
        tvTitleLeft.setOnClickListener(this);
        btnPost.setOnClickListener(this);
        // The seller slot, buyer slot and both extra-picture tap targets share onClick, which
        // tells them apart by view id.
        realAddone.setOnClickListener(this);
        realAddtwo.setOnClickListener(this);
        realAddpic.setOnClickListener(this);
        realAddpics.setOnClickListener(this);

        // The selector reports the chosen action back through setVideoSelector.
        selectorView = new SelectorView(this, data);
        selectorView.setSelectorCallback(this);

        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(mContext);
                break;
            case R.id.btn_post:
                // A submission needs at least one entrust image or one extra picture, local or
                // remote.
                boolean elseTag = false;
                if (picData != null && picData.size() > 0) {
                    elseTag = true;
                }
                if (picHttpData != null && picHttpData.size() > 0) {
                    elseTag = true;
                }

                if (TextUtils.isEmpty(fistPath) && TextUtils.isEmpty(secondPath) && !elseTag) {
                    CommonUtils.showToast(mContext, "上传数据不能为空", Toast.LENGTH_SHORT);
                } else {

                    // upPath always receives one seller entry and one buyer entry. An empty slot
                    // becomes type "2" with an empty hash, so the upload step passes it through
                    // unchanged.
                    upPath = new ArrayList<>();
                    UpBackBean bean;
                    if (!TextUtils.isEmpty(fistPath)) {
                        bean = new UpBackBean();
                        bean.setTitle("1");
                        if (!fistPath.contains("http")) {
                            bean.setType("1");
                            bean.setHash(fistPath);
                        } else {
                            bean.setType("2");
                            bean.setHash(fistPath.substring(fistPath.lastIndexOf("/") + 1));
                        }

                        upPath.add(bean);
                    } else {
                        bean = new UpBackBean();
                        bean.setTitle("1");
                        bean.setType("2");
                        bean.setHash(fistPath);
                        upPath.add(bean);
                    }
                    if (!TextUtils.isEmpty(secondPath)) {
                        bean = new UpBackBean();
                        bean.setTitle("2");
                        if (!secondPath.contains("http")) {
                            bean.setType("1");
                            bean.setHash(secondPath);
                        } else {
                            bean.setType("2");
                            bean.setHash(secondPath.substring(secondPath.lastIndexOf("/") + 1));
                        }

                        upPath.add(bean);
                    } else {
                        UpBackBean bean1 = new UpBackBean();
                        bean1.setTitle("2");
                        bean1.setType("2");
                        bean1.setHash(secondPath);
                        upPath.add(bean1);
                    }


                    if (upPath.size() > 0) {
                        // Entrust uploads run first; their completion message to handler then
                        // starts the zip step.
                        upload();
                    } else {
                        if (picData != null && picData.size() > 0) {
                            try {
                                ZipUtils.zipTool(picData, zipName + ".zip");
                                upZipCont();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (picHttpData != null && picHttpData.size() > 0) {
                            addDataCont(true);
                        }
                    }

                }

                break;
            case R.id.real_addpic:
            case R.id.real_addpics:
                // Opens the picture-list screen with the current extra pictures; its result comes
                // back under request code 121.
                Intent intent = new Intent(this, UpPictureActivty.class);

                // When the server has pictures and the user has already changed the lists, the
                // local paths are sent first, then the kept URLs. If neither list has entries, the
                // server list is sent as loaded. Without server pictures only the local paths are
                // sent, and with no pictures at all no data extra is added.
                if (contBean != null && contBean.getContain() != null && contBean.getContain().size() > 0) {
                    if ((picData != null && picData.size() != 0) || (picHttpData != null && picHttpData.size() != 0)) {
                        ArrayList<PictureBean> pics = new ArrayList<>();
                        if (picData != null && picData.size() > 0) {
                            for (int i = 0; i < picData.size(); i++) {
                                PictureBean itemBean = new PictureBean();
                                itemBean.setSub_path(picData.get(i));
                                itemBean.setPath(picData.get(i));
                                pics.add(itemBean);
                            }
                        }
                        if (picHttpData != null && picHttpData.size() > 0) {
                            for (int k = 0; k < picHttpData.size(); k++) {
                                PictureBean itemBean = new PictureBean();
                                itemBean.setSub_path(picHttpData.get(k));
                                itemBean.setPath(picHttpData.get(k));
                                pics.add(itemBean);
                            }
                        }
                        intent.putParcelableArrayListExtra("data", pics);
                    } else {
                        intent.putParcelableArrayListExtra("data", contBean.getContain());
                    }
                } else if (picData != null && picData.size() > 0) {
                    ArrayList<PictureBean> pics = new ArrayList<>();
                    for (int i = 0; i < picData.size(); i++) {
                        PictureBean itemBean = new PictureBean();
                        itemBean.setSub_path(picData.get(i));
                        itemBean.setPath(picData.get(i));
                        pics.add(itemBean);
                    }
                    intent.putParcelableArrayListExtra("data", pics);
                }
                // Read-only mode is passed to the list screen through seetag.
                if (actType == 24) {
                    intent.putExtra("seetag", true);
                }
                startActivityForResult(intent, 121);
                break;
            case R.id.real_addone:
                // Read-only mode shows the seller link full screen in the gallery instead of the
                // selector; this needs contBean, which getDataCont loads in this mode.
                if (actType == 24) {
                    ArrayList<String> gallery = new ArrayList<>();
                    gallery.add(contBean.getSeller_entrust_link());
                    intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                } else {

                    // Records which slot the selector acts on, and offers delete only when that
                    // slot already has an image.
                    choseType = 1;
                    if (!TextUtils.isEmpty(fistPath)) {
                        selectorView.setDeleteVill(true);
                    } else {
                        selectorView.setDeleteVill(false);
                    }
                    selectorView.showAtBottom(relaAll);
                }

                break;
            case R.id.real_addtwo:
                if (actType == 24) {
                    ArrayList<String> gallery = new ArrayList<>();
                    gallery.add(contBean.getBuyer_entrust_link());
                    intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", gallery);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                } else {
                    // Same as the seller slot, but for the buyer image in secondPath.
                    choseType = 2;
                    if (!TextUtils.isEmpty(secondPath)) {
                        selectorView.setDeleteVill(true);
                    } else {
                        selectorView.setDeleteVill(false);
                    }

                    selectorView.showAtBottom(relaAll);
                }

                break;
        }
    }

    @Override
    public void setVideoSelector(int state) {
        // The 35252 branch starts the camera, 35251 opens the single-photo picker, and 35253
        // clears the slot chosen by choseType. Results arrive in onActivityResult under INT or
        // PhotoPicker.REQUEST_CODE.
        if (state == 35252) {
            // Without mounted external storage, the camera is not started and the user gets no
            // message.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Intent intentp = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                DateFormat df = new DateFormat();
                // The file name comes from the current time with 24-hour "kk". The same name is
                // reused only if two captures fall in the same second.
                String name = df.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                File file = new File(AppConstant.IMAGE_PATH);
                file.mkdirs();
                // capturePath must be set before the camera starts, because the INT result is
                // handled by reading this field.
                capturePath = AppConstant.IMAGE_PATH + name;
                intentp.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(capturePath)));
                intentp.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                startActivityForResult(intentp, INT);

            }
        } else if (state == 35251) {
            // Limited to one photo because each slot holds one image; the picker's own camera
            // entry is hidden.
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(false)
                    .setSelected(selectedPhotos)
                    .start(this);

        } else if (state == 35253) {
            if (choseType == 1) {
                fistPath = "";
                ivPicone.setVisibility(View.GONE);
            } else if (choseType == 2) {
                secondPath = "";
                ivPictwo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 121:
                // A cancelled return leaves the lists and thumbnails as they were.
                if (resultCode == RESULT_OK) {
                    ArrayList<PictureBean> datas = data.getParcelableArrayListExtra("data");
                    // Exactly 2 entries show the first one in ivOnepic, more than 2 show the first
                    // two in ivTwopic and ivThreepic, and 0 or 1 hide realAddpics. These counts
                    // include any entry whose sub_path equals addCode.
                    if (datas.size() == 2) {
                        realAddpic.setVisibility(View.VISIBLE);
                        realAddpics.setVisibility(View.VISIBLE);
                        relaAddOne.setVisibility(View.VISIBLE);
                        relaAddMore.setVisibility(View.GONE);

                        String url = datas.get(0).getSub_path();

                        // A value containing "http" is loaded as a URL; anything else is loaded as
                        // a local file.
                        if (url.contains("http")) {
                            Glide.with(mContext).load(url)
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivOnepic);
                        } else {
                            Glide.with(mContext).load(new File(url))
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivOnepic);
                        }
                    } else if (datas.size() > 2) {
                        realAddpic.setVisibility(View.VISIBLE);
                        realAddpics.setVisibility(View.VISIBLE);
                        relaAddOne.setVisibility(View.GONE);
                        relaAddMore.setVisibility(View.VISIBLE);
                        String url = datas.get(0).getSub_path();
                        if (url.contains("http")) {
                            Glide.with(mContext).load(url)
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivTwopic);
                        } else {
                            Glide.with(mContext).load(new File(url))
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivTwopic);
                        }


                        String url2 = datas.get(1).getSub_path();

                        if (url2.contains("http")) {
                            Glide.with(mContext).load(url2)
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivThreepic);
                        } else {
                            Glide.with(mContext).load(new File(url2))
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivThreepic);
                        }

                    } else {
                        realAddpics.setVisibility(View.GONE);
                    }

                    picData = new ArrayList<>();
                    picHttpData = new ArrayList<>();
                    for (PictureBean bean : datas) {
                        Log.e("onActivityResult", "-->" + bean.toString());
                        if (!bean.getSub_path().equals(addCode)) {

                            if (!bean.getSub_path().contains("http")) {
                                picData.add(bean.getSub_path());
                            } else {
                                picHttpData.add(bean.getPath());
                            }

                        }
                    }
                    Log.e("onActivityResult", "-->" + picData.size() + "   " + picHttpData.size());
                }

                break;
            case PhotoPicker.REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    // Only the first path is used, and choseType decides whether it fills the
                    // seller slot or the buyer slot.
                    if (photos != null && photos.size() > 0) {
                        switch (choseType) {
                            case 1:
                                fistPath = photos.get(0);
                                ivPicone.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(new File(fistPath))
                                        .placeholder(R.drawable.default_bg_house)
                                        .error(R.drawable.default_bg_house)
                                        .centerCrop()
                                        .into(ivPicone);
                                break;
                            case 2:
                                secondPath = photos.get(0);
                                ivPictwo.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(new File(secondPath))
                                        .placeholder(R.drawable.default_bg_house)
                                        .error(R.drawable.default_bg_house)
                                        .centerCrop()
                                        .into(ivPictwo);
                                break;

                        }
                    }
                }
                break;
            case INT: // 拿照的全尺寸的图片
                // The camera result is judged by whether a file exists at capturePath, not by
                // resultCode, so a capture that wrote no file changes nothing.
                File camerfile = new File(capturePath);
                if (camerfile.exists()) {
                    String cameraPath = camerfile.getAbsolutePath();
                    switch (choseType) {
                        case 1:
                            fistPath = cameraPath;
                            ivPicone.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(new File(fistPath))
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivPicone);
                            break;
                        case 2:
                            secondPath = cameraPath;
                            ivPictwo.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(new File(secondPath))
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivPictwo);
                            break;
                    }

                    // Asks the media scanner to index the new photo so that it shows up in the
                    // device gallery.
                    Intent intent1 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    Uri uri = Uri.fromFile(camerfile);
                    intent1.setData(uri);
                    context.sendBroadcast(intent1);
                }
                break;

            default:
                break;
        }
    }

    /**
     * 提交其他相关资料
     */
    private void addDataCont(final boolean tag) {
        // Posts the collected hashes to contract/addOther. tag decides whether a post dialog opens
        // first: it is true after the zip upload and false when handler calls this directly.
        String api = "contract/addOther";
        Map<String, String> params = new HashMap<>();
        // In edit mode the request also carries id and, under sha1, a JSON array of file names of
        // server pictures that are no longer in picHttpData, matched by path or sub_path. For
        // example, server paths .../p1 and .../p2 with picHttpData holding .../p1 give ["p2"].
        // When picHttpData is null or empty, nothing is compared and sha1 is left out.
        if (actType == 23) {
            params.put("id", id);

            ArrayList<String> changeHash = new ArrayList<>();
            for (int i = 0; contBean.getContain() != null && i < contBean.getContain().size(); i++) {
                String httpPath = contBean.getContain().get(i).getPath();
                String httpPathSub = contBean.getContain().get(i).getSub_path();

                if (picHttpData != null && picHttpData.size() > 0) {
                    boolean ecleTag = false;
                    for (int k = 0; k < picHttpData.size(); k++) {
                        if (httpPath.equals(picHttpData.get(k))) {
                            ecleTag = true;
                        } else if (httpPathSub.equals(picHttpData.get(k))) {
                            ecleTag = true;
                        }
                    }

                    if (!ecleTag) {
                        changeHash.add(httpPath.substring(httpPath.lastIndexOf("/") + 1));
                    }
                }
            }

            if (changeHash != null && changeHash.size() > 0) {

                params.put("sha1", new Gson().toJson(changeHash));
            }

        }

        params.put("pid", pid);
        // zipHash stays empty unless a zip upload finished.
        params.put("zip", zipHash);

        // Seller and buyer hashes are taken from album_img by slot title; the empty hash of an
        // empty slot is still put into the params.
        if (album_img != null && album_img.size() > 0) {
            for (int i = 0; i < album_img.size(); i++) {
                if ("1".equals(album_img.get(i).getTitle())) {
                    params.put("seller_entrust", album_img.get(i).getHash());
                }

                if ("2".equals(album_img.get(i).getTitle())) {
                    params.put("buyer_entrust", album_img.get(i).getHash());
                }
            }
        }
        if (tag) {
            showPostDialog("", true);
        }

        doPostRequest(api, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();

                if (!TextUtils.isEmpty(result)) {
                    ResultBean bean = new Gson().fromJson(result, ResultBean.class);
                    // On code 200 the calling screen receives actType 16 and the returned id as
                    // the result; in both cases the server message is shown.
                    if (bean.getCode() == 200) {
                        ContractRelevantActivity.this.setResult(RESULT_OK, new Intent().putExtra("actType", 16).putExtra("id", bean.getData()));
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

    /**
     * 获取合同
     */
    private void getDataCont() {
        // Loads the saved material for id with a GET to contract/otherDetail and fills the views
        // for the current mode; initData calls it only for modes 23 and 24.
        showLoadingDialog("", false);

        String api = "contract/otherDetail";
        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        doGetReqest(api, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                contBean = new Gson().fromJson(result, ContractOtherBean.class);
                // Read-only: any section with no data is hidden. One extra picture is shown in
                // ivAddpic; two or more show index 1 in ivTwopic and index 0 in ivThreepic.
                if (actType == 24) {
                    if (TextUtils.isEmpty(contBean.getSeller_entrust_link())) {
                        llOnelayout.setVisibility(View.GONE);
                    } else {
                        ivPicone.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(contBean.getSeller_entrust_link())
                                .placeholder(R.drawable.default_bg_house)
                                .error(R.drawable.default_bg_house)
                                .centerCrop()
                                .into(ivPicone);
                    }

                    if (TextUtils.isEmpty(contBean.getBuyer_entrust_link())) {
                        llSecondlayout.setVisibility(View.GONE);
                    } else {
                        ivPictwo.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(contBean.getBuyer_entrust_link())
                                .placeholder(R.drawable.default_bg_house)
                                .error(R.drawable.default_bg_house)
                                .centerCrop()
                                .into(ivPictwo);
                    }

                    if (contBean.getContain() != null && contBean.getContain().size() > 0) {
                        if (contBean.getContain().size() == 1) {
                            realAddpic.setVisibility(View.VISIBLE);
                            realAddpics.setVisibility(View.GONE);
                            ivAddpic.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(contBean.getContain().get(0).getSub_path())
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivAddpic);
                        } else {
                            realAddpic.setVisibility(View.GONE);
                            realAddpics.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(contBean.getContain().get(1).getSub_path())
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivTwopic);
                            Glide.with(mContext).load(contBean.getContain().get(0).getSub_path())
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivThreepic);
                        }
                    } else {
                        llThirdlayout.setVisibility(View.GONE);
                    }
                } else if (actType == 23) {

                    // Edit: the server links go into fistPath and secondPath, so a slot left
                    // untouched is submitted as an existing hash rather than uploaded again.
                    if (!TextUtils.isEmpty(contBean.getSeller_entrust_link())) {
                        ivPicone.setVisibility(View.VISIBLE);
                        fistPath = contBean.getSeller_entrust_link();
                        Glide.with(mContext).load(fistPath)
                                .placeholder(R.drawable.default_bg_house)
                                .error(R.drawable.default_bg_house)
                                .centerCrop()
                                .into(ivPicone);
                    }
                    if (!TextUtils.isEmpty(contBean.getBuyer_entrust_link())) {
                        ivPictwo.setVisibility(View.VISIBLE);
                        secondPath = contBean.getBuyer_entrust_link();
                        Glide.with(mContext).load(secondPath)
                                .placeholder(R.drawable.default_bg_house)
                                .error(R.drawable.default_bg_house)
                                .centerCrop()
                                .into(ivPictwo);
                    }

                    if (contBean.getContain() != null && contBean.getContain().size() > 0) {
                        // picHttpData is reset to an empty list, so until the user returns from
                        // the list screen, that screen receives the server list as loaded.
                        picHttpData = new ArrayList<>();
                        if (contBean.getContain().size() == 1) {
                            realAddpic.setVisibility(View.VISIBLE);
                            realAddpics.setVisibility(View.VISIBLE);
                            relaAddOne.setVisibility(View.VISIBLE);
                            relaAddMore.setVisibility(View.GONE);
                            Glide.with(mContext).load(contBean.getContain().get(0).getSub_path())
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivOnepic);

                        } else {
                            realAddpic.setVisibility(View.VISIBLE);
                            realAddpics.setVisibility(View.VISIBLE);
                            relaAddOne.setVisibility(View.GONE);
                            relaAddMore.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(contBean.getContain().get(1).getSub_path())
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivTwopic);
                            Glide.with(mContext).load(contBean.getContain().get(0).getSub_path())
                                    .placeholder(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house)
                                    .centerCrop()
                                    .into(ivThreepic);
                        }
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
     * 上传委托图片
     */
    private void upload() {
        // Shows a wait dialog and runs UploadPictureRunnable on a single worker thread; shutdown
        // lets that one task finish and accepts no others.
        showWaitDialog("", false, null);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new UploadPictureRunnable());
        executor.shutdown();
    }


    @Override
    public void run() {

    }

    /**
     * Turns upPath into album_img. Type "1" files are uploaded to /files/image/upload and the
     * returned data and title are stored; other entries are copied unchanged. Afterwards it sends
     * INT_UP so the zip step runs on the main thread.
     */
    private class UploadPictureRunnable implements Runnable {
        @Override
        public void run() {

            // A fresh list on each submit, so results from an earlier attempt are not reused.
            album_img = new ArrayList<>();
            for (int i = 0; i < upPath.size(); i++) {
                final UpBackBean upBean = upPath.get(i);
                if ("1".equals(upBean.getType())) {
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
            handler.sendEmptyMessage(INT_UP);
        }
    }

    /**
     * （上传）压缩文件之后调用
     */

    private void upZipCont() {
        // 初始化分片上传状态
        dismissDialog();
        // Opens the chunk progress dialog, which also sets length, tvText and proWidth for
        // uploadHandler.
        showUpWaitDialog(mContext);
        start = 0;
        stop = oneSize;
        nowTime = 0;
        tag = true;

        try {
            FileInputStream file = new FileInputStream(zipName + ".zip");

            // available() on a freshly opened file stream gives the bytes left to read, which here
            // is the whole file.
            fileSize = file.available();
            file.close();
            // times is the index of the last chunk. For example, 150000 bytes give 150000 / 65536
            // = 2, so chunks 0 to 2; 131072 bytes divide exactly and give 2 - 1 = 1, so chunks 0
            // and 1.
            if (Integer.parseInt("" + fileSize) % oneSize == 0) {
                times = Integer.parseInt("" + fileSize) / oneSize - 1;
            } else {
                times = Integer.parseInt("" + fileSize) / oneSize;
            }

            Log.e("fileSize", "--->" + fileSize + "    " + times);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each chunk runs uploadThread's run on a new thread, and uploadHandler starts the next
        // one.
        new Thread(uploadThread).start();
    }

    /**
     * sub_path value of a picture-list entry that is skipped when the lists are rebuilt.
     */
    private String addCode = "0101001";
    /**
     * Chunk size in bytes, 64 x 1024, matching uploadThread's 64 reads of its 1024-byte buffer.
     */
    private int oneSize = 65536;
    /**
     * Byte offset where the current chunk starts; stop is where the following chunk will start.
     */
    private long start = 0;
    private long stop = oneSize;
    /**
     * Index of the chunk being sent; it moves past times once the last chunk succeeds.
     */
    int nowTime = 0;
    /**
     * Index of the last chunk, set by upZipCont.
     */
    private int times = 0;
    /**
     * Bytes still to send, reduced by oneSize after each accepted chunk.
     */
    private long fileSize = 0L;
    /**
     * Cleared when a chunk fails; uploadHandler reads it to decide between continuing and asking
     * about a retry.
     */
    boolean tag = false;

    /**
     * Sends one chunk per run: at most oneSize bytes of the zip from start, to
     * /files/file/breakupload, with fileName and size headers and a suffix header on the last
     * chunk. State only moves forward on HTTP 200, so a retry after a failure resends the same
     * chunk. Every run ends by posting message 0 to uploadHandler.
     */
    private Thread uploadThread = new Thread() {
        @Override
        public void run() {
            HttpURLConnection httpConnection = null;
            RandomAccessFile raf = null;
            try {

                URL url = new URL(getResources().getString(R.string.server_addr) + "/files/file/breakupload");

                httpConnection = (HttpURLConnection) url.openConnection();
                httpConnection.addRequestProperty("fileName", zName);

                // 最后一个分片附带后缀
                if (nowTime == times) {
                    httpConnection.addRequestProperty("suffix", "zip");
                }
                httpConnection.addRequestProperty("Content-type", "application/json;charset=utf-8");
                httpConnection.setUseCaches(false);
                httpConnection.setDoOutput(true);
                httpConnection.setDoInput(true);

                // size is the full chunk unless fewer bytes remain; for example, 18928 bytes are
                // left of a 150000-byte zip after two chunks.
                if (fileSize >= oneSize) {
                    httpConnection.addRequestProperty("size", oneSize + "");
                } else {
                    httpConnection.addRequestProperty("size", fileSize + "");
                }

                String path = zipName + ".zip";

                raf = new RandomAccessFile(path, "r");

                Log.e("start", "-->" + raf.length() + "   " + start);
                // Moves to this chunk's offset; the file is opened again for every chunk.
                raf.seek(start);

                byte[] buffer = new byte[1024];
                int count = 0;

                OutputStream os = httpConnection.getOutputStream();

                if (fileSize >= oneSize) {
                    // A full chunk is 64 reads of 1024 bytes, stopping early at end of file.
                    for (int i = 0; i < 64 && count != -1; i++) {
                        count = raf.read(buffer);
                        if (count != -1) {
                            os.write(buffer, 0, count);
                        }
                    }
                } else {
                    // A short tail takes fileSize / 1024 + 1 reads; for example, 18928 / 1024 + 1
                    // = 19, and the last read returns the leftover bytes.
                    for (int i = 0; i < fileSize / 1024 + 1 && count != -1; i++) {
                        count = raf.read(buffer);
                        if (count != -1) {
                            os.write(buffer, 0, count);
                        }
                    }

                    // A short chunk is always treated as the last one, so the index jumps to times
                    // and the success step below moves it past times.
                    nowTime = times;
                }

                os.flush();
                os.close();

                // Any status other than 200 marks failure and leaves the offsets unchanged.
                if (httpConnection.getResponseCode() != 200) {
                    tag = false;
                } else {
                    Log.e("--sdsd", "-->" + nowTime + "    " + httpConnection.getResponseCode());
                    nowTime = nowTime + 1;
                    // Advances the chunk window; for example, after the first chunk start becomes
                    // 65536 and stop becomes 131072.
                    start = stop;
                    stop = stop + oneSize;

                    // 剩余大小
                    fileSize = fileSize - oneSize;

                    // Once past the last chunk, the response body is read in full and its data
                    // field is kept as zipHash for addDataCont.
                    if (nowTime > times) {

                        String result = "";
                        String readLine = null;
                        InputStream in = httpConnection.getInputStream();
                        InputStreamReader isr = new InputStreamReader(in);
                        BufferedReader br = new BufferedReader(isr);
                        while ((readLine = br.readLine()) != null) {
                            result += readLine + "\n";
                        }
                        br.close();
                        httpConnection.disconnect();

                        ResultBean bean = new Gson().fromJson(result, ResultBean.class);

                        zipHash = bean.getData();
                        Log.e("--完成上传", "-->" + zipHash);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including a failed connection, counts as a failed chunk.
                tag = false;
            } finally {
                // The connection and the file are closed on every path before the outcome is
                // reported.
                if (httpConnection != null) {
                    httpConnection.disconnect();
                }
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Posted after success and failure alike; uploadHandler decides what to do from tag
            // and nowTime.
            Message msg = Message.obtain();
            msg.what = 0;
            uploadHandler.sendMessage(msg);
        }
    };

    /**
     * Runs on the main thread and drives the chunk loop. After a good chunk it redraws progress
     * and starts the next one; after the last chunk it deletes the zip and posts the form; after a
     * failure it asks whether to continue.
     */
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (tag) {
                        if (nowTime <= times) {


                            // Bar width and percentage are nowTime over times. For example,
                            // proWidth 410, nowTime 1 and times 2 give 205 px and 50%. times is at
                            // least 1 here, because nowTime is at least 1 after a good chunk and
                            // may not exceed times.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(proWidth * nowTime / times, ViewGroup.LayoutParams.MATCH_PARENT);

                            length.setLayoutParams(params);
                            tvText.setText((nowTime * 100) / times + "%");
                            new Thread(uploadThread).start();

                        } else {

                            // The local zip is no longer needed once the server has all the
                            // chunks.
                            File file = new File(zipName + ".zip");
                            if (file.exists()) {
                                file.delete();
                            }
                            dialog.dismiss();
                            addDataCont(true);

                        }
                    } else {
                        dialog.dismiss();
                        // One choice only closes the prompt and leaves the upload stopped. The
                        // other sets tag again, shows the progress dialog again and resends the
                        // chunk that failed.
                        AndroidUtils.showChoseDialog(mContext, "", "上传失败,是否继续?", "继续", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                                tag = true;
                                dialog.show();
                                new Thread(uploadThread).start();
                            }
                        });
                    }

                    break;
            }
        }
    };

    /**
     * 开始上传 弹出对话框
     */

    public Dialog showUpWaitDialog(Context context) {

        // Builds a dialog that back presses and outside taps cannot cancel, and stores it, its bar
        // and its label in fields for uploadHandler. Its width is 41/75 of the screen width, which
        // also becomes proWidth; for example, 750 px gives 410.
        dialog = new Dialog(context, R.style.UPDialogNoTitleRoundCornerStyle);
        dialog.setOwnerActivity((Activity) context);

        View contentView = LayoutInflater.from(context).inflate(R.layout.frame_dialog_upwait_layout, null);

        length = (LinearLayout) contentView.findViewById(R.id.ll_progress);
        tvText = (TextView) contentView.findViewById(R.id.iv_num);


        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams aWmLp = window.getAttributes();
        proWidth = 41 * AppApplication.getInstance().screenW / 75;
        aWmLp.width = proWidth;

        aWmLp.gravity = Gravity.CENTER;
        window.setAttributes(aWmLp);
        dialog.show();
        return dialog;
    }

}
