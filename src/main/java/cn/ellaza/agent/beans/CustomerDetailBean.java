/*
 * Carries one customer's detail record between Android components as a Parcelable. The outer bean
 * flattens its demand list, its info object and nine string fields into a Parcel, and the
 * protected Parcel constructor reads them back in the same sequence. DemandBean and InfoBean are
 * nested Parcelables that the outer write and read hand their parts to. Any change to a field
 * order must therefore be made in both a writer and its matching constructor. The outer bean has
 * no setters, and its fields stay null unless they are filled reflectively.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustomerDetailBean implements Parcelable {

    /**
     * Each entry is parcelled through DemandBean's own writeToParcel and rebuilt with
     * DemandBean.CREATOR. A null list survives the round trip as null.
     */
    private List<DemandBean> demand;
    private String id;
    private InfoBean info;
    private String level;
    private String level_text;
    private String name;
    private String qq;
    private String remark;
    private String sex;
    private String tel;
    private String weixin;

    /**
     * Builds an empty instance with every field null, for callers that have no Parcel to read
     * from.
     */
    public CustomerDetailBean() {
    }

    public List<DemandBean> getDemand() {
        return demand;
    }

    public String getId() {
        return id;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getLevel() {
        return level;
    }

    public String getLevel_text() {
        return level_text;
    }

    public String getName() {
        return name;
    }

    public String getQq() {
        return qq;
    }

    public String getRemark() {
        return remark;
    }

    public String getSex() {
        return sex;
    }

    public String getTel() {
        return tel;
    }

    public String getWeixin() {
        return weixin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence, and the Parcel constructor below reads them in
     * exactly that sequence. Parcel data carries no field names, so reordering lines in only one
     * of the two methods shifts every later value. For example, writing name before level_text
     * here alone would put the name into level_text on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores a length and then each DemandBean. A null list is stored as a
        // marker that the reader turns back into null.
        dest.writeTypedList(this.demand);
        dest.writeString(this.id);
        // writeParcelable records InfoBean's class name before its content, which is why the
        // reader needs a class loader. A null info is written as null and read back as null.
        dest.writeParcelable(this.info, flags);
        dest.writeString(this.level);
        dest.writeString(this.level_text);
        dest.writeString(this.name);
        dest.writeString(this.qq);
        dest.writeString(this.remark);
        dest.writeString(this.sex);
        dest.writeString(this.tel);
        dest.writeString(this.weixin);
    }

    /**
     * Must read in exactly the order writeToParcel wrote: demand, id, info, then the eight
     * remaining strings.
     */
    protected CustomerDetailBean(Parcel in) {
        // Read first because demand was written first. createTypedArrayList returns null when the
        // writer stored a null list.
        this.demand = in.createTypedArrayList(DemandBean.CREATOR);
        this.id = in.readString();
        // InfoBean's class loader lets the class name stored by writeParcelable be resolved back
        // to InfoBean.
        this.info = in.readParcelable(InfoBean.class.getClassLoader());
        this.level = in.readString();
        this.level_text = in.readString();
        this.name = in.readString();
        this.qq = in.readString();
        this.remark = in.readString();
        this.sex = in.readString();
        this.tel = in.readString();
        this.weixin = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, for
     * example when the bean travels in an Intent extra or a Bundle. newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<CustomerDetailBean> CREATOR = new Creator<CustomerDetailBean>() {
        @Override
        public CustomerDetailBean createFromParcel(Parcel source) {
            return new CustomerDetailBean(source);
        }

        @Override
        public CustomerDetailBean[] newArray(int size) {
            return new CustomerDetailBean[size];
        }
    };

    /**
     * One demand entry of the customer. Ten fields can be read through getters, while
     * is_villable_area and is_villable_estate can only be set; all twelve travel through the
     * Parcel.
     */
    public static class DemandBean implements Parcelable {

        private String area_text;
        private String buy_type;
        private String buy_type_text;
        private String city_id_text;
        private String demand_type;
        private String house_type_text;
        private String houses_id_text;
        private String is_math;
        private String price_text;
        private String room_text;
        private String is_villable_area;
        private String is_villable_estate;

        public DemandBean() {
        }

        public String getArea_text() {
            return area_text;
        }

        public String getBuy_type() {
            return buy_type;
        }

        public String getBuy_type_text() {
            return buy_type_text;
        }

        public String getCity_id_text() {
            return city_id_text;
        }

        public String getDemand_type() {
            return demand_type;
        }

        public String getHouse_type_text() {
            return house_type_text;
        }

        public String getHouses_id_text() {
            return houses_id_text;
        }

        public String getIs_math() {
            return is_math;
        }

        public String getPrice_text() {
            return price_text;
        }

        public String getRoom_text() {
            return room_text;
        }

        /**
         * This field and is_villable_estate have no getter in this class. Their values leave the
         * object only through writeToParcel.
         */
        public void setIs_villable_area(String is_villable_area) {
            this.is_villable_area = is_villable_area;
        }

        public void setIs_villable_estate(String is_villable_estate) {
            this.is_villable_estate = is_villable_estate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes twelve strings in a fixed order that the Parcel constructor below mirrors. The
         * two settable fields come last, so they are read last.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.area_text);
            dest.writeString(this.buy_type);
            dest.writeString(this.buy_type_text);
            dest.writeString(this.city_id_text);
            dest.writeString(this.demand_type);
            dest.writeString(this.house_type_text);
            dest.writeString(this.houses_id_text);
            dest.writeString(this.is_math);
            dest.writeString(this.price_text);
            dest.writeString(this.room_text);
            dest.writeString(this.is_villable_area);
            dest.writeString(this.is_villable_estate);
        }

        /**
         * Reads back in the writer's order, and any string written as null comes back as null.
         */
        protected DemandBean(Parcel in) {
            this.area_text = in.readString();
            this.buy_type = in.readString();
            this.buy_type_text = in.readString();
            this.city_id_text = in.readString();
            this.demand_type = in.readString();
            this.house_type_text = in.readString();
            this.houses_id_text = in.readString();
            this.is_math = in.readString();
            this.price_text = in.readString();
            this.room_text = in.readString();
            this.is_villable_area = in.readString();
            this.is_villable_estate = in.readString();
        }

        public static final Creator<DemandBean> CREATOR = new Creator<DemandBean>() {
            @Override
            public DemandBean createFromParcel(Parcel source) {
                return new DemandBean(source);
            }

            @Override
            public DemandBean[] newArray(int size) {
                return new DemandBean[size];
            }
        };
    }

    /**
     * Wraps a list of title strings, which is parcelled with writeStringList and rebuilt as an
     * ArrayList by createStringArrayList.
     */
    public static class InfoBean implements Parcelable {

        private List<String> title;

        public InfoBean() {
        }

        public List<String> getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(this.title);
        }

        protected InfoBean(Parcel in) {
            // A null list written by writeStringList is read back as null rather than as an empty
            // list.
            this.title = in.createStringArrayList();
        }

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
}
