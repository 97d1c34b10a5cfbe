/*
 * Holds one row of an id, a status and two pre-formatted texts, time_text and time_long_text, all
 * read-only strings.
 */
package cn.ellaza.agent.beans;

public class LeaveBean {

    private String id;
    private String status;
    private String time_long_text;
    private String time_text;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTime_long_text() {
        return time_long_text;
    }

    public String getTime_text() {
        return time_text;
    }
}
