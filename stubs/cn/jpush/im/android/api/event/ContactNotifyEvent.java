// Stand-in for the JMessage IM SDK's ContactNotifyEvent: a friend invitation or removal.
package cn.jpush.im.android.api.event;

/**
 * Keeps the event type, sender's username and app key, and reason exactly as constructed, with no
 * lookup.
 */
public class ContactNotifyEvent {
    public enum Type {
        invite_received, invite_accepted, invite_declined, contact_deleted
    }

    private final Type type;
    private final String fromUsername;
    private final String fromUserAppKey;
    private final String reason;

    public ContactNotifyEvent(Type type, String fromUsername, String fromUserAppKey, String reason) {
        this.type = type;
        this.fromUsername = fromUsername;
        this.fromUserAppKey = fromUserAppKey;
        this.reason = reason;
    }

    public Type getType() {
        return type;
    }

    public String getFromUsername() {
        return fromUsername;
    }

    public String getfromUserAppKey() {
        return fromUserAppKey;
    }

    public String getReason() {
        return reason;
    }
}
