/*
 * Holds one clock-in entry as five strings and lets Android pass it between components through
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order; CREATOR gives the platform access to that constructor. status is
 * text, so its coded values are compared as strings.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 之前打卡
 */

public class ReClockBean implements Parcelable{

    private String his_time; //(string,必选):打卡时间戳,时间戳
    private String his_time_text; //(string,必选):打卡时间
    private String id; //(string,必选):打卡标识ID
    private String status; //(string,必选):审核状态:0待审1通过-1驳回2正常逾期3正常未交
    private String ymd_time; //(string,必选):打卡日期

    @Override
    public String toString() {
        return "ReClockBean{" +
                "his_time='" + his_time + '\'' +
                ", his_time_text='" + his_time_text + '\'' +
                ", id='" + id + '\'' +
                ", status='" + status + '\'' +
                ", ymd_time='" + ymd_time + '\'' +
                '}';
    }

    public String getHis_time() {
        return his_time;
    }

    public void setHis_time(String his_time) {
        this.his_time = his_time;
    }

    public String getHis_time_text() {
        return his_time_text;
    }

    public void setHis_time_text(String his_time_text) {
        this.his_time_text = his_time_text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getYmd_time() {
        return ymd_time;
    }

    public void setYmd_time(String ymd_time) {
        this.ymd_time = ymd_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (his_time, his_time_text, id, status, ymd_time) must match the reads in
        // the Parcel constructor; swapping two writes would silently load each value into the
        // other's field.
        dest.writeString(this.his_time);
        dest.writeString(this.his_time_text);
        dest.writeString(this.id);
        dest.writeString(this.status);
        dest.writeString(this.ymd_time);
    }

    /**
     * Leaves all five fields null for the setters to fill.
     */
    public ReClockBean() {
    }

    protected ReClockBean(Parcel in) {
        this.his_time = in.readString();
        this.his_time_text = in.readString();
        this.id = in.readString();
        this.status = in.readString();
        this.ymd_time = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<ReClockBean> CREATOR = new Creator<ReClockBean>() {
        @Override
        public ReClockBean createFromParcel(Parcel source) {
            return new ReClockBean(source);
        }

        @Override
        public ReClockBean[] newArray(int size) {
            return new ReClockBean[size];
        }
    };
}
