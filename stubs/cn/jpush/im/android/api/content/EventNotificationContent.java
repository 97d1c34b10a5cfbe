// Stand-in for the JMessage IM SDK's EventNotificationContent: a group event, its text and the
// user names it concerns.
package cn.jpush.im.android.api.content;

import java.util.List;

import cn.jpush.im.android.api.enums.ContentType;

public class EventNotificationContent extends MessageContent {
    /**
     * Only group_dissolved exists here; the real SDK's enum has further group events, such as
     * member changes.
     */
    public enum EventNotificationType {
        group_dissolved
    }

    private final EventNotificationType eventNotificationType;
    private final String eventText;
    private final List<String> userNames;

    public EventNotificationContent(EventNotificationType type, String eventText, List<String> userNames) {
        this.eventNotificationType = type;
        this.eventText = eventText;
        this.userNames = userNames;
    }

    public EventNotificationType getEventNotificationType() {
        return eventNotificationType;
    }

    public String getEventText() {
        return eventText;
    }

    public List<String> getUserNames() {
        return userNames;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.eventNotification;
    }
}
