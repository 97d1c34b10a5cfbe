/*
 * Holds the data for one house found in a contract search: identifiers, location, floor and layout
 * counts, area, price strings mostly paired with _text display forms, owner and customer contact
 * lists, and an optional nested house record of the same type. All of it travels between Android
 * components inside a Parcel. writeToParcel emits 45 strings interleaved with two OwnerBean lists
 * and a trailing nested Parcelable, and the protected Parcel constructor reads them back position
 * by position. The nested OwnerBean class carries one contact and is parcelled the same way inside
 * both lists.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ContractHouseSearchBean implements Parcelable {
    /**
     * Every scalar field is a String stored as given. Prices, areas, counts and years are never
     * parsed or checked here, so any arithmetic on them has to convert first.
     */
    private String house_no;
    private String house_codes;
    private String house_cate_type;
    private String floors_id;
    private String units_id;
    private String house_owner_id;
    private String house_total_price;
    private String houses_title;
    private String dist;
    private String business_circle;
    private String property_right;
    private String property_right_text;
    private String buildyear;
    private String house_floor;
    private String building_area;
    private String towards;
    private String room;
    private String hall;
    private String toilet;
    private String kitchen;
    private String veranda;
    private String houses_floors_total_title;
    /**
     * Each _text field below pairs with a raw field above, such as dist, business_circle,
     * building_area and towards. The two are set separately, and the class does nothing to keep
     * them consistent.
     */
    private String dist_text;
    private String business_circle_text;
    private String building_area_text;
    private String towards_text;
    private String houses_floors_title;
    private String total;
    private String total_house_floor;
    private String units_name;
    private String house_address;
    private String dist_business;
    private String houses_floors_title_text;
    private String units_title;
    private String layout;
    private String house_cate_type_text;
    private String price;
    private String price_text;
    private String offer_price_text;
    /**
     * owner and customer share the OwnerBean type. Each is parcelled as a typed list, so a null
     * list stays null and an empty list stays empty after the round trip.
     */
    private ArrayList<OwnerBean> owner;
    private String agent;
    private String agent_nickname;
    private String house_id;
    private String house_total_price_text;
    private ArrayList<OwnerBean> customer;
    private String deed_way;
    private String deed_way_text;

    /**
     * This nested record has the same type as its holder and is parcelled last through
     * writeParcelable. The write recurses down the chain, which must end in null. A bean that
     * points back to itself or to an ancestor would recurse until the stack overflows.
     */
    private ContractHouseSearchBean house_data;

    /**
     * Covers the fields from house_no through house_total_price_text and formats owner through
     * OwnerBean.toString. customer, deed_way, deed_way_text and house_data are not included in the
     * output.
     */
    @Override
    public String toString() {
        return "ContractHouseSearchBean{" +
                "house_no='" + house_no + '\'' +
                ", house_codes='" + house_codes + '\'' +
                ", house_cate_type='" + house_cate_type + '\'' +
                ", floors_id='" + floors_id + '\'' +
                ", units_id='" + units_id + '\'' +
                ", house_owner_id='" + house_owner_id + '\'' +
                ", house_total_price='" + house_total_price + '\'' +
                ", houses_title='" + houses_title + '\'' +
                ", dist='" + dist + '\'' +
                ", business_circle='" + business_circle + '\'' +
                ", property_right='" + property_right + '\'' +
                ", property_right_text='" + property_right_text + '\'' +
                ", buildyear='" + buildyear + '\'' +
                ", house_floor='" + house_floor + '\'' +
                ", building_area='" + building_area + '\'' +
                ", towards='" + towards + '\'' +
                ", room='" + room + '\'' +
                ", hall='" + hall + '\'' +
                ", toilet='" + toilet + '\'' +
                ", kitchen='" + kitchen + '\'' +
                ", veranda='" + veranda + '\'' +
                ", houses_floors_total_title='" + houses_floors_total_title + '\'' +
                ", dist_text='" + dist_text + '\'' +
                ", business_circle_text='" + business_circle_text + '\'' +
                ", building_area_text='" + building_area_text + '\'' +
                ", towards_text='" + towards_text + '\'' +
                ", houses_floors_title='" + houses_floors_title + '\'' +
                ", total='" + total + '\'' +
                ", total_house_floor='" + total_house_floor + '\'' +
                ", units_name='" + units_name + '\'' +
                ", house_address='" + house_address + '\'' +
                ", dist_business='" + dist_business + '\'' +
                ", houses_floors_title_text='" + houses_floors_title_text + '\'' +
                ", units_title='" + units_title + '\'' +
                ", layout='" + layout + '\'' +
                ", house_cate_type_text='" + house_cate_type_text + '\'' +
                ", price='" + price + '\'' +
                ", price_text='" + price_text + '\'' +
                ", offer_price_text='" + offer_price_text + '\'' +
                ", owner=" + owner +
                ", agent='" + agent + '\'' +
                ", agent_nickname='" + agent_nickname + '\'' +
                ", house_id='" + house_id + '\'' +
                ", house_total_price_text='" + house_total_price_text + '\'' +
                '}';
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it show up in the bean and
     * in the next parcel written from it.
     */
    public ArrayList<OwnerBean> getCustomer() {
        return customer;
    }

    public void setCustomer(ArrayList<OwnerBean> customer) {
        this.customer = customer;
    }

    /**
     * This is null unless a setter filled it or the bean was unparcelled from data that carried a
     * nested record.
     */
    public ContractHouseSearchBean getHouse_data() {
        return house_data;
    }

    public void setHouse_data(ContractHouseSearchBean house_data) {
        this.house_data = house_data;
    }

    public String getDeed_way() {
        return deed_way;
    }

    public void setDeed_way(String deed_way) {
        this.deed_way = deed_way;
    }

    public String getDeed_way_text() {
        return deed_way_text;
    }

    public void setDeed_way_text(String deed_way_text) {
        this.deed_way_text = deed_way_text;
    }

    public String getProperty_right_text() {
        return property_right_text;
    }

    public void setProperty_right_text(String property_right_text) {
        this.property_right_text = property_right_text;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    public String getHouse_codes() {
        return house_codes;
    }

    public void setHouse_codes(String house_codes) {
        this.house_codes = house_codes;
    }

    public String getHouse_cate_type() {
        return house_cate_type;
    }

    public void setHouse_cate_type(String house_cate_type) {
        this.house_cate_type = house_cate_type;
    }

    public String getFloors_id() {
        return floors_id;
    }

    public void setFloors_id(String floors_id) {
        this.floors_id = floors_id;
    }

    public String getUnits_id() {
        return units_id;
    }

    public void setUnits_id(String units_id) {
        this.units_id = units_id;
    }

    public String getHouse_owner_id() {
        return house_owner_id;
    }

    public void setHouse_owner_id(String house_owner_id) {
        this.house_owner_id = house_owner_id;
    }

    public String getHouse_total_price() {
        return house_total_price;
    }

    public void setHouse_total_price(String house_total_price) {
        this.house_total_price = house_total_price;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public void setHouses_title(String houses_title) {
        this.houses_title = houses_title;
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

    public String getProperty_right() {
        return property_right;
    }

    public void setProperty_right(String property_right) {
        this.property_right = property_right;
    }

    public String getBuildyear() {
        return buildyear;
    }

    public void setBuildyear(String buildyear) {
        this.buildyear = buildyear;
    }

    public String getHouse_floor() {
        return house_floor;
    }

    public void setHouse_floor(String house_floor) {
        this.house_floor = house_floor;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public String getTowards() {
        return towards;
    }

    public void setTowards(String towards) {
        this.towards = towards;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getToilet() {
        return toilet;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    public String getKitchen() {
        return kitchen;
    }

    public void setKitchen(String kitchen) {
        this.kitchen = kitchen;
    }

    public String getVeranda() {
        return veranda;
    }

    public void setVeranda(String veranda) {
        this.veranda = veranda;
    }

    public String getHouses_floors_total_title() {
        return houses_floors_total_title;
    }

    public void setHouses_floors_total_title(String houses_floors_total_title) {
        this.houses_floors_total_title = houses_floors_total_title;
    }

    public String getDist_text() {
        return dist_text;
    }

    public void setDist_text(String dist_text) {
        this.dist_text = dist_text;
    }

    public String getBusiness_circle_text() {
        return business_circle_text;
    }

    public void setBusiness_circle_text(String business_circle_text) {
        this.business_circle_text = business_circle_text;
    }

    public String getBuilding_area_text() {
        return building_area_text;
    }

    public void setBuilding_area_text(String building_area_text) {
        this.building_area_text = building_area_text;
    }

    public String getTowards_text() {
        return towards_text;
    }

    public void setTowards_text(String towards_text) {
        this.towards_text = towards_text;
    }

    public String getHouses_floors_title() {
        return houses_floors_title;
    }

    public void setHouses_floors_title(String houses_floors_title) {
        this.houses_floors_title = houses_floors_title;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal_house_floor() {
        return total_house_floor;
    }

    public void setTotal_house_floor(String total_house_floor) {
        this.total_house_floor = total_house_floor;
    }

    public String getUnits_name() {
        return units_name;
    }

    public void setUnits_name(String units_name) {
        this.units_name = units_name;
    }

    public String getHouse_address() {
        return house_address;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
    }

    public String getDist_business() {
        return dist_business;
    }

    public void setDist_business(String dist_business) {
        this.dist_business = dist_business;
    }

    public String getHouses_floors_title_text() {
        return houses_floors_title_text;
    }

    public void setHouses_floors_title_text(String houses_floors_title_text) {
        this.houses_floors_title_text = houses_floors_title_text;
    }

    public String getUnits_title() {
        return units_title;
    }

    public void setUnits_title(String units_title) {
        this.units_title = units_title;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getHouse_cate_type_text() {
        return house_cate_type_text;
    }

    public void setHouse_cate_type_text(String house_cate_type_text) {
        this.house_cate_type_text = house_cate_type_text;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_text() {
        return price_text;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    public String getOffer_price_text() {
        return offer_price_text;
    }

    public void setOffer_price_text(String offer_price_text) {
        this.offer_price_text = offer_price_text;
    }

    /**
     * As with customer, this hands out the live list. A null here is parcelled as -1 and reads
     * back as null.
     */
    public ArrayList<OwnerBean> getOwner() {
        return owner;
    }

    public void setOwner(ArrayList<OwnerBean> owner) {
        this.owner = owner;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAgent_nickname() {
        return agent_nickname;
    }

    public void setAgent_nickname(String agent_nickname) {
        this.agent_nickname = agent_nickname;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getHouse_total_price_text() {
        return house_total_price_text;
    }

    public void setHouse_total_price_text(String house_total_price_text) {
        this.house_total_price_text = house_total_price_text;
    }

    /**
     * Every field starts null, including both lists and house_data.
     */
    public ContractHouseSearchBean() {
    }

    /**
     * Zero means no file descriptors are among the contents, including those of the nested
     * OwnerBean elements and house_data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract with the Parcel constructor: 39 strings from house_no to
     * offer_price_text, the owner list, four strings from agent to house_total_price_text, the
     * customer list, deed_way and deed_way_text, and finally house_data. Because the Parcel keeps
     * no names, changing one side alone misaligns every read that follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.house_no);
        dest.writeString(this.house_codes);
        dest.writeString(this.house_cate_type);
        dest.writeString(this.floors_id);
        dest.writeString(this.units_id);
        dest.writeString(this.house_owner_id);
        dest.writeString(this.house_total_price);
        dest.writeString(this.houses_title);
        dest.writeString(this.dist);
        dest.writeString(this.business_circle);
        dest.writeString(this.property_right);
        dest.writeString(this.property_right_text);
        dest.writeString(this.buildyear);
        dest.writeString(this.house_floor);
        dest.writeString(this.building_area);
        dest.writeString(this.towards);
        dest.writeString(this.room);
        dest.writeString(this.hall);
        dest.writeString(this.toilet);
        dest.writeString(this.kitchen);
        dest.writeString(this.veranda);
        dest.writeString(this.houses_floors_total_title);
        dest.writeString(this.dist_text);
        dest.writeString(this.business_circle_text);
        dest.writeString(this.building_area_text);
        dest.writeString(this.towards_text);
        dest.writeString(this.houses_floors_title);
        dest.writeString(this.total);
        dest.writeString(this.total_house_floor);
        dest.writeString(this.units_name);
        dest.writeString(this.house_address);
        dest.writeString(this.dist_business);
        dest.writeString(this.houses_floors_title_text);
        dest.writeString(this.units_title);
        dest.writeString(this.layout);
        dest.writeString(this.house_cate_type_text);
        dest.writeString(this.price);
        dest.writeString(this.price_text);
        dest.writeString(this.offer_price_text);
        // Writes the list size, or -1 for null, and then each OwnerBean through its own
        // writeToParcel.
        dest.writeTypedList(this.owner);
        dest.writeString(this.agent);
        dest.writeString(this.agent_nickname);
        dest.writeString(this.house_id);
        dest.writeString(this.house_total_price_text);
        // The customer list is written the same way as owner and sits between
        // house_total_price_text and deed_way.
        dest.writeTypedList(this.customer);
        dest.writeString(this.deed_way);
        dest.writeString(this.deed_way_text);
        // writeParcelable records the class name before the contents and writes only a null name
        // when house_data is null. The flags are forwarded to the nested writeToParcel.
        dest.writeParcelable(this.house_data, flags);
    }

    /**
     * This mirrors writeToParcel. Each read consumes the next value, so these statements must stay
     * in the same sequence as the writes.
     */
    protected ContractHouseSearchBean(Parcel in) {
        this.house_no = in.readString();
        this.house_codes = in.readString();
        this.house_cate_type = in.readString();
        this.floors_id = in.readString();
        this.units_id = in.readString();
        this.house_owner_id = in.readString();
        this.house_total_price = in.readString();
        this.houses_title = in.readString();
        this.dist = in.readString();
        this.business_circle = in.readString();
        this.property_right = in.readString();
        this.property_right_text = in.readString();
        this.buildyear = in.readString();
        this.house_floor = in.readString();
        this.building_area = in.readString();
        this.towards = in.readString();
        this.room = in.readString();
        this.hall = in.readString();
        this.toilet = in.readString();
        this.kitchen = in.readString();
        this.veranda = in.readString();
        this.houses_floors_total_title = in.readString();
        this.dist_text = in.readString();
        this.business_circle_text = in.readString();
        this.building_area_text = in.readString();
        this.towards_text = in.readString();
        this.houses_floors_title = in.readString();
        this.total = in.readString();
        this.total_house_floor = in.readString();
        this.units_name = in.readString();
        this.house_address = in.readString();
        this.dist_business = in.readString();
        this.houses_floors_title_text = in.readString();
        this.units_title = in.readString();
        this.layout = in.readString();
        this.house_cate_type_text = in.readString();
        this.price = in.readString();
        this.price_text = in.readString();
        this.offer_price_text = in.readString();
        // createTypedArrayList reads the size that writeTypedList wrote. A size of -1 yields null;
        // otherwise it builds a new ArrayList whose elements come from OwnerBean.CREATOR.
        this.owner = in.createTypedArrayList(OwnerBean.CREATOR);
        this.agent = in.readString();
        this.agent_nickname = in.readString();
        this.house_id = in.readString();
        this.house_total_price_text = in.readString();
        // Customer contacts were written as OwnerBean elements, so the same CREATOR rebuilds them.
        this.customer = in.createTypedArrayList(OwnerBean.CREATOR);
        this.deed_way = in.readString();
        this.deed_way_text = in.readString();
        // The class loader lets readParcelable resolve the recorded class name and find its
        // CREATOR. For a nested record this calls this constructor again, so the recursion goes as
        // deep as the chain. A recorded null name returns null.
        this.house_data = in.readParcelable(ContractHouseSearchBean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name. The outer class's readParcelable call for
     * house_data also goes through it.
     */
    public static final Parcelable.Creator<ContractHouseSearchBean> CREATOR = new Parcelable.Creator<ContractHouseSearchBean>() {
        @Override
        public ContractHouseSearchBean createFromParcel(Parcel source) {
            return new ContractHouseSearchBean(source);
        }

        @Override
        public ContractHouseSearchBean[] newArray(int size) {
            return new ContractHouseSearchBean[size];
        }
    };

    /**
     * Holds one contact record, used for both the owner list and the customer list. Its own write
     * and read order must match: id, owner_tel, owner_name, address, code, type. Because its data
     * sits inside the outer parcel, a mismatch here also shifts every value the outer constructor
     * reads after the list.
     */
    public static class OwnerBean implements Parcelable {
        private String id;
        private String owner_tel;
        private String owner_name;
        private String address;
        private String code;
        private String type;

        /**
         * Prints all six fields, each single-quoted. The outer toString relies on it when printing
         * owner.
         */
        @Override
        public String toString() {
            return "OwnerBean{" +
                    "id='" + id + '\'' +
                    ", owner_tel='" + owner_tel + '\'' +
                    ", owner_name='" + owner_name + '\'' +
                    ", address='" + address + '\'' +
                    ", code='" + code + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOwner_tel() {
            return owner_tel;
        }

        public void setOwner_tel(String owner_tel) {
            this.owner_tel = owner_tel;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        /**
         * All six fields start null until set.
         */
        public OwnerBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes six strings, with nulls allowed, in the order the Parcel constructor below reads
         * them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.owner_tel);
            dest.writeString(this.owner_name);
            dest.writeString(this.address);
            dest.writeString(this.code);
            dest.writeString(this.type);
        }

        /**
         * Reads exactly six strings. Reading more or fewer would leave the outer bean's following
         * fields misread.
         */
        protected OwnerBean(Parcel in) {
            this.id = in.readString();
            this.owner_tel = in.readString();
            this.owner_name = in.readString();
            this.address = in.readString();
            this.code = in.readString();
            this.type = in.readString();
        }

        /**
         * Creator here is Parcelable.Creator, reached through the implemented interface. The outer
         * constructor passes this object to createTypedArrayList for both the owner and customer
         * lists.
         */
        public static final Creator<OwnerBean> CREATOR = new Creator<OwnerBean>() {
            @Override
            public OwnerBean createFromParcel(Parcel source) {
                return new OwnerBean(source);
            }

            @Override
            public OwnerBean[] newArray(int size) {
                return new OwnerBean[size];
            }
        };
    }
}
