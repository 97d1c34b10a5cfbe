/*
 * Detail view of one contract: house and agent strings, a member list, and two SignInfomationBean
 * parts, sign_infomation and upload, each pairing text content with an int status. The nested
 * classes are static, so they are created without an outer instance, and every getter returns its
 * field as stored.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class ContractDetailBean {

    private String address;
    private String agent;
    private String building_area_text;
    private String house_total_price;
    private String houses_title;
    private String layout;
    private List<MemberBean> member;
    private String server_id;
    /**
     * sign_infomation and upload share one type, so both expose the same content and status pair;
     * a null part means that object was never set.
     */
    private SignInfomationBean sign_infomation;
    private String thumb_link;
    private String uid;
    private SignInfomationBean upload;

    public String getAddress() {
        return address;
    }

    public String getAgent() {
        return agent;
    }

    public String getBuilding_area_text() {
        return building_area_text;
    }

    public String getHouse_total_price() {
        return house_total_price;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public String getLayout() {
        return layout;
    }

    public List<MemberBean> getMember() {
        return member;
    }

    public String getServer_id() {
        return server_id;
    }

    public SignInfomationBean getSign_infomation() {
        return sign_infomation;
    }

    public String getThumb_link() {
        return thumb_link;
    }

    public String getUid() {
        return uid;
    }

    public SignInfomationBean getUpload() {
        return upload;
    }

    /**
     * Member entry with head_link, id and nickname; inside this class the name MemberBean refers
     * to this nested type, so the member list above uses it.
     */
    public static class MemberBean {

        private String head_link;
        private String id;
        private String nickname;

        public String getHead_link() {
            return head_link;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }
    }

    public static class SignInfomationBean {

        private String content;
        private int status;

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }
    }
}
