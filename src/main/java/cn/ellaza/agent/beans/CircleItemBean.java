/*
 * Describes one circle entry: its own id and title, the area it belongs to and a house count. It
 * is Parcelable so that CircleModelBean can carry a typed list of these entries between
 * components.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CircleItemBean implements Parcelable {

    private String area_title;
    private String area_id;
    /**
     * houses_count is kept as a string, so any numeric use must parse it first.
     */
    private String houses_count;
    private String id;
    private String title;

    @Override
    public String toString() {
        // Prints area_title, houses_count, id and title; area_id is not included in the string.
        return "CircleItemBean{" +
                "area_title='" + area_title + '\'' +
                ", houses_count='" + houses_count + '\'' +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_title() {
        return area_title;
    }

    public void setArea_title(String area_title) {
        this.area_title = area_title;
    }

    public String getHouses_count() {
        return houses_count;
    }

    public void setHouses_count(String houses_count) {
        this.houses_count = houses_count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CircleItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five strings are written in the order area_title, area_id, houses_count, id, title, and
        // the Parcel constructor reads them in exactly that order. CircleModelBean rebuilds each
        // item through CREATOR, so the two sides must stay in step.
        dest.writeString(this.area_title);
        dest.writeString(this.area_id);
        dest.writeString(this.houses_count);
        dest.writeString(this.id);
        dest.writeString(this.title);
    }

    protected CircleItemBean(Parcel in) {
        this.area_title = in.readString();
        this.area_id = in.readString();
        this.houses_count = in.readString();
        this.id = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<CircleItemBean> CREATOR = new Parcelable.Creator<CircleItemBean>() {
        @Override
        public CircleItemBean createFromParcel(Parcel source) {
            return new CircleItemBean(source);
        }

        @Override
        public CircleItemBean[] newArray(int size) {
            return new CircleItemBean[size];
        }
    };
}
