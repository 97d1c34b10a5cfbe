/*
 * Holds a short staff summary of eight strings and implements Parcelable so instances can be
 * placed in an Intent or Bundle. The parcel format is the write order in writeToParcel. The
 * protected constructor that CREATOR calls mirrors that order.
 */
package cn.ellaza.agent.company.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class StaffListBean implements Parcelable {

    /**
     * Declared apart from the other fields, but written and read last, after head_link.
     */
    private String is_public;

    public String getIs_public() {
        return is_public;
    }

    public void setIs_public(String is_public) {
        this.is_public = is_public;
    }

    private String uid;
    private String status;
    private String nickname;
    private String head;
    private String job_title;
    private String org_title;
    private String head_link;

    public String getHead_link() {
        return head_link;
    }

    public void setHead_link(String head_link) {
        this.head_link = head_link;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getOrg_title() {
        return org_title;
    }

    public void setOrg_title(String org_title) {
        this.org_title = org_title;
    }

    public StaffListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire order is uid, status, nickname, head, job_title, org_title, head_link,
        // is_public. A new field has to be appended both here and in the Parcel constructor so the
        // positions stay aligned.
        dest.writeString(this.uid);
        dest.writeString(this.status);
        dest.writeString(this.nickname);
        dest.writeString(this.head);
        dest.writeString(this.job_title);
        dest.writeString(this.org_title);
        dest.writeString(this.head_link);
        dest.writeString(this.is_public);
    }

    /**
     * Each readString takes the next value in sequence, so a read missing here makes every later
     * field receive its neighbour's value. Fields written as null come back as null.
     */
    protected StaffListBean(Parcel in) {
        this.uid = in.readString();
        this.status = in.readString();
        this.nickname = in.readString();
        this.head = in.readString();
        this.job_title = in.readString();
        this.org_title = in.readString();
        this.head_link = in.readString();
        this.is_public = in.readString();
    }

    /**
     * Must stay public, static and named CREATOR for Android's Parcelable lookup. createFromParcel
     * delegates to the constructor above.
     */
    public static final Creator<StaffListBean> CREATOR = new Creator<StaffListBean>() {
        @Override
        public StaffListBean createFromParcel(Parcel source) {
            return new StaffListBean(source);
        }

        @Override
        public StaffListBean[] newArray(int size) {
            return new StaffListBean[size];
        }
    };
}
