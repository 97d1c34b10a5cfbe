/*
 * Models the house-sharing summary: a sharing limit, counts of shared and unshared listings, and
 * the list of shared listings, each described by a nested ListBean. Unlike the Parcelable beans in
 * this package, it is a plain holder with no Parcel or Serializable support, so it has to travel
 * between components some other way. An int count that was never set reads as 0, and the list
 * stays null until setList is called.
 */
package cn.ellaza.agent.beans;

import java.util.List;

/**
 * 房源共享
 */

public class HouseShareBean {
    /**
     * limit_count is a String while the two counts below are ints, so any comparison of the counts
     * against the limit has to parse it first.
     */
    private String limit_count;
    /**
     * share_count : 6
     * unshare_count : 0
     * list : [{"id":"233689","houses_id":"2545","floors_id":"413907","units_id":"426","house_no":"1002","house_floor":"10","structure":"2室1厅1卫","region":"70.1","houses_title":"和瑞佳园","houses_floors_title":"3号楼","units_name":"3单元","quality_status":"0"},{"id":"233076","houses_id":"1208","floors_id":"84090","units_id":"7336","house_no":"201","house_floor":"2","structure":"25","region":"144.4","houses_title":"福临城","houses_floors_title":"1期A座","units_name":"","quality_status":"0"},{"id":"181708","houses_id":"1888","floors_id":"361460","units_id":"7514","house_no":"66666","house_floor":"65","structure":"2542","region":"880","houses_title":"怕搜到","houses_floors_title":"来看房","units_name":"单位","quality_status":"0"},{"id":"126156","houses_id":"1625","floors_id":"304280","units_id":"449","house_no":"402","house_floor":"4","structure":"仨室仨厅仨卫","region":"234.2","houses_title":"绫致时装","houses_floors_title":"001","units_name":"2单元","quality_status":"0"},{"id":"43706","houses_id":"2388","floors_id":"526486","units_id":"5447","house_no":"222","house_floor":"2","structure":"(根据户型特点)","region":"47.6","houses_title":"永和西里","houses_floors_title":"3号楼","units_name":"汇通嘉苑6栋","quality_status":"0"},{"id":"19947","houses_id":"2241","floors_id":"551755","units_id":"3069","house_no":"402","house_floor":"4","structure":"(根据户型特点)","region":"90.0","houses_title":"理想城","houses_floors_title":"1号楼","units_name":"一单元","quality_status":"0"}]
     */

    private int share_count;// 当前状态下共享的房源个数
    /**
     * The sample above has share_count 6 and six entries in list, but nothing here keeps the
     * counts and the list size in step.
     */
    private int unshare_count;// 当前状态下还未共享的房源个数
    /**
     * id : 233689
     * houses_id : 2545
     * floors_id : 413907
     * units_id : 426
     * house_no : 1002
     * house_floor : 10
     * structure : 2室1厅1卫
     * region : 70.1
     * houses_title : 和瑞佳园
     * houses_floors_title : 3号楼
     * units_name : 3单元
     * quality_status : 0
     */

    private List<ListBean> list;//已共享的房源列表

    public String getLimit_count() {
        return limit_count;
    }

    public void setLimit_count(String limit_count) {
        this.limit_count = limit_count;
    }

    public int getShare_count() {
        return share_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public int getUnshare_count() {
        return unshare_count;
    }

    public void setUnshare_count(int unshare_count) {
        this.unshare_count = unshare_count;
    }

    /**
     * Returns the stored list reference itself, not a copy, so callers that change it change this
     * bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given reference as is, and a null list is kept as null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One shared listing. The ids point to the estate, building and unit, and the title fields
     * carry the matching display names. The sample shows units_name can be empty, so display code
     * should allow for an empty unit name.
     */
    public static class ListBean {
        private String id;
        private String houses_id;
        private String floors_id;
        private String units_id;
        private String house_no;
        private String house_floor;//楼层
        /**
         * structure and region are free Strings; the sample shows structure ranging from a room
         * layout to bare numbers, so they are display text rather than parsed values.
         */
        private String structure;//房型
        private String region;//面积
        private String houses_title;//楼盘名
        private String houses_floors_title;//楼栋
        private String units_name;//楼号
        /**
         * Unlike the String fields, this is an int, so an entry with no value reads as 0, the same
         * as the first of the two states in the comment.
         */
        private int quality_status;//是否上周首页0未上周1上周

        public String getUnits_name() {
            return units_name;
        }

        public void setUnits_name(String units_name) {
            this.units_name = units_name;
        }

        public String getHouses_floors_title() {
            return houses_floors_title;
        }

        public void setHouses_floors_title(String houses_floors_title) {
            this.houses_floors_title = houses_floors_title;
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

        public String getHouse_no() {
            return house_no;
        }

        public void setHouse_no(String house_no) {
            this.house_no = house_no;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHouses_title() {
            return houses_title;
        }

        public void setHouses_title(String houses_title) {
            this.houses_title = houses_title;
        }

        public String getHouse_floor() {
            return house_floor;
        }

        public void setHouse_floor(String house_floor) {
            this.house_floor = house_floor;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getStructure() {
            return structure;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public int getQuality_status() {
            return quality_status;
        }

        public void setQuality_status(int quality_status) {
            this.quality_status = quality_status;
        }
    }
}
