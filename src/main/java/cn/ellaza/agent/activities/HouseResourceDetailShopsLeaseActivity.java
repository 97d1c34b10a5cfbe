/*
 * Shows one shop-rental record fetched from the HouseBroker/detail endpoint by the "id" extra, and
 * lets the user act on it: browse pictures, open follow-ups and owner info, show or decode QR
 * codes for the key, share it, file it in favorite folders, and turn it back to valid. onCreate
 * binds the views, wires the listeners and registers a broadcast receiver, then getData loads the
 * record into mBean, which almost every later handler reads. The share_status and
 * keyaddress_status strings of each load decide which sections and actions are visible. Returning
 * screens, the scanner and the key QR broadcast all end by calling getData again, so the whole
 * page is redrawn from the new response. Two Handlers carry UI steps: mHandler closes each load,
 * and hHandler drives the owner-phone check dialogs.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
 * 商铺出租详情
 */
public class HouseResourceDetailShopsLeaseActivity extends BaseActivity implements View.OnClickListener, ItemHouseCollectAdapter.CollectLisener {
    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.layBan)
    LinearLayout mLayBan;
    @Bind(R.id.ivHouseRoomNum)
    ImageView mIvHouseRoomNum;
    @Bind(R.id.layRoomNum)
    LinearLayout mLayRoomNum;
    @Bind(R.id.layUnit)
    LinearLayout mLayUnit;
    @Bind(R.id.layBanUnit)
    LinearLayout mLayBanUnit;
    @Bind(R.id.layOwner)
    LinearLayout mLayOwner;
    @Bind(R.id.layFollow)
    LinearLayout mLayFollow;
    @Bind(R.id.tvCommonly)
    TextView mTvCommonly;
    @Bind(R.id.tvSpecial)
    TextView mTvSpecial;
    @Bind(R.id.tv_title_secondright)
    TextView mTvTitleSecondright;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tvMore)
    TextView mTvMore;
    @Bind(R.id.tvIndicator)
    TextView mTvIndicator;
    @Bind(R.id.tvShelves)
    TextView mTvShelves;
    @Bind(R.id.v_hx)
    View mVHx;
    @Bind(R.id.tvHouseNum)
    TextView mTvHouseNum;
    @Bind(R.id.layEffective)
    LinearLayout mLayEffective;
    @Bind(R.id.tvEffective)
    TextView mTvEffective;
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
    @Bind(R.id.tvHouseNearState)
    TextView tvHouseNearState;
    @Bind(R.id.tvHouseHight)
    TextView tvHouseHight;
    @Bind(R.id.tvHouseInitialPrice)
    TextView mTvHouseInitialPrice;
    @Bind(R.id.tvHouseUpdatePrice)
    TextView mTvHouseUpdatePrice;
    @Bind(R.id.tvHouseLeasetype)
    TextView mTvHouseLeaseType;
    @Bind(R.id.tvHousePaytype)
    TextView mTvHousePayType;
    @Bind(R.id.iv_qxb)
    ImageView ivQxb;
    @Bind(R.id.ll_picer)
    LinearLayout llPicer;
    @Bind(R.id.tvHousePicer)
    TextView tvHousePicer;
    @Bind(R.id.tvIntroduce)
    TextView mTvIntroduce;
    @Bind(R.id.recycler_view)
    MyListView mRecyclerView;
    @Bind(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @Bind(R.id.ll_houseowner)
    LinearLayout llHouseowner;
    @Bind(R.id.tvHousePresentSituation)
    TextView mTvHousePresentSituation;
    @Bind(R.id.rela_qrcode)
    RelativeLayout relaQrcode;
    @Bind(R.id.ll_seecontract)
    LinearLayout llSeecontract;
    @Bind(R.id.v_jg_see)
    View vJgSee;
    @Bind(R.id.ll_seeqr)
    LinearLayout llSeeqr;
    @Bind(R.id.ll_keycont)
    LinearLayout llKeycont;
    @Bind(R.id.tvHouseLimit)
    TextView tvHouseLimit;
    @Bind(R.id.v_hx_cg)
    View vHxCg;
    @Bind(R.id.tvHouseFloorType)
    TextView tvHouseFloorType;
    @Bind(R.id.ll_houseFloorType)
    LinearLayout llHouseFloorType;
    @Bind(R.id.v_hx_lclx)
    View vHxLclx;
    @Bind(R.id.tv_seecontract)
    TextView tvSeecontract;
    @Bind(R.id.tv_seeqr)
    TextView tvSeeqr;
    @Bind(R.id.v_pic)
    View vPic;
    @Bind(R.id.tv_borrowlist)
    TextView tvBorrowlist;
    @Bind(R.id.tv_keystate)
    TextView tvKeystate;
    @Bind(R.id.btn_keystate)
    TextView btnKeystate;
    @Bind(R.id.ll_key_layout)
    LinearLayout llKeyLayout;
    @Bind(R.id.rela_img)
    RelativeLayout relaImg;
    @Bind(R.id.tv_keytype)
    TextView tvKeytype;
    @Bind(R.id.tv_keycont)
    TextView tvKeycont;
    @Bind(R.id.iv_qrimg)
    ImageView ivQrimg;
    @Bind(R.id.iv_qrclose)
    ImageView ivQrclose;
    @Bind(R.id.tv_conthint)
    TextView tvConthint;
    @Bind(R.id.tv_qrtitle)
    TextView tvQrtitle;
    @Bind(R.id.ll_houseGrade)
    LinearLayout llHouseGrade;
    @Bind(R.id.ll_houseSupportingFacilities)
    LinearLayout llHouseSupportingFacilities;
    @Bind(R.id.tvHouseSupportingFacilities)
    TextView mTvHouseSupportingFacilities;
    @Bind(R.id.ll_househight)
    LinearLayout llHousehight;
    @Bind(R.id.v_hx_xzhy)
    View vHxXzhy;
    @Bind(R.id.v_hx_ptss)
    View vHxPtss;

    /**
     * Rebuilt on each successful load whose broker list is non-empty, then set on the owner list
     * view.
     */
    private HouseBrokerAdapter personAdapter = null;

    /**
     * Favorite folders from the last "collection" request. The dialog adapter and getCollect both
     * work on this same list, so the toggles made in the dialog are exactly what gets submitted.
     */
    ArrayList<FavoriteSortBean> collectData;
    /**
     * Set from the "id" extra and possibly replaced by an "id" returned on REQUEST_REFUSH. Every
     * request on this screen keys on it, and the QR broadcast is matched against it.
     */
    private String houseId;
    /**
     * The last parsed detail response. Handlers for clicks, sharing and the publish screens read
     * it without a null check, so they rely on a load having succeeded first.
     */
    private HouseDetailBean mBean;
    /**
     * Labels for the "more" popup. It starts empty and is only filled when share_status is "0",
     * the only state in which the title-right menu button is visible.
     */
    private String[] data = new String[]{};
    private SharePopupWindow mPopupWindow;
    private String title, type;
    private String status;
    /**
     * keyaddress_status from the last load. It decides whether the key button does anything, which
     * QR title it shows, and which message the success broadcast produces.
     */
    private String ketState;
    /**
     * Decoded QR text holder. MyAsyncTask writes it on the background thread and onPostExecute
     * reads it on the main thread; a null value there means the image could not be read as a QR
     * code.
     */
    private com.google.zxing.Result result;
    private boolean isQR;
    private QRLMesReceiver mReceiver;
    private IntentFilter mFilter;
    /**
     * Path of the generated key QR image. It stays null until the key button first generates one,
     * and both exit paths delete the file it names.
     */
    private String qrFileStr;
    /**
     * getData's success path posts here even when parsing threw, so the page always scrolls back
     * to the top and the loading dialog closes 200 ms later, after the freshly filled views have
     * had a chance to lay out.
     */
    private Handler mHandler = new Handler() {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            scrollView.smoothScrollTo(0, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            }, 200);
        }
    };
    //点击二维码
    private boolean qrClick;
    /**
     * Request code for the scanner; a RESULT_OK return reloads the record.
     */
    public static final int REQUEST_QREFUSH = 897;
    /**
     * Request code for every screen that can change the record; a RESULT_OK return reloads it and
     * is also passed back to this screen's caller.
     */
    public static final int REQUEST_REFUSH = 898;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housing_resources_shops_details_lease);
        ButterKnife.bind(this);
        // initComponents must run first: it reads houseId from the intent and registers listeners,
        // and getData needs houseId for its request.
        initComponents();
        initData();
    }

    //初始化
    private void initComponents() {
        mTvTitleRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_more), null);
        mTvTitleSecondright.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.mse_icon), null);
        Intent mIntent = getIntent();
        // Only the "id" and "type" extras are read here.
        houseId = mIntent.getStringExtra("id");
        type = mIntent.getStringExtra("type");
        // The picture area is three quarters of the screen width tall, e.g. 1080 px wide gives 810
        // px; the container and the pager get the same height so the pager fills it.
        int width = AppApplication.getInstance().screenW * 3 / 4;
        relaImg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width));
        mViewPager.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width));

        //title
        mTvTitleLeft.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
        mIvHouseRoomNum.setOnClickListener(this);
        mTvMore.setOnClickListener(this);
        // Hidden until a load decides; only share_status "2" and "3" show it again.
        mLayEffective.setVisibility(View.GONE);
        mTvSpecial.setOnClickListener(this);
        mTvCommonly.setOnClickListener(this);
        mTvEffective.setOnClickListener(this);
        mTvTitleSecondright.setOnClickListener(this);
        tvBorrowlist.setOnClickListener(this);
        btnKeystate.setOnClickListener(this);
        relaQrcode.setOnClickListener(this);
        ivQrclose.setOnClickListener(this);
        // Square QR view side: 1080 * 59 / 75 = 849 px with integer division dropping the .6.
        // setKeyCont uses the same formula so the generated bitmap matches the view.
        int qrWidth = AppApplication.getInstance().screenW * 59 / 75;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                qrWidth, qrWidth);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ivQrimg.setLayoutParams(params);
        //查看合影
        tvSeecontract.setOnClickListener(this);
        tvSeeqr.setOnClickListener(this);

        // Long-press decoding only runs while qrClick is false, which is the case after tv_seeqr
        // shows the verification image. After btn_keystate generates a key QR, qrClick is true and
        // a long press does nothing. Returning false leaves the event unconsumed.
        ivQrimg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!qrClick) {
                    MyAsyncTask mTask = new MyAsyncTask();
                    // Downloading and decoding happen in the AsyncTask's background thread,
                    // because Android does not allow network I/O on the main thread.
                    mTask.execute(mBean.getCode_pics().getThumb_link());
                }
                return false;
            }
        });

        //注册广播
        mReceiver = new QRLMesReceiver();
        mFilter = new IntentFilter();
        mFilter.addAction("cn.ellaza.ellaza.ACTION_QRSUCCESS_MSG");
        registerReceiver(mReceiver, mFilter);
    }

    private void decodeImage(String sUrl) {
        // Stores whatever DecodeImage returns for the downloaded bitmap, replacing the previous
        // value, so onPostExecute always judges the image just fetched.
        result = DecodeImage.handleQRCodeFormBitmap(getBitmap(sUrl));
    }

    /**
     * Fetches an image synchronously and must run off the main thread; it returns null on any
     * failure instead of throwing.
     */
    public Bitmap getBitmap(String sUrl) {
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(sUrl);
            conn = (HttpURLConnection) url.openConnection();
            // Only the connect phase has a 5 second limit; reading the body has no timeout set
            // here.
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            // Only HTTP 200 is decoded; any other status falls through to return null.
            // BitmapFactory.decodeStream also yields null when the body is not an image.
            if (conn.getResponseCode() == 200) {
                InputStream inputStream = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early return and the exception path, so the
            // connection is always released.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    public void goIntent() {
        // Opens the decoded text in a viewer only if it starts with "http", which also admits
        // "https"; plain text or other schemes show the error dialog. It is only called after
        // result was checked non-null.
        String url = result.toString();
        if (url.startsWith("http")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else {
            OnErrorQr();
        }
    }

    private void OnErrorQr() {
        // A single confirm button with empty callbacks: the dialog only informs and leads nowhere.
        String[] btnarr_fe = {"确定"};
        DialogMaker.showCommonAlertDialog(mContext,
                "请扫描栖息鸟钥匙相关二维码",
                "",
                btnarr_fe, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }
                }, true, true, null);
    }

    @Override
    public void initData() {
        // The non-cancelable loading dialog shown here is closed by mHandler on success or by
        // onError.
        showLoadingDialog("", false);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //获取详情数据
    private void getData() {
        // Loads the record and redraws every section from it; called on start, after returning
        // screens, and after the QR success dialog.
        Map<String, String> params = new HashMap<>();
        params.put("id", houseId);
        doGetReqest("HouseBroker/detail", params, false, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                try {
                    // Everything up to the catch is skipped silently if parsing or any later step
                    // throws, leaving the views as they were from the previous load.
                    mBean = new Gson().fromJson(result,
                            new TypeToken<HouseDetailBean>() {
                            }.getType());
                    // "-1": tvSpecial reads "转为有效" and routes to filedToNormal; the menu button is
                    // hidden and the message icon shown.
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
                        mTvShelves.setVisibility(View.GONE);
                        mTvTitleRight.setVisibility(View.VISIBLE);
                        mIvHouseRoomNum.setVisibility(View.GONE);
                        mLayRoomNum.setVisibility(View.VISIBLE);
                        mLayOwner.setVisibility(View.VISIBLE);
                        mTvHouseRoomNum.setVisibility(View.VISIBLE);
                        mLayEffective.setVisibility(View.GONE);
                        mTvTitleSecondright.setVisibility(View.GONE);
                        mTvSpecial.setText("修改");
                        // A non-empty company id other than "0" gets the full five-item menu
                        // including "拉为无效盘"; without one it appears only when is_my is "1",
                        // otherwise the menu has four items.
                        if (!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) && !"0".equals(UserAccountUtils.getCompanyId(mContext))) {
                            data = new String[]{"消息", "扫一扫", "拉为无效盘", "分享", "收藏"};
                        } else {
                            if (!TextUtils.isEmpty(mBean.getIs_my()) && "1".equals(mBean.getIs_my())) {
                                data = new String[]{"消息", "扫一扫", "拉为无效盘", "分享", "收藏"};
                            } else {
                                data = new String[]{"消息", "扫一扫", "分享", "收藏"};
                            }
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
                    //二维码 状态
                    qrClick = false;
                    ketState = mBean.getKeyaddress_status();
                    // "4" hides the key block; "5" shows only the key type and address; "1" and
                    // "2" also set the borrow or return title, prompt and button color; "3" shows
                    // a gray button that btn_keystate ignores. Any other value shows the block but
                    // keeps the previous prompt texts.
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
                    // A null picture list leaves the pager as it was; an empty one gets the
                    // placeholder page built in getAlbumsBeans.
                    if (null != mBean.getPics()) {
                        getAlbumsBeans(mBean.getPics());
                    }
                    mTvTitleName.setText(mBean.getHouses_title());
                    // The agent count text is set but the view was hidden in every branch above,
                    // so the only effect here is hiding it when the text is empty.
                    if (!TextUtils.isEmpty(mBean.getAgent_count_text())) {
                        mTvShelves.setText(mBean.getAgent_count_text());
                    } else {
                        mTvShelves.setVisibility(View.GONE);
                    }
                    mTvHouseNum.setText(mBean.getHouse_codes());
                    mTvHouseArea.setText(mBean.getDist_text());
                    // Business circle plus an optional "-street" suffix, e.g. circle "A" and
                    // street "B" give "A-B"; an empty street gives just "A".
                    mTvHouseTrading.setText(mBean.getBusiness_circle_text() + getStreet());
                    mTvHouseBan.setText(mBean.getHouses_floors_title());
                    mTvHouseUnit.setText(mBean.getUnits_name());
                    mTvHouseRoomNum.setText(mBean.getHouse_no());
                    // AndroidUtils.getText is applied to the floor before "层" is appended.
                    mTvHouseFloor.setText(AndroidUtils.getText(mBean.getHouse_floor()) + "层");
                    mTvHouseBuiltArea.setText(mBean.getBuilding_area_text());
                    mTvHouseInnerArea.setText(mBean.getArea_text());
                    mTvHouseRenovation.setText(mBean.getDecorate_status_text());
                    tvHouseNearState.setText(mBean.getFrontage_text());
                    tvHouseHight.setText(mBean.getHeight_text());
                    mTvHouseInitialPrice.setText(mBean.getHouse_total_price_text());
                    mTvHouseUpdatePrice.setText(mBean.getForegift_price_text());
                    mTvHouseLeaseType.setText(mBean.getRent_type_text());
                    mTvHousePayType.setText(mBean.getLease_pay_type_text());
                    // Each optional row below is hidden together with its divider when its text is
                    // empty, so no orphan separators remain.
                    if (!TextUtils.isEmpty(mBean.getHouse_mating_text())) {
                        llHouseSupportingFacilities.setVisibility(View.VISIBLE);
                        mTvHouseSupportingFacilities.setText(mBean.getHouse_mating_text());
                        vHxPtss.setVisibility(View.VISIBLE);
                    } else {
                        llHouseSupportingFacilities.setVisibility(View.GONE);
                        vHxPtss.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(mBean.getBuilding_structure_text())) {
                        llHouseFloorType.setVisibility(View.VISIBLE);
                        tvHouseFloorType.setText(mBean.getBuilding_structure_text());
                        vHxLclx.setVisibility(View.VISIBLE);
                    } else {
                        llHouseFloorType.setVisibility(View.GONE);
                        vHxLclx.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(mBean.getTrade_text())) {
                        llHouseGrade.setVisibility(View.VISIBLE);
                        vHxXzhy.setVisibility(View.VISIBLE);
                        tvHouseLimit.setText(mBean.getTrade_text());
                    } else {
                        llHouseGrade.setVisibility(View.GONE);
                        vHxXzhy.setVisibility(View.GONE);
                    }
                    //最新变更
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
                    // With both picture sources null the whole block is hidden. Otherwise
                    // everything is shown first and then narrowed: e.g. code_pics present and
                    // entrust_pics empty leaves only the "view QR" link, and the divider between
                    // the two links is hidden.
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
                        //查看合影和查看二维码 判断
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
                    // The owner section only appears when at least one broker is returned.
                    if (mBean.getBrokers() != null && mBean.getBrokers().size() > 0) {
                        llHouseowner.setVisibility(View.VISIBLE);
                        personAdapter = new HouseBrokerAdapter(mContext, mBean.getBrokers());
                        mRecyclerView.setAdapter(personAdapter);
                    } else {
                        llHouseowner.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                }
                // Sent after the try/catch, so it also runs when parsing failed.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On a failed request only the dialog closes; the views keep their previous
                // content.
                dismissDialog();
            }
        });
    }

    /**
     * Returns "-" plus the street text, or an empty string when there is none, so it can be
     * concatenated directly.
     */
    private String getStreet() {
        String street = "";
        if (!TextUtils.isEmpty(mBean.getStreet_text())) {
            street = "-" + mBean.getStreet_text();
        }
        return street;
    }

    private void setKeyCont(String cont) {
        // Same side length as ivQrimg from initComponents, so the generated image fills the view
        // exactly.
        int qrWidth = AppApplication.getInstance().screenW * 59 / 75;
        // Appending the current millis gives each generated image its own path. Only the newest
        // path is kept in qrFileStr, so the previous file is deleted here and the newest one when
        // leaving.
        if (!TextUtils.isEmpty(qrFileStr)) {
            new File(qrFileStr).delete();
        }
        qrFileStr = AppConstant.FILENAMEQR + System.currentTimeMillis();
        File file = new File(AppConstant.FILENAMEQR);
        // Makes sure the AppConstant.FILENAMEQR directory path exists before QrUtils writes to the
        // path built from it.
        file.mkdirs();
        QrUtils.createQRImage(cont, qrWidth, qrWidth, null,
                qrFileStr
        );
        // Loads from the new file path, so Glide never serves the previous QR image for it.
        Glide.with(mContext).load(new File(qrFileStr)).into(ivQrimg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                // Deletes the generated QR image before leaving; onBackPressed does the same for
                // the system back key.
                if (!TextUtils.isEmpty(qrFileStr)) {
                    //清除图片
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
            case R.id.ivHouseRoomNum:
                // Reveals the room number, which share_status "0" hides behind this button.
                mTvHouseRoomNum.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_seecontract:
                // Collects the thumbnail links of the entrust pictures; this link is only visible
                // when that list is non-empty.
                ArrayList<String> pics = new ArrayList<>();
                for (int i = 0; i < mBean.getEntrust_pics().size(); i++) {
                    pics.add(mBean.getEntrust_pics().get(i).getThumb_link());
                }
                Intent intent = new Intent(mContext, GalleryActivity.class);
                intent.putExtra("data", pics);
                intent.putExtra("index", 0);
                // GalleryActivity opens at the first picture.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_seeqr:
                // Shows the verification image instead of a generated key QR; qrClick false
                // re-enables long-press decoding on it, and the close icon is hidden.
                qrClick = false;
                tvQrtitle.setText("房源核验二维码");
                tvConthint.setText("长按识别二维码");
                ivQxb.setVisibility(View.GONE);
                Glide.with(mContext).load(mBean.getCode_pics().getThumb_link())
                        .error(R.drawable.default_bg_house)
                        .placeholder(R.drawable.default_bg_house)
                        .into(ivQrimg);
                relaQrcode.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_borrowlist:
                startActivity(new Intent(mContext, HouseDetailKeyBorrowListActivity.class)
                        .putExtra("data", mBean.getKey_id()));
                break;
            case R.id.btn_keystate:
                // Only key states "1" (borrow) and "2" (return) produce a QR; state "3" and others
                // leave the button inert.
                if ("1".equals(ketState) || "2".equals(ketState)) {
                    if ("1".equals(ketState)) {
                        tvQrtitle.setText("借取钥匙二维码");
                    } else {
                        tvQrtitle.setText("归还钥匙二维码");
                    }
                    ivQxb.setVisibility(View.VISIBLE);
                    tvConthint.setText("让店员同事扫描一下吧!");
                    // The QR is generated once per load; later taps only show the overlay again
                    // with the same image.
                    if (!qrClick) {
                        setKeyCont(mBean.getKey_url());
                        qrClick = true;
                    }
                    relaQrcode.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tvMore:
                // Users with a company id go through the view-limit check first; others open the
                // owner list directly with the whole record.
                if (!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) && !"0".equals(UserAccountUtils.getCompanyId(mContext))) {
                    comitToDetail();
                } else {
                    startActivity(new Intent(mContext, OwnerInfoListActivity.class).putExtra("data", mBean));
                }
                break;
            case R.id.tvCommonly:
                startActivity(new Intent(mContext, HouseDetailFollowUpListActivity.class)
                        .putExtra("data", houseId)
                        .putExtra("type", "2").putExtra("cateType", "37"));
                AndroidUtils.activity_In(this);
                break;
            case R.id.tvSpecial:
                // An invalid record ("-1") goes through the owner check; any other state opens the
                // change list, whose RESULT_OK reloads the page.
                if ("-1".equals(mBean.getShare_status())) {
                    filedToNormal();
                } else {
                    startActivityForResult(new Intent(mContext, HouseDetailChangeUpListActivity.class).
                            putExtra("data", mBean).putExtra("type", "2").putExtra("cateType", "37"), REQUEST_REFUSH);
                    AndroidUtils.activity_In(this);
                }
                break;
            case R.id.tvEffective:
                // "2" ignores the click, "3" opens the follow-up list, and any other state goes
                // through the owner check.
                if (!"2".equals(mBean.getShare_status())) {
                    if ("3".equals(mBean.getShare_status())) {
                        startActivity(new Intent(mContext, HouseDetailFollowUpListActivity.class).putExtra("data", houseId));
                        AndroidUtils.activity_In(this);
                    } else {
                        filedToNormal();
                    }
                }
                break;
            case R.id.iv_qrclose:
                // Only hides the overlay; the generated file and qrClick stay, so the next key tap
                // shows the same image.
                relaQrcode.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Asks the server whether this user may still view the owner details; a success opens the
     * owner list, an error is treated as the limit being reached.
     */
    private void comitToDetail() {
        showWaitDialog("", false, null);
        Map<String, String> map = new HashMap<>();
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
                //提示
                String[] btnarr_fe = {"查看限制", "取消"};
                DialogMaker.showCommonAlertDialog(mContext,
                        "已超过可查看次数",
                        "",
                        btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                // Position 0 is "查看限制" and opens the limit statistics; "取消" does
                                // nothing.
                                if (position == 0) {
                                    startActivity(new Intent(mContext, WorkCensusDetailActivity.class).putExtra("type", "2"));
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                            }
                        }, true, true, null);
            }
        }, false);
    }

    @Override
    public void onBackPressed() {
        // Same cleanup as the title-left button, so the generated QR file is removed on either
        // exit path.
        if (!TextUtils.isEmpty(qrFileStr)) {
            //清除图片
            File file = new File(qrFileStr);
            if (file.exists()) {
                file.delete();
            }
        }
        super.onBackPressed();
    }

    private SearchPopupWindow morePopupWindow;

    //更多弹框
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
        morePopupWindow.showAsDropDown(mTvTitleRight, -DisplayUtil.dip2px(mContext, 62), -DisplayUtil.dip2px(mContext, 8));
    }

    /**
     * Dispatches by label text, not position: in the four-item menu position 2 is "分享", while in
     * the five-item menu it is "拉为无效盘". The popup is dismissed before any action starts.
     */
    AdapterView.OnItemClickListener onItemMore = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (morePopupWindow != null && morePopupWindow.isShowing()) {
                morePopupWindow.dismiss();
            }
            String myStr = data[position];
            if ("消息".equals(myStr)) {//消息
                startActivity(new Intent(mContext, MessageActivity.class));
            } else if ("扫一扫".equals(myStr)) {//扫一扫
                // A RESULT_OK from the scanner reloads the record.
                startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_QREFUSH);
            } else if ("拉为无效盘".equals(myStr)) {//拉为无效盘
                // Opens the report screen for this house with tag true and type "3"; a RESULT_OK
                // return reloads the record.
                startActivityForResult(new Intent(mContext, ReportActivitry.class).putExtra("tag", true).putExtra("id", houseId)
                        .putExtra("type", "3"), REQUEST_REFUSH);
            } else if ("分享".equals(myStr)) {//分享
                sharePop();
            } else if ("收藏".equals(myStr)) {
                getDataList();
            }
        }
    };

    private void sharePop() {
        // Title, frontage, building area and total price joined by two spaces, e.g. "A  B  C  D".
        String title = mBean.getHouses_title() + "  " + mBean.getFrontage_text() + "  " + mBean.getBuilding_area_text()
                + "  " + mBean.getHouse_total_price_text();
        String content = AndroidUtils.getShareText(mBean.getContent());
        //分享的链接
        String url = mBean.getShare_url();
        //图片
        String imgUrl;
        // Uses the first picture's thumbnail, or a fixed image under the configured server address
        // when there are no pictures.
        if (mBean.getPics() != null && mBean.getPics().size() > 0) {
            imgUrl = mBean.getPics().get(0).getThumb_link();
        } else {
            imgUrl = getResources().getString(R.string.server_addr) + "/Public/Home/img/house.png";
        }
        mPopupWindow = new SharePopupWindow(context, title, content, url, imgUrl, true);
        mPopupWindow.showAsDropDown(mTvTitleName);
    }

    //多级收藏弹框
    private Dialog collectDialog;
    private LayoutInflater inflater1;
    private ItemHouseCollectAdapter collectAdapter;

    /**
     * Flips a folder between "0" and "1"; any other value is left unchanged. The adapter is then
     * redrawn so the check marks follow the list.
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

    //获取收藏字段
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
     * Confirm button of the folder dialog: closes the dialog and submits the current selection.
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

    //获取选择传字段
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

    //修改收藏夹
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
     * 收藏夹选择弹框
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

        Window window = collectDialog.getWindow();
        WindowManager.LayoutParams aWmLp = window.getAttributes();
        aWmLp.width = AppApplication.getInstance().screenW - 100;
        aWmLp.gravity = Gravity.CENTER;

        window.setAttributes(aWmLp);
        collectDialog.show();
        return collectDialog;
    }

    //转为有效 判断接口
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
                    // Any code other than 200 only shows the server message as a toast.
                    if (bean.getCode() == 200) {
                        //可直接跳转
                        if ("1".equals(bean.getData().getStatus())) {
                            startActivityForResult(new Intent(mContext, PublishHouseShopsNextLeaseActivity.class)
                                            .putExtra("tag", "2")//跳转标识
                                            .putExtra("data", mBean)
                                            .putExtra("identity", -9),
                                    REQUEST_REFUSH);
                            AndroidUtils.activity_In(mContext);
                        } else if ("2".equals(bean.getData().getStatus())) {
                            String[] btnarr_fe = {"确定"};
                            DialogMaker.showCommonAlertDialog(mContext,
                                    "不能转为有效",
                                    bean.getMsg(),
                                    btnarr_fe, new DialogMaker.DialogCallBack() {
                                        @Override
                                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                        }

                                        @Override
                                        public void onCancelDialog(Dialog dialog, Object tag) {
                                        }
                                    }, true, true, null);
                        } else {
                            //出现输入框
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
                // On failure only the wait dialog is closed.
                super.onFailure(context, code, msg);
                dismissDialog();
            }
        });
    }


    /**
     * The last phone number entered, kept so hHandler's case 1 can pass it to doReport with the
     * owner id.
     */
    private String checkPhone = "";
    /**
     * Case 0 prompts for the owner phone; case 1 offers to report an owner mismatch using msg.arg1
     * as the owner id.
     */
    private Handler hHandler = new Handler() {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            switch (what) {
                case 0: {
                    String[] btn = {"取消", "确定"};
                    DialogUtils.showSimpleAlertDialog(mContext, "匹配业主电话", true, btn, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            if (position == 1) {
                                PhoneEditText editSubmit = (PhoneEditText) dialog.findViewById(R.id.dialog_eidt_phone);
                                checkPhone = editSubmit.getText().toString();
                                // An empty entry keeps the dialog open with a toast; only a
                                // non-empty number closes it and starts checkMobile.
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
                }
                case 1: {
                    // Owner id put in arg1 by checkMobile when the phone did not match.
                    int ownerId = msg.arg1;
                    doReport(ownerId, checkPhone);
                    break;
                }
            }
        }
    };

    //判断电话业主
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
                        //直接跳转
                        if ("1".equals(bean.getData().getStatus())) {
                            startActivityForResult(new Intent(mContext, PublishHouseShopsNextLeaseActivity.class)
                                            .putExtra("tag", "2")//跳转标识
                                            .putExtra("data", mBean)
                                            .putExtra("identity", -9),
                                    REQUEST_REFUSH);
                            AndroidUtils.activity_In(mContext);
                        } else {
                            //业主不一样
                            Message msg = new Message();
                            msg.what = 1;
                            msg.arg1 = bean.getData().getOnowner();
                            hHandler.sendMessage(msg);
                        }
                    } else {
                        // A non-200 code only shows the server message.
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

    //业主电话未通过检测时弹框，可选择举报
    private void doReport(final int ownerId, final String mobilephone) {
        String[] btnarrs = new String[]{"再试试", "举报"};
        DialogMaker.showCommonAlertDialog(mContext, "未通过检测,请尝试其他业主电话", "", btnarrs, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                if (position == 1) {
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

    //获取举报信息跳转
    private void getUpInfo(final String ownerId, final String mobilephone) {
        showWaitDialog("", false, null);
        Map<String, String> map = new HashMap<>();
        map.put("owner_id", ownerId);
        doGetReqest("report/owner", map, true, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                OwnerReportBean bean = new Gson().fromJson(result, OwnerReportBean.class);
                // Nothing happens when the response parses to null.
                if (bean != null) {
                    OwnerBean oBean = new OwnerBean();
                    oBean.setTitle(bean.getHouses_title());
                    oBean.setAddress(bean.getAddress());
                    oBean.setFlats(bean.getHouses_floors_title());
                    oBean.setBan(bean.getUnits_name());
                    oBean.setFloor(bean.getHouse_floor());
                    oBean.setOrder(bean.getHouse_no());
                    startActivity(new Intent(mContext, HouseReportActivity.class)
                            .putExtra("data", ownerId)
                            .putExtra("name", "")
                            .putExtra("phone", mobilephone)
                            .putExtra("cont", oBean));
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
     * Handles both request codes by reloading; any other code or a non-OK result leaves the page
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //刷新页面
        if (requestCode == REQUEST_REFUSH && resultCode == RESULT_OK) {
            // Passes the change on, so the screen that opened this one also sees RESULT_OK.
            setResult(RESULT_OK);
            if (data != null) {
                if (data.hasExtra("id")) {
                    String id = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(id)) {
                        // A non-empty returned id replaces houseId, so the reload below may fetch
                        // a different record.
                        houseId = id;
                    }
                }
            }
            showWaitDialog("", false, null);
            getData();
        } else if (requestCode == REQUEST_QREFUSH && resultCode == RESULT_OK) {
            showWaitDialog("", false, null);
            getData();
        }
    }

    /**
     * Converts the picture list into the maps the album adapter reads and sets up the "n/total"
     * indicator.
     */
    private void getAlbumsBeans(List<HouseDetailHeadBean> albumsBeans) {
        //处理
        List<Map<String, String>> list = new ArrayList<>();
        for (HouseDetailHeadBean str : albumsBeans) {
            Map<String, String> map = new HashMap<>();
            map.put("imgs", str.getThumb_link());
            map.put("type", str.getType());
            map.put("url", str.getUrl());
            map.put("title", str.getTitle());
            list.add(map);
        }
        // The count is taken before any placeholder is added, so an empty list hides the indicator
        // instead of showing "1/1".
        final int size = list.size();
        // An empty list still gets one page with an empty image entry, so the pager is never
        // empty.
        if (size == 0) {
            Map<String, String> ab = new HashMap<>();
            ab.put("imgs", "");
            list.add(ab);
            mTvIndicator.setVisibility(View.INVISIBLE);
        } else {
            mTvIndicator.setVisibility(View.VISIBLE);
        }

        HouseInfoAlbumsAdapter adapter = new HouseInfoAlbumsAdapter(this,
                list, R.layout.layout_house_head_item);
        mViewPager.setAdapter(adapter);
        // Listeners from earlier loads are removed first; otherwise each reload would add another
        // one that still uses its old count.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based, so with 3 pictures, selecting index 2 shows "3/3".
                mTvIndicator.setText(String.format("%s/%s", position + 1, size));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTvIndicator.setText(String.format("%s/%s", 1, size));
    }


    @Override
    protected void onDestroy() {
        // Undoes the registration made in initComponents.
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    //二维码刷新
    private class QRLMesReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //二维码刷新消息广播
            if ("cn.ellaza.ellaza.ACTION_QRSUCCESS_MSG".equals(intent.getAction())) {
                // Broadcasts for other houses, or without a house id, are ignored.
                if (intent.hasExtra("houseid") && houseId.equals(intent.getStringExtra("houseid"))) {
                    relaQrcode.setVisibility(View.GONE);
                    String resTitle;
                    // The message follows the key state of the last load: "1" for borrowing, "2"
                    // for returning, anything else an error text.
                    if ("1".equals(ketState)) {
                        resTitle = "已生成借取记录,快去拿钥匙吧!";
                    } else if ("2".equals(ketState)) {
                        resTitle = "已生成归还记录,快把钥匙放回去吧!";
                    } else {
                        resTitle = "错误的二维码状态";
                    }
                    // Repeated broadcasts do not stack dialogs while one is still showing.
                    if (titleDialog == null || !titleDialog.isShowing()) {
                        String[] btnarr_fe = {"确定"};
                        titleDialog = DialogMaker.showCommonAlertDialog(mContext,
                                resTitle,
                                "",
                                btnarr_fe, new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                        // Reloads so the key block shows the state after the
                                        // borrow or return.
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
     * The success dialog currently or last shown by QRLMesReceiver; used only to avoid opening a
     * second one.
     */
    private Dialog titleDialog;

    /**
     * Downloads and decodes the image whose URL is passed in, then on the main thread closes the
     * overlay and either opens the decoded link or shows the error dialog.
     */
    public class MyAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            relaQrcode.setVisibility(View.GONE);
            // result is the field set by decodeImage, not this task's return value, which is
            // always null.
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
            // params[0] is the verification image's thumbnail link passed by the long-press
            // handler.
            decodeImage(params[0]);
            return null;
        }
    }
}
