/*
 * Read-only holder of three strings, company_name, head_link and nickname. No constructor or
 * setter here assigns them, so each stays null until filled from outside the class.
 */
package cn.ellaza.agent.beans;

public class ApplyPersonLiableGridBean {

    private String company_name;
    private String head_link;
    private String nickname;

    public String getCompany_name() {
        return company_name;
    }

    public String getHead_link() {
        return head_link;
    }

    public String getNickname() {
        return nickname;
    }
}
