/*
 * Holds the strings count and limi_count plus a list of ListsBean entries. Each entry carries a
 * creation time, a customer code, an id, a name and a telephone, all as read-only strings.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class CustomerNoFollowBean {

    /**
     * Both counts are strings, so a caller doing arithmetic must parse them. Integer.parseInt
     * throws NumberFormatException on null or non-numeric text.
     */
    private String count;
    private String limi_count;
    private List<ListsBean> lists;

    public String getCount() {
        return count;
    }

    public String getLimi_count() {
        return limi_count;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {

        private String create_time;
        private String customer_code;
        private String id;
        private String name;
        private String tel;

        public String getCreate_time() {
            return create_time;
        }

        public String getCustomer_code() {
            return customer_code;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }
    }
}
