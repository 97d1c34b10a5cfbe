/*
 * Generic read-only wrapper that carries data of any type T, plus msg and a result_code that is
 * kept as a string, not an int.
 */
package cn.ellaza.agent.beans;

public class BaseResult<T> {

    private T data;
    private String msg;
    private String result_code;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult_code() {
        return result_code;
    }
}
