// Stand-in for the Hyphenate chat SDK's EMConversation: one chat's messages, in time order, in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final List<EMMessage> messages = new ArrayList<>();

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /**
     * Older messages not yet in memory. The stand-in keeps every message of this process in
     * memory and has no database, so there are none: callers then ask the app's server.
     */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return new ArrayList<>();
    }

    synchronized void add(EMMessage message) {
        if (messages.contains(message)) return;
        int i = messages.size();
        while (i > 0 && messages.get(i - 1).getMsgTime() > message.getMsgTime()) i--;
        messages.add(i, message);
    }
}
