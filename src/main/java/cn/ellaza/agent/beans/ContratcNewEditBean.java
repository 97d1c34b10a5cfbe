/*
 * Read-only edit record with eight strings: content, create_time, detail, head_link, type,
 * type_id, type_text and user_name. It has no setters or logic, so any field never set reads as
 * null, and nothing here keeps type_id and type_text consistent.
 */
package cn.ellaza.agent.beans;

public class ContratcNewEditBean {

    private String content;
    private String create_time;
    private String detail;
    private String head_link;
    private String type;
    private String type_id;
    private String type_text;
    private String user_name;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDetail() {
        return detail;
    }

    public String getHead_link() {
        return head_link;
    }

    public String getType() {
        return type;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_text() {
        return type_text;
    }

    public String getUser_name() {
        return user_name;
    }
}
