/*
 * Holds three read-only strings, action, data and type. Because it is Serializable, Java
 * serialization can write it out with those field values.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;

public class NewsItemBean implements Serializable {

    private String action;
    private String data;
    private String type;

    public String getAction() {
        return action;
    }

    public String getData() {
        return data;
    }

    public String getType() {
        return type;
    }
}
