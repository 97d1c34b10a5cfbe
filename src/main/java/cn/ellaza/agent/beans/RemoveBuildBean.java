/*
 * Holds the explanation, note and status for a property's removal as three strings, flattened to
 * and from an Android Parcel. writeToParcel and the Parcel constructor handle explain, note and
 * status in the same order, and CREATOR links the platform to that constructor.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoveBuildBean implements Parcelable{

    private String explain; //(string,必选):悬置说明
    private String note; //(string,必选):备注
    private String status; //(string,必选):房源状态:0待审1通过-1驳回2移除

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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
        // If this order changed without the same change in the Parcel constructor, values would
        // swap; for example, note's text would end up in explain.
        dest.writeString(this.explain);
        dest.writeString(this.note);
        dest.writeString(this.status);
    }

    public RemoveBuildBean() {
    }

    protected RemoveBuildBean(Parcel in) {
        this.explain = in.readString();
        this.note = in.readString();
        this.status = in.readString();
    }

    public static final Creator<RemoveBuildBean> CREATOR = new Creator<RemoveBuildBean>() {
        @Override
        public RemoveBuildBean createFromParcel(Parcel source) {
            return new RemoveBuildBean(source);
        }

        @Override
        public RemoveBuildBean[] newArray(int size) {
            return new RemoveBuildBean[size];
        }
    };
}
