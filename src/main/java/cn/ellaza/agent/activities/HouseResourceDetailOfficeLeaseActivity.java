/*
 * Shows the detail page of one office lease listing and runs the agent actions on it. `getData`
 * fetches the listing by the `id` extra, parses it into `mBean`, and binds it; the `share_status`
 * and `keyaddress_status` values decide which sections, badges and menu entries appear. Click
 * handlers read `mBean`, so they act on the last loaded listing. From there the page can generate
 * and decode key and verification QR codes, edit favorites, or start the chain that checks the
 * owner before a listing becomes valid again. `onActivityResult` and a broadcast receiver
 * registered in `initComponents` reload the page when other screens report a change.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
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
 * Acts as the single click listener for every bound view, switching on the view id in `onClick`.
 * It also implements the adapter's collect callback, so ticking a folder in the favorites dialog
 * lands in `setColectChange`.
 */
public class HouseResourceDetailOfficeLeaseActivity extends BaseActivity implements View.OnClickListener, ItemHouseCollectAdapter.CollectLisener {

    @Bind(R.id.tv_keystate)
    TextView tvKeystate;
    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.tv_title_secondright)
    TextView mTvTitleSecondright;
    @Bind(R.id.ivHouseRoomNum)
    ImageView mIvHouseRoomNum;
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
    @Bind(R.id.tvHouseBuiltArea)
    TextView mTvHouseBuiltArea;
    @Bind(R.id.tvHouseInnerArea)
    TextView mTvHouseInnerArea;
    @Bind(R.id.tvHouseRenovation)
    TextView mTvHouseRenovation;
    @Bind(R.id.tvHouseOrientation)
    TextView mTvHouseOrientation;
    @Bind(R.id.tvHouseInitialPrice)
    TextView mTvHouseInitialPrice;
    @Bind(R.id.tvHouseUpdatePrice)
    TextView mTvHouseUpdatePrice;
    @Bind(R.id.tvCommonly)
    TextView mTvCommonly;
    @Bind(R.id.tvSpecial)
    TextView mTvSpecial;
    @Bind(R.id.tvEffective)
    TextView mTvEffective;
    @Bind(R.id.tvHouseLeasetype)
    TextView mTvHouseLeaseType;
    @Bind(R.id.tvHousePaytype)
    TextView mTvHousePayType;
    @Bind(R.id.tvHouseSupportingFacilities)
    TextView mTvHouseSupportingFacilities;
    @Bind(R.id.tvHousePresentSituation)
    TextView mTvHousePresentSituation;
    @Bind(R.id.recycler_view)
    MyListView mRecyclerView;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tvIndicator)
    TextView mTvIndicator;
    @Bind(R.id.tvHouseGrade)
    TextView tvHouseGrade;
    @Bind(R.id.tvHousePicer)
    TextView tvHousePicer;
    @Bind(R.id.ll_picer)
    LinearLayout llPicer;
    @Bind(R.id.tvHousePropertyRight)
    TextView tvHousePropertyRight;
    @Bind(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.ll_houseSupportingFacilities)
    LinearLayout llHouseSupportingFacilities;
    @Bind(R.id.ll_houseGrade)
    LinearLayout llHouseGrade;
    @Bind(R.id.ll_housePropertyRight)
    LinearLayout llHousePropertyRight;
    @Bind(R.id.rela_img)
    RelativeLayout relaImg;
    @Bind(R.id.rela_qrcode)
    RelativeLayout relaQrcode;
    @Bind(R.id.iv_qrimg)
    ImageView ivQrimg;

    /**
     * Labels of the "more" popup menu. They are assigned only in the `share_status` "0" branch of
     * `getData`, which is also the only branch that makes the title-right button visible.
     * `onItemMore` looks each tapped label up by position in this array.
     */
    private String[] data = {};

    @Bind(R.id.v_hx)
    View mVHx;
    @Bind(R.id.v_hx_lclx)
    View vHxLclx;
    @Bind(R.id.v_hx_xzldj)
    View vHxXzldj;
    @Bind(R.id.v_hx_ptss)
    View vHxPtss;
    @Bind(R.id.v_pic)
    View vPic;
    @Bind(R.id.v_jg_see)
    View vJgSee;
    @Bind(R.id.ll_key_layout)
    LinearLayout llKeyLayout;
    @Bind(R.id.tvMore)
    TextView mTvMore;
    @Bind(R.id.layBan)
    LinearLayout mLayBan;
    @Bind(R.id.layUnit)
    LinearLayout mLayUnit;
    @Bind(R.id.layOwner)
    LinearLayout mLayOwner;
    @Bind(R.id.layFollow)
    LinearLayout mLayFollow;
    @Bind(R.id.layRoomNum)
    LinearLayout mLayRoomNum;
    @Bind(R.id.layBanUnit)
    LinearLayout mLayBanUnit;
    @Bind(R.id.layEffective)
    LinearLayout mLayEffective;
    @Bind(R.id.tvShelves)
    TextView mTvShelves;
    @Bind(R.id.tvIntroduce)
    TextView mTvIntroduce;

    @Bind(R.id.tv_keytype)
    TextView tvKeytype;
    @Bind(R.id.tv_keycont)
    TextView tvKeycont;
    @Bind(R.id.tv_conthint)
    TextView tvConthint;
    @Bind(R.id.tv_borrowlist)
    TextView tvBorrowlist;
    @Bind(R.id.btn_keystate)
    TextView btnKeystate;
    @Bind(R.id.ll_keycont)
    LinearLayout llKeycont;
    @Bind(R.id.tv_qrtitle)
    TextView tvQrtitle;
    @Bind(R.id.iv_qxb)
    ImageView ivQxb;
    @Bind(R.id.tv_seecontract)
    TextView tvSeecontract;
    @Bind(R.id.tv_seeqr)
    TextView tvSeeqr;

    @Bind(R.id.ll_seecontract)
    LinearLayout llSeecontract;
    @Bind(R.id.ll_seeqr)
    LinearLayout llSeeqr;
    @Bind(R.id.ll_houseowner)
    LinearLayout llHouseowner;
    @Bind(R.id.iv_qrclose)
    ImageView ivQrclose;

    /**
     * Created lazily the first time the favorites dialog is built, then reused.
     */
    private LayoutInflater inflater1;
    /**
     * Result dialog of the key QR broadcast. It is kept so a second broadcast does not stack
     * another dialog while this one is showing.
     */
    private Dialog titleDialog;
    /**
     * Holds the favorites dialog last built by `showCollectDialog`; both its buttons dismiss it
     * through this field.
     */
    private Dialog collectDialog;

    private String type;
    /**
     * Stays null until the first detail response parses. The handlers in `onClick`, `sharePop` and
     * the QR long press all dereference it.
     */
    private HouseDetailBean mBean;
    private HouseBrokerAdapter personAdapter = null;
    private SharePopupWindow mPopupWindow;
    /**
     * Built on the first tap of the title-right button with the `data` array current at that
     * moment, then reused.
     */
    private SearchPopupWindow morePopupWindow;
    /**
     * Request code for the scan screen; a `RESULT_OK` answer only triggers a reload.
     */
    public final static int REQUEST_QREFUSH = 897;
    /**
     * Request code for the edit, invalidate and republish screens. A `RESULT_OK` answer is passed
     * on to this activity's caller, may swap `houseId`, and reloads the page.
     */
    public final static int REQUEST_REFUSH = 898;
    private QRLMesReceiver mReceiver = null;
    private IntentFilter mFilter = null;

    /**
     * Runs after every successful detail response. Because it overrides `dispatchMessage`, every
     * message is handled the same way whatever its `what` value. It scrolls back to the top and
     * closes the loading dialog 200 ms later.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            scrollView.smoothScrollTo(0, 0);
            // `dismissDialog` is posted on a fresh `Handler` with a 200 ms delay rather than
            // called directly, so the dialog closes after the scroll request has been queued.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    dismissDialog();
                }
            }, 200);
        }

    };

    /**
     * Order matters. The views must be bound before `initComponents` touches them, and
     * `initComponents` must read the `id` extra into `houseId` before `initData` sends it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housing_resources_office_details_lease);

        ButterKnife.bind(this);

        initComponents();
        initData();
    }

    /**
     * Sets up the title icons, reads the intent extras, sizes the photo pager and the QR image,
     * wires the click listeners, and registers the QR-success receiver.
     */
    private void initComponents() {
        mTvTitleRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_more), null);
        Drawable drawable = getResources().getDrawable(R.drawable.mse_icon);
        mTvTitleSecondright.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        Intent mIntent = getIntent();

        houseId = mIntent.getStringExtra("id");
        type = mIntent.getStringExtra("type");

        // The photo area is three quarters of the screen width high. For example, a 1080 px wide
        // screen gives an 810 px tall pager.
        int width = AppApplication.getInstance().screenW * 3 / 4;

        relaImg.setLayoutParams(new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width));

        mViewPager.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width));

        mTvTitleLeft.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
        mIvHouseRoomNum.setOnClickListener(this);
        mTvMore.setOnClickListener(this);
        // Hidden at start; `getData` shows it only for `share_status` "2" and "3".
        mLayEffective.setVisibility(View.GONE);
        mTvSpecial.setOnClickListener(this);
        mTvCommonly.setOnClickListener(this);
        mTvEffective.setOnClickListener(this);
        mTvTitleSecondright.setOnClickListener(this);

        tvBorrowlist.setOnClickListener(this);
        btnKeystate.setOnClickListener(this);
        relaQrcode.setOnClickListener(this);
        ivQrclose.setOnClickListener(this);

        // The QR image is a square of 59/75 of the screen width, truncated by integer division.
        // For example, 1080 × 59 / 75 = 849.6, so the side is 849 px. `setKeyCont` uses the same
        // formula, so the generated bitmap matches the view.
        int qrWidth = AppApplication.getInstance().screenW * 59 / 75;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(qrWidth, qrWidth);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ivQrimg.setLayoutParams(params);

        tvSeecontract.setOnClickListener(this);
        tvSeeqr.setOnClickListener(this);

        // A long press decodes the QR image only when `qrClick` is false, meaning the image shown
        // is the server's verification code rather than a generated key code. The picture is
        // downloaded again from `code_pics` and decoded on a background thread. Returning false
        // reports the long press as not consumed.
        ivQrimg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (!qrClick) {
                    MyAsyncTask mTask = new MyAsyncTask();
                    mTask.execute(mBean.getCode_pics().getThumb_link());
                }

                return false;
            }
        });

        // Listens for the QR-success action sent when a colleague scans this page's key code.
        // `onDestroy` unregisters it.
        mReceiver = new QRLMesReceiver();
        mFilter = new IntentFilter();
        mFilter.addAction("cn.ellaza.ellaza.ACTION_QRSUCCESS_MSG");
        this.registerReceiver(mReceiver, mFilter);
    }

    /**
     * 长按二维码
     */
    private com.google.zxing.Result result;
    /**
     * Path of the key QR image written last by `setKeyCont`. It is null until the first
     * generation, and both back paths delete the file it names.
     */
    private String qrFileStr;

    /**
     * Runs inside `MyAsyncTask.doInBackground`. It downloads the image, hands the bitmap to the
     * zxing helper, and leaves the outcome in `result` for `onPostExecute` to read.
     */
    private void decodeImage(final String sUrl) {
        result = DecodeImage.handleQRCodeFormBitmap(getBitmap(sUrl));
    }

    /**
     * Blocking HTTP GET with a 5 s connect timeout, so it must not run on the main thread, where
     * Android refuses network access. Only a 200 response is decoded. Any other code or any
     * exception returns null, and the connection is disconnected in `finally` in every case.
     */
    public Bitmap getBitmap(String sUrl) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(sUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == 200) {//连接成功
                InputStream inputStream = conn.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                return bitmap;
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

    private boolean isQR;

    /**
     * The decode runs in `doInBackground`, which returns nothing. The outcome travels through the
     * activity field `result`, which `onPostExecute` reads on the main thread.
     */
    public class MyAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // The overlay is hidden before branching, so it closes whether the decode succeeded or
            // not.
            relaQrcode.setVisibility(View.GONE);
            // `decodeImage` assigns `result` on each run, even when it assigns null, so this check
            // always reflects the current decode.
            if (result == null) {
                isQR = false;
                OnErrorQr();
            } else {
                isQR = true;
                goIntent();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            decodeImage(params[0]);
            return null;
        }
    }

    /**
     * zxing's `Result.toString()` returns the decoded text. Text starting with "http", which
     * covers https too, is opened with `ACTION_VIEW`; text such as a plain code string shows the
     * error dialog instead.
     */
    public void goIntent() {

        String url = result.toString();

        if (url.startsWith("http")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else {
            OnErrorQr();
        }
    }

    /**
     * Single-button alert asking the user to scan a key-related QR code. The button callback does
     * nothing itself.
     */
    private void OnErrorQr() {
        String[] btnarr_fe = {"确定"};
        DialogMaker.showCommonAlertDialog(mContext, "请扫描栖息鸟钥匙相关二维码", "", btnarr_fe,
                new DialogMaker.DialogCallBack() {

                    @Override
                    public void onButtonClicked(Dialog dialog, int btnPosition, Object tag) {
                        switch (btnPosition) {
                            case 0:

                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null);
    }


    /**
     * Shows the loading dialog before the first request. `mHandler` closes it after a response, or
     * `onError` closes it on failure.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);

        getData();
    }

    /**
     * Adds nothing on resume. The page reloads only through `onActivityResult` and the QR-success
     * receiver.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the listing detail by `houseId` and binds every section. All binding sits in one try
     * block, and `mHandler` is signalled after it whether or not binding threw. The loading dialog
     * therefore closes even when the body cannot be bound.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();

        params.put("id", houseId);

        doGetReqest("HouseBroker/detail", params, false, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                try {
                    Gson gson = new Gson();
                    Type listtype = new TypeToken<HouseDetailBean>() {
                    }.getType();
                    // Gson returns null for an empty body. The next line then throws, and the
                    // catch skips all binding for that response.
                    mBean = gson.fromJson(result, listtype);

                    // Layout per `share_status`. "-1" shows owner, room and follow rows, hides the
                    // menu, and relabels `tvSpecial` so its click goes to `filedToNormal`. "0" is
                    // the editable state with the menu. "1" and "2" hide owner, room and follow
                    // rows, and "2" adds a red sealed badge. "3" shows a blue follow badge. Any
                    // other value leaves visibility as the layout or the previous load set it.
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
                        // `onClick` checks `share_status` "-1" again for `tvSpecial`, so this
                        // label and the click target stay in step.
                        mTvSpecial.setText("转为有效");
                    } else if ("0".equals(mBean.getShare_status())) {
                        mLayBanUnit.setVisibility(View.VISIBLE);
                        mVHx.setVisibility(View.VISIBLE);
                        mLayFollow.setVisibility(View.VISIBLE);
                        mTvShelves.setVisibility(View.GONE);
                        mTvTitleRight.setVisibility(View.VISIBLE);
                        mIvHouseRoomNum.setVisibility(View.GONE);
                        mLayRoomNum.setVisibility(View.VISIBLE);
                        mLayOwner.setVisibility(View.VISIBLE);
                        mTvHouseRoomNum.setVisibility(View.VISIBLE);
                        mLayEffective.setVisibility(View.GONE);
                        mTvTitleSecondright.setVisibility(View.GONE);
                        mTvSpecial.setText("修改");
                        // A company account (company id neither empty nor "0") or an own listing
                        // (`is_my` "1") gets five menu items including the invalidate entry;
                        // others get four. For example, company id "0" with `is_my` "0" yields
                        // messages, scan, share and favorite.
                        if (!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) && !"0".equals(UserAccountUtils.getCompanyId(mContext))) {//公司
                            data = new String[]{"消息", "扫一扫", "拉为无效盘", "分享", "收藏"};
                        } else if (!TextUtils.isEmpty(mBean.getIs_my()) && "1".equals(mBean.getIs_my())) {//个人，自己的
                            data = new String[]{"消息", "扫一扫", "拉为无效盘", "分享", "收藏"};
                        } else {//非自己的
                            data = new String[]{"消息", "扫一扫", "分享", "收藏"};
                        }
                        status = "1";
                        mLayRoomNum.setVisibility(View.VISIBLE);
                    } else if ("1".equals(mBean.getShare_status())) {
                        mLayBanUnit.setVisibility(View.VISIBLE);
                        mVHx.setVisibility(View.VISIBLE);
                        mTvTitleRight.setVisibility(View.INVISIBLE);
                        mTvTitleSecondright.setVisibility(View.VISIBLE);
                        mTvShelves.setVisibility(View.GONE);
                        mLayFollow.setVisibility(View.GONE);
                        mLayEffective.setVisibility(View.GONE);
                        mIvHouseRoomNum.setVisibility(View.GONE);
                        mLayRoomNum.setVisibility(View.GONE);
                        mLayOwner.setVisibility(View.GONE);
                        mTvHouseRoomNum.setVisibility(View.GONE);
                    } else if ("2".equals(mBean.getShare_status())) {
                        mTvTitleSecondright.setVisibility(View.VISIBLE);
                        mTvTitleRight.setVisibility(View.INVISIBLE);
                        mLayBanUnit.setVisibility(View.VISIBLE);
                        mVHx.setVisibility(View.VISIBLE);
                        mLayFollow.setVisibility(View.GONE);
                        mTvShelves.setVisibility(View.GONE);
                        mIvHouseRoomNum.setVisibility(View.GONE);
                        mLayRoomNum.setVisibility(View.GONE);
                        mTvHouseRoomNum.setVisibility(View.GONE);
                        mLayOwner.setVisibility(View.GONE);
                        // `onClick` does nothing for `tvEffective` when `share_status` is "2", so
                        // this badge is display only.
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
                        // With `share_status` "3", clicking this badge opens the follow-up list
                        // for the listing.
                        mTvEffective.setText("跟进");
                        mTvEffective.setTextColor(getResources().getColor(R.color.white));
                    }


                    // Reset on every load, so the next press of the key button builds a new QR
                    // image from the freshly loaded `key_url`.
                    qrClick = false;

                    // Key states: "4" hides the key block. "5" shows type and address but hides
                    // the borrow list and the button area. "1" is borrow (blue), "2" is return
                    // (yellow), and "3" is lent out (gray). The button handler in `onClick` acts
                    // only on "1" and "2".
                    ketState = mBean.getKeyaddress_status();
                    if ("4".equals(ketState)) {
                        llKeyLayout.setVisibility(View.GONE);
                    } else {
                        llKeyLayout.setVisibility(View.VISIBLE);
                        tvKeytype.setText(mBean.getKeyaddress_type());
                        tvKeycont.setText(mBean.getKey_address());

                        if ("5".equals(ketState)) {
                            tvBorrowlist.setVisibility(View.GONE);
                            llKeycont.setVisibility(View.GONE);
                        } else {
                            tvBorrowlist.setVisibility(View.VISIBLE);
                            llKeycont.setVisibility(View.VISIBLE);

                            if ("1".equals(ketState)) {
                                tvQrtitle.setText("借取钥匙二维码");
                                tvKeystate.setText("点击按钮开始借钥匙!");
                                btnKeystate.setBackgroundResource(R.drawable.icon_borrowkey_blue);
                            } else if ("2".equals(ketState)) {
                                tvQrtitle.setText("归还钥匙二维码");
                                tvKeystate.setText("点击按钮开始还钥匙!");
                                btnKeystate.setBackgroundResource(R.drawable.icon_borrowkey_yellow);
                            } else if ("3".equals(ketState)) {
                                tvKeystate.setText("钥匙已借出等待归还!");
                                btnKeystate.setBackgroundResource(R.drawable.icon_borrowkey_gray);
                            }
                        }
                    }

                    // A null list skips the pager entirely. An empty list still goes through and
                    // shows a single blank page.
                    if (mBean.getPics() != null) {
                        getAlbumsBeans(mBean.getPics());
                    }

                    mTvTitleName.setText(mBean.getHouses_title());

                    if (!TextUtils.isEmpty(mBean.getAgent_count_text())) {
                        mTvShelves.setText(mBean.getAgent_count_text());
                    } else {
                        mTvShelves.setVisibility(View.GONE);
                    }

                    mTvHouseNum.setText(mBean.getHouse_codes());//房源编号
                    mTvHouseArea.setText(mBean.getDist_text());//所在区域/板块
                    // Joins the business circle and street. "CBD" with street "Main" gives
                    // "CBD-Main"; an empty street gives just "CBD".
                    mTvHouseTrading.setText(mBean.getBusiness_circle_text() + getStreet());//所在商圈/街道
                    mTvHouseBan.setText(mBean.getHouses_floors_title());
                    mTvHouseUnit.setText(mBean.getUnits_name());
                    mTvHouseRoomNum.setText(mBean.getHouse_no());
                    mTvHouseFloor.setText(AndroidUtils.getText(mBean.getHouse_floor()) + "层");
                    mTvHouseBuiltArea.setText(mBean.getBuilding_area_text());
                    mTvHouseInnerArea.setText(mBean.getArea_text());
                    mTvHouseRenovation.setText(mBean.getDecorate_status_text());
                    mTvHouseOrientation.setText(mBean.getTowards_text());
                    mTvHouseInitialPrice.setText(mBean.getHouse_total_price_text());

                    mTvHouseUpdatePrice.setText(mBean.getForegift_price_text());
                    mTvHouseLeaseType.setText(mBean.getRent_type_text());
                    mTvHousePayType.setText(mBean.getLease_pay_type_text());

                    // Each optional row below is shown with its divider only when its text is
                    // non-empty, so no divider is left without a row above it.
                    if (!TextUtils.isEmpty(mBean.getHouse_mating_text())) {
                        llHouseSupportingFacilities.setVisibility(View.VISIBLE);
                        mTvHouseSupportingFacilities.setText(mBean.getHouse_mating_text());
                        vHxPtss.setVisibility(View.VISIBLE);
                    } else {
                        llHouseSupportingFacilities.setVisibility(View.GONE);
                        vHxPtss.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mBean.getBuilding_structure_text())) {
                        llHousePropertyRight.setVisibility(View.VISIBLE);
                        tvHousePropertyRight.setText(mBean.getBuilding_structure_text());
                        vHxLclx.setVisibility(View.VISIBLE);
                    } else {
                        llHousePropertyRight.setVisibility(View.GONE);
                        vHxLclx.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mBean.getFloors_house_type_text())) {
                        llHouseGrade.setVisibility(View.VISIBLE);
                        vHxXzldj.setVisibility(View.VISIBLE);
                        tvHouseGrade.setText(mBean.getFloors_house_type_text());
                    } else {
                        llHouseGrade.setVisibility(View.GONE);
                        vHxXzldj.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mBean.getLast_change())) {
                        llPicer.setVisibility(View.VISIBLE);
                        tvHousePicer.setText(mBean.getLast_change());
                    } else {
                        llPicer.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mBean.getContent())) {
                        llIntroduce.setVisibility(View.VISIBLE);
                        mTvIntroduce.setText(mBean.getContent());
                    } else {
                        llIntroduce.setVisibility(View.GONE);
                    }

                    // Neither code picture nor contracts: the whole block is hidden. Otherwise
                    // everything is shown first, then the QR link and the middle separator are
                    // hidden when `code_pics` is null, and the contract link and separator are
                    // hidden when the contract list is null or empty. The separator therefore
                    // survives only when both links do. With `code_pics` null but an empty,
                    // non-null contract list, the block stays visible with no links.
                    if (mBean.getCode_pics() == null && mBean.getEntrust_pics() == null) {
                        vPic.setVisibility(View.GONE);
                        llSeecontract.setVisibility(View.GONE);
                        vJgSee.setVisibility(View.GONE);
                        llSeeqr.setVisibility(View.GONE);
                    } else {
                        vPic.setVisibility(View.VISIBLE);
                        llSeecontract.setVisibility(View.VISIBLE);
                        vJgSee.setVisibility(View.VISIBLE);
                        llSeeqr.setVisibility(View.VISIBLE);

                        if (mBean.getCode_pics() == null) {
                            vJgSee.setVisibility(View.GONE);
                            llSeeqr.setVisibility(View.GONE);
                        }

                        if (mBean.getEntrust_pics() == null || mBean.getEntrust_pics().size() == 0) {
                            llSeecontract.setVisibility(View.GONE);
                            vJgSee.setVisibility(View.GONE);
                        }

                    }

                    mTvHousePresentSituation.setText(mBean.getNow_status_text());

                    // The broker list is shown only when the response has at least one broker.
                    if (mBean.getBrokers() != null && mBean.getBrokers().size() > 0) {
                        llHouseowner.setVisibility(View.VISIBLE);
                        personAdapter = new HouseBrokerAdapter(mContext, mBean.getBrokers());
                        mRecyclerView.setAdapter(personAdapter);
                    } else {
                        llHouseowner.setVisibility(View.GONE);
                    }


                } catch (Exception e) {

                }

                // Sent outside the try, so the scroll reset and the dialog dismissal happen even
                // when binding fails.
                mHandler.sendEmptyMessage(0);
            }

            // A failed request only closes the dialog. The views keep what the previous load
            // bound, and on the first load `mBean` stays null.
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
            }

        });
    }

    /**
     * Returns "-" plus the street text for appending to the business circle, or "" when the street
     * is empty or null.
     */
    private String getStreet() {
        String street = "";
        if (!TextUtils.isEmpty(mBean.getStreet_text())) {
            street = "-" + mBean.getStreet_text();
        }
        return street;
    }

    /**
     * Each generation writes a new file whose name is FILENAMEQR followed by the current
     * milliseconds. Only the newest path is kept in qrFileStr; the previous file is deleted first,
     * and the newest is deleted when leaving the screen. The side length matches the ImageView set
     * in initComponents.
     */
    private void setKeyCont(String cont) {
        int qrWidth = AppApplication.getInstance().screenW * 59 / 75;
        if (!TextUtils.isEmpty(qrFileStr)) {
            new File(qrFileStr).delete();
        }
        qrFileStr = AppConstant.FILENAMEQR + System.currentTimeMillis();
        File file = new File(AppConstant.FILENAMEQR);
        file.mkdirs();
        // Encodes the string passed in (the key URL from the button handler) into a square of
        // `qrWidth` pixels written to `qrFileStr`. The image is then loaded from that file, not
        // from memory.
        QrUtils.createQRImage(cont, qrWidth, qrWidth, null, qrFileStr);

        Glide.with(mContext).load(new File(qrFileStr)).into(ivQrimg);
    }

    /**
     * Dispatches on the clicked view's id. The QR overlay's own click id has no case here, so
     * tapping its background does nothing, and only `iv_qrclose` or a decode hides it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                // Deletes the temporary key QR file before leaving; `onBackPressed` does the same
                // for the system back key.
                if (!TextUtils.isEmpty(qrFileStr)) {
                    File file = new File(qrFileStr);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.tv_title_right:

                showMorePopupWindow();
                break;
            case R.id.tv_title_secondright:
                startActivity(new Intent(mContext, MessageActivity.class));
                AndroidUtils.activity_In(this);
                break;
            // The room number row starts hidden in some states; tapping the eye icon reveals it.
            case R.id.ivHouseRoomNum:
                mTvHouseRoomNum.setVisibility(View.VISIBLE);
                break;
            // This link is visible only when the contract list is non-empty. The gallery receives
            // every contract thumbnail link and opens at index 0.
            case R.id.tv_seecontract:
                ArrayList<String> pics = new ArrayList<String>();
                for (int i = 0; i < mBean.getEntrust_pics().size(); i++) {
                    pics.add(mBean.getEntrust_pics().get(i).getThumb_link());
                }

                Intent intent = new Intent(mContext, GalleryActivity.class);
                intent.putExtra("data", pics);
                intent.putExtra("index", 0);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_seeqr:
                // Clearing `qrClick` here marks the shared `ivQrimg` as holding the server's
                // verification picture. Two things follow: a long press will decode it, and the
                // next key button press will regenerate the key QR instead of reusing the
                // overwritten view.
                qrClick = false;

                tvQrtitle.setText("房源核验二维码");
                tvConthint.setText("长按识别二维码");
                ivQxb.setVisibility(View.GONE);

                Glide.with(mContext).load(mBean.getCode_pics().getThumb_link()).
                        error(R.drawable.default_bg_house).placeholder(R.drawable.default_bg_house).into(ivQrimg);

                relaQrcode.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_borrowlist:
                startActivity(new Intent(mContext, HouseDetailKeyBorrowListActivity.class).putExtra("data", mBean.getKey_id()));
                break;
            // Only borrow ("1") and return ("2") open the overlay. The key QR file is generated
            // once per load, while `qrClick` is false, and reused on later presses until `getData`
            // or the verification view resets the flag.
            case R.id.btn_keystate:
                if ("1".equals(ketState) || "2".equals(ketState)) {
                    if ("1".equals(ketState)) {
                        tvQrtitle.setText("借取钥匙二维码");
                    } else {
                        tvQrtitle.setText("归还钥匙二维码");
                    }
                    ivQxb.setVisibility(View.VISIBLE);
                    tvConthint.setText("让店员同事扫描一下吧!");

                    if (!qrClick) {
                        setKeyCont(mBean.getKey_url());
                        qrClick = true;
                    }
                    relaQrcode.setVisibility(View.VISIBLE);
                }
                break;
            // Company accounts must first pass the server's view-limit check in `comitToDetail`;
            // personal accounts open the owner list directly.
            case R.id.tvMore:
                if (!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) && !"0".equals(UserAccountUtils.getCompanyId(mContext))) {
                    comitToDetail();
                } else {
                    startActivity(new Intent(mContext, OwnerInfoListActivity.class).putExtra("data", mBean));
                }

                break;
            case R.id.tvCommonly:
                startActivity(new Intent(mContext, HouseDetailFollowUpListActivity.class).putExtra("data", houseId).putExtra("type", "2").putExtra("cateType", "36"));
                AndroidUtils.activity_In(this);
                break;
            // For an invalid listing the button restores validity through the owner check.
            // Otherwise it opens the change screen, whose `RESULT_OK` reloads this page.
            case R.id.tvSpecial:
                if ("-1".equals(mBean.getShare_status())) {
                    filedToNormal();
                } else {
                    startActivityForResult(new Intent(mContext, HouseDetailChangeUpListActivity.class).putExtra("data", mBean).putExtra("type", "2").putExtra("cateType", "36"), REQUEST_REFUSH);
                    AndroidUtils.activity_In(this);
                }
                break;
            // "2" (sealed) is inert, and "3" opens follow-ups. Any other status starts the restore
            // flow, although `getData` shows this badge only for "2" and "3".
            case R.id.tvEffective:
                if ("2".equals(mBean.getShare_status())) {

                } else if ("3".equals(mBean.getShare_status())) {
                    startActivity(new Intent(mContext, HouseDetailFollowUpListActivity.class).putExtra("data", houseId));
                    AndroidUtils.activity_In(this);
                } else {
                    filedToNormal();
                }
                break;
            case R.id.iv_qrclose:
                relaQrcode.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Asks the server whether the user may view another owner record of type "2" for this listing.
     * Success opens the owner list. Any error is treated as the limit being reached: the alert's
     * first button opens the usage statistics screen, and the second does nothing.
     */
    private void comitToDetail() {
        showWaitDialog("", false, null);

        Map<String, String> map = new HashMap<String, String>();
        map.put("type", "2");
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
                String[] btnarr_fe = {"查看限制", "取消"};
                DialogMaker.showCommonAlertDialog(mContext, "已超过可查看次数", "", btnarr_fe,
                        new DialogMaker.DialogCallBack() {

                            @Override
                            public void onButtonClicked(Dialog dialog, int btnPosition, Object tag) {
                                switch (btnPosition) {
                                    case 0:

                                        startActivity(new Intent(mContext, WorkCensusDetailActivity.class).putExtra("type", "2"));
                                        break;
                                    default:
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
     * Mirrors the title-left handler: removes the last generated key QR file before the default
     * back handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(qrFileStr)) {
            File file = new File(qrFileStr);
            if (file.exists()) {
                file.delete();
            }
        }
        super.onBackPressed();
    }

    /**
     * The popup is 100 dp wide and anchored below the title-right button, shifted 62 dp left and 8
     * dp up. At density 3 that is 300 px wide with offsets -186 and -24. The unread dot is
     * refreshed on each open from the global message count.
     */
    private void showMorePopupWindow() {
        if (morePopupWindow == null) {
            int popLayoutWidth = DisplayUtil.dip2px(mContext, 100);

            morePopupWindow = new SearchPopupWindow(mContext, popLayoutWidth, data, onItemMore);
        }
        if (BuzUtils.getAllMsgCount() > 0) {
            morePopupWindow.setUnReadVisible(View.VISIBLE);
        } else {
            morePopupWindow.setUnReadVisible(-1);
        }
        morePopupWindow.showAsDropDown(mTvTitleRight,
                -DisplayUtil.dip2px(mContext, 62), -DisplayUtil.dip2px(mContext, 8));
    }

    /**
     * 分享
     */
    private void sharePop() {
        // The share title joins name, building grade, built area and price with two spaces between
        // each. The cover is the first photo, or a default image under the configured server
        // address when there are no photos.
        String title = mBean.getHouses_title() + "  " + mBean.getFloors_house_type_text() + "  " + mBean.getBuilding_area_text() + "  " + mBean.getHouse_total_price_text();
        String content = AndroidUtils.getShareText(mBean.getContent());
        String url = mBean.getShare_url();
        String imgUrl;
        if (mBean.getPics() != null && mBean.getPics().size() > 0) {
            imgUrl = mBean.getPics().get(0).getThumb_link();
        } else {
            imgUrl = getResources().getString(R.string.server_addr) + "/Public/Home/img/house.png";
        }
        mPopupWindow = new SharePopupWindow(context, title, content, url, imgUrl, true);
        mPopupWindow.showAsDropDown(mTvTitleName);
    }

    /**
     * Matches the tapped item by its label, not its index, because the menu has four or five
     * entries. For example, position 2 is share in the four-item array but invalidate in the
     * five-item one.
     */
    AdapterView.OnItemClickListener onItemMore = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (morePopupWindow != null && morePopupWindow.isShowing()) {
                morePopupWindow.dismiss();
            }

            String myStr = data[position];

            if ("消息".equals(myStr)) {
                startActivity(new Intent(mContext, MessageActivity.class));
            } else if ("扫一扫".equals(myStr)) {
                startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_QREFUSH);
            } else if ("拉为无效盘".equals(myStr)) {
                // Opens the report screen in its invalidate mode for this listing. A `RESULT_OK`
                // answer reloads the page through `REQUEST_REFUSH`.
                startActivityForResult(new Intent(mContext, ReportActivitry.class).putExtra("tag", true).putExtra("id", houseId).putExtra("type", "3"), REQUEST_REFUSH);
            } else if ("分享".equals(myStr)) {
                sharePop();
            } else if ("收藏".equals(myStr)) {
                getDataList();
            }
        }
    };

    /**
     * 储存收藏
     */
    private ArrayList<FavoriteSortBean> collectData;
    /**
     * Rebuilt by each `showCollectDialog` call; `setColectChange` refreshes it after toggling.
     */
    private ItemHouseCollectAdapter collectAdapter;
    /**
     * Handler of the dialog's confirm button. It closes the dialog and submits every ticked folder
     * id at once.
     */
    private View.OnClickListener collectLisener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (collectDialog != null && collectDialog.isShowing()) {
                collectDialog.dismiss();
            }

            String collectStr = getCollect();
            updataCollect(collectStr);
        }
    };

    /**
     * Toggles one folder between "0" and "1"; any other value is left unchanged. Both the adapter
     * callback and a list row tap call this method.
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
     * Loads the user's favorite folders with their ticked state for this listing, then opens the
     * selection dialog with them.
     */
    private void getDataList() {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);

        doGetReqest("collection", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                Gson gson = new Gson();

                Type listType = new TypeToken<ArrayList<FavoriteSortBean>>() {
                }.getType();

                collectData = gson.fromJson(result, listType);
                showCollectDialog(collectData, collectLisener);
            }
        });
    }

    /**
     * Joins the ids of ticked folders with commas. Folders 3 (ticked), 5 (not ticked) and 8
     * (ticked) give "3,8"; no ticks give "".
     */
    private String getCollect() {
        String collectStr = "";

        for (int i = 0; i < collectData.size(); i++) {
            String state = collectData.get(i).getIs_checked();
            if ("1".equals(state)) {
                if (TextUtils.isEmpty(collectStr)) {
                    collectStr = collectData.get(i).getId();
                } else {
                    collectStr += "," + collectData.get(i).getId();
                }
            }
        }
        return collectStr;
    }

    /**
     * Posts the full set of ticked folders for this listing. An empty `c_id` is sent when nothing
     * is ticked. A non-empty reply's message is shown as a toast.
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

    /**
     * Builds a new dialog on every call from the given folders, wires toggling, confirm and
     * cancel, then sizes it to the screen width minus 100 px, centered. For example, 1080 px gives
     * 980 px. The dialog is returned and also stored in `collectDialog`.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setColectChange(position);
            }
        });

        btnOk.setOnClickListener(rightListener);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collectDialog != null && collectDialog.isShowing()) {
                    collectDialog.dismiss();
                }
            }
        });

        // 设置宽度

        Window window = collectDialog.getWindow();
        WindowManager.LayoutParams aWmLp = window.getAttributes();
        aWmLp.width = AppApplication.getInstance().screenW - 100;
        aWmLp.gravity = Gravity.CENTER;
        window.setAttributes(aWmLp);

        collectDialog.show();

        return collectDialog;
    }

    /**
     * Set from the `id` extra, and replaced by a non-empty `id` returned to `onActivityResult`, so
     * a reload after republishing fetches the new record.
     */
    private String houseId;
    private String status;
    /**
     * Key state of the last load; the button handler and the broadcast receiver both branch on it.
     */
    private String ketState;
    /**
     * True while `ivQrimg` holds the key QR generated for the current load.
     */
    private boolean qrClick = false;

    /**
     * First step of making a listing valid again. Status "1" from the owner check opens the
     * republish screen. Status "2" shows the server's reason. Any other status asks `hHandler` to
     * prompt for the owner's phone. A non-200 code shows the server message as a toast.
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
                            startActivityForResult(new Intent(mContext, PublishHouseOfficeNextLeaseActivity.class).putExtra("tag", "2").putExtra("data", mBean).putExtra("identity", -9), REQUEST_REFUSH);
                            AndroidUtils.activity_In(mContext);
                        } else if ("2".equals(bean.getData().getStatus())) {
                            String[] btn = {"确定"};
                            DialogMaker.showCommonAlertDialog(mContext, "不能转为有效", bean.getMsg(), btn
                                    , new DialogMaker.DialogCallBack() {
                                        @Override
                                        public void onButtonClicked(Dialog dialog, int btnPosition, Object tag) {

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
     * Carries the entered phone from the prompt dialog to the report step in `hHandler` case 1.
     */
    private String checkPhone = "";
    /**
     * Steps of the owner-phone flow. Message 0 opens the phone prompt; an empty entry keeps the
     * prompt open with a toast, and a filled one goes to `checkMobile`. Message 1 carries the
     * owner id in `arg1` and opens the report choice with the stored `checkPhone`.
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
                        public void onButtonClicked(Dialog dialog, int btnPosition, Object tag) {
                            if (btnPosition == 1) {
                                PhoneEditText editSubmit = (PhoneEditText) dialog.findViewById(R.id.dialog_eidt_phone);
                                checkPhone = editSubmit.getText().toString();
                                if (TextUtils.isEmpty(checkPhone)) {
                                    Toast.makeText(mContext, "请输入有效的业主电话", Toast.LENGTH_SHORT).show();
                                } else {
                                    dialog.dismiss();
                                    checkMobile(checkPhone);
                                }
                            } else {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, true, false, null);
                    break;
                case 1:
                    int ownerId = msg.arg1;
                    doReport(ownerId, checkPhone);
                    break;
            }
        }
    };

    /**
     * Checks the entered phone against the listing's owner. Status "1" opens the republish screen.
     * Any other status passes the returned owner id to `hHandler` as message 1 to offer a report.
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
                            startActivityForResult(new Intent(mContext, PublishHouseOfficeNextLeaseActivity.class).putExtra("tag", "2").putExtra("data", mBean).putExtra("identity", -9), REQUEST_REFUSH);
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
     * The first button only closes the dialog; another phone is tried by starting the flow again.
     * The second button fetches the listing data needed for a report against that owner.
     */
    private void doReport(final int ownerId, final String mobilephone) {
        String[] btnarrs = {"再试试", "举报"};
        DialogMaker.showCommonAlertDialog(mContext, "未通过检测,请尝试其他业主电话", "", btnarrs,
                new DialogMaker.DialogCallBack() {

                    @Override
                    public void onButtonClicked(Dialog dialog, int btnPosition, Object tag) {
                        if (btnPosition == 1) {
                            getUpInfo(ownerId + "", mobilephone);
                        } else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null);
    }

    /**
     * Fetches the report details for the owner id and copies the address fields into an
     * `OwnerBean` for the report screen, along with the owner id, an empty name and the phone that
     * failed. Gson returns null on an empty body, so nothing opens then.
     */
    private void getUpInfo(final String owner_id, final String mobilephone) {
        showWaitDialog("", false, null);

        Map<String, String> map = new HashMap<String, String>();
        map.put("owner_id", owner_id);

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

                    startActivity(new Intent(mContext, HouseReportActivity.class).putExtra("data", owner_id).putExtra("name", "").putExtra("phone", mobilephone).putExtra("cont", oBean));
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
     * Answers with other request codes, or without `RESULT_OK`, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFUSH && resultCode == Activity.RESULT_OK) {
            // Passes the change on, so whichever screen opened this one can refresh its own list.
            setResult(Activity.RESULT_OK);
            if (data != null && data.hasExtra("id")) {
                String id = data.getStringExtra("id");
                if (!TextUtils.isEmpty(id)) {
                    houseId = id;
                }
            }
            showWaitDialog("", false, null);
            getData();
        } else if (requestCode == REQUEST_QREFUSH && resultCode == Activity.RESULT_OK) {
            showWaitDialog("", false, null);
            getData();
        }
    }

    /**
     * Turns each photo into a map of image, type, url and title for the pager adapter. An empty
     * list becomes one placeholder page with an empty image and a hidden indicator. The indicator
     * reads position / count: three photos start at "1/3", and the third page shows "3/3".
     */
    private void getAlbumsBeans(List<HouseDetailHeadBean> albumsBeans) {
        List<Map<String, String>> list = new ArrayList<>();
        for (HouseDetailHeadBean str : albumsBeans) {
            Map<String, String> map = new HashMap<>();
            map.put("imgs", str.getThumb_link());
            map.put("type", str.getType());
            map.put("url", str.getUrl());
            map.put("title", str.getTitle());
            list.add(map);
        }
        final int size = list.size();
        if (size == 0) {
            Map<String, String> ab = new HashMap<>();
            ab.put("imgs", "");
            list.add(ab);
            mTvIndicator.setVisibility(View.INVISIBLE);
        } else {
            mTvIndicator.setVisibility(View.VISIBLE);
        }
        HouseInfoAlbumsAdapter adapter = new HouseInfoAlbumsAdapter(this, list, R.layout.layout_house_head_item);
        mViewPager.setAdapter(adapter);
        // Reloads call this method again, so old listeners are cleared first; otherwise a stale
        // listener with the previous `size` would also update the indicator.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTvIndicator.setText(String.format("%s/%s", position + 1, size));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mTvIndicator.setText(String.format("%s/%s", 1, size));
    }

    /**
     * Pairs with the registration in `initComponents`.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null)
            this.unregisterReceiver(mReceiver);
    }

    /**
     * Handles the broadcast sent after a colleague scans this page's key QR. It ignores broadcasts
     * for other listings, hides the overlay, and reports borrow or return based on the key state
     * loaded before the scan. Its OK button reloads the page, so the new key state appears.
     */
    private class QRLMesReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if ("cn.ellaza.ellaza.ACTION_QRSUCCESS_MSG".equals(intent.getAction())) {
                if (intent.hasExtra("houseid") && houseId.equals(intent.getStringExtra("houseid"))) {
                    String resTitle = "";
                    relaQrcode.setVisibility(View.GONE);
                    if ("1".equals(ketState)) {
                        resTitle = "已生成借取记录,快去拿钥匙吧!";
                    } else if ("2".equals(ketState)) {
                        resTitle = "已生成归还记录,快把钥匙放回去吧!";
                    } else {
                        resTitle = "错误的二维码状态";
                    }
                    // A broadcast arriving while the previous result dialog is still showing
                    // changes nothing on screen.
                    if (titleDialog == null || !titleDialog.isShowing()) {
                        String[] btnarr_fe = {"确定"};
                        titleDialog = DialogMaker.showCommonAlertDialog(mContext, resTitle, "", btnarr_fe, new DialogMaker.DialogCallBack() {

                            @Override
                            public void onButtonClicked(Dialog dialog, int btnPosition, Object tag) {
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

}
