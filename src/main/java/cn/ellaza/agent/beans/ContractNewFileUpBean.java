/*
 * Outgoing file entry filled through setters with content, title, id and picture strings,
 * alongside the transient medias list. pics and medias are stored separately and neither setter
 * touches the other, so pics has to be set in its own step before sending.
 */
package cn.ellaza.agent.beans;

import java.util.ArrayList;

public class ContractNewFileUpBean {

    // Local pictures, turned into pics tokens before sending; transient keeps them out of the JSON.
    private transient ArrayList<MediaBean> medias;
    private String content;
    private ArrayList<String> pics;
    private String title;
    private String id;

    public ArrayList<MediaBean> getMedias() {
        return medias;
    }

    public void setMedias(ArrayList<MediaBean> medias) {
        this.medias = medias;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }
}
