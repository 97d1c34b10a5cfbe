/*
 * Read-only search result with content, deed_sincere_log_id, head_link, id, org_title and title
 * strings; with no setters or constructor logic, any field never set reads as null.
 */
package cn.ellaza.agent.beans;

public class ContractNewSearchBaseBean {

    private String content;
    private String deed_sincere_log_id;
    private String head_link;
    private String id;
    private String org_title;
    private String title;

    public String getContent() {
        return content;
    }

    public String getDeed_sincere_log_id() {
        return deed_sincere_log_id;
    }

    public String getHead_link() {
        return head_link;
    }

    public String getId() {
        return id;
    }

    public String getOrg_title() {
        return org_title;
    }

    public String getTitle() {
        return title;
    }
}
