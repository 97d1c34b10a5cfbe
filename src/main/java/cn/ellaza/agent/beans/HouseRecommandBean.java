/*
 * Holds eighteen fields for one house entry, read and written only through getters and setters. It
 * implements neither Parcelable nor any other interface, so it cannot go into a Parcel through a
 * CREATOR as the other beans do. No constructor is declared, so the default one leaves every
 * String null and both int fields at 0.
 */
package cn.ellaza.agent.beans;

public class HouseRecommandBean {
    private String id;
    private String houses_title;
    private String house_no;
    /**
     * An int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int quality_status;
    private String areas;
    private String other_text;
    private String address;
    private String chat_text;
    private String decorate_status;
    private String house_type;
    private String area_text;
    private String house_base_text;
    private String house_addr_text;
    /**
     * Stored separately from house_total_price; both are Strings, and neither getter formats or
     * derives one from the other.
     */
    private String house_total_price_text;
    private String house_total_price;
    private String thumb_link;
    /**
     * Also an int that defaults to 0, unlike the String trade_type held by HouseRecommendBean.
     */
    private int trade_type;
    private String towards;

    public String getTowards() {
        return towards;
    }

    public void setTowards(String towards) {
        this.towards = towards;
    }

    public String getThumb_link() {
        return thumb_link;
    }

    public void setThumb_link(String thumb_link) {
        this.thumb_link = thumb_link;
    }

    public String getArea_text() {
        return area_text;
    }

    public void setArea_text(String area_text) {
        this.area_text = area_text;
    }

    public String getHouse_base_text() {
        return house_base_text;
    }

    public void setHouse_base_text(String house_base_text) {
        this.house_base_text = house_base_text;
    }

    public String getHouse_addr_text() {
        return house_addr_text;
    }

    public void setHouse_addr_text(String house_addr_text) {
        this.house_addr_text = house_addr_text;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getChat_text() {
        return chat_text;
    }

    public void setChat_text(String chat_text) {
        this.chat_text = chat_text;
    }

    public String getDecorate_status() {
        return decorate_status;
    }

    public void setDecorate_status(String decorate_status) {
        this.decorate_status = decorate_status;
    }

    public String getHouse_total_price() {
        return house_total_price;
    }

    public void setHouse_total_price(String house_total_price) {
        this.house_total_price = house_total_price;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public void setHouses_title(String houses_title) {
        this.houses_title = houses_title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOther_text() {
        return other_text;
    }

    public void setOther_text(String other_text) {
        this.other_text = other_text;
    }

    public int getQuality_status() {
        return quality_status;
    }

    public void setQuality_status(int quality_status) {
        this.quality_status = quality_status;
    }

    public String getHouse_total_price_text() {
        return house_total_price_text;
    }

    public void setHouse_total_price_text(String house_total_price_text) {
        this.house_total_price_text = house_total_price_text;
    }
}
