/*
 * Holds one customer record and its nested show flags, demands and intention areas as plain string
 * fields, and carries them between Android components through Parcel. Every Parcelable class here
 * writes its fields in writeToParcel and reads them back in its protected Parcel constructor, in
 * exactly the same order, because Parcel stores values by position and not by name. Each static
 * CREATOR calls that constructor. The outer writeToParcel hands the show flags to ShowsBean and
 * the demand list to DemandsBean, which in turn writes its Intention list, so one call serializes
 * the whole tree in a single pass.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A mutable holder with public getters and setters and no validation. Every value, even age or
 * counts, is kept as a String, so no parsing or range check happens here. Many values come in
 * pairs such as level and level_text. The class never derives one from the other, so whoever fills
 * the bean must set both.
 */
public class CustomerNewDetailBean implements Parcelable {

    private String added_date;
    private String code;
    private String customer_tag;
    /**
     * level and level_text are stored and serialized separately, as with every other name and
     * name_text pair in this class. Changing one leaves the other as it was.
     */
    private String level;
    private String level_text;
    private String name;
    private String qq;
    private String remark;
    private String sex;
    private String sex_text;
    /**
     * Nested flag holder, serialized with writeParcelable, so null is allowed and comes back as
     * null after a round trip.
     */
    private ShowsBean shows;
    private String source;
    private String source_detail;
    private String source_text;
    private String status;
    private String status_text;
    private String tel;
    private String type;
    private String type_text;
    private String wechat;
    /**
     * Elements are HouseDetailBrokersBean and not the CustomersBean nested below. On the way back
     * in, the list is rebuilt through HouseDetailBrokersBean.CREATOR, so the element type written
     * and read must stay the same.
     */
    private List<HouseDetailBrokersBean> customers;
    /**
     * Each DemandsBean carries its own Intention list, so serializing this list also writes the
     * nested intention areas.
     */
    private List<DemandsBean> demands;
    private String old_status;
    private String address;
    private String address_text;
    private String age;
    private String buy_number;
    private String buy_number_text;
    private String intention;
    private String intention_text;
    private String loan_credit;
    private String loan_credit_text;
    private String marriage;
    private String marriage_text;
    private String overdue_number;
    private String overdue_number_text;
    private String overdue_time;
    private String overdue_time_text;
    private String social_security;
    private String social_security_text;
    private String tax;
    private String tax_text;
    private String work;
    private String work_text;
    /**
     * Written and read last in the outer Parcel order. A field added after it must be appended at
     * the end of both writeToParcel and the Parcel constructor.
     */
    private String record_type;

    public String getRecord_type() {
        return record_type;
    }

    public void setRecord_type(String record_type) {
        this.record_type = record_type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_text() {
        return address_text;
    }

    public void setAddress_text(String address_text) {
        this.address_text = address_text;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBuy_number() {
        return buy_number;
    }

    public void setBuy_number(String buy_number) {
        this.buy_number = buy_number;
    }

    public String getBuy_number_text() {
        return buy_number_text;
    }

    public void setBuy_number_text(String buy_number_text) {
        this.buy_number_text = buy_number_text;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public String getIntention_text() {
        return intention_text;
    }

    public void setIntention_text(String intention_text) {
        this.intention_text = intention_text;
    }

    public String getLoan_credit() {
        return loan_credit;
    }

    public void setLoan_credit(String loan_credit) {
        this.loan_credit = loan_credit;
    }

    public String getLoan_credit_text() {
        return loan_credit_text;
    }

    public void setLoan_credit_text(String loan_credit_text) {
        this.loan_credit_text = loan_credit_text;
    }

    /**
     * This pair is named getMarriag and setMarriag but reads and writes the marriage field. No
     * accessor named getMarriage exists, so callers must use these names to reach it.
     */
    public String getMarriag() {
        return marriage;
    }

    public void setMarriag(String marriag) {
        this.marriage = marriag;
    }

    public String getMarriage_text() {
        return marriage_text;
    }

    public void setMarriage_text(String marriage_text) {
        this.marriage_text = marriage_text;
    }

    public String getOverdue_number() {
        return overdue_number;
    }

    public void setOverdue_number(String overdue_number) {
        this.overdue_number = overdue_number;
    }

    public String getOverdue_number_text() {
        return overdue_number_text;
    }

    public void setOverdue_number_text(String overdue_number_text) {
        this.overdue_number_text = overdue_number_text;
    }

    public String getOverdue_time() {
        return overdue_time;
    }

    public void setOverdue_time(String overdue_time) {
        this.overdue_time = overdue_time;
    }

    public String getOverdue_time_text() {
        return overdue_time_text;
    }

    public void setOverdue_time_text(String overdue_time_text) {
        this.overdue_time_text = overdue_time_text;
    }

    /**
     * This pair is named getOcial_security and setOcial_security and reads and writes
     * social_security. The _text variant below works the same way on social_security_text.
     */
    public String getOcial_security() {
        return social_security;
    }

    public void setOcial_security(String ocial_security) {
        this.social_security = ocial_security;
    }

    public String getOcial_security_text() {
        return social_security_text;
    }

    public void setOcial_security_text(String ocial_security_text) {
        this.social_security_text = ocial_security_text;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTax_text() {
        return tax_text;
    }

    public void setTax_text(String tax_text) {
        this.tax_text = tax_text;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getWork_text() {
        return work_text;
    }

    public void setWork_text(String work_text) {
        this.work_text = work_text;
    }

    public String getOld_status() {
        return old_status;
    }

    public void setOld_status(String old_status) {
        this.old_status = old_status;
    }

    public String getSource_text() {
        return source_text;
    }

    public void setSource_text(String source_text) {
        this.source_text = source_text;
    }

    /**
     * These accessors sit before the seal_tag declaration, which Java allows. Declaration position
     * plays no part in serialization: seal_tag is written right after wechat.
     */
    public String getSeal_tag() {
        return seal_tag;
    }

    public void setSeal_tag(String seal_tag) {
        this.seal_tag = seal_tag;
    }

    /**
     * Serialized as the twenty-first string, between wechat and the customers list. Moving its
     * write or read alone would shift every later value.
     */
    private String seal_tag;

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

    public String getCustomer_tag() {
        return customer_tag;
    }

    public void setCustomer_tag(String customer_tag) {
        this.customer_tag = customer_tag;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public ShowsBean getShows() {
        return shows;
    }

    public void setShows(ShowsBean shows) {
        this.shows = shows;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource_detail() {
        return source_detail;
    }

    public void setSource_detail(String source_detail) {
        this.source_detail = source_detail;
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

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes elements changes
     * this bean's list directly.
     */
    public List<HouseDetailBrokersBean> getCustomers() {
        return customers;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * up in this bean and in what writeToParcel writes.
     */
    public void setCustomers(List<HouseDetailBrokersBean> customers) {
        this.customers = customers;
    }

    public List<DemandsBean> getDemands() {
        return demands;
    }

    public void setDemands(List<DemandsBean> demands) {
        this.demands = demands;
    }

    /**
     * Eight string flags, each sent as a string in declaration order. Two accessor pairs below are
     * aliases, so the class has more getters than fields.
     */
    public static class ShowsBean implements Parcelable {

        /**
         * Reached through both getS_delete/setS_delete and getDelete/setDelete. A value set
         * through one pair is returned by the other.
         */
        private String s_delete;
        private String invalid;
        /**
         * Reached through both getS_public/setS_public and getPublicX/setPublicX, which share this
         * single field.
         */
        private String s_public;
        private String recycle;
        private String seal;
        private String unseal;
        private String valid;
        private String update;


        public String getS_delete() {
            return s_delete;
        }

        public void setS_delete(String s_delete) {
            this.s_delete = s_delete;
        }

        public String getS_public() {
            return s_public;
        }

        public void setS_public(String s_public) {
            this.s_public = s_public;
        }

        public String getUpdate() {
            return update;
        }

        public void setUpdate(String update) {
            this.update = update;
        }

        /**
         * Reads s_delete, the same field getS_delete returns.
         */
        public String getDelete() {
            return s_delete;
        }

        /**
         * Overwrites s_delete. A value stored earlier through setS_delete is replaced.
         */
        public void setDelete(String delete) {
            this.s_delete = delete;
        }

        public String getInvalid() {
            return invalid;
        }

        public void setInvalid(String invalid) {
            this.invalid = invalid;
        }

        /**
         * Reads s_public, so it always agrees with getS_public.
         */
        public String getPublicX() {
            return s_public;
        }

        /**
         * Writes s_public. Because of the alias, no separate value named publicX is ever kept or
         * serialized.
         */
        public void setPublicX(String publicX) {
            this.s_public = publicX;
        }

        public String getRecycle() {
            return recycle;
        }

        public void setRecycle(String recycle) {
            this.recycle = recycle;
        }

        public String getSeal() {
            return seal;
        }

        public void setSeal(String seal) {
            this.seal = seal;
        }

        public String getUnseal() {
            return unseal;
        }

        public void setUnseal(String unseal) {
            this.unseal = unseal;
        }

        public String getValid() {
            return valid;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }

        /**
         * Leaves all eight flags null. They are written as null strings and read back as null.
         */
        public ShowsBean() {
        }

        /**
         * Returns 0 because none of the fields is a file descriptor, which is the only content
         * flag Parcelable defines.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.s_delete);
            dest.writeString(this.invalid);
            dest.writeString(this.s_public);
            dest.writeString(this.recycle);
            dest.writeString(this.seal);
            dest.writeString(this.unseal);
            dest.writeString(this.valid);
            dest.writeString(this.update);
        }

        /**
         * Reads the eight strings in the order writeToParcel wrote them. Used only through
         * CREATOR.createFromParcel, which readParcelable calls when the outer bean is unparceled.
         */
        protected ShowsBean(Parcel in) {
            this.s_delete = in.readString();
            this.invalid = in.readString();
            this.s_public = in.readString();
            this.recycle = in.readString();
            this.seal = in.readString();
            this.unseal = in.readString();
            this.valid = in.readString();
            this.update = in.readString();
        }

        /**
         * Found by name through readParcelable in the outer Parcel constructor. newArray lets
         * Parcel build typed ShowsBean arrays.
         */
        public static final Creator<ShowsBean> CREATOR = new Creator<ShowsBean>() {
            @Override
            public ShowsBean createFromParcel(Parcel source) {
                return new ShowsBean(source);
            }

            @Override
            public ShowsBean[] newArray(int size) {
                return new ShowsBean[size];
            }
        };
    }

    /**
     * Five string fields describing a person. Its Parcel order is avatar, group, job, name, id,
     * which puts id last, unlike the accessors, which list it first.
     */
    public static class CustomersBean implements Parcelable {

        private String avatar;
        private String group;
        private String job;
        private String name;
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Leaves all five fields null. Null strings survive a Parcel round trip as null.
         */
        public CustomersBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.avatar);
            dest.writeString(this.group);
            dest.writeString(this.job);
            dest.writeString(this.name);
            dest.writeString(this.id);
        }

        /**
         * Mirrors writeToParcel. If id were read first, it would receive the avatar value and
         * every later field would shift by one.
         */
        protected CustomersBean(Parcel in) {
            this.avatar = in.readString();
            this.group = in.readString();
            this.job = in.readString();
            this.name = in.readString();
            this.id = in.readString();
        }

        /**
         * Creator that Parcel uses to rebuild single instances and typed arrays of this class.
         */
        public static final Creator<CustomersBean> CREATOR = new Creator<CustomersBean>() {
            @Override
            public CustomersBean createFromParcel(Parcel source) {
                return new CustomersBean(source);
            }

            @Override
            public CustomersBean[] newArray(int size) {
                return new CustomersBean[size];
            }
        };
    }

    /**
     * One customer demand: value and _text pairs for decoration, houses, huxing, towards, house
     * type and buy way, plus price and area bounds and an Intention list. Bounds such as price_low
     * and price_high are strings, and nothing here checks that low does not exceed high.
     */
    public static class DemandsBean implements Parcelable {

        private String intention_decorate;
        private String intention_decorate_text;
        private String intention_houses;
        private String intention_houses_text;
        private String intention_huxing;
        private String intention_huxing_text;
        private String intention_towards;
        private String intention_towards_text;
        private String house_type;
        private String house_type_text;
        private String buy_way;
        private String buy_way_text;
        private String price_text;
        private String price_low;
        private String price_high;
        private String area_low;
        private String area_high;
        private String area_text;
        private String type;
        private String type_text;
        /**
         * Declared as ArrayList and not List, because createTypedArrayList in the Parcel
         * constructor returns an ArrayList that is assigned straight to this field.
         */
        private ArrayList<Intention> intention_area;
        private String number;

        public ArrayList<Intention> getIntention_area() {
            return intention_area;
        }

        public void setIntention_area(ArrayList<Intention> intention_area) {
            this.intention_area = intention_area;
        }

        public String getArea_low() {
            return area_low;
        }

        public void setArea_low(String area_low) {
            this.area_low = area_low;
        }

        public String getArea_high() {
            return area_high;
        }

        public void setArea_high(String area_high) {
            this.area_high = area_high;
        }

        public String getIntention_decorate() {
            return intention_decorate;
        }

        public void setIntention_decorate(String intention_decorate) {
            this.intention_decorate = intention_decorate;
        }

        public String getIntention_houses() {
            return intention_houses;
        }

        public void setIntention_houses(String intention_houses) {
            this.intention_houses = intention_houses;
        }

        public String getIntention_huxing() {
            return intention_huxing;
        }

        public void setIntention_huxing(String intention_huxing) {
            this.intention_huxing = intention_huxing;
        }

        public String getIntention_towards() {
            return intention_towards;
        }

        public void setIntention_towards(String intention_towards) {
            this.intention_towards = intention_towards;
        }

        public String getPrice_low() {
            return price_low;
        }

        public void setPrice_low(String price_low) {
            this.price_low = price_low;
        }

        public String getPrice_high() {
            return price_high;
        }

        public void setPrice_high(String price_high) {
            this.price_high = price_high;
        }

        public String getHouse_type_text() {
            return house_type_text;
        }

        public void setHouse_type_text(String house_type_text) {
            this.house_type_text = house_type_text;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPrice_text() {
            return price_text;
        }

        public void setPrice_text(String price_text) {
            this.price_text = price_text;
        }

        public String getArea_text() {
            return area_text;
        }

        public void setArea_text(String area_text) {
            this.area_text = area_text;
        }

        public String getBuy_way() {
            return buy_way;
        }

        public void setBuy_way(String buy_way) {
            this.buy_way = buy_way;
        }

        public String getBuy_way_text() {
            return buy_way_text;
        }

        public void setBuy_way_text(String buy_way_text) {
            this.buy_way_text = buy_way_text;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public String getIntention_decorate_text() {
            return intention_decorate_text;
        }

        public void setIntention_decorate_text(String intention_decorate_text) {
            this.intention_decorate_text = intention_decorate_text;
        }

        public String getIntention_houses_text() {
            return intention_houses_text;
        }

        public void setIntention_houses_text(String intention_houses_text) {
            this.intention_houses_text = intention_houses_text;
        }

        public String getIntention_huxing_text() {
            return intention_huxing_text;
        }

        public void setIntention_huxing_text(String intention_huxing_text) {
            this.intention_huxing_text = intention_huxing_text;
        }

        public String getIntention_towards_text() {
            return intention_towards_text;
        }

        public void setIntention_towards_text(String intention_towards_text) {
            this.intention_towards_text = intention_towards_text;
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

        public DemandsBean() {
        }

        /**
         * Returns 0: the class holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.area_low);
            dest.writeString(this.area_high);
            dest.writeString(this.area_text);
            dest.writeString(this.buy_way);
            dest.writeString(this.buy_way_text);
            dest.writeString(this.house_type);
            dest.writeString(this.house_type_text);
            // writeTypedList writes the element count, or -1 for a null list, then each element
            // through Intention.writeToParcel. For example, with two intention areas the Parcel
            // holds 2 and then two groups of seven strings. After that come the intention_decorate
            // strings.
            dest.writeTypedList(this.intention_area);
            dest.writeString(this.intention_decorate);
            dest.writeString(this.intention_decorate_text);
            dest.writeString(this.intention_houses);
            dest.writeString(this.intention_houses_text);
            dest.writeString(this.intention_huxing);
            dest.writeString(this.intention_huxing_text);
            dest.writeString(this.intention_towards);
            dest.writeString(this.intention_towards_text);
            dest.writeString(this.number);
            dest.writeString(this.price_low);
            dest.writeString(this.price_high);
            dest.writeString(this.price_text);
            dest.writeString(this.type);
            dest.writeString(this.type_text);
        }

        /**
         * Reads in the same order writeToParcel wrote: area bounds and text, buy way, house type,
         * then the Intention list, then the remaining pairs, number, price and type. Each read
         * depends on the one before it consuming exactly the right number of values.
         */
        protected DemandsBean(Parcel in) {
            this.area_low = in.readString();
            this.area_high = in.readString();
            this.area_text = in.readString();
            this.buy_way = in.readString();
            this.buy_way_text = in.readString();
            this.house_type = in.readString();
            this.house_type_text = in.readString();
            // Rebuilds the list through Intention.CREATOR. A count of -1 gives null, so a null
            // list stays null rather than becoming empty.
            this.intention_area = in.createTypedArrayList(Intention.CREATOR);
            this.intention_decorate = in.readString();
            this.intention_decorate_text = in.readString();
            this.intention_houses = in.readString();
            this.intention_houses_text = in.readString();
            this.intention_huxing = in.readString();
            this.intention_huxing_text = in.readString();
            this.intention_towards = in.readString();
            this.intention_towards_text = in.readString();
            this.number = in.readString();
            this.price_low = in.readString();
            this.price_high = in.readString();
            this.price_text = in.readString();
            this.type = in.readString();
            this.type_text = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each element of
         * the demands list.
         */
        public static final Creator<DemandsBean> CREATOR = new Creator<DemandsBean>() {
            @Override
            public DemandsBean createFromParcel(Parcel source) {
                return new DemandsBean(source);
            }

            @Override
            public DemandsBean[] newArray(int size) {
                return new DemandsBean[size];
            }
        };

        /**
         * One intention area within a demand: city, business circle, dist and houses_ids, each
         * except city paired with a _text field. Seven strings are sent in declaration order.
         */
        public static class Intention implements Parcelable {

            private String city;
            private String business_circle;
            private String business_circle_text;
            private String dist;
            private String dist_text;
            private String houses_ids;
            private String houses_ids_text;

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

            public String getBusiness_circle() {
                return business_circle;
            }

            public void setBusiness_circle(String business_circle) {
                this.business_circle = business_circle;
            }

            public String getDist() {
                return dist;
            }

            public void setDist(String dist) {
                this.dist = dist;
            }

            public String getHouses_ids() {
                return houses_ids;
            }

            public void setHouses_ids(String houses_ids) {
                this.houses_ids = houses_ids;
            }

            /**
             * Leaves every field null. That is also the state the Parcel constructor recreates
             * when nulls were written.
             */
            public Intention() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.city);
                dest.writeString(this.business_circle);
                dest.writeString(this.business_circle_text);
                dest.writeString(this.dist);
                dest.writeString(this.dist_text);
                dest.writeString(this.houses_ids);
                dest.writeString(this.houses_ids_text);
            }

            /**
             * Reads the seven strings in write order. city comes first, followed by
             * business_circle and its text, dist and its text, then houses_ids and its text.
             */
            protected Intention(Parcel in) {
                this.city = in.readString();
                this.business_circle = in.readString();
                this.business_circle_text = in.readString();
                this.dist = in.readString();
                this.dist_text = in.readString();
                this.houses_ids = in.readString();
                this.houses_ids_text = in.readString();
            }

            /**
             * Passed to createTypedArrayList by DemandsBean's Parcel constructor to rebuild its
             * intention_area list.
             */
            public static final Creator<Intention> CREATOR = new Creator<Intention>() {
                @Override
                public Intention createFromParcel(Parcel source) {
                    return new Intention(source);
                }

                @Override
                public Intention[] newArray(int size) {
                    return new Intention[size];
                }
            };
        }
    }


    /**
     * Leaves every field, including both lists and shows, null. All of them must be set through
     * setters before use.
     */
    public CustomerNewDetailBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.added_date);
        dest.writeString(this.code);
        dest.writeString(this.customer_tag);
        dest.writeString(this.level);
        dest.writeString(this.level_text);
        dest.writeString(this.name);
        dest.writeString(this.qq);
        dest.writeString(this.remark);
        dest.writeString(this.sex);
        dest.writeString(this.sex_text);
        // writeParcelable records the ShowsBean class name and then its contents, or a null marker
        // when shows is null. The passed flags are forwarded to ShowsBean.writeToParcel.
        dest.writeParcelable(this.shows, flags);
        dest.writeString(this.source);
        dest.writeString(this.source_detail);
        dest.writeString(this.source_text);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
        dest.writeString(this.tel);
        dest.writeString(this.type);
        dest.writeString(this.type_text);
        dest.writeString(this.wechat);
        dest.writeString(this.seal_tag);
        // Each element is written by its own writeToParcel after a count. A null list writes -1,
        // and null elements inside the list are marked and come back as null.
        dest.writeTypedList(this.customers);
        // Writing each DemandsBean also writes its nested Intention list, so this one call
        // serializes two levels of lists.
        dest.writeTypedList(this.demands);
        dest.writeString(this.old_status);
        dest.writeString(this.address);
        dest.writeString(this.address_text);
        dest.writeString(this.age);
        dest.writeString(this.buy_number);
        dest.writeString(this.buy_number_text);
        dest.writeString(this.intention);
        dest.writeString(this.intention_text);
        dest.writeString(this.loan_credit);
        dest.writeString(this.loan_credit_text);
        dest.writeString(this.marriage);
        dest.writeString(this.marriage_text);
        dest.writeString(this.overdue_number);
        dest.writeString(this.overdue_number_text);
        dest.writeString(this.overdue_time);
        dest.writeString(this.overdue_time_text);
        dest.writeString(this.social_security);
        dest.writeString(this.social_security_text);
        dest.writeString(this.tax);
        dest.writeString(this.tax_text);
        dest.writeString(this.work);
        dest.writeString(this.work_text);
        dest.writeString(this.record_type);
    }

    /**
     * Reads every value in the order writeToParcel wrote it. For example, inserting a new write
     * between tel and type without a matching read here would put that new value into type and
     * shift each later field, ending with record_type reading past its slot.
     */
    protected CustomerNewDetailBean(Parcel in) {
        this.added_date = in.readString();
        this.code = in.readString();
        this.customer_tag = in.readString();
        this.level = in.readString();
        this.level_text = in.readString();
        this.name = in.readString();
        this.qq = in.readString();
        this.remark = in.readString();
        this.sex = in.readString();
        this.sex_text = in.readString();
        // The ShowsBean class loader lets readParcelable resolve the class name written by
        // writeParcelable and find ShowsBean.CREATOR. A null marker yields null.
        this.shows = in.readParcelable(ShowsBean.class.getClassLoader());
        this.source = in.readString();
        this.source_detail = in.readString();
        this.source_text = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
        this.tel = in.readString();
        this.type = in.readString();
        this.type_text = in.readString();
        this.wechat = in.readString();
        this.seal_tag = in.readString();
        // The count written by writeTypedList decides the list size. -1 gives null, and each
        // present element is built by HouseDetailBrokersBean.CREATOR.
        this.customers = in.createTypedArrayList(HouseDetailBrokersBean.CREATOR);
        // Rebuilds the demand list through DemandsBean.CREATOR, whose constructor also reads each
        // nested Intention list.
        this.demands = in.createTypedArrayList(DemandsBean.CREATOR);
        this.old_status = in.readString();
        this.address = in.readString();
        this.address_text = in.readString();
        this.age = in.readString();
        this.buy_number = in.readString();
        this.buy_number_text = in.readString();
        this.intention = in.readString();
        this.intention_text = in.readString();
        this.loan_credit = in.readString();
        this.loan_credit_text = in.readString();
        this.marriage = in.readString();
        this.marriage_text = in.readString();
        this.overdue_number = in.readString();
        this.overdue_number_text = in.readString();
        this.overdue_time = in.readString();
        this.overdue_time_text = in.readString();
        this.social_security = in.readString();
        this.social_security_text = in.readString();
        this.tax = in.readString();
        this.tax_text = in.readString();
        this.work = in.readString();
        this.work_text = in.readString();
        // The final read. It lines up with record_type only if every earlier read consumed exactly
        // what was written.
        this.record_type = in.readString();
    }

    /**
     * Entry point Parcel and Intent extras use to recreate this bean. createFromParcel delegates
     * to the protected constructor.
     */
    public static final Creator<CustomerNewDetailBean> CREATOR = new Creator<CustomerNewDetailBean>() {
        @Override
        public CustomerNewDetailBean createFromParcel(Parcel source) {
            return new CustomerNewDetailBean(source);
        }

        @Override
        public CustomerNewDetailBean[] newArray(int size) {
            return new CustomerNewDetailBean[size];
        }
    };
}
