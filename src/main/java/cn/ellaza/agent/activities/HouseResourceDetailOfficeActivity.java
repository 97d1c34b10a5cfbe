/*
 * Shows the detail screen for one office listing whose id arrives in the "id" intent extra.
 * getData fetches "HouseBroker/detail", parses it with Gson into mBean, and the share_status and
 * keyaddress_status codes decide which sections, buttons and menu items appear. Nearly every later
 * action reads mBean, houseId, ketState, data/status or qrFileStr, so a successful load is
 * expected before the user interacts. Clicks lead to child screens, a popup menu, a favorites
 * dialog and chained owner-phone checks, and OK results under REQUEST_REFUSH or REQUEST_QREFUSH
 * trigger a reload. Key QR codes are drawn into a local file, and a registered broadcast receiver
 * reacts when a key QR for this same house has been scanned.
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
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zxing.DecodeImage;

/**
 * Acts as the click listener for every view wired in initComponents, and as the CollectLisener
 * that the favorites adapter calls back through setColectChange when a row's checkbox changes.
 */
public class HouseResourceDetailOfficeActivity extends BaseActivity implements View.OnClickListener, ItemHouseCollectAdapter.CollectLisener {

    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.tv_title_secondright)
    TextView mTvTitleSecondright;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tvIndicator)
    TextView mTvIndicator;
    @Bind(R.id.tvShelves)
    TextView mTvShelves;
    @Bind(R.id.tvHouseNum)
    TextView mTvHouseNum;
    @Bind(R.id.tvHouseArea)
    TextView mTvHouseArea;
    @Bind(R.id.tvHouseTrading)
    TextView mTvHouseTrading;
    @Bind(R.id.tvHouseBan)
    TextView mTvHouseBan;
    @Bind(R.id.layBan)
    LinearLayout mLayBan;
    @Bind(R.id.tvHouseUnit)
    TextView mTvHouseUnit;
    @Bind(R.id.layBanUnit)
    LinearLayout mLayBanUnit;
    @Bind(R.id.tvHouseRoomNum)
    TextView mTvHouseRoomNum;
    @Bind(R.id.ivHouseRoomNum)
    ImageView mIvHouseRoomNum;
    @Bind(R.id.layRoomNum)
    LinearLayout mLayRoomNum;
    @Bind(R.id.tvHouseFloor)
    TextView mTvHouseFloor;
    @Bind(R.id.layOwner)
    LinearLayout mLayOwner;
    @Bind(R.id.tvHouseInitialPrice)
    TextView mTvHouseInitialPrice;
    @Bind(R.id.tvHouseBuiltArea)
    TextView mTvHouseBuiltArea;
    @Bind(R.id.tvHouseSurfacePrice)
    TextView mTvHouseSurfacePrice;
    @Bind(R.id.tvHouseInnerArea)
    TextView mTvHouseInnerArea;
    @Bind(R.id.tvHouseInnerPrice)
    TextView mTvHouseInnerPrice;
    @Bind(R.id.tvHouseRenovation)
    TextView mTvHouseRenovation;
    @Bind(R.id.tvHouseOrientation)
    TextView mTvHouseOrientation;
    @Bind(R.id.ll_houseFloorType)
    LinearLayout llHouseFloorType;
    @Bind(R.id.tvHouseFloorType)
    TextView mTvHouseFloorType;
    @Bind(R.id.tvHousePropertyRight)
    TextView mTvHousePropertyRight;
    @Bind(R.id.ll_housePropertyRight)
    LinearLayout llHousePropertyRight;

    @Bind(R.id.ll_houseSupportingFacilities)
    LinearLayout llHouseSupportingFacilities;
    @Bind(R.id.tvHouseSupportingFacilities)
    TextView mTvHouseSupportingFacilities;

    @Bind(R.id.tvIntroduce)
    TextView mTvIntroduce;
    @Bind(R.id.tvEffective)
    TextView mTvEffective;
    @Bind(R.id.tvCommonly)
    TextView mTvCommonly;
    @Bind(R.id.tvSpecial)
    TextView mTvSpecial;
    @Bind(R.id.tvMore)
    TextView mTvMore;
    @Bind(R.id.layEffective)
    LinearLayout mLayEffective;
    @Bind(R.id.layFollow)
    LinearLayout mLayFollow;
    /**
     * Share popup; sharePop builds a fresh instance on every share, so this only holds the most
     * recent one.
     */
    private SharePopupWindow mPopupWindow;
    /**
     * Title-bar "more" menu; showMorePopupWindow creates it once and afterwards only pushes the
     * current data array into it.
     */
    private SearchPopupWindow morePopupWindow;
    /**
     * The last successfully parsed detail. It is null until the first load succeeds, and click
     * handlers such as tv_seecontract, tv_seeqr, tvSpecial and tvEffective dereference it
     * directly.
     */
    private HouseDetailBean mBean;
    private ItemHouseCollectAdapter collectAdapter;
    /**
     * Favorite folders from the "collection" request. The same list object is shared by the dialog
     * adapter, setColectChange (which flips flags in place) and getCollect (which reads them
     * back), so all three see one state.
     */
    ArrayList<FavoriteSortBean> collectData;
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
    @Bind(R.id.layUnit)
    LinearLayout mLayUnit;
    @Bind(R.id.btn_keystate)
    TextView btnKeystate;

    @Bind(R.id.ll_houseowner)
    LinearLayout llHouseowner;
    @Bind(R.id.recycler_view)
    MyListView recyclerView;
    @Bind(R.id.ll_keycont)
    LinearLayout llKeycont;
    @Bind(R.id.ll_key_layout)
    LinearLayout llKeyLayout;
    @Bind(R.id.tv_borrowlist)
    TextView tvBorrowlist;
    @Bind(R.id.tv_keytype)
    TextView tvKeytype;
    @Bind(R.id.tv_keycont)
    TextView tvKeycont;
    @Bind(R.id.tv_keystate)
    TextView tvKeystate;
    @Bind(R.id.tv_qrtitle)
    TextView tvQrtitle;

    @Bind(R.id.rela_img)
    RelativeLayout relaImg;
    @Bind(R.id.rela_qrcode)
    RelativeLayout relaQrcode;
    @Bind(R.id.iv_qrclose)
    ImageView ivQrclose;
    @Bind(R.id.iv_qrimg)
    ImageView ivQrimg;
    /**
     * Copy of keyaddress_status from the latest load. It chooses the key button label, whether
     * btn_keystate produces a QR code, and which message the QR receiver shows.
     */
    private String ketState;
    @Bind(R.id.ll_houseGrade)
    LinearLayout llHouseGrade;
    @Bind(R.id.tvHouseGrade)
    TextView tvHouseGrade;
    @Bind(R.id.tv_seecontract)
    TextView tvSeecontract;
    @Bind(R.id.tv_seeqr)
    TextView tvSeeqr;
    @Bind(R.id.ll_seecontract)
    LinearLayout llSeecontract;
    @Bind(R.id.ll_seeqr)
    LinearLayout llSeeqr;
    @Bind(R.id.ll_year)
    LinearLayout llYear;
    @Bind(R.id.tvHouseBuildTime)
    TextView mTvHouseBuildTime;
    @Bind(R.id.tvHouseAge)
    TextView mTvHouseAge;
    @Bind(R.id.tv_conthint)
    TextView tvConthint;
    @Bind(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @Bind(R.id.ll_picer)
    LinearLayout llPicer;
    @Bind(R.id.tvHousePicer)
    TextView tvHousePicer;
    private LayoutInflater inflater1;
    private Dialog collectDialog;
    @Bind(R.id.v_pic)
    View vPic;
    @Bind(R.id.v_hx)
    View mVHx;
    @Bind(R.id.v_year)
    View vYear;
    @Bind(R.id.v_hx_xzldj)
    View vHxXzldj;
    @Bind(R.id.v_hx_cqlx)
    View vHxCqlx;
    @Bind(R.id.v_hx_lclx)
    View vHxLclx;
    @Bind(R.id.v_hx_ptss)
    View vHxPtss;
    @Bind(R.id.v_jg_see)
    View vJgSee;
    @Bind(R.id.iv_qxb)
    ImageView ivQxb;
    /**
     * Taken from the launching intent, and replaced by onActivityResult when a child screen
     * returns a non-empty "id"; every request in this screen sends the current value.
     */
    private String houseId;
    private String title;
    private String type;
    /**
     * Request code for the scan screen; an OK result only triggers a reload.
     */
    public static final int REQUEST_QREFUSH = 897;
    /**
     * Request code for edit, report and republish screens; an OK result is passed on to this
     * screen's caller and then reloads, possibly under a new houseId.
     */
    public static final int REQUEST_REFUSH = 898;

    /**
     * Used as msg.what 1 for hHandler, matching its "case 1" branch that opens the report prompt.
     */
    public static final int TYPE_HINDHOUSEOWNER = 1;

    /**
     * Becomes true once a key QR image has been generated for the current load. It stops
     * btn_keystate from regenerating the same image and also stops long-press decoding while that
     * local key QR is on screen; getData success and tv_seeqr reset it to false.
     */
    private boolean qrClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housing_resources_office_details);
        // Binding must come before initComponents, because that method touches the bound views at
        // once.
        ButterKnife.bind(this);
        // Runs before initData because it reads houseId from the intent, which getData sends as
        // the "id" parameter.
        initComponents();
        initData();

    }

    private void initComponents() {
        mTvTitleRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                .getDrawable(R.mipmap.icon_more), null);
        mTvTitleSecondright.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                .getDrawable(R.drawable.mse_icon), null);
        Intent mIntent = getIntent();
        houseId = mIntent.getStringExtra("id");
        type = mIntent.getStringExtra("type");
        // The gallery height is three quarters of the screen width, e.g. 1080 px wide gives 1080 *
        // 3 / 4 = 810 px tall, with the width filling the parent.
        int width = AppApplication.getInstance().screenW * 3 / 4;
        relaImg.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, width));
        // The ViewPager gets the same 810 px style height so the pages fill the image container
        // exactly.
        mViewPager.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, width));

        mTvTitleLeft.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
        mTvCommonly.setOnClickListener(this);
        mTvSpecial.setOnClickListener(this);
        mIvHouseRoomNum.setOnClickListener(this);
        mTvMore.setOnClickListener(this);
        mTvEffective.setOnClickListener(this);
        mTvTitleSecondright.setOnClickListener(this);
        tvBorrowlist.setOnClickListener(this);
        btnKeystate.setOnClickListener(this);
        relaQrcode.setOnClickListener(this);
        ivQrclose.setOnClickListener(this);
        // The effective/follow-up bar starts hidden; only share_status "2" and "3" in getData make
        // it visible.
        mLayEffective.setVisibility(View.GONE);

        // Same size formula as setKeyCont, so a generated key QR bitmap fills this square view
        // without scaling.
        int qrWidth = AppApplication.getInstance().screenW * 59 / 75;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(qrWidth, qrWidth);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ivQrimg.setLayoutParams(params);

        tvSeecontract.setOnClickListener(this);
        tvSeeqr.setOnClickListener(this);

        // A long press decodes the remote verification QR (code_pics) on a worker thread and opens
        // the decoded link. It is skipped while qrClick is true, meaning a locally generated key
        // QR is shown instead. Returning false leaves the long click unconsumed.
        ivQrimg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!qrClick) {
                    MyAsyncTask mTask = new MyAsyncTask();
                    mTask.execute(mBean.getCode_pics().getThumb_link());
                }
                return false;
            }
        });

        // Registered here for the activity's whole life and unregistered in onDestroy; it listens
        // for the QR-success action that QRMesReceiver checks again.
        mReceiver = new QRMesReceiver();
        mFilter = new IntentFilter();
        mFilter.addAction("cn.ellaza.ellaza.ACTION_QRSUCCESS_MSG");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * Runs on the MyAsyncTask worker thread: it downloads the image with getBitmap, decodes it,
     * and leaves the outcome in the result field for onPostExecute to read on the main thread.
     */
    private void decodeImage(String url1) {
        Bitmap url = null;
        url = getBitmap(url1);
        result = DecodeImage.handleQRCodeFormBitmap(url);

    }

    /**
     * Blocking GET with a 5 second connect timeout. It returns the decoded bitmap only for HTTP
     * 200, and null for any other status or any exception, which is logged. The connection is
     * disconnected in finally on every path, including the early returns.
     */
    public android.graphics.Bitmap getBitmap(String sUrl) {
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(sUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            // Only exactly 200 counts as success, so other 2xx responses also return null.
            if (conn.getResponseCode() == 200) {
                InputStream inputStream = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                return bitmap;
            } else {
                return null;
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

    public void goIntent() {
        // Only called after a non-null decode. Text starting with "http" (which also matches
        // "https") opens in a viewer through ACTION_VIEW; any other text shows the wrong-code
        // dialog.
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
     * Single-button alert asking the user to scan a key-related QR code. Both callbacks are empty,
     * so the dialog only closes.
     */
    private void OnErrorQr() {

        String[] btnarr_fe = new String[]{"确定"};

        DialogMaker.showCommonAlertDialog(mContext, "请扫描蓝杉钥匙相关二维码", "",
                btnarr_fe, new DialogMaker.DialogCallBack() {

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }

                    @Override
                    public void onButtonClicked(Dialog dialog, int position,
                                                Object tag) {

                    }
                }, true, true, null);

    }


    @Override
    public void initData() {
        showLoadingDialog("", false);
        getData();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showLoadingDialog("", false);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads the detail for houseId and redraws the whole screen. Every show and hide below depends
     * on the order of steps: the share_status branch comes first, then key state, album, text
     * fields and optional rows, and some later steps override visibility set earlier.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", houseId);
        doGetReqest("HouseBroker/detail", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                try {
                    // A parse or UI exception anywhere in this block is caught below. Later fields
                    // are then left unchanged, but the dismiss message is still sent.
                    mBean = new Gson().fromJson(result, new TypeToken<HouseDetailBean>() {
                    }.getType());
                    // Each share_status value sets its own full set of visibilities. Any value
                    // other than "-1", "0", "1", "2" or "3" leaves the views as the previous load
                    // or the layout left them.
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
                        // In this state tvSpecial is labelled "convert to valid", and its click
                        // goes to filedToNormal instead of the change list.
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
                        // Only status "0" builds the menu entries and the up/down status. It is
                        // also the only state where the title "more" button is visible, so the
                        // menu is never opened without them.
                        setMoreData();
                        mLayRoomNum.setVisibility(View.VISIBLE);

                    } else if ("1".equals(mBean.getShare_status())) {
                        mLayBanUnit.setVisibility(View.VISIBLE);
                        mVHx.setVisibility(View.VISIBLE);
                        mTvTitleRight.setVisibility(View.INVISIBLE);
                        mTvTitleSecondright.setVisibility(View.VISIBLE);
                        mTvShelves.setVisibility(View.VISIBLE);
                        // Status "1" hides follow-up, room number and owner rows and shows the
                        // message button instead of the menu.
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
                        mTvShelves.setVisibility(View.VISIBLE);
                        mIvHouseRoomNum.setVisibility(View.GONE);
                        mLayRoomNum.setVisibility(View.GONE);
                        mTvHouseRoomNum.setVisibility(View.GONE);
                        mLayOwner.setVisibility(View.GONE);
                        // Status "2" shows a red "sealed" bar; the tvEffective click does nothing
                        // in this state.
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
                        // Status "3" turns the same bar into a blue "follow up" button with white
                        // text, and its click opens the follow-up list.
                        mTvEffective.setBackgroundResource(R.drawable.text_blue_shape_s);
                        mTvEffective.setText("跟进");
                        mTvEffective.setTextColor(getResources().getColor(R.color.white));
                    }
                    ketState = mBean.getKeyaddress_status();

                    // Reset so that the next btn_keystate press builds a QR code from this load's
                    // key_url rather than reusing the previous image.
                    qrClick = false;
                    // Key state "4" hides the whole key section. "5" shows type and address
                    // without the borrow list or button. "1" and "2" are borrow and return with
                    // blue or yellow buttons, and "3" shows a gray lent-out button that
                    // btn_keystate ignores.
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
                                // State "3" leaves tvQrtitle as it was, because no QR code is
                                // produced for a lent-out key.
                                tvKeystate.setText("钥匙已借出等待归还!");
                                btnKeystate.setBackgroundResource(R.drawable.icon_borrowkey_gray);
                            }

                        }
                    }

                    // With pics null the pager keeps its previous adapter. An empty list instead
                    // shows one placeholder page (see getAlbumsBeans).
                    if (mBean.getPics() != null) {
                        getAlbumsBeans(mBean.getPics());
                    }

                    mTvTitleName.setText(mBean.getHouses_title());
                    // Runs after the status branch, so an empty agent count hides mTvShelves even
                    // where the branch had just shown it.
                    if (!TextUtils.isEmpty(mBean.getAgent_count_text())) {
                        mTvShelves.setText(mBean.getAgent_count_text());
                    } else {
                        mTvShelves.setVisibility(View.GONE);
                    }
                    mTvHouseNum.setText(mBean.getHouse_codes());
                    mTvHouseArea.setText(mBean.getDist_text());
                    // Circle and street are joined through getStreet, e.g. "Downtown" and street
                    // "North" give "Downtown-North", or just "Downtown" when the street is empty.
                    mTvHouseTrading.setText(mBean.getBusiness_circle_text() + getStreet());
                    mTvHouseBan.setText(mBean.getHouses_floors_title());
                    mTvHouseUnit.setText(mBean.getUnits_name());
                    mTvHouseRoomNum.setText(mBean.getHouse_no());
                    // AndroidUtils.getText is applied to the floor value before the floor unit
                    // suffix is appended.
                    mTvHouseFloor.setText(AndroidUtils.getText(mBean.getHouse_floor()) + "层");
                    mTvHouseInitialPrice.setText(mBean.getHouse_total_price_text());
                    mTvHouseBuiltArea.setText(mBean.getBuilding_area_text());
                    mTvHouseSurfacePrice.setText(mBean.getBuilding_area_price_text());
                    mTvHouseInnerArea.setText(mBean.getArea_text());
                    mTvHouseInnerPrice.setText(mBean.getArea_price_text());
                    mTvHouseRenovation.setText(mBean.getDecorate_status_text());
                    mTvHouseOrientation.setText(mBean.getTowards_text());
                    // Each optional row is paired with its divider view, and both are shown or
                    // hidden together so no stray divider remains.
                    if (!TextUtils.isEmpty(mBean.getBuildyear())) {
                        llYear.setVisibility(View.VISIBLE);
                        vYear.setVisibility(View.VISIBLE);
                        mTvHouseBuildTime.setText(mBean.getBuildyear() + "年");
                        mTvHouseAge.setText(mBean.getAge_text());
                    } else {
                        llYear.setVisibility(View.GONE);
                        vYear.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mBean.getHouse_mating_text())) {
                        llHouseSupportingFacilities.setVisibility(View.VISIBLE);
                        vHxPtss.setVisibility(View.VISIBLE);
                        mTvHouseSupportingFacilities.setText(mBean.getHouse_mating_text());
                    } else {
                        llHouseSupportingFacilities.setVisibility(View.GONE);
                        vHxPtss.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(mBean.getProperty_right_text())) {
                        llHousePropertyRight.setVisibility(View.VISIBLE);
                        mTvHousePropertyRight.setText(mBean.getProperty_right_text());
                        vHxLclx.setVisibility(View.VISIBLE);
                    } else {
                        llHousePropertyRight.setVisibility(View.GONE);
                        vHxLclx.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(mBean.getBuilding_structure_text())) {
                        llHouseFloorType.setVisibility(View.VISIBLE);
                        mTvHouseFloorType.setText(mBean.getBuilding_structure_text());
                        vHxCqlx.setVisibility(View.VISIBLE);
                    } else {
                        llHouseFloorType.setVisibility(View.GONE);
                        vHxCqlx.setVisibility(View.GONE);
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
                    // With neither image source present the whole contract/QR block and its
                    // dividers are hidden. Otherwise each missing part hides its own row. Example:
                    // code_pics present and entrust_pics empty leaves only the QR row, and vJgSee
                    // stays visible only when both parts exist.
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

                    mTvHouseLoan.setText(mBean.getIs_mortgage_text());
                    mTvHousePurchaseWay.setText(mBean.getPay_type_text());
                    mTvHouseTaxationWay.setText(mBean.getTax_type_text());
                    mTvHouseObtainWay.setText(mBean.getGet_way_text());
                    mTvHousePresentSituation.setText(mBean.getNow_status_text());
                    mTvHouseCertificates.setText(mBean.getPapers_text());

                    // The broker section appears only with at least one broker; the adapter is
                    // rebuilt on each load.
                    if (mBean.getBrokers() != null && mBean.getBrokers().size() > 0) {
                        llHouseowner.setVisibility(View.VISIBLE);
                        personAdapter = new HouseBrokerAdapter(mContext, mBean.getBrokers());
                        recyclerView.setAdapter(personAdapter);

                    } else {
                        llHouseowner.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sent whether parsing succeeded or threw, so the loading dialog is always closed
                // after a successful response.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
            }
        });

    }

    private HouseBrokerAdapter personAdapter = null;

    /**
     * Returns "-" plus the street text, or "" when it is empty, so the caller can append it
     * without a dangling dash.
     */
    private String getStreet() {
        String street = "";
        if (!TextUtils.isEmpty(mBean.getStreet_text())) {
            street = "-" + mBean.getStreet_text();
        }
        return street;
    }

    /**
     * Every message, whatever its what value, scrolls the page to the top and closes the loading
     * dialog 200 ms later through a second handler.
     */
    private Handler mHandler = new Handler() {
        @Override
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

    /**
     * Menu labels shown by showMorePopupWindow. onItemMore indexes this array by the tapped
     * position, so the popup must hold the same array, which showMorePopupWindow ensures by
     * calling setData.
     */
    private String[] data = new String[]{};
    /**
     * Confirmation text paired with status for the up/down dialog; both are set by setMoreData.
     */
    private String status_hint;
    private String status;

    /**
     * Builds the menu and the status that doUpDown would send. agent_status "0" gives status "1",
     * anything else gives "0". The "mark invalid" entry is added when the user has a company id
     * that is neither empty nor "0", or when is_my is "1". Example: company id "0" and is_my "0"
     * give four items without it.
     */
    private void setMoreData() {
        if ("0".equals(mBean.getAgent_status())) {
            if (!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) && !"0".equals(UserAccountUtils.getCompanyId(mContext))) {
                data = new String[]{"消息", "扫一扫", "拉为无效盘", "分享", "收藏"};
            } else if (!TextUtils.isEmpty(mBean.getIs_my()) && "1".equals(mBean.getIs_my())) {
                data = new String[]{"消息", "扫一扫", "拉为无效盘", "分享", "收藏"};
            } else {
                data = new String[]{"消息", "扫一扫", "分享", "收藏"};
            }
            status = "1";
            status_hint = "确定要上架该房源";
        } else {
            if (!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) && !"0".equals(UserAccountUtils.getCompanyId(mContext))) {
                data = new String[]{"消息", "扫一扫", "拉为无效盘", "分享", "收藏"};
            } else if (!TextUtils.isEmpty(mBean.getIs_my()) && "1".equals(mBean.getIs_my())) {
                data = new String[]{"消息", "扫一扫", "拉为无效盘", "分享", "收藏"};
            } else {
                data = new String[]{"消息", "扫一扫", "分享", "收藏"};

            }
            status = "0";
            status_hint = "确定要下架该房源";
        }
    }

    /**
     * Last phone number typed into the owner-match dialog, kept so that hHandler case 1 can pass
     * it to doReport.
     */
    private String checkPhone = "";

    /**
     * Each call writes a new file named FILENAMEQR plus the current milliseconds, and qrFileStr
     * remembers only the latest path; the previous file is deleted first. Worked example: width
     * 1080 px gives 1080 * 59 / 75 = 849 px, because integer division drops the .6.
     */
    private void setKeyCont(String cont) {

        int qrWidth = AppApplication.getInstance().screenW * 59 / 75;
        // The old file is removed before the path is replaced, so at most one generated QR file is
        // tracked at a time.
        if (!TextUtils.isEmpty(qrFileStr)) {
            new File(qrFileStr).delete();
        }
        qrFileStr = AppConstant.FILENAMEQR + System.currentTimeMillis();

        // Makes sure the FILENAMEQR directory exists before QrUtils writes the image.
        File file = new File(AppConstant.FILENAMEQR);
        if (!file.exists()) {
            file.mkdirs();
        }

        // Encodes key_url into a square qrWidth x qrWidth image written to qrFileStr; Glide then
        // displays it from that file.
        QrUtils.createQRImage(cont, qrWidth, qrWidth, null, qrFileStr);
        Glide.with(mContext).load(new File(qrFileStr)).into(ivQrimg);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Several branches read mBean, so they rely on a completed load;
        // visibility rules in getData keep most of them hidden until the matching data exists.
        switch (v.getId()) {
            case R.id.tv_title_left:
                // The back arrow deletes the generated QR file before finishing, as onBackPressed
                // does, so both exits clean up the temporary image.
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
                // The room-number icon only reveals the number text; nothing hides it again until
                // the next load.
                mTvHouseRoomNum.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_seecontract:
                // Collects the entrust image thumb links and opens the gallery at the first one.
                // The row is shown only when entrust_pics is non-empty.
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
            case R.id.tv_seeqr:
                // Showing the verification QR resets qrClick, which enables long-press decoding
                // and makes the next key button press regenerate the key QR, because this replaces
                // the image in ivQrimg.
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
                startActivity(new Intent(mContext, HouseDetailKeyBorrowListActivity.class).putExtra("data", mBean.getKey_id()));
                break;
            case R.id.btn_keystate:
                // Only borrow ("1") and return ("2") open the QR overlay; other key states ignore
                // the press.
                if ("1".equals(ketState) || "2".equals(ketState)) {
                    if ("1".equals(ketState)) {
                        tvQrtitle.setText("借取钥匙二维码");
                    } else {
                        tvQrtitle.setText("归还钥匙二维码");
                    }
                    tvConthint.setText("让店员同事扫描一下吧!");
                    ivQxb.setVisibility(View.VISIBLE);
                    // The first press after a load generates and saves the image. Later presses
                    // reopen the overlay with the image already in ivQrimg.
                    if (!qrClick) {
                        setKeyCont(mBean.getKey_url());
                        qrClick = true;
                    }
                    relaQrcode.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.tvMore:

//              登录人属于公司时先校验查看次数
                if (!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) && !"0".equals(UserAccountUtils.getCompanyId(mContext))) {
                    comitToDetail();
                } else {
                    // Users without a company id skip the view-limit check and open the owner list
                    // directly.
                    startActivity(new Intent(mContext, OwnerInfoListActivity.class).putExtra("data", mBean));
                }
                break;
            case R.id.tvCommonly:
                // Opens the follow-up list for this house with the fixed cateType and type values
                // that this screen uses.
                startActivity(new Intent(mContext, HouseDetailFollowUpListActivity.class).putExtra("data", houseId).putExtra("cateType", "36").putExtra("type", "1"));
                break;
            case R.id.tvSpecial:
                // In the invalid state ("-1") this button starts the convert-to-valid check;
                // otherwise it opens the change list, whose OK result reloads the page.
                if ("-1".equals(mBean.getShare_status())) {
                    filedToNormal();
                } else {
                    startActivityForResult(new Intent(mContext, HouseDetailChangeUpListActivity
                            .class)
                            .putExtra("data", mBean).putExtra("type", "1").putExtra("cateType", "36"), REQUEST_REFUSH);
                }
                break;
            case R.id.tvEffective:
                if ("2".equals(mBean.getShare_status())) {
                    // 已封盘时不做处理
                } else if ("3".equals(mBean.getShare_status())) {
                    // For status "3" only the house id is passed, without the cateType and type
                    // that tvCommonly adds.
                    startActivity(new Intent(mContext, HouseDetailFollowUpListActivity.class).putExtra("data", houseId));
                } else {
                    // Every other status, including "-1", "0" and "1", goes to the
                    // convert-to-valid check.
                    filedToNormal();
                }
                break;

            case R.id.iv_qrclose:
                // Closing only hides the overlay; the generated file and qrClick stay as they are.
                relaQrcode.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Asks the server whether this user may still view owner details. Any success opens the owner
     * list without reading the body, and any error shows the limit-exceeded dialog.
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
                String[] btnarr_fe = new String[]{"查看限制", "取消"};

                DialogMaker.showCommonAlertDialog(mContext, "已超过可查看次数", "", btnarr_fe, new DialogMaker.DialogCallBack() {

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }

                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        // Position 0 is the first button, "view limits", which opens the user's
                        // limit statistics; "cancel" only closes.
                        if (position == 0) {
                            startActivity(new Intent(mContext, WorkCensusDetailActivity.class).putExtra("type", "1"));
                        }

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
     * The popup is 100 dp wide and offset 62 dp left and 8 dp up from the title button. Its unread
     * marker depends on BuzUtils.getAllMsgCount being above zero at the moment it opens.
     */
    private void showMorePopupWindow() {
        if (morePopupWindow == null) {
            final int popLayoutWidth = DisplayUtil.dip2px(mContext, 100);
            morePopupWindow = new SearchPopupWindow(mContext, popLayoutWidth, data, onItemMore);
        } else {
            morePopupWindow.setData(data);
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
     * Chooses actions by label text rather than position, so the four-item and five-item menus
     * from setMoreData both work with one listener.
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
                // Scanning returns under REQUEST_QREFUSH; an OK result reloads the page.
                startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_QREFUSH);
            } else if ("房源上架".equals(myStr) || "房源下架".equals(myStr)) {
                String[] btnarr_fe = new String[]{"确定", "取消"};
                // Confirms with status_hint; the first button runs doUpDown with the status chosen
                // by setMoreData.
                DialogMaker.showCommonAlertDialog(mContext, status_hint, "", btnarr_fe, new DialogMaker.DialogCallBack() {

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }

                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        if (position == 0) {
                            doUpDown();
                        }
                    }
                }, true, true, null);
            } else if ("拉为无效盘".equals(myStr)) {
                // Opens the report screen for this house; an OK result under REQUEST_REFUSH
                // reloads and tells the caller something changed.
                startActivityForResult(new Intent(mContext, ReportActivitry.class).putExtra("tag", true).putExtra("id", houseId).putExtra("type", "1"), REQUEST_REFUSH);
            } else if ("分享".equals(myStr)) {
                sharePop();
            } else if ("收藏".equals(myStr)) {
                getDataList();


            }

        }
    };

    /**
     * The share title joins four fields with double spaces, e.g. "Tower A  Grade A  120m²  3M".
     * The image is the first album thumb, or server_addr plus a fixed house image path when there
     * are no pics.
     */
    private void sharePop() {
        String title = mBean.getHouses_title() + "  " + mBean.getFloors_house_type_text() + "  " + mBean.getBuilding_area_text() + "  " + mBean.getHouse_total_price_text();
        String content = AndroidUtils.getShareText(mBean.getContent());
        String url = mBean.getShare_url();

        String imgUrl;

        if (mBean.getPics() != null && mBean.getPics().size() > 0) {
            imgUrl = mBean.getPics().get(0).getThumb_link();

        } else {
            imgUrl = getResources().getString(R.string.server_addr) + "/Public/Home/img/house" +
                    ".png";
        }

        mPopupWindow = new SharePopupWindow(context, title, content, url, imgUrl, true);
        mPopupWindow.showAsDropDown(mTvTitleName);

    }


    /**
     * Asks the server whether this listing can be made valid. Status "1" opens the republish
     * screen with tag "2" and identity -9. Status "2" shows a refusal dialog with the server
     * message. Any other status posts message 0 so hHandler asks for the owner's phone. A non-200
     * code only shows a toast, and an empty body only closes the dialog.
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
                            startActivityForResult(new Intent(mContext, PublishHouseOfficeNextActivity.class).putExtra("tag", "2").putExtra("data", mBean).putExtra("identity", -9), REQUEST_REFUSH);
                            AndroidUtils.activity_In(mContext);
                        } else if ("2".equals(bean.getData().getStatus())) {
                            String[] btn = {"确定"};
                            DialogMaker.showCommonAlertDialog(mContext, "不能转为有效", bean.getMsg(), btn, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }

                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                }
                            }, true, true, null);
                        } else {
                            //输入业主电话进行匹配
                            android.os.Message msg = new android.os.Message();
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
     * Sequences the owner-phone flow on the main thread. Message 0 opens the phone dialog, and
     * message 1 (TYPE_HINDHOUSEOWNER) carries an owner id in arg1 and opens the report prompt.
     */
    private Handler hHandler = new Handler() {
        @Override
        public void dispatchMessage(android.os.Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    String[] btn = {"取消", "确定"};
                    DialogUtils.showSimpleAlertDialog(mContext, "匹配业主电话", true, btn, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }

                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            // Position 1 is "confirm". An empty number shows a toast and keeps the
                            // dialog open so the user can type again.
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
     * Sends the typed phone for this house. Status "1" opens the republish screen just as
     * filedToNormal does; any other status posts TYPE_HINDHOUSEOWNER with the server's owner id so
     * the user can retry or report.
     */
    private void checkMobile(final String phone) {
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
                            //业主电话匹配成功
                            startActivityForResult(new Intent(mContext, PublishHouseOfficeNextActivity.class).putExtra("tag", "2").putExtra("data", mBean).putExtra("identity", -9), REQUEST_REFUSH);
                            AndroidUtils.activity_In(mContext);
                        } else {

                            //业主电话匹配未成功
                            android.os.Message msg = new android.os.Message();
                            msg.what = TYPE_HINDHOUSEOWNER;
                            // The owner id travels in arg1, and hHandler case 1 reads it back as
                            // an int for doReport.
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
     * "Try again" (position 0) only closes the prompt, so the user can restart from tvSpecial;
     * "report" (position 1) loads owner details for the report screen.
     */
    private void doReport(final int ownerId, final String mobilephone) {

        String[] btnarrs = new String[]{"再试试", "举报"};

        DialogMaker.showCommonAlertDialog(mContext, "未通过检测,请尝试其他业主电话", "", btnarrs, new DialogMaker.DialogCallBack() {

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }

            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {

                if (position == 1) {
                    getUpInfo("" + ownerId, mobilephone);

                } else {
                    dialog.dismiss();
                }
            }
        }, true, true, null);
    }

    /**
     * Loads the owner's house details and copies title, address, building, unit, floor and room
     * number into an OwnerBean. The report screen is then opened with the owner id, an empty name
     * and the phone the user tried. A null parse result opens nothing.
     */
    private void getUpInfo(final String ownerId, final String mobilephone) {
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
                    startActivity(new Intent(mContext, HouseReportActivity.class).putExtra("data", ownerId).putExtra("name", "").putExtra("phone", mobilephone).putExtra("cont", oBean));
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
        // An OK result from edit, report or republish screens is passed on with setResult, and a
        // returned non-empty "id" replaces houseId before the reload.
        if (requestCode == REQUEST_REFUSH && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            if (data != null && data.hasExtra("id")) {
                String id = data.getStringExtra("id");
                if (!TextUtils.isEmpty(id)) {
                    this.houseId = id;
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
     * Builds a new dialog on every call and stores it in collectDialog, so the OK listener and the
     * cancel button dismiss the one currently shown. The width is the screen width minus 100 px,
     * e.g. 1080 gives 980 px, centered.
     */
    public Dialog showCollectDialog(ArrayList<FavoriteSortBean> data, View.OnClickListener rightListener) {

        if (inflater1 == null) {
            inflater1 = LayoutInflater.from(mContext);
        }
        RelativeLayout dialogView = (RelativeLayout) inflater1.inflate(
                R.layout.layout_dialog_collect, null);
        collectDialog = new Dialog(mContext, R.style.fullDialog);
        Window window = collectDialog.getWindow();
        window.setContentView(dialogView);

        TextView titleView = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView btnCancel = (TextView) dialogView.findViewById(R.id.btn_cancel);
        TextView btnOk = (TextView) dialogView.findViewById(R.id.btn_ok);
        ListView listView = (ListView) dialogView.findViewById(R.id.listView);

        titleView.setText("加入收藏");

        // The adapter gets the same list object as collectData, so the toggles made in
        // setColectChange show up after notifyDataSetChanged.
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
            public void onClick(View view) {
                if (collectDialog != null && collectDialog.isShowing()) {
                    collectDialog.dismiss();
                }
            }
        });

        WindowManager.LayoutParams aWmLp = window.getAttributes();
        aWmLp.width = AppApplication.getInstance().screenW - 100;
        aWmLp.gravity = Gravity.CENTER;
        window.setAttributes(aWmLp);

        collectDialog.show();

        return collectDialog;
    }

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
     * Fetches this house's favorite folders with their checked state, then opens the selection
     * dialog with collectLisener as the OK action.
     */
    private void getDataList() {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        doGetReqest("collection", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                java.lang.reflect.Type listType = new TypeToken<ArrayList<FavoriteSortBean>>() {
                }.getType();
                collectData = new Gson().fromJson(result, listType);
                showCollectDialog(collectData, collectLisener);
            }
        });
    }

    /**
     * OK closes the dialog first, then sends the checked folder ids built by getCollect.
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
     * Joins the ids of rows whose is_checked is "1" with commas, e.g. rows 3, 7 and 9 with 3 and 9
     * checked give "3,9". With none checked it returns "", which is still sent as c_id.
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
     * Posts the full checked set for this house and shows the server message as a toast; an empty
     * body shows nothing.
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
     * Sends the status chosen by setMoreData. On code 200 it marks the caller's result as OK and
     * reloads so menu and labels match the new state.
     */
    private void doUpDown() {
        Map<String, String> params = new HashMap<>();
        params.put("id", houseId);
        params.put("status", status);

        showWaitDialog("", true, null);
        doPostRequest("house/unstatus", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean result1 = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, result1.getMsg(), Toast.LENGTH_SHORT);
                    if (result1.getCode() == 200) {
                        setResult(RESULT_OK);
                        getData();
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dialog.dismiss();
                switch (statusCode) {
                    // A 401 shows a dialog whose button clears the stored broker, account and
                    // cache, then opens the login screen. A 410 shows the message parsed from the
                    // body, and any other status toasts the raw body.
                    case 401:
                        edialog = AndroidUtils.showToastDialog(context, responseString, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                edialog.dismiss();
                                UserAccountUtils.saveBroker(mContext, "");
                                UserAccountUtils.saveUserAccount(mContext, null);
                                DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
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

    private Dialog edialog;

    /**
     * Turns each album bean into a map with imgs, type, url and title keys for the pager adapter.
     * An empty album gets one placeholder map with an empty imgs and a hidden indicator, so the
     * pager still shows one page.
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

        // Captured before the placeholder is added, so the indicator counts only real pictures.
        final int size = list.size();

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

        // Cleared first so that repeated loads do not stack indicator listeners from earlier
        // albums.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page positions start at 0, so with 5 pictures the third page shows "3/5".
                mTvIndicator.setText(String.format("%s/%s", position + 1, size));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mTvIndicator.setText(String.format("%s/%s", 1, size));
    }

    private String qrFileStr;

    /**
     * doInBackground always returns null and passes the decode outcome through the result field
     * instead. onPostExecute runs on the main thread, hides the QR overlay, then either opens the
     * link or shows the wrong-code dialog.
     */
    public class MyAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPostExecute(String result1) {
            super.onPostExecute(result1);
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

    private boolean isQR;
    /**
     * Last decode outcome, written on the worker thread in decodeImage and read in onPostExecute
     * after the task completes.
     */
    private com.google.zxing.Result result;
    private IntentFilter mFilter = null;
    private QRMesReceiver mReceiver = null;

    /**
     * Reacts only to the QR-success action carrying a "houseid" extra equal to this screen's
     * houseId. It hides the QR overlay and picks the message from ketState: borrow record for "1",
     * return record for "2", an error text otherwise.
     */
    private class QRMesReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if ("cn.ellaza.ellaza.ACTION_QRSUCCESS_MSG".equals(intent.getAction())) {
                if (intent.hasExtra("houseid")) {

                    if (houseId.equals(intent.getStringExtra("houseid"))) {
                        relaQrcode.setVisibility(View.GONE);
                        final String resTitle;
                        if ("1".equals(ketState)) {
                            resTitle = "已生成借取记录,快去拿钥匙吧!";
                        } else if ("2".equals(ketState)) {
                            resTitle = "已生成归还记录,快把钥匙放回去吧!";
                        } else {
                            resTitle = "错误的二维码状态";
                        }

                        final String[] btnarr_fe = new String[]{"确定"};

                        // A dialog is only created when none is showing, so repeated broadcasts do
                        // not stack alerts. Its OK button reloads the page so the key state
                        // matches the new record.
                        if (titleDialog == null || !titleDialog.isShowing()) {
                            titleDialog = DialogMaker.showCommonAlertDialog(mContext, resTitle, "", btnarr_fe, new DialogMaker.DialogCallBack() {

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }

                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    showWaitDialog("", false, null);
                                    getData();

                                }
                            }, true, true, null);
                        }

                    }
                }
            }
        }
    }

    private Dialog titleDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }
}
