/*
 * Read-only wrapper holding a message string and a DataBean with a single type string. getData may
 * return null.
 */
package cn.ellaza.agent.beans;

public class BaseErrorBean {

    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String type;

        public String getType() {
            return type;
        }
    }
}
