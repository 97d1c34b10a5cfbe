/*
 * Immutable search result holding a customer's id, name and telephone, all set once through the
 * constructor in that order.
 */
package cn.ellaza.agent.beans;

public class CustomerSearchBean {

    private String id;
    private String name;
    private String tel;

    public CustomerSearchBean(String id, String name, String tel) {
        this.id = id;
        this.name = name;
        this.tel = tel;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }
}
