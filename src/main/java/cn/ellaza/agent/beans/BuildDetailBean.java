/*
 * Parcelable description of one building, with eleven string fields that include lat and lng. Only
 * address, area_id, business_id, lat, lng, title and titleflag have setters. city_id, create_time,
 * id and region are assigned in this class only by the Parcel constructor. writeToParcel and that
 * constructor walk the fields in the same declaration order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildDetailBean implements Parcelable {

    private String address;
    private String area_id;
    private String business_id;
    private String city_id;
    private String create_time;
    private String id;
    /**
     * lat and lng are stored as text; a caller that needs numbers must parse them, and
     * Double.parseDouble throws on null or non-numeric text.
     */
    private String lat;
    private String lng;
    private String region;
    private String title;
    private String titleflag;

    /**
     * Leaves every field null. The setters then fill only the seven writable fields.
     */
    public BuildDetailBean() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    /**
     * city_id has no setter, like create_time, id and region. On an instance made by the no-arg
     * constructor these four stay null unless it came from a Parcel.
     */
    public String getCity_id() {
        return city_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getRegion() {
        return region;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleflag() {
        return titleflag;
    }

    public void setTitleflag(String titleflag) {
        this.titleflag = titleflag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eleven fields in declaration order. Adding a field means adding it at the same
     * position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.area_id);
        dest.writeString(this.business_id);
        dest.writeString(this.city_id);
        dest.writeString(this.create_time);
        dest.writeString(this.id);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.region);
        dest.writeString(this.title);
        dest.writeString(this.titleflag);
    }

    /**
     * Makes one read per field, in the order writeToParcel wrote them. A mismatch in count or
     * order shifts every later string; for example, dropping the read of lat would put lng's value
     * into lat.
     */
    protected BuildDetailBean(Parcel in) {
        this.address = in.readString();
        this.area_id = in.readString();
        this.business_id = in.readString();
        this.city_id = in.readString();
        this.create_time = in.readString();
        this.id = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.region = in.readString();
        this.title = in.readString();
        this.titleflag = in.readString();
    }

    /**
     * Android finds this Creator by its field name when it rebuilds instances from a Parcel, so it
     * must stay public static final and be named CREATOR.
     */
    public static final Creator<BuildDetailBean> CREATOR = new Creator<BuildDetailBean>() {
        @Override
        public BuildDetailBean createFromParcel(Parcel source) {
            return new BuildDetailBean(source);
        }

        @Override
        public BuildDetailBean[] newArray(int size) {
            return new BuildDetailBean[size];
        }
    };
}
