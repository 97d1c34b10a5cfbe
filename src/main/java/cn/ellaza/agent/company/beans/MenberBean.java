/*
 * Parcelable member entry with profile strings (head link, visibility flag, job title, nickname,
 * department title, status, type, uid) and a checked flag. checked is the only field with a
 * setter, so it is the only state callers change after construction, and it travels through the
 * parcel with the rest. writeToParcel and the Parcel constructor must keep the same field order.
 */
package cn.ellaza.agent.company.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class MenberBean implements Parcelable {

    private String head_link;
    private String is_public;
    private String job_title;
    private String nickname;
    private String org_title;
    private String status;
    private String type;
    private String uid;
    /**
     * Defaults to false for new instances.
     */
    private boolean checked;

    public MenberBean() {
    }

    public String getHead_link() {
        return head_link;
    }

    public String getIs_public() {
        return is_public;
    }

    public String getJob_title() {
        return job_title;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrg_title() {
        return org_title;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.head_link);
        dest.writeString(this.is_public);
        dest.writeString(this.job_title);
        dest.writeString(this.nickname);
        dest.writeString(this.org_title);
        dest.writeString(this.status);
        dest.writeString(this.type);
        dest.writeString(this.uid);
        // Parcel gets no boolean here, so checked is written as byte 1 or 0 and read back as true
        // for any nonzero byte.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    /**
     * Must mirror writeToParcel: eight strings in the same order, then the checked byte last.
     */
    protected MenberBean(Parcel in) {
        this.head_link = in.readString();
        this.is_public = in.readString();
        this.job_title = in.readString();
        this.nickname = in.readString();
        this.org_title = in.readString();
        this.status = in.readString();
        this.type = in.readString();
        this.uid = in.readString();
        this.checked = in.readByte() != 0;
    }

    /**
     * Used by Parcel readers to rebuild members, including lists passed through Bundles.
     */
    public static final Creator<MenberBean> CREATOR = new Creator<MenberBean>() {
        @Override
        public MenberBean createFromParcel(Parcel source) {
            return new MenberBean(source);
        }

        @Override
        public MenberBean[] newArray(int size) {
            return new MenberBean[size];
        }
    };
}
