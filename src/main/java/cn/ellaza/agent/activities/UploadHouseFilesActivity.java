/*
 * Lets the user gather photos and videos for one upload purpose chosen by the "addType" extra,
 * then either hand them back to the caller or upload and submit them for a house. Media arrive
 * through onActivityResult from the camera, the recorder, a photo/video picker, a chained crop
 * flow and a history screen. Each becomes a MediaBean in selectedMedias, the list shown by the
 * grid adapter. On confirm with a house id, UploadPictureRunnable uploads local files on an
 * executor thread and collects tokens in qrList, and the handler then posts them through
 * submitData. For type "3" an AsyncTask must first find a QR code in the first image.
 */
package cn.ellaza.agent.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.RecyclerImgAdapter;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.BitmapUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.CropImageUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIFilePickerView;
import cn.ellaza.agent.views.gallery.GalleryActivity;

import com.google.gson.Gson;
import com.google.zxing.Result;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.iwf.photopicker.PhotoPicker;

import vn.tungdx.mediapicker.MediaItem;

import zxing.DecodeImage;

public class UploadHouseFilesActivity extends BaseActivity implements View.OnClickListener, UIFilePickerView.OnActionListener, RecyclerImgAdapter.OnEditChangeListener, Runnable {
    /**
     * Request code for the history screen opened by onFetchHttp; its result carries MediaBeans
     * under "data".
     */
    public static final int IMAGE_CODE_PICS = 125;
    /**
     * Request code reused for every step of the crop chain, so one switch case handles each
     * cropped result in turn.
     */
    public static final int IMAGE_CROP_RESULT = 1235;
    /**
     * Per-type item caps applied by the take, pick and fetch actions: types 3, 4 and 11 allow 1,
     * types 5 and 6 allow 16, type 7 allows 10, types 8 to 10 allow 10, type 21 allows 4, and any
     * other type allows 20; videos have their own cap of 5.
     */
    public static final int MAX_CONTRACT_BACK = 10;
    public static final int MAX_PHOTO_CONTRACT = 10;
    public static final int MAX_PHOTO_COUNT = 20;
    public static final int MAX_PHOTO_QRCOUNT = 1;
    public static final int MAX_SEE_COUNT = 16;
    public static final int MAX_TASK_COUNT = 4;
    public static final int MAX_VIDEO_COUNT = 5;
    /**
     * Request code passed to requestPermission when reading external storage has not been granted.
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    protected static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;
    @Bind(R.id.btnLeft)
    ImageButton mBtnLeft;
    @Bind(R.id.layLeft)
    LinearLayout mLayLeft;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.btnRight)
    Button mBtnRight;
    @Bind(R.id.layRight)
    LinearLayout mLayRight;
    @Bind(R.id.tvUp)
    TextView mTvUp;
    @Bind(R.id.layDefault)
    LinearLayout mLayDefault;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    private Intent mIntent = null;
    private UIFilePickerView mFilePickerView = null;

    private AlertDialog mAlertDialog;
    private String addChangeTAG = "0";
    /**
     * Replaced by the "addType" extra in initComponents; it picks the title, hint, item cap,
     * picker options, whether the QR check runs, and the API that submitData calls.
     */
    private String addType = "0";
    /**
     * A non-empty id makes confirm upload and submit for this house; an empty or missing one makes
     * confirm return the media to the caller instead.
     */
    private String houseId;
    /**
     * Backing list given to the adapter; onTakePicture and onDelete reassign it from
     * photoAdapter.getPhotoPaths() before using it.
     */
    private ArrayList<MediaBean> selectedMedias;
    /**
     * Crop chain state: photos keeps the picker's paths, cPhotos collects cropped outputs, and
     * needCount is the index of the photo now being cropped; the picker result resets the last
     * two.
     */
    private ArrayList<String> photos = null;
    private ArrayList<String> cPhotos = null;
    private int needCount = 0;
    /**
     * Written by decodeImage on the AsyncTask worker thread and read in onPostExecute on the UI
     * thread.
     */
    private Result result;
    private boolean isQR;
    /**
     * Snapshot of the adapter's items taken when confirm is pressed; the QR path reuses it after
     * decoding finishes.
     */
    private ArrayList<MediaBean> saveMediaBean;
    private RecyclerImgAdapter photoAdapter;
    /**
     * Refilled by UploadPictureRunnable on each upload and then passed to submitData by the
     * handler.
     */
    private ArrayList<String> qrList;
    /**
     * Built with the no-argument Handler constructor while the activity is constructed, so it is
     * tied to that thread's looper. The message's contents are ignored, and any message triggers a
     * submit.
     */
    private Handler handler = new Handler() {
        // 上传线程结束后提交上传结果
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            submitData(qrList);
        }

    };
    /**
     * Submit settings filled only for addType "2" and "3" in initComponents; submitData reads
     * apiName and api_key.
     */
    private String toast_str;
    private String apiName;
    private String api_key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_house_files);
        // Binding must come before initComponents, which uses the bound views straight away.
        ButterKnife.bind(this);
        initComponents();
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
     * Reads the launching intent's extras, wires click listeners, and sets the title and hint per
     * addType. For types 2 and 3 it also chooses the submit endpoint and parameter key. Finally it
     * attaches the adapter over selectedMedias in a two-column grid.
     */
    private void initComponents() {
        mIntent = getIntent();
        mBtnLeft.setImageResource(R.mipmap.icon_back);
        mBtnLeft.setOnClickListener(this);
        mLayLeft.setOnClickListener(this);
        mTvUp.setOnClickListener(this);
        mBtnRight.setText(R.string.common_comfirm);
        mBtnRight.setOnClickListener(this);
        mLayRight.setOnClickListener(this);
        // A missing "data" list is replaced with an empty list below, so later code can always add
        // to selectedMedias.
        addChangeTAG = mIntent.getStringExtra("tag");
        addType = mIntent.getStringExtra("addType");
        houseId = mIntent.getStringExtra("id");
        selectedMedias = mIntent.getParcelableArrayListExtra("data");

        mFilePickerView = new UIFilePickerView(this, addType);
        mFilePickerView.setOnActionListener(this);

        // The "1".equals form means a null addType does not throw; it falls to the default title
        // and hint.
        if ("1".equals(addType)) {
            mTvTitle.setText(R.string.up_video_pic);
            tvHint.setText("图片与视频\n让房源受到更多人的关注");
        } else if ("2".equals(addType)) {
            mTvTitle.setText("业主委托书上传");
            tvHint.setText("业主委托书\n让房源受到更多人的关注");
            apiName = "houseBroker/add_ownerBook";
            api_key = "entrust_pics";
            toast_str = "请上传业主委托书";
        } else if ("3".equals(addType)) {
            mTvTitle.setText("产权核验二维码上传");
            tvHint.setText("产权核验二维码\n让房源受到更多人的关注");
            apiName = "houseBroker/addHouseQr";
            api_key = "code_pics";
            toast_str = "请上传产权核验二维码";
        } else if ("5".equals(addType)) {
            mTvTitle.setText("上传带看图片");
            tvHint.setText("请上传带看客户和现场的图片");
        } else if ("6".equals(addType)) {
            mTvTitle.setText("上传勘房图片");
            tvHint.setText("请上传门牌号和现场的图片");
        } else if ("7".equals(addType)) {
            mTvTitle.setText("上传图片");
            tvHint.setText("上传合同相关图片");
        } else if ("8".equals(addType)) {
            mTvTitle.setText("上传回执");
            tvHint.setText("上传回执图片");
        } else if ("9".equals(addType)) {
            mTvTitle.setText("上传票据");
            tvHint.setText("上传票据图片");
        } else if ("10".equals(addType)) {
            mTvTitle.setText("上传纸质合同");
            tvHint.setText("上传纸质合同图片");
        } else if ("11".equals(addType)) {
            mTvTitle.setText("上传账户变更说明书");
            tvHint.setText("上传账户变更说明书图片");
        } else if ("21".equals(addType)) {
            mTvTitle.setText("上传外勤任务图片");
            tvHint.setText("请上传外勤任务图片");
        } else {
            mTvTitle.setText("上传图片");
            tvHint.setText("请上传一张证据\n让报备更快通过考核");
        }

        // Preloaded media hide the empty-state layout from the start.
        if (selectedMedias == null) {
            selectedMedias = new ArrayList<>();
        } else if (selectedMedias.size() > 0) {
            mLayDefault.setVisibility(View.GONE);
        }

        photoAdapter = new RecyclerImgAdapter(this, selectedMedias, addType);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setAdapter(photoAdapter);

        photoAdapter.setOnOnEditChangeListener(this);
    }

    /**
     * Every handled branch appends new beans to selectedMedias, notifies the adapter, and hides or
     * shows the empty-state layout to match the list size.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri resultUri;
        switch (requestCode) {
            // 拍照
            case 1:
                // Request 1 is the camera capture started in onTakePicture, writing to the picker
                // view's camera file. The photo's EXIF orientation and a 600 by 600 bound go to
                // compressBitmap, and the returned file's path is stored as a type 1 item.
                if (mFilePickerView.getmCameraFile() != null && mFilePickerView.getmCameraFile().exists()) {
                    mLayDefault.setVisibility(View.GONE);
                    String picPath = mFilePickerView.getmCameraFile().getAbsolutePath();
                    int degree = AndroidUtils.getExifOrientation(picPath);
                    File file = mFilePickerView.compressBitmap(picPath, 600, 600, degree);
                    picPath = file.getAbsolutePath();
                    if (!TextUtils.isEmpty(picPath)) {
                        selectedMedias.add(new MediaBean(1, picPath));
                    }
                    photoAdapter.notifyDataSetChanged();
                    mLayDefault.setVisibility(View.GONE);
                }
                break;
            // 录像
            case 2:
                // Request 2 is the recording started in onTakeVideo; its file path is given twice
                // to the type 2 bean.
                if (mFilePickerView.getmCameraFile() != null && mFilePickerView.getmCameraFile().exists()) {
                    mLayDefault.setVisibility(View.GONE);
                    String videoPath = mFilePickerView.getmCameraFile().getAbsolutePath();
                    if (!TextUtils.isEmpty(videoPath)) {
                        selectedMedias.add(new MediaBean(2, videoPath, videoPath));
                    }
                    photoAdapter.notifyDataSetChanged();
                    mLayDefault.setVisibility(View.GONE);
                }
                break;
            case IMAGE_CODE_PICS:
                // Only a successful result that carries a "data" extra adds items from the history
                // screen.
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("data")) {
                        ArrayList<MediaBean> tmpleMedia = data.getParcelableArrayListExtra("data");
                        selectedMedias.addAll(tmpleMedia);
                        photoAdapter.notifyDataSetChanged();
                        if (selectedMedias.size() > 0) {
                            mLayDefault.setVisibility(View.GONE);
                        } else {
                            mLayDefault.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            // 相册选择
            case 233:
            case 666:
                // Requests 233 and 666 are the photo and video picker. Picked paths stay in
                // photos, which the crop chain reads later. A cancelled result changes nothing.
                if (resultCode == RESULT_OK) {
                    ArrayList<MediaItem> videos = null;
                    cPhotos = new ArrayList<>();
                    needCount = 0;
                    if (data != null) {
                        photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        videos = data.getParcelableArrayListExtra("VIDEO");
                    }
                    if (photos != null && photos.size() > 0) {

                        // Paths already in the grid are copied from their existing bean; new paths
                        // are compressed first, and the copies are appended as well.
                        ArrayList<MediaBean> tmpMedia = formPhotoToMedias(selectedMedias, photos);

                        selectedMedias.addAll(tmpMedia);

                    }

                    if (videos != null && videos.size() > 0) {

                        // An item of MediaItem type 2 becomes a video bean; any other item is
                        // handled as an image path.
                        ArrayList<MediaBean> tmpMedia = formVideoToMedias(selectedMedias, videos);

                        selectedMedias.addAll(tmpMedia);
                    }

                    photoAdapter.notifyDataSetChanged();
                    if (selectedMedias.size() > 0) {
                        mLayDefault.setVisibility(View.GONE);
                    } else {
                        mLayDefault.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case IMAGE_CROP_RESULT:
                // Each crop result appends its output path and moves to the next picked photo. For
                // example, with 3 photos the first result makes needCount 1, which is below 3, so
                // photos[1] is cropped next and labelled step 2 of 3.
                if (data != null) {
                    resultUri = UCrop.getOutput(data);
                    String path = CropImageUtils.getRealFilePath(mContext, resultUri);
                    cPhotos.add(path);

                    needCount++;

                    if (needCount < photos.size()) {
                        Uri uri = CropImageUtils.getImageContentUri(mContext, photos.get(needCount));
                        CropImageUtils.startCropActivity(uri, mContext, "" + System.currentTimeMillis(), IMAGE_CROP_RESULT, photos.size(), needCount + 1);
                        // This break leaves the switch, so nothing is added until the last crop
                        // has returned.
                        break;
                    }
                }

                // Reached when needCount equals photos.size() or when the crop result has no data.
                // All cropped paths collected so far are added together.
                ArrayList<MediaBean> tmpMedia = formPhotoToMedias(selectedMedias, cPhotos);
                selectedMedias.addAll(tmpMedia);

                photoAdapter.notifyDataSetChanged();
                if (selectedMedias.size() > 0) {
                    mLayDefault.setVisibility(View.GONE);
                } else {
                    mLayDefault.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns new beans in picker order without changing selectedVideo; the caller appends them.
     */
    private ArrayList<MediaBean> formVideoToMedias(ArrayList<MediaBean> selectedVideo, ArrayList<MediaItem> chooseVideo) {
        ArrayList<MediaBean> beans = new ArrayList<>();
        for (int i = 0; i < chooseVideo.size(); i++) {
            MediaItem item = chooseVideo.get(i);
            if (item.getType() == 2) {
                String playpath = getVideoPath(chooseVideo.get(i));
                Uri playUri = chooseVideo.get(i).getUriOrigin();
                MediaBean bean = getMediafromVideo(playpath, selectedVideo, playUri);
                beans.add(bean);
            } else {
                String imppath = item.getImagePath();
                MediaBean bean = getMediafromImg(imppath, selectedVideo);
                beans.add(bean);
            }
        }

        return beans;
    }

    /**
     * Looks for a bean whose imgPath equals the given path. A match returns a copy that keeps its
     * type, play path, description, token and uri, and skips compression. Otherwise the image is
     * compressed with its EXIF rotation and a 600 by 600 bound into a new type 1 bean.
     */
    private MediaBean getMediafromImg(String imppath, ArrayList<MediaBean> selectedVideo) {
        MediaBean bean;
        for (int i = 0; i < selectedVideo.size(); i++) {
            MediaBean item = selectedVideo.get(i);
            if (item.getImgPath().equals(imppath)) {
                bean = new MediaBean(item.getType(), item.getImgPath(), item.getPlayPath(), item.getDescribe(), item.getToken(), item.getUriOrigin());
                return bean;
            }
        }

        int degree = AndroidUtils.getExifOrientation(imppath);
        File file = mFilePickerView.compressBitmap(imppath, 600, 600, degree);
        String backpath = file.getAbsolutePath();
        bean = new MediaBean(1, backpath);
        return bean;
    }


    /**
     * Matches the play path against each bean's imgPath and copies a match field by field;
     * otherwise it builds a type 2 bean from the origin uri and the play path.
     */
    private MediaBean getMediafromVideo(String playpath, ArrayList<MediaBean> selectedVideo, Uri playUri) {
        MediaBean bean;
        for (int i = 0; i < selectedVideo.size(); i++) {
            MediaBean item = selectedVideo.get(i);
            if (item.getImgPath().equals(playpath)) {

                bean = new MediaBean(item.getType(), item.getImgPath(), item.getPlayPath(), item.getDescribe(), item.getToken(), item.getUriOrigin());
                return bean;

            }
        }

        bean = new MediaBean(2,playUri, playpath, playpath);

        return bean;
    }

    /**
     * Uses the path resolved from the origin uri when one exists; without a uri it falls back to
     * the item's image path.
     */
    private String getVideoPath(MediaItem mediaItem) {
        return mediaItem.getUriOrigin() != null ? mediaItem.getPathOrigin(mContext) : mediaItem.getImagePath();
    }

    /**
     * One bean per path, in the same order, each resolved through getMediafromImg.
     */
    private ArrayList<MediaBean> formPhotoToMedias(ArrayList<MediaBean> selectedMedias, ArrayList<String> selectedPhotos) {
        ArrayList<MediaBean> beans = new ArrayList<>();
        for (int i = 0; i < selectedPhotos.size(); i++) {
            String path = selectedPhotos.get(i);
            MediaBean bean = getMediafromImg(path, selectedMedias);
            beans.add(bean);
        }
        return beans;
    }

    /**
     * Back buttons finish, the upload text opens the picker sheet, and confirm branches on addType
     * and houseId as traced below.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tvUp:
                if (!mFilePickerView.isShowing()) {
                    mFilePickerView.showAtBottom(mTvTitle);
                }
                break;
            case R.id.btnRight:
                if (photoAdapter != null) {
                    saveMediaBean = photoAdapter.getPhotoPaths();
                    // True for every addType except "3"; these types skip the QR check.
                    if ("1".equals(addType) || !"3".equals(addType)) {
                        // Without a house id nothing is uploaded: the adapter's items go back to
                        // the caller under "media" with RESULT_OK.
                        if (!TextUtils.isEmpty(houseId)) {
                            if (saveMediaBean != null && saveMediaBean.size() > 0) {
                                upPicWithDetail(saveMediaBean);
                            } else {
                                // An empty grid still runs the upload path. submitData then sends
                                // "[]" for the entrust key, or an empty string for other keys.
                                upPicWithDetail(null);
                            }
                        } else {
                            Intent intentraw = new Intent();
                            intentraw.putParcelableArrayListExtra("media", saveMediaBean);
                            setResult(RESULT_OK, intentraw);
                            finish();
                        }
                    } else {
                        // Type 3 decodes only the first item's image on a background task, and
                        // uploads only if a QR code is found there.
                        if (saveMediaBean != null && saveMediaBean.size() > 0) {
                            MyAsyncTask mTask = new MyAsyncTask();
                            mTask.execute(saveMediaBean.get(0).getImgPath());
                        } else {
                            upPicWithDetail(null);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Reports whether a QR code was found and stores the decode result and flag in fields. Strings
     * containing "http" are downloaded; anything else is read from disk with a 400 by 400 bound.
     * The bitmap is recycled after decoding, so it must not be used afterwards.
     */
    private boolean decodeImage(String sUrl) {
        Bitmap bitmap;
        if (sUrl.contains("http")) {
            bitmap = getBitmap(sUrl);
        } else {
            bitmap = BitmapUtils.compressBitmap(sUrl, 400, 400);
        }
        result = DecodeImage.handleQRCodeFormBitmap(bitmap);
        if (result == null) {
            isQR = false;
        } else {
            isQR = true;
        }
        if (bitmap != null) {
            bitmap.recycle();
        }
        return isQR;
    }

    /**
     * A blocking download, so it must run off the UI thread, as it does from MyAsyncTask. The
     * connect timeout is 5000 ms. Any status other than 200, or any exception, gives null. The
     * stream is closed and the connection released on every exit.
     */
    public Bitmap getBitmap(String sUrl) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(sUrl);
            conn =
                    (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == 200) {
                InputStream inputStream = conn.getInputStream();
                try {
                    return BitmapFactory.decodeStream(inputStream);
                } finally {
                    inputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Asks for read storage permission first and returns without opening the camera. When
     * permission is granted, the item count is checked against the type's cap before the capture
     * intent starts.
     */
    @Override
    public void onTakePicture() {
        if (Build.VERSION.SDK_INT >= 16 && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                    "请打开读取内存的权限", REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else {
            selectedMedias = photoAdapter.getPhotoPaths();
            ArrayList<String> selectedPhotos = getPhotofromMideo(selectedMedias);

            // This counts every item, videos included, because getPhotofromMideo takes each bean's
            // imgPath. For example, type 21 with 4 items of any kind reaches its cap of 4 and
            // shows the toast.
            int count = selectedPhotos.size();

            int maxSize = MAX_PHOTO_COUNT;
            if ("3".equals(addType) || "4".equals(addType) || "11".equals(addType)) {
                maxSize = MAX_PHOTO_QRCOUNT;
            } else if ("5".equals(addType) || "6".equals(addType)) {
                maxSize = MAX_SEE_COUNT;
            } else if ("7".equals(addType)) {
                maxSize = MAX_PHOTO_CONTRACT;
            } else if ("8".equals(addType) || "9".equals(addType) || "10".equals(addType)) {
                maxSize = MAX_CONTRACT_BACK;
            } else if ("21".equals(addType)) {
                maxSize = MAX_TASK_COUNT;
            }

            if (count >= maxSize) {
                CommonUtils.showToast(mContext, "最多可添加" + maxSize + "张图片！", Toast.LENGTH_SHORT);
            } else {
                Intent intent = mFilePickerView.buildTakePicIntent();
                if (intent != null) {
                    startActivityForResult(intent, 1);
                }
            }
        }
    }

    /**
     * Counts only type 2 items in the adapter. A sixth recording is refused once 5 videos exist,
     * whatever the photo count.
     */
    @Override
    public void onTakeVideo() {
        if (getVideoCount(photoAdapter.getPhotoPaths()) >= MAX_VIDEO_COUNT) {
            CommonUtils.showToast(mContext, "最多可添加5个视频！", Toast.LENGTH_SHORT);
        } else {
            Intent intent = mFilePickerView.buildTakeVideoIntent();
            if (intent != null) {
                startActivityForResult(intent, 2);
            }
        }
    }

    private int getVideoCount(ArrayList<MediaBean> photoPaths) {
        int result = 0;
        for (MediaBean bean : photoPaths) {
            if (bean.getType() == 2) {
                result++;
            }
        }
        return result;
    }


    /**
     * The picker gets the remaining slots: the cap minus the current item count. For example, type
     * 5 with 10 items gives 16 - 10 = 6. With 16 or more items the limit is 0 or below, and a
     * toast shows the cap. Only type 1 offers the camera and videos inside the picker.
     */
    @Override
    public void onFetchPicture() {
        int maxSize = MAX_PHOTO_COUNT;
        if ("3".equals(addType) || "4".equals(addType) || "11".equals(addType)) {
            maxSize = MAX_PHOTO_QRCOUNT;
        } else if ("5".equals(addType) || "6".equals(addType)) {
            maxSize = MAX_SEE_COUNT;
        } else if ("7".equals(addType)) {
            maxSize = MAX_PHOTO_CONTRACT;
        } else if ("8".equals(addType) || "9".equals(addType) || "10".equals(addType)) {
            maxSize = MAX_CONTRACT_BACK;
        } else if ("21".equals(addType)) {
            maxSize = MAX_TASK_COUNT;
        }

        int limit = maxSize;

        if (selectedMedias != null && selectedMedias.size() > 0) {
            limit = limit - selectedMedias.size();
        }

        // The permission check comes after the limit is computed; when permission is missing it
        // only asks, and the user must tap again.
        if (Build.VERSION.SDK_INT >= 16 && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                    "请打开读取内存的权限", REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else if (limit > 0) {
            if ("1".equals(addType)) {
                PhotoPicker.builder().setPhotoCount(limit).setShowCamera(true).setSelected(new ArrayList<>())
                        .setVideo(new ArrayList<>()).start(this);
            } else {
                PhotoPicker.builder().setPhotoCount(limit).setShowCamera(false).setSelected(new ArrayList<>())
                        .start(this);
            }
        } else {
            CommonUtils.showToast(mContext, "最多可添加" + maxSize + "张图片！", Toast.LENGTH_SHORT);
        }
    }


    /**
     * Uses the same cap rule as onFetchPicture but checks no permission and shows no toast: when
     * no slot is left, nothing happens. The history screen receives the remaining count under
     * "count".
     */
    @Override
    public void onFetchHttp() {
        int maxSize = MAX_PHOTO_COUNT;
        if ("3".equals(addType) || "4".equals(addType) || "11".equals(addType)) {
            maxSize = MAX_PHOTO_QRCOUNT;
        } else if ("5".equals(addType) || "6".equals(addType)) {
            maxSize = MAX_SEE_COUNT;
        } else if ("7".equals(addType)) {
            maxSize = MAX_PHOTO_CONTRACT;
        } else if ("8".equals(addType) || "9".equals(addType) || "10".equals(addType)) {
            maxSize = MAX_CONTRACT_BACK;
        } else if ("21".equals(addType)) {
            maxSize = MAX_TASK_COUNT;
        }

        int limit = maxSize;

        if (selectedMedias != null && selectedMedias.size() > 0) {
            limit = maxSize - selectedMedias.size();
        }

        if (limit > 0) {

            Intent intent = new Intent(mContext, ImgsHouseHistoryActivity.class);
            intent.putExtra("count", limit);
            startActivityForResult(intent, IMAGE_CODE_PICS);

        }

    }


    /**
     * Takes imgPath from every bean regardless of type; null or empty input gives an empty list.
     */
    private ArrayList<String> getPhotofromMideo(ArrayList<MediaBean> selectedMedias) {
        ArrayList<String> selectedPhotos = new ArrayList<>();
        if (null != selectedMedias && selectedMedias.size() > 0) {
            for (int i = 0; i < selectedMedias.size(); i++) {
                selectedPhotos.add(selectedMedias.get(i).getImgPath());
            }
        }

        return selectedPhotos;
    }

    /**
     * Opens the same bottom picker sheet as the upload text, unless it is already showing.
     */
    @Override
    public void onSelector() {
        if (!mFilePickerView.isShowing()) {
            mFilePickerView.showAtBottom(mTvTitle);
        }
    }

    /**
     * Removes the bean from the adapter's current list and shows the empty-state layout once
     * nothing is left.
     */
    @Override
    public void onDelete(MediaBean bean) {
        selectedMedias = photoAdapter.getPhotoPaths();
        if (selectedMedias.contains(bean)) {
            selectedMedias.remove(bean);
        }
        if (selectedMedias.size() == 0) {
            mLayDefault.setVisibility(View.VISIBLE);
        }
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void itemClick(int position) {
        // The bounds check keeps a stale position from reaching get; such a tap falls to the
        // picture branch.
        if (position < selectedMedias.size() && selectedMedias.get(position).getType() == 2) {
            //展示视频
            String path = selectedMedias.get(position).getPlayPath();
            // Local paths are wrapped through the FileProvider authority made of the package name
            // plus ".fileprovider", and read permission goes to the player. Paths containing
            // "http" are passed as parsed. A missing player shows a toast instead of crashing.
            Uri uri = Uri.parse(path);
            if (!path.contains("http")) {
                uri = FileProvider.getUriForFile(mContext, getPackageName() + ".fileprovider", new File(path));
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "video/mp4");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                CommonUtils.showToast(mContext, "没有可以播放视频的应用", Toast.LENGTH_SHORT);
            }
        } else if (containPic(selectedMedias)) {
            Intent intent = new Intent(mContext, GalleryActivity.class);
            intent.putExtra("data", formList(selectedMedias));
            intent.putExtra("index", position);
            intent.putExtra("type", 1);

            // When any type 1 item exists, the paged viewer opens with the full list, videos
            // included, and the tapped position under the key "0".
            startActivity(new Intent(this, PhotoVideoPageActivity.class).putParcelableArrayListExtra("data", selectedMedias).putExtra("0", position));

        }
    }

    /**
     * True as soon as one type 1 bean is found; an empty list gives false.
     */
    private boolean containPic(ArrayList<MediaBean> selectedMedias) {
        boolean result = false;
        for (int i = 0; i < selectedMedias.size(); i++) {
            if (selectedMedias.get(i).getType() == 1) return true;
        }
        return result;
    }

    /**
     * Keeps only the image paths of type 1 beans, in list order.
     */
    private ArrayList<String> formList(ArrayList<MediaBean> selectedMedias) {
        ArrayList<String> tmp_array = new ArrayList<>();
        for (MediaBean bean : selectedMedias) {
            if (bean.getType() == 1) {
                tmp_array.add(bean.getImgPath());
            }
        }
        return tmp_array;
    }

    /**
     * Dismissing here keeps a rationale dialog from outliving the activity's window.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * 请求权限
     */
    protected void requestPermission(final String permission, String rationale, final int requestCode) {
        // When the system says a rationale should be shown, a dialog explains first and the
        // request happens only on confirm; cancel just closes it. Otherwise the system prompt
        // appears at once. The outcome is delivered with requestCode.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            showAlertDialog("获取权限", rationale,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(UploadHouseFilesActivity.this, new String[]{permission}, requestCode);
                        }
                    }, "确定", null, "取消");
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }


    /**
     * 显示提示对话框
     */
    protected void showAlertDialog(@Nullable String title, @Nullable String message,
                                   @Nullable DialogInterface.OnClickListener onPositiveButtonClickListener,
                                   @NonNull String positiveText,
                                   @Nullable DialogInterface.OnClickListener onNegativeButtonClickListener,
                                   @NonNull String negativeText) {
        // The shown dialog is kept in mAlertDialog so onStop can dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
        mAlertDialog = builder.show();
    }

    /**
     * 上传图片后提交
     */
    private void upPicWithDetail(final ArrayList<MediaBean> saveMediaBean) {
        // The non-cancellable wait dialog stays until submitData's success callback dismisses it.
        // Each call makes a new single-thread executor for one task; shutdown lets that task
        // finish and then ends the thread.
        showWaitDialog(getResources().getString(R.string.submiting_msg), false, null);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new UploadPictureRunnable(saveMediaBean));
        executor.shutdown();
    }

    @Override
    public void run() {

    }

    /**
     * Runs on the executor thread. Items with a non-empty path not containing "http" are uploaded
     * as type "1" to the image endpoint, and the callback appends the first result map's "data"
     * value. Items with an empty path or a URL reuse their stored token. The handler is messaged
     * after the loop.
     */
    private class UploadPictureRunnable implements Runnable {
        private ArrayList<MediaBean> qrData = null;

        private UploadPictureRunnable(ArrayList<MediaBean> qrBean) {
            this.qrData = qrBean;
        }

        @Override
        public void run() {
            // A new list on each run, so tokens from an earlier confirm are not carried over.
            qrList = new ArrayList<>();
            if (qrData != null && qrData.size() > 0) {
                for (int i = 0; i < qrData.size(); i++) {
                    if (!TextUtils.isEmpty(qrData.get(i).getImgPath()) && !qrData.get(i).getImgPath().contains("http"))
                    {
                        uploadPictureWithDialog("/files/image/upload", "1", "", new File(qrData.get(i).getImgPath()), new UnpagedReqCallback() {

                            @Override
                            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                if (!result.isEmpty()) {
                                    Map<String, String> map = result.get(0);
                                    qrList.add(map.get("data"));
                                }
                            }
                        }, false);
                    } else {
                        qrList.add(qrData.get(i).getToken());
                    }
                }
            }
            // The value 1 is not read: any message makes the handler call submitData.
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * doInBackground runs decodeImage on a worker thread and returns null. onPostExecute runs on
     * the UI thread and branches on the isQR field. A found code then continues like confirm does
     * for other types. Otherwise a one-button alert asks for a correct QR image and the screen
     * stays open.
     */
    public class MyAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (isQR) {

                if (!TextUtils.isEmpty(houseId)) {
                    upPicWithDetail(saveMediaBean);
                } else {
                    Intent intentraw = new Intent();
                    intentraw.putParcelableArrayListExtra("media", saveMediaBean);
                    setResult(RESULT_OK, intentraw);
                    finish();
                }
            } else {
                String[] btnarr_fe = {"确定"};
                DialogMaker.showCommonAlertDialog(mContext, "请选择正确的产权核验二维码", "",
                        btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(final Dialog dialog, int position, Object tag) {
                            }

                            @Override
                            public void onCancelDialog(final Dialog dialog, Object tag) {

                            }
                        }, true, true, null);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            decodeImage(params[0]);
            return null;
        }
    }

    /**
     * For the "entrust_pics" key all tokens are sent as a JSON array, for example ["a","b"]. Other
     * keys send only the first token, or an empty string when there is none. On success the wait
     * dialog closes and the screen finishes with RESULT_OK and no data.
     */
    private void submitData(ArrayList<String> qrList) {
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        if (api_key.equals("entrust_pics")) {
            params.put(api_key, new Gson().toJson(qrList));
        } else {
            if (qrList != null && qrList.size() > 0) {
                params.put(api_key, qrList.get(0));
            } else {
                params.put(api_key, "");
            }
        }

        doPostRequest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                setResult(RESULT_OK);
                finish();
            }
        });

    }

}
