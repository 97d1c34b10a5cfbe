/*
 * Holds four read-only text values: end time, nickname, score and status. Score is a string, so
 * comparing it as a number needs parsing first.
 */
package cn.ellaza.agent.beans;

public class HightQualityHouseBean {

    private String end_time;
    private String nickname;
    private String score;
    private String status;

    public String getEnd_time() {
        return end_time;
    }

    public String getNickname() {
        return nickname;
    }

    public String getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }
}
