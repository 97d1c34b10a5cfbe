/*
 * Read-only list entry with company_name, id, name, pid and type strings; it has
 * ContractListItemBean's fields plus company_name, but no setters.
 */
package cn.ellaza.agent.beans;

public class ContractOtherListBean {

    private String company_name;
    private String id;
    private String name;
    private String pid;
    private String type;

    public String getCompany_name() {
        return company_name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public String getType() {
        return type;
    }
}
