/*
 * Read-only ranking row: avatar link, nickname, member count, member type and a link for that
 * type. The count is a string, so sorting it as text gives a different order than sorting by
 * number; for example "9" sorts after "10".
 */
package cn.ellaza.agent.beans;

public class RankBean {

    private String head_link;
    private String member_count;
    private String member_type;
    private String member_type_link;
    private String nickname;

    public String getHead_link() {
        return head_link;
    }

    public String getMember_count() {
        return member_count;
    }

    public String getMember_type() {
        return member_type;
    }

    public String getMember_type_link() {
        return member_type_link;
    }

    public String getNickname() {
        return nickname;
    }
}
