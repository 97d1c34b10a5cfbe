/*
 * Holds a list of FootPointClockBean entries, a list of FootPointItemBean items and four status
 * strings, and makes the whole set Parcelable. The lists are declared first, but writeToParcel
 * writes the four strings before the lists, and the Parcel constructor follows that same order.
 * The parcel order is what the two sides must keep aligned, not the declaration order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FootPointDetailBean implements Parcelable {

    /**
     * Null until set. A null list round-trips through a Parcel as null, and an empty list as an
     * empty ArrayList.
     */
    private List<FootPointClockBean> clock_data;
    private List<FootPointItemBean> lists;
    private String attend_type;
    private String attend_type_text;
    private String now_status;
    private String status;


    public List<FootPointClockBean> getClock_data() {
        return clock_data;
    }

    public void setClock_data(List<FootPointClockBean> clock_data) {
        this.clock_data = clock_data;
    }

    /**
     * Returns the stored reference itself, so edits made through it change this bean.
     */
    public List<FootPointItemBean> getLists() {
        return lists;
    }

    public void setLists(List<FootPointItemBean> lists) {
        this.lists = lists;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings first, then clock_data, then lists; change this order only together with the
        // constructor below.
        dest.writeString(this.attend_type);
        dest.writeString(this.attend_type_text);
        dest.writeString(this.now_status);
        dest.writeString(this.status);
        dest.writeTypedList(this.clock_data);
        dest.writeTypedList(this.lists);
    }

    public FootPointDetailBean() {
    }

    protected FootPointDetailBean(Parcel in) {
        this.attend_type = in.readString();
        this.attend_type_text = in.readString();
        this.now_status = in.readString();
        this.status = in.readString();
        this.clock_data = in.createTypedArrayList(FootPointClockBean.CREATOR);
        // FootPointItemBean has to supply a CREATOR for this read to compile.
        this.lists = in.createTypedArrayList(FootPointItemBean.CREATOR);
    }

    public static final Parcelable.Creator<FootPointDetailBean> CREATOR = new Parcelable.Creator<FootPointDetailBean>() {
        @Override
        public FootPointDetailBean createFromParcel(Parcel source) {
            return new FootPointDetailBean(source);
        }

        @Override
        public FootPointDetailBean[] newArray(int size) {
            return new FootPointDetailBean[size];
        }
    };
}
