/*
 * Models a counted list of house entries. Each entry has an address, a title, ids, a creation time
 * and a list of owner names and phones. The outer class and DetailOwner are read-only, while every
 * ListsBean field except its owners list can be set.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class NoFollowBean {

    /**
     * Count and limit are kept as strings, so any numeric comparison needs parsing first, and
     * parsing fails on null or non-digit text.
     */
    private String count;
    private String limit_count;
    private List<ListsBean> lists;

    public String getCount() {
        return count;
    }

    public String getLimit_count() {
        return limit_count;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * Static nested, so an entry can be created without an enclosing NoFollowBean instance.
     */
    public static class ListsBean {

        private String address;
        private String create_time;
        private String house_id;
        private String houses_title;
        private String owner_id;
        private List<DetailOwner> owners;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getHouses_title() {
            return houses_title;
        }

        public void setHouses_title(String houses_title) {
            this.houses_title = houses_title;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show in this
         * entry.
         */
        public List<DetailOwner> getOwners() {
            return owners;
        }

        /**
         * Nested inside ListsBean, so outside code names it NoFollowBean.ListsBean.DetailOwner.
         */
        public static class DetailOwner {

            private String owner_name;
            private String owner_tel;

            public String getOwner_name() {
                return owner_name;
            }

            public String getOwner_tel() {
                return owner_tel;
            }
        }
    }
}
