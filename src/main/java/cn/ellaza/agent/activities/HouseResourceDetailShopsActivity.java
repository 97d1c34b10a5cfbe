/*
 * Shows one shop listing, fetched by id, and carries out the actions an agent can take on it.
 * getData requests the listing and parses it into mBean, then shows or hides panels by share
 * status, key status and which text fields are non-empty. The click handlers read mBean, ketState,
 * status and the menu array data, so a load must succeed before they run. Several flows reload the
 * screen when they finish, either through onActivityResult or by calling getData directly: making
 * an invalid listing valid through owner-phone checks, listing or delisting, reporting, and
 * scanning a key QR code. A broadcast receiver, registered in initComponents and unregistered in
 * onDestroy, reacts when a key QR code for this same listing has been scanned elsewhere.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HouseBrokerAdapter;
import cn.ellaza.agent.adapters.HouseInfoAlbumsAdapter;
import cn.ellaza.agent.adapters.ItemHouseCollectAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.BaseNewResultBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.FavoriteSortBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailHeadBean;
import cn.ellaza.agent.beans.OwnerBean;
import cn.ellaza.agent.beans.OwnerReportBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.BuzUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.DialogUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.QrUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.MyListView;
import cn.ellaza.agent.views.PhoneEditText;
import cn.ellaza.agent.views.SearchPopupWindow;
import cn.ellaza.agent.views.SharePopupWindow;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zxing.DecodeImage;

/**
 * Implements CollectLisener so the favourites adapter can report a toggled folder through
 * setColectChange, the same method the dialog's list item clicks use.
 */
public class HouseResourceDetailShopsActivity extends BaseActivity implements View.OnClickListener, ItemHouseCollectAdapter.CollectLisener {
    /**
     * Request code for child screens whose RESULT_OK means the listing changed: reporting it
     * invalid, the change list, and the publish step. onActivityResult then passes RESULT_OK up to
     * this screen's caller, may switch houseId, and reloads.
     */
    public static final int REQUEST_REFUSH=898;
    /**
     * Request code for the scanner screen; on RESULT_OK onActivityResult only reloads the listing
     * and does not set a result of its own.
     */
    public static final int REQUEST_QREFUSH=897;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.tv_title_secondright)
    TextView mTvTitleSecondright;
    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tvIntroduce)
    TextView mTvIntroduce;
    @Bind(R.id.tvHouseNum)
    TextView mTvHouseNum;
    @Bind(R.id.tvHouseArea)
    TextView mTvHouseArea;
    @Bind(R.id.tvHouseTrading)
    TextView mTvHouseTrading;
    @Bind(R.id.tvHouseBan)
    TextView mTvHouseBan;
    @Bind(R.id.tvHouseUnit)
    TextView mTvHouseUnit;
    @Bind(R.id.tvHouseRoomNum)
    TextView mTvHouseRoomNum;
    @Bind(R.id.tvHouseFloor)
    TextView mTvHouseFloor;
    @Bind(R.id.tvHouseInitialPrice)
    TextView mTvHouseInitialPrice;
    @Bind(R.id.tvHouseSurfacePrice)
    TextView mTvHouseSurfacePrice;
    @Bind(R.id.tvHouseInnerArea)
    TextView mTvHouseInnerArea;
    @Bind(R.id.tvHouseInnerPrice)
    TextView mTvHouseInnerPrice;
    @Bind(R.id.tvHouseRenovation)
    TextView mTvHouseRenovation;
    @Bind(R.id.tvHouseBuiltArea)
    TextView mTvHouseBuiltArea;
    @Bind(R.id.tvHouseLoan)
    TextView mTvHouseLoan;
    @Bind(R.id.tvHousePurchaseWay)
    TextView mTvHousePurchaseWay;
    @Bind(R.id.tvHouseTaxationWay)
    TextView mTvHouseTaxationWay;
    @Bind(R.id.tvHouseObtainWay)
    TextView mTvHouseObtainWay;
    @Bind(R.id.tvHousePresentSituation)
    TextView mTvHousePresentSituation;
    @Bind(R.id.tvHouseCertificates)
    TextView mTvHouseCertificates;
    @Bind(R.id.recycler_view)
    MyListView recyclerView;
    @Bind(R.id.tvIndicator)
    TextView mTvIndicator;
    @Bind(R.id.layBan)
    LinearLayout mLayBan;
    @Bind(R.id.layUnit)
    LinearLayout mLayUnit;
    @Bind(R.id.ivHouseRoomNum)
    ImageView mIvHouseRoomNum;
    @Bind(R.id.layRoomNum)
    LinearLayout mLayRoomNum;
    @Bind(R.id.tvShelves)
    TextView mTvShelves;
    @Bind(R.id.tvMore)
    TextView mTvMore;
    @Bind(R.id.layOwner)
    LinearLayout mLayOwner;
    @Bind(R.id.layFollow)
    LinearLayout mLayFollow;
    @Bind(R.id.tvCommonly)
    TextView mTvCommonly;
    @Bind(R.id.tvSpecial)
    TextView mTvSpecial;
    @Bind(R.id.layEffective)
    LinearLayout mLayEffective;
    @Bind(R.id.tvEffective)
    TextView mTvEffective;
    @Bind(R.id.layBanUnit)
    LinearLayout mLayBanUnit;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.tvHouseBuildTime)
    TextView mTvHouseBuildTime;
    @Bind(R.id.tvHouseAge)
    TextView mTvHouseAge;
    @Bind(R.id.tvHouseSupportingFacilities)
    TextView mTvHouseSupportingFacilities;
    @Bind(R.id.v_hx)
    View mVHx;
    @Bind(R.id.v_year)
    View vYear;
    @Bind(R.id.v_pic)
    View vPic;
    @Bind(R.id.v_hx_cg)
    View vHxCg;
    @Bind(R.id.v_jg_see)
    View vJgSee;
    @Bind(R.id.tv_keytype)
    TextView tvKeytype;
    @Bind(R.id.tv_keycont)
    TextView tvKeycont;
    @Bind(R.id.rela_img)
    RelativeLayout relaImg;
    @Bind(R.id.rela_qrcode)
    RelativeLayout relaQrcode;
    @Bind(R.id.iv_qrimg)
    ImageView ivQrimg;
    @Bind(R.id.iv_qrclose)
    ImageView ivQrclose;
    @Bind(R.id.tvHousePropertyRight)
    TextView mTvHousePropertyRight;
    @Bind(R.id.v_hx_cqlx)
    View vHxCqlx;
    @Bind(R.id.tvHouseFloorType)
    TextView mTvHouseFloorType;
    @Bind(R.id.ll_seecontract)
    LinearLayout llSeecontract;
    @Bind(R.id.tv_seecontract)
    TextView tvSeecontract;
    @Bind(R.id.tv_seeqr)
    TextView tvSeeqr;
    @Bind(R.id.ll_seeqr)
    LinearLayout llSeeqr;
    @Bind(R.id.tvHouseHight)
    TextView tvHouseHight;
    @Bind(R.id.tvHouseNearState)
    TextView tvHouseNearState;
    @Bind(R.id.tvHouseLimit)
    TextView tvHouseLimit;
    @Bind(R.id.ll_housePropertyRight)
    LinearLayout llHousePropertyRight;
    @Bind(R.id.ll_houseSupportingFacilities)
    LinearLayout llHouseSupportingFacilities;
    @Bind(R.id.ll_houseFloorType)
    LinearLayout llHouseFloorType;
    @Bind(R.id.ll_houseGrade)
    LinearLayout llHouseGrade;
    @Bind(R.id.ll_househight)
    LinearLayout llHousehight;
    @Bind(R.id.v_hx_lclx)
    View vHxLclx;
    @Bind(R.id.v_hx_xzhy)
    View vHxXzhy;
    @Bind(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @Bind(R.id.ll_houseowner)
    LinearLayout llHouseowner;
    @Bind(R.id.tvHousePicer)
    TextView tvHousePicer;
    @Bind(R.id.ll_picer)
    LinearLayout llPicer;
    @Bind(R.id.ll_keycont)
    LinearLayout llKeycont;
    @Bind(R.id.tv_keystate)
    TextView tvKeystate;
    @Bind(R.id.btn_keystate)
    TextView btnKeystate;
    @Bind(R.id.tv_conthint)
    TextView tvConthint;
    @Bind(R.id.tv_qrtitle)
    TextView tvQrtitle;
    @Bind(R.id.tv_borrowlist)
    TextView tvBorrowlist;
    @Bind(R.id.ll_key_layout)
    LinearLayout llKeyLayout;
    @Bind(R.id.v_hx_ptss)
    View vHxPtss;
    @Bind(R.id.iv_qxb)
    ImageView ivQxb;
    @Bind(R.id.ll_year)
    LinearLayout llYear;

    /**
     * Rebuilt on every successful load from the brokers list; it stays null while no load has
     * returned brokers.
     */
    private HouseBrokerAdapter personAdapter = null;
    /**
     * houseId comes from the "id" extra and is sent with nearly every request here;
     * onActivityResult may replace it with an id returned by a child screen.
     */
    private String houseId, type;
    /**
     * Labels of the more menu. They stay empty until setMoreData runs, which happens only for
     * share status "0". onItemMore looks up the tapped label by position, so this array must match
     * what the popup shows.
     */
    private String[] data = new String[]{};
    /**
     * Created lazily on the first tap of the title's right button, then reused with setData so it
     * always lists the current labels.
     */
    private SearchPopupWindow morePopupWindow;
    /**
     * The receiver and its filter are created and registered in initComponents and unregistered in
     * onDestroy.
     */
    private QRMesReceiver mReceiver = null;
    private IntentFilter mFilter = null;
    /**
     * Overriding dispatchMessage means every message runs this, whatever its what value; getData
     * sends one after each successful response. The handler belongs to the thread that constructs
     * the activity, the main thread, so touching views here is allowed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            scrollView.smoothScrollTo(0, 0);
            // The loading dialog is closed 200 ms later through a fresh Handler on the same
            // thread, not at once together with the scroll.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            }, 200);
        }
    };

    /**
     * Value posted to house/unstatus by doUpDown: "1" when the listing's agent_status is "0",
     * otherwise "0". status_hint holds the matching confirmation text; setMoreData sets both.
     */
    private String status;
    private String status_hint;
    /**
     * Listing from the last successful load; null until then. Every click handler that reads it
     * depends on getData having parsed a response first.
     */
    private HouseDetailBean mBean;
    /**
     * Key address status from the listing. Per the code below: "1" key not lent, "2" lent, "3"
     * waiting for return, "4" hides the key block, "5" hides the borrow list and key details.
     */
    private String ketState;
    /**
     * True once a key QR image has been generated into ivQrimg. It stops the image being
     * regenerated on repeated key button taps and disables long-press recognition, which is meant
     * for the verification QR. getData and the verification-QR button reset it to false.
     */
    private boolean qrClick = false;

    /**
     * Menu taps are dispatched by label text, not by index. Entries can therefore be reordered in
     * setMoreData freely, as long as the labels match these strings exactly.
     */
    AdapterView.OnItemClickListener onItemMore = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (morePopupWindow != null && morePopupWindow.isShowing()) {
                morePopupWindow.dismiss();
            }
            // Position indexes the same data array the popup was last filled with by
            // showMorePopupWindow.
            String myStr = data[position];
            if ("消息".equals(myStr)) {
                startActivity(new Intent(mContext, MessageActivity.class));
            }else if("扫一扫".equals(myStr)){
                // Opens the scanner for REQUEST_QREFUSH; a RESULT_OK from it triggers a reload in
                // onActivityResult.
                startActivityForResult(new Intent(mContext,CaptureActivity.class),REQUEST_QREFUSH);
            } else if ("房源上架".equals(myStr) || "房源下架".equals(myStr)) {
                final String[] btnarr_fe = {"确定", "取消"};
                // Asks for confirmation with the hint chosen by setMoreData. Only button 0 ("确定")
                // reaches doUpDown; the cancel button and cancelling the dialog do nothing.
                DialogMaker.showCommonAlertDialog(mContext, status_hint, "", btnarr_fe, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        switch (position) {
                            case 0:
                                doUpDown();
                                break;
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }
                }, true, true, null);
            }else if("拉为无效盘".equals(myStr)){
                // Opens the report screen with tag true, this listing's id and type "1". Its
                // RESULT_OK reloads through REQUEST_REFUSH.
                startActivityForResult(new Intent(mContext, ReportActivitry.class).putExtra("tag", true).putExtra("id",houseId).putExtra("type","1"),REQUEST_REFUSH);
            }else if("分享".equals(myStr)){
                // Builds the share popup from the loaded listing, so mBean must already be set.
                sharePop();
            } else if("收藏".equals(myStr)){
                // Favouriting takes two steps: getDataList fetches the user's folders, then
                // showCollectDialog lets the user tick them before posting.
                getDataList();
            }
        }
    };


    private Dialog edialog;
    private SharePopupWindow mPopupWindow;

    /**
     * Order matters here: the layout must be set before binding, and binding must happen before
     * initComponents touches views. initComponents reads houseId from the intent before initData
     * requests it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housing_resources_shops_details);
        ButterKnife.bind(this);
        initComponents();
        initData();
    }

    /**
     * Reloads with the houseId already held; the new intent's extras are not read here, so the
     * screen keeps showing the same listing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showLoadingDialog("", false);
        getData();
    }

    /**
     * Reads the listing id from the intent, sizes the gallery and the QR image from the screen
     * width, wires the click listeners and registers the QR broadcast receiver.
     */
    private void initComponents() {
        //更多
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_more);
        mTvTitleRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        //提示
        Drawable drawableSecond = getResources().getDrawable(R.drawable.mse_icon);
        mTvTitleSecondright.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSecond, null);
        Intent mIntent = getIntent();
        houseId = mIntent.getStringExtra("id");
        type = mIntent.getStringExtra("type");
        // Gallery height is three quarters of the screen width, multiplied before dividing so
        // integer division loses little. For example, 1080 px wide gives 810 px tall.
        int layWidth = AppApplication.getInstance().screenW * 3 / 4;
        LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layWidth);
        relaImg.setLayoutParams(vParams);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, layWidth);
        // The pager gets the same height as its container relaImg, so the two stay the same size.
        mViewPager.setLayoutParams(layoutParams);
        //设置监听
        mTvTitleLeft.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
        mIvHouseRoomNum.setOnClickListener(this);
        mTvMore.setOnClickListener(this);
        // Hidden until getData decides from the share status whether the status badge applies.
        mLayEffective.setVisibility(View.GONE);
        mTvSpecial.setOnClickListener(this);
        mTvCommonly.setOnClickListener(this);
        mTvEffective.setOnClickListener(this);
        mTvTitleSecondright.setOnClickListener(this);
        tvBorrowlist.setOnClickListener(this);
        btnKeystate.setOnClickListener(this);
        relaQrcode.setOnClickListener(this);
        ivQrclose.setOnClickListener(this);
        // The QR image is a square 59/75 of the screen width. For a 1080 px screen: 1080 * 59 =
        // 63720, and 63720 / 75 = 849 after integer division. setKeyCont generates key QR images
        // at this same size.
        int qrWidth = AppApplication.getInstance().screenW * 59 / 75;
        RelativeLayout.LayoutParams qrParams = new RelativeLayout.LayoutParams(qrWidth, qrWidth);
        qrParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ivQrimg.setLayoutParams(qrParams);
        tvSeecontract.setOnClickListener(this);
        tvSeeqr.setOnClickListener(this);
        // A long press decodes the image behind code_pics on a background task, but only while the
        // verification QR is showing (qrClick false). Returning false leaves the long click
        // unconsumed.
        ivQrimg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(!qrClick){
                    MyAsyncTask mTask = new MyAsyncTask();
                    mTask.execute(mBean.getCode_pics().getThumb_link());
                }
                return false;
            }
        });
        // Listens for the QR-success action that QRMesReceiver checks again by name; onDestroy
        // unregisters it.
        mReceiver = new QRMesReceiver();
        mFilter = new IntentFilter();
        mFilter.addAction("cn.ellaza.ellaza.ACTION_QRSUCCESS_MSG");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * Outcome of the last decode. The background task writes it and onPostExecute and goIntent
     * read it on the main thread. AsyncTask guarantees doInBackground finishes before
     * onPostExecute runs.
     */
    private com.google.zxing.Result result;

    /**
     * Downloads and decodes the verification QR image off the main thread. The decoded result
     * travels through the result field, not the return value, which is always null. onPostExecute
     * hides the overlay and either opens the link or shows the error dialog.
     */
    public class MyAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            relaQrcode.setVisibility(View.GONE);
            // Null means no result was produced, for example because the download failed or no
            // code was found in the image.
            if (result == null) {
                isQR = false;
                OnErrorQr();
            } else {
                isQR = true;
                goIntent();
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            decodeImage(strings[0]);
            return null;
        }
    }


    /**
     * Runs on the background thread; getBitmap returns null on any failure, and that null is
     * passed on to the decoder as is.
     */
    private void decodeImage(String sUrl) {
        result = DecodeImage.handleQRCodeFormBitmap(getBitmap(sUrl));
    }

    private boolean isQR;

    /**
     * Fetches an image with a GET request and a 5 second connect timeout. A bitmap is returned
     * only for HTTP 200. Any exception is printed and yields null, and the connection is
     * disconnected in finally on every path.
     */
    public Bitmap getBitmap(String str) {
        Bitmap bitmap = null;
        URL url = null;
        HttpURLConnection conn = null;
        try {
            url = new URL(str);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == 200) {
                InputStream inputStream = conn.getInputStream();
                // BitmapFactory.decodeStream returns null when the bytes are not a decodable
                // image, so a 200 response can still give null.
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * ZXing's Result.toString returns the decoded text. Text starting with "http" (which includes
     * "https") opens in a viewer through ACTION_VIEW; any other text gets the same error dialog as
     * a failed decode.
     */
    public void goIntent() {
        String  url = result.toString();
        if (url.startsWith("http")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            startActivity(intent);
        } else {
            OnErrorQr();
        }

    }

    /**
     * Shows a single-button notice asking the user to scan a key-related QR code. Both callbacks
     * are empty, so the dialog only closes.
     */
    private void OnErrorQr() {
        String[] btnarr_fe = {"确定"};
        DialogMaker.showCommonAlertDialog(mContext, "请扫描栖息鸟钥匙相关二维码", "", btnarr_fe, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {
            }
        }, true, true, null);
    }


    /**
     * Shows the non-cancelable loading dialog; getData closes it either through mHandler on
     * success or directly in onError.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads the listing from HouseBroker/detail and fills the whole screen from it. All view
     * updates sit in one try block, so a parse error or null field stops the updates at that point
     * and leaves the remaining views as they were. The scroll-and-dismiss message is still sent
     * afterwards.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", houseId);
        doGetReqest("HouseBroker/detail", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                try {
                    mBean = new Gson().fromJson(result, new TypeToken<HouseDetailBean>() {
                    }.getType());
                    // "-1" marks an invalid listing. tvSpecial reads "转为有效", and onClick routes
                    // that button to filedToNormal. The title's more button is made INVISIBLE, not
                    // GONE, so the title keeps its layout.
                    if ("-1".equals(mBean.getShare_status())) {
                        mLayBanUnit.setVisibility(View.VISIBLE);
                        mVHx.setVisibility(View.VISIBLE);
                        mLayEffective.setVisibility(View.GONE);
                        mTvTitleSecondright.setVisibility(View.VISIBLE);
                        mLayOwner.setVisibility(View.VISIBLE);
                        mLayRoomNum.setVisibility(View.VISIBLE);
                        mTvHouseRoomNum.setVisibility(View.VISIBLE);
                        mLayFollow.setVisibility(View.VISIBLE);
                        mTvShelves.setVisibility(View.GONE);
                        mTvTitleRight.setVisibility(View.INVISIBLE);
                        mTvSpecial.setText("转为有效");
                    } else if ("0".equals(mBean.getShare_status())) {
                        mLayBanUnit.setVisibility(View.VISIBLE);
                        mVHx.setVisibility(View.VISIBLE);
                        mLayFollow.setVisibility(View.VISIBLE);
                        mTvShelves.setVisibility(View.VISIBLE);
                        mTvTitleRight.setVisibility(View.VISIBLE);
                        mIvHouseRoomNum.setVisibility(View.GONE);
                        mLayRoomNum.setVisibility(View.VISIBLE);
                        mLayOwner.setVisibility(View.VISIBLE);
                        mTvHouseRoomNum.setVisibility(View.VISIBLE);
                        mLayEffective.setVisibility(View.GONE);
                        mTvTitleSecondright.setVisibility(View.GONE);
                        mTvSpecial.setText("修改");
                        setMoreData();
                        mLayRoomNum.setVisibility(View.VISIBLE);
                    } else if ("1".equals(mBean.getShare_status())) {
                        mLayBanUnit.setVisibility(View.VISIBLE);
                        mVHx.setVisibility(View.VISIBLE);
                        mTvTitleRight.setVisibility(View.INVISIBLE);
                        mTvTitleSecondright.setVisibility(View.VISIBLE);
                        mTvShelves.setVisibility(View.VISIBLE);
                        mLayFollow.setVisibility(View.GONE);
                        mLayEffective.setVisibility(View.GONE);
                        mIvHouseRoomNum.setVisibility(View.GONE);
                        mLayRoomNum.setVisibility(View.GONE);
                        mLayOwner.setVisibility(View.GONE);
                        mTvHouseRoomNum.setVisibility(View.GONE);
                    } else if ("2".equals(mBean.getShare_status())) {
                        //封盘
                        mTvTitleSecondright.setVisibility(View.VISIBLE);
                        mTvTitleRight.setVisibility(View.INVISIBLE);
                        mLayBanUnit.setVisibility(View.VISIBLE);
                        mVHx.setVisibility(View.VISIBLE);
                        mLayFollow.setVisibility(View.GONE);
                        mTvShelves.setVisibility(View.VISIBLE);
                        mIvHouseRoomNum.setVisibility(View.GONE);
                        mLayRoomNum.setVisibility(View.GONE);
                        mTvHouseRoomNum.setVisibility(View.GONE);
                        mLayOwner.setVisibility(View.GONE);
                        mLayEffective.setVisibility(View.VISIBLE);
                        mLayEffective.setBackgroundResource(R.drawable.text_red_shape_s);
                        mTvEffective.setText("已封盘");
                        mTvEffective.setBackgroundResource(R.drawable.text_red_shape_s);
                    } else if ("3".equals(mBean.getShare_status())) {
                        mLayBanUnit.setVisibility(View.VISIBLE);
                        mVHx.setVisibility(View.VISIBLE);
                        mLayEffective.setVisibility(View.VISIBLE);
                        mTvTitleSecondright.setVisibility(View.VISIBLE);
                        mLayOwner.setVisibility(View.VISIBLE);
                        mLayRoomNum.setVisibility(View.VISIBLE);
                        mTvHouseRoomNum.setVisibility(View.VISIBLE);
                        mLayFollow.setVisibility(View.GONE);
                        mTvShelves.setVisibility(View.GONE);
                        mTvTitleRight.setVisibility(View.INVISIBLE);
                        mTvEffective.setBackgroundResource(R.drawable.text_blue_shape_s);
                        mTvEffective.setText("跟进");
                        mTvEffective.setTextColor(getResources().getColor(R.color.white));
                    }

                    // From here on, the key block is driven by ketState, which the key button
                    // handler and QRMesReceiver also read later.
                    ketState = mBean.getKeyaddress_status();
                        // Reset on every load so that the next key button tap generates a fresh QR
                        // code from the newly loaded key_url.
                        qrClick = false;
                    // "4" hides the whole key block. "5" shows the key type and address but hides
                    // the borrow list link and key details. For "3" the QR title is left
                    // unchanged, because the key button does nothing in that state.
                    if("4".equals(ketState)){
                        llKeyLayout.setVisibility(View.GONE);
                    }else{
                        llKeyLayout.setVisibility(View.VISIBLE);
                        tvKeytype.setText(mBean.getKeyaddress_type());
                        tvKeycont.setText(mBean.getKey_address());
                        if("5".equals(ketState)){
                            tvBorrowlist.setVisibility(View.GONE);
                            llKeycont.setVisibility(View.GONE);
                        }else{
                            tvBorrowlist.setVisibility(View.VISIBLE);
                            llKeycont.setVisibility(View.VISIBLE);
                            if("1".equals(ketState)){
                                //未借出
                                tvQrtitle.setText("借取钥匙二维码");
                                tvKeystate.setText("点击按钮开始借钥匙!");
                                btnKeystate.setBackgroundResource(R.drawable.icon_borrowkey_blue);

                            }else if("2".equals(ketState)){
                                //已借出
                                tvQrtitle.setText("归还钥匙二维码");
                                tvKeystate.setText("点击按钮开始还钥匙!");
                                btnKeystate.setBackgroundResource(R.drawable.icon_borrowkey_yellow);
                            }else if("3".equals(ketState)){
                                //借出等待归还
                                tvKeystate.setText("钥匙已借出等待归还!");
                                btnKeystate.setBackgroundResource(R.drawable.icon_borrowkey_gray);
                            }

                        }
                    }

                    // The gallery is rebuilt only when pics is non-null; with null the pager keeps
                    // whatever the previous load put there.
                    if (mBean.getPics() != null) {
                        getAlbumsBeans(mBean.getPics());
                    }
                    mTvTitleName.setText(mBean.getHouses_title());
                    // Runs after the status branches, so an empty count text hides tvShelves even
                    // when a branch above made it visible.
                    if (!TextUtils.isEmpty(mBean.getAgent_count_text())) {
                        mTvShelves.setText(mBean.getAgent_count_text());
                    } else {
                        mTvShelves.setVisibility(View.GONE);
                    }
                    mTvHouseNum.setText(mBean.getHouse_codes());
                    mTvHouseArea.setText(mBean.getDist_text());
                    // Appends the street with a dash when present. For example, circle "A" with
                    // street "B" gives "AB" text of "A-B", and with no street just "A".
                    mTvHouseTrading.setText(mBean.getBusiness_circle_text() + getStreet());
                    mTvHouseBan.setText(mBean.getHouses_floors_title());
                    mTvHouseUnit.setText(mBean.getUnits_name());
                    mTvHouseRoomNum.setText(mBean.getHouse_no());
                    // Shows the floor text followed by the floor suffix "层".
                    mTvHouseFloor.setText(AndroidUtils.getText(mBean.getHouse_floor()) + "层");
                    mTvHouseInitialPrice.setText(mBean.getHouse_total_price_text());
                    mTvHouseBuiltArea.setText(mBean.getBuilding_area_text());
                    mTvHouseSurfacePrice.setText(mBean.getBuilding_area_price_text());
                    mTvHouseInnerArea.setText(mBean.getArea_text());
                    mTvHouseInnerPrice.setText(mBean.getArea_price_text());
                    mTvHouseRenovation.setText(mBean.getDecorate_status_text());
                    tvHouseNearState.setText(mBean.getFrontage_text());
                    tvHouseHight.setText(mBean.getHeight_text());
                    // A year like "2005" shows as "2005年" together with the age text. With no
                    // year, the row and its divider are hidden together.
                    if(!TextUtils.isEmpty(mBean.getBuildyear())){
                        llYear.setVisibility(View.VISIBLE);
                        vYear.setVisibility(View.VISIBLE);
                        mTvHouseBuildTime.setText(mBean.getBuildyear() + "年");
                        mTvHouseAge.setText(mBean.getAge_text());
                    }else{
                        llYear.setVisibility(View.GONE);
                        vYear.setVisibility(View.GONE);
                    }

                    // Each optional row below follows the same rule: non-empty text shows the row
                    // and its divider, and empty text hides both, so no stray divider is left.
                    if(!TextUtils.isEmpty(mBean.getHouse_mating_text())){
                        llHouseSupportingFacilities.setVisibility(View.VISIBLE);
                        vHxPtss.setVisibility(View.VISIBLE);
                        mTvHouseSupportingFacilities.setText(mBean.getHouse_mating_text());
                    }else {
                        llHouseSupportingFacilities.setVisibility(View.GONE);
                        vHxPtss.setVisibility(View.GONE);
                    }

                    if(!TextUtils.isEmpty(mBean.getProperty_right_text())){
                        llHousePropertyRight.setVisibility(View.VISIBLE);
                        mTvHousePropertyRight.setText(mBean.getProperty_right_text());
                        vHxCqlx.setVisibility(View.VISIBLE);
                    }else{
                        llHousePropertyRight.setVisibility(View.GONE);
                        vHxCqlx.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(mBean.getBuilding_structure_text())){
                        llHouseFloorType.setVisibility(View.VISIBLE);
                        mTvHouseFloorType.setText(mBean.getBuilding_structure_text());
                        vHxLclx.setVisibility(View.VISIBLE);
                    }else{
                        llHouseFloorType.setVisibility(View.GONE);
                        vHxLclx.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(mBean.getTrade_text())){
                        llHouseGrade.setVisibility(View.VISIBLE);
                        vHxXzhy.setVisibility(View.VISIBLE);
                        tvHouseLimit.setText(mBean.getTrade_text());
                    }else{
                        llHouseGrade.setVisibility(View.GONE);
                        vHxXzhy.setVisibility(View.GONE);
                    }

                    // Shows the last-change text; this row has no divider of its own.
                    if(!TextUtils.isEmpty(mBean.getLast_change())){
                        llPicer.setVisibility(View.VISIBLE);
                        tvHousePicer.setText(mBean.getLast_change());
                    }else{
                        llPicer.setVisibility(View.GONE);
                    }

                    if(!TextUtils.isEmpty(mBean.getContent())){
                        llIntroduce.setVisibility(View.VISIBLE);
                        mTvIntroduce.setText(mBean.getContent());
                    }else{
                        llIntroduce.setVisibility(View.GONE);
                    }
                    // Controls the QR and contract links. If both pic fields are null, all four
                    // views are hidden. A null code_pics hides the QR link, and a null or empty
                    // entrust list hides the contract link. The separator vJgSee stays visible
                    // only when both links are shown; for example, a QR code with an empty entrust
                    // list shows the QR link alone.
                    if(mBean.getCode_pics()==null && mBean.getEntrust_pics()==null){
                        vPic.setVisibility(View.GONE);
                        llSeecontract.setVisibility(View.GONE);
                        vJgSee.setVisibility(View.GONE);
                        llSeeqr.setVisibility(View.GONE);
                    }else{
                        vPic.setVisibility(View.VISIBLE);
                        llSeecontract.setVisibility(View.VISIBLE);
                        vJgSee.setVisibility(View.VISIBLE);
                        llSeeqr.setVisibility(View.VISIBLE);
                        if(mBean.getCode_pics()==null){
                            vJgSee.setVisibility(View.GONE);
                            llSeeqr.setVisibility(View.GONE);
                        }
                        if(mBean.getEntrust_pics()==null || mBean.getEntrust_pics().size()==0){
                            llSeecontract.setVisibility(View.GONE);
                            vJgSee.setVisibility(View.GONE);
                        }

                    }


                    mTvHouseLoan.setText(mBean.getIs_mortgage_text());
                    mTvHousePurchaseWay.setText(mBean.getPay_type_text());
                    mTvHouseTaxationWay.setText(mBean.getTax_type_text());
                    mTvHouseObtainWay.setText(mBean.getGet_way_text());
                    mTvHousePresentSituation.setText(mBean.getNow_status_text());
                    mTvHouseCertificates.setText(mBean.getPapers_text());
                    // A new adapter is built on each load; with no brokers the whole broker
                    // section is hidden instead of showing an empty list.
                    if (mBean.getBrokers() != null&&mBean.getBrokers().size()>0) {
                        llHouseowner.setVisibility(View.VISIBLE);
                        personAdapter = new HouseBrokerAdapter(mContext, mBean.getBrokers());
                        recyclerView.setAdapter(personAdapter);
                    }else{
                        llHouseowner.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sent whether or not the block above threw, so the loading dialog always closes
                // and the page scrolls back to the top after a successful response.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
            }
        });
    }

    /**
     * 获取街道
     */
    private String getStreet() {
        // Needs mBean to be loaded; returns "" or the street with a leading "-" so it can be
        // appended straight to the business circle text.
        String street = "";
        if (!TextUtils.isEmpty(mBean.getStreet_text())) {
            street = "-" + mBean.getStreet_text();
        }
        return street;
    }

    /**
     * Chooses the more-menu labels and the listing action. "拉为无效盘" is included when the user's
     * company id is non-empty and not "0", or when is_my is "1"; otherwise it is left out.
     * agent_status "0" sets status "1" with the 上架 hint; any other value sets status "0" with the
     * 下架 hint.
     */
    private void setMoreData() {
        if ("0".equals(mBean.getAgent_status())) {
            if(!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) && !"0".equals(UserAccountUtils.getCompanyId(mContext))){
                data = new String[]{"消息", "扫一扫","拉为无效盘", "分享","收藏"};
            }else if(!TextUtils.isEmpty(mBean.getIs_my()) && "1".equals(mBean.getIs_my())){
                data = new String[]{"消息", "扫一扫","拉为无效盘", "分享","收藏"};
            }else{
                data = new String[]{"消息", "扫一扫", "分享","收藏"};
            }
            status = "1";
            status_hint="确定要上架该房源";
        } else {
            if(!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) && !"0".equals(UserAccountUtils.getCompanyId(mContext))){
                data = new String[]{"消息", "扫一扫","拉为无效盘", "分享","收藏"};
            }else if(!TextUtils.isEmpty(mBean.getIs_my()) && "1".equals(mBean.getIs_my())){
                data = new String[]{"消息", "扫一扫","拉为无效盘", "分享","收藏"};
            }else{
                data = new String[]{"消息", "扫一扫", "分享","收藏"};
            }
            status = "0";
            status_hint="确定要下架该房源";
        }
    }

    /**
     * Path of the most recently generated key QR file. setKeyCont replaces it, and both back paths
     * delete the file it names.
     */
    private String qrFileStr;

    /**
     * Each call writes a new QR image named FILENAMEQR plus the current millis and overwrites
     * qrFileStr, deleting the previous file first. Only the file named there is removed when
     * leaving by back or the title back button. The directory is created first so createQRImage
     * has somewhere to write.
     */
    private void setKeyCont(String cont){
        // Uses the same 59/75 screen-width square as ivQrimg in initComponents, so the generated
        // image matches the view size.
        int qrWidth = AppApplication.getInstance().screenW * 59 / 75;
        if(!TextUtils.isEmpty(qrFileStr)){
            new File(qrFileStr).delete();
        }
        qrFileStr= AppConstant.FILENAMEQR+System.currentTimeMillis();
        File file=new File(AppConstant.FILENAMEQR);
        if(!file.exists()){
            file.mkdirs();
        }
        QrUtils.createQRImage(cont, qrWidth, qrWidth, null, qrFileStr);
        Glide.with(mContext)
                .load(new File(qrFileStr))
                .into(ivQrimg);
    }

    /**
     * Single dispatcher for every view registered with setOnClickListener(this) in initComponents,
     * chosen by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回按钮
            case R.id.tv_title_left:
                // Deletes the generated key QR file before leaving; onBackPressed repeats this for
                // the system back key. finish comes before the exit transition.
                if((!TextUtils.isEmpty(qrFileStr))){
                    File file=new File(qrFileStr);
                    if(file.exists()){
                        file.delete();
                    }
                }
                finish();
                AndroidUtils.activity_Out(HouseResourceDetailShopsActivity.this);
                break;
            //点击更多
            case R.id.tv_title_right:
                showMorePopupWindow();
                break;
            //第二个提示
            case R.id.tv_title_secondright:
                startActivity(new Intent(mContext, MessageActivity.class));
                AndroidUtils.activity_In(HouseResourceDetailShopsActivity.this);
                break;
            // The small eye icon only reveals the room number text; nothing hides it again until
            // the next load.
            case R.id.ivHouseRoomNum:
                mTvHouseRoomNum.setVisibility(View.VISIBLE);
                break;
            // Reachable only when the contract link is visible, which getData allows only for a
            // non-empty entrust list. It passes every thumb link to the gallery, starting at index
            // 0 with type 1.
            case R.id.tv_seecontract:
                ArrayList<String> pics=new ArrayList<String>();
                for (int i = 0; i < mBean.getEntrust_pics().size(); i++) {
                    pics.add(mBean.getEntrust_pics().get(i).getThumb_link());
                }
                Intent intent = new Intent(mContext, GalleryActivity.class);
                intent.putExtra("data", pics);
                intent.putExtra("index", 0);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            // Shows the listing's verification QR from code_pics, with a default image while
            // loading or on error. Setting qrClick to false enables long-press recognition and
            // makes the next key button tap regenerate its own image, since this one overwrites
            // ivQrimg.
            case R.id.tv_seeqr:
                qrClick = false;
                tvQrtitle.setText("房源核验二维码");
                tvConthint.setText("长按识别二维码");
                ivQxb.setVisibility(View.GONE);
                Glide.with(mContext).load(mBean.getCode_pics().getThumb_link()).error(R.drawable.default_bg_house).placeholder(R.drawable.default_bg_house).into(ivQrimg);
                relaQrcode.setVisibility(View.VISIBLE);
                break;
            // Opens the borrow history for this listing's key_id.
            case R.id.tv_borrowlist:
                startActivity(new Intent(mContext,HouseDetailKeyBorrowListActivity.class).putExtra("data",mBean.getKey_id()));
                break;
            // Only "1" (borrow) and "2" (return) show a key QR code; any other key state ignores
            // the tap. The code encodes key_url and is generated once per load, after which the
            // same file is simply shown again.
            case R.id.btn_keystate:
                if("1".equals(ketState) || "2".equals(ketState)){
                    if("1".equals(ketState)){
                        tvQrtitle.setText("借取钥匙二维码");
                    }else{
                        tvQrtitle.setText("归还钥匙二维码");
                    }
                    tvConthint.setText("让店员同事扫描一下吧!");
                    ivQxb.setVisibility(View.VISIBLE);
                    if(!qrClick){
                        setKeyCont(mBean.getKey_url());
                        qrClick = true;
                    }
                    relaQrcode.setVisibility(View.VISIBLE);
                }
                break;
            // Users with a company id, non-empty and not "0", must pass the view-limit check in
            // comitToDetail first; everyone else opens the owner list directly.
            case R.id.tvMore:
                if(!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) && !"0".equals(UserAccountUtils.getCompanyId(mContext))){
                    comitToDetail();
                }else{
                    startActivity(new Intent(mContext, OwnerInfoListActivity.class).putExtra("data", mBean));
                }
                break;
            // Follow-up list for this listing, sent with the type "1" and cateType "37" values
            // this screen uses.
            case R.id.tvCommonly:
                startActivity(new Intent(mContext, HouseDetailFollowUpListActivity.class).putExtra("data",houseId).putExtra("type","1").putExtra("cateType","37"));
                break;
            // The same button means "转为有效" for status "-1" and "修改" otherwise, matching the label
            // getData set.
            case R.id.tvSpecial:
                if ("-1".equals(mBean.getShare_status())) {
                    //转为有效
                    filedToNormal();
                } else {
                    startActivityForResult(new Intent(mContext, HouseDetailChangeUpListActivity.class).putExtra("data", mBean).putExtra("type", "1").putExtra("cateType","37"),REQUEST_REFUSH);
                }
                break;
            // Sealed ("2") does nothing, "3" opens the follow-up list, and any other status goes
            // to filedToNormal.
            case R.id.tvEffective:
                if("2".equals(mBean.getShare_status())){
                    //封盘不处理

                }else if("3".equals(mBean.getShare_status())){
                    startActivity(new Intent(mContext,HouseDetailFollowUpListActivity.class).putExtra("data",houseId));
                }else{
                    filedToNormal();
                }
                break;
            // Only hides the overlay; the generated key QR file and qrClick stay as they are, so
            // reopening reuses them.
            case R.id.iv_qrclose:
                relaQrcode.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Asks user/checkLimit whether this user may view the owner of target_id with type "1".
     * Success opens the owner list. Any error response, not only an exceeded quota, shows the
     * "已超过可查看次数" dialog, whose first button opens the usage detail screen.
     */
    private void comitToDetail() {
        showWaitDialog("", false, null);
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("target_id", houseId);
        doGetReqest("user/checkLimit", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                startActivity(new Intent(mContext, OwnerInfoListActivity.class).putExtra("data", mBean));
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
                final String[] btnarr_fe = {"查看限制", "取消"};
                DialogMaker.showCommonAlertDialog(mContext, "已超过可查看次数", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        switch (position) {
                            case 0:
                                startActivity(new Intent(mContext, WorkCensusDetailActivity.class).putExtra("type", "1"));
                                break;
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }
                }, true, true, null);

            }
        }, false);
    }

    /**
     * Performs the same QR file cleanup as the title back button before normal back handling.
     */
    @Override
    public void onBackPressed() {
        if((!TextUtils.isEmpty(qrFileStr))){
            File file=new File(qrFileStr);
            if(file.exists()){
                file.delete();
            }
        }
        super.onBackPressed();
    }

    /**
     * 显示popupwindow  更多
     */
    private void showMorePopupWindow() {
        if (morePopupWindow == null) {
            int popLayoutWidth = DisplayUtil.dip2px(mContext, 100);
            morePopupWindow = new SearchPopupWindow(mContext, popLayoutWidth, data, onItemMore);
        } else {
            morePopupWindow.setData(data);
        }
        if (BuzUtils.getAllMsgCount() > 0) {
            morePopupWindow.setUnReadVisible(0);
        } else {
            morePopupWindow.setUnReadVisible(-1);
        }
        morePopupWindow.showAsDropDown(mTvTitleRight,
                -DisplayUtil.dip2px(mContext, 62), -DisplayUtil.dip2px(mContext, 8));
    }


    /**
     * The share title joins four listing fields with two spaces each. For example, title "A",
     * frontage "B", area "C" and price "D" give "A  B  C  D".
     */
    private void sharePop() {
        String mTitle = mBean.getHouses_title() + "  " + mBean.getFrontage_text()+
                "  " + mBean.getBuilding_area_text() +
                "  " + mBean.getHouse_total_price_text();
        String mContent = AndroidUtils.getShareText(mBean.getContent());

        String mUrl = mBean.getShare_url();
        String imgUrl;
        // Uses the first gallery thumbnail as the share image, or a fixed image path under
        // server_addr when the listing has no pictures.
        if (mBean.getPics() != null && mBean.getPics().size() > 0) {
            imgUrl = mBean.getPics().get(0).getThumb_link();
        } else {
            imgUrl = getResources().getString(R.string.server_addr) + "/Public/Home/img/house.png";
        }
        mPopupWindow = new SharePopupWindow(context, mTitle, mContent, mUrl, imgUrl, true);
        mPopupWindow.showAsDropDown(mTvTitleName);
    }

    /**
     * Asks HouseBroker/checkowner whether this listing can be made valid. For code 200: status "1"
     * opens the publish step for REQUEST_REFUSH, "2" shows the server's reason, and any other
     * status asks for the owner's phone through hHandler. A non-200 code shows the server message,
     * and an empty body only closes the dialog.
     */
    private void filedToNormal() {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        doGetReqest("HouseBroker/checkowner", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                if (!TextUtils.isEmpty(result)) {
                    BaseNewResultBean bean = new Gson().fromJson(result, BaseNewResultBean.class);
                    if (bean.getCode() == 200) {
                        if ("1".equals(bean.getData().getStatus())) {
                            // The tag "2", the listing and identity -9 are passed to the publish
                            // step; its RESULT_OK comes back through onActivityResult and reloads.
                            startActivityForResult(new Intent(mContext, PublishHouseShopsNextActivity.class).putExtra("tag", "2").putExtra("data", mBean).putExtra("identity",-9),REQUEST_REFUSH);
                            AndroidUtils.activity_In(mContext);
                        } else if ("2".equals(bean.getData().getStatus())) {
                            //不能转为有效
                            final String[] btn = {"确定"};
                            DialogMaker.showCommonAlertDialog(mContext, "不能转为有效", bean.getMsg(), btn, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, true, true, null);
                        } else {
                            Message msg = new Message();
                            msg.what = 0;
                            hHandler.sendMessage(msg);
                        }
                    } else {
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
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
     * Holds the phone number typed in the owner-phone dialog so case 1 of hHandler can hand it to
     * doReport; the message itself carries only the owner id in arg1.
     */
    private String checkPhone = "";
    /**
     * what 0 asks for the owner's phone, and what 1 offers to report the owner using the id in
     * arg1. Both run on the main thread because the handler is created with the activity.
     */
    private Handler hHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    String[] btn = {"取消", "确定"};
                    DialogUtils.showSimpleAlertDialog(mContext, "匹配业主电话", true, btn, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            // Buttons are ordered cancel then confirm, so position 1 is "确定". An
                            // empty number shows a toast and keeps the dialog open.
                            switch (position) {
                                case 1:
                                    // Reads the number from the PhoneEditText with id
                                    // dialog_eidt_phone inside the dialog being shown.
                                    PhoneEditText editSubmit = (PhoneEditText) dialog.findViewById(R.id.dialog_eidt_phone);
                                    checkPhone = editSubmit.getText().toString();
                                    if (TextUtils.isEmpty(checkPhone)) {
                                        Toast.makeText(mContext, "请输入有效的业主电话", Toast.LENGTH_SHORT).show();
                                    } else {
                                        dialog.dismiss();
                                        checkMobile(checkPhone);
                                    }
                                    break;
                                default:
                                    dialog.dismiss();
                                    break;
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                        }
                    }, true, false, null);
                    break;
                case 1:
                    //弹出框
                    int ownerId = msg.arg1;
                    doReport(ownerId, checkPhone);

            }
        }
    };

    /**
     * Checks the typed number with HouseBroker/onwemobile. For code 200, status "1" opens the same
     * publish step as filedToNormal, and any other status hands the returned onowner id to
     * hHandler case 1.
     */
    private void checkMobile(String phone) {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        params.put("mobile", phone);
        doGetReqest("HouseBroker/onwemobile", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                if (!TextUtils.isEmpty(result)) {
                    BaseNewResultBean bean = new Gson().fromJson(result, BaseNewResultBean.class);
                    if (bean.getCode() == 200) {
                        if ("1".equals(bean.getData().getStatus())) {
                            startActivityForResult(new Intent(mContext, PublishHouseShopsNextActivity.class).putExtra("tag", "2").putExtra("data", mBean).putExtra("identity",-9),REQUEST_REFUSH);
                            AndroidUtils.activity_In(mContext);
                        } else {
                            Message msg = new Message();
                            msg.what = 1;
                            msg.arg1 = bean.getData().getOnowner();
                            hHandler.sendMessage(msg);
                        }
                    } else {
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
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
     * "再试试" just closes the prompt, so the user can start again from filedToNormal; "举报" loads the
     * owner's report details.
     */
    private void doReport(final int ownerId, final String mobilephone) {
        final String[] btnarrs = {"再试试", "举报"};
        DialogMaker.showCommonAlertDialog(mContext, "未通过检测,请尝试其他业主电话", "", btnarrs, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                switch (position) {
                    case 0:
                        dialog.dismiss();
                        break;
                    case 1:
                        getUpInfo(ownerId + "", mobilephone);
                        break;
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {
            }
        }, true, true, null);

    }


    /**
     * Fetches report/owner for the owner id and copies its title, address, building, unit, floor
     * and room number into an OwnerBean. It then opens the report screen with that bean, the owner
     * id, an empty name and the phone that failed the check.
     */
    private void getUpInfo(final String ownerId, final String mobilephone) {
        showWaitDialog("", false, null);
        Map<String, String> map = new HashMap<>();
        map.put("owner_id", ownerId + "");
        doGetReqest("report/owner", map, true, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                OwnerReportBean bean = new Gson().fromJson(result, OwnerReportBean.class);
                if (bean != null) {
                    OwnerBean oBean = new OwnerBean();
                    oBean.setTitle(bean.getHouses_title());
                    oBean.setAddress(bean.getAddress());
                    oBean.setFlats(bean.getHouses_floors_title());
                    oBean.setBan(bean.getUnits_name());
                    oBean.setFloor(bean.getHouse_floor());
                    oBean.setOrder(bean.getHouse_no());
                    startActivity(new Intent(mContext, HouseReportActivity.class).putExtra("data", ownerId + "").putExtra("name", "").putExtra("phone",mobilephone).putExtra("cont", oBean));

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
     * A REQUEST_REFUSH result first marks this screen's own result OK so its caller also
     * refreshes. It then takes a non-empty "id" extra as the new houseId and reloads. A
     * REQUEST_QREFUSH result reloads only. Cancelled results change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFUSH && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            if (data != null && data.hasExtra("id")) {
                String id = data.getStringExtra("id");
                if (!TextUtils.isEmpty(id)) {
                    houseId = id;
                }
            }
            showWaitDialog("", false, null);
            getData();
        }else if(requestCode == REQUEST_QREFUSH && resultCode == RESULT_OK){
            showWaitDialog("", false, null);
            getData();
        }
    }

    public static final int TYPE_HINDHOUSEOWNER = 1;




    /**
     * Reacts only to the QR-success action carrying a houseid equal to this screen's houseId. The
     * message follows ketState as it was when the broadcast arrived: "1" borrowed, "2" returned,
     * anything else an error text. titleDialog keeps a second broadcast from stacking another
     * dialog, and its button reloads the listing.
     */
    private class QRMesReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("cn.ellaza.ellaza.ACTION_QRSUCCESS_MSG".equals(intent.getAction())) {
                if (intent.hasExtra("houseid") && houseId.equals(intent.getStringExtra("houseid"))) {
                    relaQrcode.setVisibility(View.GONE);
                    String resTitle = "";
                    if("1".equals(ketState)){
                        resTitle="已生成借取记录,快去拿钥匙吧!";
                    }else if("2".equals(ketState)){
                        resTitle="已生成归还记录,快把钥匙放回去吧!";
                    }else{
                        resTitle="错误的二维码状态";
                    }
                    String[] btnarr_fe = {"确定"};
                    if (titleDialog == null || !titleDialog.isShowing()) {
                        titleDialog = DialogMaker.showCommonAlertDialog(mContext, resTitle, "", btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                showWaitDialog("", false, null);
                                getData();
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                            }
                        }, true, true, null);
                    }
                }
            }
        }
    }

    /**
     * Most recent key-scan result dialog; checked so only one is shown at a time.
     */
    private Dialog titleDialog;

    /**
     * Paired with the registerReceiver call in initComponents; the null check covers an activity
     * destroyed before registration happened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    /**
     * Inflater for the favourites dialog, created on first use.
     */
    private LayoutInflater inflater1;
    private Dialog collectDialog;
    /**
     * Confirm button of the favourites dialog: closes it, joins the ids of the ticked folders and
     * posts them.
     */
    private View.OnClickListener collectLisener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (collectDialog != null && collectDialog.isShowing()) {
                collectDialog.dismiss();
            }
            String collectStr = getCollect();
            updataCollect(collectStr);
        }
    };

    /**
     * Builds a new full-style dialog each call and stores it in collectDialog. Tapping a row
     * toggles that folder through setColectChange, and the adapter shares the list it is given.
     * The width is the screen width minus 100 px, for example 1080 becomes 980.
     */
    public Dialog showCollectDialog(ArrayList<FavoriteSortBean> data, View.OnClickListener rightListener) {
        if (inflater1 == null) {
            inflater1 = LayoutInflater.from(mContext);
        }
        RelativeLayout dialogView = (RelativeLayout) inflater1.inflate(R.layout.layout_dialog_collect, null);
        collectDialog = new Dialog(mContext, R.style.fullDialog);
        collectDialog.getWindow().setContentView(dialogView);
        TextView titleView = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView btnCancel = (TextView) dialogView.findViewById(R.id.btn_cancel);
        TextView btnOk = (TextView) dialogView.findViewById(R.id.btn_ok);
        ListView listView = (ListView) dialogView.findViewById(R.id.listView);
        titleView.setText("加入收藏");
        collectAdapter = new ItemHouseCollectAdapter(mContext, data);
        collectAdapter.setCollectLisener(this);
        listView.setAdapter(collectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                setColectChange(position);
            }
        });

        btnOk.setOnClickListener(rightListener);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (collectDialog != null && collectDialog.isShowing()) {
                    collectDialog.dismiss();
                }
            }
        });

        Window window = collectDialog.getWindow();
        WindowManager.LayoutParams aWmLp = window.getAttributes();
        aWmLp.width = AppApplication.getInstance().screenW - 100;
        aWmLp.gravity = Gravity.CENTER;
        window.setAttributes(aWmLp);
        collectDialog.show();
        return collectDialog;
    }


    private ItemHouseCollectAdapter collectAdapter;

    /**
     * Flips a folder's checked flag between "0" and "1"; any other value is left as is. It then
     * redraws the list, which shows the same collectData objects.
     */
    @Override
    public void setColectChange(int position) {
        String state = collectData.get(position).getIs_checked();
        if ("0".equals(state)) {
            collectData.get(position).setIs_checked("1");

        } else if ("1".equals(state)) {
            collectData.get(position).setIs_checked("0");
        }
        collectAdapter.notifyDataSetChanged();
    }

    /**
     * Folder list from the last collection request; setColectChange and getCollect both read and
     * change it.
     */
    ArrayList<FavoriteSortBean> collectData;

    /**
     * Requests the user's favourite folders for this listing with their checked state, then opens
     * the favourites dialog over them.
     */
    private void getDataList() {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        doGetReqest("collection", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                Type listType = new TypeToken<ArrayList<FavoriteSortBean>>() {
                }.getType();
                collectData = new Gson().fromJson(result, listType);
                showCollectDialog(collectData, collectLisener);
            }
        });
    }

    /**
     * Joins the ids of checked folders with commas. For example, ids 3, 7 and 9 with flags "1",
     * "0" and "1" give "3,9"; with none checked the result is "".
     */
    private String getCollect() {
        String collectStr = "";
        for (int i = 0; i < collectData.size(); i++) {
            String state = collectData.get(i).getIs_checked();
            if ("1".equals(state)) {
                if (TextUtils.isEmpty(collectStr)) {
                    collectStr = collectData.get(i).getId();
                } else {
                    collectStr = collectStr + "," + collectData.get(i).getId();
                }
            }
        }
        return collectStr;
    }

    /**
     * Posts the house id and the joined folder ids to collection/collect, where an empty c_id
     * means no folder is ticked, then shows the server's message.
     */
    private void updataCollect(String collectStr) {
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        params.put("c_id", collectStr);
        showWaitDialog("", true, null);
        doPostRequest("collection/collect", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                }
            }
        });
    }


    //上架下架
    private void doUpDown() {
        Map<String, String> params = new HashMap<>();
        params.put("id", houseId);
        params.put("status", status);
        showWaitDialog("", true, null);
        doPostRequest("house/unstatus", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        setResult(RESULT_OK);
                        getData();
                    }
                }
            }

            @Override
            public void onError(final Context context, int statusCode, String responseString, Throwable throwable) {
                dialog.dismiss();
                // 401 offers a dialog whose button clears the saved broker and account, cleans the
                // cache directory and opens the login screen. 410 shows the message parsed from
                // the JSON body. Any other code shows the raw response text.
                switch (statusCode) {
                    case 401:
                        edialog = AndroidUtils.showToastDialog(context, responseString, "确定", new
                                View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        edialog.dismiss();
                                        UserAccountUtils
                                                .saveBroker(mContext, "");
                                        UserAccountUtils.saveUserAccount
                                                (mContext, null);
                                        DataCleanManager.cleanApplicationData(mContext,
                                                mContext
                                                        .getCacheDir().getAbsolutePath());
                                        mContext.startActivity(new Intent(mContext,
                                                LoginActivity.class));
                                        AndroidUtils.activity_In(mContext);
                                    }
                                });
                        if (!edialog.isShowing()) {
                            edialog.show();
                        }
                        break;
                    case 410:
                        BaseResultBean bean = new Gson().fromJson(responseString, BaseResultBean.class);
                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                        break;
                    default:
                        CommonUtils.showToast(context, responseString, Toast.LENGTH_SHORT);
                        break;
                }
            }
        });
    }


    /**
     * Turns the pictures into maps keyed "imgs", "type", "url" and "title" for
     * HouseInfoAlbumsAdapter, and sets up the "current/total" page indicator.
     */
    private void getAlbumsBeans(List<HouseDetailHeadBean> albumsBeans) {

        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> ab;
        for (HouseDetailHeadBean str : albumsBeans) {
            ab = new HashMap<>();
            ab.put("imgs", str.getThumb_link());
            ab.put("type", str.getType());
            ab.put("url", str.getUrl());
            ab.put("title", str.getTitle());
            list.add(ab);
        }
        final int size = list.size();
        // With no pictures, one map with an empty image is added so the pager still shows a single
        // page, and the indicator is hidden. size was captured before this, so it stays 0.
        if (size == 0) {
            ab = new HashMap<>();
            ab.put("imgs", "");
            list.add(ab);
            mTvIndicator.setVisibility(View.INVISIBLE);
        } else {
            mTvIndicator.setVisibility(View.VISIBLE);
        }

        HouseInfoAlbumsAdapter adapter = new HouseInfoAlbumsAdapter(this, list, R.layout.layout_house_head_item);
        mViewPager.setAdapter(adapter);
        // Old listeners are removed first so repeated loads do not stack indicator updates.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so the third of five pictures shows "3/5".
                mTvIndicator.setText(String.format("%s/%s", (position + 1), size));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mTvIndicator.setText(String.format("%s/%s", 1, size));
    }

}
