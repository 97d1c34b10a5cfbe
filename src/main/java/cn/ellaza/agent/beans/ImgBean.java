/*
 * Holds an image entry as a title, an image value and an optional token, and is Serializable, so
 * it can be stored or passed as a whole object. The constructors differ only in whether imgToken
 * is set.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;

public class ImgBean implements Serializable {
    private String title;
    private String imgs;
    private String imgToken;

    public ImgBean() {
    }

    /**
     * imgToken stays null with this constructor.
     */
    public ImgBean(String title, String imgs) {
        this.title = title;
        this.imgs = imgs;
    }

    public ImgBean(String title, String imgs, String imgToken) {
        this.title = title;
        this.imgs = imgs;
        this.imgToken = imgToken;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getImgToken() {
        return imgToken;
    }

    public void setImgToken(String imgToken) {
        this.imgToken = imgToken;
    }

    /**
     * Lists all three fields in order, and an unset field prints as null.
     */
    @Override
    public String toString() {
        return "ImgBean{" +
                "title='" + title + '\'' +
                ", imgs='" + imgs + '\'' +
                ", imgToken='" + imgToken + '\'' +
                '}';
    }
}
