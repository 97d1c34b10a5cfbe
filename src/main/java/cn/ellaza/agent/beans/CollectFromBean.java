/*
 * Read-only pair of an id and a title, both strings, with no setters.
 */
package cn.ellaza.agent.beans;

public class CollectFromBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
