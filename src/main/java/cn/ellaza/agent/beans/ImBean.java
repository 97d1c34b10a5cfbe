/*
 * Holds a thumb string and its link and is Parcelable. Both strings are written and read back in
 * the same order, thumb first, and CREATOR rebuilds instances from a parcel.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ImBean implements Parcelable {

    private String thumb;
    private String thumb_link;

    public ImBean() {
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumb_link() {
        return thumb_link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the two strings; getters are the only way to read them afterwards, since there
     * are no setters.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.thumb);
        dest.writeString(this.thumb_link);
    }

    /**
     * Reads thumb before thumb_link, matching writeToParcel; swapping either side would swap the
     * two values.
     */
    protected ImBean(Parcel in) {
        this.thumb = in.readString();
        this.thumb_link = in.readString();
    }

    /**
     * Parcel needs this public static CREATOR to rebuild ImBean objects and arrays.
     */
    public static final Creator<ImBean> CREATOR = new Creator<ImBean>() {
        @Override
        public ImBean createFromParcel(Parcel source) {
            return new ImBean(source);
        }

        @Override
        public ImBean[] newArray(int size) {
            return new ImBean[size];
        }
    };
}
