/*
 * Groups an overall score and three part scores with a list of titled score rows. Every value is a
 * string and can only be read through the getters.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class GetQxbBean {

    private List<ListBean> list;
    private String login_score;
    private String publish_score;
    private String report_score;
    private String score;

    public List<ListBean> getList() {
        return list;
    }

    public String getLogin_score() {
        return login_score;
    }

    public String getPublish_score() {
        return publish_score;
    }

    public String getReport_score() {
        return report_score;
    }

    public String getScore() {
        return score;
    }

    /**
     * One row that pairs a title with its score text.
     */
    public static class ListBean {

        private String score;
        private String title;

        public String getScore() {
            return score;
        }

        public String getTitle() {
            return title;
        }
    }
}
