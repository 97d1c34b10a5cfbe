/*
 * Carries start and end values, a family, a type and a list of HouseNoBean entries, each set
 * separately. Only start and end have getters; family, type and house_no have setters only.
 */
package cn.ellaza.agent.beans;

import java.util.ArrayList;

public class AddUnitBean {

    private String end;
    private String start;
    private String family;
    private ArrayList<HouseNoBean> house_no;
    private String type;

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setHouse_no(ArrayList<HouseNoBean> house_no) {
        this.house_no = house_no;
    }

    public void setType(String type) {
        this.type = type;
    }
}
