/*
 * Edits the transfer and mortgage follow-up details of one deed record received as the "data"
 * extra, then posts them to "DeedFollow/editDeedTransfer". Sale type "11" shows only the transfer
 * picture section; any other value shows the mortgage section instead. Picture lists come back
 * from UploadHouseFilesActivity and are kept as the tag of each section's LinearLayout, so that
 * tag is the shared state between picking, showing and saving. On save, local images are uploaded
 * on a background thread, their tokens are gathered in album_img, and a main-thread Handler then
 * builds and sends the request. Dates move as yyyy-MM-dd strings and are converted back to numbers
 * only when the request is built.
 */
package cn.ellaza.agent.activities;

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

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.recycleviewadapter.PublishHousePicAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.ContractNewMyWarrantDetailBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ImBean;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.UIDatePickerAttendLeaveView;
import cn.ellaza.agent.views.UIWheelNewView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Runnable interface is met by an empty run(); the real background work is in
 * UploadPictureRunnable.
 */
public class ContractNewMyWarrantEditActivity extends BaseActivity implements View.OnClickListener, Runnable {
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
    @Bind(R.id.tv_transfer_time_hint)
    TextView tvTransferTimeHint;
    @Bind(R.id.tv_transfer_time)
    TextView tvTransferTime;
    @Bind(R.id.tv_transfer_money_hint)
    TextView tvTransferMoneyHint;
    @Bind(R.id.edt_transfer_money)
    ClearEditTextTrue edtTransferMoney;
    @Bind(R.id.tv_transfer_pic_hint)
    TextView tvTransferPicHint;
    @Bind(R.id.tv_transfer_pic)
    TextView tvTransferPic;
    @Bind(R.id.recycler_transfer_pic)
    RecyclerView recyclerTransferPic;
    @Bind(R.id.ll_transfer_pics)
    LinearLayout llTransferPics;
    @Bind(R.id.tv_status_hint)
    TextView tvStatusHint;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.ll_transfer)
    LinearLayout llTransfer;
    @Bind(R.id.tv_mortgage_time_hint)
    TextView tvMortgageTimeHint;
    @Bind(R.id.tv_mortgage_time)
    TextView tvMortgageTime;
    @Bind(R.id.tv_mortgage_pic_hint)
    TextView tvMortgagePicHint;
    @Bind(R.id.tv_mortgage_pic)
    TextView tvMortgagePic;
    @Bind(R.id.recycler_mortgage_pic)
    RecyclerView recyclerMortgagePic;
    @Bind(R.id.ll_mortgage_pics)
    LinearLayout llMortgagePics;
    @Bind(R.id.tv_mortgage_status_hint)
    TextView tvMortgageStatusHint;
    @Bind(R.id.tv_mortgage_status)
    TextView tvMortgageStatus;
    @Bind(R.id.ll_mortgage)
    LinearLayout llMortgage;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.real_pic)
    LinearLayout realPic;

    /**
     * Taken from the launching intent in innitviews; saveMyData and upGhCont read it without a
     * null check, so saving needs the activity started with the "data" extra.
     */
    private ContractNewMyWarrantDetailBean detailBean;
    private PublishHousePicAdapter picAdapter;
    /**
     * Adapter for the mortgage picture strip, kept apart from picAdapter so each section keeps its
     * own list.
     */
    private PublishHousePicAdapter picMoAdapter;

    /**
     * Request codes used by onActivityResult to tell which section a returned picture list belongs
     * to; they only need to differ from each other.
     */
    public static final int REQUEST_PIC_GH = 0x236;
    public static final int REQUEST_PIC_DY = 0x240;

    /**
     * Choices shared by both status pickers; both the transfer and the mortgage status wheels read
     * this one list.
     */
    private List<AttrItemBean> sourceStatus;
    private UIDatePickerAttendLeaveView transferDatePickView = null;
    private UIDatePickerAttendLeaveView mortgageDatePickView = null;
    private UIWheelNewView uiOnePickView = null;

    /**
     * Dates as yyyy-MM-dd strings, set either from the bean in initData or from a date picker;
     * null or empty means the field is sent as an empty string.
     */
    private String timeTransfer ;
    private String timeMortgage ;
    /**
     * These start as empty strings, so upGhCont sends "" for a field whose value was never set.
     */
    private String signPrice = "";
    private String appStatusStr = "";
    private String backStatusStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_mywarrant_edit_layout);
        // Views must be bound before innitviews, which sets listeners on them; innitviews must run
        // before initData, which needs detailBean and the adapters it creates.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleName.setText("修改信息");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        tvTransferTime.setOnClickListener(this);
        tvMortgageTime.setOnClickListener(this);
        llTransferPics.setOnClickListener(this);
        llMortgagePics.setOnClickListener(this);
        tvStatus.setOnClickListener(this);
        tvMortgageStatus.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        // detailBean can be null here, in which case initData fills nothing.
        detailBean = getIntent().getParcelableExtra("data");
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        // If the preference holds no string, Gson returns null and the next line dereferences it,
        // so the attribute data has to be saved before this screen opens.
        AttrDataBean attrDataBean = new Gson().fromJson(result,AttrDataBean.class);

        sourceStatus = attrDataBean.getDeed_progress_status();

        innitTimePick();

        recyclerTransferPic.setHasFixedSize(true);
        // One span laid out horizontally makes each picture list a single scrolling row.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerTransferPic.setLayoutManager(layoutManager);

        recyclerMortgagePic.setHasFixedSize(true);
        StaggeredGridLayoutManager mlayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerMortgagePic.setLayoutManager(mlayoutManager);

        ArrayList<MediaBean> lists = new ArrayList<>();
        picAdapter = new PublishHousePicAdapter(mContext, lists);
        recyclerTransferPic.setAdapter(picAdapter);
        // Tapping any thumbnail reopens the full picker for that section rather than acting on the
        // tapped item; the position is ignored.
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setTransferPicsClick();
            }
        });

        ArrayList<MediaBean> mlists = new ArrayList<>();
        picMoAdapter = new PublishHousePicAdapter(mContext, mlists);
        recyclerMortgagePic.setAdapter(picMoAdapter);
        picMoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setMorgPicsClick();
            }
        });
    }

    /**
     * A null tag means no pictures yet, so the picker opens empty; otherwise the current list goes
     * along as "data" so it can be edited. Both sections send addType "8" and differ only in
     * request code.
     */
    private void setMorgPicsClick() {
        if(llMortgagePics.getTag() == null){
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("addType","8"),REQUEST_PIC_DY);
        }else {
            ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>)llMortgagePics.getTag();
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data",mediaBeans).putExtra("addType","8"),REQUEST_PIC_DY);
        }
    }

    /**
     * Same as setMorgPicsClick, but reads the transfer tag and uses REQUEST_PIC_GH, so the result
     * lands in the transfer section.
     */
    private void setTransferPicsClick() {
        if(llTransferPics.getTag() == null){
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("addType","8"),REQUEST_PIC_GH);
        }else {
            ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>)llTransferPics.getTag();
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data",mediaBeans).putExtra("addType","8"),REQUEST_PIC_GH);
        }
    }

    /**
     * Creates each picker once; the callbacks store the chosen date as yyyy-MM-dd in the matching
     * field and show it, so what is displayed and what is saved stay the same string.
     */
    private void innitTimePick() {
        transferDatePickView = new UIDatePickerAttendLeaveView(mContext,
                null, 1, "");
        // 设置回调函数
        transferDatePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date dateTime,
                                  String timeType, UIDatePickerAttendLeaveView view) {
                // For example a picked date of 5 March 2021 becomes "2021-03-05", which upGhCont
                // later converts back with getTimeLongFormat2.
                timeTransfer = StringUtils.formatDate(dateTime, "yyyy-MM-dd");
                tvTransferTime.setText(timeTransfer);
            }
        });

        mortgageDatePickView = new UIDatePickerAttendLeaveView(mContext,
                null, 1, "");
        // 设置回调函数
        mortgageDatePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date dateTime,
                                  String timeType, UIDatePickerAttendLeaveView view) {
                timeMortgage = StringUtils.formatDate(dateTime, "yyyy-MM-dd");
                tvMortgageTime.setText(timeMortgage);
            }
        });
    }

    //显示Wheel
    private void showDataView(final TextView textView, List<AttrItemBean> sourcData, String choseId) {
        // A new wheel is built on every call, tied to the given TextView, so one method serves
        // both status fields.
        uiOnePickView = new UIWheelNewView(this, sourcData, textView, false);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean myBean, UIWheelNewView view, View mView) {
                textView.setText(myBean.getTitle());
                // The tag holds the chosen id and the text holds its title; saveMyData reads the
                // tag, not the text.
                textView.setTag(myBean.getId());
            }

            @Override
            public void clearData() {
                textView.setText("");
                // Clearing sets the tag to "" rather than null, so saveMyData still reads it and
                // sends an empty status.
                textView.setTag("");
            }
        });
        // With a current id the wheel opens on that item, using the index
        // AndroidUtils.getPropertyIndexItem finds for it in the list; with none it opens at its
        // default position.
        if(!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }
        uiOnePickView.showAtBottom(textView);
    }

    /**
     * Fills the form from detailBean once, right after innitviews, then shows one of the two
     * sections depending on the sale type.
     */
    @Override
    public void initData() {
        if(detailBean != null){
            // A transfer time of "0" or empty is treated as unset, leaving timeTransfer null and
            // the label unchanged.
            if(!TextUtils.isEmpty(detailBean.getTransfer_time()) && !"0".equals(detailBean.getTransfer_time())) {
                timeTransfer = AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getTransfer_time()));
                tvTransferTime.setText(timeTransfer);
            }

            // The price is shown formatted; upGhCont removes commas again before sending it.
            edtTransferMoney.setText(AndroidUtils.getMoneyType(detailBean.getPrice()));

            tvStatus.setText(AndroidUtils.getText(detailBean.getTransfer_status_text()));
            tvStatus.setTag(detailBean.getTransfer_status());

            // Sale type "11" hides the mortgage block and shows the transfer picture block; every
            // other value does the reverse, so only one picture set is ever edited.
            if("11".equals(detailBean.getSale_type())){
                llMortgage.setVisibility(View.GONE);
                realPic.setVisibility(View.VISIBLE);

                // Server pictures become MediaBeans whose path is the thumbnail link and whose
                // token is the stored thumb value; the upload step later sends that token as is
                // when the path contains "http".
                if(detailBean.getTransfer_pics() != null && detailBean.getTransfer_pics().size() != 0){
                    ArrayList<MediaBean> datas = new ArrayList<>();
                    for (int i = 0; i < detailBean.getTransfer_pics().size(); i++) {
                        ImBean itemBean = detailBean.getTransfer_pics().get(i);
                        MediaBean imgBean = new MediaBean();
                        String path = itemBean.getThumb_link();
                        imgBean.setImgPath(path);
                        imgBean.setToken(itemBean.getThumb());
                        imgBean.setDescribe("");
                        imgBean.setType(1);
                        datas.add(imgBean);
                    }
                    // The tag is set even when the list is shorter than five, so the picker opens
                    // with these existing pictures.
                    setMyPic(datas,llTransferPics,tvTransferPic,recyclerTransferPic,picAdapter);
                }
            }else {
                llMortgage.setVisibility(View.VISIBLE);
                realPic.setVisibility(View.GONE);
                // Same "0" or empty rule as the transfer time, applied to the mortgage time.
                if(!TextUtils.isEmpty(detailBean.getMortgage_time()) && !"0".equals(detailBean.getMortgage_time())) {
                    timeMortgage = AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getMortgage_time()));
                    tvMortgageTime.setText(timeMortgage);
                }
                tvMortgageStatus.setText(AndroidUtils.getText(detailBean.getMortgage_status_text()));
                tvMortgageStatus.setTag(detailBean.getMortgage_status());

                if(detailBean.getMortgage_pics() != null && detailBean.getMortgage_pics().size() != 0){
                    ArrayList<MediaBean> datas = new ArrayList<>();
                    for (int i = 0; i < detailBean.getMortgage_pics().size(); i++) {
                        ImBean itemBean = detailBean.getMortgage_pics().get(i);
                        MediaBean imgBean = new MediaBean();
                        String path = itemBean.getThumb_link();
                        imgBean.setImgPath(path);
                        imgBean.setToken(itemBean.getThumb());
                        imgBean.setDescribe("");
                        imgBean.setType(1);
                        datas.add(imgBean);
                    }
                    setMyPic(datas,llMortgagePics,tvMortgagePic,recyclerMortgagePic,picMoAdapter);
                }
            }
        }
    }

    /**
     * Stores the full list on the layout's tag, shows the count, and gives the adapter at most the
     * first five items; for example 8 pictures give a count of 8 but show items 0 to 4, while 3
     * pictures are all shown.
     */
    private void setMyPic(ArrayList<MediaBean> datas, LinearLayout llTransferPics, TextView tvTransferPic, RecyclerView recyclerTransferPic, PublishHousePicAdapter picAdapter) {
        llTransferPics.setTag(datas);
        tvTransferPic.setText("共" + datas.size() + "个");
        recyclerTransferPic.setVisibility(View.VISIBLE);
        // Only the displayed list is capped; the tag keeps every item, so saving and reopening the
        // picker still see all of them.
        if (datas.size() > 5) {
            ArrayList<MediaBean> lists = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                lists.add(datas.get(i));
            }
            picAdapter.setDatas(lists);
        } else {
            picAdapter.setDatas(datas);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                saveMyData();
                break;
            case R.id.tv_status://过户状态
                // The tag may be null before any pick; AndroidUtils.getText is applied to it
                // before it goes to showDataView as the preselected id.
                String ghId = AndroidUtils.getText((String) tvStatus.getTag());
                showDataView(tvStatus, sourceStatus, ghId);
                break;
            case R.id.tv_transfer_time://过户时间
                // The isShowing check stops a second tap from opening the picker again while it is
                // already on screen.
                if (!transferDatePickView.isShowing()) {
                    transferDatePickView.showAtBottom( tvTransferTime);
                }
                break;
            case R.id.ll_transfer_pics:
                setTransferPicsClick();
                break;
            case R.id.tv_mortgage_time://抵押时间
                if (!mortgageDatePickView.isShowing()) {
                    mortgageDatePickView.showAtBottom( tvMortgageTime);
                }
                break;
            case R.id.ll_mortgage_pics:
                setMorgPicsClick();
                break;
            case R.id.tv_mortgage_status://抵押状态
                String dyId = AndroidUtils.getText((String) tvMortgageStatus.getTag());
                showDataView(tvMortgageStatus, sourceStatus, dyId);
                break;
            default:
                break;
        }
    }

    /**
     * Results count only with RESULT_OK and a "media" extra; a cancelled pick or a missing extra
     * leaves the section as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PIC_GH://过户凭证
                if (resultCode == RESULT_OK) {
                    // An early return skips the rest of the method, which is harmless because
                    // nothing follows the switch.
                    if(data == null || !data.hasExtra("media"))
                        return;

                    // This list replaces the section's previous pictures completely; the same
                    // five-item cap as setMyPic applies to the display.
                    ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                    if (datas != null && datas.size() > 0) {
                        llTransferPics.setTag(datas);
                        tvTransferPic.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvTransferPic.setTextSize(12);
                        tvTransferPic.setText("共" + datas.size() + "个");
                        recyclerTransferPic.setVisibility(View.VISIBLE);
                        if (datas.size() > 5) {
                            ArrayList<MediaBean> lists = new ArrayList<>();
                            for (int i = 0; i < 5; i++) {
                                lists.add(datas.get(i));
                            }
                            picAdapter.setDatas(lists);
                        } else {
                            picAdapter.setDatas(datas);
                        }
                    } else {
                        // An empty list clears the tag, so the next tap opens the picker empty and
                        // saving sends no pictures for this section; text size goes back to 14
                        // from the 12 used for a count.
                        llTransferPics.setTag(null);
                        tvTransferPic.setText("请上传");
                        tvTransferPic.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvTransferPic.setTextSize(14);
                        recyclerTransferPic.setVisibility(View.GONE);
                    }
                }
                break;
            case REQUEST_PIC_DY://抵押凭证
                if (resultCode == RESULT_OK) {
                    if(data == null || !data.hasExtra("media"))
                        return;

                    ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                    if (datas != null && datas.size() > 0) {
                        llMortgagePics.setTag(datas);
                        tvMortgagePic.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvMortgagePic.setTextSize(12);
                        tvMortgagePic.setText("共" + datas.size() + "个");
                        recyclerMortgagePic.setVisibility(View.VISIBLE);
                        if (datas.size() > 5) {
                            ArrayList<MediaBean> lists = new ArrayList<>();
                            for (int i = 0; i < 5; i++) {
                                lists.add(datas.get(i));
                            }
                            picMoAdapter.setDatas(lists);
                        } else {
                            picMoAdapter.setDatas(datas);
                        }
                    } else {
                        llMortgagePics.setTag(null);
                        tvMortgagePic.setText("请上传");
                        tvMortgagePic.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvMortgagePic.setTextSize(14);
                        recyclerMortgagePic.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Gathers the form into fields that upGhCont reads, then either uploads the pictures first or
     * posts at once.
     */
    private void saveMyData() {
        ArrayList<MediaBean> picsBean = null;
        if(TextUtils.isEmpty(timeTransfer)){//过户时间
        }
        signPrice = edtTransferMoney.getText().toString().trim();
        if(TextUtils.isEmpty(signPrice)){//过户金额
        }

        // Only the visible section's pictures are collected: the transfer tag for sale type "11",
        // otherwise the mortgage tag.
        if("11".equals(detailBean.getSale_type())){
            picsBean = (ArrayList<MediaBean>)llTransferPics.getTag();
        }

        if(tvStatus.getTag() != null){
            appStatusStr = tvStatus.getTag().toString();
        }
        if(!"11".equals(detailBean.getSale_type())){
            if(TextUtils.isEmpty(timeMortgage)){//抵押时间
            }

            // This replaces picsBean whenever the sale type is not "11", so at most one section's
            // pictures are uploaded.
            picsBean = (ArrayList<MediaBean>)llMortgagePics.getTag();

            if(tvMortgageStatus.getTag() != null){
                backStatusStr = tvMortgageStatus.getTag().toString();
            }
        }

        // With pictures, the post waits for the upload step and its Handler message; without
        // pictures it posts now and opens its own dialog, passing true.
        if(picsBean != null && picsBean.size() > 0){
            upload(picsBean);
        }else {
            upGhCont(true);
        }
    }

    @Override
    public void run() {

    }

    /**
     * Tokens of the pictures to send, filled by UploadPictureRunnable and read by upGhCont; null
     * or empty is sent as an empty JSON array.
     */
    private ArrayList<String> album_img;

    /**
     * The progress dialog opens before the background task starts and stays up through the post,
     * which is why the Handler later calls upGhCont with false.
     */
    private void upload(ArrayList<MediaBean> picBean) {
        showPostDialog("", false);
        // shutdown right after submit lets the queued task finish and then lets the single worker
        // thread end.
        ExecutorService exec = Executors.newSingleThreadExecutor();
        exec.submit(new UploadPictureRunnable(picBean));
        exec.shutdown();
    }

    /**
     * Runs on the executor thread; it turns each MediaBean into a token in album_img, then signals
     * the main thread.
     */
    private class UploadPictureRunnable implements Runnable {

        private ArrayList<MediaBean> picData = null;

        private UploadPictureRunnable(ArrayList<MediaBean> picBean) {
            picData = picBean;
            // album_img is reset here, so each save starts from an empty token list.
            album_img = new ArrayList<>();
        }

        @Override
        public void run() {

            if (picData != null && picData.size() > 0) {
                for (int i = 0; i < picData.size(); i++) {
                    // An empty path or one containing "http" marks a picture already on the
                    // server, so its stored token is reused; any other path is read as a local
                    // file and uploaded.
                    if(TextUtils.isEmpty(picData.get(i).getImgPath()) || picData.get(i).getImgPath().contains("http")){
                        album_img.add(picData.get(i).getToken());
                    }else {
                        // Each local file goes to "/files/image/upload"; the token is added from
                        // the callback, not from this call.
                        uploadPictureWithDialog("/files/image/upload", "1", picData.get(i).getDescribe(), new File(picData.get(i).getImgPath()), new UnpagedReqCallback() {
                            @Override
                            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                // 上传成功的文件列表
                                if (!result.isEmpty()) {
                                    // Only the "data" value of the first returned map is used as
                                    // the token.
                                    final Map<String, String> map = result.get(0);
                                    album_img.add(map.get("data"));
                                }
                            }
                        },true);
                    }
                }
            }
            // Message 0x00 is the one case the Handler handles; it moves the post back to the main
            // thread.
            handler.sendEmptyMessage(0x00);
        }
    }

    /**
     * Created during field setup on the activity's main thread, so the messages it receives, and
     * the upGhCont call it makes, run on that thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, then 0x00 starts the post; other message codes do
            // nothing here.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0x00:
                    // false because upload already showed the progress dialog.
                    upGhCont(false);
                    break;
            }
        }
    };

    /**
     * Builds the request from the fields saveMyData set and from album_img; isShow is true only
     * when no upload ran and so no dialog is open yet.
     */
    private void upGhCont(boolean isShow) {
        if(isShow){
            showPostDialog("", false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("deed_id",detailBean.getDeed_id());
        // The yyyy-MM-dd text is converted back to a number with getTimeLongFormat2; an unset date
        // is sent as an empty string, not omitted.
        if(!TextUtils.isEmpty(timeTransfer)){
            params.put("transfer_time",""+AndroidUtils.getTimeLongFormat2(timeTransfer));
        }else {
            params.put("transfer_time","");
        }

        if(!TextUtils.isEmpty(signPrice)){
            // Commas are removed from the getGsonText result; for example "1,250,000" is sent as
            // "1250000".
            params.put("price",AndroidUtils.getGsonText(signPrice).replace(",", ""));
        }else {
            params.put("price","");
        }

        if(!TextUtils.isEmpty(appStatusStr)){
            params.put("transfer_status",appStatusStr);
        }else {
            params.put("transfer_status","");
        }

        // The sale type chooses the key: tokens go under "transfer_pics" for "11", otherwise under
        // "mortgage_pics" together with the mortgage time and status.
        if("11".equals(detailBean.getSale_type())){
            if(album_img != null && album_img.size() > 0){
                // Sent as a JSON array of token strings, for example ["a","b"]; with no tokens the
                // value is "[]".
                params.put("transfer_pics", new Gson().toJson(album_img));
            }else {
                ArrayList<String> imgs= new ArrayList<>();
                params.put("transfer_pics", new Gson().toJson(imgs));
            }
        }else {
            if(!TextUtils.isEmpty(timeMortgage)){
                params.put("mortgage_time", ""+AndroidUtils.getTimeLongFormat2(timeMortgage));
            }else {
                params.put("mortgage_time","");
            }

            if(album_img != null && album_img.size() > 0){
                params.put("mortgage_pics", new Gson().toJson(album_img));
            }else {
                ArrayList<String> imgs= new ArrayList<>();
                params.put("mortgage_pics", new Gson().toJson(imgs));
            }

            if(!TextUtils.isEmpty(backStatusStr)){
                params.put("mortgage_status",backStatusStr);
            }else {
                params.put("mortgage_status","");
            }
        }

        // Always sends deed_id, transfer_time, price and transfer_status, plus either
        // transfer_pics or the three mortgage fields.
        doPostRequest("DeedFollow/editDeedTransfer", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty response body is ignored; otherwise the result is set to RESULT_OK
                // before the success dialog opens with the server message.
                if(!TextUtils.isEmpty(result)){
                    ResultBean resultBean = new Gson().fromJson(result,ResultBean.class);
                    setResult(RESULT_OK);
                    showPostSucessDialog(resultBean.getMsg(), true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
            }
        });
    }
}
