/*
 * Collects sixteen string filter fields and carries them between Android components as a
 * Parcelable. They range from location keys such as circleId, streetid, lat and lng to criteria
 * such as room, buildArea, totalPrice, houseFloor and towards. Every field starts as an empty
 * string, so a freshly built filter carries no condition. writeToParcel and the Parcel constructor
 * share one field order that differs from the declaration order, and CREATOR uses that constructor
 * to rebuild the filter.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 列表的筛选条件
 */
public class ListFilterBean implements Parcelable {
    /**
     * Each field defaults to the empty string rather than null, so code that reads a new filter
     * gets empty values without null checks. A setter given null still stores null.
     */
    private String circleId = "";
    private String room = "";
    private String buildArea = "";
    private String innerArea = "";
    private String totalPrice = "";
    private String houseType = "";
    private String totalFloor = "";
    private String houseFloor = "";
    private String buildAge = "";
    private String homeState = "";
    private String decorate = "";
    private String towards = "";
    private String dist = "";
    private String streetid = "";

    /**
     * Leaves all sixteen fields at their empty-string defaults.
     */
    public ListFilterBean() {
    }

    /**
     * lat and lng are declared after the constructor, but they still start as empty strings. Field
     * initializers run before any constructor body, wherever they appear in the class.
     */
    private String lat = "";
    private String lng = "";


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


    /**
     * Reads sixteen strings in the order writeToParcel writes them, with lat and lng coming before
     * streetid. The field initializers run first, but each readString replaces its default, so a
     * field written as null comes back null rather than empty.
     */
    protected ListFilterBean(Parcel in) {
        this.circleId = in.readString();
        this.room = in.readString();
        this.buildArea = in.readString();
        this.innerArea = in.readString();
        this.totalPrice = in.readString();
        this.houseType = in.readString();
        this.totalFloor = in.readString();
        this.houseFloor = in.readString();
        this.buildAge = in.readString();
        this.homeState = in.readString();
        this.decorate = in.readString();
        this.towards = in.readString();
        this.dist = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.streetid = in.readString();
    }


    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getBuildArea() {
        return buildArea;
    }

    public void setBuildArea(String buildArea) {
        this.buildArea = buildArea;
    }

    public String getInnerArea() {
        return innerArea;
    }

    public void setInnerArea(String innerArea) {
        this.innerArea = innerArea;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(String totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getBuildAge() {
        return buildAge;
    }

    public void setBuildAge(String buildAge) {
        this.buildAge = buildAge;
    }

    public String getHomeState() {
        return homeState;
    }

    public void setHomeState(String homeState) {
        this.homeState = homeState;
    }

    public String getDecorate() {
        return decorate;
    }

    public void setDecorate(String decorate) {
        this.decorate = decorate;
    }

    public String getTowards() {
        return towards;
    }

    public void setTowards(String towards) {
        this.towards = towards;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getStreetid() {
        return streetid;
    }

    public void setStreetid(String streetid) {
        this.streetid = streetid;
    }

    /**
     * Builds a debug string listing all sixteen fields. Empty criteria show as '' and null ones as
     * 'null'.
     */
    @Override
    public String toString() {
        return "ListFilterBean{" +
                "circleId='" + circleId + '\'' +
                ", room='" + room + '\'' +
                ", buildArea='" + buildArea + '\'' +
                ", innerArea='" + innerArea + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", houseType='" + houseType + '\'' +
                ", totalFloor='" + totalFloor + '\'' +
                ", houseFloor='" + houseFloor + '\'' +
                ", buildAge='" + buildAge + '\'' +
                ", homeState='" + homeState + '\'' +
                ", decorate='" + decorate + '\'' +
                ", towards='" + towards + '\'' +
                ", dist='" + dist + '\'' +
                ", streetid='" + streetid + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in this order, with lat and lng placed between dist and streetid. Any
     * change here must be mirrored in the Parcel constructor. Otherwise, for example, streetid
     * would be read into lat and the coordinates would shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.circleId);
        dest.writeString(this.room);
        dest.writeString(this.buildArea);
        dest.writeString(this.innerArea);
        dest.writeString(this.totalPrice);
        dest.writeString(this.houseType);
        dest.writeString(this.totalFloor);
        dest.writeString(this.houseFloor);
        dest.writeString(this.buildAge);
        dest.writeString(this.homeState);
        dest.writeString(this.decorate);
        dest.writeString(this.towards);
        dest.writeString(this.dist);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.streetid);
    }

    /**
     * The platform looks up this public static CREATOR by name. newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<ListFilterBean> CREATOR = new Parcelable.Creator<ListFilterBean>() {
        @Override
        public ListFilterBean createFromParcel(Parcel source) {
            return new ListFilterBean(source);
        }

        @Override
        public ListFilterBean[] newArray(int size) {
            return new ListFilterBean[size];
        }
    };
}
