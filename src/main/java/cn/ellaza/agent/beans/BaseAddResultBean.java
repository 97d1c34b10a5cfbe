/*
 * Response wrapper with an int code and a message, plus a nested DataBean whose only value is an
 * id string. Every field is read-only.
 */
package cn.ellaza.agent.beans;

public class BaseAddResultBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
