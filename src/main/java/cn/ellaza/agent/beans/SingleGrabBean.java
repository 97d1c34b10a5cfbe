/*
 * Holds eleven read-only string fields describing one entry, with getters only and no setters or
 * constructor. Time values such as start_time and update_time are stored as raw text, with no
 * parsing or format applied here.
 */
package cn.ellaza.agent.beans;

public class SingleGrabBean {

    private String agent_text;
    private String area_title;
    /**
     * Kept separately from id. The two are distinct fields and nothing here ties one to the other.
     */
    private String form_id;
    private String houses_title;
    private String id;
    private String nickname;
    private String start_time;
    private String title;
    private String type;
    private String type_text;
    private String update_time;

    public String getAgent_text() {
        return agent_text;
    }

    public String getArea_title() {
        return area_title;
    }

    public String getForm_id() {
        return form_id;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getType_text() {
        return type_text;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
