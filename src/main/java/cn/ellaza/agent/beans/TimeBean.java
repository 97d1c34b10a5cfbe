/*
 * Implements Parcelable for a record of two strings. writeToParcel and the Parcel constructor
 * handle title and then create_time in that fixed sequence, and CREATOR rebuilds instances.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单进度记录：节点说明与时间
 */
public class TimeBean implements Parcelable {

    private String title;//节点说明
    private String create_time;//时间

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes title first, then create_time. The constructor must read in that same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.create_time);
    }

    /**
     * Leaves both fields null.
     */
    public TimeBean() {
    }

    protected TimeBean(Parcel in) {
        this.title = in.readString();
        this.create_time = in.readString();
    }

    /**
     * newArray returns an array of nulls, which the framework fills when reading arrays of this
     * type.
     */
    public static final Parcelable.Creator<TimeBean> CREATOR = new Parcelable.Creator<TimeBean>() {
        @Override
        public TimeBean createFromParcel(Parcel source) {
            return new TimeBean(source);
        }

        @Override
        public TimeBean[] newArray(int size) {
            return new TimeBean[size];
        }
    };
}
