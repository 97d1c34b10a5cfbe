/*
 * Holds one follow-up entry: a nickname and head_link, the content, an entrust value and its
 * creation time, all strings with getters only.
 */
package cn.ellaza.agent.beans;

public class NeewHouseFollowBean {

    private String content;
    private String create_time;
    private String entrust;
    private String head_link;
    private String nickname;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEntrust() {
        return entrust;
    }

    public String getHead_link() {
        return head_link;
    }

    public String getNickname() {
        return nickname;
    }
}
