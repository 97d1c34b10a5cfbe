/*
 * Holds one notice row tied to a house: ids, title, status, creation time, address text and
 * house-base text, all strings.
 */
package cn.ellaza.agent.beans;

public class ItemNoticeBean {

    private String address_text;
    /**
     * Stored as text exactly as received; nothing here parses it into a date.
     */
    private String create_time;
    private String house_base_text;
    private String house_id;
    private String id;
    private String status;
    private String title;

    public String getAddress_text() {
        return address_text;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHouse_base_text() {
        return house_base_text;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
