/*
 * Holds a list of customer follow-up records as nested plain objects. The outer bean wraps a list
 * of ListBean, and each ListBean points to an AgentBean with a nickname and head link and to a
 * ContentBean holding a message string. All fields are read-only through getters and stay null
 * unless they are filled reflectively.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class CustomerFollowItemBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One follow-up entry. create_time, type and delete_rule are kept as raw strings, with no
     * parsing or checking here.
     */
    public static class ListBean {

        /**
         * agent and content are separate nested objects, so either can be null on its own; callers
         * reading a nickname or a message must check both levels.
         */
        private AgentBean agent;
        private ContentBean content;
        private String create_time;
        private String delete_rule;
        private String id;
        private String type;
        private String uid;

        public AgentBean getAgent() {
            return agent;
        }

        public ContentBean getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDelete_rule() {
            return delete_rule;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public static class AgentBean {

            private String head_link;
            private String nickname;

            public String getHead_link() {
                return head_link;
            }

            public String getNickname() {
                return nickname;
            }
        }

        public static class ContentBean {

            private String msg;

            public String getMsg() {
                return msg;
            }
        }
    }
}
