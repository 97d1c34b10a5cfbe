// Stand-in for the JMessage IM SDK's CommandNotificationEvent: a pass-through command from a user
// to a user or group.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

/**
 * Keeps the sender, target, type and message it was built with; both info requests call back at
 * once with code 0 and those values.
 */
public class CommandNotificationEvent {
    public enum Type {
        single, group
    }

    public abstract static class GetTargetInfoCallback {
        public abstract void gotResult(int responseCode, String responseMessage, Object targetInfo, Type type);
    }

    private final UserInfo sender;
    private final Object targetInfo;
    private final Type type;
    private final String msg;

    public CommandNotificationEvent(UserInfo sender, Object targetInfo, Type type, String msg) {
        this.sender = sender;
        this.targetInfo = targetInfo;
        this.type = type;
        this.msg = msg;
    }

    public void getSenderUserInfo(GetUserInfoCallback callback) {
        callback.gotResult(0, "Success", sender);
    }

    public void getTargetInfo(GetTargetInfoCallback callback) {
        callback.gotResult(0, "Success", targetInfo, type);
    }

    public Type getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
