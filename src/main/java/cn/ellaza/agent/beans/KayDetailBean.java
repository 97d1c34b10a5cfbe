/*
 * Stores one key record: code, key id, URL, address, address status, type and address type, plus
 * uid, org_id, org_title and nickname. All eleven fields travel through a Parcel in declaration
 * order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 钥匙对象
 */
public class KayDetailBean implements Parcelable {

    /**
     * All eleven fields are strings with no defaults, so a record made with the no-argument
     * constructor has every value null until set.
     */
    private String code;
    private String key_id;
    private String key_url;
    private String key_address;
    private String keyaddress_status;
    private String type;
    private String keyaddress_type;

    /**
     * These four fields are written and read after the first seven, matching where they are
     * declared.
     */
    private String uid;
    private String org_id;
    private String org_title;
    private String nickname;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getOrg_title() {
        return org_title;
    }

    public void setOrg_title(String org_title) {
        this.org_title = org_title;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getKey_id() {
        return key_id;
    }

    public void setKey_id(String key_id) {
        this.key_id = key_id;
    }

    public String getKey_url() {
        return key_url;
    }

    public void setKey_url(String key_url) {
        this.key_url = key_url;
    }

    public String getKey_address() {
        return key_address;
    }

    public void setKey_address(String key_address) {
        this.key_address = key_address;
    }

    public String getKeyaddress_status() {
        return keyaddress_status;
    }

    public void setKeyaddress_status(String keyaddress_status) {
        this.keyaddress_status = keyaddress_status;
    }

    public String getKeyaddress_type() {
        return keyaddress_type;
    }

    public void setKeyaddress_type(String keyaddress_type) {
        this.keyaddress_type = keyaddress_type;
    }

    @Override
    public String toString() {
        // Covers only the first seven fields; uid, org_id, org_title and nickname never appear in
        // the output, so logs of this object do not show them.
        return "KayDetailBean{" +
                "code='" + code + '\'' +
                ", key_id='" + key_id + '\'' +
                ", key_url='" + key_url + '\'' +
                ", key_address='" + key_address + '\'' +
                ", keyaddress_status='" + keyaddress_status + '\'' +
                ", type='" + type + '\'' +
                ", keyaddress_type='" + keyaddress_type + '\'' +
                '}';
    }

    public KayDetailBean() {
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in declaration order, and the Parcel constructor has to read them in
        // exactly this sequence. All are strings, so a shift would misassign values without any
        // error.
        dest.writeString(this.code);
        dest.writeString(this.key_id);
        dest.writeString(this.key_url);
        dest.writeString(this.key_address);
        dest.writeString(this.keyaddress_status);
        dest.writeString(this.type);
        dest.writeString(this.keyaddress_type);
        // A new field has to be added here and at the same position in the Parcel constructor to
        // keep the two in step.
        dest.writeString(this.uid);
        dest.writeString(this.org_id);
        dest.writeString(this.org_title);
        dest.writeString(this.nickname);
    }

    protected KayDetailBean(Parcel in) {
        this.code = in.readString();
        this.key_id = in.readString();
        this.key_url = in.readString();
        this.key_address = in.readString();
        this.keyaddress_status = in.readString();
        this.type = in.readString();
        this.keyaddress_type = in.readString();
        this.uid = in.readString();
        this.org_id = in.readString();
        this.org_title = in.readString();
        this.nickname = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR when reading an instance
     * from a Parcel, for example out of a Bundle.
     */
    public static final Creator<KayDetailBean> CREATOR = new Creator<KayDetailBean>() {
        @Override
        public KayDetailBean createFromParcel(Parcel source) {
            return new KayDetailBean(source);
        }

        @Override
        public KayDetailBean[] newArray(int size) {
            return new KayDetailBean[size];
        }
    };
}
