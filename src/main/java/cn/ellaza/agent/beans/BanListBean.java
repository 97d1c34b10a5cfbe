/*
 * Read-only record of houses_id, id, title, total and units. total and units are strings too, so
 * callers must parse them before doing any arithmetic.
 */
package cn.ellaza.agent.beans;

public class BanListBean {

    private String houses_id;
    private String id;
    private String title;
    private String total;
    private String units;

    public String getHouses_id() {
        return houses_id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public String getUnits() {
        return units;
    }
}
