/*
 * Holds one past search as three strings, no, title and type, with getters only.
 */
package cn.ellaza.agent.beans;

public class ItemHistorySearchBean {

    private String no;
    private String title;
    private String type;

    public String getNo() {
        return no;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
