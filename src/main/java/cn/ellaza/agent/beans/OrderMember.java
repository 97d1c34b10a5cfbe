/*
 * Carries one order participant and lets Android pass it between components as a Parcel.
 * writeToParcel and the Parcel constructor move the four strings in the same order. CREATOR is the
 * hook Android uses to rebuild instances from a Parcel.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单参与人：头像、昵称与身份
 */
public class OrderMember implements Parcelable {

    private String id;
    private String nickname;//昵称
    private String head_link;//头像地址
    private String role_text;//身份

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_link() {
        return head_link;
    }

    public String getRole_text() {
        return role_text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes must match the reads in the Parcel constructor because the fields are
     * positional. Swapping nickname and head_link here would load the head link into nickname on
     * the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.nickname);
        dest.writeString(this.head_link);
        dest.writeString(this.role_text);
    }

    /**
     * Leaves every field null, and since there are no setters such an instance stays empty.
     */
    public OrderMember() {
    }

    protected OrderMember(Parcel in) {
        this.id = in.readString();
        this.nickname = in.readString();
        this.head_link = in.readString();
        this.role_text = in.readString();
    }

    /**
     * Must stay public static final and be named CREATOR, since Android looks it up by that name
     * when unparceling; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<OrderMember> CREATOR = new Parcelable.Creator<OrderMember>() {
        @Override
        public OrderMember createFromParcel(Parcel source) {
            return new OrderMember(source);
        }

        @Override
        public OrderMember[] newArray(int size) {
            return new OrderMember[size];
        }
    };
}
