/*
 * Holds one step of an attendance approval record (who commented, what they wrote, when, a remark
 * and a status code) and passes it between components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the five strings in declaration order. CREATOR.createFromParcel is the
 * entry point that calls that constructor.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 考勤流程详情bean
 */

public class AttendanceDetailBean implements Parcelable{
    @Override
    public String toString() {
        return "AttendanceDetailBean{" +
                "comment_nickname='" + comment_nickname + '\'' +
                ", content='" + content + '\'' +
                ", create_time='" + create_time + '\'' +
                ", remark='" + remark + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    /**
     * comment_nickname : 1
     * content : 1
     * create_time : 1
     * remark : 1
     * status : 1
     */

    private String comment_nickname; // 评论昵称(审核别人的)
    private String content; // 评论内容(审核别人的)
    private String create_time; // 评论时间
    private String remark; // 备注
    /**
     * Kept as a String, so the codes 1, 2 and 3 listed beside it must be compared as text. Any
     * other value passes through unchanged, because nothing here checks the range.
     */
    private String status; // 1 通过 2 拒绝 3 申请

    public String getComment_nickname() {
        return comment_nickname;
    }

    public void setComment_nickname(String comment_nickname) {
        this.comment_nickname = comment_nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
        // The order must stay comment_nickname, content, create_time, remark, status, the same as
        // the reads in the Parcel constructor. A null field is written as null and read back as
        // null.
        dest.writeString(this.comment_nickname);
        dest.writeString(this.content);
        dest.writeString(this.create_time);
        dest.writeString(this.remark);
        dest.writeString(this.status);
    }

    public AttendanceDetailBean() {
    }

    /**
     * Reads by position only, so a new field needs its read inserted at the same position as its
     * write.
     */
    protected AttendanceDetailBean(Parcel in) {
        this.comment_nickname = in.readString();
        this.content = in.readString();
        this.create_time = in.readString();
        this.remark = in.readString();
        this.status = in.readString();
    }

    public static final Parcelable.Creator<AttendanceDetailBean> CREATOR = new Parcelable.Creator<AttendanceDetailBean>() {
        @Override
        public AttendanceDetailBean createFromParcel(Parcel source) {
            return new AttendanceDetailBean(source);
        }

        @Override
        public AttendanceDetailBean[] newArray(int size) {
            return new AttendanceDetailBean[size];
        }
    };
}
