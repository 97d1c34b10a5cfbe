/*
 * Read-only list row with an id, a name and a type, all kept as strings.
 */
package cn.ellaza.agent.beans;

public class PropertyListBean {

    private String id;
    private String name;
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
