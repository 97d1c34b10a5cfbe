/*
 * Read-only history entry: address, id, is_look, sign_time and status strings, plus a list of
 * LogHostoryBean items that getList returns as the stored reference, not a copy.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class ContractHistoryBean {

    private String address;
    private String id;
    private String is_look;
    private List<LogHostoryBean> list;
    private String sign_time;
    private String status;

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getIs_look() {
        return is_look;
    }

    public List<LogHostoryBean> getList() {
        return list;
    }

    public String getSign_time() {
        return sign_time;
    }

    public String getStatus() {
        return status;
    }
}
