/*
 * Holds one read-only detail record: a title, content text, a picture link, a share URL and a list
 * of CtTaskItemBean entries. It has no setters or constructor arguments, so the fields stay null
 * unless they are filled reflectively.
 */
package cn.ellaza.agent.beans;

import java.util.ArrayList;

public class CtTaskItemDetailBean {

    private String content;
    private ArrayList<CtTaskItemBean> data;
    private String pic_link;
    private String share_url;
    private String title;

    public String getContent() {
        return content;
    }

    public ArrayList<CtTaskItemBean> getData() {
        return data;
    }

    public String getPic_link() {
        return pic_link;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getTitle() {
        return title;
    }
}
