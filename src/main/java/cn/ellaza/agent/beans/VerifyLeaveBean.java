/*
 * One leave-request row: id, nickname, head link, message, status with its display text, and
 * creation time, all strings read through getters only.
 */
package cn.ellaza.agent.beans;

public class VerifyLeaveBean {

    private String create_time;
    private String head_link;
    private String id;
    private String message;
    private String nickname;
    private String status;
    private String status_text;

    public String getCreate_time() {
        return create_time;
    }

    public String getHead_link() {
        return head_link;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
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
}
