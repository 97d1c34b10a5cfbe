/*
 * Holds a unit label and a list of floor entries, each an id and a title string, matching the JSON
 * sample in the class comment key for key. Unlike the other beans alongside it, it implements
 * neither Serializable nor Parcelable, so it cannot be put into a Bundle as either type.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class SearchFlatsBean {

    /**
     * unit : 多层
     * houses_floors_data : [{"houses_floors_id":"402313","houses_floors_title":"10"},{"houses_floors_id":"402315","houses_floors_title":"11"}]
     */

    private String unit;
    /**
     * Null until set; the getter returns this same list, so changes made through it are visible
     * here.
     */
    private List<HousesFloorsDataBean> houses_floors_data;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<HousesFloorsDataBean> getHouses_floors_data() {
        return houses_floors_data;
    }

    public void setHouses_floors_data(List<HousesFloorsDataBean> houses_floors_data) {
        this.houses_floors_data = houses_floors_data;
    }

    public static class HousesFloorsDataBean {
        private String houses_floors_id;
        private String houses_floors_title;

        public String getHouses_floors_id() {
            return houses_floors_id;
        }

        public void setHouses_floors_id(String houses_floors_id) {
            this.houses_floors_id = houses_floors_id;
        }

        public String getHouses_floors_title() {
            return houses_floors_title;
        }

        public void setHouses_floors_title(String houses_floors_title) {
            this.houses_floors_title = houses_floors_title;
        }
    }
}
