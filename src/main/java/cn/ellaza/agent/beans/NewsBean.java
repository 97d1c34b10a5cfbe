/*
 * Holds one news row of id, type, remark and creation time, with a nested NewsItemBean under
 * extend; all fields are read-only.
 */
package cn.ellaza.agent.beans;

public class NewsBean {

    private String create_time;
    private NewsItemBean extend;
    private String id;
    private String remark;
    private String type;

    public String getCreate_time() {
        return create_time;
    }

    public NewsItemBean getExtend() {
        return extend;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }
}
