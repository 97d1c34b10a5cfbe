/*
 * Holds three int fields and nine string fields that are fetched together, and carries them
 * between components as a Parcelable. writeToParcel writes the three ints first and then the nine
 * strings. The protected Parcel constructor reads them back in that exact sequence, and CREATOR
 * hands that constructor to the framework. There is no toString override, so printing an instance
 * shows only the class name and hash code.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 未读消息bean
 */

public class UnReadMsg implements Parcelable {

    /**
     * The int fields start at 0 when never set, so a missing count reads as 0 rather than null.
     */
    private int msgcount;
    private int singlecount;
    /**
     * Unlike the other flag fields, which are strings, has_company_group is an int and is
     * parcelled with writeInt.
     */
    private int has_company_group;
    /**
     * The string fields stay null until set. They are kept as text, so callers compare them as
     * strings rather than as numbers or booleans.
     */
    private String attend;
    private String is_cultivation;
    private String deed_mortgage;
    private String deed_transfer;
    private String is_leave_auth;
    private String is_company_station;
    private String is_company_station_select;
    private String edit_exam_auth;
    private String invalid_exam_auth;

    public String getIs_cultivation() {
        return is_cultivation;
    }

    public void setIs_cultivation(String is_cultivation) {
        this.is_cultivation = is_cultivation;
    }

    public String getEdit_exam_auth() {
        return edit_exam_auth;
    }

    public void setEdit_exam_auth(String edit_exam_auth) {
        this.edit_exam_auth = edit_exam_auth;
    }

    public String getInvalid_exam_auth() {
        return invalid_exam_auth;
    }

    public void setInvalid_exam_auth(String invalid_exam_auth) {
        this.invalid_exam_auth = invalid_exam_auth;
    }

    public String getIs_leave_auth() {
        return is_leave_auth;
    }

    public void setIs_leave_auth(String is_leave_auth) {
        this.is_leave_auth = is_leave_auth;
    }

    public String getIs_company_station_select() {
        return is_company_station_select;
    }

    public void setIs_company_station_select(String is_company_station_select) {
        this.is_company_station_select = is_company_station_select;
    }

    public String getIs_company_station() {
        return is_company_station;
    }

    public void setIs_company_station(String is_company_station) {
        this.is_company_station = is_company_station;
    }

    public String getDeed_mortgage() {
        return deed_mortgage;
    }

    public void setDeed_mortgage(String deed_mortgage) {
        this.deed_mortgage = deed_mortgage;
    }

    public String getDeed_transfer() {
        return deed_transfer;
    }

    public void setDeed_transfer(String deed_transfer) {
        this.deed_transfer = deed_transfer;
    }

    public String getAttend() {
        return attend;
    }

    public void setAttend(String attend) {
        this.attend = attend;
    }

    public int getHas_company_group() {
        return has_company_group;
    }

    public void setHas_company_group(int has_company_group) {
        this.has_company_group = has_company_group;
    }

    public int getMsgcount() {
        return msgcount;
    }

    public void setMsgcount(int msgcount) {
        this.msgcount = msgcount;
    }

    public int getSinglecount() {
        return singlecount;
    }

    public void setSinglecount(int singlecount) {
        this.singlecount = singlecount;
    }

    public UnReadMsg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Calls writeInt for the three ints, then writeString for the nine strings. A new field
        // must go at the same position here and in the Parcel constructor, or the read side shifts
        // every value after it.
        dest.writeInt(this.msgcount);
        dest.writeInt(this.singlecount);
        dest.writeInt(this.has_company_group);
        dest.writeString(this.attend);
        dest.writeString(this.is_cultivation);
        dest.writeString(this.deed_mortgage);
        dest.writeString(this.deed_transfer);
        dest.writeString(this.is_leave_auth);
        dest.writeString(this.is_company_station);
        dest.writeString(this.is_company_station_select);
        dest.writeString(this.edit_exam_auth);
        dest.writeString(this.invalid_exam_auth);
    }

    /**
     * The reads mirror the writes: readInt three times, then readString nine times. Reading a
     * string slot with readInt, or the reverse, would misalign the rest of the parcel.
     */
    protected UnReadMsg(Parcel in) {
        this.msgcount = in.readInt();
        this.singlecount = in.readInt();
        this.has_company_group = in.readInt();
        this.attend = in.readString();
        this.is_cultivation = in.readString();
        this.deed_mortgage = in.readString();
        this.deed_transfer = in.readString();
        this.is_leave_auth = in.readString();
        this.is_company_station = in.readString();
        this.is_company_station_select = in.readString();
        this.edit_exam_auth = in.readString();
        this.invalid_exam_auth = in.readString();
    }

    /**
     * Must stay public static final and be named CREATOR for the framework to find it.
     */
    public static final Parcelable.Creator<UnReadMsg> CREATOR = new Parcelable.Creator<UnReadMsg>() {
        @Override
        public UnReadMsg createFromParcel(Parcel source) {
            return new UnReadMsg(source);
        }

        @Override
        public UnReadMsg[] newArray(int size) {
            // Returns an array of null slots, which the framework fills during unparceling.
            return new UnReadMsg[size];
        }
    };
}
