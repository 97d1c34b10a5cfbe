/*
 * Holds desc, imgurl, share_url and title as strings; they can only be read through getters, and
 * the class has no setters or constructor arguments.
 */
package cn.ellaza.agent.beans;

public class ShareContBean {

    private String desc;
    private String imgurl;
    private String share_url;
    private String title;

    public String getDesc() {
        return desc;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getTitle() {
        return title;
    }
}
