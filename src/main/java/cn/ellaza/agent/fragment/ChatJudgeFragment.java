/*
 * Runs a group chat screen inside ChatflowActivity that also drives a negotiation result flow. In
 * initView it takes the member list, the process info and the user's chat ID from the host
 * activity, and it stamps every outgoing message with the members and the process info as JSON
 * attributes. An incoming group message whose ext has msgtype 1 and type 702 or 703 replaces the
 * process info, and the handler then redraws the two action buttons by status. Tapping the confirm
 * button or such a message bubble fetches the negotiation record and opens either a view screen or
 * a confirm screen, and the status returned from that screen updates the buttons again.
 * Pull-to-refresh loads older messages from the local store and falls back to a paged server
 * history request, whose rows are turned into text messages and imported.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.ChatflowActivity;
import cn.ellaza.agent.activities.HouseResourceDetailActivity;
import cn.ellaza.agent.activities.JudgeConfirmActivity;
import cn.ellaza.agent.activities.JudgeViewInfoActivity;
import cn.ellaza.agent.beans.ChatProcessInfo;
import cn.ellaza.agent.beans.EaseUserInfo;
import cn.ellaza.agent.beans.ImHistory;
import cn.ellaza.agent.beans.ItemJudgeBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.db.DBHelper;
import cn.ellaza.agent.utils.UserAccountUtils;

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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详情 有聊天
 */
public class ChatJudgeFragment extends EaseChatFragment implements View.OnClickListener {

    /**
     * Status 2 is the only value that shows both buttons, with the confirm button relabeled to
     * view the result; any other status hides the contract button.
     */
    private static final int STATUS_FINISHJUDGE = 2;
    /**
     * The what code posted to handler after a 702 or 703 message has replaced processInfo.
     */
    private static final int MSG_ALLAGREEJUDGE = 1;
    // 扩展menu资源
    protected int[] itemStrings = {R.string.common_takephoto,
            R.string.common_photo,
            R.string.common_location,
            R.string.common_phone,
    };
    /**
     * Both menu arrays replace the base class's fields in registerExtendMenuItem before the base
     * registration runs.
     */
    protected int[] itemdrawables = {R.drawable.camera_icon,
            R.drawable.tel_icon,
            R.drawable.locate_icon,
            R.drawable.icon_phone,};

    /**
     * Copied from the host activity in initView; sendMessage replaces a null list with an empty
     * one, so a message then carries an empty PEOPLES array.
     */
    private ArrayList<EaseUserInfo> easeUserInfoList = null;
    /**
     * Shared by the buttons, the bubble handler, the judge request and outgoing messages, and
     * replaced by onMessageReceived on a 702 or 703 message. initMyView dereferences it, so the
     * host activity has to supply a non-null value.
     */
    private ChatProcessInfo processInfo = null;
    private Button mTvConfirmJudge;
    private Button mTvGoContract;
    /**
     * Holds only the most recent task; each qualifying incoming message starts a new one.
     */
    private MyTask myTask;
    /**
     * Request code for both judge screens. onActivityResult does not check it and reacts to any OK
     * result that carries a status.
     */
    private static final int REQUEST_JUDGE = 99;
    /**
     * Compared case-insensitively with each history row's sender in getMsgForm to decide whether
     * the row becomes a sent or a received message.
     */
    private String USERHXID;
    /**
     * Server history page index, sent as pageIndex and incremented after every successful
     * response, even an empty one.
     */
    private int page = 1;
    private String userName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain tv_confirmjudge and tv_gocontract, which initMyView looks up.
        return inflater.inflate(R.layout.chat_judgefragment, container, false);
    }

    @Override
    protected void initView() {
        super.initView();
        hideTitleBar();
        // These casts run in initView, so the fragment works only when hosted by ChatflowActivity;
        // any other host throws ClassCastException.
        easeUserInfoList = ((ChatflowActivity) getActivity()).getEaseUserInfoList();
        processInfo = ((ChatflowActivity) getActivity()).getProcessInfo();
        USERHXID = ((ChatflowActivity) getActivity()).getUSERHXID();
        // initMyView reads processInfo, so the assignments above must come first.
        initMyView();
    }

    private void initMyView() {
        mTvConfirmJudge = (Button) getView().findViewById(R.id.tv_confirmjudge);
        mTvGoContract = (Button) getView().findViewById(R.id.tv_gocontract);
        mTvGoContract.setOnClickListener(this);
        mTvConfirmJudge.setOnClickListener(this);
        // An empty status leaves both buttons as the layout defines them.
        String status = processInfo.getStatus();
        if (!TextUtils.isEmpty(status)) {
            setViewByStatus(status);
        }
    }

    private void setViewByStatus(String status) {
        // parseInt throws NumberFormatException on a non-numeric status. For example, "2" shows
        // both buttons with the view label, while "1" shows only the confirm button with the
        // confirm label.
        if (Integer.parseInt(status) == STATUS_FINISHJUDGE) {
            mTvConfirmJudge.setVisibility(View.VISIBLE);
            mTvGoContract.setVisibility(View.VISIBLE);
            mTvConfirmJudge.setText("查看谈判结果");
        } else {
            mTvConfirmJudge.setVisibility(View.VISIBLE);
            mTvConfirmJudge.setText("确认谈判结果");
            mTvGoContract.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setUpView() {
        super.setUpView();
    }

    @Override
    protected void setListItemClickListener() {
        // Replaces the base item listener; avatar, long-press and bubble events go to
        // chatFragmentHelper whenever one is set.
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
                // The message is resent only if the user confirms the dialog; cancelling leaves it
                // as it is.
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
                // Stored in contextMenuMessage even when no helper is set.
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
                    String result = message.getStringAttribute("ext", "");
                    String houseinfo = message.getStringAttribute("HOUSE_RECOMMEND", "");
                    if (!TextUtils.isEmpty(houseinfo)) {
                        try {
                            JSONObject jsonObject = new JSONObject(houseinfo);
                            String houseId = jsonObject.optString("houseID");
                            if (!TextUtils.isEmpty(houseId)) {
                                startActivity(new Intent(getActivity(), HouseResourceDetailActivity.class).putExtra("id", houseId));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (!TextUtils.isEmpty(result)) {
                        String pushTupe = "";
                        String msgType = "";
                        ChatProcessInfo myprocessInfo = null;
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            pushTupe = jsonObject.getString("type");
                            msgType = jsonObject.getString("msgtype");
                            try {
                                // The message's OTHER_DATA supplies only the status; the
                                // negotiation ID still comes from this fragment's processInfo.
                                myprocessInfo = new Gson().fromJson(message.getStringAttribute("OTHER_DATA"), ChatProcessInfo.class);
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            // A parse failure leaves msgType empty, so the check below does
                            // nothing.
                            e.printStackTrace();
                        }
                        // For example, ext {"type":"703","msgtype":"1"} reaches the judge request,
                        // while any msgtype other than "1" is ignored.
                        if (msgType.equals("1")) {
                            switch (pushTupe) {
                                case "702":
                                case "703":
                                    // Uses the status from the tapped message when its OTHER_DATA
                                    // parsed, and the fragment's current status otherwise.
                                    statActivityjudge(processInfo.getNegotiationID(), myprocessInfo != null ? myprocessInfo.getStatus() : processInfo.getStatus());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                return false;
            }
        });

    }

    @Override
    protected void sendMessage(EMMessage message) {
        // A null message is dropped before any attribute is built.
        if (message == null) {
            return;
        }
        List<EaseUserInfo> userInfoList = new ArrayList<EaseUserInfo>();
        if (easeUserInfoList == null) {
            easeUserInfoList = new ArrayList<EaseUserInfo>();
        }
        for (EaseUserInfo userInfo : easeUserInfoList) {
            // Each member is reloaded from the local database by lowercased hUserID. Members not
            // found there are left out of PEOPLES, and a non-empty userType from the activity's
            // list overrides the stored one.
            EaseUserInfo tempInfo = (EaseUserInfo) DBHelper.findByFiled(EaseUserInfo.class, "hUserID", userInfo.gethUserID().toLowerCase());
            if (tempInfo != null) {
                if (!TextUtils.isEmpty(userInfo.getUserType())) {
                    tempInfo.setUserType(userInfo.getUserType());
                }
                userInfoList.add(tempInfo);
            }
        }
        // Both attributes are JSON and are read back on receipt in onMessageReceived and MyTask;
        // they must be set before super.sendMessage sends the message.
        message.setAttribute("PEOPLES", new Gson().toJson(userInfoList));
        message.setAttribute("OTHER_DATA", new Gson().toJson(processInfo));
        super.sendMessage(message);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            String username = null;
            String msgType = "";
            //群组消息
            if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                // For a group message the conversation is identified by the recipient, the group
                // ID, not by the sender.
                username = message.getTo();
                //解析扩展
                String pushTupe = "";
                String result = message.getStringAttribute("ext", "");
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        pushTupe = jsonObject.getString("type");
                        msgType = jsonObject.getString("msgtype");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The case-insensitive match with the open conversation keeps a 702 or 703 from
                // another group from touching this screen's processInfo.
                if (msgType.equals("1") && username.toLowerCase().equals(toChatUsername.toLowerCase())) {
                    switch (pushTupe) {
                        case "702":
                        case "703":
                            try {
                                // getStringAttribute without a default throws HyphenateException
                                // when OTHER_DATA is missing; that exception is caught here and
                                // processInfo stays as it was, but the redraw is still posted.
                                processInfo = new Gson().fromJson(message.getStringAttribute("OTHER_DATA"), ChatProcessInfo.class);
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                            Message msg = new Message();
                            msg.what = MSG_ALLAGREEJUDGE;
                            handler.sendMessage(msg);
                            break;
                        default:
                            break;

                    }
                }
            } else {
                // 单聊消息
                username = message.getFrom();
            }
            // 如果是当前会话的消息，刷新聊天页面
            if (username.toLowerCase().equals(toChatUsername.toLowerCase())) {
                // Messages for the open conversation refresh the list and play the alert, and all
                // others go to the notifier as new messages.
                messageList.refreshSelectLast();
                // 声音提示，可自己覆盖
                EaseUI.getInstance().getNotifier().vibrateAndPlayTone(message);
            } else {
                // 如果消息不是和当前聊天ID的消息
                EaseUI.getInstance().getNotifier().onNewMsg(message);
            }

            //刷新新的环信客户数据
            if (!msgType.equals("1")) {
                // Every message whose msgtype is not 1, single-chat ones included, hands its
                // PEOPLES and OTHER_DATA JSON to the host activity for background parsing. A
                // missing attribute throws before execute, so no task runs.
                myTask = new MyTask();
                try {
                    myTask.execute(message.getStringAttribute("PEOPLES"), message.getStringAttribute("OTHER_DATA"));
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }

        }

    }


    /**
     * Only doInBackground does work, calling the host activity off the main thread; the result is
     * always null and the other callbacks are empty.
     */
    private class MyTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            ((ChatflowActivity) getActivity()).executeParseGroupInfo(params[0], params[1]);
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(String s) {
        }

        @Override
        protected void onCancelled() {
        }
    }

    @Override
    protected void registerExtendMenuItem() {
        //用给的扩展menu,RES
        super.itemStrings = itemStrings;
        super.itemdrawables = itemdrawables;
        // The base method runs only after its fields hold this fragment's four menu entries.
        super.registerExtendMenuItem();
    }

    @Override
    public void onClick(View view) {
        // The confirm button goes through the same judge request as a 702 or 703 bubble, and the
        // contract button asks the host activity to open online signing.
        switch (view.getId()) {
            case R.id.tv_confirmjudge:
                //去确认页面谈判去
                statActivityjudge(processInfo.getNegotiationID(), processInfo.getStatus());
                break;
            case R.id.tv_gocontract://在线签约
                ((ChatflowActivity) getActivity()).jumpToOnline();
                break;
            default:
                break;
        }
    }

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * fragment. super.dispatchMessage runs before the status redraw.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case MSG_ALLAGREEJUDGE:
                    // Reads the processInfo that onMessageReceived set just before it posted this
                    // message.
                    String status = processInfo.getStatus();
                    setViewByStatus(status);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void setRefreshLayoutListener() {
        // After a 600 ms delay, loading runs only when the list is scrolled to the top, no load is
        // in progress and more data is expected; otherwise a toast says there are no more
        // messages.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listView.getFirstVisiblePosition() == 0 && !isloading && haveMoreData) {
                            List<EMMessage> messages;
                            try {
                                if (chatType == 1) {
                                    // Loads up to pagesize messages older than the first one shown
                                    // from the local store; any exception falls back to the
                                    // server, using the current time as the timestamp.
                                    messages = conversation.loadMoreMsgFromDB(messageList.getItem(0).getMsgId(), pagesize);
                                } else {
                                    messages = conversation.loadMoreMsgFromDB(messageList.getItem(0).getMsgId(), pagesize);
                                }
                            } catch (Exception e1) {

                                //从服务器加载数据
                                //获取当前时间
                                long nowtime = System.currentTimeMillis();
                                //请求HTTP
                                getImHistory(nowtime + "");
                                //取消刷新
                                swipeRefreshLayout.setRefreshing(false);
                                // Returning here skips the isloading reset and the setRefreshing
                                // call below.
                                return;

                            }
                            // With a pagesize of 20, 20 loaded messages keep haveMoreData true and
                            // 7 set it false. Zero messages ask the server for history, passing
                            // the oldest local message time.
                            if (messages.size() > 0) {
                                messageList.refreshSeekTo(messages.size() - 1);
                                if (messages.size() != pagesize) {
                                    haveMoreData = false;
                                }
                            } else {
                                //从服务器拉取判断
                                long time = conversation.getAllMessages().get(0).getMsgTime();
                                getImHistory(time + "");
                            }

                            isloading = false;

                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.no_more_messages), Toast.LENGTH_SHORT).show();
                        }
                        // Stops the spinner on every path except the exception path, which has
                        // already stopped it; the server request stops it again when it answers.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 600);
            }
        });

    }

    /**
     * 跳转判断结果
     */
    public void statActivityjudge(String negotiationID, String status) {
        //进行判断
        getJudgeResult();

    }

    /**
     * 获取协商信息
     */
    public boolean getJudgeResult() {

        // The request is asynchronous and nothing in the shown code sets this flag, so the method
        // returns false before any answer arrives.
        final boolean[] isconfirm = {false};
        Map<String, String> params = new HashMap<>();
        params.put("id", processInfo.getNegotiationID());
        params.put("type", "2");
        ((ChatflowActivity) getActivity()).doGetReqest("process", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Only the first record in the returned list is used. With log entries, it opens
                // the view screen with the entries, the record status and whether the current user
                // has submitted; with none, it opens the confirm screen for this negotiation. An
                // empty result or an empty list opens nothing.
                if (!TextUtils.isEmpty(result)) {
                    Type listType = new TypeToken<ArrayList<ItemJudgeBean>>() {
                    }.getType();
                    ArrayList<ItemJudgeBean> beans = new Gson().fromJson(result, listType);
                    if (beans != null && beans.size() > 0) {
                        ItemJudgeBean bean = beans.get(0);
                        if (bean != null) {
                            if (bean.getLog_info() != null && bean.getLog_info().size() > 0) {
                                //判断自己状态
                                boolean isMine = getIsMineState(bean.getLog_info());
                                Intent intent = new Intent(getActivity(), JudgeViewInfoActivity.class);
                                intent.putParcelableArrayListExtra("data", bean.getLog_info());
                                intent.putExtra("status", bean.getStatus());
                                intent.putExtra("mine", isMine);
                                startActivityForResult(intent, REQUEST_JUDGE);
                            } else {
                                //空  没有协商结果
                                startActivityForResult(new Intent(getActivity(), JudgeConfirmActivity.class).putExtra("linkid", processInfo.getNegotiationID()), REQUEST_JUDGE);
                            }

                        }
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                //跳转空页面
                startActivityForResult(new Intent(getActivity(), JudgeConfirmActivity.class).putExtra("linkid", processInfo.getNegotiationID()), REQUEST_JUDGE);
            }
        });

        return isconfirm[0];
    }

    /**
     * 判断自己是否已经提交
     *
     * @param datas
     * @return
     */

    private boolean getIsMineState(ArrayList<ItemJudgeBean.LogInfo> datas) {
        String userid = UserAccountUtils.getUserId(getActivity());
        ItemJudgeBean.LogInfo info = getMineInfo(userid, datas);
        // True only when the current user has an entry whose status is "1"; a matching entry with
        // status "0", or no entry at all, gives false.
        boolean ismy = info != null && info.getStatus().equals("1");

        return ismy;
    }

    private ItemJudgeBean.LogInfo getMineInfo(String userid, ArrayList<ItemJudgeBean.LogInfo> datas) {
        ItemJudgeBean.LogInfo info = null;
        // A linear scan that stops at the first entry whose uid equals the user ID exactly,
        // case-sensitively; any later duplicates are ignored.
        for (int i = 0; i < datas.size(); i++) {
            if (userid.equals(datas.get(i).getUid())) {
                info = datas.get(i);
                break;
            }
        }
        return info;
    }

    /**
     * 从网络获取当前历史
     *
     * @param lastTimeStamp
     */
    public void getImHistory(String lastTimeStamp) {

        // The timestamp comes from the refresh handler: the current time when the local load
        // throws, otherwise the oldest local message's time.
        HashMap<String, String> map = new HashMap<>();
        map.put("group_id", toChatUsername);
        map.put("get_time", lastTimeStamp);
        map.put("pageIndex", page + "");
        map.put("row", pagesize + "");
        ((ChatflowActivity) getActivity()).doGetReqest("WebChatMsg/index", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
//                返回的数据 要放到缓存和 列表中
                page++;
                Type listType = new TypeToken<ArrayList<ImHistory>>() {
                }.getType();
                List<ImHistory> beans = new Gson().fromJson(result, listType);
                if (beans != null && beans.size() > 0) {
                    List<EMMessage> msg = getMsgForm(beans);
                    // The messages are imported into the SDK store and also added to the adapter
                    // as history for this screen.
                    EMClient.getInstance().chatManager().importMessages(msg);
                    messageList.getMessageAdapter().addHistoryMessage(msg);
                    messageList.refreshSelectLast();
                    // A history row count below pagesize means the server has no older rows.
                    if (beans.size() != pagesize) {
                        haveMoreData = false;
                    }

                } else {
                    // An empty or null list stops further refresh loads, since the refresh guard
                    // checks haveMoreData.
                    haveMoreData = false;
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_more_messages), Toast.LENGTH_SHORT).show();
                }
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Errors leave page and haveMoreData unchanged, so the next pull asks for the same
                // page.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Only type 1 (text) rows become messages. Other types are skipped.
     */
    private List<EMMessage> getMsgForm(List<ImHistory> beans) {
        List<EMMessage> msgs = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            ImHistory imHistory = beans.get(i);
            EMMessage message = null;
            // parseInt throws on a non-numeric type, which aborts the conversion of the whole
            // list.
            switch (Integer.parseInt(imHistory.getType())) {
                case 1://文本
                    // Rows sent by this user become sent messages addressed to the group; all
                    // other rows become received messages.
                    if (imHistory.getFrom().toLowerCase().equals(this.USERHXID.toLowerCase())) {
                        message = EMMessage.createTxtSendMessage(imHistory.getContent(), toChatUsername);
                        message.setMsgTime(Long.parseLong(imHistory.getTimestamp()));
                        // Each ID joins the group, the timestamp and the row index: group g1,
                        // timestamp 1500 and row 3 give g1_1500_3, so rows with equal timestamps
                        // stay distinct within one page.
                        message.setMsgId(toChatUsername + "_" + imHistory.getTimestamp() + "_" + i);
                        message.setStatus(EMMessage.Status.SUCCESS);
                        //关于ext的SDk要特殊处理
                        if (!TextUtils.isEmpty(imHistory.getExt())) {
                            // The stored ext is itself a JSON object; its inner ext value is
                            // copied into the message's ext attribute, which onBubbleClick later
                            // reads.
                            try {
                                JSONObject jsonObject = new JSONObject(imHistory.getExt());
                                String ext = jsonObject.optString("ext");
                                message.setAttribute("ext", ext);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                        // add message body
                        EMTextMessageBody textBody = new EMTextMessageBody(imHistory.getContent());
                        message.addBody(textBody);
                        // Uses the same time and ID scheme as the sent branch.
                        message.setMsgTime(Long.parseLong(imHistory.getTimestamp()));
                        message.setMsgId(toChatUsername + "_" + imHistory.getTimestamp() + "_" + i);
                        if (!TextUtils.isEmpty(imHistory.getExt())) {
                            try {
                                JSONObject jsonObject = new JSONObject(imHistory.getExt());
                                String ext = jsonObject.optString("ext");
                                message.setAttribute("ext",ext);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            // Non-text rows leave message null and are dropped, so the result can be shorter than
            // beans; the pagesize check in getImHistory counts rows, not this list.
            if (message != null) {
                msgs.add(message);
            }
        }
        return msgs;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result with a non-empty status string redraws the buttons, whatever the request
        // code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String status = data.getStringExtra("status");
            if (!TextUtils.isEmpty(status)) {
                setViewByStatus(status);
            }
        }
    }

    /**
     * 发送自定义文本
     *
     * @param msg
     */
    public void sendMyDinfineMessage(String msg) {
        // A public entry point that lets the host send plain text into this chat.
        sendTextMessage(msg);
    }

}
