/*
 * Holds the details of one clock-in record as seven strings and flattens them to an Android
 * Parcel. writeToParcel and the Parcel constructor handle the fields in one shared order, content
 * through ymd_time, and CREATOR lets the platform call that constructor. Both his_time and
 * ymd_time are kept as text, so turning them into dates is left to the caller.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 之前打卡
 */

public class ReClockDetailBean implements Parcelable{

    private String content; //(string,必选):打卡描述
    private String pic_link; //(string,必选):打卡图片链接
    /**
     * Holds the timestamp as a string; no numeric parsing happens here, so a malformed value is
     * stored as it is.
     */
    private String his_time; //(string,必选):打卡追朔时间,时间戳
    private String message; //(string,必选):审核回复信息
    private String status; //(string,必选):审核状态:0待审1通过-1驳回2正常逾期3正常未交
    private String verify_uid_text; //(string,必选):审核人
    /**
     * Stored as text; nothing here checks it against the format given in the note.
     */
    private String ymd_time; //(string,必选):打卡时间:y-m-d H:i:s

    @Override
    public String toString() {
        return "ReClockDetailBean{" +
                "content='" + content + '\'' +
                ", pic_link='" + pic_link + '\'' +
                ", his_time='" + his_time + '\'' +
                ", message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", verify_uid_text='" + verify_uid_text + '\'' +
                ", ymd_time='" + ymd_time + '\'' +
                '}';
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic_link() {
        return pic_link;
    }

    public void setPic_link(String pic_link) {
        this.pic_link = pic_link;
    }

    public String getHis_time() {
        return his_time;
    }

    public void setHis_time(String his_time) {
        this.his_time = his_time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVerify_uid_text() {
        return verify_uid_text;
    }

    public void setVerify_uid_text(String verify_uid_text) {
        this.verify_uid_text = verify_uid_text;
    }

    public String getYmd_time() {
        return ymd_time;
    }

    public void setYmd_time(String ymd_time) {
        this.ymd_time = ymd_time;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special content flags are
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the seven fields in declaration order. Adding a field means adding a write here
        // and a read at the same position in the Parcel constructor, or every later field shifts
        // by one; for example, if the read for message were dropped, status would receive
        // message's text.
        dest.writeString(this.content);
        dest.writeString(this.pic_link);
        dest.writeString(this.his_time);
        dest.writeString(this.message);
        dest.writeString(this.status);
        dest.writeString(this.verify_uid_text);
        dest.writeString(this.ymd_time);
    }

    public ReClockDetailBean() {
    }

    protected ReClockDetailBean(Parcel in) {
        this.content = in.readString();
        this.pic_link = in.readString();
        this.his_time = in.readString();
        this.message = in.readString();
        this.status = in.readString();
        this.verify_uid_text = in.readString();
        this.ymd_time = in.readString();
    }

    /**
     * Lets Android rebuild a ReClockDetailBean through the protected Parcel constructor and
     * allocate typed arrays of it.
     */
    public static final Creator<ReClockDetailBean> CREATOR = new Creator<ReClockDetailBean>() {
        @Override
        public ReClockDetailBean createFromParcel(Parcel source) {
            return new ReClockDetailBean(source);
        }

        @Override
        public ReClockDetailBean[] newArray(int size) {
            return new ReClockDetailBean[size];
        }
    };
}
