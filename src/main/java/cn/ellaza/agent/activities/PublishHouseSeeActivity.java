/*
 * Records a house viewing, a survey or an outwork task step, together with the located address, a
 * remark and pictures, and then submits it. The act and type intent extras choose the labels, the
 * addType handed to the picture screen, and which endpoint is posted to. A location request runs
 * against a TimeCountUtils timer that animates a status line. If no coordinates have arrived when
 * the timer finishes, a retry row and an error dialog appear. Child screens return the customer or
 * house in tvCustomer's tag, the remark text, and the picture list in llPic's tag. Saving checks
 * these, uploads local pictures on a worker thread into qrList, and a handler message then posts
 * the record.
 */
package cn.ellaza.agent.activities;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.recycleviewadapter.PublishHousePicAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.CustomerSearchSeeBean;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.beans.UpBackBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.TimeCountUtils;
import cn.ellaza.agent.utils.ditu.LocationUtils;
import cn.ellaza.agent.views.DialogMaker;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The activity is its own click, location and timer listener, so locate, onTick, onFinish and
 * onClick all read and write the same coordinate and view fields.
 */
public class PublishHouseSeeActivity extends BaseActivity implements View.OnClickListener, LocationUtils.OnLocationListener, Runnable, TimeCountUtils.TimeCountLintener {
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
    @Bind(R.id.tv_customer_hint)
    TextView tvCustomerHint;
    /**
     * The text shows the chosen customer or house. Its tag holds that choice's id as a String, and
     * save validation and saveCont read the tag.
     */
    @Bind(R.id.tv_customer)
    TextView tvCustomer;
    @Bind(R.id.ll_customer)
    LinearLayout llCustomer;
    @Bind(R.id.tv_addr_hint)
    TextView tvAddrHint;
    @Bind(R.id.tv_addr)
    TextView tvAddr;
    @Bind(R.id.tv_remark_hint)
    TextView tvRemarkHint;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_pic_hint)
    TextView tvPicHint;
    @Bind(R.id.tv_pic_num)
    TextView tvPicNum;
    @Bind(R.id.recycler_pic)
    RecyclerView recyclerPic;
    /**
     * The tag holds the ArrayList<MediaBean> returned by the picture screen, or null when no
     * pictures are chosen. Save requires it to be non-null.
     */
    @Bind(R.id.ll_pic)
    LinearLayout llPic;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_statrt)
    TextView tvStatrt;
    @Bind(R.id.ll_statrt)
    LinearLayout llStatrt;
    @Bind(R.id.tv_ing)
    TextView tvIng;
    @Bind(R.id.ll_ing)
    LinearLayout llIng;
    @Bind(R.id.ll_noaddr)
    LinearLayout llNoaddr;


    LocationUtils locationUtil;
    /**
     * Sent as the addType extra to UploadHouseFilesActivity. It is set in innitviews to "5", "6"
     * or "21" depending on act and type.
     */
    private String addType;
    /**
     * Both coordinates stay 0.0 until locate stores a fix. Code throughout this class treats the
     * string form "0.0" as "not located yet".
     */
    private double lat;
    private double lng;
    private String addrStr;
    /**
     * The initial value is replaced in innitviews by the act extra, which is null when the intent
     * does not carry one.
     */
    private String act = "house";
    /**
     * Replaced by the type extra. getChoseItem and saveCont call methods on it, so outwork and
     * type-3 flows depend on it being present.
     */
    private String type = "";
    private String house_id;
    private String outwork_id;
    private String taskId;
    private TimeCountUtils timeCountUtils = null;
    public final static int REQUEST_CUSTOMER = 126;
    /**
     * The status dots cycle through these three strings, indexed by msIndex % 3.
     */
    private String[] ms = new String[]{".","..","..."};
    private int msIndex = 0;
    /**
     * Set when the timer finishes without a fix while another activity is in front. onStart then
     * shows the location error, and it is cleared only when the dialog button is pressed.
     */
    private boolean isShowError = false;
    /**
     * Counts timer ticks that happen after a fix has arrived. Once it passes 12, locating and the
     * timer are stopped.
     */
    int timetag = 0;
    private List<AttrItemBean> attrList;
    private AttrItemBean nowItem;
    /**
     * Filled by UploadPictureRunnable with one UpBackBean per picture, holding the upload hash or
     * the existing token. Both save methods read it.
     */
    private ArrayList<UpBackBean> qrList;
    private PublishHousePicAdapter wtsAdapter;
    public final static int REQUEST_CHOSE_HOUSE = 45;
    public final static int REQUEST_UP_PIC = 108;
    public final static int REQUEST_REMARK = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before innitviews touches them. innitLocation runs last because it
        // switches the llStatrt and llIng rows that innitviews leaves in place.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_house_see_add_layout);
        ButterKnife.bind(this);
        innitviews();
        innitLocation();
    }

    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        act = getIntent().getStringExtra("act");
        type = getIntent().getStringExtra("type");
        // In outwork mode the customer row is hidden, and the title comes from a cached attribute
        // list instead of fixed text.
        if (!TextUtils.isEmpty(act) && "outwork".equals(act)) {
            outwork_id = getIntent().getStringExtra("outwork_id");
            taskId = getIntent().getStringExtra("taskId");
            tvAddrHint.setText("地点");
            tvPicHint.setText("图片");
            tvRemarkHint.setText("备注");
            llCustomer.setVisibility(View.GONE);
            // The cached JSON is parsed with Gson, and its out_going_cause list supplies the item
            // whose id equals type. That item's name becomes the screen title.
            String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
            AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);
            attrList = bean.getOut_going_cause();
            nowItem = getChoseItem(type);
            tvTitleName.setText(nowItem.getName());
            // Maps outwork type to the picture category: "1" gives "5", "2" gives "6", and any
            // other value gives "21".
            if("1".equals(type)){
                addType = "5";
            }else if("2".equals(type)){
                addType = "6";
            }else{
                addType = "21";
            }
        } else {
            house_id = getIntent().getStringExtra("id");
            // For house records, type "1" picks a customer and type "3" picks a house through the
            // same row. Both use addType "5". Any other type is treated as a survey with addType
            // "6" and no customer row.
            if ("1".equals(type)) {
                addType = "5";
                tvTitleName.setText("录入带看");
                tvCustomerHint.setText("带看客户");
                tvAddrHint.setText("带看地点");
                tvPicHint.setText("带看图片");
                tvRemarkHint.setText("带看说明");
                llCustomer.setVisibility(View.VISIBLE);
            }else if("3".equals(type)){
                addType = "5";
                tvTitleName.setText("录入带看");
                tvCustomerHint.setText("带看房源");
                tvAddrHint.setText("带看地点");
                tvPicHint.setText("带看图片");
                tvRemarkHint.setText("带看说明");
                llCustomer.setVisibility(View.VISIBLE);
            } else {
                addType = "6";
                tvTitleName.setText("录入勘房");
                tvAddrHint.setText("勘房地点");
                tvPicHint.setText("勘房图片");
                tvRemarkHint.setText("勘房说明");
                llCustomer.setVisibility(View.GONE);
            }
        }
        tvAddr.setOnClickListener(this);
        tvCustomer.setOnClickListener(this);
        llPic.setOnClickListener(this);
        tvRemark.setOnClickListener(this);


        llStatrt.setOnClickListener(this);

        recyclerPic.setHasFixedSize(true);
        // A single-row horizontal grid, so the thumbnails scroll sideways in one strip.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerPic.setLayoutManager(layoutManager);
        ArrayList<MediaBean> piclists = new ArrayList<>();
        // The adapter starts empty and is refilled in onActivityResult when pictures come back.
        wtsAdapter = new PublishHousePicAdapter(mContext,piclists);
        recyclerPic.setAdapter(wtsAdapter);
        // Tapping any thumbnail reopens the picture screen with the current list, the same as
        // tapping the picture row.
        wtsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setPicClick();
            }
        });
        // Queues this activity's run() on the title view's message queue, so it runs on the main
        // thread after the view is attached.
        tvTitleName.post(this);
    }

    /**
     * 根据type获取item
     * @param type
     * @return
     */
    private AttrItemBean getChoseItem(String type) {
        // Linear scan that returns the first item whose id equals type, or null when none matches.
        // type must be non-null because equals is called on it.
        AttrItemBean item = null;
        for(int i = 0; i < attrList.size(); i++){
            if(type.equals(attrList.get(i).getId())){
                item = attrList.get(i);
                break;
            }
        }
        return item;
    }

    private void innitLocation() {
        locationUtil = new LocationUtils(mContext);
        locationUtil.setOnLocationListener(this);
        // Starting the location request, showing the progress row and starting a fresh timer are
        // the same steps the retry button repeats in onClick.
        locationUtil.startLocate();
        llStatrt.setVisibility(View.GONE);
        llIng.setVisibility(View.VISIBLE);
        // A new TimeCountUtils is created with 15000 and 1000 ms. Its callbacks are onTick and
        // onFinish below, and msIndex is reset so the dots start over.
        timeCountUtils = new TimeCountUtils(1000 * 15, 1000 );
        timeCountUtils.setTimeCountLintener(this);
        msIndex = 0;
        timeCountUtils.start();
    }

    @Override
    public void locate(BDLocation bdLocation) {
        double tmplat = bdLocation.getLatitude();
        double tmplng = bdLocation.getLongitude();
        // Both coordinates are rounded by AndroidUtils.getPointDotNumber with 6 as the digit count
        // before being stored for display and submission.
        lat = AndroidUtils.getPointDotNumber(tmplat, 6);
        lng = AndroidUtils.getPointDotNumber(tmplng, 6);
        addrStr = bdLocation.getAddrStr();
        if (!TextUtils.isEmpty(addrStr)) {
            // Drops the two-character country prefix, so an address beginning with the country
            // name keeps only the part after it.
            if (addrStr.startsWith("中国")) {
                addrStr = addrStr.substring(2, addrStr.length());
            }
        }
        // The view is only overwritten with a non-empty address, so an empty result leaves the
        // previous text or placeholder showing.
        if (!TextUtils.isEmpty(addrStr)) {
            tvAddr.setText(addrStr);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both objects are created by innitLocation in onCreate, so they exist here. The timer is
        // cancelled so its callbacks stop touching views after destruction.
        locationUtil.stopLocate();
        timeCountUtils.cancel();

    }

    @Override
    public void initData() {

    }

    @Override
    public void onFinish() {
        // No fix when the timer ends: the no-address hint and the retry row are shown, and the
        // progress row is hidden. The error dialog appears now only if this activity is on top;
        // otherwise isShowError defers it to onStart.
        if (TextUtils.isEmpty(lat + "") || TextUtils.isEmpty(lng + "") || "0.0".equals(lat + "") || "0.0".equals(lng + "")) {
            llNoaddr.setVisibility(View.VISIBLE);
            llStatrt.setVisibility(View.VISIBLE);
            llIng.setVisibility(View.GONE);
            tvStatrt.setText("重新定位");
            if("cn.ellaza.agent.activities.PublishHouseSeeActivity".equals(getCurrentActivityName(mContext))){
                shoLocationError();
            }else {
                isShowError = true;
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag stays set until the dialog button clears it, so the dialog is shown again on
        // every onStart until it is acknowledged.
        if(isShowError){
            shoLocationError();
        }
    }

    private void shoLocationError() {
        String[] btnarr_f = {"确定"};
        DialogMaker.showSimpleAlertDialog(mContext, "位置获取失败", "栖息鸟无法确定您当前位置，请移动至信号好的地方（如靠窗、楼下空旷地等）或链接WIFI再重新定位！",
                btnarr_f, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        // Acknowledging the dialog stops the deferred re-display in onStart.
                        isShowError = false;
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, false, true, null);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The index is incremented before use, so successive ticks show ms[1], ms[2], ms[0], and
        // so on: "..", "...", ".".
        msIndex++;
        tvIng.setText("正在定位中"+ms[msIndex%3]);
        // After a fix, each tick raises timetag. On the tick where it reaches 13, locating and the
        // timer stop and the count returns to 0. The no-address hint is hidden on every such tick.
        if (!TextUtils.isEmpty(lat + "") && !TextUtils.isEmpty(lng + "") && !"0.0".equals(lat + "") && !"0.0".equals(lng + "")) {
            timetag++;
            llNoaddr.setVisibility(View.GONE);
            tvAddr.setVisibility(View.VISIBLE);
            if (timetag > 12) {
                locationUtil.stopLocate();
                timeCountUtils.cancel();
                timetag = 0;
            }
            // A fix without an address gets a placeholder, so addrStr is no longer empty and the
            // address view invites the user to open the map.
            if (TextUtils.isEmpty(addrStr)) {
                addrStr = "查看地图";
                tvAddr.setText("定位成功！" + "点击查看地图");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            // Retry after a failed fix: repeats the innitLocation steps and assigns a new timer to
            // timeCountUtils.
            case R.id.ll_statrt:
                locationUtil.startLocate();
                llStatrt.setVisibility(View.GONE);
                llIng.setVisibility(View.VISIBLE);
                timeCountUtils = new TimeCountUtils(1000 * 15, 1000 );
                timeCountUtils.setTimeCountLintener(this);
                msIndex = 0;
                timeCountUtils.start();
                break;
            // Checks run in order and stop at the first failure. Outside outwork mode, type "1"
            // needs a customer tag and type "3" a house tag. Next, both coordinates must be
            // present, then a picture list, and only then does upload start.
            case R.id.tv_save:
                String toastStr = "";
                // toastStr supplies the viewing or survey word used inside the missing-selection
                // messages.
                if (TextUtils.isEmpty(act) || !"outwork".equals(act)) {
                    if ("1".equals(type)||"3".equals(type)) {
                        toastStr = "带看";
                    } else {
                        toastStr = "勘房";
                    }
                    if ("1".equals(type)) {
                        String customerStr = (String) tvCustomer.getTag();
                        if (TextUtils.isEmpty(customerStr)) {
                            CommonUtils.showToast(mContext, "请选择" + toastStr + "客户", Toast.LENGTH_SHORT);
                            return;
                        }
                    }else if("3".equals(type)){
                        String houseStr = (String) tvCustomer.getTag();
                        if (TextUtils.isEmpty(houseStr)) {
                            CommonUtils.showToast(mContext, "请选择" + toastStr + "房源", Toast.LENGTH_SHORT);
                            return;
                        }
                    }
                }
                // A coordinate whose string form is "0.0" means locate has not stored a fix yet,
                // so saving waits.
                if (TextUtils.isEmpty(lat + "") || TextUtils.isEmpty(lng + "") || "0.0".equals(lat + "") || "0.0".equals(lng + "")) {
                    CommonUtils.showToast(mContext, "正在定位", Toast.LENGTH_SHORT);
                    return;
                }
                if(llPic.getTag() == null){
                    CommonUtils.showToast(mContext, "请点击上传图片", Toast.LENGTH_SHORT);
                    return;
                }
                String cont = tvRemark.getText().toString().trim();
                if (TextUtils.isEmpty(cont)) {
                }
                // The same list stored by onActivityResult is handed to the uploader. Upload and
                // submission happen after this method returns.
                ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) llPic.getTag();
                upPics(mediaBeans);
                break;
            case R.id.tv_addr:
                // Opens the map screen centred on the current coordinates, with type passed
                // through.
                if (!TextUtils.isEmpty(lat + "") && !TextUtils.isEmpty(lng + "")) {
                    startActivity(new Intent(mContext, MapPointActivity.class).putExtra("loc", new LatLng(lat, lng)).putExtra("type", type));
                }
                break;
            case R.id.tv_remark:
                String title = "";
                String hint = "";
                // The editor's title and hint depend only on type, not on act. Types "1" and "3"
                // get viewing labels, "2" gets survey labels, and anything else gets task labels.
                if ("1".equals(type)||"3".equals(type)) {
                    title = "带看说明";
                    hint = "请输入带看说明";
                } else if ("2".equals(type)) {
                    title = "勘房说明";
                    hint = "请输入勘房说明";
                } else {
                    title = "任务说明";
                    hint = "请输入任务说明";
                }
                String conts = tvRemark.getText().toString().trim();
                // The current remark is passed as cont so the editor opens prefilled. The edited
                // text comes back under REQUEST_REMARK.
                startActivityForResult(new Intent(mContext, HouseFollowWriteActivity.class).putExtra("title", title).putExtra("hint", hint).putExtra("type", "9").putExtra("cont",conts), REQUEST_REMARK);
                break;
            case R.id.tv_customer:
                // Type "1" searches customers and type "3" chooses a house. Any other type ignores
                // the tap.
                if ("1".equals(type)) {
                    startActivityForResult(new Intent(mContext, CustomerSearchSeeActivity.class), REQUEST_CUSTOMER);
                }else if ("3".equals(type)) {
                    startActivityForResult(new Intent(mContext, OutWorkAddHouseChoseActivity.class), REQUEST_CHOSE_HOUSE);
                }
                break;
            case R.id.ll_pic:
                setPicClick();
                break;
        }
    }

    /**
     * The current picture list, if any, is sent as data so the picture screen opens with the
     * existing selection. addType is always passed.
     */
    private void setPicClick() {
        if(llPic.getTag() == null){
            startActivityForResult(new Intent(mContext,UploadHouseFilesActivity.class).putExtra("addType",addType),REQUEST_UP_PIC);
        }else{
            ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) llPic.getTag();
            startActivityForResult(new Intent(mContext,UploadHouseFilesActivity.class).putExtra("data",mediaBeans).putExtra("addType",addType),REQUEST_UP_PIC);
        }
    }

    private void saveCont(){
        String apiName = "HouseSee/release";
        Map<String, String> params = new HashMap<>();
        // Type "3" sends the intent's id as customer_code, a fixed type of "1", and the chosen
        // house tag as house_id. Other types send type as given and the intent id as house_id,
        // adding customer_id from the tag only for type "1".
        if ("3".equals(type)) {
            params.put("customer_code", house_id);
            params.put("type", "1");
            // qrList is serialised by Gson as a JSON array of UpBackBean objects.
            params.put("pic",new Gson().toJson(qrList));
            params.put("address", addrStr);
            params.put("lat", lat + "");
            params.put("lng", lng + "");
            params.put("remark", tvRemark.getText().toString().trim());
            params.put("house_id", (String) tvCustomer.getTag());
        }else {
            params.put("type", type);
            params.put("house_id", house_id);
            params.put("pic",new Gson().toJson(qrList));
            params.put("address", addrStr);
            params.put("lat", lat + "");
            params.put("lng", lng + "");
            params.put("remark", tvRemark.getText().toString().trim());
            if ("1".equals(type)) {
                params.put("customer_id", (String) tvCustomer.getTag());
            }
        }
        // On success the result is marked RESULT_OK for the caller and the server message is shown
        // in a success dialog.
        postSubmit(apiName, params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                setResult(RESULT_OK);
                showPostSucessDialog(msg,true);
            }
        });
    }

    private void saveOutWorkCont(){
        ArrayList<String> pics = new ArrayList<>();
        // Only the hash strings are collected, so pic is a JSON array of strings rather than the
        // bean objects saveCont sends.
        for(int i = 0; i < qrList.size(); i++){
            pics.add(qrList.get(i).getHash());
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("address", addrStr);
        params.put("content", tvRemark.getText().toString().trim());
        params.put("lat", lat + "");
        params.put("lng", lng + "");
        params.put("outwork_id", outwork_id);
        params.put("pic", new Gson().toJson(pics));
        params.put("task_id", taskId);
        postSubmit("Outwork/execute_task", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                setResult(RESULT_OK);
                showPostSucessDialog(msg,true);
            }
        });
    }

    /**
     * 上传图片
     */
    private void upPics(ArrayList<MediaBean> saveMediaBean) {
        // A progress dialog is shown first. The single-thread executor runs the one upload task,
        // and shutdown lets its thread end once that task completes.
        showPostDialog("正在提交...",false);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new UploadPictureRunnable(saveMediaBean));
        executor.shutdown();
    }

    /**
     * Runs off the main thread. It builds qrList from the given media and then signals the
     * handler, which performs the submit on the main thread.
     */
    private class UploadPictureRunnable implements Runnable {
        private ArrayList<MediaBean> qrData = null;

        private UploadPictureRunnable(ArrayList<MediaBean> qrBean) {
            qrData = qrBean;
        }

        @Override
        public void run() {
            // A fresh list for each run, so entries from an earlier attempt are not carried into
            // this one.
            qrList = new ArrayList<>();
            if (qrData != null && qrData.size() > 0) {
                for (int i = 0; i < qrData.size(); i++) {
                    // A non-empty path that does not contain "http" is treated as a local file and
                    // uploaded. Any other media, such as an already remote picture, reuses its
                    // token as the hash.
                    if(!TextUtils.isEmpty(qrData.get(i).getImgPath()) && !qrData.get(i).getImgPath().contains("http")){
                        uploadPictureWithDialog("/files/image/upload", "1", "",
                                new File(qrData.get(i).getImgPath()), new UnpagedReqCallback() {
                                    @Override
                                    public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                        // The hash is the "data" value of the first result map,
                                        // and it is appended only when the result list is
                                        // non-empty.
                                        if (!result.isEmpty()) {
                                            Map<String, String> map = result.get(0);
                                            UpBackBean backBean = new UpBackBean();
                                            backBean.setHash(map.get("data"));
                                            qrList.add(backBean);
                                        }
                                    }
                                }, false);
                    }else{
                        UpBackBean backBean = new UpBackBean();
                        backBean.setHash(qrData.get(i).getToken());
                        qrList.add(backBean);
                    }
                }
            }
            // The message tells the handler that the loop over the media has finished. The handler
            // ignores what the message contains.
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * The Handler is created during field initialisation, which happens on the main thread, so
     * dispatchMessage and the save calls run there. Every message triggers a save, routed by act.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if(!TextUtils.isEmpty(act) && "outwork".equals(act)){
                saveOutWorkCont();
            }else {
                saveCont();
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from child screens that were cancelled are ignored, leaving the current
        // selections unchanged.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                // The row shows the customer's name and mobile, and the tag keeps the customer id
                // for validation and saveCont. The location is then refreshed: requestLocation if
                // locating is still active, otherwise a new start.
                case REQUEST_CUSTOMER:
                    if (data != null && data.hasExtra("data")) {
                        CustomerSearchSeeBean bean = data.getParcelableExtra("data");
                        tvCustomer.setText(bean.getName() + "   " + bean.getMobile());
                        tvCustomer.setTag(bean.getCustomer_id());
                    }
                    if (locationUtil.isOnLocation()) {
                        locationUtil.requestLocation();
                    } else {
                        locationUtil.startLocate();
                    }
                    break;
                case REQUEST_REMARK:
                    if (data != null && data.hasExtra("data")) {
                        String content = data.getStringExtra("data");
                        tvRemark.setText(content);
                    }
                    if (locationUtil.isOnLocation()) {
                        locationUtil.requestLocation();
                    } else {
                        locationUtil.startLocate();
                    }

                    break;
                // The row shows the house title, and the tag keeps its id, which saveCont sends as
                // house_id for type "3". Location is not refreshed here.
                case REQUEST_CHOSE_HOUSE:
                    if (data != null && data.hasExtra("id")) {
                        String houseId = data.getStringExtra("id");
                        String title = data.getStringExtra("title");
                        tvCustomer.setText(title);
                        tvCustomer.setTag(houseId);
                    }
                    break;
                // A non-empty list is stored in the tag, its size shown, and at most the first
                // five previewed. For example, 8 pictures show a count of 8 and five thumbnails.
                // An empty list clears the tag and hides the strip, so save asks for pictures
                // again.
                case REQUEST_UP_PIC:
                    if(data != null && data.hasExtra("media")){
                        ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                        if(datas != null && datas.size() > 0){
                            llPic.setTag(datas);
                            tvPicNum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                            tvPicNum.setTextSize(12);
                            tvPicNum.setText("共" + datas.size() + "个");
                            recyclerPic.setVisibility(View.VISIBLE);
                            if(datas.size() > 5){
                                ArrayList<MediaBean> lists = new ArrayList<>();
                                for(int i = 0; i < 5; i++){
                                    lists.add(datas.get(i));
                                }
                                wtsAdapter.setDatas(lists);
                            }else{
                                wtsAdapter.setDatas(datas);
                            }
                        }else{
                            llPic.setTag(null);
                            tvPicNum.setText("点击上传");
                            tvPicNum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                            tvPicNum.setTextSize(14);
                            recyclerPic.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Reads the class name of the top activity from the first entry that getRunningTasks(1)
     * returns. onFinish compares it with this class's name.
     */
    private String getCurrentActivityName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        ComponentName runningTopActivity = runningTaskInfos.get(0).topActivity;
        String runningActivity = runningTopActivity.getClassName();
        return runningActivity;
    }

    /**
     * Runnable callback for the post queued in innitviews. It does no work.
     */
    @Override
    public void run() {

    }
}
