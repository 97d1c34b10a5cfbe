/*
 * Carries a building summary as nine String fields that are read and set through accessors and
 * passed between components as a Parcelable. writeToParcel and the Parcel constructor walk the
 * fields in declaration order, and that shared order is what keeps each value in its own field
 * after a round trip.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class NeewHouseBulidBean implements Parcelable {

    /**
     * Mostly the same building fields as NeewHouseBuildDetailBean, but without content or the
     * nested list and with the sha1 pair added.
     */
    private String floors_title;
    private String floors_title_text;
    private String id;
    private String sha1;
    private String sha1_link;
    private String total_floor;
    private String total_floor_text;
    private String total_units;
    private String total_units_text;

    public String getFloors_title() {
        return floors_title;
    }

    public void setFloors_title(String floors_title) {
        this.floors_title = floors_title;
    }

    public String getFloors_title_text() {
        return floors_title_text;
    }

    public void setFloors_title_text(String floors_title_text) {
        this.floors_title_text = floors_title_text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSha1() {
        return sha1;
    }

    public void setSha1(String sha1) {
        this.sha1 = sha1;
    }

    public String getSha1_link() {
        return sha1_link;
    }

    public void setSha1_link(String sha1_link) {
        this.sha1_link = sha1_link;
    }

    public String getTotal_floor() {
        return total_floor;
    }

    public void setTotal_floor(String total_floor) {
        this.total_floor = total_floor;
    }

    public String getTotal_floor_text() {
        return total_floor_text;
    }

    public void setTotal_floor_text(String total_floor_text) {
        this.total_floor_text = total_floor_text;
    }

    public String getTotal_units() {
        return total_units;
    }

    public void setTotal_units(String total_units) {
        this.total_units = total_units;
    }

    public String getTotal_units_text() {
        return total_units_text;
    }

    public void setTotal_units_text(String total_units_text) {
        this.total_units_text = total_units_text;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nine strings, nulls included; a new field must be written at the same position
        // the constructor reads it.
        dest.writeString(this.floors_title);
        dest.writeString(this.floors_title_text);
        dest.writeString(this.id);
        dest.writeString(this.sha1);
        dest.writeString(this.sha1_link);
        dest.writeString(this.total_floor);
        dest.writeString(this.total_floor_text);
        dest.writeString(this.total_units);
        dest.writeString(this.total_units_text);
    }

    public NeewHouseBulidBean() {
    }

    /**
     * Reads the nine strings in write order; the fourth read becomes sha1 and the fifth sha1_link,
     * matching their write positions.
     */
    protected NeewHouseBulidBean(Parcel in) {
        this.floors_title = in.readString();
        this.floors_title_text = in.readString();
        this.id = in.readString();
        this.sha1 = in.readString();
        this.sha1_link = in.readString();
        this.total_floor = in.readString();
        this.total_floor_text = in.readString();
        this.total_units = in.readString();
        this.total_units_text = in.readString();
    }

    /**
     * Static creator that Android looks up by name to rebuild this bean from a parcel or to
     * allocate an array of it.
     */
    public static final Creator<NeewHouseBulidBean> CREATOR = new Creator<NeewHouseBulidBean>() {
        @Override
        public NeewHouseBulidBean createFromParcel(Parcel source) {
            return new NeewHouseBulidBean(source);
        }

        @Override
        public NeewHouseBulidBean[] newArray(int size) {
            // Allocates only the array; every slot starts null.
            return new NeewHouseBulidBean[size];
        }
    };
}
