/*
 * Shows the detail screen for one rental listing, whose id arrives as the "id" extra. getData
 * loads it from "HouseBroker/detail" into mBean. The listing's share status and key status then
 * decide which sections, badges and overflow-menu entries appear. Almost every click handler reads
 * mBean, so they act on the listing from the last successful load. Actions that change the listing
 * (edit, mark invalid, make valid, scan) start child screens for a result, and onActivityResult
 * reloads through getData. A broadcast receiver closes the key QR panel when a scan for this house
 * succeeds and offers a reload; a long press on the verification QR decodes it on a background
 * task and opens its link.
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
 * 租房 详情
 */
public class HouseResourceDetailLeaseActivity extends BaseActivity implements View.OnClickListener, ItemHouseCollectAdapter.CollectLisener {

    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    /**
     * Container for the photo pager; initComponents gives it a fixed height of three quarters of
     * the screen width.
     */
    @Bind(R.id.rela_img)
    RelativeLayout relaImg;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView mTvTitleSecondright;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tvIndicator)
    TextView mTvIndicator;
    /**
     * Agent-count label; every share-status branch in getData hides it, and it only receives text
     * when the server sends a non-empty agent count.
     */
    @Bind(R.id.tvShelves)
    TextView mTvShelves;
    @Bind(R.id.layFollow)
    LinearLayout mLayFollow;
    @Bind(R.id.tvHouseNum)
    TextView mTvHouseNum;
    @Bind(R.id.tvHouseArea)
    TextView mTvHouseArea;
    @Bind(R.id.tvHouseTrading)
    TextView mTvHouseTrading;
    @Bind(R.id.ll_houseowner)
    LinearLayout llHouseowner;
    @Bind(R.id.layEffective)
    LinearLayout mLayEffective;
    @Bind(R.id.tvEffective)
    TextView mTvEffective;
    @Bind(R.id.recycler_view)
    MyListView mRecyclerView;
    @Bind(R.id.tvHouseBan)
    TextView mTvHouseBan;
    @Bind(R.id.layBan)
    LinearLayout mLayBan;
    @Bind(R.id.tvHouseUnit)
    TextView mTvHouseUnit;
    @Bind(R.id.layUnit)
    LinearLayout mLayUnit;
    @Bind(R.id.tvHouseRoomNum)
    TextView mTvHouseRoomNum;
    @Bind(R.id.layRoomNum)
    LinearLayout mLayRoomNum;
    @Bind(R.id.tvHouseFloor)
    TextView mTvHouseFloor;
    @Bind(R.id.tvHouseLayout)
    TextView mTvHouseLayout;
    @Bind(R.id.tvHouseBuiltArea)
    TextView mTvHouseBuiltArea;
    @Bind(R.id.tvHouseInnerArea)
    TextView mTvHouseInnerArea;
    @Bind(R.id.tvHousePresentSituation)
    TextView mTvHousePresentSituation;
    @Bind(R.id.tvHouseRenovation)
    TextView mTvHouseRenovation;
    @Bind(R.id.tvHouseOrientation)
    TextView mTvHouseOrientation;
    @Bind(R.id.tvHouseInitialPrice)
    TextView mTvHouseInitialPrice;
    @Bind(R.id.tvHouseUpdatePrice)
    TextView mTvHouseUpdatePrice;
    @Bind(R.id.tvHouseLeasetype)
    TextView mTvHouseLeaseType;
    @Bind(R.id.tvHousePaytype)
    TextView mTvHousePayType;
    @Bind(R.id.tvSpecial)
    TextView mTvSpecial;
    @Bind(R.id.tvCommonly)
    TextView mTvCommonly;
    @Bind(R.id.tvIntroduce)
    TextView mTvIntroduce;

    @Bind(R.id.ivHouseRoomNum)
    ImageView mIvHouseRoomNum;
    @Bind(R.id.v_hx)
    View mVHx;
    @Bind(R.id.layBanUnit)
    LinearLayout mLayBanUnit;
    @Bind(R.id.layOwner)
    LinearLayout mLayOwner;
    @Bind(R.id.tvHouseSupportingFacilities)
    TextView mTvHouseSupportingFacilities;
    @Bind(R.id.tvMore)
    TextView mTvMore;

    @Bind(R.id.ll_key_layout)
    LinearLayout llKeyLayout;
    @Bind(R.id.tv_keytype)
    TextView tvKeytype;
    @Bind(R.id.btn_keystate)
    TextView btnKeystate;
    @Bind(R.id.ll_keycont)
    LinearLayout llKeycont;
    @Bind(R.id.tv_keycont)
    TextView tvKeycont;
    @Bind(R.id.tv_keystate)
    TextView tvKeystate;
    @Bind(R.id.tv_borrowlist)
    TextView tvBorrowlist;
    @Bind(R.id.iv_qrclose)
    ImageView ivQrclose;
    @Bind(R.id.iv_qrimg)
    ImageView ivQrimg;
    @Bind(R.id.tv_qrtitle)
    TextView tvQrtitle;
    @Bind(R.id.iv_qxb)
    ImageView ivQxb;
    @Bind(R.id.tv_conthint)
    TextView tvConthint;
    @Bind(R.id.ll_picer)
    LinearLayout llPicer;
    @Bind(R.id.tvHousePicer)
    TextView tvHousePicer;
    @Bind(R.id.ll_seecontract)
    LinearLayout llSeecontract;
    @Bind(R.id.tv_seecontract)
    TextView tvSeecontract;
    @Bind(R.id.v_jg_see)
    View vJgSee;
    @Bind(R.id.ll_seeqr)
    LinearLayout llSeeqr;
    @Bind(R.id.tv_seeqr)
    TextView tvSeeqr;
    /**
     * Full-screen overlay shared by the generated key QR and the server-provided verification QR;
     * tv_seeqr and btn_keystate fill it differently, and iv_qrclose, the scan broadcast and
     * MyAsyncTask hide it.
     */
    @Bind(R.id.rela_qrcode)
    RelativeLayout relaQrcode;
    @Bind(R.id.v_pic)
    View vPic;
    @Bind(R.id.ll_houseSupportingFacilities)
    LinearLayout llHouseSupportingFacilities;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.ll_introduce)
    LinearLayout llIntroduce;

    /**
     * houseId is the listing being shown and may be replaced in onActivityResult. ketState holds
     * the key status from the last load; onClick and the QR broadcast receiver read it to choose
     * borrow ("1") or return ("2") wording. status is only assigned in the share-status "0"
     * branch.
     */
    private String type, houseId, status,ketState;
    private HouseDetailBean mBean;
    private HouseBrokerAdapter personAdapter = null;
    /**
     * Labels for the overflow menu; it stays empty until a load with share status "0" fills it
     * with four or five entries, and onItemMore maps a tapped position back to a label through
     * this array.
     */
    private String[] data = new String[]{};
    /**
     * Request code for the scan screen; a RESULT_OK reply only triggers a reload.
     */
    public static final int REQUEST_QREFUSH = 897;//扫一扫更新
    /**
     * Request code for the edit, report and publish screens; a RESULT_OK reply reloads this screen
     * and also sets RESULT_OK on this activity.
     */
    public static final int REQUEST_REFUSH = 898;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housing_resources_details_lease);
        ButterKnife.bind(this);
        initComponents();
        initData();
    }

    /**
     * Reads the launch extras, sizes the photo and QR areas from the screen width, wires click
     * handlers and registers the QR-success receiver that onDestroy unregisters.
     */
    private void initComponents() {
        mTvTitleRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_more), null);
        mTvTitleSecondright.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.mse_icon), null);
        Intent mIntent = getIntent();
        houseId = mIntent.getStringExtra("id");
        type = mIntent.getStringExtra("type");
        // Multiplication happens before integer division, so a 1080 px wide screen gives 1080*3/4
        // = 810 px of height for the photo area.
        int width = AppApplication.getInstance().screenW * 3 / 4;
        relaImg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width));
        mViewPager.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width));

        mTvTitleLeft.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
        mIvHouseRoomNum.setOnClickListener(this);
        mTvMore.setOnClickListener(this);
        mLayEffective.setVisibility(View.GONE);
        mTvSpecial.setOnClickListener(this);
        mTvCommonly.setOnClickListener(this);
        mTvEffective.setOnClickListener(this);
        mTvTitleSecondright.setOnClickListener(this);
        tvBorrowlist.setOnClickListener(this);
        btnKeystate.setOnClickListener(this);
        relaQrcode.setOnClickListener(this);
        ivQrclose.setOnClickListener(this);
        // 59/75 of the screen width, truncated: 1080*59 = 63720, /75 = 849 px. setKeyCont uses the
        // same formula, so the generated QR bitmap matches this square view.
        int qrWidth = AppApplication.getInstance().screenW * 59 / 75;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(qrWidth, qrWidth);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ivQrimg.setLayoutParams(params);
        tvSeecontract.setOnClickListener(this);
        tvSeeqr.setOnClickListener(this);
        // qrClick is true after a key QR has been generated and false after the verification QR
        // was opened or data reloaded; only the false state starts decoding the verification
        // image. Returning false leaves the event unconsumed.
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
        // The receiver lives for the whole activity: registered here, unregistered in onDestroy.
        mReceiver = new QRLMesReceiver();
        mFilter = new IntentFilter();
        mFilter.addAction("cn.ellaza.ellaza.ACTION_QRSUCCESS_MSG");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * Runs from MyAsyncTask.doInBackground; it writes the shared field result, which onPostExecute
     * reads afterwards on the UI thread.
     */
    private void decodeImage(String sUrl) {
        result = DecodeImage.handleQRCodeFormBitmap(getBitmap(sUrl));
    }

    /**
     * Blocking HTTP GET, so it must run off the main thread. Only a 200 response is decoded into a
     * bitmap; any other status or any exception ends in null. The finally block closes the stream
     * and disconnects even on the success path, after the bitmap has already been decoded.
     */
    public Bitmap getBitmap(String sUrl) { //调用该方法传入对应你的二维码URL地址即可
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(sUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            int responseCode = conn.getResponseCode();
            if (responseCode == 200) {
                inputStream = conn.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Expects result to be non-null, which onPostExecute checks first. Text with an "http" prefix
     * (an https link also matches) is opened with ACTION_VIEW; anything else shows the same error
     * dialog as a failed decode.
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
     * One-button alert asking the user to scan a key-related QR code; both callbacks are empty, so
     * the dialog has no side effect.
     */
    private void OnErrorQr() {
        // 显示信息
        String[] btnarr_fe = new String[]{ "确定"};
        DialogMaker.showCommonAlertDialog(mContext, "请扫描栖息鸟钥匙相关二维码", "",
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
        showLoadingDialog("", false);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the listing by houseId, parses it into mBean and applies it to the whole screen. A
     * parsing or binding exception only shows a "data error" toast, and the message to mHandler is
     * sent either way so the dialog still closes.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", houseId);
        doGetReqest("HouseBroker/detail", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                try {
                    Gson gson = new Gson();
                    mBean = gson.fromJson(result, new TypeToken<HouseDetailBean>() {
                    }.getType());
                    // Share status "-1": owner, room number and follow sections are shown, the
                    // overflow button is made invisible, and tvSpecial reads "make valid", which
                    // onClick routes to filedToNormal.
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

                        // The "mark as invalid" entry is offered when the user's company id is
                        // non-empty and not "0", or when the listing is flagged is_my "1";
                        // otherwise the menu has four entries without it.
                        if (!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext))
                                && !"0".equals(UserAccountUtils.getCompanyId(mContext))) {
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
                        mLayOwner.setVisibility(View.GONE);//屏蔽业主信息手机号码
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
                    // Cleared on every load so the next tap on the key button regenerates the QR
                    // from the freshly loaded key URL.
                    qrClick = false;
                    ketState = mBean.getKeyaddress_status();
                    // Key status "4" hides the key section; "5" shows key type and address but
                    // hides the borrow list and action button; "1" borrow, "2" return and "3"
                    // lent-out only change the title, hint and button background. For "3",
                    // tvQrtitle keeps its previous text and btn_keystate ignores taps.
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
                            if ("1".equals(ketState)) {//借钥匙
                                tvQrtitle.setText("借取钥匙二维码");
                                tvKeystate.setText("点击按钮开始借钥匙!");
                                btnKeystate.setBackgroundResource(R.drawable.icon_borrowkey_blue);
                            } else if ("2".equals(ketState)) {//还钥匙
                                tvQrtitle.setText("归还钥匙二维码");
                                tvKeystate.setText("点击按钮开始还钥匙!");
                                btnKeystate.setBackgroundResource(R.drawable.icon_borrowkey_yellow);
                            } else if ("3".equals(ketState)) {
                                tvKeystate.setText("钥匙已借出等待归还!");
                                btnKeystate.setBackgroundResource(R.drawable.icon_borrowkey_gray);
                            }

                        }
                    }

                    // When pics is null the pager keeps its previous adapter; an empty list still
                    // goes through getAlbumsBeans and shows a placeholder page.
                    if (mBean.getPics() != null) {
                        getAlbumsBeans(mBean.getPics());
                    }
                    mTvTitleName.setText(mBean.getHouses_title());
                    if (!TextUtils.isEmpty(mBean.getAgent_count_text())) {
                        mTvShelves.setText(mBean.getAgent_count_text());
                    } else {
                        mTvShelves.setVisibility(View.GONE);
                    }
                    mTvHouseNum.setText(mBean.getHouse_codes());
                    mTvHouseArea.setText(mBean.getDist_text());
                    // Business-circle text with an optional "-street" suffix from getStreet.
                    mTvHouseTrading.setText(mBean.getBusiness_circle_text() + getStreet());
                    mTvHouseBan.setText(mBean.getHouses_floors_title());
                    mTvHouseUnit.setText(mBean.getUnits_name());
                    mTvHouseRoomNum.setText(mBean.getHouse_no());
                    mTvHouseFloor.setText(mBean.getHouse_floor() + "层");
                    mTvHouseLayout.setText(mBean.getTitle());
                    mTvHouseBuiltArea.setText(mBean.getBuilding_area_text());
                    mTvHouseInnerArea.setText(mBean.getArea_text());
                    mTvHouseRenovation.setText(mBean.getDecorate_status_text());
                    mTvHouseOrientation.setText(mBean.getTowards_text());
                    mTvHouseInitialPrice.setText(mBean.getHouse_total_price_text());
                    mTvHouseUpdatePrice.setText(mBean.getForegift_price_text());
                    mTvHouseLeaseType.setText(mBean.getRent_type_text());
                    mTvHousePayType.setText(mBean.getLease_pay_type_text());

                    if (!TextUtils.isEmpty(mBean.getHouse_mating_text())) {
                        llHouseSupportingFacilities.setVisibility(View.VISIBLE);
                        mTvHouseSupportingFacilities.setText(mBean.getHouse_mating_text());
                    } else {
                        llHouseSupportingFacilities.setVisibility(View.GONE);
                    }
                    // The last-change row appears only when the server sends a non-empty value.
                    if(!TextUtils.isEmpty(mBean.getLast_change())){
                        llPicer.setVisibility(View.VISIBLE);
                        tvHousePicer.setText(mBean.getLast_change());
                    }else{
                        llPicer.setVisibility(View.GONE);
                    }


                    if (!TextUtils.isEmpty(mBean.getContent())) {
                        llIntroduce.setVisibility(View.VISIBLE);
                        mTvIntroduce.setText(mBean.getContent());
                    } else {
                        llIntroduce.setVisibility(View.GONE);
                    }
                    // Row with "view contract" and "view verification QR". Example: code_pics
                    // present and entrust_pics empty leaves the row and the QR link visible but
                    // hides the contract link and divider. Both present shows everything. Only
                    // entrust_pics present shows the contract link alone. The divider is visible
                    // only when both links are.
                    if(mBean.getCode_pics() == null&&mBean.getEntrust_pics() == null){
                        vPic.setVisibility(View.GONE);
                        llSeecontract.setVisibility(View.GONE);
                        vJgSee.setVisibility(View.GONE);
                        llSeeqr.setVisibility(View.GONE);
                    }else{
                        vPic.setVisibility(View.VISIBLE);
                        llSeecontract.setVisibility(View.VISIBLE);
                        vJgSee.setVisibility(View.VISIBLE);
                        llSeeqr.setVisibility(View.VISIBLE);
                        if(mBean.getCode_pics() == null){
                            vJgSee.setVisibility(View.GONE);
                            llSeeqr.setVisibility(View.GONE);
                        }
                        if(mBean.getEntrust_pics() == null || mBean.getEntrust_pics().size() == 0){
                            llSeecontract.setVisibility(View.GONE);
                            vJgSee.setVisibility(View.GONE);
                        }

                    }

                    mTvHousePresentSituation.setText(mBean.getNow_status_text());
                    // The broker list section is shown only for a non-empty brokers list;
                    // otherwise the old adapter remains but is hidden.
                    if(mBean.getBrokers()!=null&&mBean.getBrokers().size()>0){
                        llHouseowner.setVisibility(View.VISIBLE);
                        personAdapter = new HouseBrokerAdapter(mContext, mBean.getBrokers());
                        mRecyclerView.setAdapter(personAdapter);
                    }else{
                        llHouseowner.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showToast(mContext, "数据异常", Toast.LENGTH_SHORT);
                }
                // mHandler scrolls back to the top and closes the loading dialog 200 ms later.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
            }
        });

    }

    /**
     * Builds the street suffix. Example: circle "A" and street "B" give "A-B" in the caller; an
     * empty street leaves just "A".
     */
    private String getStreet() {
        String street = "";
        if (!TextUtils.isEmpty(mBean.getStreet_text())) {
            street = "-" + mBean.getStreet_text();
        }
        return street;
    }

    /**
     * Deletes the previously generated key QR file, writes a new one under a timestamped name,
     * then loads that file into the QR view. Each generation therefore uses a distinct path, and
     * at most one generated file is kept by this code.
     */
    private void setKeyCont(String cont) {
        int qrWidth = AppApplication.getInstance().screenW * 59 / 75;
        if (!TextUtils.isEmpty(qrFileStr)) {
            new File(qrFileStr).delete();
        }
        qrFileStr = AppConstant.FILENAMEQR + System.currentTimeMillis();
        File file = new File(AppConstant.FILENAMEQR);
        file.mkdirs();
        QrUtils.createQRImage(cont, qrWidth, qrWidth, null, qrFileStr);
        Glide.with(mContext).load(new File(qrFileStr)).into(ivQrimg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                // Removes the generated key QR file before leaving, the same cleanup that
                // onBackPressed performs.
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
            case R.id.ivHouseRoomNum:
                // Reveals the room number text; in the branches where getData hides this icon,
                // tapping it cannot happen.
                mTvHouseRoomNum.setVisibility(View.VISIBLE);
                break;
            // Collects the thumbnail link of every contract picture and opens the gallery at the
            // first one; this link is only visible when entrust_pics is non-empty.
            case R.id.tv_seecontract:
                    ArrayList<String> pics = new ArrayList<>();
                    for (int i = 0; i < mBean.getEntrust_pics().size(); i++) {
                        pics.add(mBean.getEntrust_pics().get(i).getThumb_link());
                    }
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", pics);
                    intent.putExtra("index", 0);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                break;
            // Shows the server's verification QR image; qrClick is set false so a long press on
            // the image will decode it. ivQxb is hidden here and shown again only for key QRs.
            case R.id.tv_seeqr:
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
                        .putExtra("data",mBean.getKey_id()));
                break;
            case R.id.btn_keystate:
                // Only key states "1" and "2" open the QR panel; the QR is generated once per load
                // and reused on later taps because qrClick becomes true.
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
            case R.id.iv_qrclose:
                relaQrcode.setVisibility(View.GONE);
                break;
            case R.id.tvMore:
                // Users with a company id other than empty or "0" go through the view-quota check
                // in comitToDetail; others open the owner list directly with the whole mBean.
                if (!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext))
                        && !"0".equals(UserAccountUtils.getCompanyId(mContext))) {
                    comitToDetail();
                } else {
                    startActivity(new Intent(mContext, OwnerInfoListActivity.class)
                            .putExtra("data", mBean));
                }
                break;
            case R.id.tvCommonly:
                startActivity(new Intent(mContext, HouseDetailFollowUpListActivity.class)
                        .putExtra("data", houseId).putExtra("type", "2"));
                AndroidUtils.activity_In(this);
                break;
            case R.id.tvSpecial://房源修改
                // tvSpecial's action follows its label set in getData: in status "-1" it makes the
                // listing valid, otherwise it opens the edit list for a result so a save reloads
                // this screen.
                if ("-1".equals(mBean.getShare_status())) {//转为有效
                    filedToNormal();
                } else {//房源修改
                    startActivityForResult(new Intent(mContext, HouseDetailChangeUpListActivity.class)
                            .putExtra("data", mBean).putExtra("type", "2").putExtra("cateType", "35"), REQUEST_REFUSH);
                    AndroidUtils.activity_In(this);
                }
                break;

            case R.id.tvEffective:
                // Status "2" (sealed) does nothing, "3" opens the follow-up list, and any other
                // status tries to make the listing valid.
                if (!"2".equals(mBean.getShare_status())) {
                    if ("3".equals(mBean.getShare_status())) {//跟进
                        startActivity(new Intent(mContext, HouseDetailFollowUpListActivity.class)
                                .putExtra("data", houseId).putExtra("cateType", "35"));
                        AndroidUtils.activity_In(this);
                    } else {//转为有效
                        filedToNormal();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks "user/checkLimit" whether this user may view the owner details of this house. Success
     * opens the owner list. The error callback shows an "exceeded view count" dialog whose first
     * button opens the work statistics screen with type "2".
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
                startActivity(new Intent(mContext, OwnerInfoListActivity.class)
                        .putExtra("data", mBean));
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
                String[] btnarr_fe = new String[]{"查看限制", "取消"};
                DialogMaker.showCommonAlertDialog(mContext, "已超过可查看次数", "",
                        btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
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
        if (!TextUtils.isEmpty(qrFileStr)) {
            File file = new File(qrFileStr);
            if (file.exists()) {
                file.delete();
            }
        }
        super.onBackPressed();
    }

    /**
     * Created on first open with the data array at that moment and reused afterwards.
     */
    private SearchPopupWindow morePopupWindow;

    /**
     * Refreshes the unread-message badge from BuzUtils on every open, then anchors the popup under
     * the right title button, shifted 62 dp left and 8 dp up.
     */
    private void showMorePopupWindow() {
        if (morePopupWindow == null) {
            int popLayoutWidth = DisplayUtil.dip2px(mContext, 100);
            morePopupWindow = new SearchPopupWindow(mContext, popLayoutWidth, data,
                    onItemMore);
        }
        if (BuzUtils.getAllMsgCount() > 0) {
            morePopupWindow.setUnReadVisible(View.VISIBLE);
        } else {
            morePopupWindow.setUnReadVisible(-1);
        }
        morePopupWindow.showAsDropDown(mTvTitleRight, -DisplayUtil.dip2px(mContext, 62), -DisplayUtil.dip2px(mContext, 8));
    }

    /**
     * Closes the popup and dispatches on the tapped label rather than the raw position, so the
     * four-entry and five-entry menus share one handler.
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
                // A RESULT_OK reply from the scan screen reloads the listing in onActivityResult.
                startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_QREFUSH);
            } else if ("拉为无效盘".equals(myStr)) {
                // Report screen with tag true and type "3", opened for a result so a successful
                // report reloads this screen.
                startActivityForResult(new Intent(mContext, ReportActivitry.class).putExtra("tag", true)
                        .putExtra("id", houseId).putExtra("type", "3"), REQUEST_REFUSH);
            } else if ("分享".equals(myStr)) {
                sharePop();
            } else if ("收藏".equals(myStr)) {
                getDataList();
            }
        }
    };

    private SharePopupWindow mPopupWindow;

    /**
     * Builds share text from mBean. Hall and toilet counts of "0" are left out. Example: title
     * "Garden", room "2", hall "1", toilet "0" gives "Garden  2室1厅  " followed by area and price
     * text. Without photos the image falls back to a fixed path on the configured server address.
     */
    private void sharePop() {
        String hall = "";
        String toilet = "";
        if (!"0".equals(mBean.getHall())) {
            hall = mBean.getHall() + "厅";
        }
        if (!"0".equals(mBean.getToilet())) {
            toilet = mBean.getToilet() + "卫";
        }
        String title = mBean.getHouses_title() + "  " + mBean.getRoom() + "室" + hall + toilet + "  "
                + mBean.getBuilding_area_text() + "  " + mBean.getHouse_total_price_text();
        String content = AndroidUtils.getShareText(mBean.getContent());
        String url = mBean.getShare_url();
        String imgUrl;
        if (mBean.getPics() != null && mBean.getPics().size() > 0) {
            imgUrl = mBean.getPics().get(0).getThumb_link();
        } else {
            imgUrl = getResources().getString(
                    R.string.server_addr)
                    + "/Public/Home/img/house.png";
        }
        mPopupWindow = new SharePopupWindow(
                context, title, content, url, imgUrl, true);
        mPopupWindow.showAsDropDown(mTvTitleName);

    }

    /**
     * Favorites dialog from the last showCollectDialog call; both of its buttons close it through
     * this field.
     */
    private Dialog collectDialog;
    /**
     * OK handler of the favorites dialog: closes it, joins the checked folder ids and posts them
     * in a single request.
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
     * Favorite folders from the last "collection" response. Checks are toggled in place, and
     * getCollect reads them back when OK is pressed.
     */
    ArrayList<FavoriteSortBean> collectData;
    private ItemHouseCollectAdapter collectAdapter;

    /**
     * Flips is_checked between "0" and "1" and redraws the list; any other value stays unchanged.
     * Both the adapter callback and the list item click call this.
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
     * Loads the user's favorite folders with their checked state for this house, then opens the
     * selection dialog with that list.
     */
    private void getDataList() {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<String, String>();
        params.put("house_id", houseId);
        doGetReqest("collection", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                Type listType = new TypeToken<ArrayList<FavoriteSortBean>>() {
                }.getType();
                Gson gson = new Gson();
                collectData = gson.fromJson(result, listType);
                showCollectDialog(collectData, collectLisener);
            }
        });
    }

    /**
     * Joins the ids of checked folders with commas. Example: ids 3, 7, 9 checked as 1, 0, 1 give
     * "3,9"; with nothing checked the result is the empty string.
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
     * Posts the house id and the full comma-joined folder set as c_id, even when it is empty, and
     * toasts the server's message if the body is non-empty.
     */
    private void updataCollect(String collectStr) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("house_id", houseId);
        params.put("c_id", collectStr);
        showWaitDialog("", true, null);
        doPostRequest("collection/collect", params,
                new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {
                            BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                            CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    private LayoutInflater inflater1;

    /**
     * Inflates the favorites layout into a full-style dialog, binds the folder list and its
     * toggles, and sets the window 100 px narrower than the screen. Example: a 1080 px screen
     * gives a 980 px dialog.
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

        Window window = collectDialog.getWindow();
        WindowManager.LayoutParams aWmLp = window.getAttributes();
        aWmLp.width = AppApplication.getInstance().screenW - 100;
        aWmLp.gravity = Gravity.CENTER;

        window.setAttributes(aWmLp);

        // 显示信息
        collectDialog.show();
        return collectDialog;
    }

    /**
     * Asks "HouseBroker/checkowner" whether the listing can be made valid. Status "1" opens the
     * publish screen with identity -9 for a result. Status "2" shows the server message as a
     * "cannot make valid" dialog. Any other status posts message 0 to hHandler to ask for the
     * owner's phone. A non-200 code only shows a toast.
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
                            startActivityForResult(new Intent(mContext, PublishHouseNextLeaseActivity.class)
                                    .putExtra("tag", "2").putExtra("data", mBean).putExtra("identity", -9), REQUEST_REFUSH);
                            AndroidUtils.activity_In(mContext);
                        } else if ("2".equals(bean.getData().getStatus())) {
                            String[] btn = new String[]{"确定"};
                            DialogMaker.showCommonAlertDialog(mContext, "不能转为有效", bean.getMsg(),
                                    btn, new DialogMaker.DialogCallBack() {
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
     * Last phone number entered in the owner-phone prompt; hHandler case 1 passes it on to
     * doReport.
     */
    private String checkPhone = "";

    /**
     * Message 0 opens the owner-phone prompt; message 1 carries the owner id in arg1 and opens the
     * report offer with the stored phone.
     */
    private Handler hHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    String btn[] = new String[]{"取消", "确定"};
                    DialogUtils.showSimpleAlertDialog(mContext, "匹配业主电话", true, btn,
                            new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    // Position 1 is the confirm button. An empty number keeps the
                                    // dialog open with a toast; otherwise the number is stored and
                                    // checked with the server.
                                    if (position == 1) {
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
                default:
                    break;
            }
        }
    };

    /**
     * Sends the entered phone to "HouseBroker/onwemobile". Status "1" means it matched and opens
     * the publish screen as filedToNormal does. Any other status hands the returned owner id to
     * hHandler, which offers a report.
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
                            startActivityForResult(new Intent(mContext, PublishHouseNextLeaseActivity.class)
                                    .putExtra("tag", "2").putExtra("data", mBean).putExtra("identity", -9), REQUEST_REFUSH);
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
     * Button 0 ("try again") only closes the dialog; button 1 ("report") loads the owner details
     * for the report form.
     */
    private void doReport(int ownerId, String mobilephone) {
        String[] btnarrs = new String[]{"再试试", "举报"};
        DialogMaker.showCommonAlertDialog(mContext, "未通过检测,请尝试其他业主电话", "", btnarrs,
                new DialogMaker.DialogCallBack() {

                    @Override
                    public void onButtonClicked(Dialog dialog, int position,
                                                Object tag) {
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

    /**
     * Fetches the owner's house details from "report/owner", copies title, address, building,
     * unit, floor and room number into an OwnerBean, and opens the report screen with the owner
     * id, an empty name and the entered phone.
     */
    private void getUpInfo(String ownerId, String mobilephone) {
        showWaitDialog("", false, null);
        Map<String, String> map = new HashMap<>();
        map.put("owner_id", ownerId);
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
                    startActivity(new Intent(mContext, HouseReportActivity.class)
                            .putExtra("data", ownerId).putExtra("name", "")
                            .putExtra("phone", mobilephone).putExtra("cont", oBean));
                }
            }

            @Override
            public void onFailure(Context context, int code, String msg) {
                super.onFailure(context, code, msg);
                dismissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child may return an "id" extra, which replaces houseId so the reload fetches that
        // listing. RESULT_OK is also set here so this screen's own caller can see a change
        // happened.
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
        } else if (requestCode == REQUEST_QREFUSH && resultCode == RESULT_OK) {//扫一扫更新UI
            showWaitDialog("", false, null);
            getData();
        }
    }

    private QRLMesReceiver mReceiver = null;
    private IntentFilter mFilter = null;

    /**
     * Reacts only to the QR-success action carrying this screen's house id. It closes the QR panel
     * and picks the message from ketState. It opens at most one result dialog at a time, and that
     * dialog's button reloads the key state.
     */
    private class QRLMesReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("cn.ellaza.ellaza.ACTION_QRSUCCESS_MSG".equals(intent.getAction())) {
                if (intent.hasExtra("houseid") && houseId.equals(intent.getStringExtra("houseid"))) {
                    relaQrcode.setVisibility(View.GONE);
                    final String resTitle;
                    if("1".equals(ketState)){
                        resTitle = "已生成借取记录,快去拿钥匙吧!";
                    }else if("2".equals(ketState)){
                        resTitle = "已生成归还记录,快把钥匙放回去吧!";
                    }else{
                        resTitle = "错误的二维码状态";
                    }
                    if (titleDialog == null || !titleDialog.isShowing()) {
                        String[] btnarr_fe = new String[]{ "确定"};
                        titleDialog = DialogMaker.showCommonAlertDialog(mContext, resTitle, "",
                                btnarr_fe, new DialogMaker.DialogCallBack() {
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
     * Path of the current generated key QR image; null until the first generation, and deleted on
     * leaving the screen.
     */
    private String qrFileStr;
    /**
     * Last decode result of the verification QR, written on the background thread and read
     * afterwards in onPostExecute and goIntent.
     */
    private com.google.zxing.Result result;
    private boolean isQR;
    private Dialog titleDialog;
    /**
     * Downloads and decodes the image URL given to execute on a background thread. On the UI
     * thread it then hides the QR panel and either opens the decoded link or shows the error
     * dialog. The String result is always null; the outcome travels through the result field.
     */
    public class MyAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            relaQrcode.setVisibility(View.GONE);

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
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    /**
     * Turns photo beans into the maps the pager adapter reads. With no photos it adds one map with
     * an empty image and hides the counter. size is taken before that placeholder is added.
     * Example: three photos show "1/3", and swiping to the last shows "3/3".
     */
    private void getAlbumsBeans(List<HouseDetailHeadBean> albumsBeans) {
        List<Map<String, String>> list = new ArrayList<>();
        for (HouseDetailHeadBean albumBean : albumsBeans) {
            Map<String, String> map = new HashMap<>();
            map.put("imgs", albumBean.getThumb_link());
            map.put("type", albumBean.getType());
            map.put("url", albumBean.getUrl());
            map.put("title", albumBean.getTitle());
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
        // Every reload calls this method, so old page listeners are removed first; without this,
        // each load would add another counter listener.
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
     * Every message scrolls back to the top and closes the loading dialog 200 ms later, using a
     * new Handler created on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            scrollView.smoothScrollTo(0, 0);//每次跳转都滑到顶部
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            }, 200);
        }
    };
    /**
     * True once a key QR has been generated for the current load; getData, tv_seeqr and
     * btn_keystate change it, and the long-press handler reads it.
     */
    private boolean qrClick = false;
}
