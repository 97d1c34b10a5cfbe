/*
 * Parcelable pair of id and title. The two-argument constructor builds one directly, the no-arg
 * one leaves both fields null, and the Parcel constructor restores both in write order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CityBean implements Parcelable {

    private String id;
    private String title;

    public CityBean() {
    }

    public CityBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
    }

    /**
     * Reads id and then title, matching writeToParcel. Swapping either side would exchange the two
     * values without any error.
     */
    protected CityBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
    }

    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel source) {
            return new CityBean(source);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };
}
