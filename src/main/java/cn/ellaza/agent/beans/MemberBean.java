/*
 * The top-level member record of head_link, hx_id, id and nickname, with getters only. The nested
 * MemberBean classes elsewhere share these fields but are distinct types.
 */
package cn.ellaza.agent.beans;

public class MemberBean {

    private String head_link;
    private String hx_id;
    private String id;
    private String nickname;

    public String getHead_link() {
        return head_link;
    }

    public String getHx_id() {
        return hx_id;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }
}
