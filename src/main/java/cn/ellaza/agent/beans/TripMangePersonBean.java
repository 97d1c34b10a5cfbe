/*
 * Holds seven string fields describing a person and passes them between Android components as a
 * Parcelable. writeToParcel and the protected Parcel constructor must handle the fields in the
 * same order. CREATOR connects that constructor to the framework.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 行程管理,带看订单，驿站，报备人员bean
 */
public class TripMangePersonBean implements Parcelable {

    /**
     * Every field is a string and may be null. type and type_text are stored side by side, with no
     * check that they agree.
     */
    private String head_link;
    private String job_title;
    private String nickname;
    private String org_title;
    private String type;
    private String type_text;
    private String uid;

    @Override
    public String toString() {
        // Prints all seven fields, each wrapped in single quotes; a null field appears as the text
        // null.
        return "TripMangePersonBean{" +
                "head_link='" + head_link + '\'' +
                ", job_title='" + job_title + '\'' +
                ", nickname='" + nickname + '\'' +
                ", org_title='" + org_title + '\'' +
                ", type='" + type + '\'' +
                ", type_text='" + type_text + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }

    public String getHead_link() {
        return head_link;
    }

    public void setHead_link(String head_link) {
        this.head_link = head_link;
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

    public void setOrg_title(String org_title) {
        this.org_title = org_title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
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
        // Write order is head_link, job_title, nickname, org_title, type, type_text, uid. Changing
        // it without changing the constructor below shifts every later value into the wrong field.
        dest.writeString(this.head_link);
        dest.writeString(this.job_title);
        dest.writeString(this.nickname);
        dest.writeString(this.org_title);
        dest.writeString(this.type);
        dest.writeString(this.type_text);
        dest.writeString(this.uid);
    }

    /**
     * Leaves all fields null; setters fill them afterwards.
     */
    public TripMangePersonBean() {
    }

    /**
     * Reads back the seven strings in the order writeToParcel wrote them.
     */
    protected TripMangePersonBean(Parcel in) {
        this.head_link = in.readString();
        this.job_title = in.readString();
        this.nickname = in.readString();
        this.org_title = in.readString();
        this.type = in.readString();
        this.type_text = in.readString();
        this.uid = in.readString();
    }

    /**
     * The framework looks this up by the exact name CREATOR when it unparcels the type.
     */
    public static final Parcelable.Creator<TripMangePersonBean> CREATOR = new Parcelable.Creator<TripMangePersonBean>() {
        @Override
        public TripMangePersonBean createFromParcel(Parcel source) {
            return new TripMangePersonBean(source);
        }

        @Override
        public TripMangePersonBean[] newArray(int size) {
            return new TripMangePersonBean[size];
        }
    };
}
