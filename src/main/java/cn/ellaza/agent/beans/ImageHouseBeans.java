/*
 * Holds an id with a thumb string and its link; all three are read-only strings.
 */
package cn.ellaza.agent.beans;

public class ImageHouseBeans {

    private String id;
    private String thumb;
    private String thumb_link;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumb_link() {
        return thumb_link;
    }
}
