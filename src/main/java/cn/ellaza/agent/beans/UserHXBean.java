/*
 * Serializable holder of a user's id, hId, nickname, head link and type, all set once by the
 * constructor; there are no setters, so a changed value needs a new instance.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;

public class UserHXBean implements Serializable {

    private String headLink;
    private String id;
    private String nickname;
    private String hId;
    private String type;

    /**
     * The argument order is id, hId, nickname, headLink, type, which differs from the field order,
     * so positional calls must follow this signature.
     */
    public UserHXBean(String id, String hId, String nickname, String headLink, String type) {
        this.id = id;
        this.hId = hId;
        this.nickname = nickname;
        this.headLink = headLink;
        this.type = type;
    }

    public String getHeadLink() {
        return headLink;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String gethId() {
        return hId;
    }
}
