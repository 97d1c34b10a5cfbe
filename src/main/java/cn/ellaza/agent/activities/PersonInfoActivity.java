/*
 * Shows the member's profile: it fetches the member record, fills the header, job and optional
 * detail sections from it, and lets the user change the avatar or open edit screens. The avatar
 * flow chains activity results: camera (request 1) or gallery (request 2) feeds a crop (request
 * 3), whose bitmap is saved to a file and uploaded from a single-thread executor. The returned
 * path then goes through mHandler on the main thread to the member-edit request. The edit and
 * introduction screens coming back with RESULT_OK trigger a fresh getData, scrolling fades the
 * title bar in, and long service text is cut to two lines with a tap toggle.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.PersonInfoBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.ObservableScrollView;
import cn.ellaza.agent.views.SearchPopupWindow;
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

public class PersonInfoActivity extends BaseActivity
        implements View.OnClickListener, Runnable, UIImagePickerView.OnActionListener {


    /**
     * Request codes for the introduction and edit screens; onActivityResult reloads the profile
     * when either returns RESULT_OK. Their values stay clear of the codes 1, 2 and 3 used by the
     * camera, gallery and crop steps.
     */
    public static final int REQUEST_INTRDUCE = 0X96;
    public static final int REQUEST_EDIT = 0X98;
    /**
     * 0X7A is also the what-code mHandler uses to collapse tvJobTowards.
     */
    public static final int REQUEST_TOWRADS = 0X7A;

    /**
     * Handler message that sends the uploaded picture path on to submit; 0X110 is 272, distinct
     * from 0X7A.
     */
    private static final int UPLOAD_PICTURE = 0X110;
    /**
     * Popup entries in position order: 0 opens the profile editor and 1 opens the phone-change
     * screen, matching the switch in onItemMore.
     */
    private static final String[] DATA_MORE = new String[]{"编辑个人资料", "更换手机号"};

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.real_sex)
    RelativeLayout realSex;
    @Bind(R.id.iv_sex)
    ImageView ivSex;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.tv_job_time)
    TextView tvJobTime;
    @Bind(R.id.tv_job_no)
    TextView tvJobNo;
    @Bind(R.id.tv_job_phone)
    TextView tvJobPhone;
    @Bind(R.id.tv_job_depart)
    TextView tvJobDepart;
    @Bind(R.id.tv_job_title)
    TextView tvJobTitle;
    @Bind(R.id.tv_job_towards)
    TextView tvJobTowards;
    @Bind(R.id.tv_edit_info)
    TextView tvEditInfo;
    @Bind(R.id.tv_cards)
    TextView tvCards;
    @Bind(R.id.ll_cards)
    LinearLayout llCards;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_nation)
    TextView tvNation;
    @Bind(R.id.tv_political)
    TextView tvPolitical;
    @Bind(R.id.tv_marriage)
    TextView tvMarriage;
    @Bind(R.id.tv_education)
    TextView tvEducation;
    @Bind(R.id.tv_school)
    TextView tvSchool;
    @Bind(R.id.tv_school_time)
    TextView tvSchoolTime;
    @Bind(R.id.ll_more_layout)
    LinearLayout llMoreLayout;
    @Bind(R.id.scorllview)
    ObservableScrollView scorllview;
    @Bind(R.id.rela_title)
    RelativeLayout relaTitle;
    @Bind(R.id.ll_nohead_layout)
    LinearLayout llNoheadLayout;
    @Bind(R.id.ll_birthday)
    LinearLayout llBirthday;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.ll_nation)
    LinearLayout llNation;
    @Bind(R.id.ll_political)
    LinearLayout llPolitical;
    @Bind(R.id.ll_marriage)
    LinearLayout llMarriage;
    @Bind(R.id.ll_education)
    LinearLayout llEducation;
    @Bind(R.id.ll_school)
    LinearLayout llSchool;
    @Bind(R.id.ll_school_time)
    LinearLayout llSchoolTime;
    @Bind(R.id.ll_info)
    LinearLayout llInfo;

    /**
     * Scroll thresholds in pixels, set in innitviews from 205 dp and 150 dp: at or past mHeight
     * the title bar is opaque, at or below mHeight1 it is transparent.
     */
    private int mHeight = 0;
    private int mHeight1 = 0;
    /**
     * Picker for camera or gallery; this activity is its listener, so onTakePicture and
     * onFetchPicture start requests 1 and 2.
     */
    private UIImagePickerView mImagePickView = null;
    private SearchPopupWindow morePopupWindow;
    /**
     * Path of the camera file, then of the cropped JPEG; the upload reads it, and submit's success
     * handler shows it in both avatar views.
     */
    private String picPath = "";

    /**
     * maxLength is the character offset where the second line of tvJobTowards ends. globCount
     * limits the collapse to the first layout pass with more than two lines after each load. towardsClick is set
     * only for such text. click is true while the full text is shown.
     */
    private int maxLength = 0;
    private int globCount = 0;
    private boolean towardsClick = false;
    private boolean click = false;
    /**
     * Mobile number taken through AndroidUtils.getText in getData and passed to the phone-change
     * screen; that popup entry does nothing while it is empty.
     */
    private String phoneStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_person_info_layout);
        // Binding must come after setContentView, since the lookups search the inflated layout,
        // and before innitviews, which dereferences the bound fields.
        ButterKnife.bind(this);

        innitviews();

        // initData shows a loading dialog and starts the profile request; the views are filled
        // later, in the request callback.
        initData();
    }

    /**
     * Attaches click handling, the image picker, the scroll fade of the title bar and the line
     * check on tvJobTowards; it runs once, from onCreate.
     */
    private void innitviews() {

        tvTitleName.setText("个人资料");

        tvTitleRight.setVisibility(View.VISIBLE);

        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);

        tvEditInfo.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        llNoheadLayout.setOnClickListener(this);
        tvIntroduce.setOnClickListener(this);
        tvJobTowards.setOnClickListener(this);

        mImagePickView = new UIImagePickerView(mContext);
        mImagePickView.setOnActionListener(this);

        mHeight = DisplayUtil.dip2px(mContext, 205);
        mHeight1 = DisplayUtil.dip2px(mContext, 150);

        scorllview.setOnObservableScrollViewListener(new ObservableScrollView.OnObservableScrollViewListener() {
            @Override
            public void onObservableScrollViewListener(int l, int t, int oldl, int oldt) {
                // Only the alpha changes; the color stays 0x20, 0xc0, 0x63 in all three branches.
                // Where the thresholds come out as 205 and 150 pixels, t = 180 gives 180 / 205 =
                // 0.878 and alpha 223, and the first offset past 150, t = 151, already gives 187.
                if (t <= mHeight1) {
                    relaTitle.setBackgroundColor(Color.argb(0, 0x20, 0xc0,
                            0x63));
                } else if (t > mHeight1 && t < mHeight) {
                    float scale = (float) t / mHeight;
                    float alpha = (255 * scale);
                    // 这里是层动效果的重点
                    relaTitle.setBackgroundColor(Color.argb((int) alpha, 0x20,
                            0xc0, 0x63));
                } else {

                    relaTitle.setBackgroundColor(Color.argb(255, 0x20, 0xc0,
                            0x63));
                }
            }
        });

        // Fires on every layout pass of the whole tree, not only when tvJobTowards changes; passes
        // after the first qualifying one still raise globCount but change nothing, so the expanded
        // text, which is also over two lines, is not cut again.
        ViewTreeObserver vto = tvJobTowards.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Layout layout = tvJobTowards.getLayout();

                if (layout.getLineCount() > 2) {
                    globCount++;
                    if (globCount == 1) {
                        towardsClick = true;
                        // With a second line ending at offset 40, maxLength is 40 and the
                        // collapsed text keeps the first 37 characters.
                        maxLength = layout.getLineEnd(1);
                        mHandler.sendEmptyMessage(0X7A);
                    }

                }
            }
        });

    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        getData();
    }

    @Override
    public void onBackPressed() {
        // Both back paths, this and the title-bar back button, report RESULT_OK to the screen that
        // started this one.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_title_right:
                showMorePopupWindow();
                break;
            //头像
            case R.id.iv_head:
            case R.id.ll_nohead_layout:
                if (!mImagePickView.isShowing()) {
                    mImagePickView.showAtBottom(tvTitleName);
                }
                break;
            case R.id.tv_introduce:
                // The tag is "1" only when the member has no introduction, so the tap opens the
                // writer screen just for the placeholder prompt; for a tag of "" or a null tag
                // (which String.valueOf turns into "null") nothing happens.
                String tag = String.valueOf(tvIntroduce.getTag());
                if (!TextUtils.isEmpty(tag) && "1".equals(tag)) {
                    startActivityForResult(new Intent(mContext, ContractNewFollowWriteActivity.class)
                            .putExtra("type", "21").putExtra("key", "remark"), REQUEST_INTRDUCE);
                }
                break;
            case R.id.tv_job_towards:
                // Toggles only when the loaded text ran past two lines. click is false in the
                // collapsed state, so the first tap shows the full text with a blue [收起] suffix
                // and the next cuts it back to maxLength - 3 characters plus [更多], the same form
                // mHandler first applies.
                if (towardsClick) {
                    if (click) {
                        click = false;
                        String str = infoBean.getService_name().substring(0, maxLength - 3) + "<font color=#007cfb>[更多]</font>";
                        tvJobTowards.setText(Html.fromHtml(str));

                    } else {
                        click = true;
                        String str = infoBean.getService_name() + "<font color=#007cfb>[收起]</font>";
                        tvJobTowards.setText(Html.fromHtml(str));
                    }
                }
                break;
            case R.id.tv_edit_info:
                // The editor opens only after a profile has loaded, receiving the whole bean under
                // "data"; its RESULT_OK return reloads through REQUEST_EDIT.
                if (infoBean != null) {
                    startActivityForResult(new Intent(mContext, PersonInfoEditActivity.class)
                            .putExtra("data", infoBean), REQUEST_EDIT);
                }
                break;
        }
    }

    /**
     * Last profile parsed from the server; null until the first successful getData, and replaced
     * on each reload.
     */
    private PersonInfoBean infoBean;

    /**
     * Fetches the member profile with no parameters and fills the views from it; it runs on open
     * and again after the edit or introduction screen returns RESULT_OK.
     */
    private void getData() {
        doGetReqest("PersonalData/getMemberData", null, new UnpagedReqStringCallback() {


            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // An empty body leaves the previous views and infoBean as they were.
                if (!TextUtils.isEmpty(responseString)) {

                    infoBean = new Gson().fromJson(responseString, PersonInfoBean.class);
                    tvName.setText(infoBean.getNickname());
                    UserAccountUtils.saveNickName(mContext, infoBean.getNickname());
                    phoneStr = AndroidUtils.getText(infoBean.getMobile());
                    // With a head link, the placeholder is hidden, the link is saved for the
                    // account and loaded into both the round avatar and the background, each
                    // falling back to bg_member_data; with none, the placeholder is shown instead.
                    if (!TextUtils.isEmpty(infoBean.getHead_link())) {
                        llNoheadLayout.setVisibility(View.GONE);
                        UserAccountUtils.saveHeadImg(mContext, infoBean.getHead_link());
                        SundryUtils.setImageToImageViewWithOutAddr(mContext, infoBean.getHead_link(), ivHead, R.mipmap.bg_member_data);
                        SundryUtils.setImageToImageViewWithOutAddr(mContext, infoBean.getHead_link(), ivHeadBg, R.mipmap.bg_member_data);
                    } else {
                        llNoheadLayout.setVisibility(View.VISIBLE);
                    }
                    // Only the code "2" picks the female icon; any other value, null included,
                    // gets the male icon.
                    if ("2".equals(infoBean.getSex())) {
                        ivSex.setImageResource(R.mipmap.ic_member_data_label_female);
                    } else {
                        ivSex.setImageResource(R.mipmap.ic_member_data_label_male);
                    }
                    //简介
                    if (!TextUtils.isEmpty(infoBean.getRemark())) {
                        tvIntroduce.setText(infoBean.getRemark());
                        tvIntroduce.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvIntroduce.setTag("");
                    } else {
                        tvIntroduce.setText("快来介绍一下自己吧！");
                        tvIntroduce.setTextColor(getResources().getColor(R.color.new_blue_007cfb));
                        tvIntroduce.setTag("1");
                    }

                    //职业信息
                    if (!TextUtils.isEmpty(infoBean.getEntry_time()) && !"0".equals(infoBean.getEntry_time())) {
                        tvJobTime.setText(AndroidUtils.getTimeFormat1(Long.parseLong(infoBean.getEntry_time())));
                    }
                    tvJobNo.setText(infoBean.getStaff_no());
                    tvJobPhone.setText(AndroidUtils.getPhonePassText(infoBean.getMobile()));
                    tvJobDepart.setText(infoBean.getOrg_name());
                    tvJobTitle.setText(infoBean.getJob_name());
                    // Resets the collapse state before the new text is set, so the next layout
                    // pass with more than two lines cuts it again.
                    globCount = 0;
                    towardsClick = false;
                    click = false;
                    tvJobTowards.setText(infoBean.getService_name());

                    if (!TextUtils.isEmpty(infoBean.getCard())) {
                        tvCards.setText(AndroidUtils.getCardsPassText(infoBean.getCard()));
                        llCards.setVisibility(View.VISIBLE);
                    } else {
                        llCards.setVisibility(View.GONE);
                    }

                    // count tallies the eight optional detail rows below that end up shown; if it
                    // stays 0, the whole llInfo block is hidden. With only nation and school set,
                    // count is 2 and llInfo is visible.
                    int count = 0;

                    // Like the entry time, this date and the graduate time treat "0" the same as
                    // empty before parsing as a long.
                    if (!TextUtils.isEmpty(infoBean.getBirthday()) && !"0".equals(infoBean.getBirthday())) {
                        count++;
                        llBirthday.setVisibility(View.VISIBLE);
                        tvBirthday.setText(AndroidUtils.getTimeFormat1(Long.parseLong(infoBean.getBirthday())));
                    } else {
                        llBirthday.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(infoBean.getNative_place())) {
                        count++;
                        tvAddress.setText(infoBean.getNative_place());
                        llAddress.setVisibility(View.VISIBLE);
                    } else {
                        llAddress.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(infoBean.getNation())) {
                        count++;
                        tvNation.setText(infoBean.getNation());
                        llNation.setVisibility(View.VISIBLE);
                    } else {
                        llNation.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(infoBean.getPolitical_status_text())) {
                        count++;
                        tvPolitical.setText(infoBean.getPolitical_status_text());
                        llPolitical.setVisibility(View.VISIBLE);
                    } else {
                        llPolitical.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(infoBean.getMarital_status_text())) {
                        count++;
                        tvMarriage.setText(infoBean.getMarital_status_text());
                        llMarriage.setVisibility(View.VISIBLE);
                    } else {
                        llMarriage.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(infoBean.getEducation_text())) {
                        count++;
                        tvEducation.setText(infoBean.getEducation_text());
                        llEducation.setVisibility(View.VISIBLE);
                    } else {
                        llEducation.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(infoBean.getGraduate_school())) {

                        count++;
                        tvSchool.setText(infoBean.getGraduate_school());
                        llSchool.setVisibility(View.VISIBLE);
                    } else {
                        llSchool.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(infoBean.getGraduate_time()) && !"0".equals(infoBean.getGraduate_time())) {
                        count++;
                        tvSchoolTime.setText(AndroidUtils.getTimeFormat1(Long.parseLong(infoBean.getGraduate_time())));
                        llSchoolTime.setVisibility(View.VISIBLE);
                    } else {
                        llSchoolTime.setVisibility(View.GONE);
                    }

                    if (count == 0) {
                        llInfo.setVisibility(View.GONE);
                    } else {
                        llInfo.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, java.lang.Throwable throwable) {
                dismissDialog();

            }
        });
    }


    /**
     * Created on first use with a width of 95 dp and the DATA_MORE items, then reused and dropped
     * below the right title button on each tap.
     */
    private void showMorePopupWindow() {
        if (morePopupWindow == null) {
            morePopupWindow = new SearchPopupWindow(mContext, DisplayUtil.dip2px(mContext, 95),
                    DATA_MORE, onItemMore);
        }
        morePopupWindow.showAsDropDown(tvTitleRight);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 1 and 2 both lead to the crop, request 3, whose result is saved and uploaded; a
        // result code other than RESULT_OK, or a missing file or intent, ends the chain at that
        // step.
        switch (requestCode) {
            case 1:
                //拍照返回的照片处理
                if (resultCode == RESULT_OK
                        && mImagePickView.getmCameraFile() != null
                        && mImagePickView.getmCameraFile().exists()) {
                    // The camera writes into the picker's file, so its path becomes picPath before
                    // cropping; setPicToView later replaces it with the cropped JPEG's path.
                    picPath = mImagePickView.getmCameraFile().getAbsolutePath();
                    File temp = new File(picPath);

                    startPhotoZoom(Uri.fromFile(temp));

                }
                break;
            case 2:
                //选择相册照片处理
                if (resultCode == RESULT_OK
                        && null != data
                        ) {
                    Uri uri = data.getData();
                    startPhotoZoom(uri);
                }
                break;
            case 3:
                Log.e("bitmap", "会报NullException");
                if (resultCode == RESULT_OK
                        && null != data
                        ) {
                    Log.e("bitmap", "会报NullException");
                    setPicToView(data);
                }
                break;
            // The introduction and edit screens report changes with RESULT_OK; the profile is then
            // fetched again behind a wait dialog.
            case REQUEST_INTRDUCE:
            case REQUEST_EDIT:
                if (resultCode == RESULT_OK) {
                    showWaitDialog("", false, null);
                    getData();
                }
                break;
        }
    }

    /**
     * Reads the bitmap from the "data" extra, since the crop asked for return-data. It writes the
     * bitmap as JPEG at quality 90 to a millisecond-named file in the app's external "camera"
     * folder, then uploads it. Write errors are printed and skip the upload.
     */
    private void setPicToView(Intent picdata) {

        Bundle bundle = picdata.getExtras();
        if (bundle != null) {
            Bitmap photo = bundle.getParcelable("data");
            if (photo == null) return;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 90, baos);  //质量压缩方法
            byte[] b = baos.toByteArray();

            File userHeadFile = new File(mContext.getExternalFilesDir("camera"),
                    String.format("%s.jpg", System.currentTimeMillis()));
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(userHeadFile);
                fos.write(b);
                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (!TextUtils.isEmpty(userHeadFile.getAbsolutePath())) {
                picPath = userHeadFile.getAbsolutePath();
                showWaitDialog("", false, null);
                upload();
            }
        }
    }

    /**
     * Asks an activity handling com.android.camera.action.CROP for a 2:1 crop scaled to 400 by 200
     * pixels and returned as a bitmap in the result's "data" extra; the result comes back as
     * request 3.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
//裁剪
        intent.putExtra("circleCrop", "true");
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 200);
        //是否返回bitmap对象
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }


    @Override
    public void onTakePicture() {
        // The picker builds the camera or gallery intent; when it returns null, no request is
        // started.
        Intent intent = mImagePickView.buildTakePicIntent();
        if (intent != null)
            startActivityForResult(intent, 1);
    }

    @Override
    public void onFetchPicture() {
        Intent intent = mImagePickView.buildFetchPicIntent();
        if (intent != null)
            startActivityForResult(intent, 2);
    }

    /**
     * Created with the activity on the main thread and bound to its looper, so both messages run
     * there: 0X7A applies the collapsed [更多] text and UPLOAD_PICTURE passes the uploaded path to
     * submit.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0X7A:
                    // maxLength - 3 drops the last three characters of the second line before the
                    // blue [更多] link is appended, and Html.fromHtml renders the font tag as color.
                    String str = infoBean.getService_name().substring(0, maxLength - 3) + "<font color=#007cfb>[更多]</font>";
                    tvJobTowards.setText(Html.fromHtml(str));

                    break;
                case UPLOAD_PICTURE:
                    submit(picPathList);
                    break;
            }
        }
    };


    /**
     * Each call starts a new single-thread executor that runs one UploadPictureRunnable, keeping
     * the file upload off the calling thread.
     */
    private void upload() {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        pool.submit(new UploadPictureRunnable());
    }

    /**
     * Server path of the uploaded picture; the upload callback clears it and stores the first
     * returned entry, so it holds one path after each successful upload.
     */
    private final ArrayList<String> picPathList = new ArrayList<>();

    /**
     * Sends the first path as "head" to the member-edit endpoint, or no parameters for an empty
     * list. On success it shows the server's message and loads the local picPath into both avatar
     * views with the icon_face_defualt fallback.
     */
    private void submit(ArrayList<String> picPathList) {
        Map<String, String> reqParam = new HashMap<String, String>();
        if (!picPathList.isEmpty())
            reqParam.put("head", picPathList.get(0));

        doPostRequest("PersonalData/editMemberData", reqParam, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String responseString) {
                ResultBean resultBean = new Gson().fromJson(responseString, ResultBean.class);
                CommonUtils.showToast(mContext, resultBean.getMsg(), Toast.LENGTH_SHORT);
                SundryUtils.setImageToImageViewWithOutAddr(mContext, picPath, ivHead, R.mipmap.icon_face_defualt);
                SundryUtils.setImageToImageViewWithOutAddr(mContext, picPath, ivHeadBg, R.mipmap.icon_face_defualt);


            }

        });

    }

    @Override
    public void run() {

    }

    /**
     * Uploads picPath to /files/image/upload and, when the response list is non-empty, stores the
     * "data" value of its first entry and messages mHandler to submit it; an empty response list
     * sends no message. With picPath empty it messages mHandler at once, and submit then uses
     * whatever picPathList already holds.
     */
    private class UploadPictureRunnable implements Runnable {

        @Override
        public void run() {
            // 上传图片
            if (!TextUtils.isEmpty(picPath)) {
                uploadPictureWithDialog(
                        "/files/image/upload", "1",
                        "", new File(picPath), new UnpagedReqCallback() {
                            @Override
                            public void onSuccess(Context context, int statusCode,
                                                  String codeMsg, List<Map<String, String>> dataList) {
                                if (!dataList.isEmpty()) {
                                    picPathList.clear();
                                    Map<String, String> dataMap = dataList.get(0);
                                    picPathList.add(dataMap.get("data"));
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
     * Handles the title-bar popup: it closes the popup first, then position 0 opens the profile
     * editor under REQUEST_EDIT, like tvEditInfo, and position 1 opens the phone-change screen,
     * which is started without a result code and so triggers no reload.
     */
    AdapterView.OnItemClickListener onItemMore = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            morePopupWindow.dismiss();
            switch (position) {
                case 0:
                    if (infoBean != null) {
                        startActivityForResult(new Intent(mContext, PersonInfoEditActivity.class)
                                .putExtra("data", infoBean), REQUEST_EDIT);
                    }
                    break;
                case 1:
                    if (!TextUtils.isEmpty(phoneStr)) {
                        startActivity(new Intent(mContext, PersonalInfoPhoneActivity.class)
                                .putExtra("phone", phoneStr));

                    }
                    break;
            }
        }
    };

}
