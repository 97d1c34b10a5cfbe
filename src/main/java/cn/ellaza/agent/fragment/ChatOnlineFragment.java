/*
 * Runs the group chat screen for a contract negotiation and keeps a row of action buttons matched
 * to the negotiation's numeric status. In initView the host ChatflowActivity supplies the
 * participants, the shared ChatProcessInfo, the user's role and the user's chat ID, and
 * setViewByStatus then shows the buttons for that status and role. Outgoing messages carry the
 * participants and the process info as JSON attributes. An incoming group message whose ext JSON
 * marks a state change (msgtype "1", type 3000 to 3003) replaces the process info and redraws the
 * buttons through a Handler. Buttons and tapped state-change bubbles open contract screens for
 * result, and a status returned from them redraws the buttons again. When pull-to-refresh finds no
 * older local messages, text messages are paged in from the server and imported.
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
import cn.ellaza.agent.activities.ContractAddTimeAddrActivity;
import cn.ellaza.agent.activities.ContractOfflineActivity;
import cn.ellaza.agent.activities.ContractUploadActivity;
import cn.ellaza.agent.activities.HouseResourceDetailActivity;
import cn.ellaza.agent.beans.ChatProcessInfo;
import cn.ellaza.agent.beans.EaseUserInfo;
import cn.ellaza.agent.beans.ImHistory;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.db.DBHelper;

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
 * Must be hosted by ChatflowActivity, because several methods cast getActivity() to it; any other
 * host throws ClassCastException.
 */
public class ChatOnlineFragment extends EaseChatFragment implements View.OnClickListener {

    /**
     * The only message code the handler acts on; onMessageReceived posts it after it replaces
     * processInfo.
     */
    private static final int MSG_ALLAGREEONLINE = 1;
    /**
     * Request codes used by the three stat* launchers. onActivityResult does not check which one
     * returned, so any OK result that carries a status redraws the buttons.
     */
    public static final int REQUEST_ADDR=101;
    private static final int REQUEST_OFFLINE=102;
    private static final int REQUEST_UPLOAD=103;

    /**
     * Holds only the most recently started task; each received message starts a new one and
     * overwrites this reference.
     */
    private MyTask myTask;

    private Button btnViewaddr, btnViewContract, btnReupload, btnUpload, btnGocheck;
    private LinearLayout mlltips;
    private TextView tv_firstTips, tv_secondTips;

    // customed menu items
    protected int[] itemStrings = {R.string.common_takephoto, R.string.common_photo,
            R.string.common_location,R.string.common_phone};
    /**
     * Paired with itemStrings by index, so both arrays must keep the same length and order;
     * registerExtendMenuItem hands both to the base class.
     */
    protected int[] itemdrawables = { R.drawable.camera_icon,R.drawable.tel_icon, R.drawable.locate_icon,R.drawable.icon_phone};

    /**
     * Text pairs for the two-line tips row: the first pair is shown to role 3 in status 3, the
     * second pair to role 3 in status 6.
     */
    private static final String AGENT_TIPS1="等待线下签合同后代理经纪人提交";
    private static final String AGENT_TIPS2="线下合同签订结果并确认";

    private static final String AGENT_TIPS3="等待代理经纪人";
    private static final String AGENT_TIPS4="重新提交合同签订结果并确认";

    /**
     * Role taken from the host activity. setViewByStatus acts only on 2 and 3, so any other value
     * leaves every button hidden.
     */
    private int agentType;
    /**
     * The current user's chat ID. getMsgForm compares it, ignoring case, with a history record's
     * sender to choose between building a sent message and a received one.
     */
    private String USERHXID;

    /**
     * Participants from the host, serialised into every outgoing message by sendMessage; a null
     * list is replaced there with an empty one.
     */
    private ArrayList<EaseUserInfo> easeUserInfoList=null;
    /**
     * Current negotiation state: its status chooses the buttons, and its negotiation ID goes to
     * every contract screen that is opened. onMessageReceived replaces the whole object when a
     * state-change message arrives.
     */
    private ChatProcessInfo processInfo=null;

    /**
     * Server history page index; it starts at 1 and advances after every successful getImHistory
     * response, empty ones included.
     */
    private int page=1;
    private String userName="";

    /**
     * Reads processInfo when the message is dispatched rather than when it is posted, so several
     * quick posts all draw the latest state. onMessageReceived redraws through this handler
     * instead of touching views directly inside the callback.
     */
    private Handler handler = new Handler(){
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case MSG_ALLAGREEONLINE:
                    String status=processInfo.getStatus();
                    setViewByStatus(status);
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaces the base layout with one that must contain the five button IDs, the tips row
        // and its two text views, which initMyView looks up.
        return inflater.inflate(R.layout.chat_onlinefragment, container, false);
    }

    @Override
    protected void initView() {
        // The base setup runs first; the host's data is then copied into fields before initMyView,
        // because setViewByStatus reads agentType.
        super.initView();
        hideTitleBar();
        easeUserInfoList = ((ChatflowActivity)getActivity()).getEaseUserInfoList();
        processInfo = ((ChatflowActivity)getActivity()). getProcessInfo();
        agentType=((ChatflowActivity)getActivity()).getAgentType();
        USERHXID=((ChatflowActivity)getActivity()).getUSERHXID();
        initMyView();
    }

    private void initMyView(){
        btnViewaddr = (Button) getView().findViewById(R.id.btn_viewaddr);
        btnViewContract = (Button) getView().findViewById(R.id.btn_viewcontract);
        btnReupload = (Button) getView().findViewById(R.id.btn_reupload);
        btnUpload = (Button) getView().findViewById(R.id.btn_upload);
        btnGocheck = (Button) getView().findViewById(R.id.btn_gocheck);

        mlltips = (LinearLayout) getView().findViewById(R.id.ll_statetips);
        tv_firstTips = (TextView) getView().findViewById(R.id.tv_tipsfirst);
        tv_secondTips = (TextView) getView().findViewById(R.id.tv_tipssencond);

        btnViewaddr.setOnClickListener(this);
        btnViewContract.setOnClickListener(this);
        btnReupload.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
        btnGocheck.setOnClickListener(this);

        // An empty status skips drawing and leaves the buttons at the visibility the layout gives
        // them.
        String status=((ChatflowActivity)getActivity()). getProcessInfo().getStatus();
        if(!TextUtils.isEmpty(status)){
            setViewByStatus(status);
        }
    }

    /**
     * Hides all five buttons so that each status only has to turn on its own; the tips row is not
     * reset here.
     */
    private void setButtonGone(){
        btnViewaddr.setVisibility(View.GONE);
        btnViewContract.setVisibility(View.GONE);
        btnReupload.setVisibility(View.GONE);
        btnUpload.setVisibility(View.GONE);
        btnGocheck.setVisibility(View.GONE);
    }

    /**
     * The status is parsed as an integer, so a non-numeric string throws NumberFormatException.
     * Statuses outside 1 to 6 leave every button hidden and the tips row unchanged. Example:
     * status "5" with role 2 hides the tips and shows btnViewContract and btnGocheck.
     */
    private void setViewByStatus(String status){
        Log.e("result",status+"setagentType"+agentType);
        setButtonGone();
        int onlineStatus = Integer.parseInt(status);
        switch (onlineStatus){
        /*
        * agentType: 2 agent, 3 server
        * */
            case 1:
                if(agentType==2){
                    mlltips.setVisibility(View.GONE);
                    btnViewaddr.setVisibility(View.VISIBLE);
                }else if(agentType==3){
                    mlltips.setVisibility(View.GONE);
                    btnViewaddr.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if(agentType==2){
                    mlltips.setVisibility(View.GONE);
                    btnViewaddr.setVisibility(View.VISIBLE);
                }else if(agentType==3){
                    mlltips.setVisibility(View.GONE);
                    btnViewaddr.setVisibility(View.VISIBLE);
                }
                break;
            // Status 3 is the only case before 6 where the roles differ: role 2 gets address plus
            // upload, role 3 gets address plus the first tips pair.
            case 3:
                if(agentType==2){
                    Log.e("result","agentType"+status);
                    mlltips.setVisibility(View.GONE);
                    btnViewaddr.setVisibility(View.VISIBLE);
                    btnUpload.setVisibility(View.VISIBLE);
                }else if(agentType==3){
                    Log.e("result","TYPE_SERVER"+status);
                    mlltips.setVisibility(View.VISIBLE);
                    btnViewaddr.setVisibility(View.VISIBLE);
                    btnUpload.setVisibility(View.GONE);
                    tv_firstTips.setText(AGENT_TIPS1);
                    tv_secondTips.setText(AGENT_TIPS2);
                }
                break;
            case 4:
                if(agentType==2){
                    mlltips.setVisibility(View.GONE);
                    btnViewContract.setVisibility(View.VISIBLE);
                }else if(agentType==3){
                    mlltips.setVisibility(View.GONE);
                    btnViewContract.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                if(agentType==2){
                    mlltips.setVisibility(View.GONE);
                    btnViewContract.setVisibility(View.VISIBLE);
                    btnGocheck.setVisibility(View.VISIBLE);
                }else if(agentType==3){
                    mlltips.setVisibility(View.GONE);
                    btnViewContract.setVisibility(View.VISIBLE);
                    btnGocheck.setVisibility(View.VISIBLE);
                }
                break;
            // For role 2 only btnReupload is shown, and the tips row keeps whatever visibility it
            // already had.
            case 6:
                if(agentType==2){
                    btnReupload.setVisibility(View.VISIBLE);
                }else if(agentType==3){
                    mlltips.setVisibility(View.VISIBLE);
                    btnViewContract.setVisibility(View.VISIBLE);
                    tv_firstTips.setText(AGENT_TIPS3);
                    tv_secondTips.setText(AGENT_TIPS4);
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
        // Replaces the base listener so that, when no chatFragmentHelper is set, bubble clicks can
        // open house details or contract screens.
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
                // Asks for confirmation first; if the user cancels, the message is left as it is
                // and not resent.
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
                // Stored before the helper check so the message that was long-pressed is recorded
                // even when no helper is set.
                contextMenuMessage = message;
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
            }

            @Override
            public boolean onBubbleClick(EMMessage message) {
                // When a helper is set it takes over completely, and its return value is passed
                // back.
                if (chatFragmentHelper != null) {
                    return chatFragmentHelper.onMessageBubbleClick(message);
                }else {
                    String pushTupe = "";
                    String msgType = "";
                    ChatProcessInfo myprocessInfo=null;
                    // Both attributes are read with an empty default, so a missing attribute does
                    // not throw.
                    String result = message.getStringAttribute("ext", "");
                    String houseinfo = message.getStringAttribute("HOUSE_RECOMMEND", "");
                    // A house recommendation takes precedence: a message carrying both attributes
                    // only opens the house detail screen, and a missing houseID opens nothing.
                    if (!TextUtils.isEmpty(houseinfo)) {//房源推荐
                        try {
                            JSONObject object = new JSONObject(houseinfo);
                            String houseId = object.optString("houseID");
                            if (!TextUtils.isEmpty(houseId)) {
                                startActivity(new Intent(getActivity(), HouseResourceDetailActivity.class)
                                        .putExtra("id", houseId));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                JSONObject object = new JSONObject(result);
                                // getString throws when a key is missing. That skips the rest of
                                // this block and leaves msgType empty, so nothing is opened.
                                pushTupe = object.getString("type");
                                msgType = object.getString("msgtype");
                                try {
                                    // This overload has no default and throws HyphenateException
                                    // when OTHER_DATA is absent, which leaves myprocessInfo null
                                    // and blocks the navigation below.
                                    myprocessInfo = new Gson().fromJson(message.getStringAttribute("OTHER_DATA"), ChatProcessInfo.class);
                                } catch (HyphenateException e) {
                                    e.printStackTrace();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The negotiation ID comes from this fragment's processInfo, but the
                            // status comes from the tapped message's own snapshot, so an older
                            // bubble reopens its screen at the status it announced. Example: type
                            // "3002" with snapshot status "4" calls statActivityoffline(currentId,
                            // "4").
                            if (msgType.equals("1") && myprocessInfo != null) {//进入某一个状态
                                {
                                    switch (pushTupe) {
                                        case "3000":
                                        case "3001":
                                            ((ChatflowActivity) getActivity()).statActivityAddr(processInfo.getNegotiationID(),myprocessInfo.getStatus());
                                            break;
                                        case "3002":
                                        case "3003":
                                            ((ChatflowActivity) getActivity()).statActivityoffline(processInfo.getNegotiationID(),myprocessInfo.getStatus());
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Returns false after the fallback handling, whether or not a screen was opened.
                return false;
            }
        });

    }

    @Override
    protected void sendMessage(EMMessage message) {
        // A null message is dropped without sending.
        if (message == null) {
            return;
        }
        List<EaseUserInfo> userInfoList = new ArrayList<>();
        // Without this, a null list would make the loop throw; with it, PEOPLES is sent as an
        // empty JSON array.
        if(easeUserInfoList==null){
            easeUserInfoList=new ArrayList<>();
        }
        for (EaseUserInfo userInfo : easeUserInfoList) {
            // Each participant is looked up in the local DB by lowercased hUserID. Participants
            // with no stored record are left out of PEOPLES, and a non-empty in-memory userType
            // overrides the stored one.
            EaseUserInfo tempInfo = (EaseUserInfo) DBHelper.findByFiled(EaseUserInfo.class, "hUserID", userInfo.gethUserID().toLowerCase());
            if (tempInfo != null) {
                if(!TextUtils.isEmpty(userInfo.getUserType())){
                    tempInfo.setUserType(userInfo.getUserType());
                }
                userInfoList.add(tempInfo);
            }
        }
        // Receivers read these two attributes back: onMessageReceived passes both to
        // executeParseGroupInfo and parses OTHER_DATA as ChatProcessInfo on a state change. Gson
        // writes a null processInfo as the JSON literal null.
        message.setAttribute("PEOPLES", new Gson().toJson(userInfoList));
        message.setAttribute("OTHER_DATA", new Gson().toJson(processInfo));
        super.sendMessage(message);
    }


    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        String username;
        for (EMMessage message : messages) {
            // For group and chat-room messages the target (getTo) is the conversation ID compared
            // with toChatUsername; for single chats the sender is compared instead.
            if(message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom){
                username= message.getTo();
                String pushTupe = "";
                String msgType = "";
                String result = message.getStringAttribute("ext", "");
                // A message without ext, or with ext lacking type or msgtype, keeps msgType empty
                // and skips the state-change branch.
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        pushTupe = object.getString("type");
                        msgType = object.getString("msgtype");
                        JSONObject data=object.optJSONObject("data");
                        // If "data" is absent, optJSONObject returns null and status stays empty.
                        String status=data==null?"":data.optString("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Only state-change messages for the open conversation update processInfo.
                // Messages for other groups still notify and still start MyTask below.
                if (msgType.equals("1") && username.toLowerCase().equals(toChatUsername.toLowerCase())) {//进入某一个状态
                    {
                        switch (pushTupe) {
                            case "3000":
                            case "3001":
                            case "3002":
                            case "3003":
                                try {
                                    // If OTHER_DATA is missing, processInfo keeps its old value
                                    // and the handler still redraws from it.
                                    processInfo = new Gson().fromJson(message.getStringAttribute("OTHER_DATA"), ChatProcessInfo.class);
                                } catch (HyphenateException e) {
                                    e.printStackTrace();
                                }
                                // Drawing is deferred to the handler rather than done inline; see
                                // the handler field.
                                Message msg = new Message();
                                msg.what = MSG_ALLAGREEONLINE;
                                handler.sendMessage(msg);
                                break;
                        }
                    }
                }
            }else{
                username=message.getFrom();
            }
            // Compared ignoring case. The open conversation scrolls to the newest message and
            // plays the alert, while other conversations go through the notifier's new-message
            // path.
            if (username.toLowerCase().equals((toChatUsername.toLowerCase()))) {
                messageList.refreshSelectLast();
                EaseUI.getInstance().getNotifier().vibrateAndPlayTone(message);
            } else {
                EaseUI.getInstance().getNotifier().onNewMsg(message);
            }
            // Runs for every received message, state change or not. Both attributes are read
            // before execute, so if either one is missing the HyphenateException is caught and no
            // task starts.
            myTask = new MyTask();
            try {
                myTask.execute(new String[]{message.getStringAttribute("PEOPLES"), message.getStringAttribute("OTHER_DATA")});
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void registerExtendMenuItem() {
        //use the menu in base class
        super.itemStrings = itemStrings;
        // Both fields must be set before super.registerExtendMenuItem(), which registers whatever
        // the base fields hold at that moment.
        super.itemdrawables = itemdrawables;
        super.registerExtendMenuItem();
    }

    @Override
    public void onClick(View v) {
        // Each button passes the negotiation ID from processInfo. processInfo is not changed here;
        // it changes only when a state-change message arrives.
        switch (v.getId()){
            case R.id.btn_viewaddr:
                // Status "1" is sent as "0" to the address screen, and any other status is passed
                // through. Example: status "2" opens it with "2", while status "1" opens it with
                // "0".
                if(processInfo.getStatus().equals("1")){
                    statActivityAddr(processInfo.getNegotiationID(),"0");
                }else{
                    statActivityAddr(processInfo.getNegotiationID(),processInfo.getStatus());
                }
                break;
            // Upload and reupload open the same screen with the same arguments.
            case R.id.btn_upload:
                statActivityoupload(processInfo.getNegotiationID(), processInfo.getStatus());
                break;
            case R.id.btn_reupload:
                statActivityoupload(processInfo.getNegotiationID(), processInfo.getStatus());
                break;
            case R.id.btn_viewcontract:
                statActivityoffline(processInfo.getNegotiationID(),processInfo.getStatus());
                break;
            // Hands off to the host activity rather than opening a screen for result, so no status
            // comes back through onActivityResult.
            case R.id.btn_gocheck:
                ((ChatflowActivity)getActivity()).jumpToCheck();
                break;
        }
    }

    /**
     * get history messages from server
     */
    public void getImHistory(String lastTimeStamp){
        // The request sends the conversation ID, the given timestamp, the current page and
        // pagesize as parameters; the host activity performs it and calls back with the raw JSON.
        HashMap<String, String> map = new HashMap<>();
        map.put("group_id", toChatUsername);
        map.put("get_time", lastTimeStamp);
        map.put("pageIndex", "" + page);
        map.put("row", "" + pagesize);
        ((ChatflowActivity)getActivity()).doGetReqest("WebChatMsg/index", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Advanced before parsing, so page moves on even when the response holds no
                // records.
                page++;
                Type listType = new TypeToken<ArrayList<ImHistory>>() {
                }.getType();
                List<ImHistory> beans = new Gson().fromJson(result, listType);
                if (beans != null && beans.size() > 0) {
                    List<EMMessage> msg = getMsgForm(beans);
                    // The converted messages are imported into the SDK's local store and then
                    // added to the adapter as history.
                    EMClient.getInstance().chatManager().importMessages(msg);
                    messageList.getMessageAdapter().addHistoryMessage(msg);
                    messageList.refreshSelectLast();
                    // A short page ends paging. With pagesize 20, a page of 13 sets haveMoreData
                    // false, while a full 20 leaves it on even if the next page turns out empty.
                    // The count uses the raw records, before getMsgForm drops non-text ones.
                    if (beans.size() != pagesize) {
                        haveMoreData = false;
                    }
                } else {
                    haveMoreData = false;
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_more_messages), Toast.LENGTH_SHORT).show();
                }
                // The spinner is stopped on both the success and the error path.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Converts server history records to SDK messages in the order received, keeping only those
     * that produce a message.
     */
    private List<EMMessage> getMsgForm(List<ImHistory> beans) {
        List<EMMessage> msgs = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            ImHistory imHistory = beans.get(i);
            EMMessage message = null;
            // Only type 1 (text) is converted; other types add nothing to the list. A non-numeric
            // type throws NumberFormatException.
            switch (Integer.parseInt(imHistory.getType())) {
                case 1:
                    // The sender is compared with the current user's chat ID, ignoring case: a
                    // match becomes an outgoing text addressed to the conversation, anything else
                    // becomes an incoming text.
                    if (imHistory.getFrom().toLowerCase().equals(USERHXID.toLowerCase())) {
                        message = EMMessage.createTxtSendMessage(imHistory.getContent(),
                                toChatUsername);
                        // The timestamp must be a numeric string; it is parsed as a long and
                        // becomes the message time.
                        message.setMsgTime(Long.parseLong(imHistory.getTimestamp()));
                        // Each converted message gets a new random UUID as its ID, because no ID
                        // from the history record is used.
                        message.setMsgId(UUID.randomUUID().toString());
                        // Marked SUCCESS because the record comes from the server's stored
                        // history.
                        message.setStatus(EMMessage.Status.SUCCESS);
                        if (!TextUtils.isEmpty(imHistory.getExt())) {
                            try {
                                // The record's ext is a JSON object whose inner "ext" string is
                                // copied to the message's "ext" attribute, the same attribute
                                // onBubbleClick reads. If the JSON is invalid, the attribute is
                                // left unset.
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
            }
            if (message != null) {
                msgs.add(message);
            }
        }
        return msgs;
    }

    /**
     * auto refresh or try to load more
     */
    @Override
    protected void setRefreshLayoutListener() {
        // Each pull first tries older messages from the local store, then falls back to server
        // history.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The work runs after 600 ms on a new Handler bound to the calling thread's
                // Looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Loads only when the list is scrolled to the top, no load is running and
                        // more data is expected; otherwise it shows the no-more-messages toast.
                        if (listView.getFirstVisiblePosition() == 0 && !isloading && haveMoreData) {
                            List<EMMessage> messages = null;
                            try {
                                if (chatType == 1) {
                                    // Loads up to pagesize messages older than the first one
                                    // shown, using its ID as the anchor.
                                    messages = conversation.loadMoreMsgFromDB(messageList.getItem(0).getMsgId(), pagesize);
                                } else {
                                    messages = conversation.loadMoreMsgFromDB(messageList.getItem(0).getMsgId(), pagesize);
                                }
                            } catch (Exception e) {
                                // Any failure while loading locally falls back to the server, with
                                // the current time as the timestamp.
                                Long nowtime = System.currentTimeMillis();
                                getImHistory("" + nowtime);
                                swipeRefreshLayout.setRefreshing(false);
                                return;
                            }
                            // Seeks to the last loaded index so the view stays near where the user
                            // was; a local batch shorter than pagesize ends further loading.
                            if (messages.size() > 0) {
                                messageList.refreshSeekTo(messages.size() - 1);
                                if (messages.size() != pagesize) {
                                    haveMoreData = false;
                                }
                            } else {
                                //最早的消息从服务器上去请求
                                long time = conversation.getAllMessages().get(0).getMsgTime();
                                // When the local store has nothing older, the server is asked for
                                // history using the earliest local message's time.
                                getImHistory("" + time);
                            }

                            // Cleared whichever branch ran above.
                            isloading = false;

                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.no_more_messages), Toast.LENGTH_SHORT).show();
                        }
                        // Hidden here even when a server request has just started; getImHistory's
                        // callback hides it again when it finishes.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 600);
            }
        });
    }

    /**
     * Each launcher passes the negotiation ID as "id" and uses its own request code; any returned
     * status is handled in onActivityResult.
     */
    public void statActivityAddr(String id,String status){
        startActivityForResult(new Intent(getActivity(), ContractAddTimeAddrActivity.class)
                .putExtra("id", id).putExtra("status", status), REQUEST_ADDR);
    }

    public void statActivityoffline(String id,String status){
        startActivityForResult(new Intent(getActivity(), ContractOfflineActivity.class)
                .putExtra("id",id).putExtra("status",status), REQUEST_OFFLINE);
    }
    /**
     * Reached by both the upload and the reupload buttons.
     */
    public void statActivityoupload(String id,String status){
        startActivityForResult(new Intent(getActivity(), ContractUploadActivity.class)
                .putExtra("id",id), REQUEST_UPLOAD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the visible buttons change; processInfo is left as it was. A cancelled result, a
        // missing intent or an empty status changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String status=data.getStringExtra("status");
            if(!TextUtils.isEmpty(status)){
                setViewByStatus(status);
            }
        }
    }

    /**
     * Moves executeParseGroupInfo off the main thread for each received message. It relies on the
     * fragment still being attached, since doInBackground calls getActivity() on the worker
     * thread.
     */
    private class MyTask extends AsyncTask<String, Integer, String> {

        // 方法1：onPreExecute（）
        // 作用：执行 线程任务前的操作
        @Override
        protected void onPreExecute() {

        }

        // 方法2：doInBackground（）
        // 作用：接收输入参数、执行任务中的耗时操作、返回 线程任务执行的结果
        @Override
        protected String doInBackground(String... params) {
            ((ChatflowActivity)getActivity()).executeParseGroupInfo(params[0],params[1]);
            // No result is produced; the parsing is left entirely to the host activity.
            return null;
        }

        // 方法3：onProgressUpdate（）
        // 作用：在主线程 显示线程任务执行的进度
        @Override
        protected void onProgressUpdate(Integer... progresses) {
        }

        // 方法4：onPostExecute（）
        // 作用：接收线程任务执行结果、将执行结果显示到UI组件
        @Override
        protected void onPostExecute(String result) {
        }

        // 方法5：onCancelled()
        // 作用：将异步任务设置为：取消状态
        @Override
        protected void onCancelled() {
        }
    }
}
