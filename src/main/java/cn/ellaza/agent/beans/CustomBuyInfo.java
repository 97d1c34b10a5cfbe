/*
 * Holds a set of string fields and two lists of CustomAreaBean, and copies them to and from an
 * Android Parcel so the object can be passed between components. Getters and setters store values
 * as given, with no checks. writeToParcel and the protected Parcel constructor must visit the
 * fields in the same fixed order. CREATOR connects that constructor to the framework.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CustomBuyInfo implements Parcelable {

    private String id;
    private String number;
    private String house_type;
    /**
     * room, decrate and towards start as "" only for objects built with the no-argument
     * constructor. The Parcel constructor overwrites them with whatever was written, so a null
     * written there comes back as null.
     */
    private String room = "";
    private String price;
    private String area;
    private String decrate = "";
    private String towards = "";
    private String buy_way;
    private String demand_type;
    private String buy_type;
    /**
     * intention and flat hold CustomAreaBean items, while flats is a separate plain string. The
     * setters keep the list reference they are given.
     */
    private ArrayList<CustomAreaBean> intention;
    private ArrayList<CustomAreaBean> flat;
    private String flats;

    public CustomBuyInfo() {
    }

    public ArrayList<CustomAreaBean> getFlat() {
        return flat;
    }

    public void setFlat(ArrayList<CustomAreaBean> flat) {
        this.flat = flat;
    }

    public String getFlats() {
        return flats;
    }

    public void setFlats(String flats) {
        this.flats = flats;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDecrate() {
        return decrate;
    }

    public void setDecrate(String decrate) {
        this.decrate = decrate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<CustomAreaBean> getIntention() {
        return intention;
    }

    public void setIntention(ArrayList<CustomAreaBean> intention) {
        this.intention = intention;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public String getBuy_way() {
        return buy_way;
    }

    public void setBuy_way(String buy_way) {
        this.buy_way = buy_way;
    }

    public String getDemand_type() {
        return demand_type;
    }

    public void setDemand_type(String demand_type) {
        this.demand_type = demand_type;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getTowards() {
        return towards;
    }

    public void setTowards(String towards) {
        this.towards = towards;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the serialized format: id, number, house_type, room, price, area, decrate,
        // towards, buy_way, demand_type, buy_type, intention, flat, flats. A new field must be
        // added at the same position here and in the Parcel constructor.
        dest.writeString(this.id);
        dest.writeString(this.number);
        dest.writeString(this.house_type);
        dest.writeString(this.room);
        dest.writeString(this.price);
        dest.writeString(this.area);
        dest.writeString(this.decrate);
        dest.writeString(this.towards);
        dest.writeString(this.buy_way);
        dest.writeString(this.demand_type);
        dest.writeString(this.buy_type);
        // writeTypedList writes a null list as a -1 length marker. createTypedArrayList turns that
        // marker back into null, not an empty list.
        dest.writeTypedList(this.intention);
        dest.writeTypedList(this.flat);
        dest.writeString(this.flats);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A mismatch would silently shift
     * later values into the wrong fields.
     */
    protected CustomBuyInfo(Parcel in) {
        this.id = in.readString();
        this.number = in.readString();
        this.house_type = in.readString();
        this.room = in.readString();
        this.price = in.readString();
        this.area = in.readString();
        this.decrate = in.readString();
        this.towards = in.readString();
        this.buy_way = in.readString();
        this.demand_type = in.readString();
        this.buy_type = in.readString();
        // Each element is rebuilt through CustomAreaBean.CREATOR, so that class's own write and
        // read orders must match as well.
        this.intention = in.createTypedArrayList(CustomAreaBean.CREATOR);
        this.flat = in.createTypedArrayList(CustomAreaBean.CREATOR);
        this.flats = in.readString();
    }

    public static final Creator<CustomBuyInfo> CREATOR = new Creator<CustomBuyInfo>() {
        @Override
        public CustomBuyInfo createFromParcel(Parcel source) {
            return new CustomBuyInfo(source);
        }

        @Override
        public CustomBuyInfo[] newArray(int size) {
            return new CustomBuyInfo[size];
        }
    };
}
