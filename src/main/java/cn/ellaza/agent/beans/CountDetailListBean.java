/*
 * A titled group of CountDetailItemBean entries with a count string, an int type and a boolean
 * check, passed between Android components as a Parcelable. title, type and check have setters,
 * while count and data do not. writeToParcel and the Parcel constructor move the five fields in
 * one shared order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CountDetailListBean implements Parcelable {

    private String count;
    private List<CountDetailItemBean> data;
    private String title;
    private int type;
    private boolean check;

    public CountDetailListBean() {
    }

    public String getCount() {
        return count;
    }

    public List<CountDetailItemBean> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.count);
        // writeList is paired with readList in the constructor, which needs CountDetailItemBean's
        // class loader to recreate the elements.
        dest.writeList(this.data);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        // check travels as one byte, 1 for true, and any nonzero byte reads back as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    protected CountDetailListBean(Parcel in) {
        this.count = in.readString();
        // readList appends to an existing list, so a fresh ArrayList is created first; a null list
        // written as -1 reads back as this empty list, not as null.
        this.data = new ArrayList<CountDetailItemBean>();
        in.readList(this.data, CountDetailItemBean.class.getClassLoader());
        this.title = in.readString();
        this.type = in.readInt();
        this.check = in.readByte() != 0;
    }

    public static final Creator<CountDetailListBean> CREATOR = new Creator<CountDetailListBean>() {
        @Override
        public CountDetailListBean createFromParcel(Parcel source) {
            return new CountDetailListBean(source);
        }

        @Override
        public CountDetailListBean[] newArray(int size) {
            return new CountDetailListBean[size];
        }
    };
}
