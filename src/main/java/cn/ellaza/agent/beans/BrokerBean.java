/*
 * Parcelable pair of head_link and nickname strings with getters only. An instance made by the
 * public constructor keeps both fields null.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class BrokerBean implements Parcelable {

    private String head_link;
    private String nickname;

    public BrokerBean() {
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
        dest.writeString(this.head_link);
        dest.writeString(this.nickname);
    }

    /**
     * Reads head_link and then nickname, mirroring writeToParcel. Swapping the order on one side
     * would exchange the two values without any error.
     */
    protected BrokerBean(Parcel in) {
        this.head_link = in.readString();
        this.nickname = in.readString();
    }

    public static final Creator<BrokerBean> CREATOR = new Creator<BrokerBean>() {
        @Override
        public BrokerBean createFromParcel(Parcel source) {
            return new BrokerBean(source);
        }

        @Override
        public BrokerBean[] newArray(int size) {
            return new BrokerBean[size];
        }
    };
}
