/*
 * Holds an owner's name, phone, type code and type text, each with a getter and a setter, and is
 * Parcelable. writeToParcel and the protected constructor go over the four strings in the same
 * order, and CREATOR passes incoming parcels to that constructor.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetailOwner implements Parcelable {

    private String owner_name;
    private String owner_tel;
    private String owner_type;
    private String owner_type_text;

    /**
     * The public empty constructor lets code build an owner and fill it through the setters before
     * parcelling it.
     */
    public HouseDetailOwner() {
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getOwner_tel() {
        return owner_tel;
    }

    public void setOwner_tel(String owner_tel) {
        this.owner_tel = owner_tel;
    }

    public String getOwner_type() {
        return owner_type;
    }

    public void setOwner_type(String owner_type) {
        this.owner_type = owner_type;
    }

    public String getOwner_type_text() {
        return owner_type_text;
    }

    /**
     * owner_type and owner_type_text are set separately, and nothing here keeps the two
     * consistent.
     */
    public void setOwner_type_text(String owner_type_text) {
        this.owner_type_text = owner_type_text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.owner_name);
        dest.writeString(this.owner_tel);
        dest.writeString(this.owner_type);
        dest.writeString(this.owner_type_text);
    }

    /**
     * The order must match writeToParcel: name, tel, type, then type text.
     */
    protected HouseDetailOwner(Parcel in) {
        this.owner_name = in.readString();
        this.owner_tel = in.readString();
        this.owner_type = in.readString();
        this.owner_type_text = in.readString();
    }

    public static final Creator<HouseDetailOwner> CREATOR = new Creator<HouseDetailOwner>() {
        @Override
        public HouseDetailOwner createFromParcel(Parcel source) {
            return new HouseDetailOwner(source);
        }

        @Override
        public HouseDetailOwner[] newArray(int size) {
            return new HouseDetailOwner[size];
        }
    };
}
