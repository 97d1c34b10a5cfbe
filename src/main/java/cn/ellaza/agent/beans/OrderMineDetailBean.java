/*
 * Holds five string fields for one order entry, with plain getters and setters. Unlike the beans
 * above, it implements no interface and has no parcel code.
 */
package cn.ellaza.agent.beans;

/**
 * Only the implicit no-argument constructor exists. Each field stays null until its setter runs,
 * and no setter checks its input.
 */
public class OrderMineDetailBean {

    private String flows_order_id;
    private String flows_code;
    private String flows_type;
    private String flows_title;
    private String flows_price;


    public String getFlows_order_id() {
        return flows_order_id;
    }

    public void setFlows_order_id(String flows_order_id) {
        this.flows_order_id = flows_order_id;
    }

    public String getFlows_code() {
        return flows_code;
    }

    public void setFlows_code(String flows_code) {
        this.flows_code = flows_code;
    }

    public String getFlows_type() {
        return flows_type;
    }

    public void setFlows_type(String flows_type) {
        this.flows_type = flows_type;
    }

    public String getFlows_title() {
        return flows_title;
    }

    public void setFlows_title(String flows_title) {
        this.flows_title = flows_title;
    }

    public String getFlows_price() {
        return flows_price;
    }

    public void setFlows_price(String flows_price) {
        this.flows_price = flows_price;
    }

}
