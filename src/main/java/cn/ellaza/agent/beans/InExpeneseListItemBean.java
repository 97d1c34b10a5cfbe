/*
 * Describes one expense list entry as eighteen strings, several of them paired as a raw value and
 * its display text, such as price and price_text or status and status_text. Parcelable support
 * writes every field in a fixed order in writeToParcel and reads them back in the same order in
 * the Parcel constructor. CREATOR exposes that constructor to Android, and InExpeneseListBean
 * rebuilds its list through it.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class InExpeneseListItemBean implements Parcelable {

    /**
     * Each raw field and its _text field are independent: setting cost_type leaves cost_type_text
     * unchanged. Code that edits a raw value also has to set its text if both are shown.
     */
    private String cost_type;
    private String cost_type_text;
    private String deed_id;
    private String deed_no;
    private String deed_type;
    private String exam_status;
    private String house_address;
    private String id;
    /**
     * price is a String, so any sum or comparison needs parsing by the caller; null or non-numeric
     * text is not handled here.
     */
    private String price;
    private String price_text;
    private String price_type;
    private String price_type_text;
    private String start_time;
    private String status;
    private String status_text;
    private String type;
    private String type_text;
    /**
     * deed_sincere_status is written last and read last, after type_text, even though its getter
     * and setter appear first. A new field has to go at the same position in both writeToParcel
     * and the Parcel constructor.
     */
    private String deed_sincere_status;

    public String getDeed_sincere_status() {
        return deed_sincere_status;
    }

    public void setDeed_sincere_status(String deed_sincere_status) {
        this.deed_sincere_status = deed_sincere_status;
    }

    public String getCost_type() {
        return cost_type;
    }

    public void setCost_type(String cost_type) {
        this.cost_type = cost_type;
    }

    public String getCost_type_text() {
        return cost_type_text;
    }

    public void setCost_type_text(String cost_type_text) {
        this.cost_type_text = cost_type_text;
    }

    public String getDeed_id() {
        return deed_id;
    }

    public void setDeed_id(String deed_id) {
        this.deed_id = deed_id;
    }

    public String getDeed_no() {
        return deed_no;
    }

    public void setDeed_no(String deed_no) {
        this.deed_no = deed_no;
    }

    public String getDeed_type() {
        return deed_type;
    }

    public void setDeed_type(String deed_type) {
        this.deed_type = deed_type;
    }

    public String getExam_status() {
        return exam_status;
    }

    public void setExam_status(String exam_status) {
        this.exam_status = exam_status;
    }

    public String getHouse_address() {
        return house_address;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getPrice_type_text() {
        return price_type_text;
    }

    public void setPrice_type_text(String price_type_text) {
        this.price_type_text = price_type_text;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    /**
     * Yields an item with every field null, to be filled through the setters.
     */
    public InExpeneseListItemBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the eighteen fields as strings in a fixed order. A null field is written as a
        // null string and reads back as null.
        dest.writeString(this.cost_type);
        dest.writeString(this.cost_type_text);
        dest.writeString(this.deed_id);
        dest.writeString(this.deed_no);
        dest.writeString(this.deed_type);
        dest.writeString(this.exam_status);
        dest.writeString(this.house_address);
        dest.writeString(this.id);
        dest.writeString(this.price);
        dest.writeString(this.price_text);
        dest.writeString(this.price_type);
        dest.writeString(this.price_type_text);
        dest.writeString(this.start_time);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
        dest.writeString(this.type);
        dest.writeString(this.type_text);
        dest.writeString(this.deed_sincere_status);
    }

    protected InExpeneseListItemBean(Parcel in) {
        // Reads in exactly the order writeToParcel wrote. Because every field is a string,
        // swapping any two lines raises no error; it silently puts one field's value into another.
        this.cost_type = in.readString();
        this.cost_type_text = in.readString();
        this.deed_id = in.readString();
        this.deed_no = in.readString();
        this.deed_type = in.readString();
        this.exam_status = in.readString();
        this.house_address = in.readString();
        this.id = in.readString();
        this.price = in.readString();
        this.price_text = in.readString();
        this.price_type = in.readString();
        this.price_type_text = in.readString();
        this.start_time = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
        this.type = in.readString();
        this.type_text = in.readString();
        this.deed_sincere_status = in.readString();
    }

    /**
     * Android finds this object only under the public static final name CREATOR when unparcelling,
     * and InExpeneseListBean passes it to createTypedArrayList.
     */
    public static final Creator<InExpeneseListItemBean> CREATOR = new Creator<InExpeneseListItemBean>() {
        @Override
        public InExpeneseListItemBean createFromParcel(Parcel source) {
            return new InExpeneseListItemBean(source);
        }

        @Override
        public InExpeneseListItemBean[] newArray(int size) {
            return new InExpeneseListItemBean[size];
        }
    };
}
