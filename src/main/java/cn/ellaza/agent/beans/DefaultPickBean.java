/*
 * Parcelable pick item holding the strings id, title, addr and lat. Four constructors fill
 * progressively more fields and leave the rest null. writeToParcel and the Parcel constructor move
 * all four strings in one shared order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultPickBean implements Parcelable {

    private String addr;
    private String id;
    private String lat;
    private String title;

    public DefaultPickBean() {
    }

    /**
     * Sets only id and title; addr and lat stay null.
     */
    public DefaultPickBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public DefaultPickBean(String id, String title, String addr) {
        this.id = id;
        this.title = title;
        this.addr = addr;
    }

    public DefaultPickBean(String id, String title, String addr, String lat) {
        this.id = id;
        this.title = title;
        this.addr = addr;
        this.lat = lat;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * lat has no setter in this class. It can be given only through the four-argument constructor
     * or a Parcel.
     */
    public String getLat() {
        return lat;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is addr, id, lat, title, which differs from the constructor argument order but
     * must match the Parcel constructor. For example, a bean built as ("5", "Park") is parcelled
     * as null, 5, null, Park.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addr);
        dest.writeString(this.id);
        dest.writeString(this.lat);
        dest.writeString(this.title);
    }

    /**
     * Reads the four strings in the writer's order, so null fields come back null.
     */
    protected DefaultPickBean(Parcel in) {
        this.addr = in.readString();
        this.id = in.readString();
        this.lat = in.readString();
        this.title = in.readString();
    }

    public static final Creator<DefaultPickBean> CREATOR = new Creator<DefaultPickBean>() {
        @Override
        public DefaultPickBean createFromParcel(Parcel source) {
            return new DefaultPickBean(source);
        }

        @Override
        public DefaultPickBean[] newArray(int size) {
            return new DefaultPickBean[size];
        }
    };
}
