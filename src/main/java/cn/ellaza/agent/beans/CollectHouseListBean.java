/*
 * Row of a collected-house list: string display fields with read-only getters, plus three int
 * flags, is_detail, is_export and is_call, that callers can change through setters. The flags are
 * primitives, so an unset flag reads as 0 rather than null.
 */
package cn.ellaza.agent.beans;

public class CollectHouseListBean {

    private String building_area_text;
    private String create_time;
    private String id;
    private int is_detail;
    private int is_export;
    private String mark_id;
    private String mark_text;
    private String phone;
    private String pic;
    private String room;
    private String title;
    private String total_price;
    private String user;
    private int is_call;

    public String getBuilding_area_text() {
        return building_area_text;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public int getIs_detail() {
        return is_detail;
    }

    /**
     * Changes only this in-memory row; nothing in this class sends the new value anywhere.
     */
    public void setIs_detail(int is_detail) {
        this.is_detail = is_detail;
    }

    public int getIs_export() {
        return is_export;
    }

    public void setIs_export(int is_export) {
        this.is_export = is_export;
    }

    public String getMark_id() {
        return mark_id;
    }

    public String getMark_text() {
        return mark_text;
    }

    public String getPhone() {
        return phone;
    }

    public String getPic() {
        return pic;
    }

    public String getRoom() {
        return room;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getUser() {
        return user;
    }

    /**
     * is_call has a setter but no getter in this class, so its value can be read back only through
     * reflection.
     */
    public void setIs_call(int is_call) {
        this.is_call = is_call;
    }
}
