/*
 * Mutable list item holding id, name, pid and type strings, each with a plain getter and setter
 * and no checks, so null or empty values are stored as given.
 */
package cn.ellaza.agent.beans;

public class ContractListItemBean {

    private String id;
    private String name;
    private String pid;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
