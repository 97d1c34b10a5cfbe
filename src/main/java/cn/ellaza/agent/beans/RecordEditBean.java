/*
 * Describes one follow record: author uid, nickname and avatar, column text, content, status,
 * creation time, follows id and a list of pictures. The outer fields are read-only. Each PicBean
 * lets status, thumb link and type be changed, while its url link is read-only.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class RecordEditBean {

    private String column_text;
    private String content;
    private String create_time;
    private String follows_id;
    private String head_link;
    private String nickname;
    private List<PicBean> pic;
    private String status;
    private String uid;

    public String getColumn_text() {
        return column_text;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFollows_id() {
        return follows_id;
    }

    public String getHead_link() {
        return head_link;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the stored list itself, so a caller that changes an item's status changes it in this
     * record.
     */
    public List<PicBean> getPic() {
        return pic;
    }

    public String getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    /**
     * RecordSeeBean also uses this class for its picture list, so changes to it affect both
     * records.
     */
    public static class PicBean {

        /**
         * Status and type are ints, so an unset value reads as 0.
         */
        private int status;
        private String thumb_link;
        private int type;
        private String url_link;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getThumb_link() {
            return thumb_link;
        }

        public void setThumb_link(String thumb_link) {
            this.thumb_link = thumb_link;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl_link() {
            return url_link;
        }
    }
}
