/*
 * Holds one broker row of eight strings and can travel through a Parcel. writeToParcel writes
 * head_link, id, is_special, job_title, nickname, org_title, position and uid in that order, and
 * the protected constructor reads them back in the same order. Any new field must be added at the
 * same spot in both methods. Four of the fields also have setters, so a copy can be built or
 * edited in code before it is parcelled.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetailBrokersBean implements Parcelable {

    private String head_link;
    private String id;
    /**
     * Kept as text rather than as a boolean, so any check on it is a string comparison.
     */
    private String is_special;
    private String job_title;
    private String nickname;
    private String org_title;
    private String position;
    private String uid;

    /**
     * The empty constructor leaves every field null. Only id, job_title, nickname and uid can then
     * be filled, because the others have no setter.
     */
    public HouseDetailBrokersBean() {
    }

    public String getHead_link() {
        return head_link;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_special() {
        return is_special;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrg_title() {
        return org_title;
    }

    public String getPosition() {
        return position;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.head_link);
        dest.writeString(this.id);
        dest.writeString(this.is_special);
        dest.writeString(this.job_title);
        dest.writeString(this.nickname);
        dest.writeString(this.org_title);
        dest.writeString(this.position);
        dest.writeString(this.uid);
    }

    /**
     * Any mismatch with writeToParcel shifts every later string into the wrong field, and no error
     * is raised.
     */
    protected HouseDetailBrokersBean(Parcel in) {
        this.head_link = in.readString();
        this.id = in.readString();
        this.is_special = in.readString();
        this.job_title = in.readString();
        this.nickname = in.readString();
        this.org_title = in.readString();
        this.position = in.readString();
        this.uid = in.readString();
    }

    /**
     * Parcel looks up this static CREATOR to rebuild single objects and arrays of this type.
     */
    public static final Creator<HouseDetailBrokersBean> CREATOR = new Creator<HouseDetailBrokersBean>() {
        @Override
        public HouseDetailBrokersBean createFromParcel(Parcel source) {
            return new HouseDetailBrokersBean(source);
        }

        @Override
        public HouseDetailBrokersBean[] newArray(int size) {
            return new HouseDetailBrokersBean[size];
        }
    };
}
