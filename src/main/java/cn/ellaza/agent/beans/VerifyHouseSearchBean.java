/*
 * Holds one search hit as three strings, a house id, a title and house codes, and passes it
 * between Android components as a Parcelable.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @描述：现勘审核——》房源搜索
 */

public class VerifyHouseSearchBean implements Parcelable {

    private String house_id;
    private String title;
    private String house_codes;

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHouse_codes() {
        return house_codes;
    }

    public void setHouse_codes(String house_codes) {
        this.house_codes = house_codes;
    }

    public VerifyHouseSearchBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three writes must stay in the same order as the reads in
        // VerifyHouseSearchBean(Parcel), since parcel values are read back by position, not by
        // name.
        dest.writeString(this.house_id);
        dest.writeString(this.title);
        dest.writeString(this.house_codes);
    }

    protected VerifyHouseSearchBean(Parcel in) {
        this.house_id = in.readString();
        this.title = in.readString();
        this.house_codes = in.readString();
    }

    /**
     * Looked up by the framework under the name CREATOR to rebuild instances and to allocate
     * arrays of them.
     */
    public static final Creator<VerifyHouseSearchBean> CREATOR = new Creator<VerifyHouseSearchBean>() {
        @Override
        public VerifyHouseSearchBean createFromParcel(Parcel source) {
            return new VerifyHouseSearchBean(source);
        }

        @Override
        public VerifyHouseSearchBean[] newArray(int size) {
            return new VerifyHouseSearchBean[size];
        }
    };
}
