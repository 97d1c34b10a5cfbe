/*
 * Carries eleven text fields for one house record and moves them between Android components
 * through a Parcel. The public constructor sets eight of them, while moblile, name and jc_tel stay
 * null until their setters run. writeToParcel writes all eleven in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. toString
 * renders every field as text.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseCreateBean implements Parcelable {
    private String model;
    private String house_type;
    private String houses_id;
    private String floors_id;
    private String units_id;
    private String floor_layer;
    private String house_no;
    private String house_owner_id;
    private String moblile;
    private String name;
    private String jc_tel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoblile() {
        return moblile;
    }

    public void setMoblile(String moblile) {
        this.moblile = moblile;
    }

    /**
     * The only public constructor, so there is no no-argument form; arguments are stored as given,
     * with no check for null or empty values.
     */
    public HouseCreateBean(String model, String house_type, String houses_id, String floors_id, String units_id, String floor_layer, String house_no,String house_owner_id) {
        this.model = model;
        this.house_type = house_type;
        this.houses_id = houses_id;
        this.floors_id = floors_id;
        this.units_id = units_id;
        this.floor_layer = floor_layer;
        this.house_no = house_no;
        this.house_owner_id = house_owner_id;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getHouses_id() {
        return houses_id;
    }

    public void setHouses_id(String houses_id) {
        this.houses_id = houses_id;
    }

    public String getFloors_id() {
        return floors_id;
    }

    public void setFloors_id(String floors_id) {
        this.floors_id = floors_id;
    }

    public String getUnits_id() {
        return units_id;
    }

    public void setUnits_id(String units_id) {
        this.units_id = units_id;
    }

    public String getFloor_layer() {
        return floor_layer;
    }

    public void setFloor_layer(String floor_layer) {
        this.floor_layer = floor_layer;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    public String getHouse_owner_id() {
        return house_owner_id;
    }

    public void setHouse_owner_id(String house_owner_id) {
        this.house_owner_id = house_owner_id;
    }

    public String getJc_tel() {
        return jc_tel;
    }

    public void setJc_tel(String jc_tel) {
        this.jc_tel = jc_tel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * moblile, name and jc_tel are written after the eight constructor fields, so values set
     * through the setters also survive a round trip; null fields are written and read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.model);
        dest.writeString(this.house_type);
        dest.writeString(this.houses_id);
        dest.writeString(this.floors_id);
        dest.writeString(this.units_id);
        dest.writeString(this.floor_layer);
        dest.writeString(this.house_no);
        dest.writeString(this.house_owner_id);
        dest.writeString(this.moblile);
        dest.writeString(this.name);
        dest.writeString(this.jc_tel);
    }

    /**
     * Reads in the write order; a new field must be added at the same position in both methods, or
     * every later field shifts.
     */
    protected HouseCreateBean(Parcel in) {
        this.model = in.readString();
        this.house_type = in.readString();
        this.houses_id = in.readString();
        this.floors_id = in.readString();
        this.units_id = in.readString();
        this.floor_layer = in.readString();
        this.house_no = in.readString();
        this.house_owner_id = in.readString();
        this.moblile = in.readString();
        this.name = in.readString();
        this.jc_tel = in.readString();
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor; newArray allocates an array
     * whose slots start null.
     */
    public static final Creator<HouseCreateBean> CREATOR = new Creator<HouseCreateBean>() {
        @Override
        public HouseCreateBean createFromParcel(Parcel source) {
            return new HouseCreateBean(source);
        }

        @Override
        public HouseCreateBean[] newArray(int size) {
            return new HouseCreateBean[size];
        }
    };

    /**
     * Prints jc_tel before moblile, unlike the Parcel order, and shows a null field as the text
     * null inside quotes, e.g. name='null'.
     */
    @Override
    public String toString() {
        return "HouseCreateBean{" +
                "model='" + model + '\'' +
                ", house_type='" + house_type + '\'' +
                ", houses_id='" + houses_id + '\'' +
                ", floors_id='" + floors_id + '\'' +
                ", units_id='" + units_id + '\'' +
                ", floor_layer='" + floor_layer + '\'' +
                ", house_no='" + house_no + '\'' +
                ", house_owner_id='" + house_owner_id + '\'' +
                ", jc_tel='" + jc_tel + '\'' +
                ", moblile='" + moblile + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
