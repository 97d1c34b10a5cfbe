/*
 * Mutable list row of twelve string fields. Every field has a getter, and every field except id
 * has a setter. Several fields come in pairs, such as area and area_text or price and price_text.
 * Each setter changes only its own field, so setting one field of a pair never updates the other.
 */
package cn.ellaza.agent.beans;

public class CustomerListBean {

    private String area;
    private String area_text;
    private String follow_time_text;
    private String id;
    private String level;
    private String level_text;
    private String name;
    private String price;
    private String price_text;
    private String room;
    private String room_text;
    private String sex;

    /**
     * All values are strings, including area, price and room, so any numeric use needs parsing by
     * the caller.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea_text() {
        return area_text;
    }

    public void setArea_text(String area_text) {
        this.area_text = area_text;
    }

    public String getFollow_time_text() {
        return follow_time_text;
    }

    public void setFollow_time_text(String follow_time_text) {
        this.follow_time_text = follow_time_text;
    }

    /**
     * id has a getter but no setter in this class, so it keeps whatever value was filled in
     * reflectively, or null.
     */
    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel_text() {
        return level_text;
    }

    public void setLevel_text(String level_text) {
        this.level_text = level_text;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_text() {
        return price_text;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getRoom_text() {
        return room_text;
    }

    public void setRoom_text(String room_text) {
        this.room_text = room_text;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
