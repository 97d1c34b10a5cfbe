/*
 * Holds one group member's profile as nine string fields and carries it between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor move the fields in one shared order,
 * and CREATOR is what the platform calls to rebuild an instance from that stream. toString prints
 * every field, which makes a member easy to check in logs after it has been unparceled.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class KayMemberBean implements Parcelable {

    private String group;     //群成员对应的分类
    private String head_link; //成员头像
    private String id;        //成员ID
    private String nickname;  //成员名字
    private String org_title; //专业资格
    private String type;      //用户身份

    private String position;  //群成员的职位
    private String tel;       //成员电话

    private String hx_id;     //环信ID

    /**
     * Builds a one-line debug string from all nine fields. A null field appears as the text null,
     * so a field that was never set can be told apart from one holding an empty string.
     */
    @Override
    public String toString() {
        return "KayMemberBean{" +
                "group='" + group + '\'' +
                ", head_link='" + head_link + '\'' +
                ", id='" + id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", org_title='" + org_title + '\'' +
                ", type='" + type + '\'' +
                ", position='" + position + '\'' +
                ", tel='" + tel + '\'' +
                ", hx_id='" + hx_id + '\'' +
                '}';
    }

    /**
     * getMobile and setMobile read and write the same tel field as getTel and setTel. A value set
     * through either pair is seen by both.
     */
    public String getMobile() {
        return tel;
    }

    public void setMobile(String mobile) {
        this.tel = mobile;
    }



    public String getHx_id() {
        return hx_id;
    }

    public void setHx_id(String hx_id) {
        this.hx_id = hx_id;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getHead_link() {
        return head_link;
    }

    public void setHead_link(String head_link) {
        this.head_link = head_link;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * No-argument constructor that leaves every field null until the setters fill it.
     */
    public KayMemberBean() {

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, and the Parcel constructor must read them back in
     * exactly this order. A Parcel keeps no field names, so swapping two calls would put, for
     * example, the tel value into position. A null field is written as a null string and comes
     * back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.group);
        dest.writeString(this.head_link);
        dest.writeString(this.id);
        dest.writeString(this.nickname);
        dest.writeString(this.org_title);
        dest.writeString(this.type);
        dest.writeString(this.position);
        dest.writeString(this.tel);
        dest.writeString(this.hx_id);
    }

    /**
     * Rebuilds a member by reading the nine strings in the order writeToParcel wrote them.
     */
    protected KayMemberBean(Parcel in) {
        this.group = in.readString();
        this.head_link = in.readString();
        this.id = in.readString();
        this.nickname = in.readString();
        this.org_title = in.readString();
        this.type = in.readString();
        this.position = in.readString();
        this.tel = in.readString();
        this.hx_id = in.readString();
    }

    /**
     * The platform looks up this public static CREATOR by name when unparceling. newArray returns
     * an array of the given size filled with nulls.
     */
    public static final Creator<KayMemberBean> CREATOR = new Creator<KayMemberBean>() {
        @Override
        public KayMemberBean createFromParcel(Parcel source) {
            return new KayMemberBean(source);
        }

        @Override
        public KayMemberBean[] newArray(int size) {
            return new KayMemberBean[size];
        }
    };
}
