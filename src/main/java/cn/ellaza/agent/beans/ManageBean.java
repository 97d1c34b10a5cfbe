/*
 * Holds four strings (is_transfer_org, is_mortgage_org, look_org, range) and a list of
 * ManageItemBean rows, and passes them between Android components as a Parcelable. The list is
 * parceled through ManageItemBean's own writeToParcel and CREATOR, so this class depends on that
 * class keeping its own read and write order matched.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ManageBean implements Parcelable {

    private String is_transfer_org;
    private String is_mortgage_org;
    private String look_org;
    private String range;
    /**
     * The rows stay null until setData is called or a null list is unparceled.
     */
    private ArrayList<ManageItemBean> data;

    public String getLook_org() {
        return look_org;
    }

    public void setLook_org(String look_org) {
        this.look_org = look_org;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getIs_transfer_org() {
        return is_transfer_org;
    }

    public void setIs_transfer_org(String is_transfer_org) {
        this.is_transfer_org = is_transfer_org;
    }

    public String getIs_mortgage_org() {
        return is_mortgage_org;
    }

    public void setIs_mortgage_org(String is_mortgage_org) {
        this.is_mortgage_org = is_mortgage_org;
    }

    public ArrayList<ManageItemBean> getData() {
        return data;
    }

    public void setData(ArrayList<ManageItemBean> data) {
        this.data = data;
    }

    public ManageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes look_org, is_mortgage_org, is_transfer_org and range in that order, which is not
     * declaration order; the constructor reads the same sequence. writeTypedList writes the list
     * length and then each row through ManageItemBean.writeToParcel. A null list is written as a
     * marker that reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.look_org);
        dest.writeString(this.is_mortgage_org);
        dest.writeString(this.is_transfer_org);
        dest.writeString(this.range);
        dest.writeTypedList(this.data);
    }

    protected ManageBean(Parcel in) {
        this.look_org = in.readString();
        this.is_mortgage_org = in.readString();
        this.is_transfer_org = in.readString();
        this.range = in.readString();
        // createTypedArrayList rebuilds each row with ManageItemBean.CREATOR. It returns null when
        // a null list was written, so getData can return null after unparceling.
        this.data = in.createTypedArrayList(ManageItemBean.CREATOR);
    }

    /**
     * The platform looks up this public static CREATOR by name. newArray returns an array of nulls
     * of the given size.
     */
    public static final Creator<ManageBean> CREATOR = new Creator<ManageBean>() {
        @Override
        public ManageBean createFromParcel(Parcel source) {
            return new ManageBean(source);
        }

        @Override
        public ManageBean[] newArray(int size) {
            return new ManageBean[size];
        }
    };
}
