// Stand-in for the JMessage IM SDK's Conversation: one chat of the logged-in user, kept in memory
// by JMessageClient with the messages made in it.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;

public class Conversation {
    private final ConversationType type;
    private final String id;
    private final Object targetInfo;
    private final List<Message> messages = new ArrayList<>();
    private int unReadMsgCnt;

    public Conversation(ConversationType type, String id, Object targetInfo) {
        this.type = type;
        this.id = id;
        this.targetInfo = targetInfo;
    }

    /** The logged-in user's chat with userName, made if there is none; null when nobody is logged in. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        return JMessageClient.conversation(ConversationType.single, userName, new UserInfo(userName, appKey), true);
    }

    public static Conversation createGroupConversation(long groupId) {
        return JMessageClient.conversation(ConversationType.group, String.valueOf(groupId), new GroupInfo(groupId), true);
    }

    public synchronized Message createSendMessage(MessageContent content) {
        Message message = new Message(this, content, JMessageClient.getMyInfo());
        messages.add(message);
        return message;
    }

    public ConversationType getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public Object getTargetInfo() {
        return targetInfo;
    }

    /** No names are known here: the user name, or the group id. */
    public String getTitle() {
        return id;
    }

    public synchronized List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    public synchronized Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public void setUnReadMessageCnt(int count) {
        unReadMsgCnt = count;
    }

    public synchronized boolean updateMessageExtras(Message message, Map<String, String> extras) {
        if (!messages.contains(message)) return false;
        message.getContent().setExtras(extras);
        return true;
    }
}
