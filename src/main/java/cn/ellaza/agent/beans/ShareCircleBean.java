/*
 * Describes a sharing group with its id, name, creator, uid, count, remark, creation time and
 * member list, and moves it through an Android Parcel. writeToParcel writes seven strings and the
 * member list in a fixed order. The Parcel constructor reads them back in that same order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShareCircleBean implements Parcelable {

    /**
     * count is a string held next to members, and nothing here keeps it equal to members.size().
     */
    private String count;
    private String create_time;
    private String creator;
    private String id;
    private List<ShareCirclePersonBean> members;
    private String remark;
    private String share_group_name;
    private String uid;

    public String getCount() {
        return count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreator() {
        return creator;
    }

    public String getId() {
        return id;
    }

    public List<ShareCirclePersonBean> getMembers() {
        return members;
    }

    public String getRemark() {
        return remark;
    }

    public String getShare_group_name() {
        return share_group_name;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.count);
        dest.writeString(this.create_time);
        dest.writeString(this.creator);
        dest.writeString(this.id);
        // writeList writes each member with Parcel.writeValue, so ShareCirclePersonBean must be a
        // type Parcel can write. The list sits between id and remark, and the reads must keep that
        // position.
        dest.writeList(this.members);
        dest.writeString(this.remark);
        dest.writeString(this.share_group_name);
        dest.writeString(this.uid);
    }

    protected ShareCircleBean(Parcel in) {
        this.count = in.readString();
        this.create_time = in.readString();
        this.creator = in.readString();
        this.id = in.readString();
        // A fresh ArrayList is created before readList fills it, so members is never null after
        // unparceling, even if it was null before sending.
        this.members = new ArrayList<ShareCirclePersonBean>();
        // Passing ShareCirclePersonBean's class loader lets Parcel find that class when it
        // rebuilds each member.
        in.readList(this.members, ShareCirclePersonBean.class.getClassLoader());
        this.remark = in.readString();
        this.share_group_name = in.readString();
        this.uid = in.readString();
    }

    public static final Creator<ShareCircleBean> CREATOR = new Creator<ShareCircleBean>() {
        @Override
        public ShareCircleBean createFromParcel(Parcel source) {
            return new ShareCircleBean(source);
        }

        @Override
        public ShareCircleBean[] newArray(int size) {
            return new ShareCircleBean[size];
        }
    };
}
