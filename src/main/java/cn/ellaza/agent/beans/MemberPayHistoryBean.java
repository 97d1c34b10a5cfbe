/*
 * Holds one payment history row: a title, a creation time, price text, and a status given twice,
 * once as an int and once as display text.
 */
package cn.ellaza.agent.beans;

public class MemberPayHistoryBean {

    private String create_time;
    private String pay_price_text;
    private int status;
    private String status_text;
    private String title;

    public String getCreate_time() {
        return create_time;
    }

    public String getPay_price_text() {
        return pay_price_text;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTitle() {
        return title;
    }
}
