/*
 * Holds eight string fields of a task detail record, read through getters and carried between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor move the fields in
 * one fixed order, and CREATOR rebuilds instances from a Parcel. There are no setters, so the
 * fields are filled only through the Parcel constructor or by reflection.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CnTaskDetailBean implements Parcelable {

    private String content;
    private String loan_time;
    private String mobile;
    private String others_time;
    private String sale_type;
    private String status;
    private String status_text;
    private String user_name;

    /**
     * Leaves every field null; writeString accepts null and readString gives it back as null, so
     * an empty instance survives a round trip unchanged.
     */
    public CnTaskDetailBean() {
    }

    public String getContent() {
        return content;
    }

    public String getLoan_time() {
        return loan_time;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOthers_time() {
        return others_time;
    }

    public String getSale_type() {
        return sale_type;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getUser_name() {
        return user_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.loan_time);
        dest.writeString(this.mobile);
        dest.writeString(this.others_time);
        dest.writeString(this.sale_type);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
        dest.writeString(this.user_name);
    }

    protected CnTaskDetailBean(Parcel in) {
        this.content = in.readString();
        this.loan_time = in.readString();
        this.mobile = in.readString();
        this.others_time = in.readString();
        this.sale_type = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
        this.user_name = in.readString();
    }

    public static final Creator<CnTaskDetailBean> CREATOR = new Creator<CnTaskDetailBean>() {
        @Override
        public CnTaskDetailBean createFromParcel(Parcel source) {
            return new CnTaskDetailBean(source);
        }

        @Override
        public CnTaskDetailBean[] newArray(int size) {
            return new CnTaskDetailBean[size];
        }
    };
}
