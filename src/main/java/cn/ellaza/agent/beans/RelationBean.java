/*
 * Read-only contact relation with a link type, a name and a phone, all strings.
 */
package cn.ellaza.agent.beans;

public class RelationBean {

    private String link_type;
    private String name;
    private String phone;

    public String getLink_type() {
        return link_type;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
