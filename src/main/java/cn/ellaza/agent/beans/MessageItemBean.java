/*
 * Holds a group's groupid, head_link and group_name and passes them between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor move the three strings in one shared
 * order, and CREATOR rebuilds the object from that stream.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageItemBean implements Parcelable {
    private String groupid;
    private String head_link;
    private String group_name; //群名称


    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getHead_link() {
        return head_link;
    }

    public void setHead_link(String head_link) {
        this.head_link = head_link;
    }

    /**
     * getShare_group_name and setShare_group_name are the only accessors for group_name. Code that
     * maps by accessor name sees share_group_name, while the field and the parcel use group_name.
     */
    public String getShare_group_name() {
        return group_name;
    }

    public void setShare_group_name(String share_group_name) {
        this.group_name = share_group_name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes groupid, head_link, group_name in that order. The constructor must read the same
     * order, or the name would end up in head_link.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupid);
        dest.writeString(this.head_link);
        dest.writeString(this.group_name);
    }

    /**
     * No-argument constructor that leaves all three fields null.
     */
    public MessageItemBean() {
    }

    /**
     * Reads the three strings back in write order. Nulls come back null.
     */
    protected MessageItemBean(Parcel in) {
        this.groupid = in.readString();
        this.head_link = in.readString();
        this.group_name = in.readString();
    }

    /**
     * The platform looks up this public static CREATOR by name. newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<MessageItemBean> CREATOR = new Parcelable.Creator<MessageItemBean>() {
        @Override
        public MessageItemBean createFromParcel(Parcel source) {
            return new MessageItemBean(source);
        }

        @Override
        public MessageItemBean[] newArray(int size) {
            return new MessageItemBean[size];
        }
    };
}
