// Stand-in for the JMessage IM SDK's MessageDirect: sent by this user or received.
package cn.jpush.im.android.api.enums;

public enum MessageDirect {
    send, receive
}
