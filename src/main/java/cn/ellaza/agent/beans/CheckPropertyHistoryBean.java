/*
 * Plain holder for the history of one property confirmation: its confirmation id, property id, two
 * status strings and a list of log entries. It has no logic and is neither Parcelable nor
 * Serializable, so it is only built and read through its getters and setters.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class CheckPropertyHistoryBean {

    private String property_confirm_id;
    private String property_status;
    private String status;
    private String property_id;
    /**
     * Stays null until setList is called.
     */
    private List<LogHostoryBean> list;

    public String getProperty_confirm_id() {
        return property_confirm_id;
    }

    public void setProperty_confirm_id(String property_confirm_id) {
        this.property_confirm_id = property_confirm_id;
    }

    public String getProperty_status() {
        return property_status;
    }

    public void setProperty_status(String property_status) {
        this.property_status = property_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public List<LogHostoryBean> getList() {
        return list;
    }

    public void setList(List<LogHostoryBean> list) {
        this.list = list;
    }

}
