/*
 * Models a response envelope: an int code, a msg, and a DataBean payload that carries agent,
 * server and user ids plus a member list. The data field stays null when no payload was filled in.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class JudgeInfoBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String agent;
        /**
         * Refers to DataBean.MemberBean. It has the same fields as the top-level MemberBean and as
         * ItemJudgeBean.MemberBean, but none of these types are interchangeable.
         */
        private List<DataBean.MemberBean> member;
        private String server_id;
        private String uid;

        public String getAgent() {
            return agent;
        }

        public List<DataBean.MemberBean> getMember() {
            return member;
        }

        public String getServer_id() {
            return server_id;
        }

        public String getUid() {
            return uid;
        }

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
}
