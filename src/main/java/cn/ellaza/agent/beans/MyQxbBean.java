/*
 * Combines a summary DataBean of check_in, score and status with a list of ListsBean records, each
 * holding a creation time, a score, a score_type and a type_text.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class MyQxbBean {

    private DataBean data;
    /**
     * Each entry is a separate record; nothing here sums them into data.score.
     */
    private List<ListsBean> lists;

    public DataBean getData() {
        return data;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {

        private String create_time;
        /**
         * Stored as a string, so totals need parsing first.
         */
        private String score;
        private String score_type;
        private String type_text;

        public String getCreate_time() {
            return create_time;
        }

        public String getScore() {
            return score;
        }

        public String getScore_type() {
            return score_type;
        }

        public String getType_text() {
            return type_text;
        }
    }

    public static class DataBean {

        private String check_in;
        private String score;
        private String status;

        public String getCheck_in() {
            return check_in;
        }

        public String getScore() {
            return score;
        }

        public String getStatus() {
            return status;
        }
    }
}
