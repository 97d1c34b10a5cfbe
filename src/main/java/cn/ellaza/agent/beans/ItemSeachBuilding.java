/*
 * Describes one building search result with its id, title, and dist, business circle and street
 * codes and names, and makes it Parcelable. Three constructors fill different subsets of fields.
 * Any field a constructor skips stays null until its setter is called, and writeToParcel writes it
 * as null.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * There is no public no-argument constructor, so code creating an instance has to supply at least
 * id and title.
 */
public class ItemSeachBuilding implements Parcelable {

    private String id;
    private String dist;
    private String title;
    private String business_circle;
    private String business_name;
    private String dist_name;
    private String street;
    private String street_name;

    /**
     * Sets only id and title; the dist, business and street fields stay null.
     */
    public ItemSeachBuilding(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Sets the display names but not the dist, business_circle or street codes.
     */
    public ItemSeachBuilding(String id, String title, String dist_name, String business_name, String street_name) {
        this.id = id;
        this.title = title;
        this.dist_name = dist_name;
        this.business_name = business_name;
        this.street_name = street_name;
    }

    /**
     * Sets the codes and names for dist and business circle but leaves street and street_name
     * null. Here dist comes before title, while the other constructors put title right after id,
     * so argument order differs between constructors.
     */
    public ItemSeachBuilding(String id, String dist, String title, String business_circle, String business_name, String dist_name) {
        this.id = id;
        this.dist = dist;
        this.title = title;
        this.business_circle = business_circle;
        this.business_name = business_name;
        this.dist_name = dist_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBusiness_circle() {
        return business_circle;
    }

    public void setBusiness_circle(String business_circle) {
        this.business_circle = business_circle;
    }


    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getDist_name() {
        return dist_name;
    }

    public void setDist_name(String dist_name) {
        this.dist_name = dist_name;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet_name() {
        return street_name;
    }

    public void setStreet_name(String street_name) {
        this.street_name = street_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All eight fields are written whichever constructor built the object, so nulls round-trip
        // as nulls. The Parcel constructor reads them back in this same order.
        dest.writeString(this.id);
        dest.writeString(this.dist);
        dest.writeString(this.title);
        dest.writeString(this.business_circle);
        dest.writeString(this.business_name);
        dest.writeString(this.dist_name);
        dest.writeString(this.street);
        dest.writeString(this.street_name);
    }

    protected ItemSeachBuilding(Parcel in) {
        this.id = in.readString();
        this.dist = in.readString();
        this.title = in.readString();
        this.business_circle = in.readString();
        this.business_name = in.readString();
        this.dist_name = in.readString();
        this.street = in.readString();
        this.street_name = in.readString();
    }

    /**
     * CREATOR rebuilds instances through the protected Parcel constructor, since the class has no
     * no-argument constructor.
     */
    public static final Creator<ItemSeachBuilding> CREATOR = new Creator<ItemSeachBuilding>() {
        @Override
        public ItemSeachBuilding createFromParcel(Parcel source) {
            return new ItemSeachBuilding(source);
        }

        @Override
        public ItemSeachBuilding[] newArray(int size) {
            return new ItemSeachBuilding[size];
        }
    };
}
