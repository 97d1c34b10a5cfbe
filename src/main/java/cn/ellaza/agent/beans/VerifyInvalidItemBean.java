/*
 * One row of an invalidation list: id, title, region, house codes, trade type, type and status
 * texts, nickname and creation time, all strings exposed only through getters.
 */
package cn.ellaza.agent.beans;

public class VerifyInvalidItemBean {

    private String create_time;
    private String house_codes;
    /**
     * id is a String, so ordering or equality on it is textual.
     */
    private String id;
    private String nickname;
    private String region;
    private String status;
    private String status_text;
    private String title;
    private String trade_type;
    private String type_text;

    public String getCreate_time() {
        return create_time;
    }

    public String getHouse_codes() {
        return house_codes;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRegion() {
        return region;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTitle() {
        return title;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public String getType_text() {
        return type_text;
    }
}
