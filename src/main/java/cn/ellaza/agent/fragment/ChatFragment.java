/*
 * Extends the EaseUI chat screen with its own title bar, a row of process-step buttons and a top
 * banner. Two fragment arguments drive it: the "PEOPLES" participant list and the "OTHER_DATA"
 * ChatProcessInfo. initView sorts participants into buyer, agent and service roles by userType,
 * caches them through DBHelper, and picks the title and banner content by comparing their hUserID
 * with the signed-in account's hxid. Outgoing messages carry the participant list and process info
 * as attributes, and MyTask parses those attributes back from incoming messages to refresh the
 * cache and the title. Requests go through the hosting ChatActivity, and bubble clicks call into
 * ChatflowActivity, so the fragment relies on being hosted by those activity types.
 */
package cn.ellaza.agent.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.BookManageActivity;
import cn.ellaza.agent.activities.ChatActivity;
import cn.ellaza.agent.activities.ChatflowActivity;
import cn.ellaza.agent.activities.HouseNewRecommendActivity;
import cn.ellaza.agent.activities.JudgeConfirmActivity;
import cn.ellaza.agent.activities.JudgeViewInfoActivity;
import cn.ellaza.agent.activities.MessageActivity;
import cn.ellaza.agent.activities.UserProfileActivity;
import cn.ellaza.agent.beans.ChatProcessInfo;
import cn.ellaza.agent.beans.EaseUserInfo;
import cn.ellaza.agent.beans.FlowChangeBean;
import cn.ellaza.agent.beans.HouseRecommendBean;
import cn.ellaza.agent.beans.ItemJudgeBean;
import cn.ellaza.agent.beans.UserHXBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.db.DBHelper;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.SearchPopupWindow;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.exceptions.HyphenateException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatFragment extends EaseChatFragment implements View.OnClickListener {

	// 预约看房 =1 ,确认判定=2,上线调查=3
	private static final String JUDGE_SUCESS = "2";
	/**
	 * Step numbers matched against the parsed processID in displayPrecessIcon, and sent as
	 * "type"/"to_type" when switching steps.
	 */
	private static final int INDEX_BOOK = 1;
	private static final int INDEX_JUDGE = 2;
	private static final int INDEX_ONLINE = 3;
	/**
	 * Request code used when the more popup starts HouseNewRecommendActivity; the result is
	 * handled in onActivityResult.
	 */
	private static final int REQUEST_ADVISE = 100;
	private LinearLayout mLlDiyBar;
	private RelativeLayout mLeftLayout;
	private ImageView mLeftImage;
	private RelativeLayout mRightLayout;
	private ImageView mRightImage;
	private PopupWindow morePopupWindow = null;
	protected RelativeLayout mTitleLayout;
	private TextView mTitleView;
	private TextView mTvAgent;
	private TextView mTvInvite;
	private TextView mTvTopMsgRight;
	private TextView mTvTopMsgLeft;
	private ImageView mImgClear;
	private TextView mTvBottom;
	private Button mBtnBookTime;
	private Button mBtnJudge;
	private Button mBtnOnline;
	private RelativeLayout mRlTopMsg;
	private CircleImageView mImgUserPhoto;
	private TextView mServiceName;
	private TextView mTvService;
	/**
	 * Active process step. It starts at 0, is set from processID by displayPrecessIcon, and is
	 * overwritten by changeToJudge/changeToOnline as soon as a switch is requested, before any
	 * server reply.
	 */
	private int chooseIndex;
	/**
	 * Labels for the extend menu, paired by index with itemdrawables and handed to the base class
	 * in registerExtendMenuItem, so both arrays must keep the same length and order.
	 */
	protected int[] itemStrings = {R.string.common_takephoto, R.string.common_photo,
			R.string.common_location,R.string.common_phone
			};
	/**
	 * Entries of the more popup. Its click listener ignores the position, so any entry opens the
	 * house recommendation screen.
	 */
	protected String[] TITLE_DATA = {"房源推荐"};


	protected int[] itemdrawables = {R.drawable.camera_icon, R.drawable.tel_icon,
			R.drawable.locate_icon,R.drawable.icon_phone
			};
	/**
	 * Comes from the arguments, is replaced by the list parsed from each received message, and in
	 * a one-to-one chat sendMessage fills it with two bare entries when it is empty.
	 */
	private ArrayList<EaseUserInfo> easeUserInfoList = null;
	private ChatProcessInfo processInfo = null;
	/**
	 * Holds the service participant's userID when the signed-in account is that participant.
	 */
	private String serviceId = "";
	private EaseUserInfo easeUserInfo = null;//买家
	private EaseUserInfo easeAgentInfo = null;//agent
	private EaseUserInfo easeServiceInfo = null;//经纪人
	/**
	 * A new task is created for every received message, because an AsyncTask instance can be
	 * executed only once.
	 */
	private MyTask myTask;
	/**
	 * Written on MyTask's background thread with the name of the last non-self participant, and
	 * read in onPostExecute on the UI thread.
	 */
	private String userName="";

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			//预约记录管理
			case R.id.btnBookTime:
				startActivity(new Intent(getActivity(), BookManageActivity.class));
				break;
			case R.id.btnJudge:
				// A request is sent only when the tapped step differs from the active one, so
				// tapping the highlighted button again does nothing.
				if (chooseIndex != INDEX_JUDGE) {
					changeToJudge(processInfo.getNegotiationID(), chooseIndex, INDEX_JUDGE);
				}

				break;
			case R.id.btnOnline:
				if (chooseIndex != INDEX_ONLINE) {
					changeToOnline(processInfo.getNegotiationID(), chooseIndex, INDEX_ONLINE);
				}
				break;
			case R.id.userPhoto:
				// IDs are compared in lower case, matching the lowercased hUserID values stored by
				// initView and MyTask.
				String myHXID = UserAccountUtils.getUserAccount(getActivity()).getHxid().toLowerCase();
				String hUserId = easeServiceInfo.gethUserID().toLowerCase();
				// When the viewer is the service participant, the banner shows the buyer, so the
				// buyer's profile opens; otherwise the banner shows the service participant, whose
				// profile opens with "contact" and "tag" set. easeServiceInfo is dereferenced
				// above, and initView hides the banner when it is null.
				if (!TextUtils.isEmpty(hUserId) && easeUserInfo != null) {
					if (myHXID.toLowerCase().equals(hUserId.toLowerCase())) {
						UserHXBean bean = new UserHXBean(easeUserInfo.getUserID(), easeUserInfo.gethUserID(), easeUserInfo.getUserName(), easeUserInfo.getUserImage(), easeUserInfo.getUserType());
						startActivity(new Intent(getActivity(), UserProfileActivity.class)
								.putExtra("hind",false)
								.putExtra("data", bean)
								.putExtra("houseid", processInfo.getHouseID()));
					} else {
						UserHXBean gbean = new UserHXBean(easeServiceInfo.getUserID(), easeServiceInfo.gethUserID(), easeServiceInfo.getUserName(), easeServiceInfo.getUserImage(),easeServiceInfo.getUserType());
						startActivity(new Intent(getActivity(), UserProfileActivity.class)
								.putExtra("contact", true)
								.putExtra("hind",false)
								.putExtra("tag", true)
								.putExtra("data", gbean)
								.putExtra("houseid", processInfo.getHouseID()));
					}
				}
				break;
			case R.id.imgClear:
				mRlTopMsg.setVisibility(View.GONE);
				break;
			// Swaps the banner from the invite text to the left message and shows the clear icon.
			case R.id.tvInvite:
				mTvInvite.setVisibility(View.INVISIBLE);
				mTvTopMsgRight.setVisibility(View.GONE);
				mTvTopMsgLeft.setVisibility(View.VISIBLE);
				mImgClear.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_bottom:
				getJudgeResult();
				break;
			case R.id.left_layout1:
				getActivity().finish();
				break;
			case R.id.right_layout1:
				showMorePopupWindow();
				break;
			case R.id.tvMyMsg:
				//我的消息
				startActivity(new Intent(getActivity(), MessageActivity.class));
				break;
			case R.id.tvHouseInfo:
				// Opens the detail page of the house in the current process, closing the popup
				// first if it is showing.
				if (!TextUtils.isEmpty(processInfo.getHouseID())) {
					if (morePopupWindow != null && morePopupWindow.isShowing()) {
						morePopupWindow.dismiss();
					}
					HouseListUtils houseListUtils = new HouseListUtils();
					String houseID = processInfo.getHouseID();
					// Defaults apply when the process has no trade or house type; for example
					// tradeType "2" with an empty houseType calls getDetaiClass(2, "35"). A
					// non-numeric tradeType makes parseInt throw NumberFormatException.
					int tradeType = 1;
					String houseType = "35";

					if (!TextUtils.isEmpty(processInfo.getTradeType())) {
						tradeType = Integer.parseInt(processInfo.getTradeType());
					}
					if (!TextUtils.isEmpty(processInfo.getHouseType())) {
						houseType = processInfo.getHouseType();
					}
					// HouseListUtils chooses the detail activity class; the house ID travels in
					// the "id" extra.
					Intent intent = new Intent(getActivity(), houseListUtils.getDetaiClass(tradeType, houseType));
					intent.putExtra("id", houseID);
					startActivity(intent);
				}
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_ADVISE:
				// RESULT_OK is a static Activity constant, read here through the instance.
				if (getActivity().RESULT_OK == resultCode) {
					HouseRecommendBean house = data.getParcelableExtra("data");
					//发送房源信息
					if (house != null) {
						String houseInfo = new Gson().toJson(house);
						// Builds the HOUSE_RECOMMEND payload. onBubbleClick reads back houseID,
						// tradeType and houseType under these same keys, so renaming a key here
						// stops recommendation bubbles from opening the house.
						JSONObject object=new JSONObject();
						try {
							object.put("agentID",house.getAgentID() );
							object.put("houseAddress",house.getHouseAddress() );
							object.put("houseDetail",house.getHouseDetail() );
							object.put("houseID",house.getHouseID() );
							object.put("houseMoney",house.getHouseMoney() );
							object.put("houseName",house.getHouseName() );
							object.put("houseType",house.getHouse_cate_type() );
							object.put("tradeType",house.getTrade_type() );
							sendHouseAdviseMessage(object);
						} catch (JSONException e) {
							e.printStackTrace();
						}



					}
				}
				break;
		}


	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// The custom layout must contain the base chat views and every id that initDiyView looks
		// up.
		return inflater.inflate(R.layout.chat_fragment_chat, container, false);
	}

	@Override
	protected void initView() {
		super.initView();
		// Hides the base title bar in favour of the custom one. initDiyView must run before any m*
		// view below is touched.
		titleBar.setVisibility(View.GONE);
		initDiyView();
		// chatType 1 is the one-to-one path. Only the title is resolved, and the step bar, bottom
		// text and more button are hidden.
		if (chatType == 1) {
			processInfo = getArguments().getParcelable("OTHER_DATA");
			//如果数据库里有就取本地的数据库
			EaseUserInfo userInfo = (EaseUserInfo) DBHelper.findByFiled(EaseUserInfo.class, "hUserID", toChatUsername);
			// A cached name that is the text "null" counts as missing, the same as an empty one.
			if (userInfo == null || TextUtils.isEmpty(userInfo.getUserName()) || "null".equals(userInfo.getUserName())) {
				boolean isHaveName = false;
				easeUserInfoList = getArguments().getParcelableArrayList("PEOPLES");
				// PEOPLES is expected to be present on this path. A matching entry that has a name
				// sets the title and is cached. When several entries match, the last one decides
				// isHaveName.
				for(EaseUserInfo info : easeUserInfoList) {
					if (info.gethUserID().toLowerCase().equals(toChatUsername.toLowerCase())) {
						if (!TextUtils.isEmpty(info.getUserName())) {
							mTitleView.setText(info.getUserName());
							isHaveName = true;
							DBHelper.saveOrUpdate(info);
						} else {
							isHaveName = false;
						}
					}
				}
				// With no usable name, the raw chat ID becomes the title.
				if (!isHaveName) {
					mTitleView.setText(toChatUsername);
				}
			} else {
				mTitleView.setText(userInfo.getUserName());
			}

			mLlDiyBar.setVisibility(View.GONE);
			mTvBottom.setVisibility(View.GONE);
			mRightLayout.setVisibility(View.GONE);
		} else {
			easeUserInfoList = getArguments().getParcelableArrayList("PEOPLES");
			processInfo = getArguments().getParcelable("OTHER_DATA");
			String myHXID = UserAccountUtils.getUserAccount(getActivity()).getHxid().toLowerCase();

			if (easeUserInfoList != null) {
				for (EaseUserInfo info : easeUserInfoList) {
					// Roles by userType: "1" buyer, "2" agent, "3" service person. A later entry
					// of the same type replaces an earlier one. hUserID is lowercased before
					// caching so later lookups with lowercased IDs find it.
					if (info.getUserType().equals("1")) {
						easeUserInfo = info;
					}
					if (info.getUserType().equals("2")) {
						easeAgentInfo = info;
					}
					if (info.getUserType().equals("3")) {
						easeServiceInfo = info;
					}
					String hind = info.gethUserID().toLowerCase();
					info.sethUserID(hind);
					Log.i("info", "2," + info.toString());
					DBHelper.saveOrUpdate(info);
				}

			}

			//我是agent
			if (easeAgentInfo != null) {
				// When the viewer is the agent, the title shows the buyer, so easeUserInfo must be
				// set whenever an agent is present.
				String hind = easeAgentInfo.gethUserID();
				if (myHXID.equals(hind)) {
					mTitleView.setText(easeUserInfo.getUserName());
					mTvAgent.setText("买家");
				}
			}

			if (easeServiceInfo != null ) {
				String hind = easeServiceInfo.gethUserID();
				// When the viewer is the service participant, the title shows the agent. This
				// check runs after the agent check, so its title wins if both match.
				if (myHXID.equals(hind)) {
					mTitleView.setText(easeAgentInfo.getUserName());
					mTvAgent.setText("代理经纪人");
				}
			}


			String hUserId = "";
			if (easeServiceInfo != null) {
				hUserId = easeServiceInfo.gethUserID().toLowerCase();
			}
			//我是最后的服务人员
			if (myHXID.equals(hUserId)) {

				mTvInvite.setVisibility(View.INVISIBLE);
				mTvTopMsgRight.setVisibility(View.GONE);
				mTvTopMsgLeft.setVisibility(View.GONE);
				mImgClear.setVisibility(View.GONE);
				mRlTopMsg.setVisibility(View.VISIBLE);
				mImgUserPhoto.setVisibility(View.VISIBLE);
				mServiceName.setVisibility(View.VISIBLE);
				mTvService.setVisibility(View.VISIBLE);
				mTvService.setText("买家:");
				if (easeUserInfo != null) {
					Glide.with(getActivity()).load(easeUserInfo.getUserImage()).fallback(R.drawable.bg_circle).error(R.drawable.bg_circle).into(mImgUserPhoto);
					mServiceName.setText(easeUserInfo.getUserName());
				}
				serviceId = easeServiceInfo.getUserID();
			} else {
				mTvInvite.setVisibility(View.INVISIBLE);
				mTvTopMsgRight.setVisibility(View.GONE);
				mTvTopMsgLeft.setVisibility(View.GONE);
				mImgClear.setVisibility(View.GONE);
				mRlTopMsg.setVisibility(View.VISIBLE);
				mImgUserPhoto.setVisibility(View.VISIBLE);
				mServiceName.setVisibility(View.VISIBLE);
				mTvService.setVisibility(View.VISIBLE);
				if (easeServiceInfo != null) {
					Glide.with(getActivity()).load(easeServiceInfo.getUserImage()).fallback(R.drawable.bg_circle).error(R.drawable.bg_circle).into(mImgUserPhoto);
					mServiceName.setText(easeServiceInfo.getUserName());
				}
			}
			// This final check overrides both branches: without a service participant the banner
			// stays hidden.
			if (easeServiceInfo == null) {
				mRlTopMsg.setVisibility(View.GONE);
			} else {
				mRlTopMsg.setVisibility(View.VISIBLE);
			}

			if (processInfo != null) {
				// The participant count feeds the group title used when processID is 9.
				displayPrecessIcon(processInfo, easeUserInfoList.size() + "");
			}
		}
	}

	@Override
	protected void setUpView() {
		super.setUpView();
	}

	private void initDiyView() {
		// Every lookup goes through getView(), so this can only run after onCreateView has
		// returned the layout.
		mLeftLayout = (RelativeLayout) getView().findViewById(R.id.left_layout1);
		mLeftImage = (ImageView) getView().findViewById(R.id.left_image1);
		mRightLayout = (RelativeLayout) getView().findViewById(R.id.right_layout1);
		mRightImage = (ImageView) getView().findViewById(R.id.right_image1);
		mTitleView = (TextView) getView().findViewById(R.id.title1);
		mTvAgent = (TextView) getView().findViewById(R.id.tv_agent1);
		mTitleLayout = (RelativeLayout) getView().findViewById(R.id.diyTopBar);

		mBtnBookTime = (Button) getView().findViewById(R.id.btnBookTime);
		mBtnBookTime.setOnClickListener(this);
		mBtnJudge = (Button) getView().findViewById(R.id.btnJudge);
		mBtnOnline = (Button) getView().findViewById(R.id.btnOnline);
		mBtnJudge.setOnClickListener(this);
		mBtnOnline.setOnClickListener(this);
		mImgUserPhoto = (CircleImageView) getView().findViewById(R.id.userPhoto);
		mImgUserPhoto.setOnClickListener(this);
		mServiceName = (TextView) getView().findViewById(R.id.serviceName);
		mTvService = (TextView) getView().findViewById(R.id.tvService);

		mLlDiyBar = (LinearLayout) getView().findViewById(R.id.ll_diybar);
		mTitleLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.color_6));
		mTitleView.setTextColor(getActivity().getResources().getColor(R.color.white));
		mTvAgent.setTextColor(getActivity().getResources().getColor(R.color.white));
		mRightImage.setBackgroundResource(R.drawable.icon_more);
		mRightLayout.setOnClickListener(this);
		mLeftImage.setBackgroundResource(R.mipmap.ic_back_white);
		mLeftLayout.setOnClickListener(this);
		mTvInvite = (TextView) getView().findViewById(R.id.tvInvite);
		mTvTopMsgRight = (TextView) getView().findViewById(R.id.tvTopMsgRight);
		mTvTopMsgLeft = (TextView) getView().findViewById(R.id.tvTopMsgLeft);
		mImgClear = (ImageView) getView().findViewById(R.id.imgClear);
		mTvBottom = (TextView) getView().findViewById(R.id.tv_bottom);
		mRlTopMsg = (RelativeLayout) getView().findViewById(R.id.rlTopMsg);
		mTvInvite.setOnClickListener(this);
		mImgClear.setOnClickListener(this);
		mTvBottom.setOnClickListener(this);
	}

	private void executeParseGroupInfo(String people, String otherData) {
		// Rebuilds the participants and process info from a received message's JSON attributes. It
		// runs on MyTask's background thread while the UI thread reads the same fields. Roles
		// absent from the new list keep their previous values, because nothing resets them.
		ArrayList<EaseUserInfo> newUserInfoList = new ArrayList<>();

		Type type = new TypeToken<ArrayList<EaseUserInfo>>() {
		}.getType();
		ArrayList<EaseUserInfo> beans = new Gson().fromJson(people, type);
		newUserInfoList.addAll(beans);
		easeUserInfoList = newUserInfoList;
		processInfo = new Gson().fromJson(otherData, ChatProcessInfo.class);
		if (easeUserInfoList != null) {
			for (EaseUserInfo info : easeUserInfoList) {
				if (info.getUserType().equals("1")) {
					easeUserInfo = info;
				}
				if (info.getUserType().equals("2")) {
					easeAgentInfo = info;
				}
				if (info.getUserType().equals("3")) {
					easeServiceInfo = info;
				}


			}

		}
	}


	/**
	 * 根据接收环信透传协议改变图标
	 *
	 * @param process
	 */
	private void displayPrecessIcon(ChatProcessInfo process, String people) {
		// processID is parsed as an int, so a non-numeric value throws. For example, "2"
		// highlights the judge button and sets chooseIndex to 2. "9" retitles the screen to
		// something like "Estate-聊天群(3人)" and hides the step bar. Any other value leaves the
		// screen unchanged, and no button is greyed first.
		String processID = process.getProcessID();
		if (!TextUtils.isEmpty(processID)) {
			int index = Integer.parseInt(processID);
			switch (index) {
				case INDEX_JUDGE:
					//判定确认 按钮
					mBtnJudge.setBackgroundResource(R.drawable.flowbg_blue);
					chooseIndex = index;
					break;
				case INDEX_ONLINE:
					//上线调查 按钮
					mBtnOnline.setBackgroundResource(R.drawable.flowbg_blue);
					chooseIndex = index;
					break;
				case 9: //改变群聊title
					mTitleView.setText(process.getEstateTitle() + "-聊天群(" + people + "人)");
					mTvAgent.setText("");

					mLlDiyBar.setVisibility(View.GONE);
					mTvBottom.setVisibility(View.GONE);
					break;


			}

		}
	}

	//reset  all btn
	private void resetGrayBtns() {
		// Greys all three step buttons.
		mBtnBookTime.setBackgroundResource(R.drawable.flowbg_grey);
		mBtnJudge.setBackgroundResource(R.drawable.flowbg_grey);
		mBtnOnline.setBackgroundResource(R.drawable.flowbg_grey);
	}

	@Override
	protected void setListItemClickListener() {
		// Replaces the base class listener. Each callback defers to chatFragmentHelper when one is
		// set.
		messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {

			@Override
			public void onUserAvatarClick(String username) {
				if (chatFragmentHelper != null) {
					chatFragmentHelper.onAvatarClick(username);
				}
			}

			@Override
			public void onUserAvatarLongClick(String username) {
				if (chatFragmentHelper != null) {
					chatFragmentHelper.onAvatarLongClick(username);
				}
			}

			@Override
			public void onResendClick(final EMMessage message) {
				// The message is resent only after the user confirms the dialog.
				new EaseAlertDialog(getActivity(), R.string.resend, R.string.confirm_resend, null, new EaseAlertDialog.AlertDialogUser() {
					@Override
					public void onResult(boolean confirmed, Bundle bundle) {
						if (!confirmed) {
							return;
						}
						resendMessage(message);
					}
				}, true).show();
			}

			@Override
			public void onBubbleLongClick(EMMessage message) {
				// Kept so the base class's context-menu actions know which message they apply to.
				contextMenuMessage = message;
				if (chatFragmentHelper != null) {
					chatFragmentHelper.onMessageBubbleLongClick(message);
				}
			}

			@Override
			public boolean onBubbleClick(EMMessage message) {
				if (chatFragmentHelper != null) {
					return chatFragmentHelper.onMessageBubbleClick(message);
				} else {
					// Without a helper, a house recommendation bubble opens its house; otherwise a
					// push message in the "ext" attribute may open a flow screen.
					String pushTupe = "";
					String msgType = "";
					ChatProcessInfo myprocessInfo = null;
					String result = message.getStringAttribute("ext", "");
					//房源这边
					String houseinfo = message.getStringAttribute("HOUSE_RECOMMEND", "");
					// HOUSE_RECOMMEND is checked first, so a message that carries it is never
					// treated as an "ext" push.
					if (!TextUtils.isEmpty(houseinfo)) {
						try {
							JSONObject object = new JSONObject(houseinfo);
							String houseId = object.optString("houseID");
							if (!TextUtils.isEmpty(houseId)) {
								HouseListUtils houseListUtils = new HouseListUtils();
								int tradeType = 1;
								String houseType = "35";
								// Uses the same defaults as the tvHouseInfo click: tradeType 1 and
								// houseType "35".
								if (!TextUtils.isEmpty(object.optString("tradeType"))) {
									tradeType = Integer.parseInt(object.optString("tradeType"));
								}
								if (!TextUtils.isEmpty(object.optString("houseType"))) {
									houseType = object.optString("houseType");
								}
								Intent intent = new Intent(getActivity(), houseListUtils.getDetaiClass(tradeType, houseType));
								intent.putExtra("id", houseId);
								startActivity(intent);

							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					} else if (!TextUtils.isEmpty(result)) {
						try {
							JSONObject object = new JSONObject(result);
							// getString throws when "type" or "msgtype" is missing. myprocessInfo
							// then stays null, and the click returns false below.
							pushTupe = object.getString("type");
							msgType = object.getString("msgtype");
							try {
								myprocessInfo = new Gson().fromJson(message.getStringAttribute("OTHER_DATA"), ChatProcessInfo.class);
							} catch (HyphenateException e) {
								e.printStackTrace();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

						if (myprocessInfo == null) {
							return false;
						}

						// Only msgtype "1" is handled. Types 3000/3001 open the address flow and
						// 3002/3003 the offline flow. The negotiation ID comes from this
						// fragment's processInfo; the status comes from the message's own
						// OTHER_DATA.
						switch (msgType) {
							case "1":
								switch (pushTupe) {
									case "3000":
									case "3001":
										((ChatflowActivity) getActivity()).statActivityAddr(processInfo.getNegotiationID(), myprocessInfo.getStatus());

										break;
									case "3002":
									case "3003":
										((ChatflowActivity) getActivity()).statActivityoffline(processInfo.getNegotiationID(), myprocessInfo.getStatus());

										break;

								}


								break;

						}
					}

					return false;
				}
			}
		});
	}


	/**
	 * 发送消息
	 *
	 * @param message
	 */
	@Override
	protected void sendMessage(EMMessage message) {

		// A null message is dropped without sending.
		if (message == null) {
			return;
		}

		List<EaseUserInfo> userInfoList = new ArrayList<>();
		if (easeUserInfoList == null) {
			easeUserInfoList = new ArrayList<>();
		}
		// In a one-to-one chat with no participants, entries for the own and the counterpart IDs
		// are created so the cache lookup below can attach stored profiles.
		if (easeUserInfoList.size() < 1) {
			if (chatType == 1) {
				String myhxID = UserAccountUtils.getUserAccount(getActivity()).getHxid().toLowerCase();

				EaseUserInfo myinfo = new EaseUserInfo();
				myinfo.sethUserID(myhxID);

				EaseUserInfo toInfo = new EaseUserInfo();
				toInfo.sethUserID(toChatUsername);

				easeUserInfoList.add(myinfo);
				easeUserInfoList.add(toInfo);

			}
		}
		// Only participants found in the DBHelper cache are sent, with the in-memory userType
		// overriding the cached one when present. For example, an entry of type "2" whose cached
		// row has an empty type goes out as "2", and an entry with no cached row is left out.
		for (EaseUserInfo info : easeUserInfoList) {
			EaseUserInfo tempInfo = (EaseUserInfo) DBHelper.findByFiled(EaseUserInfo.class, "hUserID", info.gethUserID().toLowerCase());
			if (tempInfo != null) {
				if (!TextUtils.isEmpty(info.getUserType())) {
					tempInfo.setUserType(info.getUserType());
				}
				userInfoList.add(tempInfo);

			}


		}
		// These are the two attributes that onMessageReceived passes to MyTask on the receiving
		// side. A null processInfo is serialised by Gson as "null".
		message.setAttribute("PEOPLES",new Gson().toJson(userInfoList));
		message.setAttribute("OTHER_DATA",new Gson().toJson(processInfo));
		super.sendMessage(message);
	}

	@Override
	public void onMessageReceived(List<EMMessage> messages) {
		for (EMMessage message : messages) {
			String username = null;
			// 群组消息
			if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom) {
				// Group and chat-room messages are keyed by their target; single-chat messages by
				// their sender.
				username = message.getTo();
			} else {
				// 单聊消息
				username = message.getFrom();
			}

			// 如果是当前会话的消息，刷新聊天页面
			if (username.toLowerCase().equals(toChatUsername.toLowerCase())) {
				// Reached only when the key matches this conversation, ignoring case.
				messageList.refreshSelectLast();
				// 声音和震动提示有新消息
				EaseUI.getInstance().getNotifier().vibrateAndPlayTone(message);
			} else {
				// 如果消息不是和当前聊天ID的消息
				EaseUI.getInstance().getNotifier().onNewMsg(message);
			}

			// getStringAttribute without a default throws HyphenateException when the attribute is
			// absent, so a message lacking PEOPLES or OTHER_DATA starts no task.
			myTask = new MyTask();
			try {
				myTask.execute(message.getStringAttribute("PEOPLES"),message.getStringAttribute("OTHER_DATA"));
			} catch (HyphenateException e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	protected void registerExtendMenuItem() {
		// The base fields must be replaced before the base class registers the items.
		super.itemStrings = itemStrings;
		super.itemdrawables = itemdrawables;
		super.registerExtendMenuItem();
	}

	private void showMorePopupWindow() {
		// The popup is built once, 100dp wide, and reused. It is shown under the more button and
		// shifted up by 8dp.
		if (morePopupWindow == null) {
			int popLayoutWith = DisplayUtil.dip2px(getActivity(), 100);
			morePopupWindow = new SearchPopupWindow(getActivity(), popLayoutWith, TITLE_DATA, new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					if (morePopupWindow != null && morePopupWindow.isShowing()) {
						morePopupWindow.dismiss();
					}
					// The result comes back through onActivityResult with REQUEST_ADVISE.
					startActivityForResult(new Intent(getActivity(), HouseNewRecommendActivity.class), REQUEST_ADVISE);
				}
			});

			morePopupWindow.setFocusable(true);
			morePopupWindow.setOutsideTouchable(true);
		}
		morePopupWindow.showAsDropDown(mRightLayout, 0, -DisplayUtil.dip2px(getActivity(), 8));
	}


	/**
	 * 上线调查
	 *
	 * @param negotiationID
	 * @param chooseIndex
	 * @param indexOnline
	 */
	private void changeToOnline(String negotiationID, int chooseIndex, int indexOnline) {

		// Highlights the online step before the request is sent, and chooseIndex changes at once
		// whatever the server returns. For example, switching from judge sends id=<negotiation>,
		// type=2, to_type=3 to "toggle/index".
		mBtnBookTime.setBackgroundResource(R.drawable.flowbg_grey);
		mBtnJudge.setBackgroundResource(R.drawable.flowbg_grey);
		mBtnOnline.setBackgroundResource(R.drawable.flowbg_blue);

		Map<String, String> param = new HashMap<>();
		param.put("id", negotiationID);
		param.put("type", chooseIndex + "");
		param.put("to_type", indexOnline + "");
		this.chooseIndex = indexOnline;
		((ChatActivity) getActivity()).doGetReqest("toggle/index", param, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context ctx, int code, String data) {
				FlowChangeBean bean = new Gson().fromJson(data, FlowChangeBean.class);
			}
		});

	}

	/**
	 * 转到判定确认
	 *
	 * @param negotiationID
	 * @param chooseIndex
	 * @param indexJudge
	 */
	private void changeToJudge(String negotiationID, int chooseIndex, int indexJudge) {
		// Mirrors changeToOnline for the judge step. The empty callback means the screen keeps the
		// new step whatever the server replies.
		mBtnBookTime.setBackgroundResource(R.drawable.flowbg_grey);
		mBtnOnline.setBackgroundResource(R.drawable.flowbg_grey);
		mBtnJudge.setBackgroundResource(R.drawable.flowbg_blue);
		Map<String, String> param = new HashMap<>();
		param.put("id", negotiationID);
		param.put("type", chooseIndex + "");
		param.put("to_type", indexJudge + "");
		this.chooseIndex = indexJudge;
		((ChatActivity) getActivity()).doGetReqest("toggle/index", param, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context ctx, int code, String data) {
			}
		});
	}

	/**
	 * 判定确认
	 */
	private boolean getJudgeResult() {
		// The request is asynchronous, so the returned flag is the value set here, not a server
		// result.
		boolean isconfirm = false;//当前状态是否提交过
		Map<String, String> param = new HashMap<>();
		param.put("id", processInfo.getNegotiationID());
		param.put("type", JUDGE_SUCESS);
		((ChatActivity) getActivity()).doGetReqest("process", param, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context ctx, int code, String data) {
				//解析获取结果 到 判定结果显示页面
				Type type = new TypeToken<ArrayList<ItemJudgeBean>>() {
				}.getType();
				ArrayList<ItemJudgeBean> beans = new Gson().fromJson(data, type);
				// Only the first item is used. If it has log entries, the view screen opens with a
				// flag saying whether this account's entry has status "1". An empty log, or a
				// request error, opens the confirm screen with the negotiation ID. An empty
				// response opens nothing.
				ItemJudgeBean bean = (beans == null || beans.isEmpty()) ? null : beans.get(0);
				if (bean != null) {
					//判断当前LogInfo里面是否有值
					if (bean.getLog_info() != null && bean.getLog_info().size() > 0) {
						boolean ismine = getIsMineState(bean.getLog_info());
						Intent intent = new Intent(getActivity(), JudgeViewInfoActivity.class);
						intent.putParcelableArrayListExtra("data", bean.getLog_info());
						intent.putExtra("status", bean.getStatus());
						intent.putExtra("mine", ismine);
						startActivity(intent);
					} else {
						startActivity(new Intent(getActivity(), JudgeConfirmActivity.class).putExtra("linkid", processInfo.getNegotiationID()));
					}
				}

			}

			@Override
			public void onError(Context ctx, int statusCode, String error, Throwable throwable) {
				startActivity(new Intent(getActivity(), JudgeConfirmActivity.class).putExtra("linkid", processInfo.getNegotiationID()));

			}
		});

		return isconfirm;

	}

	/**
	 * 判断当前账号 是否提交过
	 *
	 * @param datas
	 * @return
	 */
	private boolean getIsMineState(ArrayList<ItemJudgeBean.LogInfo> datas) {
		// Returns true only when this account has a log entry whose status is "1".
		String userid = UserAccountUtils.getUserId(getActivity());
		ItemJudgeBean.LogInfo mineInfo = getMineInfo(userid, datas);
		boolean ismine = false;
		if (mineInfo != null && mineInfo.getStatus().equals("1")) {
			ismine = true;
		}
		return ismine;
	}

	/**
	 * 获取当前账号的状态
	 */
	private ItemJudgeBean.LogInfo getMineInfo(String userid, ArrayList<ItemJudgeBean.LogInfo> datas) {
		ItemJudgeBean.LogInfo mineInfo = null;
		// Returns the first entry whose uid equals the account's user ID, or null when none does.
		for (int i = 0; i < datas.size(); i++) {
			String id = datas.get(i).getUid();
			if (userid.equals(id)) {
				mineInfo = datas.get(i);
				break;
			}
		}
		return mineInfo;
	}

	// 保存消息中附带的成员信息并刷新标题
	private class MyTask extends AsyncTask<String, Integer, String> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... params) {
			// Runs off the UI thread and always returns null. Any exception, such as a missing
			// "userImage" key, ends the loop early and is swallowed. The viewer's own entry is
			// skipped, and every other entry is cached with a lowercased hUserID, a fixed fallback
			// picture replacing an empty image. userName ends as the name of the last entry saved.
			String result = null;
			try {

				String myHXID = UserAccountUtils.getUserAccount(getActivity()).getHxid().toLowerCase();
				String people = params[0];
				if (!TextUtils.isEmpty(people)) {
					JSONArray jsonArray = new JSONArray(people);
					for (int i = 0; i < jsonArray.length(); i++) {
						EaseUserInfo info = new EaseUserInfo();
						JSONObject object = jsonArray.getJSONObject(i);
						//过滤自己
						if (myHXID.equals(object.getString("hUserID").toLowerCase()))
							continue;
						info.setUserID(object.getString("userID"));
						info.setUserType(object.getString("userType"));
						info.sethUserID(object.getString("hUserID").toLowerCase());
						info.setUserName(object.getString("userName"));
						if (!TextUtils.isEmpty(object.getString("userImage"))) {
							info.setUserImage(object.getString("userImage"));
						} else {
							info.setUserImage("http://pic.58pic.com/58pic/14/00/69/66858PICfJ_1024.jpg");
						}
						DBHelper.saveOrUpdate(info);
						Log.i("info", "4," + info.toString());
						userName=info.getUserName();
					}

					// Receives the raw JSON strings, so the rebuilt participant list still
					// includes the viewer's own entry.
					executeParseGroupInfo(params[0], params[1]);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onProgressUpdate(Integer... progresses) {
		}

		@Override
		protected void onPostExecute(String result) {
			// Runs on the UI thread. A group process (ID 9) redraws the title with the new
			// participant count; otherwise the last non-self participant's name becomes the title.
			// For example, PEOPLES holding the viewer and a user named "A" gives the title "A".
			if(processInfo != null && "9".equals(processInfo.getProcessID())){
				displayPrecessIcon(processInfo, easeUserInfoList.size() + "");
			}else{
				if(!TextUtils.isEmpty(userName)){
					mTitleView.setText(userName);
				}
			}
		}

		@Override
		protected void onCancelled() {
		}
	}


}
