/*
 * Holds a record of string fields plus a list of nested HouseBean entries, and converts both
 * levels to and from an Android Parcel. The outer writeToParcel writes its strings, then passes
 * the house list to writeTypedList, which calls each HouseBean's own writeToParcel. Reading
 * reverses this through HouseBean.CREATOR. create_time is declared second but serialized ninth, so
 * the order inside the two serialization methods defines the format, not the declaration order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 客源跟进历史
 */
public class CustomerFollowBean implements Parcelable {

    /**
     * Paired fields such as new_level and new_level_text, or old_level and old_level_text, are
     * stored independently. Nothing in this class keeps them consistent.
     */
    private String is_villable;
    private String create_time;
    private String content;
    private String follow_type;
    private String id;
    private String new_level;
    private String new_level_text;
    private String old_level;
    private String old_level_text;
    /**
     * Declared as a List. After unparcelling it holds the ArrayList returned by
     * createTypedArrayList, or null if a null list was written.
     */
    private List<HouseBean> house;

    public String getIs_villable() {
        return is_villable;
    }

    public void setIs_villable(String is_villable) {
        this.is_villable = is_villable;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFollow_type() {
        return follow_type;
    }

    public void setFollow_type(String follow_type) {
        this.follow_type = follow_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNew_level() {
        return new_level;
    }

    public void setNew_level(String new_level) {
        this.new_level = new_level;
    }

    public String getNew_level_text() {
        return new_level_text;
    }

    public void setNew_level_text(String new_level_text) {
        this.new_level_text = new_level_text;
    }

    public String getOld_level() {
        return old_level;
    }

    public void setOld_level(String old_level) {
        this.old_level = old_level;
    }

    public String getOld_level_text() {
        return old_level_text;
    }

    public void setOld_level_text(String old_level_text) {
        this.old_level_text = old_level_text;
    }

    public List<HouseBean> getHouse() {
        return house;
    }

    public void setHouse(List<HouseBean> house) {
        this.house = house;
    }

    /**
     * Leaves every field null, including house.
     */
    public CustomerFollowBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: is_villable, content, follow_type, id, new_level, new_level_text,
        // old_level, old_level_text, create_time, then house. The Parcel constructor follows the
        // same sequence.
        dest.writeString(this.is_villable);
        dest.writeString(this.content);
        dest.writeString(this.follow_type);
        dest.writeString(this.id);
        dest.writeString(this.new_level);
        dest.writeString(this.new_level_text);
        dest.writeString(this.old_level);
        dest.writeString(this.old_level_text);
        dest.writeString(this.create_time);
        // Writes the list size, or -1 for a null list, then writes each element through
        // HouseBean's writeToParcel.
        dest.writeTypedList(this.house);
    }

    /**
     * Must stay in step with writeToParcel. create_time is read ninth, so moving it on only one
     * side would swap its value with another string field.
     */
    protected CustomerFollowBean(Parcel in) {
        this.is_villable = in.readString();
        this.content = in.readString();
        this.follow_type = in.readString();
        this.id = in.readString();
        this.new_level = in.readString();
        this.new_level_text = in.readString();
        this.old_level = in.readString();
        this.old_level_text = in.readString();
        this.create_time = in.readString();
        // Rebuilds each element with HouseBean.CREATOR, so HouseBean's own write and read orders
        // must also match.
        this.house = in.createTypedArrayList(HouseBean.CREATOR);
    }

    public static final Creator<CustomerFollowBean> CREATOR = new Creator<CustomerFollowBean>() {
        @Override
        public CustomerFollowBean createFromParcel(Parcel source) {
            return new CustomerFollowBean(source);
        }

        @Override
        public CustomerFollowBean[] newArray(int size) {
            return new CustomerFollowBean[size];
        }
    };

    /**
     * A static nested class, so it can declare its own static CREATOR and be created without an
     * outer instance. Its five strings are parcelled in declaration order, from house_detail to
     * trade_type_text.
     */
    public static class HouseBean implements Parcelable {

        private String house_detail;
        private String house_type;
        private String house_type_text;
        private String trade_type;
        private String trade_type_text;

        public String getHouse_detail() {
            return house_detail;
        }

        public void setHouse_detail(String house_detail) {
            this.house_detail = house_detail;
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

        public String getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(String trade_type) {
            this.trade_type = trade_type;
        }

        public String getTrade_type_text() {
            return trade_type_text;
        }

        public void setTrade_type_text(String trade_type_text) {
            this.trade_type_text = trade_type_text;
        }

        @Override
        public int describeContents() {
            // Zero, because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order house_detail, house_type, house_type_text, trade_type, trade_type_text
            // must match the Parcel constructor below.
            dest.writeString(this.house_detail);
            dest.writeString(this.house_type);
            dest.writeString(this.house_type_text);
            dest.writeString(this.trade_type);
            dest.writeString(this.trade_type_text);
        }

        public HouseBean() {
        }

        /**
         * Reads the five strings in the order writeToParcel wrote them.
         */
        protected HouseBean(Parcel in) {
            this.house_detail = in.readString();
            this.house_type = in.readString();
            this.house_type_text = in.readString();
            this.trade_type = in.readString();
            this.trade_type_text = in.readString();
        }

        /**
         * Used by the outer createTypedArrayList call and by the framework to rebuild HouseBean
         * items and arrays.
         */
        public static final Creator<HouseBean> CREATOR = new Creator<HouseBean>() {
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
