/*
 * Holds one row of title, status, reason and total, all read-only strings; total needs parsing
 * before any arithmetic.
 */
package cn.ellaza.agent.beans;

public class MyBanListBean {

    private String reason;
    private String status;
    private String title;
    private String total;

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
