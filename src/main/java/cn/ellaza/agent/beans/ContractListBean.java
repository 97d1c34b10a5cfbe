/*
 * Read-only item holding a contract_name, its id and a pid string, with getters and no setters.
 */
package cn.ellaza.agent.beans;

public class ContractListBean {

    private String contract_name;
    private String id;
    private String pid;

    public String getContract_name() {
        return contract_name;
    }

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }
}
