/*
 * Parcelable department entry (id, is_last, title, type) that can travel in a Bundle or Intent.
 * writeToParcel and the Parcel constructor must handle the four strings in the same order.
 */
package cn.ellaza.agent.company.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class DepartBean implements Parcelable {

    private String id;
    private String is_last;
    private String title;
    private String type;

    /**
     * Leaves every field null; values arrive from outside or through the Parcel constructor.
     */
    public DepartBean() {
    }

    public String getId() {
        return id;
    }

    public String getIs_last() {
        return is_last;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.is_last);
        dest.writeString(this.title);
        dest.writeString(this.type);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must be added at the same place
     * in both, or every later field shifts.
     */
    protected DepartBean(Parcel in) {
        this.id = in.readString();
        this.is_last = in.readString();
        this.title = in.readString();
        this.type = in.readString();
    }

    /**
     * Android finds this CREATOR to rebuild instances from a parcel; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<DepartBean> CREATOR = new Creator<DepartBean>() {
        @Override
        public DepartBean createFromParcel(Parcel source) {
            return new DepartBean(source);
        }

        @Override
        public DepartBean[] newArray(int size) {
            return new DepartBean[size];
        }
    };
}
