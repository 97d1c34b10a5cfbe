/*
 * Holds six string values for one statistics row, each with a plain getter and setter, and
 * flattens them into an Android Parcel so the row can be passed between components. writeToParcel
 * and the Parcel constructor are a matched pair: the constructor reads the strings back in the
 * exact order they were written. CREATOR hands that constructor to the framework when a row is
 * unparcelled.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 统计详情-item
 */

public class CountDetailItemBean implements Parcelable {
    /**
     * All fields start as null, and nothing here checks or parses them. Getters return whatever
     * was last set or unparcelled.
     */
    private String count;
    private String end_text;
    private String end_time;
    private String start_text;
    private String start_time;
    private String time_text;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getEnd_text() {
        return end_text;
    }

    public void setEnd_text(String end_text) {
        this.end_text = end_text;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStart_text() {
        return start_text;
    }

    public void setStart_text(String start_text) {
        this.start_text = start_text;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is end_text, end_time, start_text, start_time, time_text, then count, which
        // differs from declaration order. The Parcel constructor must follow this same sequence or
        // values land in the wrong fields.
        dest.writeString(this.end_text);
        dest.writeString(this.end_time);
        dest.writeString(this.start_text);
        dest.writeString(this.start_time);
        dest.writeString(this.time_text);
        dest.writeString(this.count);
    }

    public CountDetailItemBean() {
    }

    protected CountDetailItemBean(Parcel in) {
        this.end_text = in.readString();
        this.end_time = in.readString();
        this.start_text = in.readString();
        this.start_time = in.readString();
        this.time_text = in.readString();
        this.count = in.readString();
    }

    public static final Parcelable.Creator<CountDetailItemBean> CREATOR = new Parcelable.Creator<CountDetailItemBean>() {
        @Override
        public CountDetailItemBean createFromParcel(Parcel source) {
            return new CountDetailItemBean(source);
        }

        @Override
        public CountDetailItemBean[] newArray(int size) {
            return new CountDetailItemBean[size];
        }
    };
}
