/*
 * Page of building rows: count is a separate int and data holds the ItemBuildingListBean rows.
 * Nothing in the class ties count to data.size(), so the two can differ, and count reads 0 when
 * never set.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class BuildingListBean {

    private int count;
    private List<ItemBuildingListBean> data;

    public int getCount() {
        return count;
    }

    public List<ItemBuildingListBean> getData() {
        return data;
    }

    /**
     * One building row of ten read-only strings. floor_count and status are text as well, so any
     * numeric check or status comparison is done by callers on strings, and each value is null
     * when absent.
     */
    public static class ItemBuildingListBean {

        private String business_circle;
        private String business_name;
        private String dist;
        private String dist_name;
        private String floor_count;
        private String id;
        private String reason;
        private String status;
        private String street_name;
        private String title;

        public String getBusiness_circle() {
            return business_circle;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public String getDist() {
            return dist;
        }

        public String getDist_name() {
            return dist_name;
        }

        public String getFloor_count() {
            return floor_count;
        }

        public String getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public String getStreet_name() {
            return street_name;
        }

        public String getTitle() {
            return title;
        }
    }
}
