/*
 * Holds the data of one house listing and lets it cross Android component boundaries as a
 * Parcelable. Values come in through the setters and go out through the getters. writeToParcel
 * flattens the object, and CREATOR rebuilds it through the Parcel constructor. Those two methods
 * walk every declared field in one shared sequence, and that sequence, not the declaration order,
 * is the wire format. The nested cell_log entries travel as Serializable objects inside the same
 * Parcel. Nothing here checks or converts values, so numeric-looking data such as ids, prices and
 * areas stays in String form.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 复用房源列表bean
 */

public class HouseResouceListBean implements Parcelable {

    /**
     * id : 144256
     * uid : 90457
     * dish_type : 4
     * houses_id : 64079
     * floors_id : 173468
     * units_id : 0
     * dist : 1764
     * business_circle : 0
     * house_codes : 201704140781001
     * houses_age : 1990-01-31
     * create_time : 2017-04-14 11:25:16
     * houses_title :
     * end_time : 2017-07-13 11:25:16
     * status : 0
     * price : 233
     * address :
     * door_model : 房型--整租
     * area : 356
     * building_area : 45
     * towards : 6775
     * decorate_status : 13
     * home_state : 96
     * home_state_text : 96
     * towards_text : 6775
     * decorate_status_text : 13
     * dist_text : 北京
     * business_circle_text :
     */

    private String id;
    /**
     * Identifiers and codes are Strings even where the sample values above are numeric; this class
     * never parses them, so any arithmetic or comparison is up to the caller.
     */
    private String uid;
    private String dish_type;
    private String houses_id;
    private String floors_id;
    private String units_id;
    private String dist;
    /**
     * city and province are written to the Parcel right after dist, so the three location fields
     * sit side by side on the wire.
     */
    private String city;
    private String province;
    private String business_circle;
    private String house_codes;
    private String houses_age;
    private String create_time;
    private String houses_title;
    private String end_time;
    private String status;
    /**
     * price keeps the raw amount, and the formatted wording lives separately in price_text;
     * neither is derived from the other here.
     */
    private String price;
    private String address;
    private String door_model;
    private String area;
    private String building_area;
    private String towards;
    private String decorate_status;
    private String home_state;
    /**
     * Each _text field pairs with the code field of the same stem (home_state, towards,
     * decorate_status, dist, business_circle). The class stores both and never fills one from the
     * other, so a setter call updates only its own field.
     */
    private String home_state_text;
    private String towards_text;
    private String decorate_status_text;
    private String dist_text;
    private String business_circle_text;
    private String nickname;
    private String head;
    private String to_uid;
    private String to_hx_id;
    private String identity;
    private String pic_count;
    private String house_base_text;//楼栋+楼层+房号
    /**
     * Unlike the String fields above, this and the following flags are ints, so an object that
     * never had them set reports 0 rather than null, and that 0 survives a Parcel round trip.
     */
    private int first_house;//是否首次发布
    private int is_public;

    /**
     * agent_count and is_keyaddress are parceled as the third and fourth ints, right after
     * first_house and is_public, so that run of four readInt calls must stay together on the read
     * side.
     */
    private int agent_count;// 代理数量
    private int is_keyaddress;// 是否核心地址（0 否 1 是）

    /**
     * street holds the code and street_text the display wording; street_text is declared further
     * down but is written just before cell_log.
     */
    private String street;

    private String refresh_time;//刷新时间
    private String quality_time;//质量时间
    /**
     * is_dish, refresh_status and quality_status are ints while the related times and scores below
     * are Strings, so the Parcel methods switch between writeInt and writeString across this
     * group.
     */
    private int is_dish;//是否碟岸
    private String house_no;//房源编号
    private int refresh_status;//是否临期
    private int quality_status;//是否过提质期

    /**
     * entrust_status is a String, whereas is_housing further down is an int with a similar
     * meaning; the two are separate fields and nothing here keeps them in step.
     */
    private String entrust_status;//是否被委托(0无委托  1委托中)
    private String code_status;//二维码是否需要更换(0不用更换 1更换)

    /**
     * These three scores and times are parceled in declaration order right after code_status,
     * followed by street_text.
     */
    private String refresh_score;//房源是否到达刷新时间
    private String quality_score;//房源是否到达降提质时间
    private String quality_del_time;//房源删除时间

    /**
     * These four display fields come last in declaration order and also come last in the Parcel,
     * after invalid_type.
     */
    private String street_text;//街道文字
    private String houses_floors_title;//楼盘文字
    private String house_floor;// 楼层
    private String units_name;// 栋座楼号

    public String getStreet_text() {
        return street_text;
    }

    public void setStreet_text(String street_text) {
        this.street_text = street_text;
    }

    public String getHouses_floors_title() {
        return houses_floors_title;
    }

    public void setHouses_floors_title(String houses_floors_title) {
        this.houses_floors_title = houses_floors_title;
    }

    public String getHouse_floor() {
        return house_floor;
    }

    public void setHouse_floor(String house_floor) {
        this.house_floor = house_floor;
    }

    public String getUnits_name() {
        return units_name;
    }

    public void setUnits_name(String units_name) {
        this.units_name = units_name;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    /**
     * invalid_type is declared below its accessors, yet it is the field written just before
     * houses_floors_title near the end of the Parcel.
     */
    public String getInvalid_type() {
        return invalid_type;
    }

    public void setInvalid_type(String invalid_type) {
        this.invalid_type = invalid_type;
    }

    private String invalid_type;

    public String getHouse_base_text() {
        return house_base_text;
    }

    public void setHouse_base_text(String house_base_text) {
        this.house_base_text = house_base_text;
    }

    public String getEntrust_status() {
        return entrust_status;
    }

    public void setEntrust_status(String entrust_status) {
        this.entrust_status = entrust_status;
    }

    public String getCode_status() {
        return code_status;
    }

    public void setCode_status(String code_status) {
        this.code_status = code_status;
    }

    public String getPic_count() {
        return pic_count;
    }

    public void setPic_count(String pic_count) {
        this.pic_count = pic_count;
    }

    public String getIdentity() {
        return identity;
    }

    public int getIs_keyaddress() {
        return is_keyaddress;
    }

    public void setIs_keyaddress(int is_keyaddress) {
        this.is_keyaddress = is_keyaddress;
    }

    public int getAgent_count() {
        return agent_count;
    }

    public void setAgent_count(int agent_count) {
        this.agent_count = agent_count;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * agent_lock and agent_share follow agent_status on the wire, even though agent_status is
     * declared much later in the class.
     */
    private String agent_lock;
    private String agent_share;

    public String getAgent_lock() {
        return agent_lock;
    }

    public void setAgent_lock(String agent_lock) {
        this.agent_lock = agent_lock;
    }

    public String getAgent_share() {
        return agent_share;
    }

    public void setAgent_share(String agent_share) {
        this.agent_share = agent_share;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public int getIs_public() {
        return is_public;
    }

    public void setIs_public(int is_public) {
        this.is_public = is_public;
    }

    /**
     * follow_num and is_housing are parceled directly after cell_log, String then int, followed by
     * is_agent.
     */
    private String follow_num;// 浏览量
    private int is_housing;// 是否委托（0 未委托 1 委托中）

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_agent() {
        return is_agent;
    }

    public void setIs_agent(int is_agent) {
        this.is_agent = is_agent;
    }

    /**
     * is_agent is declared after its accessors and parceled as the int that follows is_housing, so
     * the two ints must stay adjacent on both sides.
     */
    private int is_agent;// 是否已经代理

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDish_type() {
        return dish_type;
    }

    public void setDish_type(String dish_type) {
        this.dish_type = dish_type;
    }

    public String getHouses_age() {
        return houses_age;
    }

    public void setHouses_age(String houses_age) {
        this.houses_age = houses_age;
    }

    public String getHouses_id() {
        return houses_id;
    }

    public void setHouses_id(String houses_id) {
        this.houses_id = houses_id;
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

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getBusiness_circle() {
        return business_circle;
    }

    public void setBusiness_circle(String business_circle) {
        this.business_circle = business_circle;
    }

    public String getHouse_codes() {
        return house_codes;
    }

    public void setHouse_codes(String house_codes) {
        this.house_codes = house_codes;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public void setHouses_title(String houses_title) {
        this.houses_title = houses_title;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDoor_model() {
        return door_model;
    }

    public void setDoor_model(String door_model) {
        this.door_model = door_model;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    public String getDecorate_status() {
        return decorate_status;
    }

    public void setDecorate_status(String decorate_status) {
        this.decorate_status = decorate_status;
    }

    public String getHome_state() {
        return home_state;
    }

    public void setHome_state(String home_state) {
        this.home_state = home_state;
    }

    public String getHome_state_text() {
        return home_state_text;
    }

    public void setHome_state_text(String home_state_text) {
        this.home_state_text = home_state_text;
    }

    public String getTowards_text() {
        return towards_text;
    }

    public void setTowards_text(String towards_text) {
        this.towards_text = towards_text;
    }

    public String getDecorate_status_text() {
        return decorate_status_text;
    }

    public void setDecorate_status_text(String decorate_status_text) {
        this.decorate_status_text = decorate_status_text;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getFirst_house() {
        return first_house;
    }

    public void setFirst_house(int first_house) {
        this.first_house = first_house;
    }

    // Serializable so that cell_log can be written with Parcel.writeList
    public static class CellLogBean implements Serializable {
        /**
         * type_text : 未审核
         * remark : 描述失真
         */

        private String reason_text;
        /**
         * Every log entry field is a String. Default Java serialization matches fields by name
         * rather than position, so unlike the outer Parcel format, the order in which these fields
         * are declared has no effect on the stored form.
         */
        private String remark;
        private String status;

        public String getReason_text() {
            return reason_text;
        }

        public void setReason_text(String reason_text) {
            this.reason_text = reason_text;
        }

        /**
         * type_text is the field the sample above labels as the status wording; reason_text,
         * remark, status and verify are stored alongside it with no link between them.
         */
        private String type_text;

        public String getType_text() {
            return type_text;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getVerify() {
            return verify;
        }

        public void setVerify(String verify) {
            this.verify = verify;
        }

        private String verify;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Declared as ArrayList rather than List because the Parcel constructor creates an ArrayList
     * and fills it with readList; after unparceling this field is therefore never null, even if it
     * was null when written.
     */
    private ArrayList<CellLogBean> cell_log;

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this bean and
     * in any later parcel.
     */
    public ArrayList<CellLogBean> getCell_log() {
        return cell_log;
    }

    public void setCell_log(ArrayList<CellLogBean> cell_log) {
        this.cell_log = cell_log;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public int getIs_housing() {
        return is_housing;
    }

    public void setIs_housing(int is_housing) {
        this.is_housing = is_housing;
    }

    public String getAgent_status() {
        return agent_status;
    }

    public void setAgent_status(String agent_status) {
        this.agent_status = agent_status;
    }

    private String agent_status;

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

    public String getBuilding_area_text() {
        return building_area_text;
    }

    public void setBuilding_area_text(String building_area_text) {
        this.building_area_text = building_area_text;
    }

    public String getHead_link() {
        return head_link;
    }

    public void setHead_link(String head_link) {
        this.head_link = head_link;
    }

    /**
     * These display strings are parceled in this declaration order, directly after agent_share and
     * before invalid_type.
     */
    private String price_text;// 房源金额文字显示，如果是整租则添加/月
    private String area_text;// 房源使用面积文字显示
    private String building_area_text;// 房源建筑面积文字显示
    private String head_link;// 经纪人头像跳转链接

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(String refresh_time) {
        this.refresh_time = refresh_time;
    }

    public String getQuality_time() {
        return quality_time;
    }

    public void setQuality_time(String quality_time) {
        this.quality_time = quality_time;
    }

    public int getIs_dish() {
        return is_dish;
    }

    public void setIs_dish(int is_dish) {
        this.is_dish = is_dish;
    }

    public int getRefresh_status() {
        return refresh_status;
    }

    public void setRefresh_status(int refresh_status) {
        this.refresh_status = refresh_status;
    }

    public int getQuality_status() {
        return quality_status;
    }

    public void setQuality_status(int quality_status) {
        this.quality_status = quality_status;
    }

    public String getRefresh_score() {
        return refresh_score;
    }

    public void setRefresh_score(String refresh_score) {
        this.refresh_score = refresh_score;
    }

    public String getQuality_score() {
        return quality_score;
    }

    public void setQuality_score(String quality_score) {
        this.quality_score = quality_score;
    }

    public String getQuality_del_time() {
        return quality_del_time;
    }

    public void setQuality_del_time(String quality_del_time) {
        this.quality_del_time = quality_del_time;
    }

    public String getTo_hx_id() {
        return to_hx_id;
    }

    public void setTo_hx_id(String to_hx_id) {
        this.to_hx_id = to_hx_id;
    }

    /**
     * Leaves every String and the log list null and every int 0. The other constructor is
     * protected and only rebuilds an object from a Parcel.
     */
    public HouseResouceListBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or another special Parcel object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel carries no field names, so each write here must line up with the read at the
        // same position in the Parcel constructor. For example, if a String were written between
        // dist and city but read elsewhere, city would receive that value, every later String
        // would shift by one, and the int reads would consume string data.
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.dish_type);
        dest.writeString(this.houses_id);
        dest.writeString(this.floors_id);
        dest.writeString(this.units_id);
        dest.writeString(this.dist);
        dest.writeString(this.city);
        dest.writeString(this.province);
        dest.writeString(this.business_circle);
        dest.writeString(this.house_codes);
        dest.writeString(this.houses_age);
        dest.writeString(this.create_time);
        dest.writeString(this.houses_title);
        dest.writeString(this.end_time);
        dest.writeString(this.status);
        dest.writeString(this.price);
        dest.writeString(this.address);
        dest.writeString(this.door_model);
        dest.writeString(this.area);
        dest.writeString(this.building_area);
        dest.writeString(this.towards);
        dest.writeString(this.decorate_status);
        dest.writeString(this.home_state);
        dest.writeString(this.home_state_text);
        dest.writeString(this.towards_text);
        dest.writeString(this.decorate_status_text);
        dest.writeString(this.dist_text);
        dest.writeString(this.business_circle_text);
        dest.writeString(this.nickname);
        dest.writeString(this.head);
        dest.writeString(this.to_uid);
        dest.writeString(this.to_hx_id);
        dest.writeString(this.identity);
        dest.writeString(this.pic_count);
        dest.writeString(this.house_base_text);
        // The first four ints of the Parcel; the reader must call readInt at these same four
        // positions, because reading them as Strings would break every field after them.
        dest.writeInt(this.first_house);
        dest.writeInt(this.is_public);
        dest.writeInt(this.agent_count);
        dest.writeInt(this.is_keyaddress);
        dest.writeString(this.street);
        dest.writeString(this.refresh_time);
        dest.writeString(this.quality_time);
        dest.writeInt(this.is_dish);
        dest.writeString(this.house_no);
        dest.writeInt(this.refresh_status);
        dest.writeInt(this.quality_status);
        dest.writeString(this.entrust_status);
        dest.writeString(this.code_status);
        dest.writeString(this.refresh_score);
        dest.writeString(this.quality_score);
        dest.writeString(this.quality_del_time);
        dest.writeString(this.street_text);
        // writeList stores a size and then each CellLogBean as a generic value; because the
        // entries are Serializable, each one is serialized in full inside the Parcel.
        dest.writeList(this.cell_log);
        dest.writeString(this.follow_num);
        dest.writeInt(this.is_housing);
        dest.writeInt(this.is_agent);
        dest.writeString(this.agent_status);
        dest.writeString(this.agent_lock);
        dest.writeString(this.agent_share);
        dest.writeString(this.price_text);
        dest.writeString(this.area_text);
        dest.writeString(this.building_area_text);
        dest.writeString(this.head_link);
        // invalid_type is placed here, near the end, rather than where it is declared; the wire
        // position is fixed by this method, so a new field is best appended after units_name, with
        // a matching read appended in the constructor.
        dest.writeString(this.invalid_type);
        dest.writeString(this.houses_floors_title);
        dest.writeString(this.house_floor);
        // units_name is the last value written, and the constructor's final readString must be the
        // read that matches it.
        dest.writeString(this.units_name);
    }

    /**
     * Rebuilds a bean from a Parcel by reading values in exactly the order writeToParcel wrote
     * them. Only CREATOR.createFromParcel calls it here.
     */
    protected HouseResouceListBean(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.dish_type = in.readString();
        this.houses_id = in.readString();
        this.floors_id = in.readString();
        this.units_id = in.readString();
        this.dist = in.readString();
        this.city = in.readString();
        this.province = in.readString();
        this.business_circle = in.readString();
        this.house_codes = in.readString();
        this.houses_age = in.readString();
        this.create_time = in.readString();
        this.houses_title = in.readString();
        this.end_time = in.readString();
        this.status = in.readString();
        this.price = in.readString();
        this.address = in.readString();
        this.door_model = in.readString();
        this.area = in.readString();
        this.building_area = in.readString();
        this.towards = in.readString();
        this.decorate_status = in.readString();
        this.home_state = in.readString();
        this.home_state_text = in.readString();
        this.towards_text = in.readString();
        this.decorate_status_text = in.readString();
        this.dist_text = in.readString();
        this.business_circle_text = in.readString();
        this.nickname = in.readString();
        this.head = in.readString();
        this.to_uid = in.readString();
        this.to_hx_id = in.readString();
        this.identity = in.readString();
        this.pic_count = in.readString();
        this.house_base_text = in.readString();
        // These four readInt calls match the four writeInt calls that follow house_base_text in
        // writeToParcel.
        this.first_house = in.readInt();
        this.is_public = in.readInt();
        this.agent_count = in.readInt();
        this.is_keyaddress = in.readInt();
        this.street = in.readString();
        this.refresh_time = in.readString();
        this.quality_time = in.readString();
        this.is_dish = in.readInt();
        this.house_no = in.readString();
        this.refresh_status = in.readInt();
        this.quality_status = in.readInt();
        this.entrust_status = in.readString();
        this.code_status = in.readString();
        this.refresh_score = in.readString();
        this.quality_score = in.readString();
        this.quality_del_time = in.readString();
        this.street_text = in.readString();
        // A fresh ArrayList is needed because readList only adds to an existing list. Passing
        // CellLogBean's class loader lets the serialized entries resolve to this nested class when
        // they are read back.
        this.cell_log = new ArrayList<CellLogBean>();
        in.readList(this.cell_log, CellLogBean.class.getClassLoader());
        // After the list, reading resumes with follow_num and then the is_housing and is_agent
        // ints, matching the write side.
        this.follow_num = in.readString();
        this.is_housing = in.readInt();
        this.is_agent = in.readInt();
        this.agent_status = in.readString();
        this.agent_lock = in.readString();
        this.agent_share = in.readString();
        this.price_text = in.readString();
        this.area_text = in.readString();
        this.building_area_text = in.readString();
        this.head_link = in.readString();
        // invalid_type through units_name are the last four reads and mirror the tail of
        // writeToParcel one for one.
        this.invalid_type = in.readString();
        this.houses_floors_title = in.readString();
        this.house_floor = in.readString();
        this.units_name = in.readString();
    }

    /**
     * Android looks up a public static field named exactly CREATOR to unparcel this type, so
     * renaming or removing it stops the bean from being read back. createFromParcel delegates to
     * the protected constructor.
     */
    public static final Parcelable.Creator<HouseResouceListBean> CREATOR = new Parcelable.Creator<HouseResouceListBean>() {
        @Override
        public HouseResouceListBean createFromParcel(Parcel source) {
            return new HouseResouceListBean(source);
        }

        @Override
        public HouseResouceListBean[] newArray(int size) {
            // Builds the typed array that Parcel fills when a whole array of these beans is read;
            // its slots start as null.
            return new HouseResouceListBean[size];
        }
    };
}
