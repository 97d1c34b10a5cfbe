/*
 * Shows one month of attendance records in seven categories and lets the user clock in or out at
 * their current position. On creation it builds fixed category rows, starts location updates and
 * fetches the chosen month from Attend/lists; the response replaces each row's count and entries.
 * A clock tap first waits 1.5 seconds for a location fix. If the server's attend_type is "1", a
 * photo is taken, compressed and uploaded, and its hash goes with the request; otherwise the clock
 * request is sent at once. The fields lat, lng, nowType, picHash and attendBeans carry state
 * between these asynchronous steps.
 */
package cn.ellaza.agent.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.adapters.ItemAttendCheckAdapter;
import cn.ellaza.agent.beans.BaseResult;
import cn.ellaza.agent.beans.ItemAttendCheckBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.JNetWorkUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.ditu.LocationUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIDatePickerAttendLeaveView;
import cn.ellaza.agent.views.UIFilePickerView;

import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OtherAttendCheckFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, LocationUtils.OnLocationListener, Runnable {
    private static final int CLOCK_UP = 1;
    private static final int CLOCK_DOWN = 2;

    public static final String TAKE_PICTURE_DIR = "camera";
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    /**
     * Category labels, in the order the row indices use: 0 duty, 1 rest, 2 late, 3 early, 4 mcard,
     * 5 absence, 6 leave.
     */
    private static final String[] SHOW_DATA = {"值班", "休息", "迟到", "早退", "缺卡", "旷工", "请假"};
    @Bind(R.id.tv_time_choose)
    TextView tvTimeChoose;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.btn_begin_clock)
    Button btnBeginClock;
    @Bind(R.id.btn_end_clock)
    Button btnEndClock;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    private ItemAttendCheckAdapter adapter;
    private ArrayList<ItemAttendCheckBean> lists;
    private UIDatePickerAttendLeaveView mStartDatePickView = null;
    /**
     * Last parsed Attend/lists response. It is null until the first request succeeds, and its
     * attend_type decides whether clocking needs a photo.
     */
    private AttendBeans attendBeans;
    /**
     * Month sent to Attend/lists as epoch seconds in text form. It starts at the current time and
     * is replaced by the date chosen in the picker.
     */
    private String timeStamp;
    /**
     * Latest coordinates from locate. A latitude of 0 means no fix yet, which doGpsClock treats as
     * a failed location.
     */
    private double lat = 0, lng = 0;
    private File mCameraFile = null;
    /**
     * Counts nonzero fixes since location was last started. locate stops updates once it exceeds
     * 4, and every restart resets it to 0.
     */
    private int loacIndex = 0;
    LocationUtils locationUtil;
    private int nowType;//当前点击要打卡的类型,上班或者下班

    /**
     * Server hash of the uploaded clock photo. The upload callback sets it, and clock requests
     * attach it as pic.
     */
    private String picHash;
    private AlertDialog mAlertDialog;

    /**
     * Created with the fragment, so it runs on that thread's looper. Every message it receives,
     * whatever its what value, triggers doClock with the pending nowType; UploadPictureRunnable
     * posts to it from its worker thread to get back here.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            doClock(nowType);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_other_attend_check, container, false);
        // Views must be bound before initView, which uses them right away.
        ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;
    }

    /**
     * Wires the listeners and builds the seven rows. It starts locating early so that a fix may
     * already exist when the user taps a clock button.
     */
    private void initView() {
        btnBeginClock.setOnClickListener(this);
        btnEndClock.setOnClickListener(this);
        tvTimeChoose.setOnClickListener(this);

        lists = getFormData(SHOW_DATA);
        adapter = new ItemAttendCheckAdapter(mContext, lists);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);

        tvTimeChoose.setText(getShowTime());
        initTimePicker();
        timeStamp = getCustomTimeStamp();
        locationUtil = new LocationUtils(getActivity().getApplicationContext());
        locationUtil.setOnLocationListener(this);
        locationUtil.startLocate();
        loacIndex = 0;
    }

    private void initData() {
        ((BaseActivity) (getActivity())).showLoadingDialog("", false);
        getDataList();
    }

    /**
     * Fetches attendance for the month in timeStamp and writes it into the existing row objects,
     * so the adapter only needs notifying, not replacing.
     */
    private void getDataList() {
        HashMap<String, String> paramHashMap = HttpRequstUtils.getParams(
                new String[]{"month"},
                new String[]{timeStamp});
        ((BaseActivity) (getActivity())).doGetReqest("Attend/lists", paramHashMap, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String response) {
                // Replaced on every success, so attend_type always reflects the latest fetch.
                attendBeans = new Gson().fromJson(response, AttendBeans.class);
                formListDate(lists, attendBeans);
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time_choose:
                // The picker is created in initView, so it already exists by the time a click
                // arrives.
                if (!mStartDatePickView.isShowing()) {
                    mStartDatePickView.showAtBottom(tvTimeChoose);
                }
                break;
            case R.id.btn_begin_clock:
                // nowType must be set before doGpsClock, because the delayed check and the upload
                // handler both read it later.
                nowType = 1;
                doGpsClock();
                break;
            case R.id.btn_end_clock:
                nowType = 2;
                doGpsClock();
                break;
        }
    }

    public void onTakePicture() {
        // From API 16, a missing storage read permission leads to a permission request and returns
        // without opening the camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String permissions = Manifest.permission.READ_EXTERNAL_STORAGE;
            String rationale = "请打开读取内存的权限";
            requestPermission(permissions, rationale, REQUEST_STORAGE_READ_ACCESS_PERMISSION);
            return;
        }
        // Request code 1 sends the result to the photo branch of onActivityResult.
        Intent intent = buildTakePicIntent();
        if (null != intent) {
            startActivityForResult(intent, 1);
        }
    }

    public Intent buildTakePicIntent() {

        Intent intent = null;
        // When external storage is not mounted, it returns null after a toast, so callers must
        // check for null.
        if (!hasSdcard()) {
            CommonUtils.showToast(mContext, R.string.sdcard_unavaiable_msg, Toast.LENGTH_SHORT);
        } else {
            // Names the file after the current time in milliseconds (for example
            // 1700000000123.jpg) and keeps it in mCameraFile so that onActivityResult can find it.
            mCameraFile = new File(mContext.getExternalFilesDir(TAKE_PICTURE_DIR),
                    String.format("%s.jpg",
                            System.currentTimeMillis()));
            // Creates the camera directory if needed, because the camera app writes straight to
            // this path through EXTRA_OUTPUT.
            mCameraFile.getParentFile().mkdirs();
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
        }
        return intent;
    }

    private boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    private void doGpsClock() {
        // A latitude of 0 means no fix. With GPS off, the user is offered the location settings;
        // otherwise a fresh fix is requested.
        if (lat == 0 || lat == 0) {//没有定位成功
            if (!JNetWorkUtils.gPSIsOPen(getActivity())) {
                // Button type 1 opens location settings with request code 10002; onActivityResult
                // uses that code to restart locating when the user returns.
                DialogMaker.showCommonAlertDialog(getActivity(), "位置获取失败，请打开GPS", "", AppConstant.BTNS_DEFAULT, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int btnType, Object callbackData) {
                        if (btnType == 1) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 10002); //此为设置完成后返回到获取界面
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object callbackData) {

                    }
                }, true, true, null);
            } else {
                ((BaseActivity) getActivity()).showPostDialog("", false);
                //重新定位
                if (locationUtil.isOnLocation()) {
                    // Requests a single fix if updates are running. Otherwise it restarts them and
                    // resets the fix counter.
                    locationUtil.requestLocation();
                } else {
                    locationUtil.startLocate();
                    loacIndex = 0;
                }
                // Gives the location service 1.5 seconds before reading lat; if it is still 0, the
                // attempt ends with a toast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (lat == 0 || lat == 0) {
                            ((BaseActivity) getActivity()).dismissPostDialog();
                            CommonUtils.showToast(mContext, "坐标获取失败,请重试", Toast.LENGTH_SHORT);
                        } else {
                            // An attend_type of "1" requires a photo. The dialog closes because
                            // the camera and the upload show their own, and doClock runs later
                            // from the handler after the upload.
                            if (null != attendBeans && "1".equals(AndroidUtils.getText(attendBeans.getAttend_type()))) {
                                ((BaseActivity) getActivity()).dismissPostDialog();
                                onTakePicture();
                            } else {
                                // The post dialog stays open here, and doClock's callbacks close
                                // it.
                                doClock(nowType);
                            }
                        }
                    }
                }, 1500);

            }
        } else {
            ((BaseActivity) getActivity()).showPostDialog("", false);
            //重新定位
            if (locationUtil.isOnLocation()) {
                // A new fix is requested even when one is already held, so the clock uses a
                // current position.
                locationUtil.requestLocation();
            } else {
                locationUtil.startLocate();
                loacIndex = 0;
            }
            // Same 1.5-second wait and branching as above. With attend_type "1" the photo path
            // runs; otherwise the clock request goes out directly and its callbacks close the post
            // dialog.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (lat == 0 || lat == 0) {
                        ((BaseActivity) getActivity()).dismissPostDialog();
                        CommonUtils.showToast(mContext, "坐标获取失败,请重试", Toast.LENGTH_SHORT);
                    } else {
                        if (null != attendBeans && "1".equals(attendBeans.getAttend_type())) {
                            ((BaseActivity) getActivity()).dismissPostDialog();
                            onTakePicture();
                        } else {
                            doClock(nowType);
                        }
                    }
                }
            }, 1500);
        }
    }

    /**
     * Posts a clock check to Attend/checkClock, with clockDown as clock_type (1 start, 2 end) and
     * the current lat and lng as text.
     */
    private void doClock(int clockDown) {
        HashMap<String, String> paramHashMap = HttpRequstUtils.getParams(
                new String[]{"clock_type", "lat", "lng"},
                new String[]{String.valueOf(clockDown), String.valueOf(lat), String.valueOf(lng)});
        // The photo hash is sent only when one exists and the type requires a photo; attendBeans
        // must be non-null whenever picHash is non-empty.
        if (!TextUtils.isEmpty(picHash) && "1".equals(attendBeans.getAttend_type())) {
            paramHashMap.put("pic", picHash);
        }
        ((BaseActivity) getActivity()).doPostRequest("Attend/checkClock", paramHashMap, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String response) {
                ((BaseActivity) getActivity()).dismissPostDialog();
                Type listType;
                listType = new TypeToken<BaseResult<CheckClock>>() {
                }.getType();
                BaseResult<CheckClock> bean = new Gson().fromJson(response, listType);
                // A result_code other than "1", including an empty one, shows the times and
                // refreshes the list. "1" opens a confirm dialog that can resubmit through
                // doContinueClock.
                if (TextUtils.isEmpty(bean.getResult_code()) || !bean.getResult_code().equals("1")) {
                    // The response's data must be non-null here, since work_time and attend_time
                    // are read from it.
                    showSucessClockDialog(bean.getMsg(), bean.getData().getWork_time(), bean.getData().getAttend_time(), clockDown);
                    getDataList();//刷新界面数据
                } else {
                    showLateClockDialog(bean.getMsg(), clockDown);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String response, Throwable error) {
                ((BaseActivity) getActivity()).dismissPostDialog();
            }
        });
    }

    /**
     * Submits the clock to Attend/clock once the user confirms the dialog from
     * showLateClockDialog, with the same parameters as doClock. Any success response shows the
     * result dialog and refreshes the list.
     */
    private void doContinueClock(int clockDown) {
        ((BaseActivity) getActivity()).showPostDialog("", false);
        HashMap<String, String> paramHashMap = HttpRequstUtils.getParams(
                new String[]{"clock_type", "lat", "lng"},
                new String[]{String.valueOf(clockDown), String.valueOf(lat), String.valueOf(lng)});

        if (!TextUtils.isEmpty(picHash) && "1".equals(attendBeans.getAttend_type())) {
            paramHashMap.put("pic", picHash);
        }
        ((BaseActivity) getActivity()).doPostRequest("Attend/clock", paramHashMap, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String response) {
                ((BaseActivity) getActivity()).dismissPostDialog();
                Type listType;
                listType = new TypeToken<BaseResult<CheckClock>>() {
                }.getType();
                BaseResult<CheckClock> bean = new Gson().fromJson(response, listType);
                showSucessClockDialog(bean.getMsg(), bean.getData().getWork_time(), bean.getData().getAttend_time(), clockDown);
                getDataList();//刷新界面数据
            }

            @Override
            public void onError(Context context, int statusCode, String response, Throwable error) {
                ((BaseActivity) getActivity()).dismissPostDialog();
            }
        });
    }

    private void showLateClockDialog(String msg, int clockDown) {

        String title = AndroidUtils.getText(msg);
        DialogMaker.showSimpleAlertDialog(mContext, title, "", AppConstant.BTNS_DEFAULT,
                new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int btnType, Object callbackData) {
                        // Button type 1 confirms and resubmits; any other button only closes the
                        // dialog.
                        if (btnType == 1) {
                            doContinueClock(clockDown);
                        } else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object callbackData) {

                    }
                }, true, true, null);
    }

    private void showSucessClockDialog(String tips, String work_time, String attend_time, int clockDown) {
        String title = AndroidUtils.getText(tips);
        String isUpstring = "";
        // Example: clockDown 1, work_time 09:00 and attend_time 09:05 give "上班时间: 09:00\n考勤时间:
        // 09:05". Any value other than 1 or 2 leaves the label empty.
        if (clockDown == 1) {
            isUpstring = "上班时间: ";
        } else if (clockDown == 2) {
            isUpstring = "下班时间: ";
        }
        String msg = isUpstring + work_time + "\n考勤时间: " + attend_time;
        DialogMaker.showSimpleAlertDialog(mContext, title, msg, AppConstant.BTNS_SINGLECONFIRM,
                new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int btnType, Object callbackData) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object callbackData) {
                    }
                }, true, false, null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only rows with sub-entries toggle their expanded flag. A row whose list is null (count
        // 0) ignores taps.
        ItemAttendCheckBean item = adapter.getItem(position);
        if (null != item.getLists() && item.getLists().size() > 0) {
            item.setCheck(!item.isCheck());//点击后，修改选中状态，并更新
            adapter.notifyDataSetChanged();
        }
    }

    private String getCustomTimeStamp() {
        // Whole seconds since the epoch; for example, 1700000000123 ms gives "1700000000".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private String getShowTime() {
        // Header label for the current month in the yyyy年MM月 pattern. The picker later replaces it
        // with yyyy-MM plus the period text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(new Date());
        return String.format("%s", sdf.format(cal1.getTime()));
    }

    private void initTimePicker() {

        // The callback replaces timeStamp with the chosen date in seconds, shows a wait dialog and
        // refetches that month.
        mStartDatePickView = new UIDatePickerAttendLeaveView(getActivity(), null, 0, "");
        mStartDatePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String morning, UIDatePickerAttendLeaveView obj) {
                String showTime = StringUtils.formatDate(date, "yyyy-MM");
                timeStamp = String.valueOf(date.getTime() / 1000);
                tvTimeChoose.setText(showTime + " " + morning);
                ((BaseActivity) getActivity()).showWaitDialog("", false, null);
                getDataList();
            }
        });
    }

    /**
     * Builds the seven rows in label order, and formListDate relies on these positions, so a
     * reorder must change both. Rows 1 to 6 start with the two fixed entries from getExampleData
     * until the first response replaces them.
     */
    private ArrayList<ItemAttendCheckBean> getFormData(String[] showData) {
        ArrayList<ItemAttendCheckBean> bean = new ArrayList<>();
        bean.add(new ItemAttendCheckBean(showData[0], "0", false, 0, null));
        bean.add(new ItemAttendCheckBean(showData[1], "1", false, 0, getExampleData()));
        bean.add(new ItemAttendCheckBean(showData[2], "1", false, 2, getExampleData()));
        bean.add(new ItemAttendCheckBean(showData[3], "1", false, 2, getExampleData()));
        bean.add(new ItemAttendCheckBean(showData[4], "1", false, 1, getExampleData()));
        bean.add(new ItemAttendCheckBean(showData[5], "1", false, 0, getExampleData()));
        bean.add(new ItemAttendCheckBean(showData[6], "1", false, 3, getExampleData()));
        return bean;
    }

    private List<ItemAttendCheckBean.AttendListBean> getExampleData() {
        List<ItemAttendCheckBean.AttendListBean> bean = new ArrayList<>();
        bean.add(new ItemAttendCheckBean.AttendListBean("1512018024", "1512018024", "上午", "下午", "请假时长一天"));
        bean.add(new ItemAttendCheckBean.AttendListBean("1512018024", "1512018024", "上午", "下午", "请假时长一天"));
        return bean;
    }

    private void formListDate(ArrayList<ItemAttendCheckBean> lists, AttendBeans beans) {
        // Expects lists to hold the seven rows from getFormData, since resetListData reads each
        // index without checking the size.
        resetListData(lists, beans.getDuty(), 0);
        resetListData(lists, beans.getRest(), 1);
        resetListData(lists, beans.getLate(), 2);
        resetListData(lists, beans.getEarly(), 3);
        resetListData(lists, beans.getMcard(), 4);
        resetListData(lists, beans.getAbsence(), 5);
        resetListData(lists, beans.getLeave(), 6);
    }

    private void resetListData(ArrayList<ItemAttendCheckBean> lists, List<AttendBeans.DutyBean> duty, int index) {
        ItemAttendCheckBean item = lists.get(index);
        // Example: three entries set times to "3" and give three sub-entries. A null or empty list
        // sets "0" and clears the sub-entries, which stops the row from expanding.
        if (null != duty && duty.size() != 0) {
            item.setTimes(String.valueOf(duty.size()));
            item.setLists(getSubListData(duty));
        } else {
            item.setTimes("0");
            item.setLists(null);
        }
    }

    private List<ItemAttendCheckBean.AttendListBean> getSubListData(List<AttendBeans.DutyBean> duty) {
        List<ItemAttendCheckBean.AttendListBean> bean = new ArrayList<>();
        // Copies the fields one to one and keeps the server's order.
        for (int i = 0; i < duty.size(); i++) {
            AttendBeans.DutyBean item = duty.get(i);
            bean.add(new ItemAttendCheckBean.AttendListBean(item.getStart_time(), item.getEnd_time(),
                    item.getStart_text(), item.getEnd_text(), item.getTime_text()));
        }
        return bean;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void locate(BDLocation bdLocation) {
        // Called for each fix. Latitude and longitude go through getPointDotNumber with 6, and
        // only nonzero latitudes count toward loacIndex.
        double tmplat = bdLocation.getLatitude();
        double tmplng = bdLocation.getLongitude();
        lat = AndroidUtils.getPointDotNumber(tmplat, 6);
        lng = AndroidUtils.getPointDotNumber(tmplng, 6);
        if (!TextUtils.isEmpty(lat + "") && lat != 0 && lat != 0) {
            loacIndex++;
        }
        // After five counted fixes (loacIndex reaches 5) updates stop; the next clock tap restarts
        // them or asks for one more fix.
        if (loacIndex > 4) {
            locationUtil.stopLocate();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from location settings: locating resumes, because GPS may have just been turned
        // on.
        if (requestCode == 10002) {
            if (locationUtil.isOnLocation()) {
                locationUtil.requestLocation();
            } else {
                locationUtil.startLocate();
                loacIndex = 0;
            }
        } else if (requestCode == 1) {

            // If the camera file is missing, nothing is uploaded and no clock request is made.
            if (null != mCameraFile && mCameraFile.exists()) {

                String picPath = mCameraFile.getAbsolutePath();

                //保存图片返回后调整位置 start
                int degree = AndroidUtils.getExifOrientation(picPath);
                //保存图片返回后调整位置 end
                //进行图片压缩
                UIFilePickerView filePickerView = new UIFilePickerView(mContext, "");
                // Compresses to 600 by 600, passing the EXIF orientation read above; the
                // compressed file's path goes to the upload.
                File file = filePickerView.compressBitmap(picPath, 600, 600, degree);
                String path = file.getAbsolutePath();
                upPicWithDetail(path);
            }
        }
    }


    private void upPicWithDetail(String path) {
        ((BaseActivity) getActivity()).showWaitDialog(getResources().getString(R.string.submiting_msg), false, null);
        // Uses a new single-thread executor per upload. shutdown lets the submitted task finish
        // and then frees the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new UploadPictureRunnable(path));
        executor.shutdown();
    }

    @Override
    public void run() {

    }

    private class UploadPictureRunnable implements Runnable {

        private String path;

        private UploadPictureRunnable(String path) {
            this.path = path;
        }

        @Override
        public void run() {
            // Skips the upload for an empty path or one containing "http", but still posts to the
            // handler below, so the clock request is sent either way.
            if (!TextUtils.isEmpty(path) && !path.contains("http")) {
                ((BaseActivity) getActivity()).uploadPictureWithDialog("/files/image/upload", "1", "", new File(path), new UnpagedReqCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                        // The data entry of the first result map becomes picHash; an empty result
                        // leaves the previous value.
                        if (!result.isEmpty()) {
                            Map<String, String> map = result.get(0);
                            picHash = map.get("data");
                        }
                    }
                }, false);
            }
            // Posted once uploadPictureWithDialog returns; the handler then calls doClock on the
            // fragment's thread.
            handler.sendEmptyMessage(1);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops location while the fragment is not visible and closes any open permission
        // rationale dialog.
        locationUtil.stopLocate();
        if (null != mAlertDialog && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    protected void requestPermission(final String permission, String rationale, final int requestCode) {
        // Shows a rationale dialog first when the system says one is due, and requests the
        // permission only after the user confirms; cancel does nothing.
        if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, permission)) {
            showAlertDialog("获取权限", rationale, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(mContext, new String[]{permission}, requestCode);
                }
            }, "确定", null, "取消");
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{permission}, requestCode);
        }
    }

    protected void showAlertDialog(@Nullable String title, @Nullable String message,
                                   @Nullable DialogInterface.OnClickListener onPositiveButtonClickListener,
                                   @NonNull String positiveText,
                                   @Nullable DialogInterface.OnClickListener onNegativeButtonClickListener,
                                   @NonNull String negativeText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
        // Kept in mAlertDialog so that onStop can dismiss it.
        mAlertDialog = builder.show();
    }

    /**
     * Gson target for Attend/lists, so field names must match the JSON keys. An attend_type of "1"
     * turns on the photo step, and each list fills one category row.
     */
    private static class AttendBeans {

        private String attend_type;
        private List<DutyBean> duty;
        private List<DutyBean> rest;
        private List<DutyBean> late;
        private List<DutyBean> early;
        private List<DutyBean> mcard;
        private List<DutyBean> absence;
        private List<DutyBean> leave;

        public String getAttend_type() {
            return attend_type;
        }

        public void setAttend_type(String attend_type) {
            this.attend_type = attend_type;
        }

        public List<DutyBean> getAbsence() {
            return absence;
        }

        public void setAbsence(List<DutyBean> absence) {
            this.absence = absence;
        }

        public List<DutyBean> getDuty() {
            return duty;
        }

        public void setDuty(List<DutyBean> duty) {
            this.duty = duty;
        }

        public List<DutyBean> getEarly() {
            return early;
        }

        public void setEarly(List<DutyBean> early) {
            this.early = early;
        }

        public List<DutyBean> getLate() {
            return late;
        }

        public void setLate(List<DutyBean> late) {
            this.late = late;
        }

        public List<DutyBean> getLeave() {
            return leave;
        }

        public void setLeave(List<DutyBean> leave) {
            this.leave = leave;
        }

        public List<DutyBean> getMcard() {
            return mcard;
        }

        public void setMcard(List<DutyBean> mcard) {
            this.mcard = mcard;
        }

        public List<DutyBean> getRest() {
            return rest;
        }

        public void setRest(List<DutyBean> rest) {
            this.rest = rest;
        }

        /**
         * One record within a category; getSubListData copies it into an AttendListBean.
         */
        public static class DutyBean {

            private String start_time;
            private String start_text;
            private String end_time;
            private String end_text;
            private String time_text;

            public String getEnd_text() {
                return end_text;
            }

            public void setEnd_text(String end_text) {
                this.end_text = end_text;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getStart_text() {
                return start_text;
            }

            public void setStart_text(String start_text) {
                this.start_text = start_text;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getTime_text() {
                return time_text;
            }

            public void setTime_text(String time_text) {
                this.time_text = time_text;
            }
        }
    }

    /**
     * Data part of both clock responses; its work_time and attend_time appear in the result
     * dialog.
     */
    private static class CheckClock {

        private String work_time;
        private String attend_time;

        public String getAttend_time() {
            return attend_time;
        }

        public void setAttend_time(String attend_time) {
            this.attend_time = attend_time;
        }

        public String getWork_time() {
            return work_time;
        }

        public void setWork_time(String work_time) {
            this.work_time = work_time;
        }
    }
}
