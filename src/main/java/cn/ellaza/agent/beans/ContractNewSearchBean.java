/*
 * Holds one search result as ten String fields and makes it Parcelable so it can be passed between
 * Android components. Callers fill it through the setters; writeToParcel and the Parcel
 * constructor copy the same ten fields in the same order, and CREATOR rebuilds the object from
 * that stream.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractNewSearchBean implements Parcelable {

    /**
     * The parcel methods use this declaration order, from deed_id to org_title, so a new field is
     * easiest to keep in sync by appending it here and at the end of both methods.
     */
    private String deed_id;
    private String deed_no;
    private String head_link;
    private String house_address;
    private String house_codes;
    private String houses_title;
    private String mobile;
    private String nickname;
    private String user_id;
    private String org_title;

    public String getOrg_title() {
        return org_title;
    }

    public void setOrg_title(String org_title) {
        this.org_title = org_title;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getHead_link() {
        return head_link;
    }

    public void setHead_link(String head_link) {
        this.head_link = head_link;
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

    public String getHouses_title() {
        return houses_title;
    }

    public void setHouses_title(String houses_title) {
        this.houses_title = houses_title;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Leaves every field null until setters run.
     */
    public ContractNewSearchBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten writes, deed_id to org_title; the constructor below must read the same count in the
        // same order, or later values land in the wrong fields.
        dest.writeString(this.deed_id);
        dest.writeString(this.deed_no);
        dest.writeString(this.head_link);
        dest.writeString(this.house_address);
        dest.writeString(this.house_codes);
        dest.writeString(this.houses_title);
        dest.writeString(this.mobile);
        dest.writeString(this.nickname);
        dest.writeString(this.user_id);
        dest.writeString(this.org_title);
    }

    /**
     * Each readString returns null where a null was written, so unset fields stay null after the
     * round trip.
     */
    protected ContractNewSearchBean(Parcel in) {
        this.deed_id = in.readString();
        this.deed_no = in.readString();
        this.head_link = in.readString();
        this.house_address = in.readString();
        this.house_codes = in.readString();
        this.houses_title = in.readString();
        this.mobile = in.readString();
        this.nickname = in.readString();
        this.user_id = in.readString();
        this.org_title = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild the bean; newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<ContractNewSearchBean> CREATOR = new Creator<ContractNewSearchBean>() {
        @Override
        public ContractNewSearchBean createFromParcel(Parcel source) {
            return new ContractNewSearchBean(source);
        }

        @Override
        public ContractNewSearchBean[] newArray(int size) {
            return new ContractNewSearchBean[size];
        }
    };
}
