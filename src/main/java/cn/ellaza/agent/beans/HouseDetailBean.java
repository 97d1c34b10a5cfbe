/*
 * Holds one listing's detail record as a flat set of String fields and bean lists, with plain
 * accessors and Android Parcelable support so a filled instance can be passed between components
 * through a Parcel. writeToParcel writes every field in one fixed sequence, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in exactly that sequence. Those two
 * sequences are the only contract between writer and reader, so any insertion, removal or
 * reordering on one side must be mirrored on the other. Nested beans travel in three ways:
 * writeList with readList, writeTypedList with createTypedArrayList and the element type's
 * CREATOR, and one writeSerializable value. The key fields and brokers have getters but no
 * setters, so the Parcel constructor is the only code here that assigns them.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源详情
 */

public class HouseDetailBean implements Parcelable {
    /**
     * Builds a debug string that follows the writeToParcel order up to address and stops there. As
     * a result, key_id, key_url, key_address, keyaddress_status, keyaddress_type and brokers never
     * appear in the output, so logging this string is not a full picture of what gets parcelled.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and Java concatenation turns a null
        // reference into the text null. With id "12" and house_codes unset, the output therefore
        // starts HouseDetailBean{id='12', house_codes='null'. Lists and code_pics are printed
        // unquoted through their own toString, so an empty pic list shows as pic=[] while a null
        // one shows as pic=null.
        return "HouseDetailBean{" +
                "id='" + id + '\'' +
                ", house_codes='" + house_codes + '\'' +
                ", dist='" + dist + '\'' +
                ", business_circle='" + business_circle + '\'' +
                ", houses_floors_title='" + houses_floors_title + '\'' +
                ", houses_floors_title_text='" + houses_floors_title_text + '\'' +
                ", units_name='" + units_name + '\'' +
                ", units_name_text='" + units_name_text + '\'' +
                ", house_no='" + house_no + '\'' +
                ", buildyear='" + buildyear + '\'' +
                ", is_mortgage='" + is_mortgage + '\'' +
                ", pay_type='" + pay_type + '\'' +
                ", age='" + age + '\'' +
                ", age_text='" + age_text + '\'' +
                ", house_floor='" + house_floor + '\'' +
                ", towards='" + towards + '\'' +
                ", decorate_status='" + decorate_status + '\'' +
                ", house_total_price_text='" + house_total_price_text + '\'' +
                ", house_mating='" + house_mating + '\'' +
                ", home_state='" + home_state + '\'' +
                ", content='" + content + '\'' +
                ", house_old_price_text='" + house_old_price_text + '\'' +
                ", title='" + title + '\'' +
                ", entrust_time='" + entrust_time + '\'' +
                ", entrust_type='" + entrust_type + '\'' +
                ", tax_type='" + tax_type + '\'' +
                ", now_status='" + now_status + '\'' +
                ", property_right='" + property_right + '\'' +
                ", papers='" + papers + '\'' +
                ", area_text='" + area_text + '\'' +
                ", building_area_text='" + building_area_text + '\'' +
                ", building_area_price_text='" + building_area_price_text + '\'' +
                ", area_price_text='" + area_price_text + '\'' +
                ", get_way='" + get_way + '\'' +
                ", building_structure='" + building_structure + '\'' +
                ", area='" + area + '\'' +
                ", area_price='" + area_price + '\'' +
                ", building_area='" + building_area + '\'' +
                ", building_area_price='" + building_area_price + '\'' +
                ", house_old_price='" + house_old_price + '\'' +
                ", house_total_price='" + house_total_price + '\'' +
                ", dist_text='" + dist_text + '\'' +
                ", business_circle_text='" + business_circle_text + '\'' +
                ", towards_text='" + towards_text + '\'' +
                ", house_mating_text='" + house_mating_text + '\'' +
                ", home_state_text='" + home_state_text + '\'' +
                ", decorate_status_text='" + decorate_status_text + '\'' +
                ", building_structure_text='" + building_structure_text + '\'' +
                ", get_way_text='" + get_way_text + '\'' +
                ", is_mortgage_text='" + is_mortgage_text + '\'' +
                ", pay_type_text='" + pay_type_text + '\'' +
                ", entrust_type_text='" + entrust_type_text + '\'' +
                ", tax_type_text='" + tax_type_text + '\'' +
                ", now_status_text='" + now_status_text + '\'' +
                ", property_right_text='" + property_right_text + '\'' +
                ", papers_text='" + papers_text + '\'' +
                ", room='" + room + '\'' +
                ", hall='" + hall + '\'' +
                ", toilet='" + toilet + '\'' +
                ", kitchen='" + kitchen + '\'' +
                ", veranda='" + veranda + '\'' +
                ", pic=" + pic +
                ", video=" + video +
                ", pics=" + pics +
                ", owners=" + owners +
                ", contacts=" + contacts +
                ", houses_id='" + houses_id + '\'' +
                ", floors_id='" + floors_id + '\'' +
                ", units_id='" + units_id + '\'' +
                ", house_owner_id='" + house_owner_id + '\'' +
                ", house_type='" + house_type + '\'' +
                ", status='" + status + '\'' +
                ", status_text='" + status_text + '\'' +
                ", share_status='" + share_status + '\'' +
                ", street='" + street + '\'' +
                ", street_text='" + street_text + '\'' +
                ", houses_title='" + houses_title + '\'' +
                ", share_url='" + share_url + '\'' +
                ", agent_status='" + agent_status + '\'' +
                ", agent_count_text='" + agent_count_text + '\'' +
                ", house_type_text='" + house_type_text + '\'' +
                ", is_house_people='" + is_house_people + '\'' +
                ", foregift_price='" + foregift_price + '\'' +
                ", foregift_price_text='" + foregift_price_text + '\'' +
                ", lease_pay_type='" + lease_pay_type + '\'' +
                ", lease_pay_type_text='" + lease_pay_type_text + '\'' +
                ", rent_type='" + rent_type + '\'' +
                ", rent_type_text='" + rent_type_text + '\'' +
                ", last_change='" + last_change + '\'' +
                ", is_my='" + is_my + '\'' +
                ", code_pics=" + code_pics +
                ", entrust_pics=" + entrust_pics +
                ", house_cate_type='" + house_cate_type + '\'' +
                ", trade='" + trade + '\'' +
                ", trade_text='" + trade_text + '\'' +
                ", height='" + height + '\'' +
                ", height_text='" + height_text + '\'' +
                ", frontage='" + frontage + '\'' +
                ", frontage_text='" + frontage_text + '\'' +
                ", floors_house_type='" + floors_house_type + '\'' +
                ", floors_house_type_text='" + floors_house_type_text + '\'' +
                ", trade_type='" + trade_type + '\'' +
                ", has_owner_follow='" + has_owner_follow + '\'' +
                ", description='" + description + '\'' +
                ", point='" + point + '\'' +
                ", introduction='" + introduction + '\'' +
                ", house_floor_text='" + house_floor_text + '\'' +
                ", collection_status='" + collection_status + '\'' +
                ", quality_status='" + quality_status + '\'' +
                ", refresh_status='" + refresh_status + '\'' +
                ", house_floor_total='" + house_floor_total + '\'' +
                ", office_price='" + office_price + '\'' +
                ", office_price_text='" + office_price_text + '\'' +
                ", refresh_time='" + refresh_time + '\'' +
                ", refresh_score='" + refresh_score + '\'' +
                ", units_status='" + units_status + '\'' +
                ", is_public='" + is_public + '\'' +
                ", house_private='" + house_private + '\'' +
                ", edit_rule='" + edit_rule + '\'' +
                ", offer_price='" + offer_price + '\'' +
                ", offer_price_text='" + offer_price_text + '\'' +
                ", building_area_offer_price_text='" + building_area_offer_price_text + '\'' +
                ", keyaddress=" + keyaddress +
                ", is_company_station='" + is_company_station + '\'' +
                ", is_my_store='" + is_my_store + '\'' +
                ", is_user_side='" + is_user_side + '\'' +
                ", source='" + source + '\'' +
                ", source_text='" + source_text + '\'' +
                ", source_type='" + source_type + '\'' +
                ", source_type_text='" + source_type_text + '\'' +
                ", create_time_type='" + create_time_type + '\'' +
                ", create_time_type_text='" + create_time_type_text + '\'' +
                ", house_private_type='" + house_private_type + '\'' +
                ", house_private_type_text='" + house_private_type_text + '\'' +
                ", new_house_type='" + new_house_type + '\'' +
                ", new_house_type_text='" + new_house_type_text + '\'' +
                ", add_user=" + add_user +
                ", agent=" + agent +
                ", excellent_user=" + excellent_user +
                ", key_user=" + key_user +
                ", pic_user=" + pic_user +
                ", delete_status='" + delete_status + '\'' +
                ", edit_status='" + edit_status + '\'' +
                ", close_house_status='" + close_house_status + '\'' +
                ", invaild_status='" + invaild_status + '\'' +
                ", excellent_status='" + excellent_status + '\'' +
                ", recycl_status='" + recycl_status + '\'' +
                ", edit_agent_status='" + edit_agent_status + '\'' +
                ", un_status='" + un_status + '\'' +
                ", edit_other='" + edit_other + '\'' +
                ", edit_key='" + edit_key + '\'' +
                ", change_house_status='" + change_house_status + '\'' +
                ", address='" + address + '\'' +
                '}';
    }

    /**
     * address is followed in the parcel only by the key fields and brokers.
     */
    public String getAddress() {
        // Returns the stored reference unchanged. It is null on a bean made with the no-argument
        // constructor until setAddress or the Parcel constructor assigns it.
        return address;
    }

    /**
     * Accepts any value including null. writeString stores null as a marker and readString returns
     * null for it, so a null address survives a Parcel round trip as null rather than as an empty
     * string.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Like every accessor pair in this class, this getter and its setter hand over the same
     * reference with no copying, trimming, validation or defaulting.
     */
    public String getChange_house_status() {
        return change_house_status;
    }

    /**
     * change_house_status sits in the trailing block of the parcel, written after un_status, so
     * its position only shifts if something is inserted ahead of it.
     */
    public void setChange_house_status(String change_house_status) {
        this.change_house_status = change_house_status;
    }

    /**
     * edit_other is the first of the strings that follow un_status in both writeToParcel and the
     * Parcel constructor.
     */
    public String getEdit_other() {
        return edit_other;
    }

    /**
     * Setting this only changes the in-memory value. It reaches another component only when the
     * bean is parcelled again after the call.
     */
    public void setEdit_other(String edit_other) {
        this.edit_other = edit_other;
    }

    /**
     * edit_key follows edit_other in the parcel. Reading them in the opposite order would swap
     * their values silently, because both are plain strings.
     */
    public String getEdit_key() {
        return edit_key;
    }

    /**
     * Assigns the reference directly; null is allowed and parcels as null.
     */
    public void setEdit_key(String edit_key) {
        this.edit_key = edit_key;
    }

    /**
     * id is the first value written to and read from the parcel. Any mismatch between writer and
     * reader at this point misaligns every later field.
     */
    public String getId() {
        return id;
    }

    /**
     * id is held as text. No numeric parsing or range check happens anywhere in this class.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Although house_codes is declared after dist, it is parcelled before dist. Declaration order
     * plays no part in the parcel layout; only the order of the write and read statements does.
     */
    public String getHouse_codes() {
        return house_codes;
    }

    public void setHouse_codes(String house_codes) {
        this.house_codes = house_codes;
    }

    /**
     * dist and dist_text are independent fields. Changing one through its setter leaves the other
     * as it was.
     */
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

    /**
     * houses_floors_title and houses_titles are separate fields that are parcelled at different
     * points, and nothing here keeps them in step.
     */
    public String getHouses_floors_title() {
        return houses_floors_title;
    }

    public void setHouses_floors_title(String houses_floors_title) {
        this.houses_floors_title = houses_floors_title;
    }

    public String getHouses_floors_title_text() {
        return houses_floors_title_text;
    }

    public void setHouses_floors_title_text(String houses_floors_title_text) {
        this.houses_floors_title_text = houses_floors_title_text;
    }

    public String getUnits_name() {
        return units_name;
    }

    public void setUnits_name(String units_name) {
        this.units_name = units_name;
    }

    public String getUnits_name_text() {
        return units_name_text;
    }

    public void setUnits_name_text(String units_name_text) {
        this.units_name_text = units_name_text;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    /**
     * buildyear and age are both kept as unparsed strings. Comparing or sorting them needs parsing
     * by the caller.
     */
    public String getBuildyear() {
        return buildyear;
    }

    public void setBuildyear(String buildyear) {
        this.buildyear = buildyear;
    }

    /**
     * The flag-like fields such as is_mortgage are Strings, not booleans. This class defines no
     * accepted values and does no conversion, so callers must agree on the encoding themselves.
     */
    public String getIs_mortgage() {
        return is_mortgage;
    }

    public void setIs_mortgage(String is_mortgage) {
        this.is_mortgage = is_mortgage;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAge_text() {
        return age_text;
    }

    public void setAge_text(String age_text) {
        this.age_text = age_text;
    }

    /**
     * house_floor, house_floor_text and house_floor_total are three unrelated slots. Nothing
     * derives one from another.
     */
    public String getHouse_floor() {
        return house_floor;
    }

    public void setHouse_floor(String house_floor) {
        this.house_floor = house_floor;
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

    public String getHouse_total_price_text() {
        return house_total_price_text;
    }

    public void setHouse_total_price_text(String house_total_price_text) {
        this.house_total_price_text = house_total_price_text;
    }

    public String getHouse_mating() {
        return house_mating;
    }

    public void setHouse_mating(String house_mating) {
        this.house_mating = house_mating;
    }

    public String getHome_state() {
        return home_state;
    }

    public void setHome_state(String home_state) {
        this.home_state = home_state;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHouse_old_price_text() {
        return house_old_price_text;
    }

    public void setHouse_old_price_text(String house_old_price_text) {
        this.house_old_price_text = house_old_price_text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEntrust_time() {
        return entrust_time;
    }

    public void setEntrust_time(String entrust_time) {
        this.entrust_time = entrust_time;
    }

    public String getEntrust_type() {
        return entrust_type;
    }

    public void setEntrust_type(String entrust_type) {
        this.entrust_type = entrust_type;
    }

    public String getTax_type() {
        return tax_type;
    }

    public void setTax_type(String tax_type) {
        this.tax_type = tax_type;
    }

    public String getNow_status() {
        return now_status;
    }

    public void setNow_status(String now_status) {
        this.now_status = now_status;
    }

    public String getProperty_right() {
        return property_right;
    }

    public void setProperty_right(String property_right) {
        this.property_right = property_right;
    }

    public String getPapers() {
        return papers;
    }

    public void setPapers(String papers) {
        this.papers = papers;
    }

    /**
     * area_text is parcelled well before area, and the two are never reconciled. After setArea the
     * text field still holds whatever it held before.
     */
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

    public String getBuilding_area_price_text() {
        return building_area_price_text;
    }

    public void setBuilding_area_price_text(String building_area_price_text) {
        this.building_area_price_text = building_area_price_text;
    }

    public String getArea_price_text() {
        return area_price_text;
    }

    public void setArea_price_text(String area_price_text) {
        this.area_price_text = area_price_text;
    }

    public String getGet_way() {
        return get_way;
    }

    public void setGet_way(String get_way) {
        this.get_way = get_way;
    }

    public String getBuilding_structure() {
        return building_structure;
    }

    public void setBuilding_structure(String building_structure) {
        this.building_structure = building_structure;
    }

    /**
     * area is a String even though it is a measure. A caller computing area times area_price must
     * parse both values and handle null or non-numeric text itself.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea_price() {
        return area_price;
    }

    public void setArea_price(String area_price) {
        this.area_price = area_price;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public String getBuilding_area_price() {
        return building_area_price;
    }

    public void setBuilding_area_price(String building_area_price) {
        this.building_area_price = building_area_price;
    }

    public String getHouse_old_price() {
        return house_old_price;
    }

    public void setHouse_old_price(String house_old_price) {
        this.house_old_price = house_old_price;
    }

    /**
     * house_total_price is parcelled immediately after house_old_price and before dist_text.
     * Keeping these two adjacent writes in the same order on the read side prevents the two prices
     * from swapping.
     */
    public String getHouse_total_price() {
        return house_total_price;
    }

    public void setHouse_total_price(String house_total_price) {
        this.house_total_price = house_total_price;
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

    public String getTowards_text() {
        return towards_text;
    }

    public void setTowards_text(String towards_text) {
        this.towards_text = towards_text;
    }

    public String getHouse_mating_text() {
        return house_mating_text;
    }

    public void setHouse_mating_text(String house_mating_text) {
        this.house_mating_text = house_mating_text;
    }

    public String getHome_state_text() {
        return home_state_text;
    }

    public void setHome_state_text(String home_state_text) {
        this.home_state_text = home_state_text;
    }

    public String getDecorate_status_text() {
        return decorate_status_text;
    }

    public void setDecorate_status_text(String decorate_status_text) {
        this.decorate_status_text = decorate_status_text;
    }

    public String getBuilding_structure_text() {
        return building_structure_text;
    }

    public void setBuilding_structure_text(String building_structure_text) {
        this.building_structure_text = building_structure_text;
    }

    public String getGet_way_text() {
        return get_way_text;
    }

    public void setGet_way_text(String get_way_text) {
        this.get_way_text = get_way_text;
    }

    public String getIs_mortgage_text() {
        return is_mortgage_text;
    }

    public void setIs_mortgage_text(String is_mortgage_text) {
        this.is_mortgage_text = is_mortgage_text;
    }

    public String getPay_type_text() {
        return pay_type_text;
    }

    public void setPay_type_text(String pay_type_text) {
        this.pay_type_text = pay_type_text;
    }

    public String getEntrust_type_text() {
        return entrust_type_text;
    }

    public void setEntrust_type_text(String entrust_type_text) {
        this.entrust_type_text = entrust_type_text;
    }

    public String getTax_type_text() {
        return tax_type_text;
    }

    public void setTax_type_text(String tax_type_text) {
        this.tax_type_text = tax_type_text;
    }

    public String getNow_status_text() {
        return now_status_text;
    }

    public void setNow_status_text(String now_status_text) {
        this.now_status_text = now_status_text;
    }

    public String getProperty_right_text() {
        return property_right_text;
    }

    public void setProperty_right_text(String property_right_text) {
        this.property_right_text = property_right_text;
    }

    public String getPapers_text() {
        return papers_text;
    }

    public void setPapers_text(String papers_text) {
        this.papers_text = papers_text;
    }

    /**
     * room, hall, toilet, kitchen and veranda are five consecutive strings in the parcel, directly
     * before the three picture lists.
     */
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

    /**
     * Returns the live list rather than a copy. Adding to it changes this bean's state and what
     * the next writeToParcel emits.
     */
    public List<HouseDetailHeadBean> getPic() {
        return pic;
    }

    /**
     * Accepts any List implementation. After a Parcel round trip, however, the field holds a fresh
     * ArrayList, because the Parcel constructor always allocates one before readList fills it.
     */
    public void setPic(List<HouseDetailHeadBean> pic) {
        this.pic = pic;
    }

    /**
     * video uses the same writeList/readList path as pic and pics. Its elements are therefore
     * restored with HouseDetailHeadBean's class loader.
     */
    public List<HouseDetailHeadBean> getVideo() {
        return video;
    }

    public void setVideo(List<HouseDetailHeadBean> video) {
        this.video = video;
    }

    /**
     * pics is parcelled directly after video. Because all three lists share an element type,
     * reversing their order on one side would silently exchange their contents.
     */
    public List<HouseDetailHeadBean> getPics() {
        return pics;
    }

    public void setPics(List<HouseDetailHeadBean> pics) {
        this.pics = pics;
    }

    /**
     * owners is parcelled as a typed list with HouseDetailOwner.CREATOR. Unlike pic, video, pics
     * and contacts, it is therefore null after unparceling whenever null was written.
     */
    public List<HouseDetailOwner> getOwners() {
        return owners;
    }

    public void setOwners(List<HouseDetailOwner> owners) {
        this.owners = owners;
    }

    /**
     * contacts goes through writeList, which encodes each element with writeValue.
     * HouseDetailContactsBean must therefore be a type writeValue can handle, or writeToParcel
     * fails at runtime.
     */
    public List<HouseDetailContactsBean> getContacts() {
        return contacts;
    }

    public void setContacts(List<HouseDetailContactsBean> contacts) {
        this.contacts = contacts;
    }

    /**
     * houses_id, floors_id, units_id and house_owner_id are four identifier strings written
     * consecutively right after contacts.
     */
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

    public String getHouse_owner_id() {
        return house_owner_id;
    }

    public void setHouse_owner_id(String house_owner_id) {
        this.house_owner_id = house_owner_id;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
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

    public String getShare_status() {
        return share_status;
    }

    public void setShare_status(String share_status) {
        this.share_status = share_status;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet_text() {
        return street_text;
    }

    public void setStreet_text(String street_text) {
        this.street_text = street_text;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public void setHouses_title(String houses_title) {
        this.houses_title = houses_title;
    }

    /**
     * share_url is stored and parcelled as plain text. This class never parses or checks it.
     */
    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getAgent_status() {
        return agent_status;
    }

    public void setAgent_status(String agent_status) {
        this.agent_status = agent_status;
    }

    public String getAgent_count_text() {
        return agent_count_text;
    }

    public void setAgent_count_text(String agent_count_text) {
        this.agent_count_text = agent_count_text;
    }

    public String getHouse_type_text() {
        return house_type_text;
    }

    public void setHouse_type_text(String house_type_text) {
        this.house_type_text = house_type_text;
    }

    /**
     * is_house_people is another string flag. Its encoding is left entirely to the code that fills
     * and reads it.
     */
    public String getIs_house_people() {
        return is_house_people;
    }

    public void setIs_house_people(String is_house_people) {
        this.is_house_people = is_house_people;
    }

    public String getForegift_price() {
        return foregift_price;
    }

    public void setForegift_price(String foregift_price) {
        this.foregift_price = foregift_price;
    }

    public String getForegift_price_text() {
        return foregift_price_text;
    }

    public void setForegift_price_text(String foregift_price_text) {
        this.foregift_price_text = foregift_price_text;
    }

    public String getLease_pay_type() {
        return lease_pay_type;
    }

    public void setLease_pay_type(String lease_pay_type) {
        this.lease_pay_type = lease_pay_type;
    }

    public String getLease_pay_type_text() {
        return lease_pay_type_text;
    }

    public void setLease_pay_type_text(String lease_pay_type_text) {
        this.lease_pay_type_text = lease_pay_type_text;
    }

    public String getRent_type() {
        return rent_type;
    }

    public void setRent_type(String rent_type) {
        this.rent_type = rent_type;
    }

    public String getRent_type_text() {
        return rent_type_text;
    }

    public void setRent_type_text(String rent_type_text) {
        this.rent_type_text = rent_type_text;
    }

    public String getLast_change() {
        return last_change;
    }

    public void setLast_change(String last_change) {
        this.last_change = last_change;
    }

    /**
     * is_my is the last plain string before code_pics. It is the boundary where the parcel
     * switches to the one serialized value.
     */
    public String getIs_my() {
        return is_my;
    }

    public void setIs_my(String is_my) {
        this.is_my = is_my;
    }

    /**
     * code_pics is a single bean rather than a list and travels through writeSerializable. Since
     * writeSerializable takes a Serializable, HouseDetailHeadBean must implement Serializable for
     * this class to build.
     */
    public HouseDetailHeadBean getCode_pics() {
        return code_pics;
    }

    /**
     * A null value is allowed here. writeSerializable records null, and the constructor's cast of
     * a null result yields null.
     */
    public void setCode_pics(HouseDetailHeadBean code_pics) {
        this.code_pics = code_pics;
    }

    /**
     * entrust_pics is declared as ArrayList rather than List, so setters must supply an ArrayList.
     * It is parcelled with writeList like pic.
     */
    public ArrayList<HouseDetailHeadBean> getEntrust_pics() {
        return entrust_pics;
    }

    public void setEntrust_pics(ArrayList<HouseDetailHeadBean> entrust_pics) {
        this.entrust_pics = entrust_pics;
    }

    public String getHouse_cate_type() {
        return house_cate_type;
    }

    public void setHouse_cate_type(String house_cate_type) {
        this.house_cate_type = house_cate_type;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getTrade_text() {
        return trade_text;
    }

    public void setTrade_text(String trade_text) {
        this.trade_text = trade_text;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHeight_text() {
        return height_text;
    }

    public void setHeight_text(String height_text) {
        this.height_text = height_text;
    }

    public String getFrontage() {
        return frontage;
    }

    public void setFrontage(String frontage) {
        this.frontage = frontage;
    }

    public String getFrontage_text() {
        return frontage_text;
    }

    public void setFrontage_text(String frontage_text) {
        this.frontage_text = frontage_text;
    }

    public String getFloors_house_type() {
        return floors_house_type;
    }

    public void setFloors_house_type(String floors_house_type) {
        this.floors_house_type = floors_house_type;
    }

    public String getFloors_house_type_text() {
        return floors_house_type_text;
    }

    public void setFloors_house_type_text(String floors_house_type_text) {
        this.floors_house_type_text = floors_house_type_text;
    }

    /**
     * trade_type has no paired _text field, unlike trade just before it; the two are parcelled
     * independently.
     */
    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getHas_owner_follow() {
        return has_owner_follow;
    }

    public void setHas_owner_follow(String has_owner_follow) {
        this.has_owner_follow = has_owner_follow;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getHouse_floor_text() {
        return house_floor_text;
    }

    public void setHouse_floor_text(String house_floor_text) {
        this.house_floor_text = house_floor_text;
    }

    public String getCollection_status() {
        return collection_status;
    }

    public void setCollection_status(String collection_status) {
        this.collection_status = collection_status;
    }

    public String getQuality_status() {
        return quality_status;
    }

    public void setQuality_status(String quality_status) {
        this.quality_status = quality_status;
    }

    public String getRefresh_status() {
        return refresh_status;
    }

    public void setRefresh_status(String refresh_status) {
        this.refresh_status = refresh_status;
    }

    /**
     * house_floor_total is a string with no link to house_floor. A value like "30" is never
     * checked against the floor number.
     */
    public String getHouse_floor_total() {
        return house_floor_total;
    }

    public void setHouse_floor_total(String house_floor_total) {
        this.house_floor_total = house_floor_total;
    }

    public String getOffice_price() {
        return office_price;
    }

    public void setOffice_price(String office_price) {
        this.office_price = office_price;
    }

    public String getOffice_price_text() {
        return office_price_text;
    }

    public void setOffice_price_text(String office_price_text) {
        this.office_price_text = office_price_text;
    }

    public String getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(String refresh_time) {
        this.refresh_time = refresh_time;
    }

    public String getRefresh_score() {
        return refresh_score;
    }

    public void setRefresh_score(String refresh_score) {
        this.refresh_score = refresh_score;
    }

    public String getUnits_status() {
        return units_status;
    }

    public void setUnits_status(String units_status) {
        this.units_status = units_status;
    }

    public String getIs_public() {
        return is_public;
    }

    public void setIs_public(String is_public) {
        this.is_public = is_public;
    }

    public String getHouse_private() {
        return house_private;
    }

    public void setHouse_private(String house_private) {
        this.house_private = house_private;
    }

    /**
     * edit_rule, like the other status strings, is passed through untouched. Any rule it encodes
     * is interpreted elsewhere.
     */
    public String getEdit_rule() {
        return edit_rule;
    }

    public void setEdit_rule(String edit_rule) {
        this.edit_rule = edit_rule;
    }

    public String getOffer_price() {
        return offer_price;
    }

    public void setOffer_price(String offer_price) {
        this.offer_price = offer_price;
    }

    public String getOffer_price_text() {
        return offer_price_text;
    }

    public void setOffer_price_text(String offer_price_text) {
        this.offer_price_text = offer_price_text;
    }

    public String getBuilding_area_offer_price_text() {
        return building_area_offer_price_text;
    }

    public void setBuilding_area_offer_price_text(String building_area_offer_price_text) {
        this.building_area_offer_price_text = building_area_offer_price_text;
    }

    /**
     * keyaddress is a typed list of KayDetailBean restored with KayDetailBean.CREATOR. It can
     * therefore be null after unparceling if it was null when written.
     */
    public ArrayList<KayDetailBean> getKeyaddress() {
        return keyaddress;
    }

    /**
     * Requires an ArrayList, matching the type createTypedArrayList returns on the read side.
     */
    public void setKeyaddress(ArrayList<KayDetailBean> keyaddress) {
        this.keyaddress = keyaddress;
    }

    /**
     * key_id has a getter but no setter. In this class only the Parcel constructor assigns it, so
     * a bean built with the no-argument constructor always returns null here.
     */
    public String getKey_id() {
        return key_id;
    }

    /**
     * Same situation as key_id: it is set only when the bean is rebuilt from a Parcel.
     */
    public String getKey_url() {
        return key_url;
    }

    /**
     * key_address is written and read just after key_url in the trailing block.
     */
    public String getKey_address() {
        return key_address;
    }

    /**
     * keyaddress_status is a scalar string separate from the keyaddress list. Neither is derived
     * from the other.
     */
    public String getKeyaddress_status() {
        return keyaddress_status;
    }

    /**
     * keyaddress_type is the last string in the parcel, coming just before brokers.
     */
    public String getKeyaddress_type() {
        return keyaddress_type;
    }

    /**
     * brokers is the final value in the parcel, read with HouseDetailBrokersBean.CREATOR. It is
     * null after unparceling when null was written, and there is no setter to replace it.
     */
    public ArrayList<HouseDetailBrokersBean> getBrokers() {
        return brokers;
    }

    /**
     * is_company_station, is_my_store and is_user_side are consecutive string flags written right
     * after the keyaddress list.
     */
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

    /**
     * source and source_text begin a run of eight paired strings that ends at new_house_type_text.
     * Each pair is written value first, then text.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource_text() {
        return source_text;
    }

    public void setSource_text(String source_text) {
        this.source_text = source_text;
    }

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public String getSource_type_text() {
        return source_type_text;
    }

    public void setSource_type_text(String source_type_text) {
        this.source_type_text = source_type_text;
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

    /**
     * Returns the live broker list, which may be null. add_user is the first of five
     * HouseDetailBrokersBean lists parcelled back to back.
     */
    public ArrayList<HouseDetailBrokersBean> getAdd_user() {
        return add_user;
    }

    public void setAdd_user(ArrayList<HouseDetailBrokersBean> add_user) {
        this.add_user = add_user;
    }

    /**
     * agent is the second broker list. Because all five lists share one element type, a misordered
     * write and read would hand agent the contents of another list with no error raised.
     */
    public ArrayList<HouseDetailBrokersBean> getAgent() {
        return agent;
    }

    public void setAgent(ArrayList<HouseDetailBrokersBean> agent) {
        this.agent = agent;
    }

    /**
     * excellent_user is third among the five consecutive broker lists.
     */
    public ArrayList<HouseDetailBrokersBean> getExcellent_user() {
        return excellent_user;
    }

    public void setExcellent_user(ArrayList<HouseDetailBrokersBean> excellent_user) {
        this.excellent_user = excellent_user;
    }

    /**
     * key_user is fourth. It is unrelated to the key_id and key_url strings in the trailing block.
     */
    public ArrayList<HouseDetailBrokersBean> getKey_user() {
        return key_user;
    }

    public void setKey_user(ArrayList<HouseDetailBrokersBean> key_user) {
        this.key_user = key_user;
    }

    /**
     * pic_user is the last of the five broker lists and is followed by the status strings.
     */
    public ArrayList<HouseDetailBrokersBean> getPic_user() {
        return pic_user;
    }

    public void setPic_user(ArrayList<HouseDetailBrokersBean> pic_user) {
        this.pic_user = pic_user;
    }

    /**
     * delete_status starts a run of eight status strings that ends with un_status, before the
     * trailing block.
     */
    public String getDelete_status() {
        return delete_status;
    }

    public void setDelete_status(String delete_status) {
        this.delete_status = delete_status;
    }

    public String getEdit_status() {
        return edit_status;
    }

    public void setEdit_status(String edit_status) {
        this.edit_status = edit_status;
    }

    public String getClose_house_status() {
        return close_house_status;
    }

    public void setClose_house_status(String close_house_status) {
        this.close_house_status = close_house_status;
    }

    /**
     * The field name is used exactly as spelled, invaild_status, in the accessor, toString,
     * writeToParcel and the constructor. Renaming it means changing all four places.
     */
    public String getInvaild_status() {
        return invaild_status;
    }

    public void setInvaild_status(String invaild_status) {
        this.invaild_status = invaild_status;
    }

    public String getExcellent_status() {
        return excellent_status;
    }

    public void setExcellent_status(String excellent_status) {
        this.excellent_status = excellent_status;
    }

    /**
     * recycl_status is likewise spelled this way throughout. It is parcelled between
     * excellent_status and edit_agent_status.
     */
    public String getRecycl_status() {
        return recycl_status;
    }

    public void setRecycl_status(String recycl_status) {
        this.recycl_status = recycl_status;
    }

    public String getEdit_agent_status() {
        return edit_agent_status;
    }

    public void setEdit_agent_status(String edit_agent_status) {
        this.edit_agent_status = edit_agent_status;
    }

    /**
     * un_status is the last string before the trailing block that begins with edit_other.
     */
    public String getUn_status() {
        return un_status;
    }

    public void setUn_status(String un_status) {
        this.un_status = un_status;
    }

    /**
     * Leaves every field null, lists included. Code that uses a bean built this way must
     * null-check lists before iterating them.
     */
    public HouseDetailBean() {
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted. Every field is written unconditionally, with null
     * strings and null lists encoded as null markers rather than skipped, so the reader can always
     * use a fixed sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the first value written. Its pair is the first readString in the Parcel
        // constructor, and every later write pairs with the read at the same position.
        dest.writeString(this.id);
        dest.writeString(this.house_codes);
        dest.writeString(this.dist);
        dest.writeString(this.business_circle);
        dest.writeString(this.houses_floors_title);
        dest.writeString(this.houses_floors_title_text);
        dest.writeString(this.units_name);
        dest.writeString(this.units_name_text);
        dest.writeString(this.house_no);
        dest.writeString(this.buildyear);
        dest.writeString(this.is_mortgage);
        dest.writeString(this.pay_type);
        dest.writeString(this.age);
        dest.writeString(this.age_text);
        dest.writeString(this.house_floor);
        dest.writeString(this.towards);
        dest.writeString(this.decorate_status);
        dest.writeString(this.house_total_price_text);
        dest.writeString(this.house_mating);
        dest.writeString(this.home_state);
        dest.writeString(this.content);
        dest.writeString(this.house_old_price_text);
        dest.writeString(this.title);
        dest.writeString(this.entrust_time);
        dest.writeString(this.entrust_type);
        dest.writeString(this.tax_type);
        dest.writeString(this.now_status);
        dest.writeString(this.property_right);
        dest.writeString(this.papers);
        dest.writeString(this.area_text);
        dest.writeString(this.building_area_text);
        dest.writeString(this.building_area_price_text);
        dest.writeString(this.area_price_text);
        dest.writeString(this.get_way);
        dest.writeString(this.building_structure);
        dest.writeString(this.area);
        dest.writeString(this.area_price);
        dest.writeString(this.building_area);
        dest.writeString(this.building_area_price);
        dest.writeString(this.house_old_price);
        dest.writeString(this.house_total_price);
        dest.writeString(this.dist_text);
        dest.writeString(this.business_circle_text);
        dest.writeString(this.towards_text);
        dest.writeString(this.house_mating_text);
        dest.writeString(this.home_state_text);
        dest.writeString(this.decorate_status_text);
        dest.writeString(this.building_structure_text);
        dest.writeString(this.get_way_text);
        dest.writeString(this.is_mortgage_text);
        dest.writeString(this.pay_type_text);
        dest.writeString(this.entrust_type_text);
        dest.writeString(this.tax_type_text);
        dest.writeString(this.now_status_text);
        dest.writeString(this.property_right_text);
        dest.writeString(this.papers_text);
        dest.writeString(this.room);
        dest.writeString(this.hall);
        dest.writeString(this.toilet);
        dest.writeString(this.kitchen);
        dest.writeString(this.veranda);
        // writeList records the size followed by each element through writeValue. With three
        // pictures, it writes a count of 3 and then three tagged values, which readList later
        // appends one by one.
        dest.writeList(this.pic);
        dest.writeList(this.video);
        dest.writeList(this.pics);
        // writeTypedList writes a count and each element's own fields without any class name. The
        // reader must therefore supply HouseDetailOwner.CREATOR; a null list is written as a count
        // of -1.
        dest.writeTypedList(this.owners);
        // contacts uses writeList rather than writeTypedList. On read it is restored with a class
        // loader instead of a CREATOR, and the two methods must stay matched.
        dest.writeList(this.contacts);
        dest.writeString(this.houses_id);
        dest.writeString(this.floors_id);
        dest.writeString(this.units_id);
        dest.writeString(this.house_owner_id);
        dest.writeString(this.house_type);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
        dest.writeString(this.share_status);
        dest.writeString(this.street);
        dest.writeString(this.street_text);
        dest.writeString(this.houses_title);
        dest.writeString(this.share_url);
        dest.writeString(this.agent_status);
        dest.writeString(this.agent_count_text);
        dest.writeString(this.house_type_text);
        dest.writeString(this.is_house_people);
        dest.writeString(this.foregift_price);
        dest.writeString(this.foregift_price_text);
        dest.writeString(this.lease_pay_type);
        dest.writeString(this.lease_pay_type_text);
        dest.writeString(this.rent_type);
        dest.writeString(this.rent_type_text);
        dest.writeString(this.last_change);
        dest.writeString(this.is_my);
        // writeSerializable writes the class name followed by Java-serialized bytes. It is much
        // heavier than the typed writes, and the reader must call readSerializable at exactly this
        // position.
        dest.writeSerializable(this.code_pics);
        // entrust_pics goes through writeList like pic. On the read side it is allocated fresh, so
        // it is never left null by the reader.
        dest.writeList(this.entrust_pics);
        dest.writeString(this.house_cate_type);
        dest.writeString(this.trade);
        dest.writeString(this.trade_text);
        dest.writeString(this.height);
        dest.writeString(this.height_text);
        dest.writeString(this.frontage);
        dest.writeString(this.frontage_text);
        dest.writeString(this.floors_house_type);
        dest.writeString(this.floors_house_type_text);
        dest.writeString(this.trade_type);
        dest.writeString(this.has_owner_follow);
        dest.writeString(this.description);
        dest.writeString(this.point);
        dest.writeString(this.introduction);
        dest.writeString(this.house_floor_text);
        dest.writeString(this.collection_status);
        dest.writeString(this.quality_status);
        dest.writeString(this.refresh_status);
        dest.writeString(this.house_floor_total);
        dest.writeString(this.office_price);
        dest.writeString(this.office_price_text);
        dest.writeString(this.refresh_time);
        dest.writeString(this.refresh_score);
        dest.writeString(this.units_status);
        dest.writeString(this.is_public);
        dest.writeString(this.house_private);
        dest.writeString(this.edit_rule);
        dest.writeString(this.offer_price);
        dest.writeString(this.offer_price_text);
        dest.writeString(this.building_area_offer_price_text);
        // keyaddress is written as a typed list. The matching read uses KayDetailBean.CREATOR, so
        // the element type must be Parcelable.
        dest.writeTypedList(this.keyaddress);
        dest.writeString(this.is_company_station);
        dest.writeString(this.is_my_store);
        dest.writeString(this.is_user_side);
        dest.writeString(this.source);
        dest.writeString(this.source_text);
        dest.writeString(this.source_type);
        dest.writeString(this.source_type_text);
        dest.writeString(this.create_time_type);
        dest.writeString(this.create_time_type_text);
        dest.writeString(this.house_private_type);
        dest.writeString(this.house_private_type_text);
        dest.writeString(this.new_house_type);
        dest.writeString(this.new_house_type_text);
        // The five broker lists are written in the order add_user, agent, excellent_user,
        // key_user, pic_user. The read side uses the same order with one CREATOR.
        dest.writeTypedList(this.add_user);
        dest.writeTypedList(this.agent);
        dest.writeTypedList(this.excellent_user);
        dest.writeTypedList(this.key_user);
        dest.writeTypedList(this.pic_user);
        // These eight status strings are read back in the same order right after pic_user.
        dest.writeString(this.delete_status);
        dest.writeString(this.edit_status);
        dest.writeString(this.close_house_status);
        dest.writeString(this.invaild_status);
        dest.writeString(this.excellent_status);
        dest.writeString(this.recycl_status);
        dest.writeString(this.edit_agent_status);
        dest.writeString(this.un_status);
        // These fields come last both here and in the constructor. Any new field should be
        // appended after brokers on both sides.
        dest.writeString(this.edit_other);
        dest.writeString(this.edit_key);
        dest.writeString(this.change_house_status);
        dest.writeString(this.address);
        // These five strings have no setters. They are written back exactly as the Parcel
        // constructor read them, and as null markers when the bean was built with the no-argument
        // constructor.
        dest.writeString(this.key_id);
        dest.writeString(this.key_url);
        dest.writeString(this.key_address);
        dest.writeString(this.keyaddress_status);
        dest.writeString(this.keyaddress_type);
        // This is the final write. createTypedArrayList on the other side reads the count and the
        // elements, and the constructor then stops.
        dest.writeTypedList(this.brokers);
    }

    /**
     * Reached through CREATOR.createFromParcel. It reads values strictly in writeToParcel order,
     * since a Parcel has no field names. A single missing or extra read shifts every later value,
     * which yields wrong strings or exceptions once a list count or serialized value is misread.
     */
    protected HouseDetailBean(Parcel in) {
        // This read pairs with the first writeString in writeToParcel.
        this.id = in.readString();
        this.house_codes = in.readString();
        this.dist = in.readString();
        this.business_circle = in.readString();
        this.houses_floors_title = in.readString();
        this.houses_floors_title_text = in.readString();
        this.units_name = in.readString();
        this.units_name_text = in.readString();
        this.house_no = in.readString();
        this.buildyear = in.readString();
        this.is_mortgage = in.readString();
        this.pay_type = in.readString();
        this.age = in.readString();
        this.age_text = in.readString();
        this.house_floor = in.readString();
        this.towards = in.readString();
        this.decorate_status = in.readString();
        this.house_total_price_text = in.readString();
        this.house_mating = in.readString();
        this.home_state = in.readString();
        this.content = in.readString();
        this.house_old_price_text = in.readString();
        this.title = in.readString();
        this.entrust_time = in.readString();
        this.entrust_type = in.readString();
        this.tax_type = in.readString();
        this.now_status = in.readString();
        this.property_right = in.readString();
        this.papers = in.readString();
        this.area_text = in.readString();
        this.building_area_text = in.readString();
        this.building_area_price_text = in.readString();
        this.area_price_text = in.readString();
        this.get_way = in.readString();
        this.building_structure = in.readString();
        this.area = in.readString();
        this.area_price = in.readString();
        this.building_area = in.readString();
        this.building_area_price = in.readString();
        this.house_old_price = in.readString();
        this.house_total_price = in.readString();
        this.dist_text = in.readString();
        this.business_circle_text = in.readString();
        this.towards_text = in.readString();
        this.house_mating_text = in.readString();
        this.home_state_text = in.readString();
        this.decorate_status_text = in.readString();
        this.building_structure_text = in.readString();
        this.get_way_text = in.readString();
        this.is_mortgage_text = in.readString();
        this.pay_type_text = in.readString();
        this.entrust_type_text = in.readString();
        this.tax_type_text = in.readString();
        this.now_status_text = in.readString();
        this.property_right_text = in.readString();
        this.papers_text = in.readString();
        this.room = in.readString();
        this.hall = in.readString();
        this.toilet = in.readString();
        this.kitchen = in.readString();
        this.veranda = in.readString();
        // The list is allocated before readList because readList only appends into the list it is
        // given. Without this line, the call would receive null.
        this.pic = new ArrayList<HouseDetailHeadBean>();
        // The class loader of HouseDetailHeadBean is passed so that readValue can resolve the
        // element classes recorded by writeList.
        in.readList(this.pic, HouseDetailHeadBean.class.getClassLoader());
        this.video = new ArrayList<HouseDetailHeadBean>();
        in.readList(this.video, HouseDetailHeadBean.class.getClassLoader());
        this.pics = new ArrayList<HouseDetailHeadBean>();
        in.readList(this.pics, HouseDetailHeadBean.class.getClassLoader());
        // createTypedArrayList returns null for a count of -1 and a new ArrayList otherwise. For
        // owners written as an empty list, the result is an empty list, not null.
        this.owners = in.createTypedArrayList(HouseDetailOwner.CREATOR);
        // contacts gets a fresh ArrayList here, just like the picture lists, so after unparceling
        // it is non-null while owners may be null.
        this.contacts = new ArrayList<HouseDetailContactsBean>();
        // HouseDetailContactsBean's loader resolves the class names writeValue recorded for each
        // contact.
        in.readList(this.contacts, HouseDetailContactsBean.class.getClassLoader());
        this.houses_id = in.readString();
        this.floors_id = in.readString();
        this.units_id = in.readString();
        this.house_owner_id = in.readString();
        this.house_type = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
        this.share_status = in.readString();
        this.street = in.readString();
        this.street_text = in.readString();
        this.houses_title = in.readString();
        this.share_url = in.readString();
        this.agent_status = in.readString();
        this.agent_count_text = in.readString();
        this.house_type_text = in.readString();
        this.is_house_people = in.readString();
        this.foregift_price = in.readString();
        this.foregift_price_text = in.readString();
        this.lease_pay_type = in.readString();
        this.lease_pay_type_text = in.readString();
        this.rent_type = in.readString();
        this.rent_type_text = in.readString();
        this.last_change = in.readString();
        this.is_my = in.readString();
        // The cast turns the deserialized object back into a HouseDetailHeadBean. A null written
        // value comes back as null, and any other type would raise ClassCastException here.
        this.code_pics = (HouseDetailHeadBean) in.readSerializable();
        // entrust_pics is allocated here for the same reason as pic: readList fills an existing
        // list rather than returning one.
        this.entrust_pics = new ArrayList<HouseDetailHeadBean>();
        in.readList(this.entrust_pics, HouseDetailHeadBean.class.getClassLoader());
        this.house_cate_type = in.readString();
        this.trade = in.readString();
        this.trade_text = in.readString();
        this.height = in.readString();
        this.height_text = in.readString();
        this.frontage = in.readString();
        this.frontage_text = in.readString();
        this.floors_house_type = in.readString();
        this.floors_house_type_text = in.readString();
        this.trade_type = in.readString();
        this.has_owner_follow = in.readString();
        this.description = in.readString();
        this.point = in.readString();
        this.introduction = in.readString();
        this.house_floor_text = in.readString();
        this.collection_status = in.readString();
        this.quality_status = in.readString();
        this.refresh_status = in.readString();
        this.house_floor_total = in.readString();
        this.office_price = in.readString();
        this.office_price_text = in.readString();
        this.refresh_time = in.readString();
        this.refresh_score = in.readString();
        this.units_status = in.readString();
        this.is_public = in.readString();
        this.house_private = in.readString();
        this.edit_rule = in.readString();
        this.offer_price = in.readString();
        this.offer_price_text = in.readString();
        this.building_area_offer_price_text = in.readString();
        // Uses KayDetailBean.CREATOR to rebuild each element. A null list written by
        // writeTypedList comes back as null.
        this.keyaddress = in.createTypedArrayList(KayDetailBean.CREATOR);
        this.is_company_station = in.readString();
        this.is_my_store = in.readString();
        this.is_user_side = in.readString();
        this.source = in.readString();
        this.source_text = in.readString();
        this.source_type = in.readString();
        this.source_type_text = in.readString();
        this.create_time_type = in.readString();
        this.create_time_type_text = in.readString();
        this.house_private_type = in.readString();
        this.house_private_type_text = in.readString();
        this.new_house_type = in.readString();
        this.new_house_type_text = in.readString();
        // The five broker lists are read in the same order they were written. All use
        // HouseDetailBrokersBean.CREATOR, so only their position tells them apart.
        this.add_user = in.createTypedArrayList(HouseDetailBrokersBean.CREATOR);
        this.agent = in.createTypedArrayList(HouseDetailBrokersBean.CREATOR);
        this.excellent_user = in.createTypedArrayList(HouseDetailBrokersBean.CREATOR);
        this.key_user = in.createTypedArrayList(HouseDetailBrokersBean.CREATOR);
        this.pic_user = in.createTypedArrayList(HouseDetailBrokersBean.CREATOR);
        this.delete_status = in.readString();
        this.edit_status = in.readString();
        this.close_house_status = in.readString();
        this.invaild_status = in.readString();
        this.excellent_status = in.readString();
        this.recycl_status = in.readString();
        this.edit_agent_status = in.readString();
        this.un_status = in.readString();
        // edit_other opens the trailing block, which must stay aligned with the writes that follow
        // un_status.
        this.edit_other = in.readString();
        this.edit_key = in.readString();
        this.change_house_status = in.readString();
        this.address = in.readString();
        // This is the only assignment of key_id anywhere in the class, and the same holds for the
        // four strings after it and for brokers.
        this.key_id = in.readString();
        this.key_url = in.readString();
        this.key_address = in.readString();
        this.keyaddress_status = in.readString();
        this.keyaddress_type = in.readString();
        // This is the last read and consumes the final typed list written by writeToParcel.
        this.brokers = in.createTypedArrayList(HouseDetailBrokersBean.CREATOR);
    }

    /**
     * Android's Parcelable mechanism looks up a public static field named CREATOR to rebuild
     * instances. Renaming or removing it would break unparceling.
     */
    public static final Creator<HouseDetailBean> CREATOR = new Creator<HouseDetailBean>() {
        @Override
        public HouseDetailBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which performs the full ordered read.
            return new HouseDetailBean(source);
        }

        @Override
        public HouseDetailBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null. For example, size 4
            // gives four null entries for the framework to fill.
            return new HouseDetailBean[size];
        }
    };

    /**
     * Every scalar field in this class is a String, including areas, prices and flags. Callers
     * must parse them and handle null themselves.
     */
    private String id;

    private String dist;

    /**
     * house_codes is declared after dist but parcelled before it. This confirms that only the
     * write and read sequences fix the layout.
     */
    private String house_codes;
    private String business_circle;
    private String houses_floors_title;//楼盘名称
    private String houses_floors_title_text;
    private String units_name;//单元名称
    private String units_name_text;
    private String house_no;//房号
    private String buildyear;//建筑年代
    private String is_mortgage;//是否有抵押
    private String pay_type;//缴费方式
    private String age;//房源年代
    private String age_text;
    private String house_floor;//所在楼层
    private String towards;//朝向
    private String decorate_status;//装修状况
    private String house_total_price_text;
    private String house_mating;//房源配套
    private String home_state;//居家状况
    private String content;//备注
    private String house_old_price_text;
    private String title;
    private String entrust_time;
    private String entrust_type;
    private String tax_type;
    private String now_status;
    private String property_right;//产权性质
    private String papers;//相关文件
    private String area_text;
    private String building_area_text;
    private String building_area_price_text;
    private String area_price_text;
    private String get_way;//取证方式
    private String building_structure;//建筑结构
    /**
     * area, area_price, building_area and building_area_price are stored independently. Changing
     * building_area, for instance, leaves building_area_price and building_area_price_text as they
     * were.
     */
    private String area;//套内面积
    private String area_price;//套内单价
    private String building_area;//建筑面积
    private String building_area_price;//建筑单价
    private String house_old_price;//原价总价
    private String house_total_price;//报价
    private String dist_text;

    private String business_circle_text;
    private String towards_text;
    private String house_mating_text;
    private String home_state_text;
    private String decorate_status_text;
    private String building_structure_text;
    private String get_way_text;
    private String is_mortgage_text;
    private String pay_type_text;
    private String entrust_type_text;
    private String tax_type_text;
    private String now_status_text;
    private String property_right_text;
    private String papers_text;
    private String room;
    private String hall;
    private String toilet;
    private String kitchen;
    private String veranda;
    /**
     * Exposed directly by getPic. After unparceling it is always an ArrayList, whatever List type
     * was set before.
     */
    private List<HouseDetailHeadBean> pic;//实景拍摄 楼栋头图
    private List<HouseDetailHeadBean> video;//实景拍摄
    private List<HouseDetailHeadBean> pics;//实景拍摄
    /**
     * This is the only list among these five fields restored with createTypedArrayList, so it can
     * be null after unparceling where the others cannot.
     */
    private List<HouseDetailOwner> owners;//业主备注
    private List<HouseDetailContactsBean> contacts;
    private String houses_id;//楼盘id
    private String floors_id;//楼栋id
    private String units_id;//单元id
    private String house_owner_id;//业主id
    private String house_type;
    private String status;
    private String status_text;
    private String share_status;
    private String street;//街道
    private String street_text;
    private String houses_title;//楼盘名
    private String share_url;
    private String agent_status;//是否代理中
    private String agent_count_text;
    private String house_type_text;
    private String is_house_people;
    private String foregift_price;//押金
    private String foregift_price_text;
    private String lease_pay_type;//租赁付款方式
    private String lease_pay_type_text;
    private String rent_type;//整租或分租
    private String rent_type_text;
    private String last_change;
    private String is_my;
    /**
     * The only field that is neither a String nor a List. It is parcelled through Java
     * serialization.
     */
    private HouseDetailHeadBean code_pics;//钥匙二维码
    private ArrayList<HouseDetailHeadBean> entrust_pics;//委托图片
    private String house_cate_type; //房屋类别
    private String trade;
    private String trade_text;
    private String height;//层高
    private String height_text;
    private String frontage;//门宽
    private String frontage_text;
    private String floors_house_type;//房屋类型
    private String floors_house_type_text;
    private String trade_type;
    private String has_owner_follow;
    private String description;
    private String point;
    private String introduction;
    private String house_floor_text;//房屋楼层
    private String collection_status;
    private String quality_status;
    private String refresh_status;
    private String house_floor_total;//层数
    private String office_price;
    private String office_price_text;
    private String refresh_time;
    private String refresh_score;
    private String units_status;
    private String is_public;
    private String house_private;
    private String edit_rule;
    private String offer_price;
    private String offer_price_text;
    private String building_area_offer_price_text;
    /**
     * Holds KayDetailBean elements. It is independent of the keyaddress_status and keyaddress_type
     * strings in the trailing block.
     */
    private ArrayList<KayDetailBean> keyaddress;//钥匙编号
    private String is_company_station;
    private String is_my_store;
    private String is_user_side;
    private String source;
    private String source_text;
    private String source_type;
    private String source_type_text;
    private String create_time_type;
    private String create_time_type_text;
    private String house_private_type;
    private String house_private_type_text;
    private String new_house_type;
    private String new_house_type_text;
    /**
     * The first of five broker lists. The order of these declarations mirrors their parcel order,
     * though only the read and write statements enforce that order.
     */
    private ArrayList<HouseDetailBrokersBean> add_user;
    private ArrayList<HouseDetailBrokersBean> agent;
    private ArrayList<HouseDetailBrokersBean> excellent_user;
    private ArrayList<HouseDetailBrokersBean> key_user;
    private ArrayList<HouseDetailBrokersBean> pic_user;
    private String delete_status;
    private String edit_status;
    private String close_house_status;
    private String invaild_status;
    private String excellent_status;
    private String recycl_status;
    private String edit_agent_status;
    private String un_status;
    /**
     * edit_other and the fields below it are parcelled after un_status in declaration order.
     */
    private String edit_other;
    private String edit_key;
    private String change_house_status;
    private String address;
    /**
     * key_id and the four strings after it are exposed only through getters, with no setter in
     * this class.
     */
    private String key_id;
    private String key_url;
    private String key_address;
    private String keyaddress_status;
    private String keyaddress_type;
    /**
     * This is the last field declared and the last parcelled. toString leaves it out, so its
     * contents show only through getBrokers.
     */
    private ArrayList<HouseDetailBrokersBean> brokers;//经纪人
}
