// Stand-in for the JMessage IM SDK's BasicCallback: the result of a call (0 is success).
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
