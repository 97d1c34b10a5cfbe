/*
 * Read-only wrapper that pairs an int code and a message with a HouseDetailBean as its data.
 */
package cn.ellaza.agent.beans;

public class BaseRefushBean {

    private int code;
    private HouseDetailBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public HouseDetailBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
