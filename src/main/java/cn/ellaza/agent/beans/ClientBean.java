/*
 * Read-only pair of company_name and id, with no setters.
 */
package cn.ellaza.agent.beans;

public class ClientBean {

    private String company_name;
    private String id;

    public String getCompany_name() {
        return company_name;
    }

    public String getId() {
        return id;
    }
}
