/*
 * Parcelable record of a house's descriptive attributes (area, build year, room, hall, kitchen,
 * toilet, veranda, address, floors, use, title, property right, orientation and trade type), all
 * held as Strings. writeToParcel and the Parcel constructor handle the sixteen fields in
 * declaration order, which here is alphabetical, and CREATOR hands the constructor to the Android
 * framework.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class SincereHouseBean implements Parcelable {
    /**
     * Numeric-looking values such as building_area, buildyear and the floor fields are kept as raw
     * Strings; callers parse them and must expect null.
     */
    private String building_area;
    private String buildyear;
    private String hall;
    private String house_address;
    private String house_codes;
    private String house_floor;
    private String house_use;
    private String houses_title;
    private String kitchen;
    private String property_right;
    /**
     * room, hall, kitchen, toilet and veranda are separate Strings; nothing here combines them
     * into one layout value.
     */
    private String room;
    private String toilet;
    /**
     * house_floor and total_house_floor are independent; no check here ties one to the other.
     */
    private String total_house_floor;
    private String towards;
    /**
     * trade_type and house_use are stored as given; no mapping to display text exists in this
     * class.
     */
    private String trade_type;
    private String veranda;

    public String getBuilding_area() {
        return building_area;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public String getBuildyear() {
        return buildyear;
    }

    public void setBuildyear(String buildyear) {
        this.buildyear = buildyear;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getHouse_address() {
        return house_address;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
    }

    public String getHouse_codes() {
        return house_codes;
    }

    public void setHouse_codes(String house_codes) {
        this.house_codes = house_codes;
    }

    public String getHouse_floor() {
        return house_floor;
    }

    public void setHouse_floor(String house_floor) {
        this.house_floor = house_floor;
    }

    public String getHouse_use() {
        return house_use;
    }

    public void setHouse_use(String house_use) {
        this.house_use = house_use;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public void setHouses_title(String houses_title) {
        this.houses_title = houses_title;
    }

    public String getKitchen() {
        return kitchen;
    }

    public void setKitchen(String kitchen) {
        this.kitchen = kitchen;
    }

    public String getProperty_right() {
        return property_right;
    }

    public void setProperty_right(String property_right) {
        this.property_right = property_right;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getToilet() {
        return toilet;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    public String getTotal_house_floor() {
        return total_house_floor;
    }

    public void setTotal_house_floor(String total_house_floor) {
        this.total_house_floor = total_house_floor;
    }

    public String getTowards() {
        return towards;
    }

    public void setTowards(String towards) {
        this.towards = towards;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getVeranda() {
        return veranda;
    }

    public void setVeranda(String veranda) {
        this.veranda = veranda;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence matches declaration order; when adding a field, insert its write and
        // its read at the same position, since the Parcel has no field names and a mismatch shifts
        // later values silently.
        dest.writeString(this.building_area);
        dest.writeString(this.buildyear);
        dest.writeString(this.hall);
        dest.writeString(this.house_address);
        dest.writeString(this.house_codes);
        dest.writeString(this.house_floor);
        dest.writeString(this.house_use);
        dest.writeString(this.houses_title);
        dest.writeString(this.kitchen);
        dest.writeString(this.property_right);
        dest.writeString(this.room);
        dest.writeString(this.toilet);
        dest.writeString(this.total_house_floor);
        dest.writeString(this.towards);
        dest.writeString(this.trade_type);
        dest.writeString(this.veranda);
    }

    /**
     * Leaves all sixteen fields null until set.
     */
    public SincereHouseBean() {
    }

    /**
     * Reads in the exact write order; a null written by writeString comes back null from
     * readString.
     */
    protected SincereHouseBean(Parcel in) {
        this.building_area = in.readString();
        this.buildyear = in.readString();
        this.hall = in.readString();
        this.house_address = in.readString();
        this.house_codes = in.readString();
        this.house_floor = in.readString();
        this.house_use = in.readString();
        this.houses_title = in.readString();
        this.kitchen = in.readString();
        this.property_right = in.readString();
        this.room = in.readString();
        this.toilet = in.readString();
        this.total_house_floor = in.readString();
        this.towards = in.readString();
        this.trade_type = in.readString();
        this.veranda = in.readString();
    }

    public static final Parcelable.Creator<SincereHouseBean> CREATOR = new Parcelable.Creator<SincereHouseBean>() {
        @Override
        public SincereHouseBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which does the field-by-field reads.
            return new SincereHouseBean(source);
        }

        @Override
        public SincereHouseBean[] newArray(int size) {
            // Returns an array of nulls sized for the framework to fill.
            return new SincereHouseBean[size];
        }
    };
}
