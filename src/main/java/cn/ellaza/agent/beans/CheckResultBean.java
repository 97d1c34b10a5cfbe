/*
 * Result list of DataBean rows with a message. The outer fields are read-only, and each row
 * carries ten strings describing a listing and the contact attached to it.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class CheckResultBean {

    private List<DataBean> data;
    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only head_link, mobile and nickname have setters, so a caller can rewrite those three after
     * loading while the other seven stay as received.
     */
    public static class DataBean {

        private String building_area_text;
        private String company_name;
        private String head_link;
        private String house_total_price;
        private String houses_title;
        private String id;
        private String layout;
        private String mobile;
        private String nickname;
        private String organization;

        public String getBuilding_area_text() {
            return building_area_text;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getHead_link() {
            return head_link;
        }

        /**
         * Replaces the stored value outright; a null argument clears it.
         */
        public void setHead_link(String head_link) {
            this.head_link = head_link;
        }

        public String getHouse_total_price() {
            return house_total_price;
        }

        public String getHouses_title() {
            return houses_title;
        }

        public String getId() {
            return id;
        }

        public String getLayout() {
            return layout;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOrganization() {
            return organization;
        }
    }
}
