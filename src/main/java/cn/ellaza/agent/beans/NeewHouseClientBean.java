/*
 * Holds the seven string fields of one client entry and lets Android pass it between components by
 * flattening it into a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. A Parcel stores values
 * by position with no names, so both sequences must change together: a field added, dropped or
 * moved in only one would shift every later value into the wrong field.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class NeewHouseClientBean implements Parcelable {

    private String company_name;
    private String entrust_floors_text;
    private String entrust_id;
    private String level;
    private String level_text;
    private String new_house_user_name;
    private String new_house_user_tel;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getEntrust_floors_text() {
        return entrust_floors_text;
    }

    public void setEntrust_floors_text(String entrust_floors_text) {
        this.entrust_floors_text = entrust_floors_text;
    }

    public String getEntrust_id() {
        return entrust_id;
    }

    public void setEntrust_id(String entrust_id) {
        this.entrust_id = entrust_id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel_text() {
        return level_text;
    }

    public void setLevel_text(String level_text) {
        this.level_text = level_text;
    }

    public String getNew_house_user_name() {
        return new_house_user_name;
    }

    public void setNew_house_user_name(String new_house_user_name) {
        this.new_house_user_name = new_house_user_name;
    }

    public String getNew_house_user_tel() {
        return new_house_user_tel;
    }

    public void setNew_house_user_tel(String new_house_user_tel) {
        this.new_house_user_tel = new_house_user_tel;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor, so no special marshalling
        // flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the read order in the Parcel constructor exactly; writeString also
        // accepts null, so unset fields survive the round trip as null.
        dest.writeString(this.company_name);
        dest.writeString(this.entrust_floors_text);
        dest.writeString(this.entrust_id);
        dest.writeString(this.level);
        dest.writeString(this.level_text);
        dest.writeString(this.new_house_user_name);
        dest.writeString(this.new_house_user_tel);
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public NeewHouseClientBean() {
    }

    protected NeewHouseClientBean(Parcel in) {
        this.company_name = in.readString();
        this.entrust_floors_text = in.readString();
        this.entrust_id = in.readString();
        this.level = in.readString();
        this.level_text = in.readString();
        this.new_house_user_name = in.readString();
        this.new_house_user_tel = in.readString();
    }

    /**
     * The Android framework finds this Creator by the exact name CREATOR when it rebuilds
     * instances from a Parcel, so it must stay public, static and final under that name.
     */
    public static final Parcelable.Creator<NeewHouseClientBean> CREATOR = new Parcelable.Creator<NeewHouseClientBean>() {
        @Override
        public NeewHouseClientBean createFromParcel(Parcel source) {
            return new NeewHouseClientBean(source);
        }

        @Override
        public NeewHouseClientBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills when it
            // reads arrays of this type.
            return new NeewHouseClientBean[size];
        }
    };
}
