/*
 * Holds the thumb, thumb_link, title, type and url strings for one entry. It is Serializable, so
 * it can be placed whole in an Intent or Bundle.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;

public class HouseDetailHeadBean implements Serializable {

    /**
     * thumb and thumb_link are stored separately, so each caller picks which one to use.
     */
    private String thumb;
    private String thumb_link;
    private String title;
    private String type;
    private String url;

    public String getThumb() {
        return thumb;
    }

    public String getThumb_link() {
        return thumb_link;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
