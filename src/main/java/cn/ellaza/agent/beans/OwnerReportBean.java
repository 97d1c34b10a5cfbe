/*
 * Plain data holder for one unit: seven string fields with getters and setters and no other
 * behaviour. Unlike its neighbours it does not implement Parcelable, so it cannot be put into a
 * Bundle or Intent as a parcelable and must be passed by reference or rebuilt.
 */
package cn.ellaza.agent.beans;

/**
 * 业主报备 附近楼盘bean
 */

public class OwnerReportBean {

    private String id;
    /**
     * house_floor and houses_floors_title use different names from floor_layer and floors_title in
     * OwnerDetailBean, so copying between the two classes has to map them by hand.
     */
    private String house_floor;
    private String house_no;
    private String houses_title;
    private String houses_floors_title;
    private String units_name;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouse_floor() {
        return house_floor;
    }

    public void setHouse_floor(String house_floor) {
        this.house_floor = house_floor;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public void setHouses_title(String houses_title) {
        this.houses_title = houses_title;
    }

    public String getHouses_floors_title() {
        return houses_floors_title;
    }

    public void setHouses_floors_title(String houses_floors_title) {
        this.houses_floors_title = houses_floors_title;
    }

    public String getUnits_name() {
        return units_name;
    }

    public void setUnits_name(String units_name) {
        this.units_name = units_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
