/*
 * Holds four read-only strings: a mobile, a spare mobile, a nickname and a username.
 */
package cn.ellaza.agent.beans;

public class AminInfoBean {

    private String mobile;
    private String nickname;
    private String spare_mobile;
    private String username;

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSpare_mobile() {
        return spare_mobile;
    }

    public String getUsername() {
        return username;
    }
}
