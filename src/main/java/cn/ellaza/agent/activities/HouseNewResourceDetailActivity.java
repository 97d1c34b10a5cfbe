/*
 * Shows one property listing's detail screen for an agent and carries out the actions an agent can
 * take on it. onCreate binds the views and innitviews reads the intent extras, sizes the photo
 * pager, wires the click listeners and registers the key-QR broadcast receiver. getData then
 * fetches HouseBroker/detail into mBean, and setDetailView redraws every section from mBean,
 * including the list behind the "more actions" popup. Each action either starts a child screen for
 * a result, which onActivityResult answers by reloading or replacing mBean, or posts to the server
 * and re-renders from the returned bean. mBean, houseId, the share_status string and the QR fields
 * qrClick and qrFileStr are shared by nearly every method, and a loading dialog shown before each
 * request is dismissed at the end of setDetailView.
 */
package cn.ellaza.agent.activities;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HouseBrokerAdapter;
import cn.ellaza.agent.adapters.HouseInfoAlbumsAdapter;
import cn.ellaza.agent.adapters.HouseNewDetailItemAdapter;
import cn.ellaza.agent.adapters.ItemHouseCollectAdapter;
import cn.ellaza.agent.adapters.ItemkayAddrListAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.BaseRefushBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.FavoriteSortBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailHeadBean;
import cn.ellaza.agent.beans.KayAddBean;
import cn.ellaza.agent.beans.KayDetailBean;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.beans.NewHouseItemBean;
import cn.ellaza.agent.beans.PopEditItenBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.beans.UpBackBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.QrUtils;
import cn.ellaza.agent.utils.StatusbarUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.MyListView;
import cn.ellaza.agent.views.NoScrollGridView;
import cn.ellaza.agent.views.ObservableScrollView;
import cn.ellaza.agent.views.PopDetailEditWindow;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import zxing.DecodeImage;

/**
 * Implements the callbacks of the widgets it drives: scroll events fade the title bar, the collect
 * adapter toggles favourite folders, the broker adapter asks to move the listing, the key-address
 * adapter shows a key QR or edits a key, the share popup reports a share, and the edit popup
 * reports a chosen action label.
 */
public class HouseNewResourceDetailActivity extends BaseActivity implements ObservableScrollView.OnObservableScrollViewListener, View.OnClickListener
        , ItemHouseCollectAdapter.CollectLisener, HouseBrokerAdapter.ToMyHouseLisener, Runnable, ItemkayAddrListAdapter.KayLisener, SharePopupWindow.ShareCountLinsener
        , PopDetailEditWindow.EditClickLisener {

    /**
     * Title-bar buttons (back, share, edit, upload). setDetailView hides the share, edit and
     * upload buttons unless share_status is "0" or "6".
     */
    @Bind(R.id.tv_title_left)
    LinearLayout tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_share)
    LinearLayout ivShare;
    @Bind(R.id.tv_title_change)
    LinearLayout tvTitleChange;
    @Bind(R.id.tv_title_up)
    LinearLayout tvTitleUp;
    @Bind(R.id.tv_house_no)
    @SuppressWarnings("all")
    TextView tvHouseNo;

    @Bind(R.id.tv_pic_num)
    TextView tvPicNum;
    @Bind(R.id.tv_house_title)
    TextView tvHouseTitle;
    /**
     * Photo and video pager. innitviews gives it the same height as relaImg, three quarters of the
     * screen width.
     */
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Two-column grid of label/value facts filled by setContView. It is shown through llYear only
     * when at least one fact exists.
     */
    @Bind(R.id.gv_year)
    NoScrollGridView gvYear;
    /**
     * Scroll container whose offset drives the title-bar fade in onObservableScrollViewListener.
     * mHandler scrolls it back to the top after a full reload.
     */
    @Bind(R.id.sv_main_content)
    ObservableScrollView mObservableScrollView;
    @Bind(R.id.rela_img)
    RelativeLayout relaImg;


    @Bind(R.id.ll_noused_status)
    LinearLayout llNousedStatus;
    @Bind(R.id.ll_noused_cont)
    LinearLayout llNousedCont;
    @Bind(R.id.ll_house_status)
    LinearLayout llHouseStatus;
    @Bind(R.id.ll_right)
    RelativeLayout llRight;
    @Bind(R.id.ll_style)
    LinearLayout llStyle;
    @Bind(R.id.ll_area)
    LinearLayout llArea;
    @Bind(R.id.ll_price)
    LinearLayout llPrice;
    @Bind(R.id.ll_backprice)
    LinearLayout llBackprice;
    @Bind(R.id.ll_buytype)
    LinearLayout llBuytype;
    @Bind(R.id.ll_renttype)
    LinearLayout llRenttype;
    @Bind(R.id.ll_low_price)
    LinearLayout llLowPrice;
    @Bind(R.id.ll_year)
    LinearLayout llYear;
    @Bind(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.ll_house_adder)
    LinearLayout llHouseAdder;
    @Bind(R.id.ll_house_owners)
    LinearLayout llHouseOwners;
    @Bind(R.id.ll_keyer)
    LinearLayout llKeyer;
    @Bind(R.id.ll_pic_user)
    LinearLayout llPicUser;
    @Bind(R.id.ll_special)
    LinearLayout llSpecial;
    @Bind(R.id.ll_owners)
    LinearLayout llOwners;
    @Bind(R.id.ll_gooder)
    LinearLayout llGooder;
    @Bind(R.id.ll_mating)
    LinearLayout llMating;
    @Bind(R.id.v_special)
    View vSpecial;
    @Bind(R.id.l_special)
    View lSpecial;

    /**
     * Three tag labels under the title. Their text and colour come from the private type,
     * new_house_type and create_time_type fields of mBean.
     */
    @Bind(R.id.tv_status_one)
    TextView tvStatusOne;
    @Bind(R.id.tv_status_two)
    TextView tvStatusTwo;
    @Bind(R.id.tv_status_three)
    TextView tvStatusThree;
    @Bind(R.id.tv_house_addr)
    TextView tvHouseAddr;
    @Bind(R.id.tv_backprice)
    TextView tvBackprice;
    @Bind(R.id.tv_backprice_hint)
    TextView tvBackpriceHint;
    @Bind(R.id.tv_renttype)
    TextView tvRenttype;
    @Bind(R.id.tv_renttype_hint)
    TextView tvRenttypeHint;
    @Bind(R.id.tv_buytype)
    TextView tvBuytype;
    @Bind(R.id.tv_buytype_hint)
    TextView tvBuytypeHint;
    @Bind(R.id.tv_style)
    TextView tvStyle;
    @Bind(R.id.tv_style_hint)
    TextView tvStyleHint;
    @Bind(R.id.tv_mating)
    TextView tvMating;
    @Bind(R.id.tv_special)
    TextView tvSpecial;
    @Bind(R.id.tv_special_hint)
    TextView tvSpecialHint;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;

    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.v_bottom)
    View vBottom;

    @Bind(R.id.rela_owners)
    RelativeLayout relaOwners;

    @Bind(R.id.ll_owners_wts)
    @SuppressWarnings("all")
    LinearLayout llOwnersWts;

    @Bind(R.id.ll_owners_wts_yes)
    @SuppressWarnings("all")
    LinearLayout llOwnersWtsYes;

    @Bind(R.id.tv_owners_wtshint)
    TextView tvOwnersWtshint;

    @Bind(R.id.ll_owner_wts_no)
    @SuppressWarnings("all")
    LinearLayout llOwnerWtsNo;

    /**
     * Verification-QR section, with an "added" view and an "add" placeholder. It is shown only for
     * share_status "0" or "6".
     */
    @Bind(R.id.ll_checkqr)
    @SuppressWarnings("all")
    LinearLayout llCheckqr;

    @Bind(R.id.ll_checkqr_yes)
    @SuppressWarnings("all")
    LinearLayout llCheckqrYes;

    @Bind(R.id.ll_checkqr_no)
    @SuppressWarnings("all")
    LinearLayout llCheckqrNo;
    /**
     * Key-address section. It holds a list of keys, an "add" placeholder and an add button, and
     * setDetailView toggles them by key count and share_status.
     */
    @Bind(R.id.ll_keycont)
    @SuppressWarnings("all")
    LinearLayout llKeycont;
    @Bind(R.id.ll_keyaddress_no)
    @SuppressWarnings("all")
    LinearLayout llKeyaddressNo;
    @Bind(R.id.ll_keyaddress_yes)

    @SuppressWarnings("all")
    LinearLayout llKeyaddressYes;

    @Bind(R.id.tv_change_wts)
    @SuppressWarnings("all")
    TextView tvChangeWts;

    @Bind(R.id.tv_change_qr)
    @SuppressWarnings("all")
    TextView tvChangeQr;


    @Bind(R.id.tv_keyaddress_add)
    @SuppressWarnings("all")
    TextView tvKeyaddressAdd;
    @Bind(R.id.tv_low_price)
    @SuppressWarnings("all")
    TextView tvLowPrice;

    @Bind(R.id.tv_low_price_hint)
    @SuppressWarnings("all")
    TextView tvLowPriceHint;

    @Bind(R.id.ll_owners_no)
    @SuppressWarnings("all")
    LinearLayout llOwnersNo;

    @Bind(R.id.tv_change_owners)
    @SuppressWarnings("all")
    TextView tvChangeOwners;

    @Bind(R.id.iv_seal)
    @SuppressWarnings("all")
    ImageView ivSeal;
    @Bind(R.id.iv_ownerwts)
    @SuppressWarnings("all")
    ImageView ivOwnerwts;
    @Bind(R.id.iv_checkqr)
    @SuppressWarnings("all")
    ImageView ivCheckqr;

    @Bind(R.id.ll_picer_no)
    @SuppressWarnings("all")
    LinearLayout llPicerNo;
    @Bind(R.id.tv_change_picer)
    @SuppressWarnings("all")
    TextView tvChangePicer;
    @Bind(R.id.listview_picer)
    @SuppressWarnings("all")
    MyListView listviewPicer;
    @Bind(R.id.ll_gooder_no)
    @SuppressWarnings("all")
    LinearLayout llGooderNo;
    @Bind(R.id.tv_change_gooder)
    @SuppressWarnings("all")
    TextView tvChangeGooder;
    @Bind(R.id.listview_gooder)
    @SuppressWarnings("all")
    MyListView listviewGooder;
    @Bind(R.id.ll_keyer_no)
    @SuppressWarnings("all")
    LinearLayout llKeyerNo;
    @Bind(R.id.tv_change_keyer)
    @SuppressWarnings("all")
    TextView tvChangeKeyer;
    @Bind(R.id.listview_keyer)
    @SuppressWarnings("all")
    MyListView listviewKeyer;
    @Bind(R.id.listview_owners)
    @SuppressWarnings("all")
    MyListView listviewOwners;
    @Bind(R.id.listview_adder)
    @SuppressWarnings("all")
    MyListView listviewAdder;
    @Bind(R.id.listview_keyaddr)
    @SuppressWarnings("all")
    MyListView listviewKeyaddr;

    /**
     * Icon group over the photo that fades out as the title bar fades in. Alpha is 1 at the top of
     * the scroll and 0 once the scroll reaches mHeight.
     */
    @Bind(R.id.ll_view_left)
    @SuppressWarnings("all")
    LinearLayout llViewLeft;
    @Bind(R.id.ll_view_share)
    @SuppressWarnings("all")
    LinearLayout llViewShare;
    @Bind(R.id.ll_view_change)
    @SuppressWarnings("all")
    LinearLayout llViewChange;
    @Bind(R.id.ll_view_up)
    LinearLayout llViewUp;
    /**
     * Bar that holds the paid refresh button. Its visibility follows agent_status, and after a
     * successful "put up" it slides in once.
     */
    @Bind(R.id.rela_view_refush)
    RelativeLayout relaViewRefush;
    @Bind(R.id.tv_refush)
    @SuppressWarnings("all")
    TextView tvRefush;


    @Bind(R.id.content)
    RelativeLayout content;

    @Bind(R.id.tv_noused)
    TextView tvNoused;
    @Bind(R.id.tv_to_used)
    @SuppressWarnings("all")
    TextView tvToUsed;
    @Bind(R.id.tv_follow_two)
    @SuppressWarnings("all")
    TextView tvFollowTwo;
    @Bind(R.id.tv_toall)
    @SuppressWarnings("all")
    TextView tvToall;
    @Bind(R.id.tv_delete)
    @SuppressWarnings("all")
    TextView tvDelete;


    @Bind(R.id.ll_shop_address)
    @SuppressWarnings("all")
    LinearLayout llShopAddress;

    @Bind(R.id.tv_shop_address)
    @SuppressWarnings("all")
    TextView tvShopAddress;


    @Bind(R.id.tv_conthint)
    @SuppressWarnings("all")
    TextView tvConthint;
    @Bind(R.id.rela_house_addr_else)
    @SuppressWarnings("all")
    RelativeLayout relaHouseAddrElse;
    @Bind(R.id.tv_house_addr_else)
    @SuppressWarnings("all")
    TextView tvHouseAddrElse;
    /**
     * Full-screen overlay that shows either the stored verification QR or a generated key QR.
     * ivQrclose or a successful scan broadcast hides it.
     */
    @Bind(R.id.rela_qrcode)
    RelativeLayout relaQrcode;
    @Bind(R.id.tv_qrtitle)
    TextView tvQrtitle;
    @Bind(R.id.iv_qxb)
    ImageView ivQxb;
    @Bind(R.id.iv_qrclose)
    ImageView ivQrclose;
    @Bind(R.id.iv_qrimg)
    ImageView ivQrimg;

    @Bind(R.id.tv_code)
    @SuppressWarnings("all")
    TextView tvCode;

    @Bind(R.id.ll_code)
    @SuppressWarnings("all")
    LinearLayout llCode;

    @Bind(R.id.tv_area)
    @SuppressWarnings("all")
    TextView tvArea;

    @Bind(R.id.tv_area_hint)
    @SuppressWarnings("all")
    TextView tvAreaHint;

    @Bind(R.id.tv_price)
    @SuppressWarnings("all")
    TextView tvPrice;
    @Bind(R.id.tv_price1)
    @SuppressWarnings("all")
    TextView tvPrice1;

    @Bind(R.id.tv_price_hint)
    @SuppressWarnings("all")
    TextView tvPriceHint;


    @Bind(R.id.tv_low_price1)
    @SuppressWarnings("all")
    TextView tvLowPrice1;

    @Bind(R.id.ll_point)
    @SuppressWarnings("all")
    LinearLayout llPoint;
    @Bind(R.id.tv_point)
    @SuppressWarnings("all")
    TextView tvPoint;

    @Bind(R.id.ll_decrate)
    @SuppressWarnings("all")
    LinearLayout llDecrate;
    @Bind(R.id.tv_decrate)
    @SuppressWarnings("all")
    TextView tvDecrate;

    @Bind(R.id.ll_remark)
    @SuppressWarnings("all")
    LinearLayout llRemark;
    @Bind(R.id.tv_remark)
    @SuppressWarnings("all")
    TextView tvRemark;


    @Bind(R.id.tv_house_bans)
    @SuppressWarnings("all")
    TextView tvHouseBans;
    @Bind(R.id.ll_house_topcont)
    @SuppressWarnings("all")
    LinearLayout llHouseTopcont;

    /**
     * INT_UP is the message code the upload thread sends to handler. The other constants are
     * request codes for startActivityForResult, and onActivityResult tells them apart. Keep them
     * distinct from each other and from the literal 15 used for photo uploads.
     */
    public static final int INT_UP = 0X7B;
    public static final int BACK_KEYADDR = 0X57;
    public static final int REFUSH_CHANGE = 0X32;
    public static final int REFUSH_TOFILED = 0X33;
    public static final int REFUSH_TONOMAL = 0X34;
    public static final int REQUEST_QREFUSH = 0X381;
    public static final int REQUEST_HOUSE_PERSON = 0X16D;
    public static final int FOLLOW_REFUSH_LIST = 0X29A;
    public static final int FOLLOW_REFUSH = 0X29B;
    public static final int FOLLOW1_REFUSH = 0X29D;
    public static final int OWNER_REFUSH = 0X2B1;

    /**
     * Path of the last key-QR image written by setKeyCont. Both back handlers delete that file
     * before leaving.
     */
    private String qrFileStr;
    /**
     * True while a generated key QR is on the overlay. The long-press decoder runs only when this
     * is false, that is when the stored verification QR is shown.
     */
    private boolean qrClick = false;
    /**
     * Key URL encoded in the current key-QR image. setKayState compares against it to decide
     * whether to regenerate.
     */
    private String qrKeyCont;
    /**
     * Scroll distance, in pixels, over which the title bar goes from clear to opaque: image height
     * minus title-bar height. It is set once after the first layout.
     */
    private int mHeight;
    /**
     * Value returned in the data field of a checkLimit 410 error. "1" means the agent may only
     * write a follow-up or close the dialog.
     */
    private String mStatus;
    private HouseDetailBean mBean;
    private Dialog titleDialog, collectDialog, errDialog, edialog, toastDialog;
    private String house_cate_type;
    private String houseId;
    /**
     * Key action state reported by the key-address adapter: "1" for borrow and "2" for return.
     * QRMesReceiver uses it to pick the success message.
     */
    private String ketState;
    /**
     * Target status for doUpDown, written by editClick just before the confirm dialog: "1" to put
     * the listing up and "0" to take it down. status_hint is the dialog title.
     */
    private String status;
    private String status_hint;
    private SharePopupWindow mPopupWindow;
    ArrayList<FavoriteSortBean> collectData;
    private ItemHouseCollectAdapter collectAdapter;
    private LayoutInflater inflater1;
    /**
     * is_sham comes from the intent and makes every load overwrite share_status with "-99", which
     * hides the bottom action button. is_refush decides whether leaving sets RESULT_OK.
     */
    private boolean is_sham, is_refush;

    /**
     * Runs after a load whose tag is false. Any message scrolls the content back to the top, and
     * the loading dialog is dismissed 200 ms later, after the smooth scroll has begun.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            mObservableScrollView.smoothScrollTo(0, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            }, 200);
        }
    };


    /**
     * ButterKnife.bind must run before innitviews, which uses the bound views. initData then
     * starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtils.enableTranslucentStatusbar(this);
        setContentView(R.layout.activity_house_newdetail_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    /**
     * Reads the listing id and two flags from the launching intent. Everything else here is
     * one-time view setup, and the listing itself is drawn later by setDetailView.
     */
    private void innitviews() {
        final Intent mIntent = getIntent();
        houseId = mIntent.getStringExtra("id");
        is_sham = mIntent.getBooleanExtra("is_sham", false);
        is_refush = mIntent.getBooleanExtra("refush", false);

        // The title bar starts fully transparent, so the photo shows through until the user
        // scrolls.
        relaTitle.setBackgroundColor(Color.argb(0, 48, 63, 159));

        // The image area is three quarters of the screen width, in integer math. For example, 1080
        // px gives 810 px. The same height is given to the pager inside it.
        int width = AppApplication.getInstance().screenW * 3 / 4;
        LinearLayout.LayoutParams imgparm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width);
        relaImg.setLayoutParams(imgparm);
        RelativeLayout.LayoutParams grridgerm = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width);
        viewPager.setLayoutParams(grridgerm);

        // View heights are known only after layout, so mHeight is computed in a global-layout
        // callback that removes itself to run once. The scroll listener is attached only then, so
        // the fade never uses an unset mHeight.
        ViewTreeObserver viewTreeObserver = relaImg.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                relaImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mHeight = relaImg.getHeight() - relaTitle.getHeight();
                mObservableScrollView.setOnObservableScrollViewListener(HouseNewResourceDetailActivity.this);
            }
        });
        tvTitleName.setVisibility(View.GONE);
        tvTitleName.setText("房源详情");
        tvTitleChange.setOnClickListener(this);
        tvTitleUp.setOnClickListener(this);
        tvTitleLeft.setOnClickListener(this);
        tvNoused.setOnClickListener(this);
        relaOwners.setOnClickListener(this);


        llOwnersWtsYes.setOnClickListener(this);
        llOwnerWtsNo.setOnClickListener(this);
        llCheckqrYes.setOnClickListener(this);
        llCheckqrNo.setOnClickListener(this);
        llKeyaddressNo.setOnClickListener(this);
        ivQrclose.setOnClickListener(this);
        tvChangeWts.setOnClickListener(this);
        tvChangeQr.setOnClickListener(this);
        tvKeyaddressAdd.setOnClickListener(this);
        tvLowPriceHint.setOnClickListener(this);
        llOwnersNo.setOnClickListener(this);
        tvChangeOwners.setOnClickListener(this);
        llPicerNo.setOnClickListener(this);
        tvChangePicer.setOnClickListener(this);
        llGooderNo.setOnClickListener(this);
        tvChangeGooder.setOnClickListener(this);
        llKeyerNo.setOnClickListener(this);
        tvChangeKeyer.setOnClickListener(this);
        tvToUsed.setOnClickListener(this);
        tvFollowTwo.setOnClickListener(this);
        // popLists must exist before the first setDetailView clears and refills it, and before
        // showEdiitPop hands it to the popup.
        popLists = new ArrayList<>();
        ivShare.setOnClickListener(this);
        tvRefush.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvToall.setOnClickListener(this);
        relaQrcode.setOnClickListener(this);
        ivQrclose.setOnClickListener(this);

        // The QR image is a square about 79% of the screen width, in integer math. For example,
        // 1080 * 59 / 75 = 849 px. setKeyCont uses the same size when it draws the key QR.
        int qrWidth = AppApplication.getInstance().screenW * 59 / 75;
        RelativeLayout.LayoutParams qrparams = new RelativeLayout.LayoutParams(qrWidth, qrWidth);
        qrparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ivQrimg.setLayoutParams(qrparams);


        // A long press decodes the stored verification QR image off the main thread via
        // MyAsyncTask, then opens it or reports an error. Returning false leaves the long press
        // unconsumed.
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
        // The receiver hears the scan-success broadcast for key QRs. It is registered for the
        // whole life of the activity and unregistered in onDestroy.
        mReceiver = new QRMesReceiver();
        mFilter = new IntentFilter();
        mFilter.addAction("cn.ellaza.ellaza.ACTION_QRSUCCESS_MSG");
        registerReceiver(mReceiver, mFilter);
        tvTitleName.post(this);

    }

    private QRMesReceiver mReceiver = null;
    private IntentFilter mFilter = null;

    /**
     * Runs on the AsyncTask worker thread. result is cleared first, so a failed download or decode
     * leaves null, and onPostExecute turns null into the error dialog.
     */
    private void decodeImage(String sUrl) {
        Bitmap bitmap = getBitmap(sUrl);
        result = null;
        if (bitmap != null) {
            result = DecodeImage.handleQRCodeFormBitmap(bitmap);
        }
    }

    /**
     * Downloads an image with a 5 s connect timeout and decodes it only on HTTP 200. Any other
     * status or any exception returns null. The nested finally blocks close the stream and then
     * disconnect.
     */
    public Bitmap getBitmap(String sUrl) {
        try {
            URL url = new URL(sUrl);// 创建URL
            HttpURLConnection conn = (HttpURLConnection) url.openConnection(); // 创建httpt对象
            try {
                conn.setConnectTimeout(5000);
                conn.setRequestMethod("GET");
                if (conn.getResponseCode() == 200) {
                    InputStream inputStream = conn.getInputStream(); // 得到图片的二进制数据，以二进制封装得到数据，具有通用性
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);// 把数据封装成Bitmap对象
                        return bitmap;
                    } finally {
                        inputStream.close();
                    }
                }
            } finally {
                conn.disconnect();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Set once the owner-info screen has been opened. After that, tapping the owner row goes
     * straight to the screen without the checkLimit request.
     */
    private boolean idReadOener = false;
    /**
     * Decoded QR payload, written by decodeImage on the worker thread and read by onPostExecute
     * and goIntent on the main thread.
     */
    private com.google.zxing.Result result;

    public void goIntent() {
        String url = result.toString();
        if (url.startsWith("http")) {
            Uri uri = Uri.parse(result.toString()); // url为你要链接的地址
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else {
            OnErrorQr();
        }

    }

    /**
     * Single-button dialog asking the user to scan the key-related QR. Its callbacks do nothing,
     * so the button only closes the dialog.
     */
    private void OnErrorQr() {
        String[] btnarr_fe = new String[]{"确定"};
        DialogMaker.showCommonAlertDialog(mContext,
                "请扫描栖息鸟钥匙相关二维码", "", btnarr_fe,
                new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {

                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }
                }, true, true, null);
    }

    /**
     * Each call writes a new file named with the current time in milliseconds, deleting the
     * previous one first. qrFileStr keeps only the newest path, and that is the file the back
     * handlers delete. The directory is created first so the image has somewhere to be written.
     */
    private void setKeyCont(String cont) {
        // Same size as ivQrimg, so the generated bitmap fills the view without scaling.
        int qrWidth = AppApplication.getInstance().screenW * 59 / 75;
        if (!TextUtils.isEmpty(qrFileStr)) {
            new File(qrFileStr).delete();
        }
        qrFileStr = AppConstant.FILENAMEQR + System.currentTimeMillis();
        File file = new File(AppConstant.FILENAMEQR);
        if (!file.exists()) {
            file.mkdirs();
        }
        QrUtils.createQRImage(cont, qrWidth, qrWidth, null, qrFileStr);
        Glide.with(mContext).load(new File(qrFileStr)).into(ivQrimg);
    }


    /**
     * The first load uses the full loading dialog. Later reloads through refushData use the
     * lighter wait dialog.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        getData(false);
    }

    /**
     * Reload used after a 402 error from refresh, recycle or quality requests. Passing false
     * scrolls back to the top.
     */
    private void refushData(boolean tag) {
        showWaitDialog("", false, null);
        getData(tag);
    }

    /**
     * Reloads the detail for the current houseId. The extras of the delivered intent are not read
     * here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showLoadingDialog("", false);
        getData(false);
    }


    /**
     * Fades the green title bar in as the content scrolls. alpha = 255 * t / mHeight, and the
     * overlay icons get 1 - scale. For example, with mHeight 600 and t 150, scale is 0.25, the bar
     * alpha is 63 and the icons are at 0.75. At t of 600 or more the bar is opaque and the icons
     * are hidden.
     */
    @Override
    public void onObservableScrollViewListener(int l, int t, int oldl, int oldt) {
        if (t <= 0) {
            relaTitle.setBackgroundColor(Color.argb(0x00, 0x20, 0xC0, 0x63));
            tvTitleName.setTextColor(Color.argb(0x00, 0xff, 0xff, 0xff));
            llViewLeft.setAlpha(1);
            llViewShare.setAlpha(1);
            llViewChange.setAlpha(1);
            llViewUp.setAlpha(1);
        } else if (t > 0 && t < mHeight) {
            float scale = (float) t / mHeight;
            float alpha = (255 * scale);
            relaTitle.setBackgroundColor(Color.argb((int) alpha, 0x20, 0xC0, 0x63));
            tvTitleName.setTextColor(Color.argb((int) alpha, 0xff, 0xff, 0xff));
            llViewLeft.setAlpha(1 - scale);
            llViewShare.setAlpha(1 - scale);
            llViewChange.setAlpha(1 - scale);
            llViewUp.setAlpha(1 - scale);
        } else {
            relaTitle.setBackgroundColor(Color.argb(0xff, 0x20, 0xC0, 0x63));
            tvTitleName.setTextColor(Color.argb(0xff, 0xff, 0xff, 0xff));
            llViewLeft.setAlpha(0);
            llViewShare.setAlpha(0);
            llViewChange.setAlpha(0);
            llViewUp.setAlpha(0);
        }
    }

    /**
     * Called by the broker adapter when the agent asks to take this listing as their own. It needs
     * change_house_status "1", and only the second button ("确定") sends doToMyHouse.
     */
    @Override
    public void toMyHouse(final String agent) {
        if (mBean == null || TextUtils.isEmpty(mBean.getChange_house_status()) || !"1".equals(mBean.getChange_house_status())) {
            showToastDialog("您无权转盘,如有疑问请联系管理人员");
            return;
        }
        String[] btnarr_fe = new String[]{"取消", "确定"};
        DialogMaker.showCommonAlertDialog(mContext,
                "将房源移至我的房源？", "", btnarr_fe,
                new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                        if (btnIndex == 1) {
                            doToMyHouse(agent);
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }
                }, true, true, null);
    }

    /**
     * Opens the edit form that matches the app mode. Both forms get tag "1", the trade and
     * category types and the whole bean, and REFUSH_CHANGE makes onActivityResult reload, possibly
     * under a new id.
     */
    private void startNextActivity() {
        if (AndroidUtils.isSimpleMode()) {
            startActivityForResult(new Intent(mContext, PublishNewHouseSoEasyNextActivity.class)
                    .putExtra("tag", "1").putExtra("trade_type", trade_type)
                    .putExtra("house_cate_type", house_cate_type)
                    .putExtra("data", mBean), REFUSH_CHANGE);

        } else {
            startActivityForResult(new Intent(mContext, PublishNewHouseNextActivity.class)
                    .putExtra("tag", "1").putExtra("trade_type", trade_type)
                    .putExtra("house_cate_type", house_cate_type)
                    .putExtra("data", mBean), REFUSH_CHANGE);
        }
    }

    /**
     * Routes every click registered in innitviews. Most actions first check a permission flag on
     * mBean equal to "1" and show showToastDialog with a refusal message when it is missing or the
     * bean has not loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                // The generated key-QR file is removed before leaving, as in onBackPressed.
                if (!TextUtils.isEmpty(qrFileStr)) {
                    File file = new File(qrFileStr);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                doBackDetail();
                break;
            case R.id.tv_change_owners:
            case R.id.ll_owners_no:
                // Editing the agents linked to the listing needs edit_agent_status "1". The same
                // HouseAddPersonsActivity serves four roles, picked by the "type" label and the
                // matching list from mBean.
                if (mBean == null || TextUtils.isEmpty(mBean.getEdit_agent_status()) || !"1".equals(mBean.getEdit_agent_status())) {
                    showToastDialog("您无权修改房源权利人,如有疑问请联系管理人员");
                    return;
                }
                startActivityForResult(new Intent(mContext, HouseAddPersonsActivity.class).putExtra("type", "房源人").putParcelableArrayListExtra("data", mBean.getAgent()).putExtra("house_id", houseId), REQUEST_HOUSE_PERSON);
                break;
            case R.id.tv_to_used:
                if (mBean == null) {
                    return;
                }
                // Branches on the same share_status values setDetailView used to label this
                // button. "0", "6", "-1" and "3" open the action popup, "-99" hides the button,
                // "2" offers to unseal through setStatusHouse("-1"), and "5" offers permanent
                // deletion.
                String share_status = mBean.getShare_status();
                if ("0".equals(mBean.getShare_status()) || "6".equals(share_status) || "-1".equals(share_status) || "3".equals(share_status)) {
                    showEdiitPop();
                } else if ("-99".equals(share_status)) {
                    tvToUsed.setVisibility(View.GONE);
                    vBottom.setVisibility(View.GONE);
                } else if ("2".equals(share_status)) {
                    if (mBean == null || TextUtils.isEmpty(mBean.getClose_house_status()) || !"1".equals(mBean.getClose_house_status())) {
                        showToastDialog("您无权解封房源,如有疑问请联系管理人员");
                        return;
                    }
                    String[] btnarr_fe = new String[]{"取消", "确定"};
                    DialogMaker.showCommonAlertDialog(mContext,
                            "确定要将该房源解封吗？", "", btnarr_fe,
                            new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                                    if (btnIndex == 1) {
                                        setStatusHouse("-1");

                                    }
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {
                                }
                            }, true, true, null);

                } else if ("5".equals(share_status)) {
                    if (mBean == null || TextUtils.isEmpty(mBean.getDelete_status()) || !"1".equals(mBean.getDelete_status())) {
                        showToastDialog("您无权删除房源,如有疑问请联系管理人员");
                        return;
                    }
                    toDoDeleteHouse();
                }
                break;
            case R.id.tv_follow_two:
                // Opens the follow-up recorder. FOLLOW1_REFUSH lets onActivityResult clear the
                // exit prompt or reload.
                HouseListUtils.startRecordActivity(mContext, mBean, trade_type, house_cate_type, 0, FOLLOW1_REFUSH);
                break;
            case R.id.tv_low_price_hint:
                // The label text itself holds the toggle state. Tapping "价格" (price) shows the
                // floor price, total price and per-area price, and relabels it "底价". Tapping "底价"
                // shows the offer price again, but only if an offer price exists.
                String hintStr = tvLowPriceHint.getText().toString();
                if (mBean == null) {
                    return;
                }
                if ("价格".equals(hintStr)) {
                    tvLowPriceHint.setText("底价");
                    tvLowPrice1.setVisibility(View.VISIBLE);
                    tvLowPrice1.setText(AndroidUtils.getText(mBean.getBuilding_area_price_text()) + "/平米");
                    tvLowPrice.setTextColor(getResources().getColor(R.color.new_gray_333333));
                    tvLowPrice.setText(AndroidUtils.getText(mBean.getHouse_total_price_text()));
                } else if (!TextUtils.isEmpty(mBean.getOffer_price_text()) && "底价".equals(hintStr)) {
                    tvLowPriceHint.setText("价格");
                    tvLowPrice1.setVisibility(View.VISIBLE);
                    tvLowPrice.setTextColor(getResources().getColor(R.color.new_gray_333333));
                    tvLowPrice.setText(AndroidUtils.getText(mBean.getOffer_price_text()));
                    if (!TextUtils.isEmpty(mBean.getBuilding_area_offer_price_text())) {
                        tvLowPrice1.setText(AndroidUtils.getText(mBean.getBuilding_area_offer_price_text()) + "/平米");
                    } else {
                        tvLowPrice1.setText("");
                    }
                }
                break;
            case R.id.rela_owners:
                // The limit check runs only until the owner screen has been opened once. Later
                // taps skip it.
                if (idReadOener) {
                    goToOwnerDetail(true);
                } else {
                    comitToDetail();
                }

                break;
            case R.id.tv_keyaddress_add:
            case R.id.ll_keyaddress_no:
                // Adding a key location needs edit_other "1". KayAddressAddActivity returns the
                // updated bean under BACK_KEYADDR.
                if (mBean == null || TextUtils.isEmpty(mBean.getEdit_other()) || !"1".equals(mBean.getEdit_other())) {
                    showToastDialog("您无权添加钥匙所在地,如有疑问请联系管理人员");
                    return;
                }
                startActivityForResult(new Intent(mContext, KayAddressAddActivity.class)
                        .putExtra("houseId", houseId), BACK_KEYADDR);
                break;
            case R.id.tv_change_wts:
                // Replacing the entrust documents needs edit_other "1" and at least one existing
                // document. Each document becomes an image MediaBean (type 1) whose token is the
                // stored thumb, so the upload screen starts with them. addType "2" names the
                // document kind.
                if (mBean == null || TextUtils.isEmpty(mBean.getEdit_other()) || !"1".equals(mBean.getEdit_other())
                        || mBean.getEntrust_pics() == null || mBean.getEntrust_pics().size() <= 0) {
                    showToastDialog("您无权修改业主委托书,如有疑问请联系管理人员");
                    return;
                }

                ArrayList<MediaBean> mediaBeans = new ArrayList<>();
                for (int i = 0; i < mBean.getEntrust_pics().size(); i++) {
                    HouseDetailHeadBean item = mBean.getEntrust_pics().get(i);
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setImgPath(item.getThumb_link());
                    mediaBean.setToken(item.getThumb());
                    mediaBean.setType(1);
                    mediaBeans.add(mediaBean);
                }
                startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                        .putExtra("tag", "1").putExtra("addType", "2").putExtra("id", houseId).putExtra("data", mediaBeans), REQUEST_QREFUSH);


                break;
            case R.id.ll_owner_wts_no:
                if (mBean == null || TextUtils.isEmpty(mBean.getEdit_other()) || !"1".equals(mBean.getEdit_other())) {
                    showToastDialog("您无权添加业主委托书,如有疑问请联系管理人员");
                    return;
                }
                startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                        .putExtra("tag", "1").putExtra("addType", "2").putExtra("id", houseId), REQUEST_QREFUSH);
                break;
            case R.id.ll_owners_wts_yes:
                // Opens the gallery on the first entrust image, using the thumb links of all
                // entrust pictures.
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
            case R.id.tv_change_qr:


                // Replacing the verification QR needs edit_other "1" and an existing code_pics
                // entry. The single image is passed as a one-item MediaBean list with addType "3".
                if (mBean == null || TextUtils.isEmpty(mBean.getEdit_other()) || !"1".equals(mBean.getEdit_other())
                        || mBean.getCode_pics() == null) {
                    showToastDialog("您无权修改核验二维码,如有疑问请联系管理人员");
                    return;
                }

                ArrayList<MediaBean> mediaBeans1 = new ArrayList<>();

                HouseDetailHeadBean item = mBean.getCode_pics();
                MediaBean mediaBean = new MediaBean();
                mediaBean.setImgPath(item.getThumb_link());
                mediaBean.setToken(item.getThumb());
                mediaBean.setType(1);
                mediaBeans1.add(mediaBean);

                startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                        .putExtra("tag", "1").putExtra("addType", "3").putExtra("id", houseId).putExtra("data", mediaBeans1), REQUEST_QREFUSH);

                break;
            case R.id.ll_checkqr_no:
                if (mBean == null || TextUtils.isEmpty(mBean.getEdit_other()) || !"1".equals(mBean.getEdit_other())) {
                    showToastDialog("您无权添加核验二维码,如有疑问请联系管理人员");
                    return;
                }
                startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                        .putExtra("tag", "1").putExtra("addType", "3")
                        .putExtra("id", houseId), REQUEST_QREFUSH);
                break;
            case R.id.ll_checkqr_yes:
                // Shows the stored verification QR. Clearing qrClick enables the long-press
                // decoder, and ivQxb is hidden because it belongs to the key-QR layout.
                qrClick = false;
                tvQrtitle.setText("产权核验二维码");
                tvConthint.setText("长按识别二维码");
                ivQxb.setVisibility(View.GONE);
                Glide.with(mContext).load(mBean.getCode_pics().getThumb_link()).error(R.drawable.default_bg_house)
                        .placeholder(R.drawable.default_bg_house).into(ivQrimg);
                relaQrcode.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_change_picer:
            case R.id.ll_picer_no:
                if (mBean == null || TextUtils.isEmpty(mBean.getEdit_agent_status()) || !"1".equals(mBean.getEdit_agent_status())) {
                    showToastDialog("您无权修改房源权利人,如有疑问请联系管理人员");
                    return;
                }
                startActivityForResult(new Intent(mContext, HouseAddPersonsActivity.class).putExtra("type", "图片人").putParcelableArrayListExtra("data", mBean.getPic_user()).putExtra("house_id", houseId), REQUEST_HOUSE_PERSON);
                break;
            case R.id.tv_change_keyer:
            case R.id.ll_keyer_no:
                if (mBean == null || TextUtils.isEmpty(mBean.getEdit_agent_status()) || !"1".equals(mBean.getEdit_agent_status())) {
                    showToastDialog("您无权修改房源权利人,如有疑问请联系管理人员");
                    return;
                }
                startActivityForResult(new Intent(mContext, HouseAddPersonsActivity.class).putExtra("type", "钥匙人").putParcelableArrayListExtra("data", mBean.getKey_user()).putExtra("house_id", houseId), REQUEST_HOUSE_PERSON);
                break;
            case R.id.tv_change_gooder:
            case R.id.ll_gooder_no:
                if (mBean == null || TextUtils.isEmpty(mBean.getEdit_agent_status()) || !"1".equals(mBean.getEdit_agent_status())) {
                    showToastDialog("您无权修改房源权利人,如有疑问请联系管理人员");
                    return;
                }
                startActivityForResult(new Intent(mContext, HouseAddPersonsActivity.class).putExtra("type", "优质人").putParcelableArrayListExtra("data", mBean.getExcellent_user()).putExtra("house_id", houseId), REQUEST_HOUSE_PERSON);
                break;
            case R.id.tv_refush:
                // Nothing happens when refresh_status is "1", the state setDetailView draws in
                // gray. refresh_time is parsed as a long for the "time ago" text, and the confirm
                // message states the refresh_score cost.
                if (mBean == null || "1".equals(AndroidUtils.getText(mBean.getRefresh_status()))) {
                    return;
                }
                String time;
                String[] btnarr = new String[]{"取消", "确定"};
                if (TextUtils.isEmpty(mBean.getRefresh_time())) {
                    time = "无刷新时间";
                } else {
                    time = AndroidUtils.getTimeAgo(Long.parseLong(mBean.getRefresh_time()));
                }
                DialogMaker.showSimpleAlertDialog(mContext,
                        "确定刷新该房源，将消耗掉您" + mBean.getRefresh_score() + "个栖息币\n上一次刷新时间：" + time, "",  btnarr,
                        new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                                if (btnIndex == 1) {
                                    doListRefresh(houseId);
                                } else dialog.dismiss();
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                                dialog.dismiss();
                            }
                        }, true, true, null);
                break;
            case R.id.iv_qrclose:
                relaQrcode.setVisibility(View.GONE);
                break;
            case R.id.tv_title_change:
                // Editing the listing needs edit_status "1". startNextActivity picks the simple or
                // full form.
                if (mBean == null || TextUtils.isEmpty(mBean.getEdit_status()) || !"1".equals(mBean.getEdit_status())) {
                    showToastDialog("您无权修改房源信息,如有疑问请联系管理人员");
                    return;
                }
                startNextActivity();
                break;
            case R.id.tv_title_share:
                if (mBean == null) {
                    return;
                }
                sharePop();
                break;
            case R.id.tv_title_up:
                // Uploading photos needs edit_other "1". The tag on tvTitleUp holds the current
                // media list built by setDetailView, so the upload screen opens with it. Request
                // code 15 brings the edited list back to upload().
                if (mBean == null || TextUtils.isEmpty(mBean.getEdit_other()) || !"1".equals(mBean.getEdit_other())) {
                    showToastDialog("您无权修改房源图片,如有疑问请联系管理人员");
                    return;
                }
                if (tvTitleUp.getTag() == null) {
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                            .putExtra("tag", "1").putExtra("addType", "1"), 15);
                } else {
                    ArrayList<MediaBean> mediadata = (ArrayList<MediaBean>) tvTitleUp.getTag();
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data", mediadata)
                            .putExtra("tag", "1").putExtra("addType", "1"), 15);
                }
                break;
        }
    }


    /**
     * Shared single-button information dialog, used mainly for permission refusals. Its callbacks
     * do nothing beyond closing.
     */
    private void showToastDialog(String contStr) {
        String[] btnarr_fe = new String[]{"确定"};
        DialogMaker.showCommonAlertDialog(mContext,
                contStr, "", btnarr_fe,
                new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {

                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }
                }, true, true, null);
    }

    /**
     * Called by the key-address adapter. States "1" (borrow) and "2" (return) open the key-QR
     * overlay with matching titles, and other values are only stored in ketState. ketState is kept
     * so QRMesReceiver can word its success message.
     */
    @Override
    public void setKayState(String kayState, String key_url) {
        ketState = kayState;
        if ("1".equals(ketState) || "2".equals(ketState)) {
            if ("1".equals(ketState)) {
                tvQrtitle.setText("借取钥匙二维码");
            } else {
                tvQrtitle.setText("归还钥匙二维码");
            }
            tvConthint.setText("让店员同事扫描一下吧!");
            ivQxb.setVisibility(View.VISIBLE);
            // The key QR is generated and written to a file on the first request or when the key
            // url differs. Later requests for the same url reuse the image already in ivQrimg
            // until QRMesReceiver or ll_checkqr_yes sets qrClick back to false.
            if (!qrClick || !TextUtils.equals(key_url, qrKeyCont)) {
                setKeyCont(key_url);
                qrKeyCont = key_url;
                qrClick = true;
            }
            relaQrcode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Key edit ("1") and key delete (any other type) both need edit_key "1". The refusal text
     * names the refused action.
     */
    @Override
    public void editKeyData(String type, final KayDetailBean keyBean) {
        if (mBean == null || TextUtils.isEmpty(mBean.getEdit_key()) || !"1".equals(mBean.getEdit_key())) {
            if ("1".equals(type)) {
                showToastDialog("您无权修改房源钥匙,如有疑问请联系管理人员");
            } else {
                showToastDialog("您无权删除房源钥匙,如有疑问请联系管理人员");
            }
            return;

        }
        // Pre-fills the key form from the selected key. key_id marks the form as an edit of that
        // key rather than a new one, and the result comes back under BACK_KEYADDR.
        if ("1".equals(type)) {
            KayAddBean kayAddBean = new KayAddBean();
            kayAddBean.setNo(keyBean.getCode());
            kayAddBean.setType(getKeyType(keyBean.getType()));
            kayAddBean.setForm(keyBean.getType());
            kayAddBean.setForm_text(getFrom(keyBean.getType()));
            kayAddBean.setpName(keyBean.getNickname());
            kayAddBean.setpId(keyBean.getUid());
            kayAddBean.setAddrStr(keyBean.getOrg_title());
            kayAddBean.setAddrId(keyBean.getOrg_id());
            kayAddBean.setContent(keyBean.getKey_address());
            Intent kayInt = new Intent(mContext, KayAddressAddActivity.class);
            kayInt.putExtra("data", kayAddBean);
            kayInt.putExtra("houseId", houseId);
            kayInt.putExtra("key_id", keyBean.getKey_id());
            startActivityForResult(kayInt, BACK_KEYADDR);
        } else {
            String[] btnarr_fe = new String[]{"取消", "确定"};
            DialogMaker.showCommonAlertDialog(mContext,
                    "确定删除钥匙所在地?", "", btnarr_fe,
                    new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                            if (btnIndex == 1) {
                                deleteKey(keyBean.getKey_id());
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                        }
                    }, true, true, null);
        }

    }

    /**
     * Maps a key source type to the form's type field: "1" and "2" give "1", and anything else,
     * including null, gives "2". For example, "3" gives "2".
     */
    private String getKeyType(String type) {
        String backStr = "2";
        if ("1".equals(type) || "2".equals(type)) {
            backStr = "1";
        }
        return backStr;
    }

    /**
     * Source label for the key form: "1" and "2" get their own labels, and any other value gets
     * the "其他地方" (elsewhere) label.
     */
    private String getFrom(String type) {
        String backStr = "其他地方";
        if ("1".equals(type)) {
            backStr = "业主拖放";
        } else if ("2".equals(type)) {
            backStr = "其他来源";
        }
        return backStr;
    }

    /**
     * Deletes a key by its id. The response carries the whole updated detail, so on code 200 mBean
     * is replaced and redrawn without a second request. The server message is shown as a toast
     * whatever the code.
     */
    private void deleteKey(String keyId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", keyId);
        params.put("house_id", houseId);
        showWaitDialog("", true, null);
        doPostRequest("HouseBroker/keydel",
                params, new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {
                            BaseRefushBean bean = new Gson().fromJson(result, BaseRefushBean.class);
                            CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                            if (bean.getCode() == 200) {
                                mBean = bean.getData();
                                setDetailView(false);
                            }
                        }
                    }
                });
    }

    /**
     * Sends the listing to the shared pool. A result_code of "201" shows the server's message in a
     * confirm dialog whose confirm deletes the listing. Any other result_code shows a toast, marks
     * the caller for refresh and reloads.
     */
    private void toMyAllHouse() {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        doPostRequest("NewHouse/open_house",
                params, new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {
                            BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                            if ("201".equals(bean.getResult_code())) {
                                String[] btnarr_fe = new String[]{"取消", "确定"};
                                DialogMaker.showCommonAlertDialog(mContext,
                                        bean.getMsg(), "", btnarr_fe,
                                        new DialogMaker.DialogCallBack() {
                                            @Override
                                            public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                                                if (btnIndex == 1) {
                                                    deleteMyHouse();
                                                }
                                            }

                                            @Override
                                            public void onCancelDialog(Dialog dialog, Object tag) {
                                            }
                                        }, true, true, null);

                            } else {
                                CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                                setResult(RESULT_OK);
                                getData(false);
                            }
                        }
                    }
                });
    }

    /**
     * Sets the sealed state through HouseBroker/set_status. Unsealing sends "-1" and sealing from
     * the popup sends "0". A 200 reply sets RESULT_OK and reloads.
     */
    private void setStatusHouse(String status) {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        params.put("status", status);
        doPostRequest("HouseBroker/set_status",
                params, new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {
                            BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                            CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                            if (bean.getCode() == 200) {
                                setResult(RESULT_OK);
                                getData(false);
                            }
                        }
                    }
                });
    }

    /**
     * Confirms permanent deletion, which per its message also removes photos, follow-ups and keys.
     * Only the second button calls deleteMyHouse.
     */
    private void toDoDeleteHouse() {
        String[] btnarr_fe = new String[]{"取消", "确定"};
        DialogMaker.showCommonAlertDialog(mContext,
                "房源删除后会一并永久删掉房源的图片、跟进、及钥匙等所有数据，且无法找回！\n确定要永久删除该房源吗？", "", btnarr_fe,
                new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                        if (btnIndex == 1) {
                            deleteMyHouse();

                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }
                }, true, true, null);
    }

    /**
     * On code 200 the activity sets RESULT_OK and finishes, since the listing no longer exists.
     * Other codes only show the server message.
     */
    private void deleteMyHouse() {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        doPostRequest("NewHouse/delete_house",
                params, new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {
                            BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                            CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                            if (bean.getCode() == 200) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * Moves the listing to the agent picked in the broker list. On success the caller is marked
     * for refresh and the detail reloads.
     */
    private void doToMyHouse(String agent) {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("agent", agent);
        params.put("house_id", houseId);
        doPostRequest("house/publicHouseToMember",
                params, false, new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {
                            BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                            CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                            if (bean.getCode() == 200) {
                                setResult(RESULT_OK);
                                getData(false);
                            }
                        }
                    }
                });
    }

    /**
     * mStatus is the quality_status stored in the tapped popup item. The parameter hides the field
     * of the same name. "0" asks to mark the listing high quality and anything else asks to cancel
     * it, and the confirm button calls the matching request.
     */
    private void showInfoDialog(String mStatus, final String houseId) {
        String title;

        String[] btn = {"取消", "确定"};
        if (mStatus.equals("0")) {
            title = "优质房源会展示在房源列表的最前面，确定要将该房源设为优质吗？";
        } else {
            title = "确定要取消优质吗？";
        }
        DialogMaker.showSimpleAlertDialog(mContext, title, "", btn,
                new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                        switch (btnIndex) {
                            case 1:
                                dialog.dismiss();
                                if (mStatus.equals("0")) {
                                    doHighQuality(houseId);
                                } else {
                                    canaleHighQuality(houseId);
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
                }, true, true, null);

    }


    //优质
    private void doHighQuality(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("house_id", id);
        showWaitDialog("", true, null);
        doPostRequest("houseBroker/highquality_set",
                params, new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {

                            BaseRefushBean bean = new Gson().fromJson(result, BaseRefushBean.class);
                            CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                            if (bean.getCode() == 200) {
                                setResult(RESULT_OK);
                                mBean = bean.getData();
                                setDetailView(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                        if (statusCode == 402) {
                            refushData(false);
                        }
                    }
                });
    }

    //取消优质
    private void canaleHighQuality(String id) {
        // Mirror of doHighQuality on the cancel endpoint, with the same reply handling and 402
        // reload.
        Map<String, String> params = new HashMap<>();
        params.put("house_id", id);
        showWaitDialog("", true, null);
        doPostRequest("HouseBroker/cancel_excellent",
                params, new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {
                            BaseRefushBean bean = new Gson().fromJson(result, BaseRefushBean.class);
                            CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                            if (bean.getCode() == 200) {
                                setResult(RESULT_OK);
                                mBean = bean.getData();
                                setDetailView(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                        if (statusCode == 402) {
                            refushData(false);
                        }
                    }
                });
    }


    /**
     * Paid refresh. On success the returned detail replaces mBean and redraws the refresh button
     * in its new state. A 402 error reloads.
     */
    private void doListRefresh(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("house_id", id);
        showWaitDialog("", true, null);
        doPostRequest("houseBroker/refresh",
                params, new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {

                            BaseRefushBean bean = new Gson().fromJson(result, BaseRefushBean.class);
                            CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                            if (bean.getCode() == 200) {
                                mBean = bean.getData();
                                setDetailView(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                        if (statusCode == 402) {
                            refushData(false);
                        }
                    }
                });
    }


    /**
     * Builds the share text from mBean. Halls and toilets equal to "0" are left out, so
     * houses_title "A", room "3", hall "2" and toilet "0" give "A  3室2厅  <area>  <offer price>".
     * The point text becomes the description when present. The first picture is the image, or the
     * server's default logo when there are no pictures.
     */
    private void sharePop() {

        String hall = "";
        String toilet = "";

        if (!"0".equals(AndroidUtils.getText(mBean.getHall()))) {
            hall = mBean.getHall() + "厅";
        }

        if (!"0".equals(AndroidUtils.getText(mBean.getToilet()))) {
            toilet = mBean.getToilet() + "卫";
        }


        String title = mBean.getHouses_title() + "  " + mBean.getRoom()
                + "室" + hall + toilet
                + "  " + mBean.getBuilding_area_text() + "  " + mBean.getOffer_price_text();
        String content = "暂无描述";
        if (!TextUtils.isEmpty(mBean.getPoint())) {
            content = AndroidUtils.getShareText(mBean.getPoint());
        }
        String url = mBean.getShare_url();

        String imgUrl = "";
        if (mBean.getPics() != null && mBean.getPics().size() > 0) {
            imgUrl = mBean.getPics().get(0).getThumb_link();
        } else {
            imgUrl = getResources().getString(R.string.server_addr) + "/Public/Home/img/default_logo_v283.png";
        }

        mPopupWindow = new SharePopupWindow(context, title, content, url, imgUrl, mBean.getPics(), true, "detail");
        mPopupWindow.setShareCountLinsener(this);
        mPopupWindow.showAsDropDown(tvTitleName);

    }

    /**
     * Reports one share to the server after the share popup completes. The reply is ignored.
     */
    @Override
    public void addShareCount() {
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        doPostRequest("House/addHouseShare",
                params, new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {

                    }
                });
    }

    @Override
    public void addShareLog(String type) {

    }

    private PopDetailEditWindow houseDetailEditWindow;
    private ArrayList<PopEditItenBean> popLists;

    /**
     * The popup is created once and then reused with the latest popLists, which setDetailView
     * rebuilds on every render.
     */
    private void showEdiitPop() {
        if (houseDetailEditWindow == null) {
            houseDetailEditWindow = new PopDetailEditWindow(context, popLists);
            houseDetailEditWindow.setEditClickLisener(this);
        } else {
            houseDetailEditWindow.setNewData(popLists);
        }
        houseDetailEditWindow.showAsDropDown(tvTitleName);
    }

    /**
     * Handles the label of the tapped popup item. mStatus is that item's third value: the current
     * quality, collection or agent status, or "" for plain actions.
     */
    @Override
    public void editClick(String type, String mStatus) {
        switch (type) {
            case "取消优质":
            case "设优质":
                if (mBean == null || TextUtils.isEmpty(mBean.getExcellent_status()) || !"1".equals(mBean.getExcellent_status())) {
                    showToastDialog("您无权修改优质状态,如有疑问请联系管理人员");
                    return;
                }
                showInfoDialog(mStatus, houseId);

                break;
            // Both labels open the same folder picker, where checked folders define the new
            // collection state.
            case "收藏":
            case "取消收藏":
                getDataList();
                break;
            case "上架":
            case "下架":
                if (mBean == null || TextUtils.isEmpty(mBean.getUn_status()) || !"1".equals(mBean.getUn_status())) {
                    showToastDialog("您无权上下架房源,如有疑问请联系管理人员");
                    return;
                }
                // Here mStatus is agent_status. "0" (down) prepares status "1" and shows the
                // richer put-up dialog with the company, store and user-side flags. Any other
                // value prepares "0" for taking down. doUpDown reads the status field once
                // confirmed.
                if ("0".equals(AndroidUtils.getText(mStatus))) {
                    status = "1";
                    status_hint = "房源上架";
                    String[] btnarr_fe = new String[]{"取消", "确定"};
                    DialogMaker.showUpHouseAlertDialog(mContext,
                            status_hint, mBean.getIs_company_station(), mBean.getIs_my_store(), mBean.getIs_user_side(), btnarr_fe,
                            new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                                    if (btnIndex == 1) {
                                        doUpDown();
                                    }
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {
                                }
                            }, true, true, null);
                } else {
                    status = "0";
                    status_hint = "房源下架";
                    String[] btnarr = new String[]{"取消", "确定"};
                    DialogMaker.showSimpleAlertDialog(mContext,
                            status_hint, "确定将房源下架", btnarr,
                            new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                                    if (btnIndex == 1) {
                                        doUpDown();
                                    }
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {
                                    dialog.dismiss();
                                }
                            }, true, true, null);
                }
                break;
            case "录带看":
                // The same viewing form records two kinds of visit, selected by type "1" here and
                // "2" for "录勘房".
                startActivity(new Intent(mContext, PublishHouseSeeActivity.class).putExtra("type", "1").putExtra("id", mBean.getId()));
                break;
            case "转为公盘":
                String[] btnarr_fes = new String[]{"取消", "确定"};
                DialogMaker.showCommonAlertDialog(mContext,
                        "确定要将该房源转为公盘吗？", "",
                        btnarr_fes, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                                if (btnIndex == 1) {
                                    toMyAllHouse();
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                            }
                        }, true, true, null);
                break;
            case "录勘房":
                startActivity(new Intent(mContext, PublishHouseSeeActivity.class).putExtra("type", "2").putExtra("id", mBean.getId()));
                break;
            case "封盘":

                if (mBean == null || TextUtils.isEmpty(mBean.getClose_house_status()) || !"1".equals(mBean.getClose_house_status())) {
                    showToastDialog("您无权封盘房源,如有疑问请联系管理人员");
                    return;
                }
                String[] btnarr_fe = new String[]{"取消", "确定"};
                DialogMaker.showCommonAlertDialog(mContext,
                        "封盘后经纪人无法再查看业主电话及房源位置等重要信息，确定要将该房源封盘吗？", "",
                        btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                                if (btnIndex == 1) {
                                    setStatusHouse("0");
                                }

                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                            }
                        }, true, true, null);
                break;
            case "转有效":


                if (mBean == null || TextUtils.isEmpty(mBean.getInvaild_status()) || !"1".equals(mBean.getInvaild_status())) {
                    showToastDialog("您无权转有效,如有疑问请联系管理人员");
                    return;
                }
                // Restoring an invalid listing reuses the simple edit form with tag "2" and
                // identity -9. REFUSH_TONOMAL reloads and may bring back a new id.
                startActivityForResult(new Intent(mContext, PublishNewHouseSoEasyNextActivity.class)
                        .putExtra("tag", "2").putExtra("trade_type", trade_type)
                        .putExtra("house_cate_type", house_cate_type)
                        .putExtra("data", mBean).putExtra("identity", -9), REFUSH_TONOMAL);
                break;
            case "拉失效":
                if (mBean == null || TextUtils.isEmpty(mBean.getInvaild_status()) || !"1".equals(mBean.getInvaild_status())) {
                    showToastDialog("您无权拉失效,如有疑问请联系管理人员");
                    return;
                }
                // Marking invalid goes through the report screen. When it returns back "1" this
                // activity closes, and otherwise it reloads.
                startActivityForResult(new Intent(mContext, ReportActivitry.class).putExtra("tag", true).putExtra("id", houseId)
                        .putExtra("type", trade_type + ""), REFUSH_TOFILED);
                break;
            case "回收":
                if (mBean == null || TextUtils.isEmpty(mBean.getRecycl_status()) || !"1".equals(mBean.getRecycl_status())) {
                    showToastDialog("您无权回收房源,如有疑问请联系管理人员");
                    return;
                }
                String[] btna = new String[]{"取消", "确定"};
                DialogMaker.showCommonAlertDialog(mContext,
                        "回收站的房源不参与系统查重，且不能再拉入有效或失效中，只能永久删除，确定要将该房源放入回收站吗？", "",
                        btna, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                                if (btnIndex == 1) {
                                    doRectclHouse();
                                }

                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                            }
                        }, true, true, null);
                // Returns instead of breaking, which has the same effect since no code follows the
                // switch.
                return;
            case "删除":
                if (mBean == null || TextUtils.isEmpty(mBean.getDelete_status()) || !"1".equals(mBean.getDelete_status())) {
                    showToastDialog("您无权删除房源,如有疑问请联系管理人员");
                    return;
                }
                toDoDeleteHouse();
                break;
            case "录合同":
                // Contract and deposit entries are not open. Only mStatus "6" gets a more specific
                // hint.
                if ("6".equals(mStatus)) {
                    showToastDialog("请转为公盘后再录入合同");
                } else {
                    showToastDialog("暂未开放");
                }
                break;
            case "录诚意金":
                if ("6".equals(mStatus)) {
                    showToastDialog("请转为公盘后再录入诚意金");
                } else {
                    showToastDialog("暂未开放");
                }
                break;
        }
    }
    //=================================回收，上架下架===============================//

    private void doRectclHouse() {
        // Moves the listing to the recycle bin and redraws from the returned detail. A 402 error
        // reloads.
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        showWaitDialog("", true, null);
        doPostRequest("HouseBroker/recyclHouse",
                params, new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {

                            BaseRefushBean bean = new Gson().fromJson(result, BaseRefushBean.class);
                            CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                            if (bean.getCode() == 200) {
                                mBean = bean.getData();
                                setDetailView(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                        if (statusCode == 402) {
                            refushData(false);
                        }
                    }
                });

    }

    /**
     * Set after a successful put-up so the next setDetailView plays the refresh-bar slide-in once.
     * setDetailView clears it again.
     */
    private boolean isUpState = false;

    /**
     * Sends the status chosen in editClick. On code 200 the returned detail replaces mBean, and a
     * put-up ("1") also arms the slide-in animation.
     */
    private void doUpDown() {
        Map<String, String> params = new HashMap<>();
        params.put("id", houseId);
        params.put("status", status);
        showWaitDialog("", true, null);
        doPostRequest("house/unstatus",
                params, new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {
                            BaseRefushBean bean = new Gson().fromJson(result, BaseRefushBean.class);
                            CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                            if (bean.getCode() == 200) {
                                mBean = bean.getData();
                                if ("1".equals(status)) {
                                    isUpState = true;
                                }
                                setDetailView(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                        // Error handling: 401 offers a dialog that clears the saved account and
                        // cache and opens the login screen. 410 parses a JSON message for the
                        // toast, and any other code shows the raw response.
                        dialog.dismiss();
                        switch (statusCode) {
                            case 401:
                                edialog = AndroidUtils.showToastDialog(context, responseString, "确定",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                edialog.dismiss();
                                                UserAccountUtils.saveBroker(mContext, "");
                                                UserAccountUtils.saveUserAccount(mContext, null);
                                                DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir()
                                                        .getAbsolutePath());
                                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                                AndroidUtils.activity_In(mContext);
                                            }
                                        });
                                if (!edialog.isShowing())
                                    edialog.show();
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
     * Builds the favourite-folder picker each time it is called. Tapping a row toggles that folder
     * in collectData, and the OK button runs rightListener. The dialog is 100 px narrower than the
     * screen, so 1080 px gives 980 px.
     */
    public Dialog showCollectDialog(ArrayList<FavoriteSortBean> data,
                                    View.OnClickListener rightListener) {
        if (inflater1 == null)
            inflater1 = LayoutInflater.from(mContext);
        RelativeLayout dialogView = (RelativeLayout) inflater1
                .inflate(R.layout.layout_dialog_collect, null);
        collectDialog = new Dialog(mContext, R.style.fullDialog);
        collectDialog.getWindow().setContentView(dialogView);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView btn_cancel = (TextView) dialogView
                .findViewById(R.id.btn_cancel);
        TextView btn_ok = (TextView) dialogView.findViewById(R.id.btn_ok);
        ListView listView = (ListView) dialogView.findViewById(R.id.listView);

        tvTitle.setText("加入收藏");


        collectAdapter = new ItemHouseCollectAdapter(mContext, data);
        collectAdapter.setCollectLisener(this);
        listView.setAdapter(collectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setColectChange(position);
            }
        });

        btn_ok.setOnClickListener(rightListener);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collectDialog != null && collectDialog.isShowing())
                    collectDialog.dismiss();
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

    /**
     * Flips a folder between "0" and "1" in collectData and refreshes the list. Any other value is
     * left unchanged.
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
     * The reply is parsed straight into a list of folders carrying each one's checked state for
     * this listing, then shown in the picker.
     */
    private void getDataList() {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        doGetReqest("collection",
                params, new UnpagedReqStringCallback() {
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
     * OK button of the folder picker: it closes the dialog and then sends the checked folder ids.
     */
    private View.OnClickListener collectLisener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (collectDialog != null && collectDialog.isShowing())
                collectDialog.dismiss();

            String collectStr = getCollect();
            updataCollect(collectStr);
        }
    };

    /**
     * Joins the ids of the checked folders with commas. For example, checked ids 3 and 7 give
     * "3,7", and no checked folder gives "".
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
     * Saves the folder choice. An empty c_id is sent when nothing is checked. On code 200 the
     * returned detail redraws the popup entries with their new collection state.
     */
    private void updataCollect(String collectStr) {
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        params.put("c_id", collectStr);
        showWaitDialog("", true, null);
        doPostRequest("collection/collect",
                params, new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {
                            BaseRefushBean bean = new Gson().fromJson(result, BaseRefushBean.class);
                            CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                            if (bean.getCode() == 200) {
                                mBean = bean.getData();
                                setDetailView(true);
                            }
                        }
                    }
                });
    }


    /**
     * Asks the server whether the agent may view the owner's contact details for this listing
     * before opening them. Success goes straight to the owner screen.
     */
    private void comitToDetail() {
        showWaitDialog(
                "", false, null);
        Map<String, String> map = new HashMap<>();
        map.put("type", mBean.getTrade_type());
        map.put("target_id", houseId);

        doGetReqest("user/checkLimit", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                goToOwnerDetail(true);

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
                // 400 shows the message, and 401 logs out. 409 means the view limit is used up and
                // offers the limit page. 410 returns a state in data: "1" allows only writing a
                // follow-up, and any other value also allows continuing to the owner screen.
                switch (statusCode) {
                    case 400:
                        toastDialog = DialogMaker.showSimpleAlertDialog(mContext, "", responseString,
                                AppConstant.BTNS_SINGLECONFIRM, null, true, true, null);
                        if (!toastDialog.isShowing())
                            toastDialog.show();

                        break;
                    case 401:
                        toastDialog = AndroidUtils.showToastDialog(context, responseString, "确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toastDialog.dismiss();
                                        UserAccountUtils.saveBroker(mContext, "");
                                        UserAccountUtils.saveUserAccount(mContext, null);
                                        DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir()
                                                .getAbsolutePath());
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                        AndroidUtils.activity_In(mContext);
                                    }
                                });
                        if (!toastDialog.isShowing())
                            toastDialog.show();
                        break;
                    case 409:
                        String[] btnarr_f = new String[]{"查看限制", "取消"};
                        DialogMaker.showSimpleAlertDialog(mContext, "已超过可查看次数", "", btnarr_f,
                                new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                                        if (btnIndex == 0) {
                                            startActivity(new Intent(mContext, WorkCensusDetailActivity.class)
                                                    .putExtra("type", "1"));
                                        }
                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object tag) {
                                    }
                                }, false, true, null);
                        break;
                    case 410:
                        ResultBean bean = new Gson().fromJson(responseString, ResultBean.class);
                        mStatus = bean.getData();
                        String[] btnarr_fe;
                        if ("1".equals(mStatus)) {
                            btnarr_fe = new String[]{"写跟进", "关闭"};

                        } else {
                            btnarr_fe = new String[]{"写跟进", "继续查看"};
                        }
                        DialogMaker.showSimpleAlertDialog(mContext,
                                bean.getMsg(), "", btnarr_fe,
                                new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                                        if (btnIndex == 0) {
                                            Intent intent = new Intent(mContext,
                                                    NoFollowupListActivity.class);
                                            intent.putExtra("act", "house");
                                            startActivityForResult(intent, FOLLOW_REFUSH_LIST);
                                        } else {
                                            if (!"1".equals(mStatus)) {
                                                goToOwnerDetail(true);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object tag) {
                                    }
                                }, false, true, null);
                        break;
                }
            }
        }, false);
    }


    /**
     * Opens the owner screen and remembers that it was opened. The screen's "state" result, under
     * OWNER_REFUSH, decides whether leaving must prompt for a follow-up.
     */
    private void goToOwnerDetail(boolean isRecord) {
        idReadOener = true;
        startActivityForResult(new Intent(mContext, OwnerInfoListActivity.class).putExtra("data", mBean).putExtra("isRecord", isRecord), OWNER_REFUSH);
    }

    private boolean followbackTag = true;

    /**
     * When followbackTag is set, leaving asks to force-quit or write a follow-up first. The
     * follow-up path returns under FOLLOW_REFUSH and reloads. Either exit path sets RESULT_OK only
     * when the launcher asked for it with is_refush.
     */
    private void doBackDetail() {
        if (followbackTag) {
            String[] btnarr_f = new String[]{"强制退出", "写跟进"};
            DialogMaker.showSimpleAlertDialog(mContext,
                    "您还未对此次查看业主资料进行跟进", "", btnarr_f,
                    new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                            if (btnIndex == 0) {
                                if (is_refush) {
                                    setResult(RESULT_OK);
                                }
                                finish();
                            } else {
                                Intent intent = new Intent(mContext, HouseFollowWriteActivity.class);
                                intent.putExtra("house_id", houseId);
                                startActivityForResult(intent, FOLLOW_REFUSH);
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                        }
                    }, false, true, null);
        } else {
            Log.e("如果是新增", "--->" + is_refush);
            if (is_refush) {
                setResult(RESULT_OK);
            }
            finish();
        }

    }


    /**
     * super is not called, so every exit from the back key goes through doBackDetail and its
     * follow-up prompt.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(qrFileStr)) {
            File file = new File(qrFileStr);
            if (file.exists()) {
                file.delete();
            }
        }
        doBackDetail();
    }

    /**
     * Loads the detail for houseId and redraws it. With no id the activity finishes without a
     * request. An empty body, "[]" or a parse failure shows a "listing does not exist" dialog that
     * closes the screen. A network error only dismisses the loading dialog.
     */
    private void getData(final boolean tag) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(houseId)) {
            finish();
        } else {
            params.put("id", houseId);
            doGetReqest("HouseBroker/detail", params,  false, new UnpagedReqStringCallback() {
                @Override
                public void onSuccess(Context context, int code, String result) {
                    if (TextUtils.isEmpty(result) || "[]".equals(result)) {
                        dismissDialog();
                        errDialog = AndroidUtils.showToastDialog(context,
                                "当前房源不存在", "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        errDialog.dismiss();
                                        finish();
                                    }
                                });
                        if (!errDialog.isShowing())
                            errDialog.show();

                    } else {
                        try {
                            mBean = new Gson().fromJson(result, new TypeToken<HouseDetailBean>() {
                            }.getType());

                            // Forcing share_status to "-99" makes setDetailView hide the bottom
                            // action button and the owner editing controls.
                            if (is_sham) {
                                mBean.setShare_status("-99");
                            }
                            setDetailView(tag);
                        } catch (Exception e) {
                            dismissDialog();
                            errDialog = AndroidUtils.showToastDialog(context,
                                    "当前房源不存在", "确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            errDialog.dismiss();
                                            finish();
                                        }
                                    });
                            if (!errDialog.isShowing())
                                errDialog.show();
                        }

                    }
                }

                @Override
                public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                    dismissDialog();
                }

            });
        }

    }


    /**
     * Same load as getData, but after redrawing it toasts cont, which carries the server message
     * from the media upload.
     */
    private void getDataCont(final boolean tag, final String cont) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(houseId)) {
            finish();
        } else {
            params.put("id", houseId);
            doGetReqest("HouseBroker/detail", params, false, new UnpagedReqStringCallback() {
                @Override
                public void onSuccess(Context context, int code, String result) {
                    if (TextUtils.isEmpty(result) || "[]".equals(result)) {
                        dismissDialog();
                        errDialog = AndroidUtils.showToastDialog(context,
                                "当前房源不存在", "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        errDialog.dismiss();
                                        finish();
                                    }
                                });
                        if (!errDialog.isShowing())
                            errDialog.show();

                    } else {
                        try {
                            mBean = new Gson().fromJson(result, new TypeToken<HouseDetailBean>() {
                            }.getType());
                            if (is_sham) {
                                mBean.setShare_status("-99");
                            }
                            setDetailView(tag);
                            CommonUtils.showToast(mContext, cont, Toast.LENGTH_SHORT);

                        } catch (Exception e) {
                            dismissDialog();
                            errDialog = AndroidUtils.showToastDialog(context,
                                    "当前房源不存在", "确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            errDialog.dismiss();
                                            finish();
                                        }
                                    });
                            if (!errDialog.isShowing())
                                errDialog.show();
                        }
                    }
                }

                @Override
                public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                    dismissDialog();
                }
            });
        }

    }

    /**
     * Trade type parsed from the bean on every render. 1 selects the sale layout in setPriceView
     * and setContView, and any other value the rental layout.
     */
    private int trade_type;


    /**
     * Redraws every section from mBean. The body is wrapped in a try, so an exception leaves the
     * sections drawn so far and still reaches the dialog handling at the end. tag false scrolls to
     * the top and dismisses via mHandler, and tag true dismisses at once.
     */
    private void setDetailView(boolean tag) {
        try {

            house_cate_type = mBean.getHouse_cate_type();
            trade_type = Integer.parseInt(mBean.getTrade_type());

            if (!TextUtils.isEmpty(mBean.getHouse_codes())) {
                llCode.setVisibility(View.VISIBLE);
                tvCode.setText(AndroidUtils.getText(mBean.getHouse_codes()));
            } else {
                llCode.setVisibility(View.GONE);
            }
            // Measures the title at 20 sp and the district text at 14 sp with throwaway TextViews.
            // If together they exceed the screen width minus 40 dp, the address moves to its own
            // row under the title. For example, 1080 px minus 120 px at density 3 leaves 960 px.
            String titleStr = AndroidUtils.getText(mBean.getHouses_title());
            TextView textView = new TextView(this);
            textView.setText(titleStr);
            textView.setTextSize(20);
            Paint paint = textView.getPaint();
            float titleWidth = paint.measureText(titleStr);

            String addrStr = getMyAddr();
            TextView textView_addr = new TextView(this);
            textView_addr.setText(addrStr);
            textView_addr.setTextSize(14);
            Paint paint_addr = textView_addr.getPaint();
            float addrWidth = paint_addr.measureText(addrStr);
            if (titleWidth + addrWidth > AppApplication.getInstance().screenW - DisplayUtil.dip2px(mContext, 40)) {
                tvHouseAddr.setVisibility(View.GONE);
                tvHouseAddrElse.setVisibility(View.VISIBLE);
                relaHouseAddrElse.setVisibility(View.VISIBLE);
                tvHouseTitle.setText(titleStr);
                tvHouseAddrElse.setText(addrStr);
            } else {
                tvHouseAddr.setVisibility(View.VISIBLE);
                tvHouseAddrElse.setVisibility(View.GONE);
                relaHouseAddrElse.setVisibility(View.GONE);
                tvHouseTitle.setText(titleStr);
                tvHouseAddr.setText(addrStr);
            }
            if (!TextUtils.isEmpty(mBean.getHouse_private_type_text())) {
                tvStatusOne.setVisibility(View.VISIBLE);
                tvStatusOne.setText(mBean.getHouse_private_type_text());
            } else {
                tvStatusOne.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mBean.getNew_house_type_text())) {
                tvStatusTwo.setVisibility(View.VISIBLE);
                tvStatusTwo.setText(mBean.getNew_house_type_text());
                // Colour of the second tag by new_house_type: 61 orange, 62 blue, 63 and 66 red,
                // 64 and 65 green. Other values keep the colours from the previous render.
                if ("61".equals(mBean.getNew_house_type())) {
                    tvStatusTwo.setTextColor(getResources().getColor(R.color.house_orange));
                    tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_orange);
                } else if ("62".equals(mBean.getNew_house_type())) {
                    tvStatusTwo.setTextColor(getResources().getColor(R.color.house_blue));
                    tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_blue);
                } else if ("63".equals(mBean.getNew_house_type()) || "66".equals(mBean.getNew_house_type())) {
                    tvStatusTwo.setTextColor(getResources().getColor(R.color.house_red));
                    tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_red);
                } else if ("64".equals(mBean.getNew_house_type()) || "65".equals(mBean.getNew_house_type())) {
                    tvStatusTwo.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_green);
                }
            } else {
                tvStatusTwo.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mBean.getCreate_time_type_text())) {
                tvStatusThree.setVisibility(View.VISIBLE);
                tvStatusThree.setText(mBean.getCreate_time_type_text());
                // create_time_type "1" is drawn yellow and "2" gray. Any other value hides the tag
                // even when its text is present.
                if ("1".equals(mBean.getCreate_time_type())) {
                    tvStatusThree.setTextColor(getResources().getColor(R.color.house_yellow));
                    tvStatusThree.setBackgroundResource(R.drawable.shape_house_status_yellow);
                } else if ("2".equals(mBean.getCreate_time_type())) {
                    tvStatusThree.setTextColor(getResources().getColor(R.color.house_gray));
                    tvStatusThree.setBackgroundResource(R.drawable.shape_house_status_gray);
                } else {
                    tvStatusThree.setVisibility(View.GONE);
                }
            } else {
                tvStatusThree.setVisibility(View.GONE);
            }
            // refresh_status "1" draws the refresh button gray. Otherwise it is blue and the bar
            // is hidden unless the category is "35". The agent_status block further down can
            // override this visibility.
            if ("1".equals(mBean.getRefresh_status())) {
                tvRefush.setBackgroundResource(R.drawable.shape_gray_20px);
                relaViewRefush.setVisibility(View.VISIBLE);
            } else {
                tvRefush.setBackgroundResource(R.drawable.shape_blue_20px);
                if (!house_cate_type.equals("35")) {
                    relaViewRefush.setVisibility(View.GONE);
                }
            }

            if (mBean.getOwners() != null && mBean.getOwners().size() > 0) {
                llOwners.setVisibility(View.VISIBLE);
            } else {
                llOwners.setVisibility(View.GONE);
            }


            // villCount counts the filled parts of the building line: house_no, building title and
            // unit. The whole top block hides when none is filled. The building and unit are
            // joined with "•", for example "5栋" and "2单元" give "5栋•2单元".
            int villCount = 0;
            String bansStr = "";
            if (!TextUtils.isEmpty(mBean.getHouse_no())) {
                villCount++;
                tvHouseNo.setVisibility(View.VISIBLE);
                tvHouseNo.setText(AndroidUtils.getText(mBean.getHouse_no()));
            } else {
                tvHouseNo.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mBean.getHouses_floors_title_text())) {
                villCount++;
                bansStr = AndroidUtils.getText(mBean.getHouses_floors_title_text());
            }

            if (!TextUtils.isEmpty(mBean.getUnits_name_text())) {
                villCount++;
                if (!TextUtils.isEmpty(bansStr)) {
                    bansStr = bansStr + "•" + AndroidUtils.getText(mBean.getUnits_name_text());
                } else {
                    bansStr = AndroidUtils.getText(mBean.getUnits_name_text());
                }
            }

            if (!TextUtils.isEmpty(bansStr)) {
                tvHouseBans.setVisibility(View.VISIBLE);
                tvHouseBans.setText(bansStr);
            } else {
                tvHouseBans.setVisibility(View.GONE);
            }

            if (villCount > 0) {
                llHouseTopcont.setVisibility(View.VISIBLE);
            } else {
                llHouseTopcont.setVisibility(View.GONE);
            }

            // isv_v records whether the facilities row is visible, so the special row below can
            // use the divider (lSpecial) when a row sits above it and the spacer (vSpecial) when
            // it does not.
            boolean isv_v = false;
            String matStr = AndroidUtils.getText(mBean.getHouse_mating_text());
            llMating.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(matStr)) {
                llMating.setVisibility(View.VISIBLE);
                tvMating.setText(matStr);
                isv_v = true;
            }
            llSpecial.setVisibility(View.GONE);
            // The special row holds house features only for category "35" sale listings, and the
            // suitable trades for category "37". llShopAddress is only switched in the "37"
            // branch.
            if ("35".equals(house_cate_type) && 1 == trade_type) {
                String home_state = AndroidUtils.getText(mBean.getHome_state_text());
                if (!TextUtils.isEmpty(home_state)) {
                    llSpecial.setVisibility(View.VISIBLE);
                    vSpecial.setVisibility(View.GONE);
                    lSpecial.setVisibility(View.VISIBLE);
                    tvSpecialHint.setText("房屋特色");
                    tvSpecial.setText(home_state);
                    if (!isv_v) {
                        lSpecial.setVisibility(View.GONE);
                        vSpecial.setVisibility(View.VISIBLE);
                    }
                }
            } else if ("37".equals(house_cate_type)) {
                String limtStr = AndroidUtils.getText(mBean.getTrade_text());
                if (!TextUtils.isEmpty(limtStr)) {
                    llSpecial.setVisibility(View.VISIBLE);
                    vSpecial.setVisibility(View.GONE);
                    lSpecial.setVisibility(View.VISIBLE);
                    tvSpecialHint.setText("适用行业");
                    tvSpecial.setText(limtStr);
                    if (!isv_v) {
                        lSpecial.setVisibility(View.GONE);
                        vSpecial.setVisibility(View.VISIBLE);
                    }
                }
                String addressStr = AndroidUtils.getText(mBean.getAddress());
                if (!TextUtils.isEmpty(addressStr)) {
                    llShopAddress.setVisibility(View.VISIBLE);
                    tvShopAddress.setText(addressStr);
                } else {
                    llShopAddress.setVisibility(View.GONE);
                }

            }

            // With keys, the list is shown and the add button appears only for share_status "0" or
            // "6". Without keys, the whole key section is hidden unless share_status is "0" or
            // "6", where the add placeholder stays.
            String share_status = mBean.getShare_status();
            llKeycont.setVisibility(View.VISIBLE);
            if (mBean.getKeyaddress() != null && mBean.getKeyaddress().size() > 0) {
                llKeyaddressNo.setVisibility(View.GONE);
                llKeyaddressYes.setVisibility(View.VISIBLE);
                tvKeyaddressAdd.setVisibility(View.VISIBLE);
                keyAdapter = new ItemkayAddrListAdapter(mContext, mBean.getKeyaddress(), mBean.getShare_status());
                listviewKeyaddr.setAdapter(keyAdapter);
                keyAdapter.setKayLisener(this);
                if ("0".equals(share_status) || "6".equals(share_status)) {
                    tvKeyaddressAdd.setVisibility(View.VISIBLE);
                } else {
                    tvKeyaddressAdd.setVisibility(View.GONE);
                }
            } else {
                llKeyaddressNo.setVisibility(View.VISIBLE);
                llKeyaddressYes.setVisibility(View.GONE);
                tvKeyaddressAdd.setVisibility(View.GONE);
                if ("0".equals(share_status) || "6".equals(share_status)) {
                    llKeyaddressNo.setVisibility(View.VISIBLE);

                } else {
                    llKeycont.setVisibility(View.GONE);
                }
            }


            // The verification QR and the entrust documents are shown only for share_status "0" or
            // "6". Inside, each shows its thumbnail or the add placeholder depending on whether
            // the bean has it.
            if ("0".equals(share_status) || "6".equals(share_status)) {
                llCheckqr.setVisibility(View.VISIBLE);
                llOwnersWts.setVisibility(View.VISIBLE);
                if (mBean.getCode_pics() != null) {
                    llCheckqrYes.setVisibility(View.VISIBLE);
                    llCheckqrNo.setVisibility(View.GONE);
                    tvChangeQr.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mBean.getCode_pics().getThumb_link())
                            .fallback(R.drawable.default_bg_house).error(R.drawable.default_bg_house)
                            .into(ivCheckqr);
                } else {
                    llCheckqrYes.setVisibility(View.GONE);
                    tvChangeQr.setVisibility(View.GONE);
                    llCheckqrNo.setVisibility(View.VISIBLE);
                }
                if (mBean.getEntrust_pics() != null && mBean.getEntrust_pics().size() > 0) {
                    llOwnersWtsYes.setVisibility(View.VISIBLE);
                    tvChangeWts.setVisibility(View.VISIBLE);
                    llOwnerWtsNo.setVisibility(View.GONE);
                    tvOwnersWtshint.setText("业主委托书(共" + mBean.getEntrust_pics().size() + "个)");
                    Glide.with(mContext).load(mBean.getEntrust_pics().get(0).getThumb_link())
                            .fallback(R.drawable.default_bg_house).error(R.drawable.default_bg_house)
                            .into(ivOwnerwts);
                } else {
                    llOwnersWtsYes.setVisibility(View.GONE);
                    tvChangeWts.setVisibility(View.GONE);
                    llOwnerWtsNo.setVisibility(View.VISIBLE);
                }
            } else {
                llCheckqr.setVisibility(View.GONE);
                llOwnersWts.setVisibility(View.GONE);


            }

            // Point, introduction, description and remark sections each appear only when their
            // text is non-empty.
            if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getPoint()))) {
                llPoint.setVisibility(View.VISIBLE);
                tvPoint.setText(AndroidUtils.getText(mBean.getPoint()));
            } else {
                llPoint.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getIntroduction()))) {
                llIntroduce.setVisibility(View.VISIBLE);
                tvIntroduce.setText(AndroidUtils.getText(mBean.getIntroduction()));
            } else {
                llIntroduce.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getDescription()))) {
                llDecrate.setVisibility(View.VISIBLE);
                tvDecrate.setText(AndroidUtils.getText(mBean.getDescription()));
            } else {
                llDecrate.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getContent()))) {
                llRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(AndroidUtils.getText(mBean.getContent()));
            } else {
                llRemark.setVisibility(View.GONE);
            }
            // Both helpers read house_cate_type and trade_type, set at the top of this method, so
            // they must run after those lines.
            setContView();
            setPriceView();
            tvPicNum.setVisibility(View.VISIBLE);
            // Media with type "1" become image MediaBeans. Anything else becomes a video whose url
            // is both its image and play path. The list goes into the tag of the upload button so
            // the upload screen opens with the current media.
            if (mBean.getPics() != null) {
                getAlbumsBeans(mBean.getPics());
                if (mBean.getPics().size() == 0) {
                    tvPicNum.setVisibility(View.GONE);
                }
                ArrayList<HouseDetailHeadBean> pics = (ArrayList<HouseDetailHeadBean>) mBean.getPics();
                if (pics != null && pics.size() > 0) {
                    ArrayList<MediaBean> datas = new ArrayList<>();
                    for (int i = 0; i < pics.size(); i++) {
                        HouseDetailHeadBean itemBean = pics.get(i);
                        if ("1".equals(itemBean.getType())) {
                            MediaBean imgBean = new MediaBean();
                            String path = itemBean.getThumb_link();
                            imgBean.setImgPath(path);
                            imgBean.setToken(itemBean.getThumb());
                            imgBean.setDescribe(itemBean.getTitle());
                            imgBean.setType(1);
                            datas.add(imgBean);
                        } else {
                            MediaBean videoBean = new MediaBean();
                            videoBean.setImgPath(itemBean.getUrl());
                            videoBean.setPlayPath(itemBean.getUrl());
                            videoBean.setToken(itemBean.getThumb());
                            videoBean.setDescribe(itemBean.getTitle());
                            videoBean.setType(2);
                            datas.add(videoBean);
                        }
                    }
                    tvTitleUp.setTag(datas);
                } else {
                    tvTitleUp.setTag(null);
                }
            } else {
                tvPicNum.setVisibility(View.GONE);
            }

            // has_owner_follow "1" arms the follow-up prompt on exit. OWNER_REFUSH and
            // FOLLOW1_REFUSH results can change it later.
            if ("1".equals(mBean.getHas_owner_follow())) {
                followbackTag = true;
            } else {
                followbackTag = false;
            }

            // agent_status "1" keeps the refresh bar visible and any other value hides it. Right
            // after a put-up the bar jumps 32 dp down in 1 ms and slides back over 500 ms. For
            // example, 32 dp at density 3 is 96 px, so the bar goes from s to s+96 and back to s.
            if ("1".equals(mBean.getAgent_status())) {
                if (isUpState) {
                    relaViewRefush.setVisibility(View.GONE);
                    float s = relaViewRefush.getTranslationY();
                    int hight = DisplayUtil.dip2px(mContext, 32);

                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(relaViewRefush, "translationY", s, hight + s);
                    objectAnimator.setDuration(1).start();

                    tvRefush.setBackgroundResource(R.drawable.shape_blue_20px);
                    tvRefush.setVisibility(View.VISIBLE);
                    relaViewRefush.setVisibility(View.VISIBLE);
                    ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(relaViewRefush, "translationY",
                            hight + s
                            , s);
                    objectAnimator1.setDuration(500).start();

                    isUpState = false;
                } else {
                    relaViewRefush.setVisibility(View.VISIBLE);
                }
            } else {
                tvRefush.setVisibility(View.GONE);
                relaViewRefush.setVisibility(View.GONE);
            }


            // The title actions are hidden first and then shown only for share_status "0" or "6",
            // so a redraw after a status change does not leave stale buttons.
            tvTitleChange.setVisibility(View.GONE);
            tvTitleUp.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
            ivSeal.setVisibility(View.GONE);

            tvTitleName.setVisibility(View.VISIBLE);

            if ("0".equals(share_status) || "6".equals(share_status)) {
                tvTitleChange.setVisibility(View.VISIBLE);
                tvTitleUp.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.VISIBLE);
            }

            if (mBean.getAdd_user() != null && mBean.getAdd_user().size() > 0) {
                llHouseAdder.setVisibility(View.VISIBLE);
                HouseBrokerAdapter addAdapter = new HouseBrokerAdapter(mContext, mBean.getAdd_user(), true, share_status);
                listviewAdder.setAdapter(addAdapter);
            } else {
                llHouseAdder.setVisibility(View.GONE);
            }
            // isAll is true only for share_status "0". Only then do the agent sections offer
            // change buttons and "add" placeholders, and for other statuses an empty section is
            // hidden.
            boolean isAll = false;
            if ("0".equals(share_status)) {
                isAll = true;
            }
            llHouseOwners.setVisibility(View.VISIBLE);
            tvChangeOwners.setVisibility(View.GONE);
            if (mBean.getAgent() != null && mBean.getAgent().size() > 0) {
                llOwnersNo.setVisibility(View.GONE);
                listviewOwners.setVisibility(View.VISIBLE);
                HouseBrokerAdapter personAdapter = new HouseBrokerAdapter(mContext, mBean.getAgent(), false, share_status);
                listviewOwners.setAdapter(personAdapter);
                personAdapter.setToMyHouseLisener(this);
                if (isAll) {
                    tvChangeOwners.setVisibility(View.VISIBLE);
                }
            } else {
                listviewOwners.setVisibility(View.GONE);
                if (isAll) {
                    llOwnersNo.setVisibility(View.VISIBLE);
                } else {
                    llHouseOwners.setVisibility(View.GONE);
                }
            }

            llPicUser.setVisibility(View.VISIBLE);
            tvChangePicer.setVisibility(View.GONE);
            if (mBean.getPic_user() != null && mBean.getPic_user().size() > 0) {
                llPicerNo.setVisibility(View.GONE);
                listviewPicer.setVisibility(View.VISIBLE);
                HouseBrokerAdapter userAdapter = new HouseBrokerAdapter(mContext, mBean.getPic_user(), true, share_status);
                listviewPicer.setAdapter(userAdapter);
                if (isAll) {
                    tvChangePicer.setVisibility(View.VISIBLE);
                }
            } else {
                listviewPicer.setVisibility(View.GONE);
                if (isAll) {
                    llPicerNo.setVisibility(View.VISIBLE);
                } else {
                    llPicUser.setVisibility(View.GONE);
                }

            }
            llKeyer.setVisibility(View.VISIBLE);
            tvChangeKeyer.setVisibility(View.GONE);
            if (mBean.getKey_user() != null && mBean.getKey_user().size() > 0) {
                llKeyerNo.setVisibility(View.GONE);
                listviewKeyer.setVisibility(View.VISIBLE);
                HouseBrokerAdapter userAdapter = new HouseBrokerAdapter(mContext, mBean.getKey_user(), true, share_status);
                listviewKeyer.setAdapter(userAdapter);
                if (isAll) {
                    tvChangeKeyer.setVisibility(View.VISIBLE);
                }
            } else {
                listviewKeyer.setVisibility(View.GONE);
                if (isAll) {
                    llKeyerNo.setVisibility(View.VISIBLE);
                } else {
                    llKeyer.setVisibility(View.GONE);
                }

            }
            llGooder.setVisibility(View.VISIBLE);
            tvChangeGooder.setVisibility(View.GONE);
            if (mBean.getExcellent_user() != null && mBean.getExcellent_user().size() > 0) {
                llGooderNo.setVisibility(View.GONE);
                listviewGooder.setVisibility(View.VISIBLE);
                HouseBrokerAdapter userAdapter = new HouseBrokerAdapter(mContext, mBean.getExcellent_user(), true, share_status);
                listviewGooder.setAdapter(userAdapter);
                if (isAll) {
                    tvChangeGooder.setVisibility(View.VISIBLE);
                }
            } else {
                listviewGooder.setVisibility(View.GONE);
                if (isAll) {
                    llGooderNo.setVisibility(View.VISIBLE);
                } else {
                    llGooder.setVisibility(View.GONE);
                }
            }
            // Picks the bottom button and, for the "more actions" states, rebuilds popLists. "-1"
            // and "3" get restore, recycle and delete. "0" and "6" get toggles that carry their
            // current status, viewing records, seal and delete. "6" adds convert to public, and
            // "0" adds mark invalid and recycle.
            if ("0".equals(share_status) || "6".equals(share_status) || "-1".equals(share_status) || "3".equals(share_status)) {
                tvToUsed.setVisibility(View.VISIBLE);
                vBottom.setVisibility(View.VISIBLE);
                tvToUsed.setText("更多操作");
                tvToUsed.setBackgroundResource(R.drawable
                        .shape_yellow_circle_px8);
                if (popLists != null) {
                    popLists.clear();
                } else {
                    popLists = new ArrayList<>();
                }
                if ("-1".equals(share_status) || "3".equals(share_status)) {
                    popLists.add(new PopEditItenBean("转有效", R.mipmap.ic_house_details_btn_defualt_11, ""));
                    popLists.add(new PopEditItenBean("回收", R.mipmap.ic_house_details_btn_defualt_8, ""));
                    popLists.add(new PopEditItenBean("删除", R.mipmap.ic_house_details_btn_defualt_9, ""));

                } else {
                    String quality_status = mBean.getQuality_status();

                    if ("1".equals(quality_status)) {
                        popLists.add(new PopEditItenBean("取消优质", R.mipmap.ic_house_details_btn_selected_1, quality_status));
                    } else {
                        popLists.add(new PopEditItenBean("设优质", R.mipmap.ic_house_details_btn_defualt_1, quality_status));
                    }

                    String collection_status = mBean.getCollection_status();

                    if ("1".equals(collection_status)) {
                        popLists.add(new PopEditItenBean("取消收藏", R.mipmap.ic_house_details_btn_selected_2, collection_status));
                    } else {
                        popLists.add(new PopEditItenBean("收藏", R.mipmap.ic_house_details_btn_defualt_2, collection_status));
                    }

                    String agent_statusStr = mBean.getAgent_status();
                    if ("1".equals(agent_statusStr)) {
                        popLists.add(new PopEditItenBean("下架", R.mipmap.ic_house_details_btn_selected_3, agent_statusStr));
                    } else {
                        popLists.add(new PopEditItenBean("上架", R.mipmap.ic_house_details_btn_defualt_3, agent_statusStr));
                    }
                    if ("6".equals(share_status)) {
                        popLists.add(new PopEditItenBean("转为公盘", R.mipmap.ic_house_details_btn_defualt_10, ""));
                    }

                    popLists.add(new PopEditItenBean("录带看", R.mipmap.ic_house_details_btn_defualt_4, ""));
                    popLists.add(new PopEditItenBean("录勘房", R.mipmap.ic_house_details_btn_defualt_5, ""));
                    popLists.add(new PopEditItenBean("封盘", R.mipmap.ic_house_details_btn_defualt_6, ""));
                    if ("0".equals(share_status)) {
                        popLists.add(new PopEditItenBean("拉失效", R.mipmap.ic_house_details_btn_defualt_7, ""));
                        popLists.add(new PopEditItenBean("回收", R.mipmap.ic_house_details_btn_defualt_8, ""));
                    }
                    popLists.add(new PopEditItenBean("删除", R.mipmap.ic_house_details_btn_defualt_9, ""));
                }

            } else if ("-99".equals(share_status)) {
                tvToUsed.setVisibility(View.GONE);
                vBottom.setVisibility(View.GONE);

            } else if ("2".equals(share_status)) {
                tvToUsed.setVisibility(View.VISIBLE);
                vBottom.setVisibility(View.VISIBLE);
                ivSeal.setVisibility(View.VISIBLE);
                tvToUsed.setText("解封房源");
                tvToUsed.setBackgroundResource(R.drawable
                        .shape_yellow_circle_px8);
            } else if ("5".equals(share_status)) {
                tvToUsed.setVisibility(View.VISIBLE);
                vBottom.setVisibility(View.VISIBLE);
                tvToUsed.setText("删除房源");
                tvToUsed.setBackgroundResource(R.drawable
                        .shape_red_circle_px8);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every render ends here, even after an exception in the try, so the loading dialog is
        // always released.
        if (!tag) {
            mHandler.sendEmptyMessage(0);
        } else {
            dismissDialog();
        }

    }

    /**
     * District plus business circle joined by "•" when the circle is present, otherwise the
     * district alone.
     */
    private String getMyAddr() {
        String addrStr = "";
        if (!TextUtils.isEmpty(mBean.getBusiness_circle_text())) {
            addrStr = AndroidUtils.getText(mBean.getDist_text() + "•" + mBean.getBusiness_circle_text());
        } else {
            addrStr = AndroidUtils.getText(mBean.getDist_text());
        }
        return addrStr;
    }

    /**
     * Fills the layout, area and price rows. The first row's label depends on the category: "36"
     * shows the office grade, "37" shows the street frontage, and others show the room layout.
     */
    private void setPriceView() {

        if ("36".equals(house_cate_type)) {
            if (!TextUtils.isEmpty(mBean.getFloors_house_type_text())) {
                llStyle.setVisibility(View.VISIBLE);
                tvStyleHint.setText("写字楼等级");
                tvStyle.setText(AndroidUtils.getText(mBean.getFloors_house_type_text()));
            } else {
                llStyle.setVisibility(View.GONE);
            }

        } else if ("37".equals(house_cate_type)) {
            if (!TextUtils.isEmpty(mBean.getFrontage_text())) {
                llStyle.setVisibility(View.VISIBLE);
                tvStyleHint.setText("临街状况");
                tvStyle.setText(AndroidUtils.getText(mBean.getFrontage_text()));
            } else {
                llStyle.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(mBean.getRoom())) {
                llStyle.setVisibility(View.VISIBLE);
                tvStyleHint.setText("户型");
                tvStyle.setText(AndroidUtils.getText(getRoom1() + getRoom2()));
            } else {
                llStyle.setVisibility(View.GONE);
            }
        }

        // A non-empty area other than "0" shows the gross and net area. For example, building_area
        // 89 and area 76 give "89/76平米". Otherwise only the gross area is shown.
        if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getArea()))) {
            llArea.setVisibility(View.VISIBLE);
            if (!"0".equals(AndroidUtils.getText(mBean.getArea()))) {
                tvAreaHint.setText("建面/套内");
                tvArea.setText(AndroidUtils.getText(mBean.getBuilding_area()) + "/" + AndroidUtils.getText(mBean.getArea()) + "平米");
            } else {
                tvAreaHint.setText("建面");
                tvArea.setText(AndroidUtils.getText(mBean.getBuilding_area()) + "平米");
            }
        } else {
            llArea.setVisibility(View.VISIBLE);
            tvAreaHint.setText("建面");
            tvArea.setText(AndroidUtils.getText(mBean.getBuilding_area()) + "平米");

        }


        // Sale (1) shows one price row with the offer price when present, or else the floor price.
        // The label text it sets is the state that the tv_low_price_hint click toggles.
        if (1 == trade_type) {
            llPrice.setVisibility(View.GONE);
            llBackprice.setVisibility(View.GONE);
            llBuytype.setVisibility(View.VISIBLE);
            llRenttype.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(mBean.getOffer_price_text())) {
                tvLowPriceHint.setText("价格");
                tvLowPrice1.setVisibility(View.VISIBLE);
                tvLowPrice.setTextColor(getResources().getColor(R.color.new_gray_333333));
                tvLowPrice.setText(AndroidUtils.getText(mBean.getOffer_price_text()));

                if (!TextUtils.isEmpty(mBean.getBuilding_area_offer_price_text())) {
                    tvLowPrice1.setText(AndroidUtils.getText(mBean.getBuilding_area_offer_price_text()) + "/平米");
                } else {
                    tvLowPrice1.setText("");
                }
            } else {
                tvLowPriceHint.setText("底价");
                tvLowPrice1.setVisibility(View.VISIBLE);
                tvLowPrice1.setText(AndroidUtils.getText(mBean.getBuilding_area_price_text()) + "/平米");
                tvLowPrice.setTextColor(getResources().getColor(R.color.new_gray_333333));
                tvLowPrice.setText(AndroidUtils.getText(mBean.getHouse_total_price_text()));
            }

            if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getPay_type_text()))) {
                tvBuytypeHint.setText("付款方式");
                tvBuytype.setText(AndroidUtils.getText(mBean.getPay_type_text()));
            } else {
                llBuytype.setVisibility(View.GONE);
            }


        } else {
            // Rentals show rent, deposit, pay type and rent type, each hidden when its text is
            // empty. Category "36" adds the office unit price as a second line.
            llPrice.setVisibility(View.VISIBLE);
            llBuytype.setVisibility(View.VISIBLE);
            llBackprice.setVisibility(View.VISIBLE);
            llRenttype.setVisibility(View.VISIBLE);
            tvPrice1.setVisibility(View.VISIBLE);
            llLowPrice.setVisibility(View.GONE);
            if ("36".equals(house_cate_type)) {
                if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getHouse_total_price_text()))) {
                    tvPriceHint.setText("租金");
                    tvPrice1.setText(AndroidUtils.getText(mBean.getOffice_price_text()));
                    tvPrice.setText(AndroidUtils.getText(mBean.getHouse_total_price_text()));
                } else {
                    llPrice.setVisibility(View.GONE);
                }
            } else {
                tvPrice1.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getHouse_total_price_text()))) {
                    tvPriceHint.setText("租金");
                    tvPrice.setText(AndroidUtils.getText(mBean.getHouse_total_price_text()));
                } else {
                    llPrice.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getForegift_price_text()))) {
                tvBackpriceHint.setText("押金");
                tvBackprice.setText(AndroidUtils.getText(mBean.getForegift_price_text()));
            } else {
                llBackprice.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getLease_pay_type_text()))) {
                tvBuytypeHint.setText("付款方式");
                tvBuytype.setText(AndroidUtils.getText(mBean.getLease_pay_type_text()));
            } else {
                llBuytype.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getRent_type_text()))) {
                tvRenttypeHint.setText("租赁方式");
                tvRenttype.setText(AndroidUtils.getText(mBean.getRent_type_text()));
            } else {
                llRenttype.setVisibility(View.GONE);
            }


        }

    }

    /**
     * Builds "N室N厅N卫". Hall and toilet are dropped when empty or "0", so room 3, hall 2 and toilet
     * 0 give "3室2厅".
     */
    private String getRoom1() {
        String roomStr = "";
        if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getRoom()))) {
            roomStr = AndroidUtils.getText(mBean.getRoom()) + "室";
        }

        if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getHall())) && !AndroidUtils.getText(mBean.getHall()).equals("0")) {
            roomStr = roomStr + AndroidUtils.getText(mBean.getHall()) + "厅";
        }

        if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getToilet())) && !AndroidUtils.getText(mBean.getToilet()).equals("0")) {
            roomStr = roomStr + AndroidUtils.getText(mBean.getToilet()) + "卫";
        }


        return roomStr;

    }

    /**
     * Kitchens and balconies, each dropped when empty or "0". setPriceView appends this to
     * getRoom1, giving for example "3室2厅1卫1厨1阳台".
     */
    private String getRoom2() {

        String roomStr = "";

        if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getKitchen())) && !AndroidUtils.getText(mBean.getKitchen()).equals("0")) {
            roomStr = AndroidUtils.getText(mBean.getKitchen()) + "厨";
        }

        if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getVeranda())) && !AndroidUtils.getText(mBean.getVeranda()).equals("0")) {
            roomStr = roomStr + AndroidUtils.getText(mBean.getVeranda()) + "阳台";
        }

        return roomStr;
    }

    /**
     * Rebuilds the fact list for the two-column grid from scratch on each render. Items of type 1
     * are label/value pairs and type 3 is the blank filler.
     */
    private void setContView() {

        llYear.setVisibility(View.GONE);
        contlist = new ArrayList<>();

        if (!TextUtils.isEmpty(mBean.getSource_text()) || !TextUtils.isEmpty(mBean.getSource_type_text())) {
            NewHouseItemBean sourceBean = new NewHouseItemBean("来源", AndroidUtils.getText(mBean.getSource_text()
                    + mBean.getSource_type_text()), 1);
            contlist.add(sourceBean);
        }

        if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getBuildyear()))) {
            NewHouseItemBean yearBean;
            if (!TextUtils.isEmpty(mBean.getAge()) && !"0".equals(mBean.getAge())) {
                yearBean = new NewHouseItemBean("建成年代/房龄(年)", AndroidUtils.getText(mBean.getBuildyear())
                        + "/" + AndroidUtils.getText(mBean.getAge()), 1);
            } else {
                yearBean = new NewHouseItemBean("建成年代(年)", AndroidUtils.getText(mBean.getBuildyear()), 1);
            }
            contlist.add(yearBean);
        }

        if (!TextUtils.isEmpty(mBean.getProperty_right_text())) {
            NewHouseItemBean propertyBean = new NewHouseItemBean("产权类型", AndroidUtils.getText(mBean.getProperty_right_text()), 1);
            contlist.add(propertyBean);
        }
        // For share_status "1", "2" or "4" the server's floor text is shown as is. Otherwise the
        // floor is built from numbers, for example floor 12 of 30 gives "12F/30F", or the total
        // alone as "30F" when only it is known.
        if ("1".equals(mBean.getShare_status()) || "2".equals(mBean.getShare_status()) || "4".equals(mBean.getShare_status())) {
            if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getHouse_floor_text()))) {
                NewHouseItemBean yearBean = new NewHouseItemBean("所在层", AndroidUtils.getText(mBean.getHouse_floor_text()), 1);
                contlist.add(yearBean);
            }
        } else {

            if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getHouse_floor()))) {
                NewHouseItemBean yearBean;
                if (!TextUtils.isEmpty(mBean.getHouse_floor_total())) {
                    yearBean = new NewHouseItemBean("所在层/总楼层", AndroidUtils.getText(mBean.getHouse_floor()) +
                            "F" + "/" + AndroidUtils.getText(mBean.getHouse_floor_total()) + "F", 1);
                } else {
                    yearBean = new NewHouseItemBean("所在层", AndroidUtils.getText(mBean.getHouse_floor()) + "F", 1);
                }
                contlist.add(yearBean);
            } else if (!TextUtils.isEmpty(mBean.getHouse_floor_total())) {
                NewHouseItemBean yearBean = new NewHouseItemBean("总楼层", AndroidUtils.getText(mBean.getHouse_floor_total()) + "F", 1);
                contlist.add(yearBean);
            }
        }

        if (!TextUtils.isEmpty(mBean.getBuilding_structure_text())) {
            NewHouseItemBean structureBean = new NewHouseItemBean("楼层类型", AndroidUtils.getText(mBean.getBuilding_structure_text()), 1);
            contlist.add(structureBean);
        }

        if ("37".equals(house_cate_type)) {
            if (!TextUtils.isEmpty(mBean.getHeight_text())) {
                NewHouseItemBean hightBean = new NewHouseItemBean("层高", AndroidUtils.getText(mBean.getHeight_text()), 1);
                contlist.add(hightBean);
            }
        } else {
            if (!TextUtils.isEmpty(mBean.getTowards_text())) {
                NewHouseItemBean towardsBean = new NewHouseItemBean("朝向", AndroidUtils.getText(mBean.getTowards_text()), 1);
                contlist.add(towardsBean);
            }
        }


        if (!TextUtils.isEmpty(mBean.getDecorate_status_text())) {
            NewHouseItemBean decorateBean = new NewHouseItemBean("装修", AndroidUtils.getText(mBean.getDecorate_status_text()), 1);
            contlist.add(decorateBean);
        }
        // The property kind comes from the category: "36" office, "37" shop, and any other value
        // residential.
        if (!TextUtils.isEmpty(mBean.getHouse_cate_type())) {
            NewHouseItemBean cateBean = new NewHouseItemBean();
            cateBean.setType(1);
            cateBean.setTitle("物业类型");
            String cateStr;
            if ("36".equals(house_cate_type)) {
                cateStr = "写字楼";
            } else if ("37".equals(house_cate_type)) {
                cateStr = "商铺";
            } else {
                cateStr = "住宅";
            }
            cateBean.setCont(cateStr);
            contlist.add(cateBean);
        }

        if (!TextUtils.isEmpty(mBean.getNow_status_text())) {
            NewHouseItemBean nowBean = new NewHouseItemBean("现状", AndroidUtils.getText(mBean.getNow_status_text()), 1);
            contlist.add(nowBean);
        }

        // Certificate, acquisition method, mortgage and tax rows apply only to sale listings.
        if (1 == trade_type) {
            if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getPapers_text()))) {
                NewHouseItemBean itemBean = new NewHouseItemBean("证件", AndroidUtils.getText(mBean.getPapers_text()), 1);
                contlist.add(itemBean);
            }
            if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getGet_way_text()))) {
                NewHouseItemBean getWayBean = new NewHouseItemBean("取得方式", AndroidUtils.getText(mBean.getGet_way_text()), 1);
                contlist.add(getWayBean);
            }
            if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getIs_mortgage_text()))) {
                NewHouseItemBean motrageBean = new NewHouseItemBean("有无贷款", AndroidUtils.getText(mBean.getIs_mortgage_text()), 1);
                contlist.add(motrageBean);
            }
            if (!TextUtils.isEmpty(AndroidUtils.getText(mBean.getTax_type_text()))) {
                NewHouseItemBean taxTypeBean = new NewHouseItemBean("承担税费", AndroidUtils.getText(mBean.getTax_type_text()), 1);
                contlist.add(taxTypeBean);
            }
        }

        if (contlist.size() > 0) {

            // pad to an even count so the two-column grid stays aligned
            if (contlist.size() % 2 == 1) {

                NewHouseItemBean testBean = new NewHouseItemBean("", "", 3);
                contlist.add(testBean);
            }

            llYear.setVisibility(View.VISIBLE);
            contgridAdapter = new HouseNewDetailItemAdapter(mContext, contlist);
            gvYear.setAdapter(contgridAdapter);
        }
    }

    private ArrayList<NewHouseItemBean> contlist;
    private HouseNewDetailItemAdapter contgridAdapter;
    private ItemkayAddrListAdapter keyAdapter;

    /**
     * Only RESULT_OK results are handled. Most cases reload, and those that changed server data
     * also set RESULT_OK so the launcher refreshes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 15:
                    if (data != null && data.hasExtra("media")) {
                        @SuppressWarnings("unchecked")
                        ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                        upload(datas);
                    }
                    break;
                case REFUSH_CHANGE:
                case REFUSH_TONOMAL:
                    // The edit forms may return a different listing id, which replaces houseId
                    // before reloading.
                    if (data != null && data.hasExtra("id")) {
                        String id = data.getStringExtra("id");
                        if (!TextUtils.isEmpty(id)) {
                            houseId = id;
                        }
                    }
                    setResult(RESULT_OK);
                    showWaitDialog("", false, null);
                    getData(false);
                    break;
                case REFUSH_TOFILED:
                    // back "1" means the listing left this view, so the screen closes. Without
                    // that extra it reloads.
                    if (data != null && data.hasExtra("back")) {
                        String back = data.getStringExtra("back");
                        if ("1".equals(back)) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    } else {
                        setResult(RESULT_OK);
                        showWaitDialog("", false, null);
                        getData(false);
                    }
                    break;
                case BACK_KEYADDR:
                    if (data != null && data.hasExtra("data")) {
                        // The key form returns the whole updated bean, so the screen redraws
                        // without a request.
                        mBean = data.getParcelableExtra("data");
                        setResult(RESULT_OK);
                        setDetailView(true);
                    }

                    break;
                case REQUEST_HOUSE_PERSON:
                    showWaitDialog("", false, null);
                    getData(true);
                    break;
                case REQUEST_QREFUSH:
                    setResult(RESULT_OK);
                    showWaitDialog("", false, null);
                    getData(true);
                    break;
                case FOLLOW_REFUSH_LIST:
                    showWaitDialog("", false, null);
                    getData(false);
                    break;
                case FOLLOW_REFUSH:
                    setResult(RESULT_OK);
                    showWaitDialog("", false, null);
                    getData(false);
                    break;
                // follow_statues means a follow-up was written, which removes the exit prompt.
                // refush asks for a reload.
                case FOLLOW1_REFUSH:
                    if (data != null) {
                        if (data.hasExtra("follow_statues")) {
                            if (followbackTag) {
                                followbackTag = false;
                            }
                            setResult(RESULT_OK);
                        } else if (data.hasExtra("refush")) {
                            setResult(RESULT_OK);
                            showWaitDialog("", false, null);
                            getData(false);
                        }
                    }
                    break;
                case OWNER_REFUSH:
                    // The owner screen reports whether a follow-up is still owed: "1" arms the
                    // exit prompt and anything else clears it.
                    if (data != null && data.hasExtra("state")) {
                        if ("1".equals(data.getStringExtra("state"))) {
                            followbackTag = true;
                        } else {
                            followbackTag = false;
                        }

                    }
                    break;
            }
        }
    }


    /**
     * Runs the upload on a one-off background thread. shutdown lets the submitted task finish and
     * then lets the thread end.
     */
    private void upload(ArrayList<MediaBean> picBean) {
        showWaitDialog(getResources().getString(R.string.submiting_msg), false, null);
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.submit(new UploadPictureRunnable(picBean));
        singleThreadExecutor.shutdown();
    }

    @Override
    public void run() {
    }

    /**
     * Server references of the images and videos to save, filled by UploadPictureRunnable and sent
     * by handler as JSON arrays.
     */
    private ArrayList<UpBackBean> album_img;
    private ArrayList<UpBackBean> c_video;
    /**
     * Kept so each render can remove the previous page listener before adding one bound to the new
     * media count.
     */
    private ViewPager.OnPageChangeListener albumPageListener;

    /**
     * Turns each MediaBean into an UpBackBean of hash and title. Items already on the server keep
     * their token, and new local files are uploaded, with the returned hash appended from the
     * upload callback. It then sends INT_UP to the main-thread handler.
     */
    private class UploadPictureRunnable implements Runnable {
        private ArrayList<MediaBean> picData = null;

        private UploadPictureRunnable(ArrayList<MediaBean> picBean) {
            this.picData = picBean;
        }

        @Override
        public void run() {
            album_img = new ArrayList<>();
            c_video = new ArrayList<>();
            if (picData != null && picData.size() > 0) {

                for (int i = 0; i < picData.size(); i++) {
                    if (picData.get(i).getType() == 1) {
                        // An empty path or one containing "http" marks an item already on the
                        // server, so its stored token is reused and nothing is uploaded.
                        if (TextUtils.isEmpty(picData.get(i).getImgPath()) || picData.get(i).getImgPath().contains("http")) {
                            UpBackBean backBean = new UpBackBean();
                            backBean.setHash(picData.get(i).getToken());
                            backBean.setTitle(picData.get(i).getDescribe());
                            album_img.add(backBean);
                        } else {
                            uploadPictureWithDialog("/files/image/upload", "1",
                                    picData.get(i).getDescribe(),
                                    new File(picData.get(i).getImgPath()), new UnpagedReqCallback() {
                                        @Override
                                        public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                            if (!result.isEmpty()) {
                                                Map<String, String> map = result.get(0);
                                                UpBackBean backBean = new UpBackBean();
                                                backBean.setHash(map.get("data"));
                                                backBean.setTitle(map.get("title"));
                                                album_img.add(backBean);
                                            }
                                        }
                                    }, true);
                        }
                    } else {
                        if (TextUtils.isEmpty(picData.get(i).getPlayPath()) || picData.get(i).getPlayPath().contains("http")) {
                            UpBackBean backBean = new UpBackBean();
                            backBean.setHash(picData.get(i).getToken());
                            backBean.setTitle(picData.get(i).getDescribe());
                            c_video.add(backBean);
                        } else {
                            uploadVideoWithoutDialog("/files/file/upload", "1",
                                    picData.get(i).getDescribe(),
                                    new File(picData.get(i).getPlayPath()), new UnpagedReqCallback() {
                                        @Override
                                        public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                            if (!result.isEmpty()) {
                                                Map<String, String> map = result.get(0);
                                                UpBackBean backBean = new UpBackBean();
                                                backBean.setHash(map.get("data"));
                                                backBean.setTitle(map.get("title"));
                                                c_video.add(backBean);
                                            }
                                        }
                                    });
                        }
                    }
                }
            }
            // This message is sent once the loop has run, and handler then submits whatever the
            // two lists hold.
            handler.sendEmptyMessage(INT_UP);
        }
    }

    /**
     * Runs on the main thread. On INT_UP it needs the loaded listing id to submit the media, and
     * without it only dismisses the wait dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case INT_UP:
                    if (mBean == null || TextUtils.isEmpty(mBean.getId())) {
                        dismissDialog();
                        return;
                    }
                    submitData(album_img, c_video, mBean.getId());
                    break;
            }
        }
    };

    /**
     * Saves the full media set for the listing as two JSON arrays, for example pic =
     * [{"hash":…,"title":…}]. On success it marks the caller for refresh and reloads with the
     * server message as a toast.
     */
    private void submitData(ArrayList<UpBackBean> album_img, ArrayList<UpBackBean> c_video, String mid) {
        String imgStr = new Gson().toJson(album_img);
        String videoStr = new Gson().toJson(c_video);
        Map<String, String> params = new HashMap<>();
        params.put("house_id", mid);
        params.put("video", videoStr);
        params.put("pic", imgStr);

        doPostRequest("houseFollows/uploadPic",
                params, false, new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {
                            BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                            setResult(RESULT_OK);
                            getDataCont(false, bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                        dismissDialog();
                    }
                });

    }

    /**
     * Feeds the pager one map per media item. An empty list gets one placeholder with an empty
     * image so the pager still shows a page, and the counter is hidden. The counter reads
     * "position+1/size", so the second of five pages shows "2/5".
     */
    private void getAlbumsBeans(List<HouseDetailHeadBean> albumsBeans) {
        List<Map<String, String>> list = new ArrayList<>();
        for (HouseDetailHeadBean headBean : albumsBeans) {
            Map<String, String> map = new HashMap<>();
            map.put("imgs", headBean.getThumb_link());
            map.put("type", headBean.getType());
            map.put("url", headBean.getUrl());
            map.put("title", headBean.getTitle());
            list.add(map);
        }
        final int size = list.size();
        if (size == 0) {
            Map<String, String> ab = new HashMap<>();
            ab.put("imgs", "");
            list.add(ab);
            tvPicNum.setVisibility(View.INVISIBLE);
        } else {
            tvPicNum.setVisibility(View.VISIBLE);
        }

        HouseInfoAlbumsAdapter adapter = new HouseInfoAlbumsAdapter(this, list, R.layout.layout_house_head_item);
        viewPager.setAdapter(adapter);
        if (albumPageListener != null) {
            viewPager.removeOnPageChangeListener(albumPageListener);
        }
        albumPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvPicNum.setText(String.format("%s/%s", position + 1, size));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(albumPageListener);
        tvPicNum.setText(String.format("%s/%s", 1, size));
        adapter.setBeanData(mBean);
    }


    /**
     * Handles the scan-success broadcast sent after a colleague scans the key QR. It acts only
     * when the houseid extra matches this listing.
     */
    private class QRMesReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String mStrAction = intent.getAction();
            if ("cn.ellaza.ellaza.ACTION_QRSUCCESS_MSG".equals(mStrAction)) {
                if (intent.hasExtra("houseid") && houseId.equals(intent.getStringExtra("houseid"))) {
                    // Hiding the overlay and clearing qrClick means the next key request generates
                    // a fresh image. The message follows the stored key state. A new dialog is
                    // created only when none is showing, and its button reloads the detail.
                    relaQrcode.setVisibility(View.GONE);
                    qrClick = false;
                    String resTitle;
                    if ("1".equals(ketState)) {
                        resTitle = "已生成借取记录,快去拿钥匙吧!";
                    } else if ("2".equals(ketState)) {
                        resTitle = "已生成归还记录,快把钥匙放回去吧!";
                    } else {
                        resTitle = "错误的二维码状态";
                    }
                    String[] btnarr_fe = new String[]{"确定"};
                    if (titleDialog == null || (!titleDialog.isShowing())) {
                        titleDialog = DialogMaker.showCommonAlertDialog(mContext, resTitle, "", btnarr_fe,
                                new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                                        showWaitDialog("", false, null);
                                        getData(false);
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
     * Pairs with the registerReceiver call in innitviews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
    }



    /**
     * Downloads and decodes the stored verification QR in doInBackground and keeps the decoded
     * value in the result field, not in the return value. onPostExecute on the main thread hides
     * the overlay and either shows the error dialog or opens the link.
     */
    public class MyAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            relaQrcode.setVisibility(View.GONE);
            if (result == null) {
                OnErrorQr();
            } else {
                goIntent();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            decodeImage(params[0]);
            return null;
        }
    }
}
