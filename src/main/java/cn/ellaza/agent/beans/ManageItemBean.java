/*
 * Holds one row of twenty-three string fields and passes it between Android components as a
 * Parcelable. The fields are ids for deed, house, deal and mortgage, times and numbers, raw status
 * fields with their *_text display strings, and values such as sha1 and thumb_link. ManageBean
 * parcels lists of these rows through this class's CREATOR. Both classes therefore depend on
 * writeToParcel and the Parcel constructor keeping the same field order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ManageItemBean implements Parcelable {
    private String deed_id;
    private String house_id;
    private String deed_time;
    private String deed_no;
    private String house_address;
    private String house_codes;
    private String deal_id;
    private String mortgage_id;
    /**
     * type, status, exam_status, bank_sign_status, bank_approval_status and loan_status are kept
     * as raw strings next to their *_text counterparts.
     */
    private String type;
    private String status;
    private String exam_status;
    private String bank_sign_status;
    private String bank_approval_status;
    private String loan_status;
    private String executor_name;
    private String sha1;
    private String thumb_link;
    private String deal_name;
    /**
     * The *_text fields are separate strings set on their own, and nothing in this class derives
     * them from the matching raw fields. A caller that changes status must also set status_text
     * for the two to agree.
     */
    private String type_text;
    private String status_text;
    private String exam_status_text;
    private String status_type_text;
    /**
     * deed_way_text is declared last and is also written and read last in the parcel.
     */
    private String deed_way_text;

    public String getDeed_way_text() {
        return deed_way_text;
    }

    public void setDeed_way_text(String deed_way_text) {
        this.deed_way_text = deed_way_text;
    }

    public String getDeed_id() {
        return deed_id;
    }

    public void setDeed_id(String deed_id) {
        this.deed_id = deed_id;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getDeed_time() {
        return deed_time;
    }

    public void setDeed_time(String deed_time) {
        this.deed_time = deed_time;
    }

    public String getDeed_no() {
        return deed_no;
    }

    public void setDeed_no(String deed_no) {
        this.deed_no = deed_no;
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

    public String getDeal_id() {
        return deal_id;
    }

    public void setDeal_id(String deal_id) {
        this.deal_id = deal_id;
    }

    public String getMortgage_id() {
        return mortgage_id;
    }

    public void setMortgage_id(String mortgage_id) {
        this.mortgage_id = mortgage_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExam_status() {
        return exam_status;
    }

    public void setExam_status(String exam_status) {
        this.exam_status = exam_status;
    }

    public String getBank_sign_status() {
        return bank_sign_status;
    }

    public void setBank_sign_status(String bank_sign_status) {
        this.bank_sign_status = bank_sign_status;
    }

    public String getBank_approval_status() {
        return bank_approval_status;
    }

    public void setBank_approval_status(String bank_approval_status) {
        this.bank_approval_status = bank_approval_status;
    }

    public String getLoan_status() {
        return loan_status;
    }

    public void setLoan_status(String loan_status) {
        this.loan_status = loan_status;
    }

    public String getExecutor_name() {
        return executor_name;
    }

    public void setExecutor_name(String executor_name) {
        this.executor_name = executor_name;
    }

    public String getSha1() {
        return sha1;
    }

    public void setSha1(String sha1) {
        this.sha1 = sha1;
    }

    public String getThumb_link() {
        return thumb_link;
    }

    public void setThumb_link(String thumb_link) {
        this.thumb_link = thumb_link;
    }

    public String getDeal_name() {
        return deal_name;
    }

    public void setDeal_name(String deal_name) {
        this.deal_name = deal_name;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getExam_status_text() {
        return exam_status_text;
    }

    public void setExam_status_text(String exam_status_text) {
        this.exam_status_text = exam_status_text;
    }

    public String getStatus_type_text() {
        return status_type_text;
    }

    public void setStatus_type_text(String status_type_text) {
        this.status_type_text = status_type_text;
    }

    /**
     * No-argument constructor that leaves all twenty-three fields null.
     */
    public ManageItemBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty-three fields in declaration order. A new field needs a matching call at
     * the same position in the Parcel constructor. If only one side changes, every later value
     * shifts into the wrong field, and inside a ManageBean list the rows that follow are misread
     * as well.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deed_id);
        dest.writeString(this.house_id);
        dest.writeString(this.deed_time);
        dest.writeString(this.deed_no);
        dest.writeString(this.house_address);
        dest.writeString(this.house_codes);
        dest.writeString(this.deal_id);
        dest.writeString(this.mortgage_id);
        dest.writeString(this.type);
        dest.writeString(this.status);
        dest.writeString(this.exam_status);
        dest.writeString(this.bank_sign_status);
        dest.writeString(this.bank_approval_status);
        dest.writeString(this.loan_status);
        dest.writeString(this.executor_name);
        dest.writeString(this.sha1);
        dest.writeString(this.thumb_link);
        dest.writeString(this.deal_name);
        dest.writeString(this.type_text);
        dest.writeString(this.status_text);
        dest.writeString(this.exam_status_text);
        dest.writeString(this.status_type_text);
        dest.writeString(this.deed_way_text);
    }

    /**
     * Reads the twenty-three strings in exactly the order writeToParcel wrote them. Fields written
     * as null come back null.
     */
    protected ManageItemBean(Parcel in) {
        this.deed_id = in.readString();
        this.house_id = in.readString();
        this.deed_time = in.readString();
        this.deed_no = in.readString();
        this.house_address = in.readString();
        this.house_codes = in.readString();
        this.deal_id = in.readString();
        this.mortgage_id = in.readString();
        this.type = in.readString();
        this.status = in.readString();
        this.exam_status = in.readString();
        this.bank_sign_status = in.readString();
        this.bank_approval_status = in.readString();
        this.loan_status = in.readString();
        this.executor_name = in.readString();
        this.sha1 = in.readString();
        this.thumb_link = in.readString();
        this.deal_name = in.readString();
        this.type_text = in.readString();
        this.status_text = in.readString();
        this.exam_status_text = in.readString();
        this.status_type_text = in.readString();
        this.deed_way_text = in.readString();
    }

    /**
     * Used directly by the platform and by ManageBean's createTypedArrayList to rebuild each row.
     * newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ManageItemBean> CREATOR = new Parcelable.Creator<ManageItemBean>() {
        @Override
        public ManageItemBean createFromParcel(Parcel source) {
            return new ManageItemBean(source);
        }

        @Override
        public ManageItemBean[] newArray(int size) {
            return new ManageItemBean[size];
        }
    };
}
