/*
 * Holds one clock record as three Strings, attend_time, clock_status and text, and makes it
 * Parcelable so that lists of it can travel inside FootLogDetailBean and FootPointDetailBean. The
 * three strings are written and read in declaration order, and each may be null.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class FootPointClockBean implements Parcelable {

    private String attend_time;
    private String clock_status;
    private String text;

    public String getAttend_time() {
        return attend_time;
    }

    public void setAttend_time(String attend_time) {
        this.attend_time = attend_time;
    }

    public String getClock_status() {
        return clock_status;
    }

    public void setClock_status(String clock_status) {
        this.clock_status = clock_status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor. writeString accepts null, and readString
        // returns it as null.
        dest.writeString(this.attend_time);
        dest.writeString(this.clock_status);
        dest.writeString(this.text);
    }

    public FootPointClockBean() {
    }

    protected FootPointClockBean(Parcel in) {
        this.attend_time = in.readString();
        this.clock_status = in.readString();
        this.text = in.readString();
    }

    /**
     * Used by the createTypedArrayList calls in both detail beans to rebuild each clock entry.
     */
    public static final Parcelable.Creator<FootPointClockBean> CREATOR = new Parcelable.Creator<FootPointClockBean>() {
        @Override
        public FootPointClockBean createFromParcel(Parcel source) {
            return new FootPointClockBean(source);
        }

        @Override
        public FootPointClockBean[] newArray(int size) {
            return new FootPointClockBean[size];
        }
    };
}
