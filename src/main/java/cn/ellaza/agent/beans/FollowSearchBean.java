/*
 * Parcelable holder of follow_count, head_link, nickname and user_id as read-only strings.
 * writeToParcel and the Parcel constructor move them through a Parcel in that declared order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowSearchBean implements Parcelable {

    private String follow_count;
    private String head_link;
    private String nickname;
    private String user_id;

    /**
     * Leaves all four strings null. There are no setters, so values come only from a Parcel or
     * from reflective filling.
     */
    public FollowSearchBean() {
    }

    public String getFollow_count() {
        return follow_count;
    }

    public String getHead_link() {
        return head_link;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_id() {
        return user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * follow_count is a string, not a number, and is parcelled as it is; null round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.follow_count);
        dest.writeString(this.head_link);
        dest.writeString(this.nickname);
        dest.writeString(this.user_id);
    }

    /**
     * Must stay in step with the writer above, field for field.
     */
    protected FollowSearchBean(Parcel in) {
        this.follow_count = in.readString();
        this.head_link = in.readString();
        this.nickname = in.readString();
        this.user_id = in.readString();
    }

    /**
     * Static CREATOR that Android finds when unparcelling.
     */
    public static final Creator<FollowSearchBean> CREATOR = new Creator<FollowSearchBean>() {
        @Override
        public FollowSearchBean createFromParcel(Parcel source) {
            return new FollowSearchBean(source);
        }

        @Override
        public FollowSearchBean[] newArray(int size) {
            return new FollowSearchBean[size];
        }
    };
}
