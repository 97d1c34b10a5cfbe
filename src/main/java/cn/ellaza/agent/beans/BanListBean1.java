/*
 * Read-only pair of an id and a title, with no setters.
 */
package cn.ellaza.agent.beans;

public class BanListBean1 {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
