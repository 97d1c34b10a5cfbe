/*
 * Holds the detail record of one new-house listing as String fields plus four nested lists
 * (entrust, floors, house, pic), and lets it pass between Android components through Parcel.
 * Values come in through the setters or through the Parcel constructor. Nothing is parsed,
 * validated or derived, so every number, time and coordinate stays a String for callers to
 * interpret. In each class, writeToParcel and the protected Parcel constructor must handle fields
 * in exactly the same order, because a Parcel is read back by position. The nested classes
 * PicBean, PicsBean, HouseBean, FloorsBean and EntrustBean repeat that pattern on a smaller scale.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances start empty through the public no-argument constructor and are filled through setters,
 * or they are rebuilt from a Parcel through CREATOR. No field has a default other than null, and
 * no setter checks its argument.
 */
public class NeewHouseDetailBean implements Parcelable {

    /**
     * Every scalar field is a String that may be null. writeString and readString carry null
     * through a parcel round trip, so a missing value stays null instead of becoming an empty
     * string.
     */
    private String address;
    private String building_area;
    private String business_circle;
    private String business_title;
    private String business_type;
    private String capacity;
    private String company_id;
    private String content;
    private String create_time;
    private String decorate;
    private String decorate_text;
    private String developer_name;
    private String dist;
    private String dist_business_text;
    private String dist_text;
    /**
     * entrust_status and floors_status sit beside the entrust and floors lists, but nothing here
     * keeps a status String in step with its list; each is set independently.
     */
    private String entrust_status;
    private String floors_status;
    private String greening;
    private String have_room;
    private String home_state;
    private String home_state_text;
    private String households;
    private String id;
    private String land_area;
    /**
     * lat and lnt are kept as text with no numeric conversion, so a caller that needs a number
     * must parse them and handle null or malformed values itself.
     */
    private String lat;
    private String license;
    private String lnt;
    private String new_house_id;
    private String nickname;
    private String open_time;
    private String park;
    private String pay_time;
    private String property;
    private String property_text;

    /**
     * These accessors sit among the field declarations, which does not matter to Java. The parcel
     * position of property_text is fixed by writeToParcel, where it falls between property and
     * property_company.
     */
    public String getProperty_text() {
        return property_text;
    }

    public void setProperty_text(String property_text) {
        this.property_text = property_text;
    }

    private String property_company;
    private String sale_address;
    private String status;
    private String status_text;
    private String title;
    private String uid;
    private String update_time;

    /**
     * Any of the four lists may be null until set. writeTypedList records a null list with a
     * marker and createTypedArrayList turns that back into null, so readers must handle null as
     * well as an empty list.
     */
    private List<EntrustBean> entrust;

    private List<FloorsBean> floors;

    private List<HouseBean> house;

    /**
     * Pictures are nested two levels deep: this list holds PicBean groups, and each group holds
     * its own list of PicsBean entries.
     */
    private List<PicBean> pic;

    /**
     * The getters and setters below pass values straight through, with no copying, trimming or
     * checks.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public String getBusiness_circle() {
        return business_circle;
    }

    public void setBusiness_circle(String business_circle) {
        this.business_circle = business_circle;
    }

    public String getBusiness_title() {
        return business_title;
    }

    public void setBusiness_title(String business_title) {
        this.business_title = business_title;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDecorate() {
        return decorate;
    }

    public void setDecorate(String decorate) {
        this.decorate = decorate;
    }

    public String getDecorate_text() {
        return decorate_text;
    }

    public void setDecorate_text(String decorate_text) {
        this.decorate_text = decorate_text;
    }

    public String getDeveloper_name() {
        return developer_name;
    }

    public void setDeveloper_name(String developer_name) {
        this.developer_name = developer_name;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getDist_business_text() {
        return dist_business_text;
    }

    public void setDist_business_text(String dist_business_text) {
        this.dist_business_text = dist_business_text;
    }

    public String getDist_text() {
        return dist_text;
    }

    public void setDist_text(String dist_text) {
        this.dist_text = dist_text;
    }

    public String getEntrust_status() {
        return entrust_status;
    }

    public void setEntrust_status(String entrust_status) {
        this.entrust_status = entrust_status;
    }

    public String getFloors_status() {
        return floors_status;
    }

    public void setFloors_status(String floors_status) {
        this.floors_status = floors_status;
    }

    public String getGreening() {
        return greening;
    }

    public void setGreening(String greening) {
        this.greening = greening;
    }

    public String getHave_room() {
        return have_room;
    }

    public void setHave_room(String have_room) {
        this.have_room = have_room;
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

    public String getHouseholds() {
        return households;
    }

    public void setHouseholds(String households) {
        this.households = households;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLand_area() {
        return land_area;
    }

    public void setLand_area(String land_area) {
        this.land_area = land_area;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getLnt() {
        return lnt;
    }

    public void setLnt(String lnt) {
        this.lnt = lnt;
    }

    public String getNew_house_id() {
        return new_house_id;
    }

    public void setNew_house_id(String new_house_id) {
        this.new_house_id = new_house_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getPark() {
        return park;
    }

    public void setPark(String park) {
        this.park = park;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getProperty_company() {
        return property_company;
    }

    public void setProperty_company(String property_company) {
        this.property_company = property_company;
    }

    public String getSale_address() {
        return sale_address;
    }

    public void setSale_address(String sale_address) {
        this.sale_address = sale_address;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Returns the held list itself, not a copy. Changes a caller makes through it show up in this
     * bean and in the next writeToParcel.
     */
    public List<EntrustBean> getEntrust() {
        return entrust;
    }

    /**
     * Stores the caller's list reference, so later changes to that list by the caller also change
     * this bean.
     */
    public void setEntrust(List<EntrustBean> entrust) {
        this.entrust = entrust;
    }

    public List<FloorsBean> getFloors() {
        return floors;
    }

    public void setFloors(List<FloorsBean> floors) {
        this.floors = floors;
    }

    public List<HouseBean> getHouse() {
        return house;
    }

    public void setHouse(List<HouseBean> house) {
        this.house = house;
    }

    public List<PicBean> getPic() {
        return pic;
    }

    public void setPic(List<PicBean> pic) {
        this.pic = pic;
    }

    /**
     * Declared explicitly because the protected Parcel constructor would otherwise remove Java's
     * implicit no-argument constructor, and callers that build an empty bean would stop compiling.
     */
    public NeewHouseDetailBean() {
    }

    /**
     * Returning 0 reports that no file descriptors are among the contents; each nested class does
     * the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted. Every field is written in a fixed order: the 41 Strings first, then
     * the four lists. The Parcel constructor must read them back in that same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reading is positional, so the write and read lists must match line for line. For
        // example, if the read of building_area were dropped, business_circle's value would land
        // in building_area, each later String would shift by one, and the list reads would then
        // start on string data.
        dest.writeString(this.address);
        dest.writeString(this.building_area);
        dest.writeString(this.business_circle);
        dest.writeString(this.business_title);
        dest.writeString(this.business_type);
        dest.writeString(this.capacity);
        dest.writeString(this.company_id);
        dest.writeString(this.content);
        dest.writeString(this.create_time);
        dest.writeString(this.decorate);
        dest.writeString(this.decorate_text);
        dest.writeString(this.developer_name);
        dest.writeString(this.dist);
        dest.writeString(this.dist_business_text);
        dest.writeString(this.dist_text);
        dest.writeString(this.entrust_status);
        dest.writeString(this.floors_status);
        dest.writeString(this.greening);
        dest.writeString(this.have_room);
        dest.writeString(this.home_state);
        dest.writeString(this.home_state_text);
        dest.writeString(this.households);
        dest.writeString(this.id);
        dest.writeString(this.land_area);
        dest.writeString(this.lat);
        dest.writeString(this.license);
        dest.writeString(this.lnt);
        dest.writeString(this.new_house_id);
        dest.writeString(this.nickname);
        dest.writeString(this.open_time);
        dest.writeString(this.park);
        dest.writeString(this.pay_time);
        dest.writeString(this.property);
        // property_text is written between property and property_company. Moving it in one place
        // without moving it in the constructor misaligns every field after it.
        dest.writeString(this.property_text);
        dest.writeString(this.property_company);
        dest.writeString(this.sale_address);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
        dest.writeString(this.title);
        dest.writeString(this.uid);
        dest.writeString(this.update_time);
        // Each list is written as a count and then each element's own writeToParcel, with no class
        // name recorded. That is why the reading side must name the matching CREATOR for each
        // list.
        dest.writeTypedList(this.entrust);
        dest.writeTypedList(this.floors);
        dest.writeTypedList(this.house);
        dest.writeTypedList(this.pic);
    }

    /**
     * Reached through CREATOR.createFromParcel. It rebuilds the bean by reading values in exactly
     * the order writeToParcel wrote them.
     */
    protected NeewHouseDetailBean(Parcel in) {
        this.address = in.readString();
        this.building_area = in.readString();
        this.business_circle = in.readString();
        this.business_title = in.readString();
        this.business_type = in.readString();
        this.capacity = in.readString();
        this.company_id = in.readString();
        this.content = in.readString();
        this.create_time = in.readString();
        this.decorate = in.readString();
        this.decorate_text = in.readString();
        this.developer_name = in.readString();
        this.dist = in.readString();
        this.dist_business_text = in.readString();
        this.dist_text = in.readString();
        this.entrust_status = in.readString();
        this.floors_status = in.readString();
        this.greening = in.readString();
        this.have_room = in.readString();
        this.home_state = in.readString();
        this.home_state_text = in.readString();
        this.households = in.readString();
        this.id = in.readString();
        this.land_area = in.readString();
        this.lat = in.readString();
        this.license = in.readString();
        this.lnt = in.readString();
        this.new_house_id = in.readString();
        this.nickname = in.readString();
        this.open_time = in.readString();
        this.park = in.readString();
        this.pay_time = in.readString();
        this.property = in.readString();
        this.property_text = in.readString();
        this.property_company = in.readString();
        this.sale_address = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
        this.title = in.readString();
        this.uid = in.readString();
        this.update_time = in.readString();
        // The four lists are read in the order entrust, floors, house, pic, matching the writes.
        // Each CREATOR builds its own element type, so swapping two of these lines would decode
        // one bean type's data as another.
        this.entrust = in.createTypedArrayList(EntrustBean.CREATOR);
        this.floors = in.createTypedArrayList(FloorsBean.CREATOR);
        this.house = in.createTypedArrayList(HouseBean.CREATOR);
        this.pic = in.createTypedArrayList(PicBean.CREATOR);
    }

    /**
     * Parcel looks up this static field by the name CREATOR when it rebuilds a
     * NeewHouseDetailBean, for example from an Intent extra or a Bundle. It must stay public,
     * static and final for that lookup.
     */
    public static final Creator<NeewHouseDetailBean> CREATOR = new Creator<NeewHouseDetailBean>() {
        @Override
        public NeewHouseDetailBean createFromParcel(Parcel source) {
            return new NeewHouseDetailBean(source);
        }

        @Override
        public NeewHouseDetailBean[] newArray(int size) {
            return new NeewHouseDetailBean[size];
        }
    };

    /**
     * One group of pictures, identified by the type and type_text Strings and holding a list of
     * PicsBean entries. Unlike the top-level lists, this one is parcelled with writeList and
     * readList.
     */
    public static class PicBean implements Parcelable {
        private String type;
        private String type_text;

        private List<PicsBean> pics;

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

        public List<PicsBean> getPics() {
            return pics;
        }

        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeString(this.type_text);
            // writeList sends each element through writeValue, which tags it and records its class
            // name. That is why the read side supplies a class loader instead of a CREATOR, and
            // the encoding differs from the writeTypedList layout used at the top level.
            dest.writeList(this.pics);
        }

        public PicBean() {
        }

        /**
         * Mirrors writeToParcel: type, then type_text, then the pics list.
         */
        protected PicBean(Parcel in) {
            this.type = in.readString();
            this.type_text = in.readString();
            // readList fills an existing list instead of returning one, so the list must be
            // created first. After unparceling, pics is a fresh ArrayList, not the instance that
            // was written.
            this.pics = new ArrayList<PicsBean>();
            // The loader lets Parcel resolve the class name recorded for each element back to
            // PicsBean and find its CREATOR.
            in.readList(this.pics, PicsBean.class.getClassLoader());
        }

        /**
         * Used when a PicBean is read directly from a Parcel. The top-level list of PicBean is
         * rebuilt through this creator by createTypedArrayList.
         */
        public static final Parcelable.Creator<PicBean> CREATOR = new Parcelable.Creator<PicBean>() {
            @Override
            public PicBean createFromParcel(Parcel source) {
                return new PicBean(source);
            }

            @Override
            public PicBean[] newArray(int size) {
                return new PicBean[size];
            }
        };

        /**
         * A single picture entry made of the thumb and thumb_link Strings. It is stored as given,
         * and no link is built from thumb.
         */
        public static class PicsBean implements Parcelable {
            private String thumb;
            private String thumb_link;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getThumb_link() {
                return thumb_link;
            }

            public void setThumb_link(String thumb_link) {
                this.thumb_link = thumb_link;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.thumb);
                dest.writeString(this.thumb_link);
            }

            public PicsBean() {
            }

            /**
             * Reads thumb, then thumb_link; it must stay aligned with writeToParcel.
             */
            protected PicsBean(Parcel in) {
                this.thumb = in.readString();
                this.thumb_link = in.readString();
            }

            /**
             * Found by Parcel through the class name that writeList records, when a PicBean's pics
             * list is read back.
             */
            public static final Parcelable.Creator<PicsBean> CREATOR = new Parcelable.Creator<PicsBean>() {
                @Override
                public PicsBean createFromParcel(Parcel source) {
                    return new PicsBean(source);
                }

                @Override
                public PicsBean[] newArray(int size) {
                    return new PicsBean[size];
                }
            };
        }
    }

    /**
     * One house-type entry of the listing: type codes, ids and price fields, all kept as Strings.
     */
    public static class HouseBean implements Parcelable {
        private String house_type;
        private String house_type_text;
        private String id;
        /**
         * max_price and min_price are not parsed or compared here, so nothing ensures min_price is
         * at most max_price. Callers doing arithmetic must convert them and handle null.
         */
        private String max_price;
        private String min_price;
        private String new_house_id;
        private String price_text;
        private String property_price;

        /**
         * This getter and setter appear before the property_price_text declaration, which Java
         * allows. The field is parcelled last, after property_price.
         */
        public String getProperty_price_text() {
            return property_price_text;
        }

        public void setProperty_price_text(String property_price_text) {
            this.property_price_text = property_price_text;
        }

        private String property_price_text;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMax_price() {
            return max_price;
        }

        public void setMax_price(String max_price) {
            this.max_price = max_price;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getNew_house_id() {
            return new_house_id;
        }

        public void setNew_house_id(String new_house_id) {
            this.new_house_id = new_house_id;
        }

        public String getPrice_text() {
            return price_text;
        }

        public void setPrice_text(String price_text) {
            this.price_text = price_text;
        }

        public String getProperty_price() {
            return property_price;
        }

        public void setProperty_price(String property_price) {
            this.property_price = property_price;
        }

        public HouseBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nine Strings, ending with property_price_text. The Parcel constructor reads them
         * in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.house_type);
            dest.writeString(this.house_type_text);
            dest.writeString(this.id);
            dest.writeString(this.max_price);
            dest.writeString(this.min_price);
            dest.writeString(this.new_house_id);
            dest.writeString(this.price_text);
            dest.writeString(this.property_price);
            dest.writeString(this.property_price_text);
        }

        /**
         * Mirrors writeToParcel field for field. Adding a field means adding a write and a read at
         * the same position.
         */
        protected HouseBean(Parcel in) {
            this.house_type = in.readString();
            this.house_type_text = in.readString();
            this.id = in.readString();
            this.max_price = in.readString();
            this.min_price = in.readString();
            this.new_house_id = in.readString();
            this.price_text = in.readString();
            this.property_price = in.readString();
            this.property_price_text = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer class to rebuild the house list element by
         * element.
         */
        public static final Parcelable.Creator<HouseBean> CREATOR = new Parcelable.Creator<HouseBean>() {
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

    /**
     * One floors entry, with paired raw and _text fields for title, total floor and total units,
     * plus sha1 and sha1_link. All are stored as given.
     */
    public static class FloorsBean implements Parcelable {
        private String floors_title;
        private String floors_title_text;
        private String id;
        private String sha1;
        private String sha1_link;
        private String total_floor;
        private String total_floor_text;
        private String total_units;
        private String total_units_text;

        public String getFloors_title() {
            return floors_title;
        }

        public void setFloors_title(String floors_title) {
            this.floors_title = floors_title;
        }

        public String getFloors_title_text() {
            return floors_title_text;
        }

        public void setFloors_title_text(String floors_title_text) {
            this.floors_title_text = floors_title_text;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSha1() {
            return sha1;
        }

        public void setSha1(String sha1) {
            this.sha1 = sha1;
        }

        public String getSha1_link() {
            return sha1_link;
        }

        public void setSha1_link(String sha1_link) {
            this.sha1_link = sha1_link;
        }

        public String getTotal_floor() {
            return total_floor;
        }

        public void setTotal_floor(String total_floor) {
            this.total_floor = total_floor;
        }

        public String getTotal_floor_text() {
            return total_floor_text;
        }

        public void setTotal_floor_text(String total_floor_text) {
            this.total_floor_text = total_floor_text;
        }

        public String getTotal_units() {
            return total_units;
        }

        public void setTotal_units(String total_units) {
            this.total_units = total_units;
        }

        public String getTotal_units_text() {
            return total_units_text;
        }

        public void setTotal_units_text(String total_units_text) {
            this.total_units_text = total_units_text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the nine Strings in declaration order. That order is the contract the Parcel
         * constructor depends on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.floors_title);
            dest.writeString(this.floors_title_text);
            dest.writeString(this.id);
            dest.writeString(this.sha1);
            dest.writeString(this.sha1_link);
            dest.writeString(this.total_floor);
            dest.writeString(this.total_floor_text);
            dest.writeString(this.total_units);
            dest.writeString(this.total_units_text);
        }

        public FloorsBean() {
        }

        /**
         * Reads the nine Strings in the same order writeToParcel wrote them.
         */
        protected FloorsBean(Parcel in) {
            this.floors_title = in.readString();
            this.floors_title_text = in.readString();
            this.id = in.readString();
            this.sha1 = in.readString();
            this.sha1_link = in.readString();
            this.total_floor = in.readString();
            this.total_floor_text = in.readString();
            this.total_units = in.readString();
            this.total_units_text = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer class to rebuild the floors list.
         */
        public static final Parcelable.Creator<FloorsBean> CREATOR = new Parcelable.Creator<FloorsBean>() {
            @Override
            public FloorsBean createFromParcel(Parcel source) {
                return new FloorsBean(source);
            }

            @Override
            public FloorsBean[] newArray(int size) {
                return new FloorsBean[size];
            }
        };
    }

    /**
     * One entrust entry, carrying company_name, entrust_floors_text, entrust_id, level, level_text
     * and a new_house_user name and tel. All are stored and parcelled as given.
     */
    public static class EntrustBean implements Parcelable {
        private String company_name;
        private String entrust_floors_text;
        private String entrust_id;
        private String level;
        private String level_text;
        private String new_house_user_name;
        private String new_house_user_tel;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getEntrust_floors_text() {
            return entrust_floors_text;
        }

        public void setEntrust_floors_text(String entrust_floors_text) {
            this.entrust_floors_text = entrust_floors_text;
        }

        public String getEntrust_id() {
            return entrust_id;
        }

        public void setEntrust_id(String entrust_id) {
            this.entrust_id = entrust_id;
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

        public String getNew_house_user_name() {
            return new_house_user_name;
        }

        public void setNew_house_user_name(String new_house_user_name) {
            this.new_house_user_name = new_house_user_name;
        }

        public String getNew_house_user_tel() {
            return new_house_user_tel;
        }

        public void setNew_house_user_tel(String new_house_user_tel) {
            this.new_house_user_tel = new_house_user_tel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes seven Strings in declaration order, ending with new_house_user_tel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.company_name);
            dest.writeString(this.entrust_floors_text);
            dest.writeString(this.entrust_id);
            dest.writeString(this.level);
            dest.writeString(this.level_text);
            dest.writeString(this.new_house_user_name);
            dest.writeString(this.new_house_user_tel);
        }

        public EntrustBean() {
        }

        /**
         * Reads the seven Strings back in the same order. A mismatch with writeToParcel would
         * shift values between fields, for example a tel value landing in a name field.
         */
        protected EntrustBean(Parcel in) {
            this.company_name = in.readString();
            this.entrust_floors_text = in.readString();
            this.entrust_id = in.readString();
            this.level = in.readString();
            this.level_text = in.readString();
            this.new_house_user_name = in.readString();
            this.new_house_user_tel = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer class to rebuild the entrust list. Like the
         * other creators, its newArray returns an array of nulls of the requested size.
         */
        public static final Parcelable.Creator<EntrustBean> CREATOR = new Parcelable.Creator<EntrustBean>() {
            @Override
            public EntrustBean createFromParcel(Parcel source) {
                return new EntrustBean(source);
            }

            @Override
            public EntrustBean[] newArray(int size) {
                return new EntrustBean[size];
            }
        };
    }
}
