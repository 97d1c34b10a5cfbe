package cn.ellaza.agent.beans;

import java.io.Serializable;

import org.json.JSONArray;

/**
 *  房产发布页面  业主添加/修改页面 数据源 JsonArray类型
 */
public class ArrayBean implements Serializable {

    /**
     * owers and contacts stay raw JSON arrays. Their entries are not mapped into beans here.
     */
    private JSONArray owers;
    private JSONArray contacts;

    public JSONArray getOwers() {
        return owers;
    }

    public void setOwers(JSONArray owers) {
        this.owers = owers;
    }

    public JSONArray getContacts() {
        return contacts;
    }

    public void setContacts(JSONArray contacts) {
        this.contacts = contacts;
    }
}
