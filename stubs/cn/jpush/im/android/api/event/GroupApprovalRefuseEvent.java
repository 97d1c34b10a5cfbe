// Stand-in for the JMessage IM SDK's GroupApprovalRefuseEvent: a group owner refused users' requests to join.
package cn.jpush.im.android.api.event;

import java.util.List;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.UserInfo;

public class GroupApprovalRefuseEvent {
    private final UserInfo fromUser;
    private final List<UserInfo> toUsers;
    private final long gid;
    private final String reason;

    public GroupApprovalRefuseEvent(UserInfo fromUser, List<UserInfo> toUsers, long gid, String reason) {
        this.fromUser = fromUser;
        this.toUsers = toUsers;
        this.gid = gid;
        this.reason = reason;
    }

    /**
     * Both getters answer at once with code 0; the SDK's can also report non-zero error codes.
     */
    public void getFromUserInfo(GetUserInfoCallback callback) {
        callback.gotResult(0, "Success", fromUser);
    }

    public void getToUserInfoList(GetUserInfoListCallback callback) {
        callback.gotResult(0, "Success", toUsers);
    }

    public long getGid() {
        return gid;
    }

    public String getReason() {
        return reason;
    }
}
