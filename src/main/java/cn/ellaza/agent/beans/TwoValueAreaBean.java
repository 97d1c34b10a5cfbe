/*
 * Holds a pair of strings, dist and business, that can be built directly or rebuilt from a Parcel.
 * writeToParcel writes dist and then business, and the Parcel constructor must read them in that
 * order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 存储选择的上传数据
 */
public class TwoValueAreaBean implements Parcelable {

    private String dist;
    private String business;

    /**
     * Stores both values as given; either may be null.
     */
    public TwoValueAreaBean(String dist, String business) {
        this.dist = dist;
        this.business = business;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dist);
        dest.writeString(this.business);
    }

    /**
     * Leaves both fields null.
     */
    public TwoValueAreaBean() {
    }

    protected TwoValueAreaBean(Parcel in) {
        this.dist = in.readString();
        this.business = in.readString();
    }

    /**
     * CREATOR is the name Android looks for when it unparcels this type, so it must stay public
     * static final.
     */
    public static final Parcelable.Creator<TwoValueAreaBean> CREATOR = new Parcelable.Creator<TwoValueAreaBean>() {
        @Override
        public TwoValueAreaBean createFromParcel(Parcel source) {
            return new TwoValueAreaBean(source);
        }

        @Override
        public TwoValueAreaBean[] newArray(int size) {
            return new TwoValueAreaBean[size];
        }
    };
}
