// Stand-in for the JMessage IM SDK's GroupInfo: a group by id. There is no group service here, so
// groups have no avatar.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;

public class GroupInfo {
    private final long groupID;

    public GroupInfo(long groupID) {
        this.groupID = groupID;
    }

    public long getGroupID() {
        return groupID;
    }

    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        callback.gotResult(-1, "no avatar", null);
    }

    @Override
    public String toString() {
        return "GroupInfo{groupID=" + groupID + "}";
    }
}
