// Stand-in for EaseUI's EaseChatMessageList: a pull-to-refresh list of a conversation's messages,
// each a plain row (sender above the text; own messages on the right).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows here are plain text, without EaseUI's avatars, bubbles or timestamps; the two TextViews in
 * each row take the clicks that the item listener reports.
 */
public class EaseChatMessageList extends FrameLayout {
    public interface MessageListItemClickListener {
        void onResendClick(EMMessage message);

        /** True when the click was handled. */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final ListView listView;
    private final MessageAdapter adapter = new MessageAdapter();
    private EMConversation conversation;
    private MessageListItemClickListener itemClickListener;

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        listView = new ListView(context);
        listView.setDivider(null);
        swipeRefreshLayout.addView(listView);
        addView(swipeRefreshLayout);
        listView.setAdapter(adapter);
    }

    public void init(EMConversation conversation) {
        this.conversation = conversation;
        refreshSelectLast();
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        itemClickListener = listener;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public ListView getListView() {
        return listView;
    }

    public MessageAdapter getMessageAdapter() {
        return adapter;
    }

    /** The message shown at position (0 is the oldest). */
    public EMMessage getItem(int position) {
        return adapter.getItem(position);
    }

    public void refresh() {
        adapter.refresh();
    }

    public void refreshSelectLast() {
        adapter.refresh();
        listView.setSelection(adapter.getCount() - 1);
    }

    public void refreshSeekTo(int position) {
        adapter.refresh();
        listView.setSelection(position);
    }

    /** The conversation's messages plus any history handed in, oldest first. */
    public class MessageAdapter extends BaseAdapter {
        private final List<EMMessage> messages = new ArrayList<>();

        void refresh() {
            if (conversation != null) merge(conversation.getAllMessages());
        }

        public void addHistoryMessage(List<EMMessage> history) {
            merge(history);
        }

        /**
         * This only adds: a message stays listed after the conversation drops it, unlike EaseUI's
         * adapter, which rereads the conversation's messages on each refresh.
         */
        private void merge(List<EMMessage> more) {
            for (EMMessage m : more) {
                if (m != null && !messages.contains(m)) messages.add(m);
            }
            Collections.sort(messages, (a, b) -> Long.compare(a.getMsgTime(), b.getMsgTime()));
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                row.addView(new TextView(parent.getContext()));
                row.addView(new TextView(parent.getContext()));
            }
            final EMMessage m = getItem(position);
            boolean mine = m.direct() == EMMessage.Direct.SEND;
            row.setGravity(mine ? Gravity.END : Gravity.START);
            TextView sender = (TextView) row.getChildAt(0);
            TextView text = (TextView) row.getChildAt(1);
            sender.setText(m.getFrom());
            sender.setVisibility(m.getFrom() == null ? View.GONE : View.VISIBLE);
            // The sender's name stands in for the avatar, so its clicks go to the avatar
            // callbacks.
            sender.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onUserAvatarClick(m.getFrom());
            });
            sender.setOnLongClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onUserAvatarLongClick(m.getFrom());
                return true;
            });
            String body = m.getBody() == null ? "" : m.getBody().getMessage();
            text.setText(m.status() == EMMessage.Status.FAIL ? "(!) " + body : body);
            text.setOnClickListener(v -> {
                if (itemClickListener == null) return;
                // A failed message, marked with "(!)", is resent by tapping its text, where EaseUI
                // shows a separate resend button.
                if (m.status() == EMMessage.Status.FAIL) itemClickListener.onResendClick(m);
                else itemClickListener.onBubbleClick(m);
            });
            text.setOnLongClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onBubbleLongClick(m);
                return true;
            });
            return row;
        }
    }
}
