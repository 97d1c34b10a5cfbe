/*
 * Holds one message list entry with text fields, a nested NewsItemBean payload and a showTime
 * flag. It is Serializable, so it can be written with Java serialization.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;

public class MesNextListBean implements Serializable {

    private String content;
    /**
     * Serializing the whole object succeeds only if this field is null or holds a serializable
     * object.
     */
    private NewsItemBean data;
    private String head_link;
    private String id;
    private String imgpic_link;
    private String summary;
    private String time;
    private String title;
    private String type;
    /**
     * The only field with a setter, so it is the one value callers can change after the object is
     * filled.
     */
    private boolean showTime;

    public String getContent() {
        return content;
    }

    public NewsItemBean getData() {
        return data;
    }

    public String getHead_link() {
        return head_link;
    }

    public String getId() {
        return id;
    }

    public String getImgpic_link() {
        return imgpic_link;
    }

    public String getSummary() {
        return summary;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }
}
