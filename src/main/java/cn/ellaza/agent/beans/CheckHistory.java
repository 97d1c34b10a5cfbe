/*
 * Read-only history for one house_id, made of a list of LogHostoryBean entries, a TimeaddressBean
 * and a list of UserlistBean entries. Nothing in the class assigns the fields, so callers should
 * check each list for null before iterating.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class CheckHistory {

    private String house_id;
    private List<LogHostoryBean> list;
    private TimeaddressBean timeaddress;
    private List<UserlistBean> userlist;

    public String getHouse_id() {
        return house_id;
    }

    public List<LogHostoryBean> getList() {
        return list;
    }

    public TimeaddressBean getTimeaddress() {
        return timeaddress;
    }

    public List<UserlistBean> getUserlist() {
        return userlist;
    }

    /**
     * One place-and-time record. All five values, status included, are strings that stay null when
     * unset.
     */
    public static class TimeaddressBean {

        private String status;
        private String organs_address;
        private String organs_name;
        private String property_time;
        private String property_timeaddress_id;

        public String getStatus() {
            return status;
        }

        public String getOrgans_address() {
            return organs_address;
        }

        public String getOrgans_name() {
            return organs_name;
        }

        public String getProperty_time() {
            return property_time;
        }

        public String getProperty_timeaddress_id() {
            return property_timeaddress_id;
        }
    }

    /**
     * One user entry with head_link, nickname and user_type. user_type is a string, so callers
     * compare it with equals rather than with == or as a number.
     */
    public static class UserlistBean {

        private String head_link;
        private String nickname;
        private String user_type;

        public String getHead_link() {
            return head_link;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_type() {
            return user_type;
        }
    }
}
