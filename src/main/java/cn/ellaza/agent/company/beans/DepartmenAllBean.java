/*
 * Result of a department query: a list of child departments with id, member count and title, and a
 * list of users with head, head link, visibility flag, job title, nickname, status and uid. Both
 * lists and their entries are read-only here.
 */
package cn.ellaza.agent.company.beans;

import java.util.List;

public class DepartmenAllBean {

    private List<ListsBean> lists;
    private List<UsersBean> users;

    public List<ListsBean> getLists() {
        return lists;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    /**
     * Child department entry; members_count is a string, so convert it before doing arithmetic.
     */
    public static class ListsBean {

        private String id;
        private String members_count;
        private String title;

        public String getId() {
            return id;
        }

        public String getMembers_count() {
            return members_count;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * User entry with both head and head_link fields, each returned as stored.
     */
    public static class UsersBean {

        private String head;
        private String head_link;
        private String is_public;
        private String job_title;
        private String nickname;
        private String status;
        private String uid;

        public String getHead() {
            return head;
        }

        public String getHead_link() {
            return head_link;
        }

        public String getIs_public() {
            return is_public;
        }

        public String getJob_title() {
            return job_title;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }
    }
}
