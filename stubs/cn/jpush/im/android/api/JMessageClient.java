/*
 * Stand-in for the JMessage IM SDK's JMessageClient. There is no IM server here: login takes the
 * account the app's own server has already checked (the app registers no IM users), and each
 * logged-in user's conversations are kept in memory in this process. A sent message stays in its
 * conversation and its result is reported through the message's send callback (failed when nobody
 * is logged in); a message a user sends to himself is also delivered back as a MessageEvent.
 * Receivers get events through their public onEvent (a background thread) and onEventMainThread
 * (the main thread) methods taking the event type.
 */
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.LocationContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor();
    private static final List<Object> RECEIVERS = new CopyOnWriteArrayList<>();
    // user name -> that user's conversations, by type and target id
    private static final Map<String, Map<String, Conversation>> STORES = new HashMap<>();
    private static UserInfo myInfo;
    private static Conversation entered;

    public static void registerEventReceiver(Object receiver) {
        if (!RECEIVERS.contains(receiver)) RECEIVERS.add(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        RECEIVERS.remove(receiver);
    }

    public static void login(String userName, String password, final BasicCallback callback) {
        // Only an empty user name fails here and the password is never used, whereas the real
        // client checks the credentials with its IM server.
        final boolean ok = !TextUtils.isEmpty(userName);
        if (ok) myInfo = new UserInfo(userName, null);
        MAIN.post(() -> callback.gotResult(ok ? 0 : -1, ok ? "Success" : "user name is empty"));
    }

    public static void logout() {
        myInfo = null;
        entered = null;
    }

    public static UserInfo getMyInfo() {
        return myInfo;
    }

    /**
     * The stand-in's store, for Conversation: the logged-in user's conversation of this type with
     * id, made with targetInfo when create is set and there is none. Null when nobody is logged in.
     */
    public static synchronized Conversation conversation(ConversationType type, String id, Object targetInfo, boolean create) {
        if (myInfo == null || id == null) return null;
        Map<String, Conversation> store = STORES.get(myInfo.getUserName());
        if (store == null) {
            store = new LinkedHashMap<>();
            STORES.put(myInfo.getUserName(), store);
        }
        Conversation c = store.get(type + ":" + id);
        if (c == null && create) {
            c = new Conversation(type, id, targetInfo);
            store.put(type + ":" + id, c);
        }
        return c;
    }

    public static synchronized List<Conversation> getConversationList() {
        if (myInfo == null) return null;
        Map<String, Conversation> store = STORES.get(myInfo.getUserName());
        List<Conversation> list = store == null ? new ArrayList<Conversation>() : new ArrayList<>(store.values());
        // newest last message first; conversations without messages at the end
        Collections.sort(list, (a, b) -> Long.compare(lastTime(b), lastTime(a)));
        return list;
    }

    private static long lastTime(Conversation c) {
        Message m = c.getLatestMessage();
        return m == null ? 0 : m.getCreateTime();
    }

    public static Conversation getGroupConversation(long groupId) {
        return conversation(ConversationType.group, String.valueOf(groupId), null, false);
    }

    public static synchronized boolean deleteSingleConversation(String userName, String appKey) {
        // appKey is ignored in this stub; the real client uses it to pick which app's user the
        // conversation belongs to.
        return delete(ConversationType.single, userName);
    }

    public static synchronized boolean deleteGroupConversation(long groupId) {
        return delete(ConversationType.group, String.valueOf(groupId));
    }

    private static boolean delete(ConversationType type, String id) {
        Map<String, Conversation> store = myInfo == null ? null : STORES.get(myInfo.getUserName());
        return store != null && store.remove(type + ":" + id) != null;
    }

    public static void enterSingleConversation(String userName, String appKey) {
        enter(Conversation.createSingleConversation(userName, appKey));
    }

    public static void enterGroupConversation(long groupId) {
        enter(Conversation.createGroupConversation(groupId));
    }

    private static void enter(Conversation c) {
        entered = c;
        if (c != null) c.setUnReadMessageCnt(0);
    }

    public static void exitConversation() {
        entered = null;
    }

    public static Message createSingleTextMessage(String userName, String appKey, String text) {
        return single(userName, appKey, new TextContent(text));
    }

    public static Message createGroupTextMessage(long groupId, String text) {
        return group(groupId, new TextContent(text));
    }

    public static Message createSingleImageMessage(String userName, String appKey, File imageFile) throws FileNotFoundException {
        return single(userName, appKey, new ImageContent(imageFile));
    }

    public static Message createGroupImageMessage(long groupId, File imageFile) throws FileNotFoundException {
        return group(groupId, new ImageContent(imageFile));
    }

    public static Message createSingleVoiceMessage(String userName, String appKey, File voiceFile, int duration) throws FileNotFoundException {
        return single(userName, appKey, new VoiceContent(voiceFile, duration));
    }

    public static Message createGroupVoiceMessage(long groupId, File voiceFile, int duration) throws FileNotFoundException {
        return group(groupId, new VoiceContent(voiceFile, duration));
    }

    public static Message createSingleLocationMessage(String userName, String appKey, double latitude, double longitude, int scale, String address) {
        return single(userName, appKey, new LocationContent(latitude, longitude, scale, address));
    }

    public static Message createGroupLocationMessage(long groupId, double latitude, double longitude, int scale, String address) {
        return group(groupId, new LocationContent(latitude, longitude, scale, address));
    }

    private static Message single(String userName, String appKey, MessageContent content) {
        Conversation c = Conversation.createSingleConversation(userName, appKey);
        return c == null ? null : c.createSendMessage(content);
    }

    private static Message group(long groupId, MessageContent content) {
        Conversation c = Conversation.createGroupConversation(groupId);
        return c == null ? null : c.createSendMessage(content);
    }

    public static void sendMessage(Message message) {
        sendMessage(message, null);
    }

    /**
     * options is ignored here, unlike the real client, which applies them to the message it sends.
     */
    public static void sendMessage(final Message message, MessageSendingOptions options) {
        final UserInfo me = myInfo;
        message.send(me != null);
        if (me != null && message.getTargetType() == ConversationType.single
                && me.getUserName().equals(((UserInfo) message.getTargetInfo()).getUserName())) {
            // sent to himself: he receives it too (after the send result, which is posted first)
            MAIN.post(() -> {
                Conversation c = Conversation.createSingleConversation(me.getUserName(), null);
                if (c != null && c != entered) c.setUnReadMessageCnt(c.getUnReadMsgCnt() + 1);
                post(new MessageEvent(message));
            });
        }
    }

    private static void post(final Object event) {
        for (final Object receiver : RECEIVERS) {
            for (final Method m : receiver.getClass().getMethods()) {
                Class<?>[] params = m.getParameterTypes();
                if (params.length != 1 || !params[0].isInstance(event)) continue;
                if ("onEventMainThread".equals(m.getName())) {
                    MAIN.post(() -> invoke(m, receiver, event));
                } else if ("onEvent".equals(m.getName())) {
                    EVENTS.execute(() -> invoke(m, receiver, event));
                }
            }
        }
    }

    private static void invoke(Method m, Object receiver, Object event) {
        try {
            m.invoke(receiver, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
