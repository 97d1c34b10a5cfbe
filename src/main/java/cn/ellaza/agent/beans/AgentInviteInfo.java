/*
 * Plain data holder for one agent's details: nine string values with paired getters and setters
 * and no behaviour of its own. Codes and names sit side by side; for example, dist holds a code
 * such as 2 while dist_name holds its readable name, and business_circle pairs with business_name
 * the same way. Nothing here keeps each pair consistent, so whoever fills the bean must set both.
 */
package cn.ellaza.agent.beans;

/**
 * 经纪人信息
 */
public class AgentInviteInfo {

    /**
     * broker_id : 11
     * head : 12
     * dist : 2
     * business_circle : 3
     * member_type : 2
     * dist_name : 青羊区
     * business_name : 天府广场
     */

    private String broker_id;
    /**
     * nickname and head_link are not in the sample above but are read and written like the others.
     * head_link is separate from head, which holds 12 in the sample.
     */
    private String nickname;
    private String head;
    private String dist;
    private String business_circle;
    private String member_type;
    private String dist_name;
    private String business_name;
    private String head_link;

    public String getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(String broker_id) {
        this.broker_id = broker_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getBusiness_circle() {
        return business_circle;
    }

    public void setBusiness_circle(String business_circle) {
        this.business_circle = business_circle;
    }

    public String getMember_type() {
        return member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public String getDist_name() {
        return dist_name;
    }

    public void setDist_name(String dist_name) {
        this.dist_name = dist_name;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getHead_link() {
        return head_link;
    }

    public void setHead_link(String head_link) {
        this.head_link = head_link;
    }
}
