/*
 * Describes one location record: an id and title, coordinates and address, paired ID and name
 * fields for dist, business and street, descriptive text, counts and a list of BrokerBean entries.
 * Every scalar is a String, so numeric-looking values such as longitude, latitude, floors_total
 * and have_total are kept as text and parsed, if at all, by the caller. The class is Parcelable:
 * writeToParcel writes the twenty-one strings and then broker_data, and the Parcel constructor
 * reads them back in exactly that sequence.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FlatsBean implements Parcelable {

    private String id;
    private String title;
    private String acronym;//缩写
    /**
     * Coordinates stay as received; turning them into numbers, e.g. Double.parseDouble on
     * "120.15", is left to the caller and fails on null or blank text.
     */
    private String longitude;
    private String latitude;
    private String address;
    /**
     * Each ID field pairs with a matching _name field, and the two are set separately, so nothing
     * in this class keeps them consistent.
     */
    private String dist;//区域ID
    private String dist_name;//区域
    private String business;//板块ID
    private String business_name;//板块
    private String street;//街道ID
    private String street_name;//街道
    private String remark;//特色
    private String area_content;//附加面积
    private String houses_broker;//物业
    private String buildyear;
    private String property_right;
    private String property_right_text;
    private String broker_status;
    private String floors_total;
    private String have_total;
    /**
     * Null until set. A null list is written as -1 and read back as null, while an empty list
     * comes back as an empty ArrayList.
     */
    private ArrayList<BrokerBean> broker_data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The accessors are spelled Acconry but read and write the acronym field; code that finds
     * properties by accessor name sees acconry, while code that reads fields sees acronym.
     */
    public String getAcconry() {
        return acronym;
    }

    public void setAcconry(String acconry) {
        this.acronym = acconry;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getDist_name() {
        return dist_name;
    }

    public void setDist_name(String dist_name) {
        this.dist_name = dist_name;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet_name() {
        return street_name;
    }

    public void setStreet_name(String street_name) {
        this.street_name = street_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getArea_content() {
        return area_content;
    }

    public void setArea_content(String area_content) {
        this.area_content = area_content;
    }

    public String getHouses_broker() {
        return houses_broker;
    }

    public void setHouses_broker(String houses_broker) {
        this.houses_broker = houses_broker;
    }

    public String getBuildyear() {
        return buildyear;
    }

    public void setBuildyear(String buildyear) {
        this.buildyear = buildyear;
    }

    public String getProperty_right() {
        return property_right;
    }

    public void setProperty_right(String property_right) {
        this.property_right = property_right;
    }

    public String getProperty_right_text() {
        return property_right_text;
    }

    public void setProperty_right_text(String property_right_text) {
        this.property_right_text = property_right_text;
    }

    public String getBroker_status() {
        return broker_status;
    }

    public void setBroker_status(String broker_status) {
        this.broker_status = broker_status;
    }

    public String getFloors_total() {
        return floors_total;
    }

    public void setFloors_total(String floors_total) {
        this.floors_total = floors_total;
    }

    public String getHave_total() {
        return have_total;
    }

    public void setHave_total(String have_total) {
        this.have_total = have_total;
    }

    public ArrayList<BrokerBean> getBroker_data() {
        return broker_data;
    }

    public void setBroker_data(ArrayList<BrokerBean> broker_data) {
        this.broker_data = broker_data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these values back by position, so a new field has to be
        // added at the same place on both sides.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.acronym);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.address);
        dest.writeString(this.dist);
        dest.writeString(this.dist_name);
        dest.writeString(this.business);
        dest.writeString(this.business_name);
        dest.writeString(this.street);
        dest.writeString(this.street_name);
        dest.writeString(this.remark);
        dest.writeString(this.area_content);
        dest.writeString(this.houses_broker);
        dest.writeString(this.buildyear);
        dest.writeString(this.property_right);
        dest.writeString(this.property_right_text);
        dest.writeString(this.broker_status);
        dest.writeString(this.floors_total);
        dest.writeString(this.have_total);
        // broker_data goes last; writeTypedList only accepts it because BrokerBean is itself
        // Parcelable.
        dest.writeTypedList(this.broker_data);
    }

    public FlatsBean() {
    }

    /**
     * Mirrors writeToParcel line for line; a missing or extra read would shift every later field
     * by one position and put values into the wrong fields.
     */
    protected FlatsBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.acronym = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.address = in.readString();
        this.dist = in.readString();
        this.dist_name = in.readString();
        this.business = in.readString();
        this.business_name = in.readString();
        this.street = in.readString();
        this.street_name = in.readString();
        this.remark = in.readString();
        this.area_content = in.readString();
        this.houses_broker = in.readString();
        this.buildyear = in.readString();
        this.property_right = in.readString();
        this.property_right_text = in.readString();
        this.broker_status = in.readString();
        this.floors_total = in.readString();
        this.have_total = in.readString();
        this.broker_data = in.createTypedArrayList(BrokerBean.CREATOR);
    }

    /**
     * Required by the Parcelable contract; newArray only allocates the array and leaves each slot
     * null.
     */
    public static final Creator<FlatsBean> CREATOR = new Creator<FlatsBean>() {
        @Override
        public FlatsBean createFromParcel(Parcel source) {
            return new FlatsBean(source);
        }

        @Override
        public FlatsBean[] newArray(int size) {
            return new FlatsBean[size];
        }
    };
}
