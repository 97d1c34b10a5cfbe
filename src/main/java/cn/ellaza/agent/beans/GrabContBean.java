/*
 * Holds one record's text: area and price text, city, floor and unit fields, estate name, house
 * number, title, owner name and phone, and the poster's uid, nickname, head_link and hx_id. It is
 * Serializable with getters only, so it can be placed whole into an Intent or Bundle and read back
 * field by field.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;

public class GrabContBean implements Serializable {

    private String building_area_text;
    private String city_text;
    private String floors;
    private String form_id;
    private String head_link;
    private String house_no;
    private String houses_name;
    private String hx_id;
    private String id;
    private String layer;
    private String layer_total;
    private String nickname;
    private String owner_name;
    /**
     * The phone number is stored as text, and this class neither formats nor checks it.
     */
    private String owner_tel;
    private String price_text;
    private String title;
    private String uid;
    /**
     * All eighteen fields are strings, so numeric values such as layer and layer_total must be
     * parsed by whoever reads them.
     */
    private String units;

    public String getBuilding_area_text() {
        return building_area_text;
    }

    public String getCity_text() {
        return city_text;
    }

    public String getFloors() {
        return floors;
    }

    public String getForm_id() {
        return form_id;
    }

    public String getHead_link() {
        return head_link;
    }

    public String getHouse_no() {
        return house_no;
    }

    public String getHouses_name() {
        return houses_name;
    }

    public String getHx_id() {
        return hx_id;
    }

    public String getId() {
        return id;
    }

    public String getLayer() {
        return layer;
    }

    public String getLayer_total() {
        return layer_total;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getOwner_tel() {
        return owner_tel;
    }

    public String getPrice_text() {
        return price_text;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getUnits() {
        return units;
    }
}
