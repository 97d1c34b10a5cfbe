/*
 * Generic reply holder with an int code, a message, a string result code and data kept as a plain
 * string. The code reads 0 in a new instance until it is filled.
 */
package cn.ellaza.agent.beans;

public class ResultBean {

    private int code;
    private String data;
    private String msg;
    private String result_code;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult_code() {
        return result_code;
    }
}
