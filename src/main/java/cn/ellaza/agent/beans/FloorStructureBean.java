/*
 * Holds a house number and a floor label as two strings and lets Android pass them between
 * components as a Parcel. writeToParcel writes house_no and then layer, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class FloorStructureBean  implements Parcelable {
    private String house_no;
    private String layer;

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor; swapping either side
        // would put each value into the other field.
        dest.writeString(this.house_no);
        dest.writeString(this.layer);
    }

    public FloorStructureBean() {
    }

    protected FloorStructureBean(Parcel in) {
        this.house_no = in.readString();
        this.layer = in.readString();
    }

    public static final Creator<FloorStructureBean> CREATOR = new Creator<FloorStructureBean>() {
        @Override
        public FloorStructureBean createFromParcel(Parcel source) {
            return new FloorStructureBean(source);
        }

        @Override
        public FloorStructureBean[] newArray(int size) {
            return new FloorStructureBean[size];
        }
    };
}
