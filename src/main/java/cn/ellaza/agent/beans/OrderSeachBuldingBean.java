/*
 * Wraps a single read-only title string, which is null in a new instance.
 */
package cn.ellaza.agent.beans;

public class OrderSeachBuldingBean {

    private String title;

    public String getTitle() {
        return title;
    }
}
