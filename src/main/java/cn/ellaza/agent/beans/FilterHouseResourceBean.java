/*
 * Holds a single String, houses_title, with a getter and a setter; it stays null until set.
 */
package cn.ellaza.agent.beans;

public class FilterHouseResourceBean {
    private String houses_title;

    public String getHouses_title() {
        return houses_title;
    }

    public void setHouses_title(String houses_title) {
        this.houses_title = houses_title;
    }
}
