/*
 * Holds twenty string fields and one int with getters and setters, and copies all of them to and
 * from an Android Parcel. The no-argument constructor leaves the strings null and quality_status
 * at 0. The protected Parcel constructor, reached through CREATOR, reads values back in exactly
 * the order writeToParcel wrote them. That order differs from the declarations: price comes after
 * nickname, and quality_status sits between hx_id and house_no. So the serialization methods
 * define the format, not the field list.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerMatchBean implements Parcelable {

    private String area_text;
    private String head;
    private String head_link;
    private String house_id;
    private String house_text;
    private String houses_title;
    private String is_look;
    private String match_count;
    private String nickname;
    private String price_text;
    private String region_text;
    private String room_text;
    private String uid;
    private String house_cate_type;
    private String hx_id;
    private String price;
    /**
     * The only primitive field: it cannot be null, defaults to 0, and is parcelled with writeInt
     * and readInt, not as a string.
     */
    private int    quality_status;
    private String house_no;
    private String type_text;
    private String dist_business_text;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDist_business_text() {
        return dist_business_text;
    }

    public void setDist_business_text(String dist_business_text) {
        this.dist_business_text = dist_business_text;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    /**
     * Returns 0 for an instance made with the no-argument constructor and never set. That default
     * cannot be told apart from an explicit 0.
     */
    public int getQuality_status() {
        return quality_status;
    }

    public void setQuality_status(int quality_status) {
        this.quality_status = quality_status;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    public String getHouse_cate_type() {
        return house_cate_type;
    }

    public void setHouse_cate_type(String house_cate_type) {
        this.house_cate_type = house_cate_type;
    }

    public String getHx_id() {
        return hx_id;
    }

    public void setHx_id(String hx_id) {
        this.hx_id = hx_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHead_link() {
        return head_link;
    }

    public void setHead_link(String head_link) {
        this.head_link = head_link;
    }

    public String getArea_text() {
        return area_text;
    }

    public void setArea_text(String area_text) {
        this.area_text = area_text;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getHouse_text() {
        return house_text;
    }

    public void setHouse_text(String house_text) {
        this.house_text = house_text;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public void setHouses_title(String houses_title) {
        this.houses_title = houses_title;
    }

    public String getIs_look() {
        return is_look;
    }

    public void setIs_look(String is_look) {
        this.is_look = is_look;
    }

    public String getMatch_count() {
        return match_count;
    }

    public void setMatch_count(String match_count) {
        this.match_count = match_count;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPrice_text() {
        return price_text;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    public String getRegion_text() {
        return region_text;
    }

    public void setRegion_text(String region_text) {
        this.region_text = region_text;
    }

    public String getRoom_text() {
        return room_text;
    }

    public void setRoom_text(String room_text) {
        this.room_text = room_text;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * All twenty strings start null and quality_status starts at 0.
     */
    public CustomerMatchBean() {
    }


    @Override
    public int describeContents() {
        // Zero, because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serialized order: area_text, head, head_link, house_id, house_text, houses_title,
        // is_look, match_count, nickname, price, price_text, region_text, room_text, uid,
        // house_cate_type, hx_id, quality_status, house_no, type_text, dist_business_text, type.
        dest.writeString(this.area_text);
        dest.writeString(this.head);
        dest.writeString(this.head_link);
        dest.writeString(this.house_id);
        dest.writeString(this.house_text);
        dest.writeString(this.houses_title);
        dest.writeString(this.is_look);
        dest.writeString(this.match_count);
        dest.writeString(this.nickname);
        // price is written here, after nickname, even though it is declared after hx_id. The
        // reader follows this position, not the declaration.
        dest.writeString(this.price);
        dest.writeString(this.price_text);
        dest.writeString(this.region_text);
        dest.writeString(this.room_text);
        dest.writeString(this.uid);
        dest.writeString(this.house_cate_type);
        dest.writeString(this.hx_id);
        // Written as a raw int in the middle of the strings. If the reader used readString at this
        // point, this value and every later field would be misread.
        dest.writeInt(this.quality_status);
        dest.writeString(this.house_no);
        dest.writeString(this.type_text);
        dest.writeString(this.dist_business_text);
        dest.writeString(this.type);
    }

    /**
     * Mirrors writeToParcel step by step. A new field must be inserted at the same position in
     * both methods.
     */
    protected CustomerMatchBean(Parcel in) {
        this.area_text = in.readString();
        this.head = in.readString();
        this.head_link = in.readString();
        this.house_id = in.readString();
        this.house_text = in.readString();
        this.houses_title = in.readString();
        this.is_look = in.readString();
        this.match_count = in.readString();
        this.nickname = in.readString();
        this.price = in.readString();
        this.price_text = in.readString();
        this.region_text = in.readString();
        this.room_text = in.readString();
        this.uid = in.readString();
        this.house_cate_type = in.readString();
        this.hx_id = in.readString();
        // Must be readInt to match the writeInt in writeToParcel. The strings before and after it
        // are told apart only by their position.
        this.quality_status = in.readInt();
        this.house_no = in.readString();
        this.type_text = in.readString();
        this.dist_business_text = in.readString();
        this.type = in.readString();
    }

    /**
     * Lets Parcel and Bundle rebuild CustomerMatchBean objects, and allocate arrays of them
     * through newArray.
     */
    public static final Creator<CustomerMatchBean> CREATOR = new Creator<CustomerMatchBean>() {
        @Override
        public CustomerMatchBean createFromParcel(Parcel source) {
            return new CustomerMatchBean(source);
        }

        @Override
        public CustomerMatchBean[] newArray(int size) {
            return new CustomerMatchBean[size];
        }
    };
}
