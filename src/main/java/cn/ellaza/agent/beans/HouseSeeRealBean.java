/*
 * Holds one viewing record: address, creation time, customer id, name and phone, house and other
 * titles, a remark and a list of picture strings. Latitude and longitude are kept as strings, so
 * map use needs them parsed to numbers first. Everything is read-only through getters.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class HouseSeeRealBean {

    private String address;
    private String create_time;
    private String customer_id;
    private String customer_name;
    private String customer_tel;
    private String houses_title;
    private String lat;
    private String lng;
    private String other_title;
    /**
     * getPic_data returns this list itself, and it stays null if it is never filled.
     */
    private List<String> pic_data;
    private String remark;

    public String getAddress() {
        return address;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getOther_title() {
        return other_title;
    }

    public List<String> getPic_data() {
        return pic_data;
    }

    public String getRemark() {
        return remark;
    }
}
