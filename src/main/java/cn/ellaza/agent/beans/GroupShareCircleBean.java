/*
 * Describes one shared group: id, group id, creator, count, creation time, remark, name and a list
 * of members. Each member carries broker data and two HouseBean count blocks. Nothing here is
 * Parcelable or Serializable. Values are only read through getters, except a member's tradetype,
 * which can be changed in place.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class GroupShareCircleBean {

    private String count;
    private String create_time;
    private String creator;
    private String groupid;
    private String id;
    /**
     * Each entry carries house and lease blocks that have the same HouseBean shape.
     */
    private List<MemberBean> member;
    private String remark;
    private String share_group_name;

    public String getCount() {
        return count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreator() {
        return creator;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getId() {
        return id;
    }

    public List<MemberBean> getMember() {
        return member;
    }

    public String getRemark() {
        return remark;
    }

    public String getShare_group_name() {
        return share_group_name;
    }

    public static class MemberBean {

        private String broker_id;
        private String head_link;
        /**
         * house and lease share one type, so each has the dwelling, office and shops counts;
         * either one stays null if it is never filled.
         */
        private HouseBean house;
        private HouseBean lease;
        private String nickname;
        /**
         * tradetype and type are ints, unlike the string fields around them, so an unset value
         * reads as 0.
         */
        private int tradetype;
        private int type;

        public String getBroker_id() {
            return broker_id;
        }

        public String getHead_link() {
            return head_link;
        }

        public HouseBean getHouse() {
            return house;
        }

        public HouseBean getLease() {
            return lease;
        }

        public String getNickname() {
            return nickname;
        }

        public int getTradetype() {
            return tradetype;
        }

        /**
         * The only setter in this file; it lets a caller change tradetype on an existing member.
         */
        public void setTradetype(int tradetype) {
            this.tradetype = tradetype;
        }

        public int getType() {
            return type;
        }

        public static class HouseBean {

            /**
             * The counts are stored as strings, so they must be parsed before any arithmetic.
             */
            private String dwelling_count;
            private String office_count;
            private String shops_count;

            public String getDwelling_count() {
                return dwelling_count;
            }

            public String getOffice_count() {
                return office_count;
            }

            public String getShops_count() {
                return shops_count;
            }
        }
    }
}
