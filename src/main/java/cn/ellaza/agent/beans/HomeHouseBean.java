/*
 * Carries a set of int and String flags, share text and two nested lists between Android
 * components by flattening itself into a Parcel. writeToParcel writes four ints, nine strings,
 * then list and org. The Parcel constructor, reached through CREATOR, reads them back in exactly
 * that sequence, so the two methods must always change together. Entries of list are
 * HomeHouseListBean objects that parcel themselves through their own CREATOR, and org entries rely
 * on DepartItemBean.CREATOR in the same way. FilterBean sits here as a plain holder with no parcel
 * support.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HomeHouseBean implements Parcelable{

    /**
     * The four int fields read as 0 when unset, so 0 cannot be told apart from an explicit 0;
     * is_open is served by both getIs_open and getIsopen and overwritten by both setters.
     */
    private int is_open;
    private int count;
    private int is_task_stop;
    private int is_task_company_stop;
    /**
     * The flags from here through is_user_side are Strings, not ints, so callers compare text and
     * must allow for null; a null written by writeToParcel comes back as null from readString.
     */
    private String add_house;
    private String is_share;
    private String is_company_station;
    private String is_my_store;
    private String is_user_side;
    private String title;
    private String share_url;
    private String imgurl;
    private String desc;

    /**
     * Either list may be null: writeTypedList records a null list as such, and
     * createTypedArrayList then returns null rather than an empty list, so null survives a round
     * trip.
     */
    private ArrayList<HomeHouseListBean> list;
    /**
     * Rebuilt with DepartItemBean.CREATOR, so DepartItemBean must implement Parcelable with its
     * own matching write and read order.
     */
    private ArrayList<DepartItemBean> org;


    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public String getAdd_house() {
        return add_house;
    }

    public void setAdd_house(String add_house) {
        this.add_house = add_house;
    }

    public ArrayList<DepartItemBean> getOrg() {
        return org;
    }

    public void setOrg(ArrayList<DepartItemBean> org) {
        this.org = org;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIs_company_station() {
        return is_company_station;
    }

    public void setIs_company_station(String is_company_station) {
        this.is_company_station = is_company_station;
    }

    public String getIs_my_store() {
        return is_my_store;
    }

    public void setIs_my_store(String is_my_store) {
        this.is_my_store = is_my_store;
    }

    public String getIs_user_side() {
        return is_user_side;
    }

    public void setIs_user_side(String is_user_side) {
        this.is_user_side = is_user_side;
    }

    public String getIs_share() {
        return is_share;
    }

    public void setIs_share(String is_share) {
        this.is_share = is_share;
    }

    public int getIs_task_stop() {
        return is_task_stop;
    }

    public void setIs_task_stop(int is_task_stop) {
        this.is_task_stop = is_task_stop;
    }

    public int getIs_task_company_stop() {
        return is_task_company_stop;
    }

    public void setIs_task_company_stop(int is_task_company_stop) {
        this.is_task_company_stop = is_task_company_stop;
    }

    /**
     * Alias of getIs_open: both return the same is_open field, so a value set through either
     * setter is seen by both getters.
     */
    public int getIsopen() {
        return is_open;
    }

    /**
     * Writes the same is_open field as setIs_open; whichever of the two is called last wins.
     */
    public void setIsopen(int isopen) {
        this.is_open = isopen;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the held list itself rather than a copy, so changes the caller makes are seen by
     * this bean and are written by writeToParcel.
     */
    public ArrayList<HomeHouseListBean> getList() {
        return list;
    }

    public void setList(ArrayList<HomeHouseListBean> list) {
        this.list = list;
    }

    /**
     * Leaves every int at 0 and every String and list at null until the setters or the Parcel
     * constructor fill them.
     */
    public HomeHouseBean() {
    }

    /**
     * Returns 0 to report that no file descriptor is carried, which matches the fact that only
     * ints, strings and typed lists are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is four ints, nine strings, then list and org, and the Parcel constructor
     * mirrors it. For example, adding a field here without a read at the same position in
     * HomeHouseBean(Parcel) shifts every later read, so org would be parsed from bytes meant for
     * another field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.is_open);
        dest.writeInt(this.count);
        dest.writeInt(this.is_task_stop);
        dest.writeInt(this.is_task_company_stop);
        dest.writeString(this.add_house);
        dest.writeString(this.is_share);
        dest.writeString(this.is_company_station);
        dest.writeString(this.is_my_store);
        dest.writeString(this.is_user_side);
        dest.writeString(this.title);
        dest.writeString(this.share_url);
        dest.writeString(this.imgurl);
        dest.writeString(this.desc);
        // Each element goes through its own writeToParcel; a null element is recorded as null and
        // comes back as null in the rebuilt list.
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.org);
    }

    /**
     * Reads values in the same sequence writeToParcel wrote them; it is protected so outside code
     * gets instances from a Parcel through CREATOR.
     */
    protected HomeHouseBean(Parcel in) {
        this.is_open = in.readInt();
        this.count = in.readInt();
        this.is_task_stop = in.readInt();
        this.is_task_company_stop = in.readInt();
        this.add_house = in.readString();
        this.is_share = in.readString();
        this.is_company_station = in.readString();
        this.is_my_store = in.readString();
        this.is_user_side = in.readString();
        this.title = in.readString();
        this.share_url = in.readString();
        this.imgurl = in.readString();
        this.desc = in.readString();
        // Must come after the nine strings and before org, matching the write order, since Parcel
        // reads are positional.
        this.list = in.createTypedArrayList(HomeHouseListBean.CREATOR);
        this.org = in.createTypedArrayList(DepartItemBean.CREATOR);

    }

    /**
     * Looked up by the platform when a HomeHouseBean is read back from a Parcel; createFromParcel
     * delegates to the Parcel constructor and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<HomeHouseBean> CREATOR = new Parcelable.Creator<HomeHouseBean>() {
        @Override
        public HomeHouseBean createFromParcel(Parcel source) {
            return new HomeHouseBean(source);
        }

        @Override
        public HomeHouseBean[] newArray(int size) {
            return new HomeHouseBean[size];
        }
    };

    /**
     * Plain holder without Parcelable support, so unlike the outer bean it cannot be written
     * through these creators; being static, it needs no HomeHouseBean instance.
     */
    public static class FilterBean {
        private String name;
        private String id;
        private int level;
        /**
         * level and p_id are ints and read as 0 on a new instance.
         */
        private int p_id;
        /**
         * isCheck and isSelect are separate flags, both false on a new instance, each with its own
         * getter and setter.
         */
        private boolean isCheck;
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public int getP_id() {
            return p_id;
        }

        public void setP_id(int p_id) {
            this.p_id = p_id;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * One element of the outer list, parcelled on its own; the outer writeTypedList calls this
     * class's writeToParcel per element and createTypedArrayList rebuilds each through this
     * CREATOR.
     */
    public static class HomeHouseListBean implements Parcelable{

        /**
         * Set to false explicitly, which matches the field default; it travels through the Parcel
         * as a single byte.
         */
        private boolean isEnterDetail = false;
        private String house_id;
        private String addr_text;
        private String base_text;
        private String create_time;
        private String house_floor;
        private String house_no;
        private String houses_title;
        private String invalid_day;
        private String invalid_status;
        private String is_invalid;
        private String is_keyaddress;
        private String is_pic;
        private String price;
        private String price_text;
        private String protect_day;
        private String quality_status;
        private String status;
        private String type;
        private String type_text;
        private String units_name;
        private String detail_text;
        private String region_text;
        private String thumb_link;
        private String house_floor_no_base_text;
        /**
         * Kept as a boolean in memory and written as one byte, 1 for true and 0 for false.
         */
        private boolean is_check;
        private String new_house_type;
        private String new_house_type_text;
        private String house_private_type;
        private String house_private_type_text;
        private String create_time_type;
        private String create_time_type_text;


        public String getNew_house_type() {
            return new_house_type;
        }

        public void setNew_house_type(String new_house_type) {
            this.new_house_type = new_house_type;
        }

        public String getNew_house_type_text() {
            return new_house_type_text;
        }

        public void setNew_house_type_text(String new_house_type_text) {
            this.new_house_type_text = new_house_type_text;
        }

        public String getHouse_private_type() {
            return house_private_type;
        }

        public void setHouse_private_type(String house_private_type) {
            this.house_private_type = house_private_type;
        }

        public String getHouse_private_type_text() {
            return house_private_type_text;
        }

        public void setHouse_private_type_text(String house_private_type_text) {
            this.house_private_type_text = house_private_type_text;
        }

        public String getCreate_time_type() {
            return create_time_type;
        }

        public void setCreate_time_type(String create_time_type) {
            this.create_time_type = create_time_type;
        }

        public String getCreate_time_type_text() {
            return create_time_type_text;
        }

        public void setCreate_time_type_text(String create_time_type_text) {
            this.create_time_type_text = create_time_type_text;
        }

        public String getHouse_floor_no_base_text() {
            return house_floor_no_base_text;
        }

        public void setHouse_floor_no_base_text(String house_floor_no_base_text) {
            this.house_floor_no_base_text = house_floor_no_base_text;
        }

        public  boolean is_check() {
            return is_check;
        }

        public void setIs_check( boolean is_check) {
            this.is_check = is_check;
        }

        public String getDetail_text() {
            return detail_text;
        }

        public void setDetail_text(String detail_text) {
            this.detail_text = detail_text;
        }

        public String getRegion_text() {
            return region_text;
        }

        public void setRegion_text(String region_text) {
            this.region_text = region_text;
        }

        public String getThumb_link() {
            return thumb_link;
        }

        public void setThumb_link(String thumb_link) {
            this.thumb_link = thumb_link;
        }

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getAddr_text() {
            return addr_text;
        }

        public void setAddr_text(String addr_text) {
            this.addr_text = addr_text;
        }

        public String getBase_text() {
            return base_text;
        }

        public void setBase_text(String base_text) {
            this.base_text = base_text;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getHouse_floor() {
            return house_floor;
        }

        public void setHouse_floor(String house_floor) {
            this.house_floor = house_floor;
        }

        public String getHouse_no() {
            return house_no;
        }

        public void setHouse_no(String house_no) {
            this.house_no = house_no;
        }

        public String getHouses_title() {
            return houses_title;
        }

        public void setHouses_title(String houses_title) {
            this.houses_title = houses_title;
        }

        public String getInvalid_day() {
            return invalid_day;
        }

        public void setInvalid_day(String invalid_day) {
            this.invalid_day = invalid_day;
        }

        public String getInvalid_status() {
            return invalid_status;
        }

        public void setInvalid_status(String invalid_status) {
            this.invalid_status = invalid_status;
        }

        public String getIs_invalid() {
            return is_invalid;
        }

        public void setIs_invalid(String is_invalid) {
            this.is_invalid = is_invalid;
        }

        public String getIs_keyaddress() {
            return is_keyaddress;
        }

        public void setIs_keyaddress(String is_keyaddress) {
            this.is_keyaddress = is_keyaddress;
        }

        public String getIs_pic() {
            return is_pic;
        }

        public void setIs_pic(String is_pic) {
            this.is_pic = is_pic;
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

        public String getProtect_day() {
            return protect_day;
        }

        public void setProtect_day(String protect_day) {
            this.protect_day = protect_day;
        }

        public String getQuality_status() {
            return quality_status;
        }

        public void setQuality_status(String quality_status) {
            this.quality_status = quality_status;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getUnits_name() {
            return units_name;
        }

        public void setUnits_name(String units_name) {
            this.units_name = units_name;
        }

        /**
         * Leaves every String null and both booleans false until setters or the Parcel constructor
         * fill them.
         */
        public HomeHouseListBean() {

        }

        public boolean isEnterDetail() {
            return isEnterDetail;
        }

        public void setEnterDetail(boolean enterDetail) {
            isEnterDetail = enterDetail;
        }

        /**
         * Returns 0 because only strings and bytes are written, so no file descriptor is carried.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order does not follow declaration order: isEnterDetail follows units_name,
         * is_check follows thumb_link, and the six type fields come last. The Parcel constructor
         * reads in this same order, so any new field must go at the same position in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.house_id);
            dest.writeString(this.addr_text);
            dest.writeString(this.base_text);
            dest.writeString(this.create_time);
            dest.writeString(this.house_floor);
            dest.writeString(this.house_no);
            dest.writeString(this.houses_title);
            dest.writeString(this.invalid_day);
            dest.writeString(this.invalid_status);
            dest.writeString(this.is_invalid);
            dest.writeString(this.is_keyaddress);
            dest.writeString(this.is_pic);
            dest.writeString(this.price);
            dest.writeString(this.price_text);
            dest.writeString(this.protect_day);
            dest.writeString(this.quality_status);
            dest.writeString(this.status);
            dest.writeString(this.type);
            dest.writeString(this.type_text);
            dest.writeString(this.units_name);
            // Booleans go out as one byte each, 1 or 0, and the reader turns them back by
            // comparing with 0.
            dest.writeByte(this.isEnterDetail ? (byte) 1 : (byte) 0);
            dest.writeString(this.detail_text);
            dest.writeString(this.region_text);
            dest.writeString(this.thumb_link);
            dest.writeByte(this.is_check ? (byte) 1 : (byte) 0);
            dest.writeString(this.house_floor_no_base_text);
            dest.writeString(this.new_house_type);
            dest.writeString(this.new_house_type_text);
            dest.writeString(this.house_private_type);
            dest.writeString(this.house_private_type_text);
            dest.writeString(this.create_time_type);
            dest.writeString(this.create_time_type_text);
        }

        /**
         * Mirror of writeToParcel, one read per write in the same order; a skipped or swapped read
         * misaligns every later field.
         */
        protected HomeHouseListBean(Parcel in) {
            this.house_id = in.readString();
            this.addr_text = in.readString();
            this.base_text = in.readString();
            this.create_time = in.readString();
            this.house_floor = in.readString();
            this.house_no = in.readString();
            this.houses_title = in.readString();
            this.invalid_day = in.readString();
            this.invalid_status = in.readString();
            this.is_invalid = in.readString();
            this.is_keyaddress = in.readString();
            this.is_pic = in.readString();
            this.price = in.readString();
            this.price_text = in.readString();
            this.protect_day = in.readString();
            this.quality_status = in.readString();
            this.status = in.readString();
            this.type = in.readString();
            this.type_text = in.readString();
            this.units_name = in.readString();
            // Any nonzero byte reads as true; writeToParcel only writes 0 or 1, so a round trip
            // keeps the value.
            this.isEnterDetail = in.readByte() != 0;
            this.detail_text = in.readString();
            this.region_text = in.readString();
            this.thumb_link = in.readString();
            // Same test as isEnterDetail written the other way round: 0 gives false and anything
            // else gives true.
            this.is_check = in.readByte() == 0 ? false : true;
            this.house_floor_no_base_text = in.readString();
            this.new_house_type = in.readString();
            this.new_house_type_text = in.readString();
            this.house_private_type = in.readString();
            this.house_private_type_text = in.readString();
            this.create_time_type = in.readString();
            this.create_time_type_text = in.readString();
        }

        /**
         * Passed by the outer bean's Parcel constructor to createTypedArrayList to rebuild each
         * list element.
         */
        public static final Parcelable.Creator<HomeHouseListBean> CREATOR = new Parcelable.Creator<HomeHouseListBean>() {
            @Override
            public HomeHouseListBean createFromParcel(Parcel source) {
                return new HomeHouseListBean(source);
            }

            @Override
            public HomeHouseListBean[] newArray(int size) {
                return new HomeHouseListBean[size];
            }
        };
    }
}
