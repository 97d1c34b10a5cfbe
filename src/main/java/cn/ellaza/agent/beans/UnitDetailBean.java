/*
 * Holds one unit's detail record as string fields plus two lists of InfoBean entries, readable and
 * writable through getters and setters, and lets the record travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor work as a pair: the constructor reads
 * values back in exactly the sequence they were written, first the nine strings, then info, then
 * negative_info. Each InfoBean nests the same write-then-read pairing for its own fields. The two
 * CREATOR objects are what the framework calls to rebuild either class from a parcel.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UnitDetailBean implements Parcelable {

    private String create_time;
    private String floors_id;
    private String has_negative;
    private String houses_id;
    private String id;
    private String ladder;
    private String negative;
    private String total;
    // 单元
    private String units_name;
    /**
     * Entries of the unit; after a round trip through a parcel, this and negative_info are never
     * null, because the Parcel constructor assigns a new ArrayList to each before filling it.
     */
    private List<InfoBean> info;
    private List<InfoBean> negative_info;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getFloors_id() {
        return floors_id;
    }

    public void setFloors_id(String floors_id) {
        this.floors_id = floors_id;
    }

    public String getHas_negative() {
        return has_negative;
    }

    public void setHas_negative(String has_negative) {
        this.has_negative = has_negative;
    }

    public String getHouses_id() {
        return houses_id;
    }

    public void setHouses_id(String houses_id) {
        this.houses_id = houses_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLadder() {
        return ladder;
    }

    public void setLadder(String ladder) {
        this.ladder = ladder;
    }

    public String getNegative() {
        return negative;
    }

    public void setNegative(String negative) {
        this.negative = negative;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUnits_name() {
        return units_name;
    }

    public void setUnits_name(String units_name) {
        this.units_name = units_name;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public List<InfoBean> getNegative_info() {
        return negative_info;
    }

    public void setNegative_info(List<InfoBean> negative_info) {
        this.negative_info = negative_info;
    }

    /**
     * One entry of info or negative_info; all its values are strings except names, a string list,
     * and it parcels itself under the same rule as the outer class: write in one order, read back
     * in that same order.
     */
    public static class InfoBean implements Parcelable {
        private String end;
        private String family;
        private String house_no;
        private String layer;
        private String start;
        private String type;
        private List<String> names;

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getFamily() {
            return family;
        }

        public void setFamily(String family) {
            this.family = family;
        }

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

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getNames() {
            return names;
        }

        public void setNames(List<String> names) {
            this.names = names;
        }

        public InfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These seven writes must stay in the same order as the reads in InfoBean(Parcel);
            // swapping two, say end and family, would silently load each value into the other's
            // field.
            dest.writeString(this.end);
            dest.writeString(this.family);
            dest.writeString(this.house_no);
            dest.writeString(this.layer);
            dest.writeString(this.start);
            dest.writeString(this.type);
            dest.writeStringList(this.names);
        }

        protected InfoBean(Parcel in) {
            this.end = in.readString();
            this.family = in.readString();
            this.house_no = in.readString();
            this.layer = in.readString();
            this.start = in.readString();
            this.type = in.readString();
            // Pairs with writeStringList in writeToParcel, rebuilding names as a new ArrayList.
            this.names = in.createStringArrayList();
        }

        /**
         * The framework looks up this static field by the name CREATOR; newArray only allocates an
         * empty array of the given size.
         */
        public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel source) {
                return new InfoBean(source);
            }

            @Override
            public InfoBean[] newArray(int size) {
                return new InfoBean[size];
            }
        };
    }

    public UnitDetailBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 states that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means adding one write here and one read at the matching position in
        // UnitDetailBean(Parcel); the nine strings come first, then the two lists.
        dest.writeString(this.create_time);
        dest.writeString(this.floors_id);
        dest.writeString(this.has_negative);
        dest.writeString(this.houses_id);
        dest.writeString(this.id);
        dest.writeString(this.ladder);
        dest.writeString(this.negative);
        dest.writeString(this.total);
        dest.writeString(this.units_name);
        // writeList writes each element with a type tag, so InfoBean entries go out through their
        // own writeToParcel.
        dest.writeList(this.info);
        dest.writeList(this.negative_info);
    }

    protected UnitDetailBean(Parcel in) {
        this.create_time = in.readString();
        this.floors_id = in.readString();
        this.has_negative = in.readString();
        this.houses_id = in.readString();
        this.id = in.readString();
        this.ladder = in.readString();
        this.negative = in.readString();
        this.total = in.readString();
        this.units_name = in.readString();
        this.info = new ArrayList<InfoBean>();
        // InfoBean's class loader lets readList find InfoBean's CREATOR when rebuilding each
        // element; the list is created first because readList fills an existing list rather than
        // returning one.
        in.readList(this.info, InfoBean.class.getClassLoader());
        this.negative_info = new ArrayList<InfoBean>();
        in.readList(this.negative_info, InfoBean.class.getClassLoader());
    }

    public static final Creator<UnitDetailBean> CREATOR = new Creator<UnitDetailBean>() {
        @Override
        public UnitDetailBean createFromParcel(Parcel source) {
            return new UnitDetailBean(source);
        }

        @Override
        public UnitDetailBean[] newArray(int size) {
            return new UnitDetailBean[size];
        }
    };
}
