/*
 * Response wrapper with an int code, a message and a DataBean, all read-only.
 */
package cn.ellaza.agent.beans;

public class BaseNewResultBean {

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

        /**
         * onowner is an int, so it reads 0 when never set, while the status beside it is a string
         * that stays null.
         */
        private int onowner;
        private String status;

        public int getOnowner() {
            return onowner;
        }

        public String getStatus() {
            return status;
        }
    }
}
