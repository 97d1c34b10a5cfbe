/*
 * Holds two lists: members, each with uid, nickname and head_link, and organizations, each with id
 * and title. Either list stays null when absent from the input.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class KeyChoseBean {

    private List<MembersBean> members;
    private List<OrganizationsBean> organizations;

    public List<MembersBean> getMembers() {
        return members;
    }

    public List<OrganizationsBean> getOrganizations() {
        return organizations;
    }

    /**
     * Identified by uid rather than id, unlike OrganizationsBean.
     */
    public static class MembersBean {

        private String head_link;
        private String nickname;
        private String uid;

        public String getHead_link() {
            return head_link;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUid() {
            return uid;
        }
    }

    /**
     * A plain, read-only id and title pair.
     */
    public static class OrganizationsBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
