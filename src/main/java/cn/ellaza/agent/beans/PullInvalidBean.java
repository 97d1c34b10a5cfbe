/*
 * Read-only pair of an id and a name, both strings.
 */
package cn.ellaza.agent.beans;

public class PullInvalidBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
