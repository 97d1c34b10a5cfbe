/*
 * Screen for submitting a make-up clock-in report: the user picks a date, then a shift for that
 * date, writes a reason and may attach one picture. Picking a date stores it in timeStart as epoch
 * seconds and fetches that day's shifts from Attend/shift into pickLists. Those shifts feed the
 * shift wheel, which sets timeShift. The reason and the picture come back through onActivityResult
 * from other activities. Submitting validates the three shown fields and uploads the picture on a
 * worker thread if one was chosen; the main-thread handler then calls saveData, which posts
 * everything to Attend/addCard.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.beans.UpBackBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.UIDatePickerAttendLeaveView;
import cn.ellaza.agent.views.UIWheelNewView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 描述：补卡申请添加页面
 */
public class ReClockAddActivity extends BaseActivity implements View.OnClickListener,Runnable{


    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_checkqr_num)
    TextView tvCheckqrNum;
    @Bind(R.id.iv_checkqr)
    ImageView ivCheckqr;
    @Bind(R.id.rela_checkqr)
    RelativeLayout relaCheckqr;
    @Bind(R.id.ll_checkqr)
    LinearLayout llCheckqr;
    @Bind(R.id.tv_reson)
    TextView tvReson;



    /**
     * Server hash of the uploaded picture. The upload callback writes it and the handler reads it
     * when INT_UP arrives; it stays null when nothing was uploaded.
     */
    private UpBackBean album_img;
    /**
     * Value sent as the pic parameter: the hash from saveData's argument, or an empty string.
     */
    private String pics;
    /**
     * Local path or URL of the first chosen media item. Empty means no picture, which makes submit
     * skip the upload.
     */
    private String upPicPath = "";
    /**
     * Chosen date as epoch seconds in string form. It is empty until a date is picked, and the
     * shift picker refuses to open until then.
     */
    private String timeStart;
    /**
     * Id of the chosen shift, reset to empty whenever a new date's shifts load.
     */
    private String timeShift;
    /**
     * Reason text returned from AttendanceAddActivity and sent as the message parameter.
     */
    private String upReason;



    private UIDatePickerAttendLeaveView datePickView = null;
    private List<DefaultPickBean> pickLists;
    private UIWheelNewView pickView = null;

    /**
     * Request codes that tell the two onActivityResult cases apart; only their distinctness
     * matters.
     */
    public static final int REQUEST_RESON = 0x28f;
    public static final int REQUEST_PIC = 0x38;

    /**
     * Message what value that tells the handler the upload step has ended.
     */
    public static final int INT_UP = 1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reclock_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    /**
     * Wires the click listeners and title texts, and makes tv_title_right the visible submit
     * button. Both pickers are created once here so onClick can reuse them.
     */
    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvTitleName.setText("申请报备");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("提交");
        tvTime.setOnClickListener(this);
        tvNumber.setOnClickListener(this);
        llCheckqr.setOnClickListener(this);
        tvReson.setOnClickListener(this);
        initTimePicker();
        initShiftPicker();
        tvTitleName.post(this);
    }

    /**
     * pickLists is created here and handed to the wheel. getClockList later clears and refills
     * this same list and also passes it through setNewData.
     */
    private void initShiftPicker() {
        pickLists = new ArrayList<>();
        pickView = new UIWheelNewView(mContext,pickLists,tvNumber,false);
        pickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean result, UIWheelNewView view, View showview) {
                // The title shows the shift to the user, while the id goes into timeShift for
                // submission.
                tvNumber.setText(result.getTitle());
                timeShift = result.getId();
            }

            @Override
            public void clearData() {
                // Clearing the selection empties both the text, which isFinishForm checks, and
                // timeShift.
                tvNumber.setText("");
                timeShift = "";
            }
        });
    }

    @Override
    public void initData() {

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;

            // Validates first. With a picture, the upload path submits later through the handler;
            // without one, the form is submitted at once with an empty pic.
            case R.id.tv_title_right:
                if (isFinishForm()) {
                    if (!TextUtils.isEmpty(upPicPath)){
                        upload(upPicPath);
                    } else {
                        showPostDialog("",false);
                        saveData(null);
                    }
                }
                break;

            case R.id.tv_time:
                // The isShowing guard keeps a second tap from showing the popup again while it is
                // open.
                if(!datePickView.isShowing()){
                    datePickView.showAtBottom(tvTime);
                }
                break;


            case R.id.tv_reson:
                // Passing the current text as cont lets the reason screen open with what was
                // already written.
                String content = tvReson.getText().toString();
                Intent intent = new Intent(mContext, AttendanceAddActivity.class);
                intent.putExtra("type","2");
                if(!TextUtils.isEmpty(content)){
                    intent.putExtra("cont",content);
                }
                startActivityForResult(intent,REQUEST_RESON);
                break;

            case  R.id.tv_number:
                // Shifts depend on the date, so the wheel opens only after a date is picked and a
                // non-empty shift list has arrived for it.
                if (TextUtils.isEmpty(timeStart)) {
                    CommonUtils.showToast(mContext, "请先选择日期", Toast.LENGTH_SHORT);
                } else {
                    if (pickLists == null || pickLists.isEmpty()) {
                        CommonUtils.showToast(mContext, "选择的日期不支持报备，请重新选择！", Toast.LENGTH_SHORT);
                    } else {
                        if (!pickView.isShowing()) {
                            pickView.showAtBottom(tvTime);
                        }
                    }
                }
                break;

            case R.id.ll_checkqr:
                // The tag holds the previously chosen media list. When present, it is passed back
                // as data so the picker starts from the current selection.
                if (llCheckqr.getTag() == null) {
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                            .putExtra("addType", "4"), REQUEST_PIC);
                } else {
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) llCheckqr.getTag();
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                            .putExtra("addType", "4")
                            .putExtra("data", mediaBeans), REQUEST_PIC);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Checks date, shift and reason in that order and toasts only the first one missing. Returns
     * true only when all three displayed texts are non-empty; it does not check timeStart,
     * timeShift or upReason.
     */
    private boolean isFinishForm() {
        boolean checkFlag = false;
        String stardate = tvTime.getText().toString();
        if (TextUtils.isEmpty(stardate)) {
            CommonUtils.showToast(mContext, "请选择日期", Toast.LENGTH_SHORT);
        } else {
            String tvnum = tvNumber.getText().toString();
            if (TextUtils.isEmpty(tvnum)) {
                CommonUtils.showToast(mContext, "请选择报备班次", Toast.LENGTH_SHORT);
            } else {
                String strReson = tvReson.getText().toString();
                if (TextUtils.isEmpty(strReson)) {
                    CommonUtils.showToast(mContext, "请输入报备原因", Toast.LENGTH_SHORT);
                } else {
                    checkFlag = true;
                }
            }
        }
        return checkFlag;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Each case acts only when data carries its expected extra, so
        // a null data intent leaves the form unchanged.
        switch (requestCode) {
            case REQUEST_RESON:
                if(data!= null && data.hasExtra("data")){
                    String content = data.getStringExtra("data");
                    tvReson.setText(content);
                    upReason = content;
                }
                break;
            case REQUEST_PIC:
                if (data != null && data.hasExtra("media")) {
                    ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                    // Only the first item is shown and uploaded. An empty list resets the picture
                    // state and shows the count text again.
                    if (datas != null && datas.size() > 0) {
                        llCheckqr.setTag(datas);
                        tvCheckqrNum.setVisibility(View.GONE);
                        relaCheckqr.setVisibility(View.VISIBLE);

                        final MediaBean bean = datas.get(0);
                        upPicPath = bean.getImgPath();
                        // Paths containing http load as URLs and anything else as a local file;
                        // both fall back to default_bg_house.
                        if(bean.getImgPath().contains("http")){
                            Glide.with(mContext).load(bean.getImgPath()).fallback(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house).into(ivCheckqr);
                        }else {
                            Glide.with(mContext).load(new File(bean.getImgPath())).fallback(R.drawable.default_bg_house)
                                    .error(R.drawable.default_bg_house).into(ivCheckqr);
                        }

                    } else {
                        upPicPath = "";
                        llCheckqr.setTag(null);
                        tvCheckqrNum.setVisibility(View.VISIBLE);
                        relaCheckqr.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server for the shifts of the date held in timeStart, showing a wait dialog first.
     */
    private void getClockList() {
        showWaitDialog("", true, false);
        HashMap<String, String> map = HttpRequstUtils.getParams(
                new String[]{"time"},
                new String[]{timeStart}
        );
        doGetReqest("Attend/shift", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context ctx, int statusCode, String responseString) {
                Type listType = new TypeToken<ArrayList<AttendShiftBean>>() {
                }.getType();
                Gson gson = new Gson();
                ArrayList<AttendShiftBean> beans = gson.fromJson(responseString, listType);
                // Clearing before the check means an empty response leaves pickLists empty, so
                // tapping tv_number shows the not-supported toast instead of opening the wheel.
                pickLists.clear();
                if (beans == null || beans.isEmpty()) {
                    CommonUtils.showToast(mContext, "选择的日期不支持报备，请重新选择！", Toast.LENGTH_SHORT);
                    tvNumber.setText("");
                    timeShift = "";
                } else {
                    pickLists.addAll(getPickDatas(beans));
                    pickView.setNewData(pickLists);
                    // Both branches clear the chosen shift, so a shift from the previous date is
                    // never submitted with the new date.
                    tvNumber.setText("");
                    timeShift = "";
                }
            }
        });
    }

    /**
     * Builds one DefaultPickBean per shift, in server order, from each shift's sort and time
     * values.
     */
    private List<DefaultPickBean> getPickDatas(ArrayList<AttendShiftBean> beans) {
        List<DefaultPickBean> pickbeans = new ArrayList<>();
        for(int i=0;i<beans.size();i++){
            pickbeans.add(new DefaultPickBean(beans.get(i).getSort(),beans.get(i).getTime()));
        }
        return pickbeans;
    }

    /**
     * Posts the form to Attend/addCard, sending an empty pic when upBean is null. On code 200 it
     * sets RESULT_OK for the caller and shows the server message in the success dialog. Any other
     * code, an empty body or an error closes the post dialog, and a non-200 code also toasts the
     * server message.
     */
    private void saveData(UpBackBean upBean) {
        if(null != upBean){
            pics = upBean.getHash();
        }else{
            pics = "";
        }
        HashMap<String, String> map = HttpRequstUtils.getParams(
                new String[]{"ymd_time", "his_time", "pic", "message"},
                new String[]{timeStart, timeShift, pics, upReason}
        );
        doPostRequest("Attend/addCard", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context ctx, int statusCode, String responseString) {
                if (!TextUtils.isEmpty(responseString)) {
                    Gson gson = new Gson();
                    ResultBean bean = gson.fromJson(responseString, ResultBean.class);
                    if (bean.getCode() == 200) {
                        setResult(RESULT_OK);
                        showPostSucessDialog(bean.getMsg(), true);
                    } else {
                        dismissPostDialog();
                        CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    }
                } else {
                    dismissPostDialog();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
            }
        });
    }

    private void initTimePicker() {
        // The picker's callback is set before setDate presets it to the current date.
        datePickView = new UIDatePickerAttendLeaveView(mContext, null, 1, "");
        datePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date result, String result2, UIDatePickerAttendLeaveView view) {
                String time = StringUtils.formatDate(result, "yyyy-MM-dd");
                tvTime.setText(time + " " + result2);
                // The date in milliseconds is divided by 1000 to give seconds, e.g. 86,400,000 ms
                // becomes "86400"; integer division drops any remainder.
                timeStart = String.valueOf(result.getTime() / 1000);
                // Each new date reloads the shift list, and the reload clears the previously
                // chosen shift.
                getClockList();
            }
        });
        datePickView.setDate(new Date());
    }



    @Override
    public void run() {

    }

    /**
     * Gson fills sort and time by field name from each element of the Attend/shift response array.
     */
    private static class AttendShiftBean {

        private String sort;
        private String time;

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Runs on the executor thread. Whether or not an upload happens, it sends INT_UP afterwards so
     * the form still gets submitted.
     */
    private class UploadPictureRunnable implements Runnable {
        private String picName = null;

        private UploadPictureRunnable(String picName) {
            this.picName = picName;
        }

        @Override
        public void run() {

            if (!TextUtils.isEmpty(picName)) {
                uploadPictureWithDialog("/files/image/upload", "1", "", new File(picName), new UnpagedReqCallback() {
                    @Override
                    public void onSuccess(Context context, int statusCode, String tip, List<Map<String, String>> listData) {
                        // The first entry's data value is kept in album_img as the picture hash.
                        if (!listData.isEmpty()) {
                            Map<String, String> itemData = listData.get(0);
                            album_img = new UpBackBean();
                            album_img.setHash(itemData.get("data"));
                        }
                    }
                }, true);
            }
            // Sent right after uploadPictureWithDialog returns. saveData then reads album_img as
            // it is at that moment, and null means an empty pic.
            handler.sendEmptyMessage(INT_UP);
        }
    }

    /**
     * Shows the post dialog, then runs the upload on a new single-thread executor. shutdown lets
     * the submitted task finish and ends the thread afterwards.
     */
    private void upload(String picName) {
        showPostDialog("",false);
        ExecutorService exec = Executors.newSingleThreadExecutor();
        exec.submit(new UploadPictureRunnable(picName));
        exec.shutdown();
    }



    // 图片上传结束后提交表单
    private Handler handler = new Handler() {
        // The handler is created during field initialisation on the main thread, so INT_UP sent
        // from the worker is handled here on the main thread, where saveData can touch views.
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case INT_UP:
                    saveData(album_img);
                    break;
                default:
                    break;
            }
        }
    };

}
