/*
 * Holds a number, a type code and a list of house/customer id pairs, and can flatten itself into
 * an Android Parcel and back. A Parcel is read by position, so writeToParcel and the Parcel
 * constructor must handle the fields in the same order: num, outwork_type, then other_data.
 * CREATOR is what the platform calls to rebuild instances.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 外勤
 */

public class OutWorkAddBean implements Parcelable{
    private String num;
    private String outwork_type;
    /**
     * May be null; writeTypedList then records a null marker, and createTypedArrayList restores
     * null rather than an empty list.
     */
    private ArrayList<OutWorkAddItemBean> other_data;

    @Override
    public String toString() {
        return "OutWorkAddBean{" +
                "num='" + num + '\'' +
                ", outwork_type='" + outwork_type + '\'' +
                ", other_data=" + other_data +
                '}';
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOutwork_type() {
        return outwork_type;
    }

    public void setOutwork_type(String outwork_type) {
        this.outwork_type = outwork_type;
    }

    public ArrayList<OutWorkAddItemBean> getOther_data() {
        return other_data;
    }

    public void setOther_data(ArrayList<OutWorkAddItemBean> other_data) {
        this.other_data = other_data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.num);
        dest.writeString(this.outwork_type);
        dest.writeTypedList(this.other_data);
    }

    public OutWorkAddBean() {
    }

    protected OutWorkAddBean(Parcel in) {
        this.num = in.readString();
        this.outwork_type = in.readString();
        // Each item is rebuilt with OutWorkAddItemBean.CREATOR, so that class's own field order
        // governs the bytes read here.
        this.other_data = in.createTypedArrayList(OutWorkAddItemBean.CREATOR);
    }

    public static final Creator<OutWorkAddBean> CREATOR = new Creator<OutWorkAddBean>() {
        @Override
        public OutWorkAddBean createFromParcel(Parcel source) {
            return new OutWorkAddBean(source);
        }

        @Override
        public OutWorkAddBean[] newArray(int size) {
            return new OutWorkAddBean[size];
        }
    };
}
