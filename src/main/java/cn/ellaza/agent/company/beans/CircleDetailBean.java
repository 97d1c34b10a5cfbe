/*
 * Holds one shared circle's details as eight strings and implements Parcelable so Android can pass
 * it between components. A Parcel stores values by position with no field names. writeToParcel and
 * the Parcel constructor therefore define one format and must list the fields in the same order.
 * CREATOR is the entry point Android calls to rebuild the object.
 */
package cn.ellaza.agent.company.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CircleDetailBean implements Parcelable {

    /**
     * Declared first but written to and read from the Parcel last, so moving it in the parcel code
     * needs the same change in both places.
     */
    private String share_group_name;

    public String getShare_group_name() {
        return share_group_name;
    }

    public void setShare_group_name(String share_group_name) {
        this.share_group_name = share_group_name;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMembers_count() {
        return members_count;
    }

    public void setMembers_count(String members_count) {
        this.members_count = members_count;
    }

    private String members_count;
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrg_title() {
        return org_title;
    }

    public void setOrg_title(String org_title) {
        this.org_title = org_title;
    }

    public String getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(String organization_id) {
        this.organization_id = organization_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    private String org_title;
    private String organization_id;
    private String remark;
    private String uid;

    public CircleDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: id, members_count, nickname, org_title,
        // organization_id, remark, uid, share_group_name. writeString accepts null, so unset
        // fields round-trip as null.
        dest.writeString(this.id);
        dest.writeString(this.members_count);
        dest.writeString(this.nickname);
        dest.writeString(this.org_title);
        dest.writeString(this.organization_id);
        dest.writeString(this.remark);
        dest.writeString(this.uid);
        dest.writeString(this.share_group_name);
    }

    /**
     * Reads in exactly the write order. Adding a field to only one of the two methods shifts every
     * later value into the wrong field.
     */
    protected CircleDetailBean(Parcel in) {
        this.id = in.readString();
        this.members_count = in.readString();
        this.nickname = in.readString();
        this.org_title = in.readString();
        this.organization_id = in.readString();
        this.remark = in.readString();
        this.uid = in.readString();
        this.share_group_name = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<CircleDetailBean> CREATOR = new Creator<CircleDetailBean>() {
        @Override
        public CircleDetailBean createFromParcel(Parcel source) {
            return new CircleDetailBean(source);
        }

        @Override
        public CircleDetailBean[] newArray(int size) {
            return new CircleDetailBean[size];
        }
    };
}
