// Stand-in for the JMessage IM SDK's UserInfo: a user by name and app key. There is no profile
// service here, so users have no nickname or avatar.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;

public class UserInfo {
    private final String userName;
    private final String appKey;

    public UserInfo(String userName, String appKey) {
        this.userName = userName;
        this.appKey = appKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return null;
    }

    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        callback.gotResult(-1, "no avatar", null);
    }

    public void getBigAvatarBitmap(GetAvatarBitmapCallback callback) {
        callback.gotResult(-1, "no avatar", null);
    }

    @Override
    public String toString() {
        return "UserInfo{userName=" + userName + ", appKey=" + appKey + "}";
    }
}
