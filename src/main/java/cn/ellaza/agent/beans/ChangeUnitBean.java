/*
 * Mutable holder in which start and end can be set and read back. family, names and type have only
 * setters, and nothing in the class reads them back.
 */
package cn.ellaza.agent.beans;

import java.util.ArrayList;

public class ChangeUnitBean {

    private String end;
    private String start;
    private String family;
    private ArrayList<String> names;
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

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through this bean.
     */
    public void setNames(ArrayList<String> names) {
        this.names = names;
    }

    public void setType(String type) {
        this.type = type;
    }
}
