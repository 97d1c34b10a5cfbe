/*
 * Holds a member's mobile and nickname and can be sent through an Android Parcel. writeToParcel
 * writes mobile then nickname, and the Parcel constructor reads them back in that order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class OutMembersBean implements Parcelable {

    private String mobile;
    private String nickname;

    /**
     * There are no setters, so an instance made here keeps both fields null.
     */
    public OutMembersBean() {
    }

    public String getMobile() {
        return mobile;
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
        dest.writeString(this.mobile);
        dest.writeString(this.nickname);
    }

    protected OutMembersBean(Parcel in) {
        this.mobile = in.readString();
        this.nickname = in.readString();
    }

    /**
     * Android finds this field by its exact name, and createFromParcel calls the protected Parcel
     * constructor.
     */
    public static final Creator<OutMembersBean> CREATOR = new Creator<OutMembersBean>() {
        @Override
        public OutMembersBean createFromParcel(Parcel source) {
            return new OutMembersBean(source);
        }

        @Override
        public OutMembersBean[] newArray(int size) {
            return new OutMembersBean[size];
        }
    };
}
