/*
 * Plain data holder for one client's detail view: a set of top-level string fields plus three
 * nested lists built from the static inner classes. entrust_floor holds EntrustFloorBean entries,
 * each with a title, a local show flag and its own list of ResidenceBean rows; entrust_link holds
 * name and tel pairs; entrust_pic holds thumb pairs. The field names mirror the snake_case keys in
 * the sample payload shown in the comments, so the nesting of the classes follows the nesting of
 * that payload. Unlike NeewHouseClientBean it is not Parcelable, and it only stores values: no
 * method derives or checks anything, so every field is null until set.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class NeewHouseClientDetailBean {

    /**
     * boot_day : 8月6日
     * boot_type : 1
     * boot_type_day_text : 第8天
     * entrust_floor : [{"floors_title":"杭州市一楼盘","residence":[{"area":"0","area_text":"0平方米","building_area":"0","building_area_text":"0平方米","commission":"0","commission_text":"0万","door_model":"2","door_model_text":"2室","floors_house_type":"5","floors_house_type_text":"平层","house_type":"2","house_type_text":"合租","price":"0","price_text":"0万/元","residence_title":"1","type":"2","type_text":"出租"}]}]
     * level : B
     * level_text : B级成交机会大
     * process : 1
     * reward : ****
     * user_head_link :
     */

    private String boot_day;
    /**
     * Values that look numeric in the sample, such as boot_type, level and process, are still kept
     * as Strings, so callers comparing them must compare text, not numbers.
     */
    private String boot_type;
    private String boot_type_day_text;
    private String company_name;
    /**
     * level holds the short code and level_text a ready-made display string for it; the class does
     * not keep the two consistent, so whoever sets one is responsible for the other.
     */
    private String level;
    private String level_text;
    private String process;
    private String reward;
    private String user_head_link;
    private String user_name;
    private String user_org_name;
    private String user_tel;
    private String user_id;
    private String user_status;

    /**
     * user_status and user_id do not appear in the sample payload above; like the other fields
     * they stay null unless something sets them.
     */
    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * residence : [{"area":"0","area_text":"0平方米","building_area":"0","building_area_text":"0平方米","commission":"0","commission_text":"0万","door_model":"2","door_model_text":"2室","floors_house_type":"5","floors_house_type_text":"平层","house_type":"2","house_type_text":"合租","price":"0","price_text":"0万/元","residence_title":"1","type":"2","type_text":"出租"}]
     */

    private List<EntrustFloorBean> entrust_floor;

    /**
     * No sample is given for entrust_link; each element is an EntrustLinkBean holding one name and
     * telephone pair.
     */
    private List<EntrustLinkBean> entrust_link;
    /**
     * thumb :
     * thumb_link :
     */

    private List<EntrustPicBean> entrust_pic;

    public String getBoot_day() {
        return boot_day;
    }

    public void setBoot_day(String boot_day) {
        this.boot_day = boot_day;
    }

    public String getBoot_type() {
        return boot_type;
    }

    public void setBoot_type(String boot_type) {
        this.boot_type = boot_type;
    }

    public String getBoot_type_day_text() {
        return boot_type_day_text;
    }

    public void setBoot_type_day_text(String boot_type_day_text) {
        this.boot_type_day_text = boot_type_day_text;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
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

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getUser_head_link() {
        return user_head_link;
    }

    public void setUser_head_link(String user_head_link) {
        this.user_head_link = user_head_link;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_org_name() {
        return user_org_name;
    }

    public void setUser_org_name(String user_org_name) {
        this.user_org_name = user_org_name;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this bean; the list is null until set, so callers iterating it must check for null
     * first.
     */
    public List<EntrustFloorBean> getEntrust_floor() {
        return entrust_floor;
    }

    public void setEntrust_floor(List<EntrustFloorBean> entrust_floor) {
        this.entrust_floor = entrust_floor;
    }

    public List<EntrustLinkBean> getEntrust_link() {
        return entrust_link;
    }

    public void setEntrust_link(List<EntrustLinkBean> entrust_link) {
        this.entrust_link = entrust_link;
    }

    public List<EntrustPicBean> getEntrust_pic() {
        return entrust_pic;
    }

    public void setEntrust_pic(List<EntrustPicBean> entrust_pic) {
        this.entrust_pic = entrust_pic;
    }

    /**
     * One entry of the entrust_floor list: a floors_title and the residence rows under it, as in
     * the sample's nesting.
     */
    public static class EntrustFloorBean {
        private String floors_title;
        /**
         * isShow has no counterpart in the sample payload and starts as false. Because the
         * accessors are named isShow and setShow, bean-property introspection sees a property
         * called "show", while field-based access sees the name "isShow".
         */
        private boolean isShow;

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public String getFloors_title() {
            return floors_title;
        }

        public void setFloors_title(String floors_title) {
            this.floors_title = floors_title;
        }

        public List<ResidenceBean> getResidence() {
            return residence;
        }

        public void setResidence(List<ResidenceBean> residence) {
            this.residence = residence;
        }

        /**
         * Declared after its accessors; field position has no effect on behaviour. It is null
         * until set, and the getter hands out the stored list itself.
         */
        private List<ResidenceBean> residence;


        /**
         * One residence row inside a floor entry. Most values come in pairs: a raw value such as
         * area or price, and a matching _text field holding a preformatted display string, as with
         * area "0" beside its own area_text in the sample. The sample also lists door_model_text
         * and type_text, which have no field in this class, so no value is kept for them.
         */
        public static class ResidenceBean {
            /**
             * area : 0
             * area_text : 0平方米
             * building_area : 0
             * building_area_text : 0平方米
             * commission : 0
             * commission_text : 0万
             * door_model : 2
             * door_model_text : 2室
             * floors_house_type : 5
             * floors_house_type_text : 平层
             * house_type : 2
             * house_type_text : 合租
             * price : 0
             * price_text : 0万/元
             * residence_title : 1
             * type : 2
             * type_text : 出租
             */

            private String area;
            private String area_text;
            /**
             * building_area is kept separately from area, with its own display text in
             * building_area_text.
             */
            private String building_area;
            private String building_area_text;
            /**
             * commission and commission_text follow the same raw and display pairing; nothing here
             * parses or formats either one.
             */
            private String commission;
            private String commission_text;
            /**
             * door_model is stored only as its raw value; there is no text companion field in this
             * class.
             */
            private String door_model;
            private String floors_house_type;        //房源类型，
            private String floors_house_type_text;
            private String house_type;        //出售/出租类型，
            private String house_type_text;
            /**
             * price is kept as a String, so any arithmetic needs parsing by the caller, while
             * price_text is meant to be shown as is.
             */
            private String price;
            private String price_text;
            /**
             * residence_title is a plain string, shown as "1" in the sample.
             */
            private String residence_title;
            /**
             * type is stored only in raw form; the class has no text field paired with it.
             */
            private String type;

            public String getBuilding_area_text() {
                return building_area_text;
            }

            public void setBuilding_area_text(String building_area_text) {
                this.building_area_text = building_area_text;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getArea_text() {
                return area_text;
            }

            public void setArea_text(String area_text) {
                this.area_text = area_text;
            }

            public String getBuilding_area() {
                return building_area;
            }

            public void setBuilding_area(String building_area) {
                this.building_area = building_area;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getCommission_text() {
                return commission_text;
            }

            public void setCommission_text(String commission_text) {
                this.commission_text = commission_text;
            }

            public String getDoor_model() {
                return door_model;
            }

            public void setDoor_model(String door_model) {
                this.door_model = door_model;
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

            public String getResidence_title() {
                return residence_title;
            }

            public void setResidence_title(String residence_title) {
                this.residence_title = residence_title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

    /**
     * One element of entrust_link, holding a contact name and telephone string; both are null
     * until set.
     */
    public static class EntrustLinkBean {
        private String name;
        private String tel;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    /**
     * One element of entrust_pic, holding the thumb and thumb_link strings from the sample above;
     * neither is checked or changed here.
     */
    public static class EntrustPicBean {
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
    }
}
