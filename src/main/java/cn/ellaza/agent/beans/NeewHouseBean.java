/*
 * Bundles a list of NeewHouseItemBean entries with a list of AttrItemBean entries and parcels
 * both. The first goes as a typed list rebuilt through NeewHouseItemBean.CREATOR, the second as a
 * generic list whose elements carry their own type information. Reads must follow the write order:
 * lists first, then city_data.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NeewHouseBean implements Parcelable {

    private ArrayList<NeewHouseItemBean> lists;

    private ArrayList<AttrItemBean> city_data;

    public ArrayList<NeewHouseItemBean> getLists() {
        return lists;
    }

    public void setLists(ArrayList<NeewHouseItemBean> lists) {
        this.lists = lists;
    }

    public ArrayList<AttrItemBean> getCity_data() {
        return city_data;
    }

    public void setCity_data(ArrayList<AttrItemBean> city_data) {
        this.city_data = city_data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.lists);
        dest.writeList(this.city_data);
    }

    public NeewHouseBean() {
    }

    protected NeewHouseBean(Parcel in) {
        this.lists = in.createTypedArrayList(NeewHouseItemBean.CREATOR);
        // city_data is created before reading, so after unparceling it is a list object even if a
        // null list was written.
        this.city_data = new ArrayList<AttrItemBean>();
        in.readList(this.city_data, AttrItemBean.class.getClassLoader());
    }

    public static final Creator<NeewHouseBean> CREATOR = new Creator<NeewHouseBean>() {
        @Override
        public NeewHouseBean createFromParcel(Parcel source) {
            return new NeewHouseBean(source);
        }

        @Override
        public NeewHouseBean[] newArray(int size) {
            return new NeewHouseBean[size];
        }
    };
}
