// Stand-in for the JMessage IM SDK's Message: a message this device's user made in a conversation.
package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

public class Message {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger IDS = new AtomicInteger();

    private final int id = IDS.incrementAndGet();
    private final long createTime = System.currentTimeMillis();
    private final Conversation conversation;
    private final MessageContent content;
    private final UserInfo fromUser;
    private volatile MessageStatus status = MessageStatus.created;
    private BasicCallback sendCallback;
    private ProgressUpdateCallback progressCallback;

    Message(Conversation conversation, MessageContent content, UserInfo fromUser) {
        this.conversation = conversation;
        this.content = content;
        this.fromUser = fromUser;
    }

    public int getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    /** Every message here was made by this device's user. */
    public MessageDirect getDirect() {
        // Always send in this stub, unlike the JMessage SDK, where a received message gives
        // MessageDirect.receive.
        return MessageDirect.send;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public ConversationType getTargetType() {
        return conversation.getType();
    }

    public Object getTargetInfo() {
        return conversation.getTargetInfo();
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        sendCallback = callback;
    }

    public void setOnContentDownloadProgressCallback(ProgressUpdateCallback callback) {
        progressCallback = callback;
    }

    public boolean isContentDownloadProgressCallbackExists() {
        return progressCallback != null;
    }

    /**
     * JMessageClient's send: the result (kept in the store when someone is logged in) is reported
     * on the main thread, to the callback set by then.
     */
    public void send(final boolean loggedIn) {
        status = MessageStatus.send_going;
        MAIN.post(() -> {
            status = loggedIn ? MessageStatus.send_success : MessageStatus.send_fail;
            if (sendCallback != null) sendCallback.gotResult(loggedIn ? 0 : -1, loggedIn ? "Success" : "not logged in");
        });
    }
}
