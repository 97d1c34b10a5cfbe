/*
 * Read-only score entry with a creation time, a score, a score type and its text. The score is a
 * string, so sums need parsing first.
 */
package cn.ellaza.agent.beans;

public class QxbBean {

    private String create_time;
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
