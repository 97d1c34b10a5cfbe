/*
 * Holds one person's profile strings (group and broker ids, nickname, head fields, dist values,
 * business circle and hx_id) and moves them across Android components as a Parcelable. The nine
 * strings are written in writeToParcel and read back in the Parcel constructor in one fixed order,
 * and CREATOR exposes that constructor to the framework; nothing in the class transforms the
 * values.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareCirclePersonBean implements Parcelable {

    private String group_id;
    private String broker_id;
    private String nickname;
    private String head;
    /**
     * Declared right after head, but parceled after distInfo; field order and parcel order differ,
     * so follow writeToParcel when adding fields.
     */
    private String head_link;
    private String dist;
    private String business_circle;
    private String distInfo;
    private String hx_id;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(String broker_id) {
        this.broker_id = broker_id;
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

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getBusiness_circle() {
        return business_circle;
    }

    public void setBusiness_circle(String business_circle) {
        this.business_circle = business_circle;
    }

    public String getDistInfo() {
        return distInfo;
    }

    public void setDistInfo(String distInfo) {
        this.distInfo = distInfo;
    }

    public String getHead_link() {
        return head_link;
    }

    public void setHead_link(String head_link) {
        this.head_link = head_link;
    }

    public String getHx_id() {
        return hx_id;
    }

    public void setHx_id(String hx_id) {
        this.hx_id = hx_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and the matching readString returns null, so unset fields
        // survive a round trip unchanged. The sequence must stay identical to the constructor's
        // reads: swapping two lines on one side would silently swap those two values.
        dest.writeString(this.group_id);
        dest.writeString(this.broker_id);
        dest.writeString(this.nickname);
        dest.writeString(this.head);
        dest.writeString(this.dist);
        dest.writeString(this.business_circle);
        dest.writeString(this.distInfo);
        dest.writeString(this.head_link);
        dest.writeString(this.hx_id);
    }

    public ShareCirclePersonBean() {
    }

    /**
     * Reads the nine strings in writeToParcel's order; from outside the package it is reached
     * through CREATOR.createFromParcel.
     */
    protected ShareCirclePersonBean(Parcel in) {
        this.group_id = in.readString();
        this.broker_id = in.readString();
        this.nickname = in.readString();
        this.head = in.readString();
        this.dist = in.readString();
        this.business_circle = in.readString();
        this.distInfo = in.readString();
        this.head_link = in.readString();
        this.hx_id = in.readString();
    }

    public static final Parcelable.Creator<ShareCirclePersonBean> CREATOR = new Parcelable.Creator<ShareCirclePersonBean>() {
        @Override
        public ShareCirclePersonBean createFromParcel(Parcel source) {
            return new ShareCirclePersonBean(source);
        }

        @Override
        public ShareCirclePersonBean[] newArray(int size) {
            // Returns an array of nulls sized for the framework to fill.
            return new ShareCirclePersonBean[size];
        }
    };
}
