/*
 * Position entry with id, member count, title and type, all strings exposed through getters only.
 */
package cn.ellaza.agent.company.beans;

public class PositionListBean {

    private String id;
    private String members_count;
    private String title;
    private String type;

    public String getId() {
        return id;
    }

    public String getMembers_count() {
        return members_count;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
