/*
 * Read-only status holder with both an int code and a string result_code, and no data payload.
 */
package cn.ellaza.agent.beans;

public class BaseResultBean {

    private int code;
    private String msg;
    private String result_code;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult_code() {
        return result_code;
    }
}
