/*
 * Holds one unit row: id and title, a status with msg and reason text, a broker_status and a
 * total, all strings with getters only.
 */
package cn.ellaza.agent.beans;

public class ItemUnitBean {

    private String broker_status;
    private String id;
    private String msg;
    private String reason;
    private String status;
    private String title;
    /**
     * Kept as a String, so a count must be parsed before any arithmetic.
     */
    private String total;

    public String getBroker_status() {
        return broker_status;
    }

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }
}
