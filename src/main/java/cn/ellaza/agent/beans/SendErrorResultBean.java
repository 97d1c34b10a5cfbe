/*
 * Holds only a read-only list of strings, and the getter returns that list itself.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class SendErrorResultBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
