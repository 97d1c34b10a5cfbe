/*
 * Holds a template-like record of id, title and content strings, all read-only.
 */
package cn.ellaza.agent.beans;

public class HouseMbBean {

    private String content;
    private String id;
    private String title;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
