/*
 * Carries three string values of a search result across Android components as a Parcel, rebuilt
 * through CREATOR from the same sequence that writeToParcel produces.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class DepositAddSearchBean implements Parcelable {

    private String deed_no;
    private String house_address;
    private String id;

    public String getHouse_address() {
        return house_address;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
    }

    public String getDeed_no() {
        return deed_no;
    }

    public void setDeed_no(String deed_no) {
        this.deed_no = deed_no;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Returning 0 is correct because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel order is house_address, deed_no, id, which differs from the field declaration
        // order. The Parcel constructor must read in exactly this order, or values end up in the
        // wrong fields.
        dest.writeString(this.house_address);
        dest.writeString(this.deed_no);
        dest.writeString(this.id);
    }

    public DepositAddSearchBean() {
    }

    protected DepositAddSearchBean(Parcel in) {
        this.house_address = in.readString();
        this.deed_no = in.readString();
        this.id = in.readString();
    }

    public static final Creator<DepositAddSearchBean> CREATOR = new Creator<DepositAddSearchBean>() {
        @Override
        public DepositAddSearchBean createFromParcel(Parcel source) {
            return new DepositAddSearchBean(source);
        }

        @Override
        public DepositAddSearchBean[] newArray(int size) {
            return new DepositAddSearchBean[size];
        }
    };
}
