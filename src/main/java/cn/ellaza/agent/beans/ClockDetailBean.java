/*
 * Holds clock-in data: an attendance flag, the company name, the attendance type, a distance, a
 * list of longitude/latitude pairs and the list of clock records. It is Parcelable. The coordinate
 * list is written item by item with Java serialization, while the clock records use their own
 * CREATOR.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ClockDetailBean implements Parcelable {

    private String is_attend;
    private String company_name;
    private String attend_type;
    /**
     * A plain int, so it is 0 when never set.
     */
    private int distance;
    private List<LngLatDataBean> lng_lat_data;
    private List<ClockItemBean> data;

    public List<ClockItemBean> getData() {
        return data;
    }

    public void setData(List<ClockItemBean> data) {
        this.data = data;
    }

    public String getIs_attend() {
        return is_attend;
    }

    public void setIs_attend(String is_attend) {
        this.is_attend = is_attend;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getAttend_type() {
        return attend_type;
    }

    public void setAttend_type(String attend_type) {
        this.attend_type = attend_type;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public List<LngLatDataBean> getLng_lat_data() {
        return lng_lat_data;
    }

    public void setLng_lat_data(List<LngLatDataBean> lng_lat_data) {
        this.lng_lat_data = lng_lat_data;
    }


    /**
     * Nested coordinate pair kept as two strings. It is Serializable rather than Parcelable, which
     * is why the outer class writes it with writeList instead of writeTypedList.
     */
    public static class LngLatDataBean implements java.io.Serializable {

        private String lng;
        private String lat;

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
    }

    public ClockDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.is_attend);
        dest.writeString(this.company_name);
        dest.writeString(this.attend_type);
        dest.writeInt(this.distance);
        // Each LngLatDataBean is written as a Serializable value inside the list, and the read
        // side needs LngLatDataBean's class loader to restore it.
        dest.writeList(this.lng_lat_data);
        dest.writeTypedList(this.data);
    }

    protected ClockDetailBean(Parcel in) {
        this.is_attend = in.readString();
        this.company_name = in.readString();
        this.attend_type = in.readString();
        this.distance = in.readInt();
        // Creating the list first means a null lng_lat_data is read back as an empty list. data,
        // read through createTypedArrayList, stays null if it was written as null.
        this.lng_lat_data = new ArrayList<LngLatDataBean>();
        in.readList(this.lng_lat_data, LngLatDataBean.class.getClassLoader());
        this.data = in.createTypedArrayList(ClockItemBean.CREATOR);
    }

    public static final Parcelable.Creator<ClockDetailBean> CREATOR = new Parcelable.Creator<ClockDetailBean>() {
        @Override
        public ClockDetailBean createFromParcel(Parcel source) {
            return new ClockDetailBean(source);
        }

        @Override
        public ClockDetailBean[] newArray(int size) {
            return new ClockDetailBean[size];
        }
    };
}
