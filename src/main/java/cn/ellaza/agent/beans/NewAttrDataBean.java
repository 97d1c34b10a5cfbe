/*
 * Wraps an AttrDataBean two levels deep, with a version string beside it. getData().getData()
 * reaches it, and each level is null when absent.
 */
package cn.ellaza.agent.beans;

public class NewAttrDataBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AttrDataBean data;
        private String version;

        public AttrDataBean getData() {
            return data;
        }

        public String getVersion() {
            return version;
        }
    }
}
