/*
 * Carries one item with address, content, several time strings, status and title, plus a list of
 * FootPointItemDetail entries, and flattens itself into a Parcel. writeToParcel writes the eleven
 * values in declaration order, and the protected constructor reads them back in that same order.
 * CREATOR wires that constructor into the Parcelable machinery. The nested list is written with
 * writeList, so each detail must itself be a value that Parcel can write.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FootPointItemBean implements Parcelable {

    private String address;
    private String content;
    private String create_time;
    /**
     * The only non-string field; getDetail_data returns this list itself, so a caller's changes to
     * it show up here.
     */
    private List<FootPointItemDetail> detail_data;
    private String end_time;
    private String fact_time;
    private String predict_time;
    private String start_time;
    private String status;
    private String status_text;
    private String title;

    public FootPointItemBean() {
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<FootPointItemDetail> getDetail_data() {
        return detail_data;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFact_time() {
        return fact_time;
    }

    public String getPredict_time() {
        return predict_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.content);
        dest.writeString(this.create_time);
        // writeList stores the element count and then each element tagged by its kind, so
        // FootPointItemDetail objects must be writable values such as Parcelables for this call to
        // succeed.
        dest.writeList(this.detail_data);
        dest.writeString(this.end_time);
        dest.writeString(this.fact_time);
        dest.writeString(this.predict_time);
        dest.writeString(this.start_time);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
        dest.writeString(this.title);
    }

    protected FootPointItemBean(Parcel in) {
        this.address = in.readString();
        this.content = in.readString();
        this.create_time = in.readString();
        // A fresh list is created first because readList fills an existing list rather than
        // returning one. After unparcelling, detail_data is therefore a new ArrayList and not the
        // sender's object.
        this.detail_data = new ArrayList<FootPointItemDetail>();
        // The class loader of FootPointItemDetail lets Parcel find and build that class while it
        // reads the tagged elements.
        in.readList(this.detail_data, FootPointItemDetail.class.getClassLoader());
        this.end_time = in.readString();
        this.fact_time = in.readString();
        this.predict_time = in.readString();
        this.start_time = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
        this.title = in.readString();
    }

    public static final Creator<FootPointItemBean> CREATOR = new Creator<FootPointItemBean>() {
        @Override
        public FootPointItemBean createFromParcel(Parcel source) {
            return new FootPointItemBean(source);
        }

        @Override
        public FootPointItemBean[] newArray(int size) {
            return new FootPointItemBean[size];
        }
    };
}
