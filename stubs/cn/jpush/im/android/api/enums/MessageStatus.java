// Stand-in for the JMessage IM SDK's MessageStatus.
package cn.jpush.im.android.api.enums;

public enum MessageStatus {
    created, send_going, send_success, send_fail, receive_success
}
