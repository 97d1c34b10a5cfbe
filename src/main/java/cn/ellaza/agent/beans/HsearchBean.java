/*
 * Holds id, title and unit strings from its constructor; only the title can be read back.
 */
package cn.ellaza.agent.beans;

public class HsearchBean {

    private String title;
    private String id;
    private String unit;

    /**
     * Arguments come in the order id, title, unit, which differs from the field declaration order.
     */
    public HsearchBean(String id, String title, String unit) {
        this.id = id;
        this.title = title;
        this.unit = unit;
    }

    public String getTitle() {
        return title;
    }
}
