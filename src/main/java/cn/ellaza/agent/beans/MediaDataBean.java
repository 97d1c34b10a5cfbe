/*
 * Groups three lists into one object: ImgBean items, VideoBean items and a MediaBean list. The
 * object uses Java serialization instead of Parcelable, so it travels as a Serializable value, for
 * example as an Intent extra. Each list is simply held and handed back through its getter and
 * setter.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing this object also serializes every element in the three lists. The call only succeeds
 * if ImgBean, VideoBean and MediaBean are serializable.
 */
public class MediaDataBean implements Serializable {

    private ArrayList<ImgBean> imgBeans;

    private ArrayList<VideoBean> videoBeans;

    private ArrayList<MediaBean> mediaList;

    public ArrayList<MediaBean> getMediaList() {
        return mediaList;
    }

    public void setMediaList(ArrayList<MediaBean> mediaList) {
        this.mediaList = mediaList;
    }

    public MediaDataBean() {
    }

    /**
     * Fills only the image and video lists. mediaList stays null until setMediaList is called.
     */
    public MediaDataBean(ArrayList<ImgBean> imgBeans, ArrayList<VideoBean> videoBeans) {
        this.imgBeans = imgBeans;
        this.videoBeans = videoBeans;
    }

    public ArrayList<ImgBean> getImgBeans() {
        return imgBeans;
    }

    public void setImgBeans(ArrayList<ImgBean> imgBeans) {
        this.imgBeans = imgBeans;
    }

    public ArrayList<VideoBean> getVideoBeans() {
        return videoBeans;
    }

    public void setVideoBeans(ArrayList<VideoBean> videoBeans) {
        this.videoBeans = videoBeans;
    }

    /**
     * Prints the image and video lists through their own toString.
     */
    @Override
    public String toString() {
        return "MediaDataBean{" +
                "imgBeans=" + imgBeans +
                ", videoBeans=" + videoBeans +
                '}';
    }
}
