/*
 * Read-only holder for one collected listing: twenty-five string fields describing the property,
 * its owner and its state, plus a list of picture strings. It has no constructor, setters or other
 * logic, so its fields can be set only by reflection, and any field never set reads as null.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class CollectBean {

    private String add_house;
    private String areas;
    private String building_areas;
    private String content;
    private String decorate_status;
    private String floor_total;
    private String home_state;
    private String house_age;
    private String house_floor;
    private String houses;
    private String id;
    /**
     * Flags such as is_blacklist and is_export are strings here, unlike the int is_export in
     * CollectHouseListBean, so callers compare text rather than numbers.
     */
    private String is_blacklist;
    private String is_export;
    private String layout;
    private String mark_id;
    private String mark_text;
    private String owner;
    private String pay_type;
    private String phone;
    /**
     * pic is the only collection field; getPic returns the stored list itself, so changes a caller
     * makes to it show up in this bean, and it is null when never set.
     */
    private List<String> pic;
    /**
     * Number-like values such as prices and total_price are kept as strings, so arithmetic needs
     * parsing first and a blank or non-numeric value must be handled by the caller.
     */
    private String prices;
    private String title;
    private String total_price;
    private String towards;
    private String trade_type;
    private String url;

    public String getAdd_house() {
        return add_house;
    }

    public String getAreas() {
        return areas;
    }

    public String getBuilding_areas() {
        return building_areas;
    }

    public String getContent() {
        return content;
    }

    public String getDecorate_status() {
        return decorate_status;
    }

    public String getFloor_total() {
        return floor_total;
    }

    public String getHome_state() {
        return home_state;
    }

    public String getHouse_age() {
        return house_age;
    }

    public String getHouse_floor() {
        return house_floor;
    }

    public String getHouses() {
        return houses;
    }

    public String getId() {
        return id;
    }

    public String getIs_blacklist() {
        return is_blacklist;
    }

    public String getIs_export() {
        return is_export;
    }

    public String getLayout() {
        return layout;
    }

    public String getMark_id() {
        return mark_id;
    }

    public String getMark_text() {
        return mark_text;
    }

    public String getOwner() {
        return owner;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getPic() {
        return pic;
    }

    public String getPrices() {
        return prices;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getTowards() {
        return towards;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public String getUrl() {
        return url;
    }
}
