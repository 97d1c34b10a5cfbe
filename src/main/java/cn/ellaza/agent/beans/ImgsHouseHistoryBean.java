/*
 * Holds one house record as plain strings: address and base text, building, floor and unit titles,
 * thumbnail and its link, owner, creation time, price, layout and area values. Each value has a
 * matching getter and setter pair. No method computes or checks anything, so each getter returns
 * exactly what the last setter stored, or null if that setter was never called. The class
 * implements neither Parcelable nor Serializable, so passing it between Android components means
 * copying its values out first.
 */
package cn.ellaza.agent.beans;

public class ImgsHouseHistoryBean {

    /**
     * Every field is a String, including the counts, prices, areas and room numbers below. Any
     * arithmetic or comparison needs the caller to parse the text first and handle null or
     * non-numeric values itself.
     */
    private String house_base_text;
    private String house_addr_text;
    private String id;
    private String houses_title;
    private String floors_title;
    private String units_title;
    private String thumb;
    private String owner_id;
    private String create_time;
    /**
     * Kept as text like the other numeric-looking fields, so comparing two counts as strings puts
     * "3" after "12".
     */
    private String pics_count;
    private String house_type;
    /**
     * house_total_price and house_total_price_text are separate fields, and setting one never
     * updates the other. Code that changes the price has to set both for them to agree.
     */
    private String house_total_price;
    private String house_no;
    private String room;
    private String hall;
    private String toilet;
    /**
     * building_area and building_area_text follow the same rule as the price pair: they are stored
     * independently, and nothing here derives one from the other.
     */
    private String building_area;
    /**
     * thumb and thumb_link are also unrelated inside this class; each holds whatever its own
     * setter received.
     */
    private String thumb_link;
    private String title;
    private String layout;
    private String price_text;
    private String time_text;
    private String building_area_text;
    private String house_total_price_text;

    /**
     * Getters hand back the stored reference with no default, so a record filled from partial data
     * yields null for every value that was never set.
     */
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public void setHouses_title(String houses_title) {
        this.houses_title = houses_title;
    }

    public String getFloors_title() {
        return floors_title;
    }

    public void setFloors_title(String floors_title) {
        this.floors_title = floors_title;
    }

    public String getUnits_title() {
        return units_title;
    }

    public void setUnits_title(String units_title) {
        this.units_title = units_title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPics_count() {
        return pics_count;
    }

    public void setPics_count(String pics_count) {
        this.pics_count = pics_count;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getHouse_total_price() {
        return house_total_price;
    }

    public void setHouse_total_price(String house_total_price) {
        this.house_total_price = house_total_price;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getToilet() {
        return toilet;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public String getThumb_link() {
        return thumb_link;
    }

    public void setThumb_link(String thumb_link) {
        this.thumb_link = thumb_link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getPrice_text() {
        return price_text;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public String getBuilding_area_text() {
        return building_area_text;
    }

    public void setBuilding_area_text(String building_area_text) {
        this.building_area_text = building_area_text;
    }

    public String getHouse_total_price_text() {
        return house_total_price_text;
    }

    public void setHouse_total_price_text(String house_total_price_text) {
        this.house_total_price_text = house_total_price_text;
    }
}
