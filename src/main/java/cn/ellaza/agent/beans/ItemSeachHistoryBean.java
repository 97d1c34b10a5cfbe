/*
 * Wraps a list of past search strings.
 */
package cn.ellaza.agent.beans;

import java.util.ArrayList;

public class ItemSeachHistoryBean {

    private ArrayList<String> historyData;

    public ItemSeachHistoryBean() {
    }

    /**
     * Keeps the caller's list itself, not a copy. The no-argument constructor leaves it null.
     */
    public ItemSeachHistoryBean(ArrayList<String> historyData) {
        this.historyData = historyData;
    }

    public ArrayList<String> getHistoryData() {
        return historyData;
    }
}
