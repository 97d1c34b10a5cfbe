/*
 * Read-only record for one contract entry: fourteen string fields covering the house, agent, group
 * and status, plus a list of MemberBean entries. It declares no constructor or setters, so each
 * field stays null unless it is set by reflection.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class ConstractBean {

    private String address;
    private String agent;
    private String building_area_text;
    private String groupid;
    private String house_id;
    /**
     * house_total_price is a string, so any sum or comparison needs parsing first.
     */
    private String house_total_price;
    private String houses_title;
    private String id;
    private String identity;
    private String layout;
    /**
     * MemberBean is not imported, so this is the type of that name in this package, not the class
     * nested in ContractDetailBean.
     */
    private List<MemberBean> member;
    private String server_id;
    private String status;
    private String thumb_link;
    private String uid;

    public String getAddress() {
        return address;
    }

    public String getAgent() {
        return agent;
    }

    public String getBuilding_area_text() {
        return building_area_text;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getHouse_total_price() {
        return house_total_price;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public String getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public String getLayout() {
        return layout;
    }

    public List<MemberBean> getMember() {
        return member;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getStatus() {
        return status;
    }

    public String getThumb_link() {
        return thumb_link;
    }

    public String getUid() {
        return uid;
    }
}
