/*
 * Carries one task detail with a list of follow entries and implements Parcelable. writeToParcel
 * and the protected Parcel constructor process the fields in one shared sequence. In place of the
 * online and price fields of the similar TaskNetDetailBean, it holds a single others_time string.
 * The nested FollowBean, with its own CREATOR, rebuilds the follow list.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskPayHouseDetailBean implements Parcelable {

    private String deed_id;
    /**
     * Parcelled with writeTypedList and read with FollowBean.CREATOR, so null survives the round
     * trip as null.
     */
    private List<FollowBean> follow;
    private String id;
    private String is_allot;
    private String is_edit;
    private String is_follow_more;
    private String mobile;
    private String others_time;
    private String status;
    private String status_text;
    private String user_name;

    /**
     * Leaves every field null. Within this class, only the Parcel constructor assigns values.
     */
    public TaskPayHouseDetailBean() {
    }

    public String getDeed_id() {
        return deed_id;
    }

    /**
     * Returns the live list, which may be null, without copying it.
     */
    public List<FollowBean> getFollow() {
        return follow;
    }

    public String getId() {
        return id;
    }

    public String getIs_allot() {
        return is_allot;
    }

    public String getIs_edit() {
        return is_edit;
    }

    public String getIs_follow_more() {
        return is_follow_more;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOthers_time() {
        return others_time;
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

    /**
     * Zero means no file descriptors are inside the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deed_id);
        // Writes the count, or a null marker, then each element through FollowBean.writeToParcel.
        dest.writeTypedList(this.follow);
        dest.writeString(this.id);
        dest.writeString(this.is_allot);
        dest.writeString(this.is_edit);
        dest.writeString(this.is_follow_more);
        dest.writeString(this.mobile);
        dest.writeString(this.others_time);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
        dest.writeString(this.user_name);
    }

    /**
     * Reads the fields back one for one, in the sequence they were written.
     */
    protected TaskPayHouseDetailBean(Parcel in) {
        this.deed_id = in.readString();
        this.follow = in.createTypedArrayList(FollowBean.CREATOR);
        this.id = in.readString();
        this.is_allot = in.readString();
        this.is_edit = in.readString();
        this.is_follow_more = in.readString();
        this.mobile = in.readString();
        this.others_time = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
        this.user_name = in.readString();
    }

    /**
     * The platform locates this field by its exact name when rebuilding a parcelled instance.
     */
    public static final Creator<TaskPayHouseDetailBean> CREATOR = new Creator<TaskPayHouseDetailBean>() {
        @Override
        public TaskPayHouseDetailBean createFromParcel(Parcel source) {
            return new TaskPayHouseDetailBean(source);
        }

        @Override
        public TaskPayHouseDetailBean[] newArray(int size) {
            return new TaskPayHouseDetailBean[size];
        }
    };

    /**
     * Separate from the FollowBean nested in TaskNetDetailBean despite the identical fields. The
     * two are not interchangeable types.
     */
    public static class FollowBean implements Parcelable {

        private String content;
        private String create_time;
        private String head_link;
        private String nickname;

        public FollowBean() {
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHead_link() {
            return head_link;
        }

        public String getNickname() {
            return nickname;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.create_time);
            dest.writeString(this.head_link);
            dest.writeString(this.nickname);
        }

        /**
         * Consumes exactly four strings per entry.
         */
        protected FollowBean(Parcel in) {
            this.content = in.readString();
            this.create_time = in.readString();
            this.head_link = in.readString();
            this.nickname = in.readString();
        }

        /**
         * Passed to createTypedArrayList when the enclosing bean rebuilds follow.
         */
        public static final Creator<FollowBean> CREATOR = new Creator<FollowBean>() {
            @Override
            public FollowBean createFromParcel(Parcel source) {
                return new FollowBean(source);
            }

            @Override
            public FollowBean[] newArray(int size) {
                return new FollowBean[size];
            }
        };
    }
}
