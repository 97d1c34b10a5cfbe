/*
 * Holds one follow-up record of five read-only strings: content, creation time, head_link,
 * nickname and type. It has no parcel or serial support.
 */
package cn.ellaza.agent.beans;

public class HouseDetailFollowUpBean {

    private String content;
    private String create_time;
    private String head_link;
    private String nickname;
    private String type;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHead_link() {
        return head_link;
    }

    public String getNickname() {
        return nickname;
    }

    public String getType() {
        return type;
    }
}
