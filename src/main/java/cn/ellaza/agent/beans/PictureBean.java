/*
 * Holds a picture's path and sub path, both settable, and can travel through an Android Parcel.
 * writeToParcel writes path then sub_path, and the Parcel constructor reads them in that order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class PictureBean implements Parcelable {

    private String path;
    private String sub_path;

    public PictureBean() {
    }

    /**
     * Sets only sub_path, so path stays null until setPath is called. A null path is written as
     * null and read back as null.
     */
    public PictureBean(String sub_path) {
        this.sub_path = sub_path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSub_path() {
        return sub_path;
    }

    public void setSub_path(String sub_path) {
        this.sub_path = sub_path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.sub_path);
    }

    protected PictureBean(Parcel in) {
        this.path = in.readString();
        this.sub_path = in.readString();
    }

    /**
     * Android finds this field by its name when rebuilding a PictureBean from a Parcel.
     */
    public static final Creator<PictureBean> CREATOR = new Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel source) {
            return new PictureBean(source);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };
}
