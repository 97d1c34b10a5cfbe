/*
 * Share-circle entry with id, member count and group name as strings.
 */
package cn.ellaza.agent.company.beans;

public class CircleBean {

    private String id;
    private String members_count;
    private String share_group_name;

    public String getId() {
        return id;
    }

    public String getMembers_count() {
        return members_count;
    }

    public String getShare_group_name() {
        return share_group_name;
    }
}
