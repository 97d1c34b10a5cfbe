/*
 * Holds one recommended property listing as nine strings and makes it Parcelable so it can travel
 * between Android components. The write and read sequences in writeToParcel and the Parcel
 * constructor share one order, which follows the field declarations rather than the getter order.
 * Both status and quality_status are strings, so checks against their coded values compare text.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendBean implements Parcelable{

    private String address; //(string,必选):房源地址
    private String floor_text; //(string,必选):楼层描述
    private String chat_text; //(string,必选):中介收益描述
    /**
     * Kept as text; any price arithmetic needs parsing first, and nothing here checks that the
     * value is numeric.
     */
    private String house_total_price; //(string,必选):合售价（万）
    private String houses_title; //(string,必选):栋座描述
    private String id; //(string,必选):ID
    private String other_text; //(string,必选):居室和面积
    private String quality_status; //(string,必选):维护资料状态:0待审1通过-1驳回
    private String status; //(string,必选):房源状态:0待审1通过-1驳回2过期
    /**
     * The getters and setters are not in declaration order; only writeToParcel and the Parcel
     * constructor need a matching order.
     */
    public String getChat_text() {
        return chat_text;
    }

    public void setChat_text(String chat_text) {
        this.chat_text = chat_text;
    }

    public String getHouse_total_price() {
        return house_total_price;
    }

    public void setHouse_total_price(String house_total_price) {
        this.house_total_price = house_total_price;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFloor_text() {
        return floor_text;
    }

    public void setFloor_text(String floor_text) {
        this.floor_text = floor_text;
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

    public String getQuality_status() {
        return quality_status;
    }

    public void setQuality_status(String quality_status) {
        this.quality_status = quality_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Serves callers that fill the fields through setters; all nine fields start null.
     */
    public RecommendBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order address, floor_text, chat_text, house_total_price, houses_title, id,
        // other_text, quality_status, status, and the Parcel constructor must read the same
        // sequence. For example, moving the id write ahead of houses_title here alone would put
        // the id text into houses_title on the receiving side.
        dest.writeString(this.address);
        dest.writeString(this.floor_text);
        dest.writeString(this.chat_text);
        dest.writeString(this.house_total_price);
        dest.writeString(this.houses_title);
        dest.writeString(this.id);
        dest.writeString(this.other_text);
        dest.writeString(this.quality_status);
        dest.writeString(this.status);
    }

    protected RecommendBean(Parcel in) {
        this.address = in.readString();
        this.floor_text = in.readString();
        this.chat_text = in.readString();
        this.house_total_price = in.readString();
        this.houses_title = in.readString();
        this.id = in.readString();
        this.other_text = in.readString();
        this.quality_status = in.readString();
        this.status = in.readString();
    }

    /**
     * Used by Android to rebuild instances through the protected constructor and to allocate typed
     * arrays.
     */
    public static final Creator<RecommendBean> CREATOR = new Creator<RecommendBean>() {
        @Override
        public RecommendBean createFromParcel(Parcel source) {
            return new RecommendBean(source);
        }

        @Override
        public RecommendBean[] newArray(int size) {
            return new RecommendBean[size];
        }
    };
}
