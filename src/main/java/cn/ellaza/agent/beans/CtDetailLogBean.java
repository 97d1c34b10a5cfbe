/*
 * Log line with count, price_text, start_time, status and status_text strings, read through
 * getters and carried as a Parcelable. There are no setters, so values come only from the Parcel
 * constructor or reflection.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CtDetailLogBean implements Parcelable {

    private String count;
    private String price_text;
    private String start_time;
    private String status;
    private String status_text;

    public CtDetailLogBean() {
    }

    public String getCount() {
        return count;
    }

    public String getPrice_text() {
        return price_text;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.count);
        dest.writeString(this.price_text);
        dest.writeString(this.start_time);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
    }

    protected CtDetailLogBean(Parcel in) {
        this.count = in.readString();
        this.price_text = in.readString();
        this.start_time = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
    }

    /**
     * CREATOR rebuilds the bean from a Parcel; newArray returns an array of nulls of the given
     * size.
     */
    public static final Creator<CtDetailLogBean> CREATOR = new Creator<CtDetailLogBean>() {
        @Override
        public CtDetailLogBean createFromParcel(Parcel source) {
            return new CtDetailLogBean(source);
        }

        @Override
        public CtDetailLogBean[] newArray(int size) {
            return new CtDetailLogBean[size];
        }
    };
}
