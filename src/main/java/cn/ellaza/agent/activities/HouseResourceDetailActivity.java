/*
 * Shows the detail screen for one house listing. onCreate binds views, reads the house id from the
 * launching intent and loads "HouseBroker/detail" in getData. The parsed HouseDetailBean is kept
 * in mBean, and it drives which rows are visible for each share status, the key-borrowing panel,
 * the photo pager and the entries that setMoreData puts in the more menu. Clicks and menu items
 * either start other activities or send further requests: listing status, favourites, owner-phone
 * checks and a view-limit check. Several of these paths reload through getData, either after
 * success or when REQUEST_REFUSH or REQUEST_QREFUSH returns RESULT_OK. A receiver registered in
 * initComponents and unregistered in onDestroy closes the key QR overlay and offers a reload when
 * a scan-success broadcast for this house arrives.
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
 * Acts as the click listener for every bound view registered in initComponents, and as the
 * CollectLisener that lets the favourites adapter toggle a folder through setColectChange.
 */
public class HouseResourceDetailActivity extends BaseActivity implements
		View.OnClickListener, ItemHouseCollectAdapter.CollectLisener {

	/**
	 * Request code for the CaptureActivity scan started from the more menu; a RESULT_OK reply
	 * makes onActivityResult reload the detail.
	 */
	public static final int REQUEST_QREFUSH = 0x381;
	/**
	 * Request code for the report, change and publish screens; a RESULT_OK reply is passed on to
	 * this activity's caller and triggers a reload, possibly with a new house id.
	 */
	public static final int REQUEST_REFUSH = 0x382;

	@Bind(R.id.tv_title_left)
	TextView mTvTitleLeft;
	@Bind(R.id.tv_title_name)
	TextView mTvTitleName;
	@Bind(R.id.tv_title_right)
	TextView mTvTitleRight;
	@Bind(R.id.tv_title_secondright)
	TextView mTvTitleSecondright;
	@Bind(R.id.viewPager)
	ViewPager mViewPager;
	@Bind(R.id.tvIndicator)
	TextView mTvIndicator;
	/**
	 * 自定义房源编号
	 */
	@Bind(R.id.tvHouseNum)
	TextView mTvHouseNum;
	@Bind(R.id.tvShelves)
	TextView mTvShelves;
	/**
	 * 区域
	 */
	@Bind(R.id.tvHouseArea)
	TextView mTvHouseArea;
	/**
	 * 商圈
	 */
	@Bind(R.id.tvHouseTrading)
	TextView mTvHouseTrading;
	/**
	 * 栋
	 */
	@Bind(R.id.tvHouseBan)
	TextView mTvHouseBan;
	/**
	 * 单元
	 */
	@Bind(R.id.tvHouseUnit)
	TextView mTvHouseUnit;
	/**
	 * 室号
	 */
	@Bind(R.id.tvHouseRoomNum)
	TextView mTvHouseRoomNum;
	/**
	 * 楼层
	 */
	@Bind(R.id.tvHouseFloor)
	TextView mTvHouseFloor;
	/**
	 * 户型
	 */
	@Bind(R.id.tvHouseLayout)
	TextView mTvHouseLayout;
	/**
	 * 原始价格
	 */
	@Bind(R.id.tvHouseInitialPrice)
	TextView mTvHouseInitialPrice;
	/**
	 * 最新总价
	 */
	@Bind(R.id.tvHouseUpdatePrice)
	TextView mTvHouseUpdatePrice;
	/**
	 * 建筑面积
	 */
	@Bind(R.id.tvHouseBuiltArea)
	TextView mTvHouseBuiltArea;
	/**
	 * 表面单价
	 */
	@Bind(R.id.tvHouseSurfacePrice)
	TextView mTvHouseSurfacePrice;
	/**
	 * 户内面积
	 */
	@Bind(R.id.tvHouseInnerArea)
	TextView mTvHouseInnerArea;
	/**
	 * 户内单价
	 */
	@Bind(R.id.tvHouseInnerPrice)
	TextView mTvHouseInnerPrice;
	/**
	 * 装修
	 */
	@Bind(R.id.tvHouseRenovation)
	TextView mTvHouseRenovation;
	/**
	 * 朝向
	 */
	@Bind(R.id.tvHouseOrientation)
	TextView mTvHouseOrientation;
	/**
	 * 建造年份
	 */
	@Bind(R.id.tvHouseBuildTime)
	TextView mTvHouseBuildTime;
	/**
	 * 楼龄
	 */
	@Bind(R.id.tvHouseAge)
	TextView mTvHouseAge;
	/**
	 * 配套设施
	 */
	@Bind(R.id.tvHouseSupportingFacilities)
	TextView mTvHouseSupportingFacilities;
	/**
	 * 房屋性质
	 */
	@Bind(R.id.tvHouseCharacter)
	TextView mTvHouseCharacter;
	/**
	 * 楼层类型
	 */
	@Bind(R.id.tvHouseFloorType)
	TextView mTvHouseFloorType;
	/**
	 * 产权性质
	 */
	@Bind(R.id.tvHousePropertyRight)
	TextView mTvHousePropertyRight;
	/**
	 * 按揭
	 */
	@Bind(R.id.tvHouseLoan)
	TextView mTvHouseLoan;
	/**
	 * 支付方案
	 */
	@Bind(R.id.tvHousePurchaseWay)
	TextView mTvHousePurchaseWay;
	/**
	 * 计税方式
	 */
	@Bind(R.id.tvHouseTaxationWay)
	TextView mTvHouseTaxationWay;
	/**
	 * 获取途径
	 */
	@Bind(R.id.tvHouseObtainWay)
	TextView mTvHouseObtainWay;
	/**
	 * 现状
	 */
	@Bind(R.id.tvHousePresentSituation)
	TextView mTvHousePresentSituation;
	/**
	 * 证件
	 */
	@Bind(R.id.tvHouseCertificates)
	TextView mTvHouseCertificates;
	/**
	 * 房源介绍
	 */
	@Bind(R.id.tvIntroduce)
	TextView mTvIntroduce;
	/**
	 * 转为有效/修改
	 */
	@Bind(R.id.tvSpecial)
	TextView mTvSpecial;
	/**
	 * 更多
	 */
	@Bind(R.id.tvMore)
	TextView mTvMore;

	/**
	 * Scrolled back to the top by mHandler after each successful detail load.
	 */
	@Bind(R.id.scrollView)
	ScrollView scrollView;

	/**
	 * Tapping it reveals the room number; the share-status branches for "0", "1" and "2" hide it.
	 */
	@Bind(R.id.ivHouseRoomNum)
	ImageView mIvHouseRoomNum;
	/**
	 * 常用
	 */
	@Bind(R.id.tvCommonly)
	TextView mTvCommonly;
	@Bind(R.id.tvEffective)
	TextView mTvEffective;
	@Bind(R.id.recycler_view)
	MyListView recyclerView;

	@Bind(R.id.layUnit)
	LinearLayout mLayUnit;
	@Bind(R.id.layOwner)
	LinearLayout mLayOwner;
	@Bind(R.id.layRoomNum)
	LinearLayout mLayRoomNum;
	@Bind(R.id.layFollow)
	LinearLayout mLayFollow;
	@Bind(R.id.layEffective)
	LinearLayout mLayEffective;
	@Bind(R.id.layBan)
	LinearLayout mLayBan;
	@Bind(R.id.layBanUnit)
	LinearLayout mLayBanUnit;
	@Bind(R.id.v_hx)
	View mVHx;
	@Bind(R.id.v_hx_m)
	View mVHxm;
	@Bind(R.id.v_hx_n)
	View mVHxn;
	@Bind(R.id.v_hx_u)
	View vHxU;
	@Bind(R.id.v_hx_x)
	View vHxX;
	@Bind(R.id.v_hx_y)
	View vHxY;
	@Bind(R.id.ll_seecontract)
	LinearLayout llSeecontract;
	@Bind(R.id.tv_seecontract)
	TextView tvSeecontract;
	@Bind(R.id.tvHouseManagetype)
	TextView tvHouseManagetype;
	@Bind(R.id.v_jg_see)
	View vJgSee;
	//编辑点击菜单
	private String[] data = new String[]{};
	//分享弹框
	private SharePopupWindow mPopupWindow;
	//更多弹框
	private SearchPopupWindow morePopupWindow;

	/**
	 * 	房源ID
	 */
	private String houseId;
	private String type;
	/**
	 * Container of the photo pager; initComponents gives it the same 3:4 height as the pager.
	 */
	@Bind(R.id.rela_img)
	RelativeLayout relaImg;
	/**
	 * Detail returned by the last successful load. Click handlers, sharePop, setMoreData and the
	 * long-press decoder read it, so they expect a load to have completed first.
	 */
	private HouseDetailBean mBean;


	/**
	 * Rebuilt on every load whose broker list is non-empty, and set as the adapter of the broker
	 * list view.
	 */
	private HouseBrokerAdapter personAdapter = null;

	/**
	 * Receiver for the scan-success action. It is created and registered in initComponents and
	 * unregistered in onDestroy.
	 */
	private QRMesReceiver mReceiver = null;
	private IntentFilter mFilter = null;
	/**
	 * Held in a field so the 401 dialog's own button listener in doUpDown can dismiss it.
	 */
	private Dialog edialog;

	/**
	 * getData's success callback sends one empty message after the page is filled. The handler
	 * smooth-scrolls to the top so the refreshed page opens at its start, then dismisses the
	 * loading dialog 200 ms later.
	 */
	private Handler mHandler = new Handler(){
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
	 * Key status of the last load. "4" hides the key panel, "5" hides the borrow list and key
	 * details, "1" means borrow, "2" means return and "3" means lent out. btn_keystate and
	 * QRMesReceiver both branch on it.
	 */
	private String ketState;
	@Bind(R.id.tvHousePicer)
	TextView tvHousePicer;
	@Bind(R.id.ll_picer)
	LinearLayout llPicer;
	@Bind(R.id.tv_keystate)
	TextView tvKeystate;
	@Bind(R.id.btn_keystate)
	TextView btnKeystate;
	@Bind(R.id.ll_key_layout)
	LinearLayout llKeyLayout;

	@Bind(R.id.rela_qrcode)
	RelativeLayout relaQrcode;
	@Bind(R.id.iv_qrimg)
	ImageView ivQrimg;
	@Bind(R.id.iv_qrclose)
	ImageView ivQrclose;
	@Bind(R.id.tv_keytype)
	TextView tvKeytype;
	@Bind(R.id.tv_keycont)
	TextView tvKeycont;
	@Bind(R.id.tv_qrtitle)
	TextView tvQrtitle;
	@Bind(R.id.tv_conthint)
	TextView tvConthint;
	@Bind(R.id.tv_borrowlist)
	TextView tvBorrowlist;
	@Bind(R.id.iv_qxb)
	ImageView ivQxb;
	@Bind(R.id.ll_keycont)
	LinearLayout llKeycont;
	@Bind(R.id.ll_houseowner)
	LinearLayout llHouseowner;
	// more菜单列表点击
	AdapterView.OnItemClickListener onItemMore = new AdapterView.OnItemClickListener() {
		// Handles taps on the more popup, whose rows come from the data array.
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Closes the popup before acting, so a dialog or new screen is not shown beneath it.
			if (morePopupWindow != null && morePopupWindow.isShowing()) {
				morePopupWindow.dismiss();
			}


			// Position indexes the same array the popup was given. Matching on the label instead
			// of the index lets the five- and six-entry menus share this handler; for example,
			// position 3 is "分享" in the five-entry list but "拉为无效盘" in the six-entry one.
			String myStr = data[position];
			if ("消息".equals(myStr)) {
				startActivity(new Intent(mContext, MessageActivity.class));
			} else if ("扫一扫".equals(myStr)) {
				startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_QREFUSH);
			} else if ("房源上架".equals(myStr) || "房源下架".equals(myStr)) {
				String[] btnarr_fe = {"确定", "取消"};
				// The prompt text comes from status_hint, which setMoreData sets together with
				// status. The first button (position 0) confirms and sends doUpDown.
				DialogMaker.showCommonAlertDialog(mContext, status_hint, "", btnarr_fe, new DialogMaker.DialogCallBack() {
					@Override
					public void onButtonClicked(Dialog dialog, int position, Object tag) {
						if (position == 0) {
							doUpDown();
						}
					}

					@Override
					public void onCancelDialog(Dialog dialog, Object tag) {

					}
				}, true, true, null);
			} else if ("拉为无效盘".equals(myStr)) {
				// Opens the report screen for this house with type "1" under REQUEST_REFUSH, so a
				// RESULT_OK reply reloads the detail.
				startActivityForResult(new Intent(mContext, ReportActivitry.class).putExtra("tag", true)
						.putExtra("id", houseId).putExtra("type", "1"), REQUEST_REFUSH);
			} else if ("分享".equals(myStr)) {
				sharePop();
			} else if (("收藏").equals(myStr)) {
				// Fetches the favourite folders first; the selection dialog opens from that
				// request's success callback.
				getDataList();
			}


		}
	};
	/**
	 * The current favourites dialog; a new one is built by each showCollectDialog call.
	 */
	private Dialog collectDialog;
	private LayoutInflater inflater1;
	/**
	 * Folder list from the last getDataList response. The dialog's adapter holds this same list,
	 * so the toggles in setColectChange show up in it and are read back by getCollect.
	 */
	ArrayList<FavoriteSortBean> collectData;
	private ItemHouseCollectAdapter collectAdapter;
	/**
	 * True once the key QR file has been generated for the current load, so repeated btn_keystate
	 * taps reuse it. getData and tv_seeqr reset it, and the long-press decoder runs only while it
	 * is false.
	 */
	private boolean qrClick = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters: views must be bound before initComponents touches them, and getData
		// needs the houseId that initComponents reads from the intent.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_housing_resources_details);
		ButterKnife.bind(this);
		initComponents();
		initData();
	}


	private void initComponents() {
		// Puts the more icon and the message icon on the right side of the two title-bar buttons.
		mTvTitleRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_more), null);
		mTvTitleSecondright.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.mse_icon), null);
		Intent mIntent = getIntent();
		houseId = mIntent.getStringExtra("id");
		type = mIntent.getStringExtra("type");

		// The pager area is three quarters of the screen width high. For example, a 1080 px wide
		// screen gives an 810 px tall area.
		int width = AppApplication.getInstance().screenW*3/4;
		relaImg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width));
		mViewPager.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width));


		mTvTitleLeft.setOnClickListener(this);
		mTvTitleRight.setOnClickListener(this);
		mIvHouseRoomNum.setOnClickListener(this);
		mTvMore.setOnClickListener(this);
		// Stays hidden until a share status of "2" or "3" shows it in getData.
		mLayEffective.setVisibility(View.GONE);
		mTvSpecial.setOnClickListener(this);
		mTvCommonly.setOnClickListener(this);
		mTvEffective.setOnClickListener(this);
		mTvTitleSecondright.setOnClickListener(this);
		tvBorrowlist.setOnClickListener(this);
		btnKeystate.setOnClickListener(this);
		relaQrcode.setOnClickListener(this);
		ivQrclose.setOnClickListener(this);
		// The QR image is a square 59/75 of the screen width, using integer division: 1080 * 59 /
		// 75 = 849 px. setKeyCont generates the bitmap with the same formula, so the image fills
		// the view.
		int qrWidth = AppApplication.getInstance().screenW * 59 / 75;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(qrWidth, qrWidth);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		ivQrimg.setLayoutParams(params);
		tvSeecontract.setOnClickListener(this);
		tvSeeqr.setOnClickListener(this);
		// A long press decodes the verification QR from code_pics on a background task. It returns
		// false, so the press is not marked as consumed.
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

		//注册
		mReceiver = new QRMesReceiver();
		// Filters only for the scan-success action that QRMesReceiver checks again on receipt.
		mFilter = new IntentFilter();
		mFilter.addAction("cn.ellaza.ellaza.ACTION_QRSUCCESS_MSG");
		// Registered here and unregistered in onDestroy, so broadcasts are received for the
		// lifetime of the activity.
		registerReceiver(mReceiver, mFilter);
	}

	//子线程解析二维码图片
	private void decodeImage(final String sUrl) {
		// Clears the previous result first. A failed download or decode then leaves null, which
		// onPostExecute shows as the error dialog.
		result = null;
		Bitmap bitmap = getBitmap(sUrl);
		if (null != bitmap) {
			// Stores whatever DecodeImage returns; onPostExecute treats a null value as no code
			// found.
			result = DecodeImage.handleQRCodeFormBitmap(bitmap);			
		}
	}

	/**
	 * 获取网络图片
	 * @param sUrl
	 * @return
	 */
	public Bitmap getBitmap(String sUrl) {
		// Called on the AsyncTask's worker thread, so the blocking network read stays off the UI
		// thread.
		Bitmap bitmap = null;
		HttpURLConnection conn = null;
		try {
			URL url = new URL(sUrl);
			conn = (HttpURLConnection) url.openConnection();
			// Gives up connecting after 5 seconds.
			conn.setConnectTimeout(5*1000);
			conn.setRequestMethod("GET");
			// Only an HTTP 200 response is decoded; any other status returns null.
			if (conn.getResponseCode() == 200) {
				InputStream inputStream = conn.getInputStream();
				try {
					bitmap = BitmapFactory.decodeStream(inputStream);
				} finally {
					// Closes the stream even if decoding throws.
					inputStream.close();
				}
			}
		} catch (Exception e) {
			// Any failure, such as a malformed URL or an IO error, is printed and null is
			// returned.
			e.printStackTrace();
		} finally {
			if (conn != null) {
				// Releases the connection on every path, including after exceptions.
				conn.disconnect();
			}
		}
		return bitmap;
	}
	/**
	 * Written on the worker thread by decodeImage and read on the UI thread by onPostExecute and
	 * goIntent. AsyncTask orders doInBackground before onPostExecute.
	 */
	private com.google.zxing.Result result;
	/**
	 * Records whether the last decode found a code.
	 */
	private boolean isQR;
	/**
	 * Expects a non-null result, which is why onPostExecute calls it only after checking for null.
	 */
	public void goIntent() {
	    String url = result.toString();
		// Any text starting with "http", including https links, is opened in a viewer chosen by
		// ACTION_VIEW. Any other decoded text shows the error dialog.
		if(url.startsWith("http")){
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}else{
			OnErrorQr();
		}
	}

	/**
	 * A one-button alert with empty callbacks, so the button simply closes it.
	 */
	private void OnErrorQr() {
		String[] btnarr_fe = {"确定"};
		DialogMaker.showCommonAlertDialog(mContext, "请扫描蓝鲸钥匙相关二维码", "", btnarr_fe, new DialogMaker.DialogCallBack() {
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
		// Shows a non-cancelable loading dialog that mHandler dismisses after getData succeeds, or
		// that onError dismisses on failure.
		showLoadingDialog("", false);
		getData();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Reloads using the houseId already held, with a fresh loading dialog.
		super.onNewIntent(intent);
		showLoadingDialog("", false);
		getData();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * Fetches the detail for houseId and refills the whole page from it. It runs at start, after
	 * edits return, after status changes and after key scans.
	 */
	private void getData() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", houseId);

		doGetReqest("HouseBroker/detail", params, false, new UnpagedReqStringCallback() {

			@Override
			public void onSuccess(Context context, int code, String result) {
				// The entire fill is inside one try block. A parse or field error is printed and
				// skips the remaining fields, but the message at the end still dismisses the
				// dialog.
				try {
					mBean = new Gson().fromJson(result, new TypeToken<HouseDetailBean>() {
					}.getType());
					// "-1" shows the owner, room and follow rows and labels tvSpecial "转为有效".
					// tvSpecial then routes to filedToNormal. The more button stays invisible.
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
						//分享 收藏 拉为无效盘判断
						setMoreData();

						mLayRoomNum.setVisibility(View.VISIBLE);//室号的显示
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
						mLayRoomNum.setVisibility(View.VISIBLE);//室号的显示
						mTvHouseRoomNum.setVisibility(View.VISIBLE);
						mLayFollow.setVisibility(View.GONE);
						mTvShelves.setVisibility(View.GONE);
						mTvTitleRight.setVisibility(View.INVISIBLE);

						mTvEffective.setBackgroundResource(R.drawable.text_blue_shape_s);
						mTvEffective.setText("跟进");
						mTvEffective.setTextColor(getResources().getColor(R.color.white));
					}
					ketState = mBean.getKeyaddress_status();
					// A new load may carry a new key URL, so the next btn_keystate tap regenerates
					// the QR.
					qrClick = false;
					// "4" hides the whole key panel. Otherwise the key type and address are shown
					// and the state is refined below.
					if ("4".equals(ketState)) {
						llKeyLayout.setVisibility(View.GONE);
					} else {
						llKeyLayout.setVisibility(View.VISIBLE);
						tvKeytype.setText(mBean.getKeyaddress_type());
						tvKeycont.setText(mBean.getKey_address());
						//1可借，2可还，3借出
						if ("5".equals(ketState)) {
							// "5" keeps the key type and address but hides the borrow list link
							// and the key details.
							tvBorrowlist.setVisibility(View.GONE);
							llKeycont.setVisibility(View.GONE);
						} else {
							tvBorrowlist.setVisibility(View.VISIBLE);
							llKeycont.setVisibility(View.VISIBLE);
							// Only "1" and "2" set a QR title, because btn_keystate opens the QR
							// overlay only for those. "3" just greys the button out.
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

					// A null picture list leaves the pager as it was; an empty list goes to
					// getAlbumsBeans, which shows a placeholder page.
					if (mBean.getPics() != null) {
						getAlbumsBeans(mBean.getPics());
					}
					// 楼盘标题
					mTvTitleName.setText(mBean.getHouses_title());
					// Hides the count label when the text is empty, even if the share-status
					// branch above had shown it.
					if (!TextUtils.isEmpty(mBean.getAgent_count_text())) {
						mTvShelves.setText(mBean.getAgent_count_text());
					} else {
						mTvShelves.setVisibility(View.GONE);
					}
					// 房源编号
					mTvHouseNum.setText(mBean.getHouse_codes());
					// 区域
					mTvHouseArea.setText(mBean.getDist_text());
					// 商圈
					mTvHouseTrading.setText(mBean.getBusiness_circle_text() + getStreet());
					// 楼栋
					mTvHouseBan.setText(mBean.getHouses_floors_title());
					// 单元
					mTvHouseUnit.setText(mBean.getUnits_name());
					// 室号
					mTvHouseRoomNum.setText(mBean.getHouse_no());
					// The floor gets the suffix "层"; for example "12" becomes "12层".
					String txt = mBean.getHouse_floor() + "层";
					mTvHouseFloor.setText(txt);
					// 户型
					mTvHouseLayout.setText(mBean.getTitle());
					// 原始价格
					mTvHouseInitialPrice.setText(mBean.getHouse_old_price_text());
					// 最新总价
					mTvHouseUpdatePrice.setText(mBean.getHouse_total_price_text());
					// 建筑面积
					mTvHouseBuiltArea.setText(mBean.getBuilding_area_text());
					// 表面单价
					mTvHouseSurfacePrice.setText(mBean.getBuilding_area_price_text());
					// 套内面积
					mTvHouseInnerArea.setText(mBean.getArea_text());
					// 套内单价
					mTvHouseInnerPrice.setText(mBean.getArea_price_text());
					// 装修
					mTvHouseRenovation.setText(mBean.getDecorate_status_text());
					// 朝向
					mTvHouseOrientation.setText(mBean.getTowards_text());
					// The year and building-age rows, with their divider, appear only when a build
					// year is present; "2005" is shown as "2005年".
					if (!TextUtils.isEmpty(mBean.getBuildyear())) {
						//建造年份
						llYear.setVisibility(View.VISIBLE);
						vYear.setVisibility(View.VISIBLE);
						mTvHouseBuildTime.setText(mBean.getBuildyear() + "年");
						// 楼龄
						mTvHouseAge.setText(mBean.getAge_text());
					} else {
						//建造年份
						llYear.setVisibility(View.GONE);
						vYear.setVisibility(View.GONE);
					}
					// This and the next optional rows follow one pattern: when the text is empty,
					// the row and its divider view are hidden together so no stray separators
					// remain.
					if (!TextUtils.isEmpty(mBean.getHouse_mating_text())) {
						//配套设施
						llHouseSupportingFacilities.setVisibility(View.VISIBLE);
						mVHxn.setVisibility(View.VISIBLE);
						mTvHouseSupportingFacilities.setText(mBean.getHouse_mating_text());
					} else {
						//配套设施
						llHouseSupportingFacilities.setVisibility(View.GONE);
						mVHxn.setVisibility(View.GONE);
					}
					//房屋性质
					if (!TextUtils.isEmpty(mBean.getHome_state_text())) {
						llHouseCharacter.setVisibility(View.VISIBLE);
						mVHxm.setVisibility(View.VISIBLE);
						mTvHouseCharacter.setText(mBean.getHome_state_text());
					} else {
						llHouseCharacter.setVisibility(View.GONE);
						mVHxm.setVisibility(View.GONE);
					}
					//住宅类型
					if (!TextUtils.isEmpty(mBean.getHouse_type_text())) {
						llHouseManagetype.setVisibility(View.VISIBLE);
						tvHouseManagetype.setText(mBean.getHouse_type_text());
						vHxX.setVisibility(View.VISIBLE);
					} else {
						llHouseManagetype.setVisibility(View.GONE);
						vHxX.setVisibility(View.GONE);
					}
					//楼层类型
					if (!TextUtils.isEmpty(mBean.getBuilding_structure_text())) {
						llHouseFloorType.setVisibility(View.VISIBLE);
						mTvHouseFloorType.setText(mBean.getBuilding_structure_text());
						vHxY.setVisibility(View.VISIBLE);
					} else {
						llHouseFloorType.setVisibility(View.GONE);
						vHxY.setVisibility(View.GONE);
					}
					//产权性质
					if (!TextUtils.isEmpty(mBean.getProperty_right_text())) {
						llHousePropertyRight.setVisibility(View.VISIBLE);
						mTvHousePropertyRight.setText(mBean.getProperty_right_text());
						vHxU.setVisibility(View.VISIBLE);
					} else {
						llHousePropertyRight.setVisibility(View.GONE);
						vHxU.setVisibility(View.GONE);
					}
					// The last-change row appears only when the server sends a value.
					if (!TextUtils.isEmpty(mBean.getLast_change())) {
						llPicer.setVisibility(View.VISIBLE);
						tvHousePicer.setText(mBean.getLast_change());
					} else {
						llPicer.setVisibility(View.GONE);
					}


					//描述
					if (!TextUtils.isEmpty(mBean.getContent())) {
						llIntroduce.setVisibility(View.VISIBLE);
						mTvIntroduce.setText(mBean.getContent());
					} else {
						llIntroduce.setVisibility(View.GONE);
					}
					// Controls the verification QR row and the contract row. When both sources are
					// null, the section and its divider are hidden. Otherwise everything is shown,
					// and then each missing part is removed again; an empty contract list counts
					// as missing. For example, a QR present with an empty contract list shows the
					// QR row but hides the contract row and the middle divider.
					if (mBean.getCode_pics() == null && mBean.getEntrust_pics() == null) {
						vPic.setVisibility(View.GONE);
						llSeecontract.setVisibility(View.GONE);
						vJgSee.setVisibility(View.GONE);
						llSeeqr.setVisibility(View.GONE);
					} else {
						vPic.setVisibility(View.VISIBLE);
						//委托合同
						llSeecontract.setVisibility(View.VISIBLE);
						vJgSee.setVisibility(View.VISIBLE);
						//二维码
						llSeeqr.setVisibility(View.VISIBLE);
						if (mBean.getCode_pics() == null) {
							vJgSee.setVisibility(View.GONE);
							llSeeqr.setVisibility(View.GONE);
						}
						if (mBean.getEntrust_pics() == null) {
							llSeecontract.setVisibility(View.GONE);
							vJgSee.setVisibility(View.GONE);
						} else {
							if (mBean.getEntrust_pics().size() == 0) {
								llSeecontract.setVisibility(View.GONE);
								vJgSee.setVisibility(View.GONE);
							}
						}
					}

					// 按揭
					mTvHouseLoan.setText(mBean.getIs_mortgage_text());
					// 支付方式
					mTvHousePurchaseWay.setText(mBean.getPay_type_text());
					// 计税方式
					mTvHouseTaxationWay.setText(mBean.getTax_type_text());
					// 获取途径
					mTvHouseObtainWay.setText(mBean.getGet_way_text());
					// 现状
					mTvHousePresentSituation.setText(mBean.getNow_status_text());
					// 证件
					mTvHouseCertificates.setText(mBean.getPapers_text());
					// 经纪人
					if (mBean.getBrokers() != null && mBean.getBrokers().size() > 0) {
						// A new adapter is built from the broker list on every load; a null or
						// empty list hides the whole section.
						llHouseowner.setVisibility(View.VISIBLE);
						personAdapter = new HouseBrokerAdapter(mContext, mBean.getBrokers());
						recyclerView.setAdapter(personAdapter);
					} else {
						llHouseowner.setVisibility(View.GONE);
					}


				} catch (Exception e) {
					e.printStackTrace();
				}
				// Sent after both success and a parse failure, so the loading dialog is dismissed
				// in either case.
				mHandler.sendEmptyMessage(0);
			}

			@Override
			public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
				// A failed request only closes the dialog; the page keeps whatever it showed
				// before.
				dismissDialog();
			}
		});

	}

	/**
	 * Returns the street with a leading dash so it can be appended to the business circle. For
	 * example, circle "A" and street "B" display as "A-B"; an empty street adds nothing.
	 */
	private String getStreet() {
		String street = "";
		if (!TextUtils.isEmpty(mBean.getStreet_text())) {
			street = "-" + mBean.getStreet_text();
		}
		return street;
	}
	/**
	 * Value sent by doUpDown: "1" for the list action and "0" for the unlist action, matching the
	 * menu entry chosen in setMoreData.
	 */
	private String status;
	/**
	 * Confirmation text shown before doUpDown runs.
	 */
	private String status_hint;
	@Bind(R.id.ll_houseCharacter)
	LinearLayout llHouseCharacter;
	@Bind(R.id.ll_houseFloorType)
	LinearLayout llHouseFloorType;
	@Bind(R.id.ll_houseManagetype)
	LinearLayout llHouseManagetype;
	@Bind(R.id.ll_housePropertyRight)
	LinearLayout llHousePropertyRight;
	@Bind(R.id.ll_houseSupportingFacilities)
	LinearLayout llHouseSupportingFacilities;
	@Bind(R.id.v_year)
	View vYear;
	@Bind(R.id.ll_year)
	LinearLayout llYear;
	@Bind(R.id.v_pic)
	View vPic;
	@Bind(R.id.ll_seeqr)
	LinearLayout llSeeqr;
	@Bind(R.id.tv_seeqr)
	TextView tvSeeqr;
	@Bind(R.id.ll_introduce)
	LinearLayout llIntroduce;

	/**
	 * An agent_status of "0" offers "房源上架" and sets status "1"; any other value offers "房源下架" and
	 * sets status "0". "拉为无效盘" is added when the company id is non-empty and not "0", or when
	 * is_my is "1"; otherwise the menu has five entries.
	 */
	private void setMoreData() {
		if ("0".equals(mBean.getAgent_status())) {
			if (!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) && !"0".equals(UserAccountUtils.getCompanyId(mContext))) {
				data = new String[]{"消息", "扫一扫", "房源上架", "拉为无效盘", "分享", "收藏"};
			} else {
				if (!TextUtils.isEmpty(mBean.getIs_my()) && "1".equals(mBean.getIs_my())) {
					data = new String[]{"消息", "扫一扫", "房源上架", "拉为无效盘", "分享", "收藏"};
				} else {
					data = new String[]{"消息", "扫一扫", "房源上架", "分享", "收藏"};
				}
			}
			status = "1";
			status_hint = "确定要上架该房源";
		} else {
			if (!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) && !"0".equals(UserAccountUtils.getCompanyId(mContext))) {
				data = new String[]{"消息", "扫一扫", "房源下架", "拉为无效盘", "分享", "收藏"};
			} else {
				if (!TextUtils.isEmpty(mBean.getIs_my()) && "1".equals(mBean.getIs_my())) {
					data = new String[]{"消息", "扫一扫", "房源下架", "拉为无效盘", "分享", "收藏"};
				} else {
					data = new String[]{"消息", "扫一扫", "房源下架", "分享", "收藏"};
				}
			}

			status = "0";
			status_hint = "确定要下架该房源";
		}
	}

	/**
	 * Writes the QR for cont to a new timestamped file and shows it, deleting the previous file
	 * first. qrFileStr keeps only the latest path, which is the one deleted when leaving.
	 */
	private void setKeyCont(String cont) {
		// Uses the same size formula as the QR ImageView in initComponents.
		int qrWidth = AppApplication.getInstance().screenW * 59 / 75;
		// Removes the previous QR file so files from earlier taps do not pile up.
		if (!TextUtils.isEmpty(qrFileStr)) {
			new File(qrFileStr).delete();
		}
		// The timestamp is appended directly to AppConstant.FILENAMEQR, so each call gets a new
		// name. The same constant is then created as a directory if it is missing, before the
		// image is written.
		qrFileStr = AppConstant.FILENAMEQR + System.currentTimeMillis();
		File file = new File(AppConstant.FILENAMEQR);
		if (!file.exists()) {
			file.mkdirs();
		}
		QrUtils.createQRImage(cont, qrWidth, qrWidth, null, qrFileStr);
		// Loads the file that was just written, not a remote image.
		Glide.with(mContext).load(new File(qrFileStr)).into(ivQrimg);
	}

	/**
	 * Path of the latest generated key QR file. It is deleted before a new one is made and when
	 * leaving through the title back button or onBackPressed.
	 */
	private String qrFileStr;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_title_left:
				// Deletes the generated QR file before leaving, as onBackPressed also does.
				if (!TextUtils.isEmpty(qrFileStr)) {
					File file = new File(qrFileStr);
					if (file.exists()) {
						file.delete();
					}
				}
				finish();
				AndroidUtils.activity_Out(HouseResourceDetailActivity.this);
				break;
			case R.id.tv_title_right:
				//more
				showMorePopupWindow();
				break;
			case R.id.tv_title_secondright://消息
				startActivity(new Intent(mContext, MessageActivity.class));
				AndroidUtils.activity_In(HouseResourceDetailActivity.this);
				break;
			// Only reveals the room number; nothing hides it again during this visit.
			case R.id.ivHouseRoomNum://显示室号
				mTvHouseRoomNum.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_seecontract:
				ArrayList<String> pics = new ArrayList<>();
				// Opens the contract pictures in the gallery at the first image. The row is hidden
				// when the list is null or empty, so this runs only when pictures exist.
				for (int i=0; i < mBean.getEntrust_pics().size(); i++) {
					pics.add(mBean.getEntrust_pics().get(i).getThumb_link());
				}
				Intent intent = new Intent(mContext, GalleryActivity.class);
				intent.putExtra("data", pics);
				intent.putExtra("index", 0);
				intent.putExtra("type", 1);
				startActivity(intent);
				break;
			case R.id.tv_seeqr:
				// The verification image replaces the key QR in the shared ImageView. Clearing the
				// flag makes the next btn_keystate tap regenerate the key QR and allows long-press
				// decoding of this image.
				qrClick = false;
				tvQrtitle.setText("房源核验二维码");
				tvConthint.setText("长按识别二维码");
				// Hides the icon that the key QR overlay shows.
				ivQxb.setVisibility(View.GONE);
				Glide.with(mContext).load(mBean.getCode_pics().getThumb_link())
						.error(R.drawable.default_bg_house)
						.placeholder(R.drawable.default_bg_house)//设置占位图
						.into(ivQrimg);
				relaQrcode.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_borrowlist:
				// Does nothing when the listing has no key id.
				if (!TextUtils.isEmpty(mBean.getKey_id())) {
					startActivity(new Intent(mContext, HouseDetailKeyBorrowListActivity.class).putExtra("data", mBean.getKey_id()));
				}
				break;
			case R.id.btn_keystate:
				// Acts only for borrow ("1") and return ("2"); a lent-out key ("3") ignores the
				// tap.
				if ("1".equals(ketState) || "2".equals(ketState)) {
					if ("1".equals(ketState)) {
						tvQrtitle.setText("借取钥匙二维码");
					} else {
						tvQrtitle.setText("归还钥匙二维码");
					}
					tvConthint.setText("让店员同事扫描一下吧!");
					ivQxb.setVisibility(View.VISIBLE);
					// Generates the QR once per load; later taps only re-show the overlay.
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
				//更多
				if (!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) && !"0".equals(UserAccountUtils.getCompanyId(mContext))) {
					comitToDetail();
				} else {
					startActivity(new Intent(mContext, OwnerInfoListActivity.class)
							.putExtra("data", mBean));
				}

				break;
			case R.id.tvCommonly://常用 历史跟进记录

				// Opens the follow-up history for this house with type "1" and cateType "35".
				startActivity(new Intent(mContext, HouseDetailFollowUpListActivity.class)
						.putExtra("data", houseId).putExtra("type", "1").putExtra("cateType", "35"));

				break;
			case R.id.tvSpecial://转为有效
			{
				// An invalid listing ("-1") goes through the owner check. Every other status opens
				// the change screen, and its RESULT_OK reply reloads the page.
				if ("-1".equals(mBean.getShare_status())) {
					filedToNormal();
				} else {
					startActivityForResult(new Intent(mContext, HouseDetailChangeUpListActivity.class)
							.putExtra("data", mBean).putExtra("type", "1").putExtra("cateType", "35"), REQUEST_REFUSH);

				}
			}
			break;
			case R.id.tvEffective://有效--跟进
				// A sealed listing ("2") ignores taps and "3" opens the follow-up list; any other
				// status starts the owner check.
				if (!"2".equals(mBean.getShare_status())) {
					if ("3".equals(mBean.getShare_status())) {
						startActivity(new Intent(mContext, HouseDetailFollowUpListActivity.class)
								.putExtra("data", houseId));
					} else {
						filedToNormal();
					}
				}
				break;
		}
	}
	//进行更多详情页面的跳转 有权限查询 和没有权限查询
	private void comitToDetail() {
		// Any failure of "user/checkLimit" for this house, with type "1", shows the exceeded-views
		// dialog. Its first button opens WorkCensusDetailActivity; success opens the owner list
		// with mBean.
		showWaitDialog("", false, null);
		Map<String, String> map = new HashMap<>();
		//1 房源
		map.put("type", "1");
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
				String[] btnarr_fe = {"查看限制", "取消"};
				DialogMaker.showCommonAlertDialog(mContext, "已超过可查看次数", "", btnarr_fe, new DialogMaker.DialogCallBack() {
					@Override
					public void onButtonClicked(Dialog dialog, int position, Object tag) {
						if (position == 0) {
							startActivity(new Intent(mContext, WorkCensusDetailActivity.class)
									.putExtra("type", "1"));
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
		// Deletes the generated QR file, as the title back button does, before the default back
		// handling finishes the activity.
		if (!TextUtils.isEmpty(qrFileStr)) {
			File file = new File(qrFileStr);
			if (file.exists()) {
				file.delete();
			}
		}
		super.onBackPressed();
	}

	private void showMorePopupWindow() {
		// The popup is created once, 100 dp wide. Later calls pass in the current data array,
		// because reloads can change the menu entries.
		if (morePopupWindow == null) {
			int popLayoutWidth = DisplayUtil.dip2px(mContext, 100f);
			morePopupWindow = new SearchPopupWindow(mContext, popLayoutWidth, data, onItemMore);
		} else {
			morePopupWindow.setData(data);
		}
		// Shows the unread marker only when the message count is positive; -1 is passed for none.
		if (BuzUtils.getAllMsgCount() > 0) {
			morePopupWindow.setUnReadVisible(View.VISIBLE);
		} else {
			morePopupWindow.setUnReadVisible(-1);
		}
		// Shifts the popup 62 dp left and 8 dp up from the more button.
		morePopupWindow.showAsDropDown(mTvTitleRight,
				-DisplayUtil.dip2px(mContext, 62f), -DisplayUtil.dip2px(mContext, 8f));
	}

	/**
	 * 分享操作
	 */
	private void sharePop() {
		//房源小区 厅 卫 面积  租售费用

		String part2 = "";
		// The hall and toilet parts are omitted when their count is "0". For example, title "X"
		// with room "3", hall "2" and toilet "0" gives "X  3室2厅" followed by the area and price
		// texts.
		String part3 = "";
		if (!"0".equals(mBean.getHall()))
			part2 = mBean.getHall() + "厅";

		if (!"0".equals(mBean.getToilet()))
			part3 = mBean.getToilet() + "卫";
		String title = mBean.getHouses_title() + "  " + mBean.getRoom() + "室" + part2 + part3 + "  " + mBean.getBuilding_area_text() + "  " + mBean.getHouse_total_price_text();


		// The share text is derived from the listing description by AndroidUtils.getShareText.
		String content = AndroidUtils.getShareText(mBean.getContent());

		String url = mBean.getShare_url();
		String imgUrl = "";
		// Uses the first photo's thumbnail as the share image, or falls back to a fixed image path
		// on the configured server.
		if (mBean.getPics() != null && mBean.getPics().size() > 0) {
			imgUrl = mBean.getPics().get(0).getThumb_link();
		} else {
			imgUrl = getResources().getString(R.string.server_addr) + "/Public/Home/img/house.png";
		}

		// A new share popup is built on every call, anchored below the title.
		mPopupWindow = new SharePopupWindow(context, title, content, url,
				imgUrl, true);
		mPopupWindow.showAsDropDown(mTvTitleName);
	}
	/**
	 * 检测业主之后跳转到下一步
	 */
	private void filedToNormal() {
		// Starts the turn-valid flow. "HouseBroker/checkowner" decides whether the listing can go
		// straight to the publish screen or needs an owner phone match first.
		showWaitDialog("", false, null);
		Map<String, String> params = new HashMap<>();
		params.put("house_id", houseId);
		doGetReqest("HouseBroker/checkowner", params, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				dismissDialog();
				// An empty response only closes the wait dialog.
				if (!TextUtils.isEmpty(result)) {
					BaseNewResultBean bean = new Gson().fromJson(result, BaseNewResultBean.class);
					// Status "1" opens the publish screen, "2" shows the server's reason in a
					// dialog, and any other value asks for the owner's phone. A non-200 code shows
					// the server message as a toast.
					if (bean.getCode() == 200) {
						//判断返回标志 是否可以发布下一页
						if ("1".equals(bean.getData().getStatus())) {
							//跳转下一页
							startActivityForResult(new Intent(mContext, PublishHouseNextActivity.class)
									.putExtra("tag", "2")
									.putExtra("data", mBean).putExtra("identity", -9), REQUEST_REFUSH);
							AndroidUtils.activity_In(mContext);
						} else if ("2".equals(bean.getData().getStatus())) {
							//不可转为有效
							String[] btn = {"确定"};
							DialogMaker.showCommonAlertDialog(mContext, "不能转为有效", bean.getMsg(), btn, new DialogMaker.DialogCallBack() {
								@Override
								public void onButtonClicked(Dialog dialog, int position, Object tag) {

								}

								@Override
								public void onCancelDialog(Dialog dialog, Object tag) {

								}
							}, true, true, null);
						} else {
							// The phone prompt is shown through hHandler as message 0.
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
	public static final int TYPE_HINDHOUSEOWNER = 1;
	/**
	 * Phone typed into the match dialog. It is kept in a field so message 1 can pass it to
	 * doReport.
	 */
	private String checkPhone = "";
	/**
	 * Message 0 opens the owner-phone dialog; message 1 carries the owner id in arg1 and opens the
	 * retry-or-report prompt.
	 */
	private Handler hHandler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
				case 0:
					//匹配业主手机号
					String[] btn = {"取消", "确定"};
					DialogUtils.showSimpleAlertDialog(mContext,
							"匹配业主电话", true, btn, new DialogMaker.DialogCallBack() {
								@Override
								public void onButtonClicked(Dialog dialog, int position, Object tag) {
									// Button index 1 is "确定". An empty phone keeps the dialog open
									// with a toast, and a non-empty one closes it and sends the
									// check.
									if (position == 1) {
										PhoneEditText editSubmit = (PhoneEditText) dialog.findViewById(R.id.dialog_eidt_phone);
										checkPhone = editSubmit.getText().toString();
										//手机号判断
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
					// arg1 was filled from the server's onowner field in checkMobile.
					int ownerId = msg.arg1;
					doReport(ownerId, checkPhone);
					break;
			}
		}
	};
	/**
	 * Sends the typed phone to "HouseBroker/onwemobile" for this house. Status "1" opens the
	 * publish screen; any other status passes the returned owner id to doReport through message 1.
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
						//判断返回标志 是否可以发布下一页
						if ("1".equals(bean.getData().getStatus())) {
							//跳转下一页
							startActivityForResult(new Intent(mContext, PublishHouseNextActivity.class)
									.putExtra("tag", "2")
									.putExtra("data", mBean).putExtra("identity", -9), REQUEST_REFUSH);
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
	 * 有效盘举报操作
	 */
	private void doReport(int ownerId, final String mobilephone) {
		// The first button ("再试试") only closes the prompt so the user can start again; the second
		// ("举报") loads the report details.
		String[] btnarrs = {"再试试", "举报"};
		// Copied into a final local so the anonymous callback can read it.
		final int finalOwnerId = ownerId;
		DialogMaker.showCommonAlertDialog(mContext,
				"未通过检测,请尝试其他业主电话", "", btnarrs, new DialogMaker.DialogCallBack() {
					@Override
					public void onButtonClicked(Dialog dialog, int position,
												Object tag) {
						if (position == 1) {
							getUpInfo(finalOwnerId + "", mobilephone);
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
	 * Requests "report/owner" for the owner id and maps the reply into an OwnerBean: units_name
	 * goes to setBan, houses_floors_title to setFlats and house_no to setOrder. The report screen
	 * then opens with that bean, the owner id, an empty name and the phone that failed the check.
	 */
	private void getUpInfo(final String ownerId, final String mobilephone) {
		showWaitDialog("", false, null);
		Map<String, String> map = new HashMap<String, String>();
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
									.putExtra("data", ownerId)
									.putExtra("name", "")
									.putExtra("phone", mobilephone)
									.putExtra("cont", oBean)
					);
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
		// The result is passed on so the caller can refresh too. An "id" extra that is not empty
		// replaces houseId before the reload, so the page follows the listing the child screen
		// returns.
		if (requestCode == REQUEST_REFUSH && resultCode == RESULT_OK) {
			//类型变换了 回调
			setResult(RESULT_OK);
			if (data != null && data.hasExtra("id")) {
				String id = data.getStringExtra("id");
				if (!TextUtils.isEmpty(id)) {
					houseId = id;
				}
			}
			showWaitDialog("", false, null);
			getData();
		} else if (requestCode == REQUEST_QREFUSH && resultCode == RESULT_OK) {
			showWaitDialog("", false, null);
			getData();
		}

	}

	public Dialog showCollectDialog(ArrayList<FavoriteSortBean> data, View.OnClickListener rightListener) {
		// The inflater is created lazily and reused; the dialog itself is rebuilt on every call.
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
		// The adapter wraps the same list that the caller keeps in collectData, which is why
		// setColectChange can toggle items in place.
		collectAdapter = new ItemHouseCollectAdapter(mContext, data);
		collectAdapter.setCollectLisener(this);
		listView.setAdapter(collectAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				setColectChange(position);
			}
		});
		// The confirm button gets the caller's listener, which submits the checked folders.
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
		// The dialog is 100 px narrower than the screen and centred; 1080 px gives 980 px.
		aWmLp.width = AppApplication.getInstance().screenW - 100;
		aWmLp.gravity = Gravity.CENTER;
		window.setAttributes(aWmLp);
		collectDialog.show();

		return collectDialog;
	}

	@Override
	public void setColectChange(int position) {
		// Flips a folder between "0" and "1"; any other value is left as it is. The adapter is
		// refreshed afterwards, so the change shows at once.
		String state = collectData.get(position).getIs_checked();
		if ("0".equals(state)) {
			collectData.get(position).setIs_checked("1");
		} else if ("1".equals(state)) {
			collectData.get(position).setIs_checked("0");
		}
		collectAdapter.notifyDataSetChanged();
	}

	/**
	 * 获取收藏夹的列表
	 */
	private void getDataList() {
		// Requests the favourite folders for this house, with each folder's checked state.
		showWaitDialog("", false, null);
		Map<String, String> params = new HashMap<String, String>();
		params.put("house_id", houseId);
		doGetReqest("collection", params, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				Type listType = new TypeToken<ArrayList<FavoriteSortBean>>() {
				}.getType();
				// The list replaces any earlier one and is handed to the new dialog.
				collectData = new Gson().fromJson(result, listType);
				showCollectDialog(collectData, collectLisener);
			}

		});


	}

	private View.OnClickListener collectLisener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Closes the dialog before submitting. An empty selection still posts an empty id
			// string.
			if (collectDialog != null && collectDialog.isShowing()) {
				collectDialog.dismiss();
			}
			String collectStr = getCollect();
			updataCollect(collectStr);
		}
	};

	/**
	 * 提交服务器
	 *
	 * @param collectStr
	 */
	private void updataCollect(String collectStr) {
		// Posts the house id with the comma-joined folder ids to "collection/collect" and shows
		// the server's message as a toast.
		Map<String, String> params = new HashMap<String, String>();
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
	 * Joins the ids of checked folders with commas. For example, folders 3 and 7 checked gives
	 * "3,7"; none checked gives "".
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
	 * 进行上下架操作
	 */
	private void doUpDown() {
		// Posts the status chosen in setMoreData. A 200 reply tells the caller the list changed
		// and reloads, which rebuilds the menu with the opposite action.
		Map<String, String> params = new HashMap<String, String>();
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
			public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
				dialog.dismiss();
				// A 401 reply shows a dialog whose button clears the saved broker, account and
				// cache, then opens the login screen. A 410 reply shows the message parsed from
				// the response body, and any other code shows the raw response text.
				switch (statusCode) {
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

	//init headerView
	private void getAlbumsBeans(List<HouseDetailHeadBean> albumsBeans) {
		// Turns each picture into a map with imgs, type, url and title keys for
		// HouseInfoAlbumsAdapter.
		List<Map<String, String>> list = new ArrayList<>();
		Map<String, String> map;
		for (HouseDetailHeadBean str : albumsBeans){
			map = new HashMap<>();
			map.put("imgs", str.getThumb_link());
			map.put("type", str.getType());
			map.put("url", str.getUrl());
			map.put("title", str.getTitle());
			list.add(map);
		}
		final int size = list.size();
		// With no pictures, one entry with an empty image keeps a single page visible and hides
		// the indicator. size was read beforehand, so it stays 0.
		if (size == 0){
			Map<String, String> ab = new HashMap<>();
			ab.put("imgs","");
			list.add(ab);
			mTvIndicator.setVisibility(View.INVISIBLE);
		} else {
			mTvIndicator.setVisibility(View.VISIBLE);
		}
		HouseInfoAlbumsAdapter adapter = new HouseInfoAlbumsAdapter(this, list, R.layout.layout_house_head_item);
		mViewPager.setAdapter(adapter);
		// Clears old listeners first, because every reload attaches a new one.
		mViewPager.clearOnPageChangeListeners();
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Positions are 0-based, so the second of five pages (position 1) shows "2/5".
				mTvIndicator.setText(String.format("%s/%s", position+1,size));
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		mTvIndicator.setText(String.format("%s/%s", 1,size));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registration in initComponents.
		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
		}
	}

	/**
	 * Reacts only to the scan-success action for the house on screen. It hides the QR overlay and
	 * reports a borrow or return record according to ketState. The OK button reloads the page to
	 * pick up the new key state.
	 */
	private class QRMesReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if ("cn.ellaza.ellaza.ACTION_QRSUCCESS_MSG".equals(intent.getAction())) {
				if (intent.hasExtra("houseid")) {
					if (houseId.equals(intent.getStringExtra("houseid"))) {
						relaQrcode.setVisibility(View.GONE);
						String resTitle;
						if ("1".equals(ketState)) {
							resTitle = "已生成借取记录,快去拿钥匙吧!";
						} else if ("2".equals(ketState)) {
							resTitle = "已生成归还记录,快把钥匙放回去吧!";
						} else {
							resTitle = "错误的二维码状态";
						}
						String[] btnarr_fe = {"确定"};
						// Skips a new dialog while a previous one is still showing, so repeated
						// broadcasts do not stack dialogs.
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
	}

	/**
	 * The receiver's last result dialog, checked to avoid showing duplicates.
	 */
	private Dialog titleDialog;

	/**
	 * Decodes a QR image URL on a worker thread. The outcome is passed through the activity's
	 * result field, not through the returned string, and onPostExecute hides the overlay before
	 * opening the link or showing the error.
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
}
