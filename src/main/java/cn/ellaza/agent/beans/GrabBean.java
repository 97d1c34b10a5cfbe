/*
 * Holds listing text: city, creation and overdue times, hall and toilet values, house and record
 * ids, estate name and title. It is Serializable, so it can be put whole into an Intent or Bundle,
 * and only hall and toilet can be changed after it is built.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one is derived from the class shape, and
 * changing the fields changes it.
 */
public class GrabBean implements Serializable {

    private String city_text;
    private String create_time;
    private String hall;
    private String house_id;
    private String houses_name;
    private String id;
    private String overdue_time;
    private String title;
    private String toilet;

    public String getCity_text() {
        return city_text;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getHouses_name() {
        return houses_name;
    }

    public String getId() {
        return id;
    }

    public String getOverdue_time() {
        return overdue_time;
    }

    public String getTitle() {
        return title;
    }

    public String getToilet() {
        return toilet;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }
}
