/*
 * Adds the unread counts stored in preferences under "unmsgnum" and "unsysnum" and returns the
 * total.
 */
package cn.ellaza.agent.utils;

/**
 * 业务相关
 */

public class BuzUtils {

    //获取未读的系统消息加未读消息接口数
    public static int getAllMsgCount() {
        int msgnum = PerferencesHelper.getIntData("unmsgnum");
        int sysNum = PerferencesHelper.getIntData("unsysnum");
        return msgnum + sysNum;
    }

}
