/*
 * One clock record holding the attendance time, the actual clock time and a type label, all as
 * strings. It is Parcelable so that ClockDetailBean can carry a typed list of these records.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ClockItemBean implements Parcelable {

    private String attend_time;
    private String clock_time;
    private String type_text;

    public String getAttend_time() {
        return attend_time;
    }

    public void setAttend_time(String attend_time) {
        this.attend_time = attend_time;
    }

    public String getClock_time() {
        return clock_time;
    }

    public void setClock_time(String clock_time) {
        this.clock_time = clock_time;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings are written in the order attend_time, clock_time, type_text, and the
        // Parcel constructor reads them back in that order. A field added to one side must be
        // added to the other at the same position.
        dest.writeString(this.attend_time);
        dest.writeString(this.clock_time);
        dest.writeString(this.type_text);
    }

    public ClockItemBean() {
    }

    protected ClockItemBean(Parcel in) {
        this.attend_time = in.readString();
        this.clock_time = in.readString();
        this.type_text = in.readString();
    }

    public static final Parcelable.Creator<ClockItemBean> CREATOR = new Parcelable.Creator<ClockItemBean>() {
        @Override
        public ClockItemBean createFromParcel(Parcel source) {
            return new ClockItemBean(source);
        }

        @Override
        public ClockItemBean[] newArray(int size) {
            return new ClockItemBean[size];
        }
    };
}
