/*
 * Fixed item made of a title, an int image id and a status string, all set once by the constructor
 * and readable only afterwards.
 */
package cn.ellaza.agent.beans;

public class PopEditItenBean {

    private String status;
    private String title;
    private int imgId;

    /**
     * Arguments run title, imgId, status, which differs from the field order.
     */
    public PopEditItenBean(String title, int imgId, String status) {
        this.title = title;
        this.imgId = imgId;
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getImgId() {
        return imgId;
    }
}
