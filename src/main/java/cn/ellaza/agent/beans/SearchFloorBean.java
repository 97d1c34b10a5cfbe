/*
 * Read-only floor search result: a unit string and a list of DataBean rows, each with a floor
 * layer and a house number.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class SearchFloorBean {

    private List<DataBean> data;
    private String unit;

    /**
     * Returns the stored list, so a caller's edits change this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getUnit() {
        return unit;
    }

    public static class DataBean {

        private String floor_layer;
        private String house_no;

        public String getFloor_layer() {
            return floor_layer;
        }

        public String getHouse_no() {
            return house_no;
        }
    }
}
