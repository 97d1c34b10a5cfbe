/*
 * Holds one page of customer-list data and moves it between Android components inside a Parcel: a
 * count string, a list of customer items, a list of department items and a permission object. Each
 * class writes its fields in writeToParcel and reads them back in a protected Parcel constructor
 * that its CREATOR calls, so the read order must match the write order field for field. The outer
 * bean hands its nested parts to their own Parcelable code. Item and department lists travel as
 * typed lists, while the permission object and each item's demand go through writeParcelable,
 * which records the class name so the reader can pick the matching CREATOR.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CustomerNewBean implements Parcelable {

    /**
     * Kept as the raw string supplied; nothing here parses it or checks it against the size of
     * list.
     */
    private String count;
    /**
     * May be null; writeTypedList marks a null list and createTypedArrayList returns null for it,
     * so a null list stays null after a round trip instead of becoming empty.
     */
    private ArrayList<CustomerItemNewBean> list;
    private ArrayList<DepartItemBean> org;
    /**
     * May be null; writeParcelable writes a null marker and readParcelable then returns null.
     */
    private CustomerPower powers;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public ArrayList<CustomerItemNewBean> getList() {
        return list;
    }

    public void setList(ArrayList<CustomerItemNewBean> list) {
        this.list = list;
    }

    public ArrayList<DepartItemBean> getOrg() {
        return org;
    }

    public void setOrg(ArrayList<DepartItemBean> org) {
        this.org = org;
    }

    public CustomerPower getPowers() {
        return powers;
    }

    public void setPowers(CustomerPower powers) {
        this.powers = powers;
    }

    @Override
    public int describeContents() {
        // Zero declares that no field needs special marshalling such as a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as count, list, org, powers, and the Parcel constructor reads them in
        // that same order. Adding or moving a field on only one side shifts every later read and
        // corrupts the rebuilt bean.
        dest.writeString(this.count);
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.org);
        // Passing flags on lets the nested object see the same write context as this one.
        dest.writeParcelable(this.powers, flags);
    }

    /**
     * Leaves every field null until setters fill it.
     */
    public CustomerNewBean() {
    }

    /**
     * Reached through CREATOR; each read consumes the next value in the stream, so the order here
     * is the contract with writeToParcel.
     */
    protected CustomerNewBean(Parcel in) {
        this.count = in.readString();
        // The element CREATOR rebuilds each item, so the receiver gets a new ArrayList and new
        // item objects, not the sender's instances.
        this.list = in.createTypedArrayList(CustomerItemNewBean.CREATOR);
        this.org = in.createTypedArrayList(DepartItemBean.CREATOR);
        // readParcelable looks up the class by the name stored in the parcel; passing this app
        // class's loader lets that lookup find the nested type.
        this.powers = in.readParcelable(CustomerPower.class.getClassLoader());
    }

    /**
     * Android finds this through reflection, so it must stay public static final and be named
     * CREATOR; typed-list reads of this bean depend on it too.
     */
    public static final Parcelable.Creator<CustomerNewBean> CREATOR = new Parcelable.Creator<CustomerNewBean>() {
        @Override
        public CustomerNewBean createFromParcel(Parcel source) {
            return new CustomerNewBean(source);
        }

        @Override
        public CustomerNewBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which Parcel uses when it
            // reads arrays of this type.
            return new CustomerNewBean[size];
        }
    };

    /**
     * 列表item的bean
     */
    public static class CustomerItemNewBean implements Parcelable {
        /**
         * All values are kept as strings, and each code field and its matching _text field are
         * stored and parcelled separately; nothing here keeps a pair such as level and level_text
         * in step.
         */
        private String added_date;
        private String code;
        private String create_time;
        private DemandBean demand;
        private String invalid_days;
        private String invalid_days_status;
        private String level;
        private String level_text;
        private String look;
        private String name;
        private String seal_tag;
        private String sex;
        private String sex_text;
        private String status;
        private String status_text;
        private String tel;
        private String type;
        private String type_text;
        private String seal_before_status;

        public String getSeal_before_status() {
            return seal_before_status;
        }

        public void setSeal_before_status(String seal_before_status) {
            this.seal_before_status = seal_before_status;
        }

        /**
         * Defaults to false for a new item. Unlike the server strings it has no JSON-style name,
         * but it is still parcelled, as the last byte of the item.
         */
        private boolean isEnterDetail = false;

        public boolean isEnterDetail() {
            return isEnterDetail;
        }

        public void setEnterDetail(boolean enterDetail) {
            isEnterDetail = enterDetail;
        }

        public String getAdded_date() {
            return added_date;
        }

        public void setAdded_date(String added_date) {
            this.added_date = added_date;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public DemandBean getDemand() {
            return demand;
        }

        public void setDemand(DemandBean demand) {
            this.demand = demand;
        }

        public String getInvalid_days() {
            return invalid_days;
        }

        public void setInvalid_days(String invalid_days) {
            this.invalid_days = invalid_days;
        }

        public String getInvalid_days_status() {
            return invalid_days_status;
        }

        public void setInvalid_days_status(String invalid_days_status) {
            this.invalid_days_status = invalid_days_status;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevel_text() {
            return level_text;
        }

        public void setLevel_text(String level_text) {
            this.level_text = level_text;
        }

        public String getLook() {
            return look;
        }

        public void setLook(String look) {
            this.look = look;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSeal_tag() {
            return seal_tag;
        }

        public void setSeal_tag(String seal_tag) {
            this.seal_tag = seal_tag;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSex_text() {
            return sex_text;
        }

        public void setSex_text(String sex_text) {
            this.sex_text = sex_text;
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

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_text() {
            return type_text;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.added_date);
            dest.writeString(this.code);
            dest.writeString(this.create_time);
            // The demand object sits in the middle of the string sequence, so its class name and
            // six strings must be read back at the same point, which the constructor does before
            // invalid_days.
            dest.writeParcelable(this.demand, flags);
            dest.writeString(this.invalid_days);
            dest.writeString(this.invalid_days_status);
            dest.writeString(this.level);
            dest.writeString(this.level_text);
            dest.writeString(this.look);
            dest.writeString(this.name);
            dest.writeString(this.seal_tag);
            dest.writeString(this.sex);
            dest.writeString(this.sex_text);
            dest.writeString(this.status);
            dest.writeString(this.status_text);
            dest.writeString(this.tel);
            dest.writeString(this.type);
            dest.writeString(this.type_text);
            // seal_before_status and the flag come after type_text on both write and read. A new
            // field needs the same position on both sides.
            dest.writeString(this.seal_before_status);
            // The boolean goes out as one byte, 1 for true and 0 for false.
            dest.writeByte(this.isEnterDetail ? (byte) 1 : (byte) 0);
        }

        public CustomerItemNewBean() {
        }

        /**
         * Mirrors writeToParcel one read per write: eighteen strings, with the demand object as
         * the fourth value, then the flag byte.
         */
        protected CustomerItemNewBean(Parcel in) {
            this.added_date = in.readString();
            this.code = in.readString();
            this.create_time = in.readString();
            this.demand = in.readParcelable(DemandBean.class.getClassLoader());
            this.invalid_days = in.readString();
            this.invalid_days_status = in.readString();
            this.level = in.readString();
            this.level_text = in.readString();
            this.look = in.readString();
            this.name = in.readString();
            this.seal_tag = in.readString();
            this.sex = in.readString();
            this.sex_text = in.readString();
            this.status = in.readString();
            this.status_text = in.readString();
            this.tel = in.readString();
            this.type = in.readString();
            this.type_text = in.readString();
            this.seal_before_status = in.readString();
            // Any nonzero byte counts as true; a stored 1 gives true and 0 gives false.
            this.isEnterDetail = in.readByte() != 0;
        }

        /**
         * Used by createTypedArrayList in the outer bean to rebuild each list element.
         */
        public static final Parcelable.Creator<CustomerItemNewBean> CREATOR = new Parcelable.Creator<CustomerItemNewBean>() {
            @Override
            public CustomerItemNewBean createFromParcel(Parcel source) {
                return new CustomerItemNewBean(source);
            }

            @Override
            public CustomerItemNewBean[] newArray(int size) {
                return new CustomerItemNewBean[size];
            }
        };

        /**
         * Written and read as area_text, house_type, house_type_text, intention_huxing,
         * intention_huxing_text, price_text. The getters use a different order, so changes to the
         * parcel layout must follow writeToParcel, not the getter order.
         */
        public static class DemandBean implements Parcelable {
            private String area_text;
            private String house_type;
            private String house_type_text;
            private String intention_huxing;
            private String intention_huxing_text;
            private String price_text;

            public String getArea_text() {
                return area_text;
            }

            public void setArea_text(String area_text) {
                this.area_text = area_text;
            }

            public String getPrice_text() {
                return price_text;
            }

            public void setPrice_text(String price_text) {
                this.price_text = price_text;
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

            public String getIntention_huxing() {
                return intention_huxing;
            }

            public void setIntention_huxing(String intention_huxing) {
                this.intention_huxing = intention_huxing;
            }

            public String getIntention_huxing_text() {
                return intention_huxing_text;
            }

            public void setIntention_huxing_text(String intention_huxing_text) {
                this.intention_huxing_text = intention_huxing_text;
            }

            /**
             * Leaves all six strings null until setters fill them.
             */
            public DemandBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.area_text);
                dest.writeString(this.house_type);
                dest.writeString(this.house_type_text);
                dest.writeString(this.intention_huxing);
                dest.writeString(this.intention_huxing_text);
                dest.writeString(this.price_text);
            }

            /**
             * Reads the six strings back in exactly the order writeToParcel wrote them; a null
             * string written by writeString comes back as null.
             */
            protected DemandBean(Parcel in) {
                this.area_text = in.readString();
                this.house_type = in.readString();
                this.house_type_text = in.readString();
                this.intention_huxing = in.readString();
                this.intention_huxing_text = in.readString();
                this.price_text = in.readString();
            }

            /**
             * readParcelable in the item constructor reaches this CREATOR through the class name
             * that writeParcelable stored.
             */
            public static final Parcelable.Creator<DemandBean> CREATOR = new Parcelable.Creator<DemandBean>() {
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
    }

    /**
     * 客户管理权限
     */
    public static class CustomerPower implements Parcelable {
        /**
         * A single string carried as received; nothing in this class interprets its value.
         */
        private String customer_publish;

        public String getCustomer_publish() {
            return customer_publish;
        }

        public void setCustomer_publish(String customer_publish) {
            this.customer_publish = customer_publish;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The only field, so the parcel layout is one string.
            dest.writeString(this.customer_publish);
        }

        public CustomerPower() {
        }

        protected CustomerPower(Parcel in) {
            this.customer_publish = in.readString();
        }

        /**
         * Creator here resolves to Parcelable.Creator because this class implements Parcelable and
         * inherits its member types. The outer readParcelable call uses this CREATOR to rebuild
         * powers.
         */
        public static final Creator<CustomerPower> CREATOR = new Creator<CustomerPower>() {
            @Override
            public CustomerPower createFromParcel(Parcel source) {
                return new CustomerPower(source);
            }

            @Override
            public CustomerPower[] newArray(int size) {
                return new CustomerPower[size];
            }
        };
    }

}
