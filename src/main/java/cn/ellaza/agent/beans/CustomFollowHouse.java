/*
 * Carries six string fields with getters and setters and copies them to and from an Android
 * Parcel. writeToParcel and the Parcel constructor share one field order, which is the whole
 * serialized format: house_type, id, info_text, is_self, owner_id, trade_type.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 最近跟进
 */

public class CustomFollowHouse implements Parcelable {

    private String house_type;
    private String id;
    private String info_text;
    private String is_self;
    private String owner_id;
    private String trade_type;

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfo_text() {
        return info_text;
    }

    public void setInfo_text(String info_text) {
        this.info_text = info_text;
    }

    public String getIs_self() {
        return is_self;
    }

    public void setIs_self(String is_self) {
        this.is_self = is_self;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    @Override
    public int describeContents() {
        // Zero, because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and read back as null. Values are not checked
        // or given defaults.
        dest.writeString(this.house_type);
        dest.writeString(this.id);
        dest.writeString(this.info_text);
        dest.writeString(this.is_self);
        dest.writeString(this.owner_id);
        dest.writeString(this.trade_type);
    }

    public CustomFollowHouse() {
    }

    /**
     * Must read in the same order writeToParcel writes. All six values are strings, so reordering
     * either side would swap values between fields without any error.
     */
    protected CustomFollowHouse(Parcel in) {
        this.house_type = in.readString();
        this.id = in.readString();
        this.info_text = in.readString();
        this.is_self = in.readString();
        this.owner_id = in.readString();
        this.trade_type = in.readString();
    }

    /**
     * Used by Parcel and Bundle to rebuild instances and to allocate typed arrays.
     */
    public static final Parcelable.Creator<CustomFollowHouse> CREATOR = new Parcelable.Creator<CustomFollowHouse>() {
        @Override
        public CustomFollowHouse createFromParcel(Parcel source) {
            return new CustomFollowHouse(source);
        }

        @Override
        public CustomFollowHouse[] newArray(int size) {
            return new CustomFollowHouse[size];
        }
    };
}
