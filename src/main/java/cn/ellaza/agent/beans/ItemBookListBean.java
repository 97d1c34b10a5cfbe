/*
 * Carries one list item that ties a house (id, price text, address, thumbnail, title) to a uid, a
 * to_uid and a status, with its members nested as a list. There are no setters or constructors, so
 * the fields are only set reflectively, and any field left unset stays null.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class ItemBookListBean {

    private String house_id;
    private String house_price_text;
    private String houses_address;
    private String id;
    /**
     * Uses the nested ItemBookListBean.MemberBean, a separate type from the top-level MemberBean
     * with the same four fields, so a list of one cannot be assigned to the other.
     */
    private List<MemberBean> member;
    private String start_time;
    private String status;
    private String thumb_link;
    private String title;
    private String to_uid;
    private String uid;

    public String getHouse_id() {
        return house_id;
    }

    public String getHouse_price_text() {
        return house_price_text;
    }

    public String getHouses_address() {
        return houses_address;
    }

    public String getId() {
        return id;
    }

    public List<MemberBean> getMember() {
        return member;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getThumb_link() {
        return thumb_link;
    }

    public String getTitle() {
        return title;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Per-member data nested inside each item, with all four values as strings.
     */
    public static class MemberBean {

        private String head_link;
        private String hx_id;
        private String id;
        private String nickname;

        public String getHead_link() {
            return head_link;
        }

        public String getHx_id() {
            return hx_id;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
