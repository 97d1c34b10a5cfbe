/*
 * Drives a chat screen for one property-check negotiation on top of the EaseUI chat fragment,
 * showing status-dependent action buttons and tip text above the conversation and launching
 * follow-up screens from them. Shared state (participant list, process info, agent type and own IM
 * id) is read from the hosting ChatflowActivity during initView and then kept in fields. A numeric
 * status string feeds setViewByStatus, which runs at startup, after certain incoming group push
 * messages (through a Handler) and when a launched screen returns a status. Outgoing messages are
 * stamped with PEOPLES and OTHER_DATA JSON attributes, and incoming ones pass those attributes to
 * the host on a background task. Pull-to-refresh pages older messages from the local conversation
 * and falls back to a server history endpoint whose text records are rebuilt as EMMessage objects.
 */
package cn.ellaza.agent.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.ChatflowActivity;
import cn.ellaza.agent.activities.CheckPropertyAddTimeAddrActivity;
import cn.ellaza.agent.activities.CheckPropertyResultActivity;
import cn.ellaza.agent.activities.HouseResourceDetailActivity;
import cn.ellaza.agent.activities.PropertyCheckUpActivity;
import cn.ellaza.agent.beans.ChatProcessInfo;
import cn.ellaza.agent.beans.EaseUserInfo;
import cn.ellaza.agent.beans.ImHistory;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.db.DBHelper;
import cn.ellaza.agent.utils.CommonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.exceptions.HyphenateException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity must be a ChatflowActivity, because initView, the history request and the
 * background task all cast getActivity() to it.
 */
public class ChatCheckPropertyFragment extends EaseChatFragment implements View.OnClickListener {

    /**
     * Holds only the most recently started task; onMessageReceived replaces it for every incoming
     * message.
     */
    private MyTask myTask;

    /**
     * Tip texts for the tips panel, used only when agentType is 3: TIPS1 and TIPS2 at status 5,
     * TIPS3 and TIPS4 at status 7.
     */
    private static final String AGENT_TIPS1 = "在交易中心查验需分步查验";
    private static final String AGENT_TIPS2 = "等待代理经纪人上传产权查验结果";
    private static final String AGENT_TIPS3 = "等待代理经纪人";
    private static final String AGENT_TIPS4 = "重新提交产权查验结果确认";

    /**
     * Request codes for startActivityForResult; onActivityResult does not check them, and both the
     * result screen and the re-upload screen use REQUESTCODE_RESULT.
     */
    public static final int REQUESTCODE_TIMEADDR = 101;
    public static final int REQUESTCODE_UPLOAD = 102;
    public static final int REQUESTCODE_RESULT = 103;

    private Button btnViewaddr;
    private Button btnViewContract;
    private Button btnReupload;
    private Button btnUpload;
    private Button btnGocheck;

    private TextView tv_firstTips;
    private TextView tv_secondTips;
    private TextView tv_checkfail;

    private LinearLayout mlltips;

    /**
     * setViewByStatus only reacts to the values 2 and 3; any other value leaves every button
     * hidden.
     */
    private int agentType;
    /**
     * Compared case-insensitively with each history record's sender in getMsgForm to decide
     * whether a record is rebuilt as a sent or a received message.
     */
    private String USERHXID;

    /**
     * Parallel arrays of four entries each, matched by index; registerExtendMenuItem copies them
     * into the base class before it registers the extend menu.
     */
    protected int[] itemStrings = { R.string.common_takephoto,  R.string.common_photo,
            R.string.common_location, R.string.common_phone  };
    protected int[] itemdrawables = { R.drawable.camera_icon, R.drawable.tel_icon, R.drawable.locate_icon, R.drawable.icon_phone };

    /**
     * Replaced by an empty list in sendMessage when the host supplied null, so the participant
     * loop can run unchanged.
     */
    private ArrayList<EaseUserInfo> easeUserInfoList = null;
    /**
     * Replaced by the OTHER_DATA snapshot of matching incoming push messages; onClick and the
     * Handler read the current value.
     */
    private ChatProcessInfo processInfo = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every view id looked up in initMyView.
        return inflater.inflate(R.layout.chat_checkfragment, container, false);
    }

    @Override
    protected void initView() {
        super.initView();
        hideTitleBar();
        // Host state is copied once here; initMyView must run after these reads, since
        // setViewByStatus branches on agentType.
        easeUserInfoList = ((ChatflowActivity)getActivity()).getEaseUserInfoList();
        processInfo = ((ChatflowActivity)getActivity()).getProcessInfo();
        agentType = ((ChatflowActivity)getActivity()).getAgentType();
        USERHXID = ((ChatflowActivity)getActivity()).getUSERHXID();
        initMyView();
    }

    private void initMyView() {
        btnViewaddr = (Button) getView().findViewById(R.id.btn_viewaddr);
        btnViewContract = (Button) getView().findViewById(R.id.btn_viewcontract);
        btnReupload = (Button) getView().findViewById(R.id.btn_reupload);
        btnUpload = (Button) getView().findViewById(R.id.btn_upload);
        btnGocheck = (Button) getView().findViewById(R.id.btn_gocheck);

        mlltips = (LinearLayout) getView().findViewById(R.id.ll_statetips);

        tv_firstTips = (TextView) getView().findViewById(R.id.tv_tipsfirst);
        tv_secondTips = (TextView) getView().findViewById(R.id.tv_tipssencond);
        tv_checkfail = (TextView) getView().findViewById(R.id.tv_checkfail);


        btnViewaddr.setOnClickListener(this);
        btnViewContract.setOnClickListener(this);
        btnReupload.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
        btnGocheck.setOnClickListener(this);

        // A null or empty status skips setViewByStatus entirely, so the buttons keep whatever
        // visibility the layout gives them instead of being hidden.
        String status= ((ChatflowActivity)getActivity()).getProcessInfo().getStatus();
        if (!TextUtils.isEmpty(status)) {
            setViewByStatus(status);
        }
    }

    /**
     * Hides all five buttons and the failure label but not the tips panel, so each status case
     * sets mlltips itself, and the cases that never touch it leave it as it was.
     */
    private void setButtonGone() {
        btnViewaddr.setVisibility(View.GONE);
        btnViewContract.setVisibility(View.GONE);
        btnReupload.setVisibility(View.GONE);
        btnUpload.setVisibility(View.GONE);
        btnGocheck.setVisibility(View.GONE);
        tv_checkfail.setVisibility(View.GONE);
    }

    /**
     * The status must be a decimal integer string, since Integer.parseInt throws otherwise. For
     * example, "5" with agentType 2 shows the address and upload buttons, while "5" with agentType
     * 3 shows the address button and the tips panel with TIPS1 and TIPS2. Values without a case,
     * such as 9, leave everything hidden after the reset.
     */
    private void setViewByStatus(String status){

        Log.e("result", status + "setagentType" + agentType);

        setButtonGone();
        int onlineStatus = Integer.parseInt(status);
        switch (onlineStatus) {
            // Status 1 shows no button here, but onClick still maps it to status "0" when the
            // address screen is opened.
            case 1:
                break;
            // Statuses 2 to 4 behave the same for both agent types: only the view-address button
            // is shown.
            case 2:
                if (agentType == 2) {
                    mlltips.setVisibility(View.GONE);
                    btnViewaddr.setVisibility(View.VISIBLE);
                } else if (agentType == 3) {
                    mlltips.setVisibility(View.GONE);
                    btnViewaddr.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (agentType == 2) {
                    mlltips.setVisibility(View.GONE);
                    btnViewaddr.setVisibility(View.VISIBLE);
                } else if (agentType == 3) {
                    mlltips.setVisibility(View.GONE);
                    btnViewaddr.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                if (agentType == 2) {
                    mlltips.setVisibility(View.GONE);
                    btnViewaddr.setVisibility(View.VISIBLE);
                } else if (agentType == 3) {
                    mlltips.setVisibility(View.GONE);
                    btnViewaddr.setVisibility(View.VISIBLE);
                }
                break;
            // Status 5 is the only one where the two agent types differ in which buttons appear:
            // type 2 may upload, and type 3 sees the waiting tips instead.
            case 5:
                if (agentType == 2) {
                    Log.e("result", "agentType" + status);
                    mlltips.setVisibility(View.GONE);
                    btnViewaddr.setVisibility(View.VISIBLE);
                    btnUpload.setVisibility(View.VISIBLE);
                } else if (agentType == 3) {
                    Log.e("result", "TYPE_SERVER" + status);
                    mlltips.setVisibility(View.VISIBLE);
                    btnViewaddr.setVisibility(View.VISIBLE);
                    btnUpload.setVisibility(View.GONE);
                    tv_firstTips.setText(AGENT_TIPS1);
                    tv_secondTips.setText(AGENT_TIPS2);
                }
                break;
            // From status 6 onward the contract/result button replaces the address button.
            case 6:
                if (agentType == 2) {
                    mlltips.setVisibility(View.GONE);
                    btnViewContract.setVisibility(View.VISIBLE);
                } else if (agentType == 3) {
                    mlltips.setVisibility(View.GONE);
                    btnViewContract.setVisibility(View.VISIBLE);
                }
                break;
            // With agentType 2, only the re-upload button is shown and the tips panel keeps its
            // previous visibility.
            case 7:
                if (agentType == 2) {
                    btnReupload.setVisibility(View.VISIBLE);
                } else if (agentType == 3) {
                    mlltips.setVisibility(View.VISIBLE);
                    btnViewContract.setVisibility(View.VISIBLE);
                    tv_firstTips.setText(AGENT_TIPS3);
                    tv_secondTips.setText(AGENT_TIPS4);
                }
                break;
            // Status 8 adds the go-check button, which onClick answers with a "coming soon" toast.
            case 8:
                if (agentType == 2) {
                    mlltips.setVisibility(View.GONE);
                    btnViewContract.setVisibility(View.VISIBLE);
                    btnGocheck.setVisibility(View.VISIBLE);
                } else if (agentType == 3) {
                    mlltips.setVisibility(View.GONE);
                    btnViewContract.setVisibility(View.VISIBLE);
                    btnGocheck.setVisibility(View.VISIBLE);
                }
                break;
            // Status 10 shows the check-failure label next to the contract button for both agent
            // types.
            case 10:
                if (agentType == 2) {
                    mlltips.setVisibility(View.GONE);
                    btnViewContract.setVisibility(View.VISIBLE);
                    tv_checkfail.setVisibility(View.VISIBLE);
                } else if (agentType == 3) {
                    mlltips.setVisibility(View.GONE);
                    btnViewContract.setVisibility(View.VISIBLE);
                    tv_checkfail.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void setUpView() {
        super.setUpView();
    }

    @Override
    protected void setListItemClickListener() {
        // Replaces the base listener. Whenever chatFragmentHelper is set, it handles every event,
        // and the bubble-click navigation below runs only when it is absent.
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener(){
            @Override
            public void onUserAvatarClick(String username) {
                if(chatFragmentHelper != null){
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if(chatFragmentHelper != null){
                    chatFragmentHelper.onAvatarLongClick(username);
                }
            }

            @Override
            public void onResendClick(final EMMessage message) {
                // Resending happens only after the user confirms in the dialog; cancelling returns
                // without any change.
                new EaseAlertDialog(getActivity(), R.string.resend, R.string.confirm_resend, null, new EaseAlertDialog.AlertDialogUser() {
                    @Override
                    public void onResult(boolean confirmed, Bundle bundle) {
                        if(!confirmed){
                            return;
                        }
                        resendMessage(message);
                    }
                }, true).show();
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                // Stored in the inherited field before delegating, so later context-menu handling
                // knows which message was pressed.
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
                    String pushTupe = "";
                    String msgType = "";
                    // Both attributes default to "", so a message without a house recommendation
                    // falls through to the ext branch, and one with neither does nothing.
                    String result = message.getStringAttribute("ext", "");
                    String houseinfo = message.getStringAttribute("HOUSE_RECOMMEND", "");

                    ChatProcessInfo myprocessInfo = null;

                    if (!TextUtils.isEmpty(houseinfo)) {
                        try {
                            // optString returns "" for a missing houseID, and then no detail
                            // screen is opened.
                            String houseId = new JSONObject(houseinfo).optString("houseID");
                            if (!TextUtils.isEmpty(houseId)) {
                                startActivity(new Intent(getActivity(), HouseResourceDetailActivity.class).putExtra("id", houseId));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else if (!TextUtils.isEmpty(result)) {
                        try {
                            JSONObject object = new JSONObject(result);
                            // getString throws when a key is missing. If "type" is present but
                            // "msgtype" is not, msgType stays "" and the switch below is skipped.
                            pushTupe = object.getString("type");
                            msgType = object.getString("msgtype");
                            try {
                                // Reading OTHER_DATA without a default throws when it is absent;
                                // the exception is caught and myprocessInfo stays null, which the
                                // cases below check before navigating.
                                myprocessInfo = new Gson().fromJson(message.getStringAttribute("OTHER_DATA"), ChatProcessInfo.class);
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Only msgtype "1" pushes navigate: 5000 and 5001 open the time/address
                        // screen, while 5002, 4001 and 4002 open the result screen. Each takes its
                        // negotiation id from this fragment's processInfo and its status from the
                        // message's snapshot.
                        if (msgType.equals("1")) {
                            switch (pushTupe) {
                                case "5001":
                                case "5000":
                                    if (myprocessInfo != null) {
                                        statActivityCheckAddr(processInfo.getNegotiationID(), myprocessInfo.getStatus());
                                    }
                                    break;
                                case "5002":
                                case "4001":
                                case "4002":
                                    if (myprocessInfo != null) {
                                        statActivityCheckResult(processInfo.getNegotiationID(), myprocessInfo.getStatus());
                                    }
                                    break;
                            }
                        }
                    }
                    // Returns false even after opening a screen, so the click is reported as not
                    // consumed.
                    return false;
                }
            }
        });
    }

    @Override
    protected void sendMessage(EMMessage message) {
        // Null messages are ignored and never reach the base send.
        if (message != null) {

            List<EaseUserInfo> userInfoList = new ArrayList<>();

            if (easeUserInfoList == null) {
                easeUserInfoList = new ArrayList<>();
            }

            for (EaseUserInfo userInfo : easeUserInfoList) {
                // Each participant is looked up in the local database by lowercased hUserID. Those
                // not found are dropped from PEOPLES, so three participants with one unknown
                // produce a two-entry list. A non-empty userType in the host's list overrides the
                // stored one.
                EaseUserInfo tempInfo = (EaseUserInfo) DBHelper.findByFiled(EaseUserInfo.class, "hUserID", userInfo.gethUserID().toLowerCase());
                if (tempInfo != null) {
                    if (!TextUtils.isEmpty(userInfo.getUserType())) {
                        tempInfo.setUserType(userInfo.getUserType());
                    }
                    userInfoList.add(tempInfo);
                }
            }

            // The attributes are set before super.sendMessage so they travel with the message;
            // OTHER_DATA is this fragment's current processInfo serialized by Gson.
            message.setAttribute("PEOPLES", new Gson().toJson(userInfoList));
            message.setAttribute("OTHER_DATA", new Gson().toJson(processInfo));
            super.sendMessage(message);
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for(EMMessage message : messages){
            String username = null;
            //群组消息
            if(message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom){
                username = message.getTo();
                String pushTupe = "";
                String msgType = "";
                String result = message.getStringAttribute("ext", "");
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        pushTupe = object.getString("type");
                        msgType = object.getString("msgtype");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Only msgtype "1" pushes addressed to the open conversation (compared
                // case-insensitively) change the process state; other group messages only refresh
                // the list.
                if (msgType.equals("1") && username.toLowerCase().equals(toChatUsername.toLowerCase())) {
                    switch (pushTupe) {
                        case "5001":
                        case "5000":
                            try {
                                // The message's snapshot replaces processInfo. If OTHER_DATA is
                                // missing, the exception is caught, processInfo keeps its old
                                // value, and the refresh below still runs with that old status.
                                processInfo = new Gson().fromJson(message.getStringAttribute("OTHER_DATA"), ChatProcessInfo.class);
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                            // The view update is posted through handler so setViewByStatus runs on
                            // the looper thread the handler was created on, not inside this SDK
                            // callback.
                            Message msg = new Message();
                            msg.what = MSG_ALLAGREEONLINE;
                            handler.sendMessage(msg);
                            break;
                        // These push types take the same path as 5000 and 5001 here; the split
                        // matters only in onBubbleClick.
                        case "5002":
                        case "4001":
                        case "4002":
                            try {
                                processInfo = new Gson().fromJson(message.getStringAttribute("OTHER_DATA"), ChatProcessInfo.class);
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                            Message msg2 = new Message();
                            msg2.what = MSG_ALLAGREEONLINE;
                            handler.sendMessage(msg2);
                            break;
                    }
                }

            }else{
                username = message.getFrom();
            }
            //如果是当前会话的消息，刷新聊天页面
            if(username.toLowerCase().equals(toChatUsername.toLowerCase())){

                messageList.refreshSelectLast();
                //声音和震动提示有新消息
                EaseUI.getInstance().getNotifier().vibrateAndPlayTone(message);
            }else{
                //如果消息不是和当前聊天ID的消息
                EaseUI.getInstance().getNotifier().onNewMsg(message);
            }

            // An AsyncTask can execute only once, so a new one is made per message. If either
            // attribute is missing, getStringAttribute throws before execute and no parsing
            // happens for that message.
            myTask = new MyTask();
            try {
                myTask.execute(message.getStringAttribute("PEOPLES"), message.getStringAttribute("OTHER_DATA"));
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only doInBackground does work: it hands the PEOPLES and OTHER_DATA JSON strings to the
     * host's executeParseGroupInfo off the UI thread and returns null; the other callbacks are
     * empty.
     */
    private class MyTask extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            ((ChatflowActivity)getActivity()).executeParseGroupInfo(params[0], params[1]);
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progresses) {

        }

        @Override
        protected void onPostExecute(String result) {

        }

        @Override
        protected void onCancelled() {

        }
    }


    @Override
    protected void registerExtendMenuItem() {
        // The base fields must be overwritten before super.registerExtendMenuItem runs so the base
        // registers these four items.
        super.itemStrings = this.itemStrings;
        super.itemdrawables = this.itemdrawables;
        super.registerExtendMenuItem();
    }

    @Override
    public void onClick(View v) {
        // Every action uses processInfo's negotiation id, so processInfo must be set before any
        // button is pressed.
        switch (v.getId()) {
            case R.id.btn_viewaddr:
                // Status "1" is sent to the address screen as "0"; any other status is forwarded
                // unchanged.
                if (processInfo.getStatus().equals("1")) {
                    statActivityCheckAddr(processInfo.getNegotiationID(), "0");
                } else {
                    statActivityCheckAddr(processInfo.getNegotiationID(), processInfo.getStatus());
                }
                break;
            case R.id.btn_upload:
                // statActivityCheckupload ignores its status argument and passes only the id.
                statActivityCheckupload(processInfo.getNegotiationID(), processInfo.getStatus());
                break;
            case R.id.btn_reupload:
                // statActivityReCheckupload always sends status "0" to the result screen, whatever
                // the current status is.
                statActivityReCheckupload(processInfo.getNegotiationID(), processInfo.getStatus());
                break;
            case R.id.btn_viewcontract:
                statActivityCheckResult(processInfo.getNegotiationID(), processInfo.getStatus());
                break;

            case R.id.btn_gocheck:
                CommonUtils.showToast(getActivity(), R.string.come_soon, Toast.LENGTH_SHORT);
                break;
        }
    }

    /**
     * One-based index of the next server history page; it advances only on a successful response.
     */
    private int page = 1;
    private String userName = "";

    /**
     * Requests one page of server history for this group before lastTimeStamp (a millisecond value
     * as text), using the inherited pagesize as the row count.
     */
    public void getImHistory(String lastTimeStamp){
        HashMap<String,String> map = new HashMap<>();

        map.put("group_id",toChatUsername);
        map.put("get_time",lastTimeStamp);
        map.put("pageIndex",page+"");
        map.put("row",pagesize+"");

        ((ChatflowActivity)getActivity()).doGetReqest("WebChatMsg/index", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // The page index advances before parsing, so even an empty reply moves to the next
                // page.
                page++;
                Type listType = new TypeToken<ArrayList<ImHistory>>(){}.getType();
                List<ImHistory> beans = new Gson().fromJson(result, listType);

                // A non-empty page is rebuilt as messages, imported into the SDK store and added
                // to the adapter. A short page ends paging: with pagesize 20, a reply of 12
                // records sets haveMoreData to false.
                if (beans != null && beans.size() > 0) {
                    List<EMMessage> msg = getMsgForm(beans);
                    EMClient.getInstance().chatManager().importMessages(msg);
                    messageList.getMessageAdapter().addHistoryMessage(msg);
                    messageList.refreshSelectLast();
                    if (beans.size() != pagesize) {
                        haveMoreData = false;
                    }
                } else {
                    // A null or empty reply also ends paging and tells the user there is nothing
                    // more.
                    haveMoreData = false;
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_more_messages), Toast.LENGTH_SHORT).show();
                }
                // Both success and error paths stop the refresh spinner, so a failed request never
                // leaves it spinning.
                swipeRefreshLayout.setRefreshing(false);
            }
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * Only type 1 (text) records become messages, and other types are skipped. The type must be an
     * integer string and the timestamp a long, since both are parsed. Each message gets a random
     * UUID as its id, so importing the same record twice creates two distinct messages.
     */
    private List<EMMessage> getMsgForm(List<ImHistory> imHistoryList){
        List<EMMessage> msgs = new ArrayList<>();
        for (int i = 0; i < imHistoryList.size(); i++) {
            EMMessage message = null;
            ImHistory imHistory = imHistoryList.get(i);

            switch (Integer.parseInt(imHistory.getType())) {
                case 1:
                    // Records sent by this user become sent messages to the conversation, marked
                    // SUCCESS so no resend prompt appears; all others become received text
                    // messages.
                    if (imHistory.getFrom().toLowerCase().equals(USERHXID.toLowerCase())) {
                        message = EMMessage.createTxtSendMessage(imHistory.getContent(), toChatUsername);
                        message.setMsgTime(Long.parseLong(imHistory.getTimestamp()));
                        message.setMsgId(UUID.randomUUID().toString());
                        message.setStatus(EMMessage.Status.SUCCESS);
                        if (!TextUtils.isEmpty(imHistory.getExt())) {
                            try {
                                // The record's ext field is itself JSON; its inner "ext" string is
                                // stored as the message attribute that onBubbleClick parses, or ""
                                // when that key is absent.
                                message.setAttribute("ext", new JSONObject(imHistory.getExt()).optString("ext"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                     } else {
                        message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                        EMTextMessageBody textBody = new EMTextMessageBody(imHistory.getContent());
                        message.addBody(textBody);
                        message.setMsgTime(Long.parseLong(imHistory.getTimestamp()));
                        message.setMsgId(UUID.randomUUID().toString());
                        if (!TextUtils.isEmpty(imHistory.getExt())) {
                            try {
                                message.setAttribute("ext", new JSONObject(imHistory.getExt()).optString("ext"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            if (message != null) {
                msgs.add(message);
            }
        }
        return msgs;
    }

    @Override
    protected void setRefreshLayoutListener() {
        // Each pull waits 600 ms before loading, then always stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        // Loading happens only when the list is scrolled to the top, no load is in
                        // progress and more data is expected; otherwise the user gets the
                        // no-more-messages toast.
                        if(listView.getFirstVisiblePosition() == 0 && !isloading && haveMoreData) {
                            List<EMMessage> messages;

                            try {
                                // Both chat types make the same call, paging back from the first
                                // listed message by pagesize.
                                if (chatType == 1) {
                                    messages = conversation.loadMoreMsgFromDB(messageList.getItem(0).getMsgId(), pagesize);
                                } else {
                                    messages = conversation.loadMoreMsgFromDB(messageList.getItem(0).getMsgId(), pagesize);
                                }
                            } catch (Exception e1) {
                                long nowtime = System.currentTimeMillis();
                                getImHistory(nowtime + "");
                                swipeRefreshLayout.setRefreshing(false);
                                return;
                            }
                            // Local results keep the view on the previously first message, and a
                            // short local page ends paging.
                            if (messages.size() > 0) {
                                messageList.refreshSeekTo(messages.size() - 1);
                                if (messages.size() != pagesize) {
                                    haveMoreData = false;
                                }
                            } else {
                                // When the local store has nothing older, the server is asked for
                                // messages before the oldest one held in the conversation.
                                long time = conversation.getAllMessages().get(0).getMsgTime();
                                getImHistory(time + "");
                            }

                            isloading = false;

                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.no_more_messages), Toast.LENGTH_SHORT).show();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 600);
            }
        });
    }

    /**
     * The time/address, result and upload helpers all start screens for a result, so any returned
     * status comes back through onActivityResult.
     */
    public void statActivityCheckAddr(String id, String status) {
        startActivityForResult(new Intent(getActivity(), CheckPropertyAddTimeAddrActivity.class).putExtra("id", id)
                .putExtra("status", status), REQUESTCODE_TIMEADDR);
    }

    public void statActivityCheckResult(String id, String status) {
        startActivityForResult(new Intent(getActivity(), CheckPropertyResultActivity.class).putExtra("id", id)
                .putExtra("status", status), REQUESTCODE_RESULT);
    }

    public void statActivityReCheckupload(String id, String status) {
        startActivityForResult(new Intent(getActivity(), CheckPropertyResultActivity.class).putExtra("id", id)
                .putExtra("status", "0"), REQUESTCODE_RESULT);
    }

    public void statActivityCheckupload(String id, String status) {
        startActivityForResult(new Intent(getActivity(), PropertyCheckUpActivity.class).putExtra("id", id), REQUESTCODE_UPLOAD);
    }


    private static final int MSG_ALLAGREEONLINE = 1;

    /**
     * Reads processInfo when the message is dispatched, so if several pushes arrive before it
     * runs, the latest snapshot decides the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case MSG_ALLAGREEONLINE:
                    String status = processInfo.getStatus();

                    setViewByStatus(status);

                    //刷新界面
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            String status = data.getStringExtra("status");
            if (!TextUtils.isEmpty(status)) {
                setViewByStatus(status);
            }
        }
    }
}
