/*
 * Serializable record for one housing listing row: thirty String fields with getters and setters,
 * and a toString that prints most of them. Every value, including counts, areas, prices and times,
 * is kept as a String exactly as set, so parsing and formatting fall to the caller. Because the
 * class implements Serializable and its fields are all Strings, the whole object can be written
 * with standard Java serialization, for example as a Serializable extra in an Intent or Bundle.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and data serialized with the earlier shape then fails to
 * deserialize with InvalidClassException.
 */
public class ShopItemBean implements Serializable {

    /**
     * id and house_id are separate fields with separate accessors; nothing in this class links or
     * derives one from the other.
     */
    private String id;
    private String house_id;
    private String house_codes;
    private String houses_title;
    private String region;
    private String layout;
    /**
     * area and area_text are stored independently; setting one does not update the other, and the
     * same holds for building_area with building_area_text and house_total_price with
     * house_total_price_text.
     */
    private String area;
    private String area_text;
    /**
     * A count held as text; callers must parse it and handle null or non-numeric content
     * themselves.
     */
    private String pic_count;
    private String building_area;
    private String building_area_text;
    private String house_age;
    private String towards;
    private String decorate_status;
    private String house_total_price;
    private String house_total_price_text;
    private String quality_status;
    /**
     * end_time and create_time are unparsed strings; no format is enforced here, so comparing or
     * sorting them needs the caller to parse them first.
     */
    private String end_time;
    private String create_time;
    private String status;
    private String type;
    /**
     * Flag value kept as a raw String; no parsing or default is applied, so an unset field reads
     * as null.
     */
    private String is_keyaddress;
    private String agent_count;
    private String house_base_text;
    /**
     * The six fields from here through house_no have accessors but are left out of toString, so
     * they do not appear in its output.
     */
    private String units_name;
    private String houses_floors_title;
    /**
     * houses_id differs from house_id by one letter; both exist with their own getters, so pick
     * the accessor carefully.
     */
    private String houses_id;
    private String floors_id;
    private String units_id;
    private String house_no;

    public String getUnits_name() {
        return units_name;
    }

    public void setUnits_name(String units_name) {
        this.units_name = units_name;
    }

    public String getHouses_floors_title() {
        return houses_floors_title;
    }

    public void setHouses_floors_title(String houses_floors_title) {
        this.houses_floors_title = houses_floors_title;
    }

    public String getHouses_id() {
        return houses_id;
    }

    public void setHouses_id(String houses_id) {
        this.houses_id = houses_id;
    }

    public String getFloors_id() {
        return floors_id;
    }

    public void setFloors_id(String floors_id) {
        this.floors_id = floors_id;
    }

    public String getUnits_id() {
        return units_id;
    }

    public void setUnits_id(String units_id) {
        this.units_id = units_id;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getHouse_base_text() {
        return house_base_text;
    }

    public void setHouse_base_text(String house_base_text) {
        this.house_base_text = house_base_text;
    }

    public String getPic_count() {
        return pic_count;
    }

    public void setPic_count(String pic_count) {
        this.pic_count = pic_count;
    }

    /**
     * type and status are free-form Strings here; any meaning of their values is decided outside
     * this class.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_keyaddress() {
        return is_keyaddress;
    }

    public void setIs_keyaddress(String is_keyaddress) {
        this.is_keyaddress = is_keyaddress;
    }

    public String getAgent_count() {
        return agent_count;
    }

    public void setAgent_count(String agent_count) {
        this.agent_count = agent_count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouse_codes() {
        return house_codes;
    }

    public void setHouse_codes(String house_codes) {
        this.house_codes = house_codes;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public void setHouses_title(String houses_title) {
        this.houses_title = houses_title;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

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

    public String getBuilding_area() {
        return building_area;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public String getBuilding_area_text() {
        return building_area_text;
    }

    public void setBuilding_area_text(String building_area_text) {
        this.building_area_text = building_area_text;
    }

    public String getHouse_age() {
        return house_age;
    }

    public void setHouse_age(String house_age) {
        this.house_age = house_age;
    }

    public String getTowards() {
        return towards;
    }

    public void setTowards(String towards) {
        this.towards = towards;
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

    public String getHouse_total_price_text() {
        return house_total_price_text;
    }

    public void setHouse_total_price_text(String house_total_price_text) {
        this.house_total_price_text = house_total_price_text;
    }

    public String getQuality_status() {
        return quality_status;
    }

    public void setQuality_status(String quality_status) {
        this.quality_status = quality_status;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Concatenates fields in declaration order, id through house_base_text; a null field prints as
     * the text null inside the quotes, for example id='null'.
     */
    @Override
    public String toString() {
        return "ShopItemBean{" +
                "id='" + id + '\'' +
                ", house_id='" + house_id + '\'' +
                ", house_codes='" + house_codes + '\'' +
                ", houses_title='" + houses_title + '\'' +
                ", region='" + region + '\'' +
                ", layout='" + layout + '\'' +
                ", area='" + area + '\'' +
                ", area_text='" + area_text + '\'' +
                ", pic_count='" + pic_count + '\'' +
                ", building_area='" + building_area + '\'' +
                ", building_area_text='" + building_area_text + '\'' +
                ", house_age='" + house_age + '\'' +
                ", towards='" + towards + '\'' +
                ", decorate_status='" + decorate_status + '\'' +
                ", house_total_price='" + house_total_price + '\'' +
                ", house_total_price_text='" + house_total_price_text + '\'' +
                ", quality_status='" + quality_status + '\'' +
                ", end_time='" + end_time + '\'' +
                ", create_time='" + create_time + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", is_keyaddress='" + is_keyaddress + '\'' +
                ", agent_count='" + agent_count + '\'' +
                ", house_base_text='" + house_base_text + '\'' +
                '}';
    }
}
