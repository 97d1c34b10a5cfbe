/*
 * Read-only summary row of an outing with an id, a title, creation, start and predicted times, and
 * a list of cause texts.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class OutWorkItemBean {

    private List<String> cause_text;
    private String create_time;
    private String id;
    private String predict_time;
    private String start_time;
    private String title;

    /**
     * Gives back the stored list, so a caller's edits change this bean.
     */
    public List<String> getCause_text() {
        return cause_text;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getPredict_time() {
        return predict_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }
}
