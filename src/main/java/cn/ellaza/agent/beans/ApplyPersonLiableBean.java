/*
 * Carries a title and a list of ApplyFloorsBean entries that are only read out; nothing in the
 * class assigns either field.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class ApplyPersonLiableBean {

    private List<ApplyFloorsBean> floors;
    private String title;

    public List<ApplyFloorsBean> getFloors() {
        return floors;
    }

    public String getTitle() {
        return title;
    }
}
