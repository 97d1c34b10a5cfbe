/*
 * Holds a profile summary of nickname, head_link, reg_time and three counts, member_count,
 * last_count and next_count. All are kept as strings and read through getters only.
 */
package cn.ellaza.agent.beans;

public class MyExtendBean {

    private String head_link;
    private String last_count;
    private String member_count;
    private String next_count;
    private String nickname;
    private String reg_time;

    public String getHead_link() {
        return head_link;
    }

    public String getLast_count() {
        return last_count;
    }

    public String getMember_count() {
        return member_count;
    }

    public String getNext_count() {
        return next_count;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReg_time() {
        return reg_time;
    }
}
