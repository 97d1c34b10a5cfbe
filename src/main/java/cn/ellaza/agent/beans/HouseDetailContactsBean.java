/*
 * Holds one contact: name, phone, type code and type text, and can be sent through a Parcel. The
 * write and read steps walk the four fields in the same order. CREATOR connects the protected
 * reading constructor to the Parcelable machinery.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetailContactsBean implements Parcelable {

    private String name;
    private String tel;
    /**
     * type has a setter but type_text does not, so setting type alone leaves type_text unchanged.
     */
    private String type;
    private String type_text;

    public HouseDetailContactsBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_text() {
        return type_text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.tel);
        dest.writeString(this.type);
        // type_text is parcelled even though code cannot set it, so a value filled in any other
        // way still survives the trip.
        dest.writeString(this.type_text);
    }

    protected HouseDetailContactsBean(Parcel in) {
        this.name = in.readString();
        this.tel = in.readString();
        this.type = in.readString();
        this.type_text = in.readString();
    }

    public static final Creator<HouseDetailContactsBean> CREATOR = new Creator<HouseDetailContactsBean>() {
        @Override
        public HouseDetailContactsBean createFromParcel(Parcel source) {
            return new HouseDetailContactsBean(source);
        }

        @Override
        public HouseDetailContactsBean[] newArray(int size) {
            return new HouseDetailContactsBean[size];
        }
    };
}
