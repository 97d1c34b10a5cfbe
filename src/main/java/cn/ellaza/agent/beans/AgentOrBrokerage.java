/*
 * Pairs an id with a name, both read-only, and toString prints both fields in a readable form.
 */
package cn.ellaza.agent.beans;

/**
 * 经纪人或经纪公司：id 与名称
 */
public class AgentOrBrokerage {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "AgentOrBrokerage{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
