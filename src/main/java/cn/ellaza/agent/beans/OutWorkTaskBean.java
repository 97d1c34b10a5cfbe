/*
 * Groups a type code, its display text and a list of OutWorkTaskItemBean entries, and implements
 * Parcelable so the group can be passed between components. Serialization is positional:
 * writeToParcel emits outwork_type, outwork_type_text, then the typed list. The protected
 * constructor reads them back in that same sequence and hands each list element to
 * OutWorkTaskItemBean.CREATOR.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 外勤任务
 */

public class OutWorkTaskBean implements Parcelable {
    private String outwork_type;
    private String outwork_type_text;
    private ArrayList<OutWorkTaskItemBean> data;

    public String getOutwork_type() {
        return outwork_type;
    }

    public void setOutwork_type(String outwork_type) {
        this.outwork_type = outwork_type;
    }

    public String getOutwork_type_text() {
        return outwork_type_text;
    }

    public void setOutwork_type_text(String outwork_type_text) {
        this.outwork_type_text = outwork_type_text;
    }

    public ArrayList<OutWorkTaskItemBean> getData() {
        return data;
    }

    public void setData(ArrayList<OutWorkTaskItemBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.outwork_type);
        dest.writeString(this.outwork_type_text);
        // A null list is written as a null marker and comes back as null, not as an empty list, so
        // readers of getData must still check for null.
        dest.writeTypedList(this.data);
    }

    public OutWorkTaskBean() {
    }

    protected OutWorkTaskBean(Parcel in) {
        this.outwork_type = in.readString();
        this.outwork_type_text = in.readString();
        this.data = in.createTypedArrayList(OutWorkTaskItemBean.CREATOR);
    }

    public static final Parcelable.Creator<OutWorkTaskBean> CREATOR = new Parcelable.Creator<OutWorkTaskBean>() {
        @Override
        public OutWorkTaskBean createFromParcel(Parcel source) {
            return new OutWorkTaskBean(source);
        }

        @Override
        public OutWorkTaskBean[] newArray(int size) {
            return new OutWorkTaskBean[size];
        }
    };
}
