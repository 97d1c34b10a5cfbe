/*
 * Holds three strings read through getters and printed by toString; nothing here sets them, so
 * they stay null until filled from outside.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;

/**
 * 视频：标题、封面图与视频地址。Serializable，随 MediaDataBean 一起传递
 */
public class VideoBean implements Serializable {
    private String title;
    private String imgs;
    private String video;

    public String getTitle() {
        return title;
    }

    public String getImgs() {
        return imgs;
    }

    public String getVideo() {
        return video;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, for example title='null'.
        return "VideoBean{" +
                "title='" + title + '\'' +
                ", imgs='" + imgs + '\'' +
                ", video='" + video + '\'' +
                '}';
    }
}
