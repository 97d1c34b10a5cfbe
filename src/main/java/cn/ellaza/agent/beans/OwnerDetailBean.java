/*
 * Describes one house unit together with the people recorded as its owners. It holds location
 * titles and ids for the estate, building and unit, layout counts, areas and several flag-like
 * values, all as strings, plus a list of OwnersBean. The outer object and the nested OwnersBean
 * are both Parcelable, and the outer writeToParcel hands the owner list to writeTypedList, which
 * calls each OwnersBean's writeToParcel. Reading mirrors writing field by field, so the sequence
 * in writeToParcel and in the Parcel constructor is the real wire format; the order of field
 * declarations has no effect on it.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OwnerDetailBean implements Parcelable {

    /**
     * Every scalar here is a String, even counts and areas such as room or building_area. The
     * class does no parsing or defaulting, so callers must parse before any arithmetic and any
     * getter can return null when its field was never set.
     */
    private String id;
    private String floor_layer;
    private String house_no;
    private String area;
    private String building_area;
    private String room;
    private String hall;
    private String toilet;
    private String kitchen;
    private String veranda;
    private String is_owner;
    private String houses_title;
    private String floors_title;
    private String units_name;
    private String door_model;
    private String area_text;
    private String building_area_text;
    /**
     * The id fields houses_id, floors_id and units_id sit beside the matching title and name
     * strings above. The class keeps no link between them, so setting one never updates the other.
     */
    private String houses_id;
    private String floors_id;
    private String units_id;
    private String address;
    private String house_type;
    /**
     * have_house, have_rent, house_cate_type and has_owner_follow are stored as plain strings;
     * nothing in this class interprets or validates their values.
     */
    private String have_house;
    private String have_rent;
    private String house_cate_type;
    private String has_owner_follow;

    public String getHas_owner_follow() {
        return has_owner_follow;
    }

    public void setHas_owner_follow(String has_owner_follow) {
        this.has_owner_follow = has_owner_follow;
    }

    public String getHouse_cate_type() {
        return house_cate_type;
    }

    public void setHouse_cate_type(String house_cate_type) {
        this.house_cate_type = house_cate_type;
    }

    public String getHave_house() {
        return have_house;
    }

    public void setHave_house(String have_house) {
        this.have_house = have_house;
    }

    public String getHave_rent() {
        return have_rent;
    }

    public void setHave_rent(String have_rent) {
        this.have_rent = have_rent;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFloor_layer() {
        return floor_layer;
    }

    public void setFloor_layer(String floor_layer) {
        this.floor_layer = floor_layer;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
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

    public String getIs_owner() {
        return is_owner;
    }

    public void setIs_owner(String is_owner) {
        this.is_owner = is_owner;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public void setHouses_title(String houses_title) {
        this.houses_title = houses_title;
    }

    public String getFloors_title() {
        return floors_title;
    }

    public void setFloors_title(String floors_title) {
        this.floors_title = floors_title;
    }

    public String getUnits_name() {
        return units_name;
    }

    public void setUnits_name(String units_name) {
        this.units_name = units_name;
    }

    public String getDoor_model() {
        return door_model;
    }

    public void setDoor_model(String door_model) {
        this.door_model = door_model;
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

    /**
     * Declared after the getters but serialized as the 18th item, between building_area_text and
     * houses_id; its position in writeToParcel, not here, is what matters.
     */
    private List<OwnersBean> owners;

    public List<OwnersBean> getOwners() {
        return owners;
    }

    public void setOwners(List<OwnersBean> owners) {
        this.owners = owners;
    }

    /**
     * Leaves every field null, including owners, so callers that iterate getOwners must handle
     * null.
     */
    public OwnerDetailBean() {
    }

    /**
     * Holds one owner's phone, name, a type code and its display text. It is Parcelable on its own
     * so the outer bean can write a typed list of them.
     */
    public static class OwnersBean implements Parcelable {

        @Override
        public String toString() {
            // Lists all four fields, which makes a printed owners list readable element by
            // element.
            return "OwnersBean{" +
                    "owner_tel='" + owner_tel + '\'' +
                    ", owner_name='" + owner_name + '\'' +
                    ", owner_type='" + owner_type + '\'' +
                    ", owner_type_text='" + owner_type_text + '\'' +
                    '}';
        }

        private String owner_tel;
        private String owner_name;
        private String owner_type;
        private String owner_type_text;

        public String getOwner_type() {
            return owner_type;
        }

        public void setOwner_type(String owner_type) {
            this.owner_type = owner_type;
        }

        public String getOwner_type_text() {
            return owner_type_text;
        }

        public void setOwner_type_text(String owner_type_text) {
            this.owner_type_text = owner_type_text;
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

        public OwnersBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order owner_tel, owner_name, owner_type, owner_type_text must match the
            // protected constructor below. All four are strings, so a mismatch would not fail; it
            // would just swap values.
            dest.writeString(this.owner_tel);
            dest.writeString(this.owner_name);
            dest.writeString(this.owner_type);
            dest.writeString(this.owner_type_text);
        }

        protected OwnersBean(Parcel in) {
            this.owner_tel = in.readString();
            this.owner_name = in.readString();
            this.owner_type = in.readString();
            this.owner_type_text = in.readString();
        }

        /**
         * The outer constructor passes this creator to createTypedArrayList, which calls
         * createFromParcel once for each element written by writeTypedList.
         */
        public static final Creator<OwnersBean> CREATOR = new Creator<OwnersBean>() {
            @Override
            public OwnersBean createFromParcel(Parcel source) {
                return new OwnersBean(source);
            }

            @Override
            public OwnersBean[] newArray(int size) {
                return new OwnersBean[size];
            }
        };
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 26 strings and one list in a fixed order: the first 17 strings, then owners, then the
     * remaining 9. A new field must be added at the same position here and in the Parcel
     * constructor, or every later readString picks up its neighbour's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.floor_layer);
        dest.writeString(this.house_no);
        dest.writeString(this.area);
        dest.writeString(this.building_area);
        dest.writeString(this.room);
        dest.writeString(this.hall);
        dest.writeString(this.toilet);
        dest.writeString(this.kitchen);
        dest.writeString(this.veranda);
        dest.writeString(this.is_owner);
        dest.writeString(this.houses_title);
        dest.writeString(this.floors_title);
        dest.writeString(this.units_name);
        dest.writeString(this.door_model);
        dest.writeString(this.area_text);
        dest.writeString(this.building_area_text);
        // writeTypedList stores the element count first, or a null marker for a null list, then
        // each OwnersBean's own fields, so the reader must consume the list at exactly this point.
        dest.writeTypedList(this.owners);
        dest.writeString(this.houses_id);
        dest.writeString(this.floors_id);
        dest.writeString(this.units_id);
        dest.writeString(this.address);
        dest.writeString(this.house_type);
        dest.writeString(this.have_house);
        dest.writeString(this.have_rent);
        dest.writeString(this.house_cate_type);
        dest.writeString(this.has_owner_follow);
    }

    /**
     * Reached through CREATOR. It assumes the parcel came from this class's writeToParcel, since
     * nothing is tagged and fields are read purely by position.
     */
    protected OwnerDetailBean(Parcel in) {
        this.id = in.readString();
        this.floor_layer = in.readString();
        this.house_no = in.readString();
        this.area = in.readString();
        this.building_area = in.readString();
        this.room = in.readString();
        this.hall = in.readString();
        this.toilet = in.readString();
        this.kitchen = in.readString();
        this.veranda = in.readString();
        this.is_owner = in.readString();
        this.houses_title = in.readString();
        this.floors_title = in.readString();
        this.units_name = in.readString();
        this.door_model = in.readString();
        this.area_text = in.readString();
        this.building_area_text = in.readString();
        // Recreates the owners as an ArrayList via OwnersBean.CREATOR; a list written as null
        // comes back as null.
        this.owners = in.createTypedArrayList(OwnersBean.CREATOR);
        this.houses_id = in.readString();
        this.floors_id = in.readString();
        this.units_id = in.readString();
        this.address = in.readString();
        this.house_type = in.readString();
        this.have_house = in.readString();
        this.have_rent = in.readString();
        this.house_cate_type = in.readString();
        this.has_owner_follow = in.readString();
    }

    /**
     * The platform calls this to rebuild an instance when it is read back from a Parcel or Bundle;
     * newArray lets it allocate typed arrays for parcelled arrays.
     */
    public static final Creator<OwnerDetailBean> CREATOR = new Creator<OwnerDetailBean>() {
        @Override
        public OwnerDetailBean createFromParcel(Parcel source) {
            return new OwnerDetailBean(source);
        }

        @Override
        public OwnerDetailBean[] newArray(int size) {
            return new OwnerDetailBean[size];
        }
    };
}
