/*
 * Holds nine text fields for one house entry and moves them between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order, so both must change together. The
 * no-argument constructor leaves every field null for the setters to fill.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseRecommendBean implements Parcelable {

    private String houseAddress;
    private String houseDetail;
    private String houseID;
    private String houseMoney;
    private String houseName;
    private String agentID;
    private String trade_type;
    private String house_cate_type;
    private String houseImg;

    public String getHouseImg() {
        return houseImg;
    }

    public void setHouseImg(String houseImg) {
        this.houseImg = houseImg;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getHouse_cate_type() {
        return house_cate_type;
    }

    public void setHouse_cate_type(String house_cate_type) {
        this.house_cate_type = house_cate_type;
    }

    public String getAgentID() {
        return agentID;
    }

    public void setAgentID(String agentID) {
        this.agentID = agentID;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getHouseDetail() {
        return houseDetail;
    }

    public void setHouseDetail(String houseDetail) {
        this.houseDetail = houseDetail;
    }

    public String getHouseID() {
        return houseID;
    }

    public void setHouseID(String houseID) {
        this.houseID = houseID;
    }

    public String getHouseMoney() {
        return houseMoney;
    }

    public void setHouseMoney(String houseMoney) {
        this.houseMoney = houseMoney;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public HouseRecommendBean() {
    }

    /**
     * Prints only houseAddress, houseDetail, houseID, houseMoney and houseName; agentID,
     * trade_type, house_cate_type and houseImg never appear, and a null field shows as the text
     * null in quotes.
     */
    @Override
    public String toString() {
        return "HouseRecommendBean{" +
                "houseAddress='" + houseAddress + '\'' +
                ", houseDetail='" + houseDetail + '\'' +
                ", houseID='" + houseID + '\'' +
                ", houseMoney='" + houseMoney + '\'' +
                ", houseName='" + houseName + '\'' +
                '}';
    }

    /**
     * Returns 0 because only strings are written, so no file descriptor is carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All nine fields are strings written one after another; a null field is written as null and
     * readString returns null for it when the Parcel is read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.houseAddress);
        dest.writeString(this.houseDetail);
        dest.writeString(this.houseID);
        dest.writeString(this.houseMoney);
        dest.writeString(this.houseName);
        dest.writeString(this.agentID);
        dest.writeString(this.trade_type);
        dest.writeString(this.house_cate_type);
        dest.writeString(this.houseImg);
    }

    /**
     * Reads the nine strings back in write order; adding a field here but not at the same point in
     * writeToParcel shifts every later value.
     */
    protected HouseRecommendBean(Parcel in) {
        this.houseAddress = in.readString();
        this.houseDetail = in.readString();
        this.houseID = in.readString();
        this.houseMoney = in.readString();
        this.houseName = in.readString();
        this.agentID = in.readString();
        this.trade_type = in.readString();
        this.house_cate_type = in.readString();
        this.houseImg = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor and newArray allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<HouseRecommendBean> CREATOR = new Creator<HouseRecommendBean>() {
        @Override
        public HouseRecommendBean createFromParcel(Parcel source) {
            return new HouseRecommendBean(source);
        }

        @Override
        public HouseRecommendBean[] newArray(int size) {
            return new HouseRecommendBean[size];
        }
    };
}
