/*
 * Holds a nickname, type and uid, all settable, and supports both Android Parcel transfer and Java
 * serialization. The Parcel path writes and reads the three strings in one fixed order. Java
 * serialization uses the fields directly.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * There are two independent formats. A new field must be added to writeToParcel and the Parcel
 * constructor, or it is lost in Parcel transfer while still surviving Java serialization.
 */
public class SeverBean implements Parcelable, Serializable {

    private String nickname;
    private String type;
    private String uid;

    public SeverBean() {
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    /**
     * The order nickname, type, uid must match the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickname);
        dest.writeString(this.type);
        dest.writeString(this.uid);
    }

    protected SeverBean(Parcel in) {
        this.nickname = in.readString();
        this.type = in.readString();
        this.uid = in.readString();
    }

    public static final Creator<SeverBean> CREATOR = new Creator<SeverBean>() {
        @Override
        public SeverBean createFromParcel(Parcel source) {
            return new SeverBean(source);
        }

        @Override
        public SeverBean[] newArray(int size) {
            return new SeverBean[size];
        }
    };
}
