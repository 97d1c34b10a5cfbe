/*
 * Read-only detail record of an outing: address, content, and start and predicted times. It gives
 * the causes both as OutWorkTaskBean objects and as separate id and text lists.
 */
package cn.ellaza.agent.beans;

import java.util.ArrayList;
import java.util.List;

public class OutWorkDetailBean {

    private String address;
    private List<OutWorkTaskBean> cause_data;
    /**
     * Declared as ArrayList rather than List, so getCause_id can be passed straight to APIs that
     * require an ArrayList.
     */
    private ArrayList<String> cause_id;
    private List<String> cause_text;
    private String content;
    private String predict_time;
    private String predict_time_text;
    private String start_time;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored list, not a copy, so a caller's edits change this bean.
     */
    public List<OutWorkTaskBean> getCause_data() {
        return cause_data;
    }

    public ArrayList<String> getCause_id() {
        return cause_id;
    }

    public List<String> getCause_text() {
        return cause_text;
    }

    public String getContent() {
        return content;
    }

    public String getPredict_time() {
        return predict_time;
    }

    public String getPredict_time_text() {
        return predict_time_text;
    }

    public String getStart_time() {
        return start_time;
    }
}
