/*
 * Holds one chat contact as a record that is both a row of the xUtils table easeuserinfo, with one
 * column per field, and an Android Parcelable, so the same object can be stored locally and passed
 * between components. The String fields start as empty strings, and each overloaded constructor
 * fills only the fields it takes, leaving the rest empty. writeToParcel and the Parcel constructor
 * must handle the six fields in the same order: id, userID, userType, hUserID, userName,
 * userImage.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "easeuserinfo")
public class EaseUserInfo implements Parcelable {

    /**
     * 购房用户
     */
    public static final int TYPE_BUYER = 0b001;
    /**
     * 经纪人自己
     */
    public static final int TYPE_AGENT = 0b010;
    /**
     * 后台客服账号
     */
    public static final int TYPE_SERVER = 0b011;

    /**
     * Marked as the table's key column. Only setId and the Parcel constructor assign it, so after
     * any other constructor it stays 0.
     */
    @Column(isId = true, name = "id")
    private int id;
    @Column(name = "userID")
    private String userID = "";
    /**
     * 对应TYPE_?
     */
    @Column(name = "userType")
    private String userType = "";
    @Column(name = "hUserID")
    private String hUserID = "";
    @Column(name = "userName")
    private String userName = "";
    @Column(name = "userImage")
    private String userImage = "";

    public EaseUserInfo() {
    }


    public EaseUserInfo(String id) {
        this.userID = id;
    }

    public EaseUserInfo(String id, String user_image, String user_type) {
        this.userID = id;
        this.userImage = user_image;
        this.userType = user_type;
    }

    /**
     * Leaves userID as the empty string; only hUserID, userName, userImage and userType are
     * filled.
     */
    public EaseUserInfo(String hxUserID, String othername, String user_image, String user_type) {
        this.hUserID = hxUserID;
        this.userName = othername;
        this.userImage = user_image;
        this.userType = user_type;
    }

    public EaseUserInfo(String id, String hxUserID, String userName, String userImage, String user_type) {
        this.userID = id;
        this.hUserID = hxUserID;
        this.userName = userName;
        this.userImage = userImage;
        this.userType = user_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Lowercases on every read, so the stored value keeps its case while callers always get one
     * form, e.g. "AbC12" reads back as "abc12". hUserID must be non-null when this runs.
     */
    public String gethUserID() {
        return hUserID.toLowerCase();
    }

    public void sethUserID(String hUserID) {
        this.hUserID = hUserID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.userID);
        dest.writeString(this.userType);
        dest.writeString(this.hUserID);
        dest.writeString(this.userName);
        dest.writeString(this.userImage);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. readString gives null for a
     * field that was written as null, which replaces the empty-string default.
     */
    protected EaseUserInfo(Parcel in) {
        this.id = in.readInt();
        this.userID = in.readString();
        this.userType = in.readString();
        this.hUserID = in.readString();
        this.userName = in.readString();
        this.userImage = in.readString();
    }

    /**
     * Lets the framework rebuild single instances and typed arrays from a Parcel; it must be a
     * public static field named CREATOR.
     */
    public static final Parcelable.Creator<EaseUserInfo> CREATOR = new Parcelable.Creator<EaseUserInfo>() {
        @Override
        public EaseUserInfo createFromParcel(Parcel source) {
            return new EaseUserInfo(source);
        }

        @Override
        public EaseUserInfo[] newArray(int size) {
            return new EaseUserInfo[size];
        }
    };

    @Override
    public String toString() {
        // Wraps every string in quotes, e.g. new EaseUserInfo("7") prints id=0, userID='7' and ''
        // for the four other strings.
        return "EaseUserInfo{" +
                "id=" + id +
                ", userID='" + userID + '\'' +
                ", userType='" + userType + '\'' +
                ", hUserID='" + hUserID + '\'' +
                ", userName='" + userName + '\'' +
                ", userImage='" + userImage + '\'' +
                '}';
    }
}
