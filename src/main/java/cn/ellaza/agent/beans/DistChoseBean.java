/*
 * Holds a district choice, with a business id and title, a district id and a list of nested
 * DistDataBean entries that each carry their own id and title pair. It is a plain holder with
 * getters and setters only; it does not implement Parcelable and contains no conversion or lookup
 * logic.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class DistChoseBean {
    private String business_id;
    private String business_title;
    private String dist_id;
    private List<DistDataBean> dist_data;

    public String getBusiness_title() {
        return business_title;
    }

    public void setBusiness_title(String business_title) {
        this.business_title = business_title;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getDist_id() {
        return dist_id;
    }

    public void setDist_id(String dist_id) {
        this.dist_id = dist_id;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this bean's
     * entries.
     */
    public List<DistDataBean> getDist_data() {
        return dist_data;
    }

    public void setDist_data(List<DistDataBean> dist_data) {
        this.dist_data = dist_data;
    }


    /**
     * Static, so an entry holds no reference to an enclosing DistChoseBean and can be created on
     * its own. Its business_id and business_title are separate from the outer fields of the same
     * names.
     */
    public static class DistDataBean {
        private String business_id;
        private String business_title;

        public String getBusiness_title() {
            return business_title;
        }

        public void setBusiness_title(String business_title) {
            this.business_title = business_title;
        }

        public String getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }
    }
}
