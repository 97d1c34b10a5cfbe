/*
 * Describes an area selection as seven strings: a city, district, business circle and building
 * ids, plus display text for the last three. It carries them through an Android Parcel. Besides
 * the Parcel constructor, objects can be built empty, from a city alone, or from all seven values.
 * writeToParcel and the protected Parcel constructor share one field order, and toString prints
 * every field for logging.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomAreaBean implements Parcelable {
    private String city;//城市id
    private String dist;//区域ids
    private String business_circle;//商圈ids
    private String houses_ids;//楼盘ids
    /**
     * The three _text fields are held apart from the id fields, and nothing here keeps them in
     * step, so setting an id does not update its text.
     */
    private String business_circle_text;
    private String dist_text;
    private String houses_ids_text;
    public CustomAreaBean() {
    }

    @Override
    public String toString() {
        // Null fields print as 'null' within the quotes.
        return "CustomAreaBean{" +
                "city='" + city + '\'' +
                ", dist='" + dist + '\'' +
                ", business_circle='" + business_circle + '\'' +
                ", houses_ids='" + houses_ids + '\'' +
                ", business_circle_text='" + business_circle_text + '\'' +
                ", dist_text='" + dist_text + '\'' +
                ", houses_ids_text='" + houses_ids_text + '\'' +
                '}';
    }

    /**
     * The parameter order puts dist_text before business_circle_text, unlike the field and parcel
     * order, so callers must pass arguments by this signature. Swapping them would store each text
     * under the other field without any error.
     */
    public CustomAreaBean(String city, String dist, String business_circle, String houses_ids, String dist_text, String business_circle_text, String houses_ids_text) {
        this.city = city;
        this.dist = dist;
        this.business_circle = business_circle;
        this.houses_ids = houses_ids;
        this.dist_text = dist_text;
        this.business_circle_text = business_circle_text;
        this.houses_ids_text = houses_ids_text;
    }

    public String getBusiness_circle_text() {
        return business_circle_text;
    }

    public void setBusiness_circle_text(String business_circle_text) {
        this.business_circle_text = business_circle_text;
    }

    public String getDist_text() {
        return dist_text;
    }

    public void setDist_text(String dist_text) {
        this.dist_text = dist_text;
    }

    public String getHouses_ids_text() {
        return houses_ids_text;
    }

    public void setHouses_ids_text(String houses_ids_text) {
        this.houses_ids_text = houses_ids_text;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getBusiness_circle() {
        return business_circle;
    }

    public void setBusiness_circle(String business_circle) {
        this.business_circle = business_circle;
    }

    public String getHouses_ids() {
        return houses_ids;
    }

    public void setHouses_ids(String houses_ids) {
        this.houses_ids = houses_ids;
    }

    /**
     * Only city is set, and the other six fields stay null until set.
     */
    public CustomAreaBean(String cityid) {
        this.city = cityid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is city, dist, business_circle, houses_ids, business_circle_text, dist_text,
        // houses_ids_text, and the Parcel constructor reads exactly this sequence.
        dest.writeString(this.city);
        dest.writeString(this.dist);
        dest.writeString(this.business_circle);
        dest.writeString(this.houses_ids);
        dest.writeString(this.business_circle_text);
        dest.writeString(this.dist_text);
        dest.writeString(this.houses_ids_text);
    }

    protected CustomAreaBean(Parcel in) {
        this.city = in.readString();
        this.dist = in.readString();
        this.business_circle = in.readString();
        this.houses_ids = in.readString();
        this.business_circle_text = in.readString();
        this.dist_text = in.readString();
        this.houses_ids_text = in.readString();
    }

    public static final Parcelable.Creator<CustomAreaBean> CREATOR = new Parcelable.Creator<CustomAreaBean>() {
        @Override
        public CustomAreaBean createFromParcel(Parcel source) {
            return new CustomAreaBean(source);
        }

        @Override
        public CustomAreaBean[] newArray(int size) {
            return new CustomAreaBean[size];
        }
    };
}
