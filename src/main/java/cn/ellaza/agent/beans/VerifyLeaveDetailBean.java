/*
 * Read-only detail of a leave request: content, message, requester's mobile and nickname, status
 * and its text, the is_examine flag, time texts and creation time, all as strings filled from
 * outside.
 */
package cn.ellaza.agent.beans;

public class VerifyLeaveDetailBean {

    private String content;
    private String create_time;
    /**
     * is_examine is a String, so any check on it is a text comparison.
     */
    private String is_examine;
    private String message;
    private String mobile;
    private String nickname;
    private String status;
    private String status_text;
    private String time_long_text;
    private String time_text;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIs_examine() {
        return is_examine;
    }

    public String getMessage() {
        return message;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTime_long_text() {
        return time_long_text;
    }

    public String getTime_text() {
        return time_text;
    }
}
