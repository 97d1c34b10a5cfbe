/*
 * Stand-in for EaseUI's EaseChatFragment: a plain chat screen over the stand-in Hyphenate client
 * (messages stay in this process, see EMChatManager). Arguments: "chatType" (1 chat with a user,
 * 2 group chat) and "userId" (the user or group). Subclasses inflate their own layout in
 * onCreateView; it must include @layout/ease_chat_body (title, message list, input with send
 * button, extend menu row).
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.widget.EaseChatMessageList;

import org.json.JSONObject;

import java.util.List;

import cn.ellaza.agent.R;

public abstract class EaseChatFragment extends Fragment {
    /** Lets a host take over clicks on avatars and bubbles. */
    public interface EaseChatFragmentHelper {
        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onMessageBubbleClick(EMMessage message);
    }

    protected int chatType;
    protected String toChatUsername;
    protected TextView titleBar;
    protected EaseChatMessageList messageList;
    protected ListView listView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected EMConversation conversation;
    protected EaseChatFragmentHelper chatFragmentHelper;
    protected EMMessage contextMenuMessage;
    /** The extend menu's item labels and icons, shown by registerExtendMenuItem. */
    protected int[] itemStrings;
    protected int[] itemdrawables;
    protected boolean isloading;
    protected boolean haveMoreData = true;
    protected int pagesize = 20;
    private EditText input;
    private LinearLayout extendMenu;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        chatType = getArguments().getInt("chatType", 1);
        toChatUsername = getArguments().getString("userId");
        initView();
        setUpView();
    }

    protected void initView() {
        View root = getView();
        titleBar = (TextView) root.findViewById(R.id.ease_title_bar);
        messageList = (EaseChatMessageList) root.findViewById(R.id.ease_message_list);
        input = (EditText) root.findViewById(R.id.ease_input);
        extendMenu = (LinearLayout) root.findViewById(R.id.ease_extend_menu);
        listView = messageList.getListView();
        swipeRefreshLayout = messageList.getSwipeRefreshLayout();
        root.findViewById(R.id.ease_send).setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text)) return;
            input.setText("");
            sendTextMessage(text);
        });
    }

    protected void setUpView() {
        EaseUI.getInstance().init(getActivity());
        titleBar.setText(toChatUsername);
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, true);
        messageList.init(conversation);
        setListItemClickListener();
        setRefreshLayoutListener();
        registerExtendMenuItem();
    }

    protected void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    protected abstract void setListItemClickListener();

    /** Pulling the list down shows older messages of the conversation, pagesize at a time. */
    protected void setRefreshLayoutListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (!isloading && haveMoreData && listView.getCount() > 0) {
                isloading = true;
                List<EMMessage> older = conversation.loadMoreMsgFromDB(messageList.getItem(0).getMsgId(), pagesize);
                if (older.size() < pagesize) haveMoreData = false;
                if (older.size() > 0) messageList.refreshSeekTo(older.size() - 1);
                isloading = false;
            }
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    /**
     * Shows itemStrings (with itemdrawables above) in the extend menu row. The stand-in client
     * sends text only, so the items are shown disabled.
     */
    protected void registerExtendMenuItem() {
        extendMenu.removeAllViews();
        if (itemStrings == null) return;
        for (int i = 0; i < itemStrings.length; i++) {
            TextView item = new TextView(getActivity());
            item.setText(itemStrings[i]);
            if (itemdrawables != null && i < itemdrawables.length) {
                item.setCompoundDrawablesWithIntrinsicBounds(0, itemdrawables[i], 0, 0);
            }
            item.setGravity(Gravity.CENTER);
            item.setEnabled(false);
            extendMenu.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    protected void sendTextMessage(String text) {
        sendMessage(EMMessage.createTxtSendMessage(text, toChatUsername));
    }

    protected void sendMessage(EMMessage message) {
        if (message == null) return;
        if (chatType == 2) message.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refreshSelectLast();
    }

    protected void resendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.CREATE);
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refresh();
    }

    /** Sends a recommended house: its name as the text, the whole JSON as "HOUSE_RECOMMEND". */
    public void sendHouseAdviseMessage(JSONObject house) {
        EMMessage message = EMMessage.createTxtSendMessage(house.optString("houseName"), toChatUsername);
        message.setAttribute("HOUSE_RECOMMEND", house.toString());
        sendMessage(message);
    }

    /**
     * Messages that arrived for any chat. Nothing reaches this device in the stand-in; it shows the
     * conversation again.
     */
    public void onMessageReceived(List<EMMessage> messages) {
        messageList.refreshSelectLast();
    }
}
