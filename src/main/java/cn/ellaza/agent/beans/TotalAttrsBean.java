/*
 * Holds version strings and a list of CityDataBean entries. Each entry carries an id, a title and
 * an ArrayList of ItemAreaBean under contain, all read through getters.
 */
package cn.ellaza.agent.beans;

import java.util.ArrayList;
import java.util.List;

public class TotalAttrsBean {

    private String business_version;
    private List<CityDataBean> data;
    private String version;

    public String getBusiness_version() {
        return business_version;
    }

    public List<CityDataBean> getData() {
        return data;
    }

    public String getVersion() {
        return version;
    }

    public static class CityDataBean {

        private ArrayList<ItemAreaBean> contain;
        private String id;
        // Kept for the stored "addrattr" list, which is read back as ItemAreaBean (city names).
        private String title;

        /**
         * Returns the stored ArrayList itself, so callers' edits change this entry.
         */
        public ArrayList<ItemAreaBean> getContain() {
            return contain;
        }

        public String getId() {
            return id;
        }
    }
}
