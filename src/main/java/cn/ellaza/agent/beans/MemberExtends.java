/*
 * Holds one member row of id, nickname and head_link, plus a member_count kept as a string, so
 * counting needs parsing first.
 */
package cn.ellaza.agent.beans;

public class MemberExtends {

    private String head_link;
    private String id;
    private String member_count;
    private String nickname;

    public String getHead_link() {
        return head_link;
    }

    public String getId() {
        return id;
    }

    public String getMember_count() {
        return member_count;
    }

    public String getNickname() {
        return nickname;
    }
}
