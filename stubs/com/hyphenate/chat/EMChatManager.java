// Stand-in for the Hyphenate chat SDK's EMChatManager: the conversations of this process, by id.
// There is no chat server: a sent message is kept in its conversation, where every chat screen of
// this process reads it, and marked SUCCESS; nothing is delivered to other devices.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new HashMap<>();

    public synchronized EMConversation getConversation(String id, boolean createIfNotExists) {
        EMConversation c = conversations.get(id);
        if (c == null && createIfNotExists && id != null) {
            c = new EMConversation();
            conversations.put(id, c);
        }
        return c;
    }

    public void sendMessage(EMMessage message) {
        EMConversation c = getConversation(message.conversationId(), true);
        if (c == null) {
            message.setStatus(EMMessage.Status.FAIL);
            return;
        }
        c.add(message);
        message.setStatus(EMMessage.Status.SUCCESS);
    }

    /** Files each message in its conversation; null entries and messages without a peer are skipped. */
    public void importMessages(List<EMMessage> messages) {
        for (EMMessage m : messages) {
            EMConversation c = m == null ? null : getConversation(m.conversationId(), true);
            if (c != null) c.add(m);
        }
    }
}
