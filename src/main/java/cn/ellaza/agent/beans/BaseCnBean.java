/*
 * Read-only wrapper whose only field is a DataBean holding customer_tel and owner_tel as strings.
 * getData returns null until data is filled.
 */
package cn.ellaza.agent.beans;

public class BaseCnBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String customer_tel;
        private String owner_tel;

        public String getCustomer_tel() {
            return customer_tel;
        }

        public String getOwner_tel() {
            return owner_tel;
        }
    }
}
