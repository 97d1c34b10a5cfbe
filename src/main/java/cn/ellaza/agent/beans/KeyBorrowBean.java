/*
 * Records one event involving three people, member, borrow and remand, each a nested MemberBean,
 * plus a type and creation and update times kept as strings.
 */
package cn.ellaza.agent.beans;

public class KeyBorrowBean {

    private MemberBean borrow;
    private String create_time;
    private MemberBean member;
    private MemberBean remand;
    private String type;
    private String update_time;

    public MemberBean getBorrow() {
        return borrow;
    }

    public String getCreate_time() {
        return create_time;
    }

    public MemberBean getMember() {
        return member;
    }

    public MemberBean getRemand() {
        return remand;
    }

    public String getType() {
        return type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * A nested person holding head_link, mobile and nickname. Unlike the top-level MemberBean, it
     * has no id or hx_id.
     */
    public static class MemberBean {

        private String head_link;
        private String mobile;
        private String nickname;

        public String getHead_link() {
            return head_link;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
