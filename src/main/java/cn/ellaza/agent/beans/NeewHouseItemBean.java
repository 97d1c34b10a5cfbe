/*
 * Holds one listing record made of string fields, a list of nested HouseBean entries and a display
 * flag, and flattens it into an Android Parcel so it can be passed between components. The getters
 * and setters read and write the fields directly with no checks, so any field may be null.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. The
 * nested list is handed to HouseBean's own parcel code through its CREATOR, and the outer CREATOR
 * lets the platform rebuild the whole object.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A new instance has every reference field null and isShow false until setters run or the Parcel
 * constructor fills it from a stream.
 */
public class NeewHouseItemBean implements Parcelable{

    private String business_circle;
    private String business_title;
    private String dist;
    private String dist_business_text;
    private String dist_text;
    private String id;
    private String new_house_user;
    private String nickname;
    private String open_time;
    private String status;
    private String status_text;
    private String thumb;
    private String thumb_link;
    private String title;
    private String uid;
    /**
     * Null until set. The getter returns this same list reference, so a caller's edits through it
     * change this object's data.
     */
    private List<HouseBean> house;
    //是否展示
    private boolean isShow;

    public String getBusiness_circle() {
        return business_circle;
    }

    public void setBusiness_circle(String business_circle) {
        this.business_circle = business_circle;
    }

    public String getBusiness_title() {
        return business_title;
    }

    public void setBusiness_title(String business_title) {
        this.business_title = business_title;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getDist_business_text() {
        return dist_business_text;
    }

    public void setDist_business_text(String dist_business_text) {
        this.dist_business_text = dist_business_text;
    }

    public String getDist_text() {
        return dist_text;
    }

    public void setDist_text(String dist_text) {
        this.dist_text = dist_text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNew_house_user() {
        return new_house_user;
    }

    public void setNew_house_user(String new_house_user) {
        this.new_house_user = new_house_user;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumb_link() {
        return thumb_link;
    }

    public void setThumb_link(String thumb_link) {
        this.thumb_link = thumb_link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<HouseBean> getHouse() {
        return house;
    }

    public void setHouse(List<HouseBean> house) {
        this.house = house;
    }

    /**
     * Defaults to false. writeToParcel writes it as a single byte, so the flag survives a round
     * trip: true goes out as 1 and reads back as true.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public NeewHouseItemBean() {
    }


    /**
     * Returning 0 reports that the flattened content holds no file descriptors, which fits because
     * only strings, a byte and a typed list are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.business_circle);
        dest.writeString(this.business_title);
        dest.writeString(this.dist);
        dest.writeString(this.dist_business_text);
        dest.writeString(this.dist_text);
        dest.writeString(this.id);
        dest.writeString(this.new_house_user);
        dest.writeString(this.nickname);
        dest.writeString(this.open_time);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
        dest.writeString(this.thumb);
        dest.writeString(this.thumb_link);
        dest.writeString(this.title);
        dest.writeString(this.uid);
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
        // writeTypedList writes a count and then each HouseBean through its own writeToParcel. A
        // null list is written as a count of -1, which createTypedArrayList turns back into null
        // rather than an empty list.
        dest.writeTypedList(this.house);
    }

    /**
     * Protected, so unparceling goes through CREATOR. It must read in exactly the sequence
     * writeToParcel writes.
     */
    protected NeewHouseItemBean(Parcel in) {
        this.business_circle = in.readString();
        this.business_title = in.readString();
        this.dist = in.readString();
        this.dist_business_text = in.readString();
        this.dist_text = in.readString();
        this.id = in.readString();
        this.new_house_user = in.readString();
        this.nickname = in.readString();
        this.open_time = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
        this.thumb = in.readString();
        this.thumb_link = in.readString();
        this.title = in.readString();
        this.uid = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 written above.
        this.isShow = in.readByte() != 0;
        // Rebuilds each element with HouseBean.CREATOR. The result is an ArrayList whatever List
        // type was stored before writing.
        this.house = in.createTypedArrayList(HouseBean.CREATOR);
    }

    /**
     * The platform finds this public static field by the name CREATOR when it unparcels, so the
     * name and modifiers must stay. newArray creates typed arrays of this class.
     */
    public static final Parcelable.Creator<NeewHouseItemBean> CREATOR = new Parcelable.Creator<NeewHouseItemBean>() {
        @Override
        public NeewHouseItemBean createFromParcel(Parcel source) {
            return new NeewHouseItemBean(source);
        }

        @Override
        public NeewHouseItemBean[] newArray(int size) {
            return new NeewHouseItemBean[size];
        }
    };

    /**
     * Entry type for the house list, with eight string fields and its own Parcelable support. The
     * outer class depends on it when it writes and rebuilds that list.
     */
    public static class HouseBean implements Parcelable{

        private String house_type;
        private String house_type_text;
        private String id;
        private String max_price;
        private String min_price;
        private String new_house_id;
        private String price_text;
        private String property_price;

        /**
         * The accessors are declared in a different order from the fields. The parcel follows the
         * field order, starting with house_type, not the accessor order.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMax_price() {
            return max_price;
        }

        public void setMax_price(String max_price) {
            this.max_price = max_price;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getNew_house_id() {
            return new_house_id;
        }

        public void setNew_house_id(String new_house_id) {
            this.new_house_id = new_house_id;
        }

        public String getPrice_text() {
            return price_text;
        }

        public void setPrice_text(String price_text) {
            this.price_text = price_text;
        }

        public String getProperty_price() {
            return property_price;
        }

        public void setProperty_price(String property_price) {
            this.property_price = property_price;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public String getHouse_type_text() {
            return house_type_text;
        }

        public void setHouse_type_text(String house_type_text) {
            this.house_type_text = house_type_text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.house_type);
            dest.writeString(this.house_type_text);
            dest.writeString(this.id);
            dest.writeString(this.max_price);
            dest.writeString(this.min_price);
            dest.writeString(this.new_house_id);
            dest.writeString(this.price_text);
            dest.writeString(this.property_price);
        }

        public HouseBean() {
        }

        /**
         * Each readString consumes the next string written, and a null that was written comes back
         * as null.
         */
        protected HouseBean(Parcel in) {
            this.house_type = in.readString();
            this.house_type_text = in.readString();
            this.id = in.readString();
            this.max_price = in.readString();
            this.min_price = in.readString();
            this.new_house_id = in.readString();
            this.price_text = in.readString();
            this.property_price = in.readString();
        }

        /**
         * The outer class passes this to createTypedArrayList. The name CREATOR is required for
         * the platform to find it.
         */
        public static final Parcelable.Creator<HouseBean> CREATOR = new Parcelable.Creator<HouseBean>() {
            @Override
            public HouseBean createFromParcel(Parcel source) {
                return new HouseBean(source);
            }

            @Override
            public HouseBean[] newArray(int size) {
                return new HouseBean[size];
            }
        };
    }
}
