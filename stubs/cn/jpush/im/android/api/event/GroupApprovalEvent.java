// Stand-in for the JMessage IM SDK's GroupApprovalEvent: a request to join a group. The app only
// passes it on as JSON, so it carries no members here.
package cn.jpush.im.android.api.event;

public class GroupApprovalEvent {
}
