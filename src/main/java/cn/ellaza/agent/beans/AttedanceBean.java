/*
 * Read-only record of create_time, id and status, all kept as strings, so any parsing of dates or
 * status is left to callers.
 */
package cn.ellaza.agent.beans;

public class AttedanceBean {

    private String create_time;
    private String id;
    private String status;

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
