/*
 * Response wrapper pairing a ContractBackBean payload with msg and result_code strings, all of
 * them read-only.
 */
package cn.ellaza.agent.beans;

public class ContractResultBean {

    private ContractBackBean data;
    private String msg;
    private String result_code;

    public ContractBackBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult_code() {
        return result_code;
    }
}
