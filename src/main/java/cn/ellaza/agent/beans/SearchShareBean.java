/*
 * Read-only pair of a group name and its id, both strings.
 */
package cn.ellaza.agent.beans;

public class SearchShareBean {

    private String group_name;
    private String id;

    public String getGroup_name() {
        return group_name;
    }

    public String getId() {
        return id;
    }
}
