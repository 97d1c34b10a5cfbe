/*
 * Holds four status strings together with a list of FootPointClockBean entries and a list of
 * FootLogItemBean items, and makes them Parcelable. writeToParcel writes the strings first and
 * then clock_data and lists, and the Parcel constructor reads them back in that order. Its field
 * layout and parcel order match FootPointDetailBean except for the element type of lists.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FootLogDetailBean implements Parcelable {

    private String attend_type;
    private String attend_type_text;
    private String now_status;
    private String status;
    /**
     * Null until set, and a null list comes back from a Parcel as null. Otherwise
     * createTypedArrayList always returns an ArrayList, whatever kind of List was originally set.
     */
    private List<FootPointClockBean> clock_data;
    private List<FootLogItemBean> lists;

    public String getAttend_type() {
        return attend_type;
    }

    public void setAttend_type(String attend_type) {
        this.attend_type = attend_type;
    }

    public String getAttend_type_text() {
        return attend_type_text;
    }

    public void setAttend_type_text(String attend_type_text) {
        this.attend_type_text = attend_type_text;
    }

    public String getNow_status() {
        return now_status;
    }

    public void setNow_status(String now_status) {
        this.now_status = now_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<FootPointClockBean> getClock_data() {
        return clock_data;
    }

    public void setClock_data(List<FootPointClockBean> clock_data) {
        this.clock_data = clock_data;
    }

    public List<FootLogItemBean> getLists() {
        return lists;
    }

    /**
     * Stores the given list directly, so the caller and this bean share one list object.
     */
    public void setLists(List<FootLogItemBean> lists) {
        this.lists = lists;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attend_type);
        dest.writeString(this.attend_type_text);
        dest.writeString(this.now_status);
        dest.writeString(this.status);
        dest.writeTypedList(this.clock_data);
        dest.writeTypedList(this.lists);
    }

    public FootLogDetailBean() {
    }

    protected FootLogDetailBean(Parcel in) {
        this.attend_type = in.readString();
        this.attend_type_text = in.readString();
        this.now_status = in.readString();
        this.status = in.readString();
        // Each typed list is rebuilt with its element type's CREATOR, so FootLogItemBean has to
        // expose one for this line to compile.
        this.clock_data = in.createTypedArrayList(FootPointClockBean.CREATOR);
        this.lists = in.createTypedArrayList(FootLogItemBean.CREATOR);
    }

    public static final Parcelable.Creator<FootLogDetailBean> CREATOR = new Parcelable.Creator<FootLogDetailBean>() {
        @Override
        public FootLogDetailBean createFromParcel(Parcel source) {
            return new FootLogDetailBean(source);
        }

        @Override
        public FootLogDetailBean[] newArray(int size) {
            return new FootLogDetailBean[size];
        }
    };
}
