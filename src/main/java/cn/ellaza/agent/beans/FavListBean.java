/*
 * Carries one entry of a favourites list as a plain data holder: sixteen String fields and two int
 * fields, each with a getter and a setter and no other logic. Unlike the Parcelable beans beside
 * it, it has no parcel or database support, so it cannot be put into an Intent as a Parcelable.
 * Nothing is validated or converted; values are stored and returned exactly as set.
 */
package cn.ellaza.agent.beans;

public class FavListBean {
    /**
     * The String fields stay null until set, so getters return null rather than an empty string
     * for anything the source left out.
     */
    private String area_text;
    private String decorate_status_text;
    private String frontage_text;
    private String house_base_text;
    private String house_no;
    private String house_type;
    private String house_type_text;
    private String houses_floors_title;
    private String houses_title;
    private String id;
    private String layout;
    private String office_grade_text;
    /**
     * Price is kept as text, so any arithmetic or sorting needs the caller to parse it first;
     * compared as strings, "12.5" sorts before "9".
     */
    private String price;
    private String price_text;
    private String towards_text;
    private String units_name;

    /**
     * Primitive ints default to 0, so an absent value reads back as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int trade_type;
    private int quality_status;


    public int getQuality_status() {
        return quality_status;
    }

    /**
     * Accepts any int, including negatives; no range is enforced here or in setTrade_type.
     */
    public void setQuality_status(int quality_status) {
        this.quality_status = quality_status;
    }

    public String getArea_text() {
        return area_text;
    }

    public void setArea_text(String area_text) {
        this.area_text = area_text;
    }

    public String getDecorate_status_text() {
        return decorate_status_text;
    }

    public void setDecorate_status_text(String decorate_status_text) {
        this.decorate_status_text = decorate_status_text;
    }

    public String getFrontage_text() {
        return frontage_text;
    }

    public void setFrontage_text(String frontage_text) {
        this.frontage_text = frontage_text;
    }

    public String getHouse_base_text() {
        return house_base_text;
    }

    public void setHouse_base_text(String house_base_text) {
        this.house_base_text = house_base_text;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getHouse_type_text() {
        return house_type_text;
    }

    public void setHouse_type_text(String house_type_text) {
        this.house_type_text = house_type_text;
    }

    public String getHouses_floors_title() {
        return houses_floors_title;
    }

    public void setHouses_floors_title(String houses_floors_title) {
        this.houses_floors_title = houses_floors_title;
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

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getOffice_grade_text() {
        return office_grade_text;
    }

    public void setOffice_grade_text(String office_grade_text) {
        this.office_grade_text = office_grade_text;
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

    public String getTowards_text() {
        return towards_text;
    }

    public void setTowards_text(String towards_text) {
        this.towards_text = towards_text;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    public String getUnits_name() {
        return units_name;
    }

    public void setUnits_name(String units_name) {
        this.units_name = units_name;
    }
}
