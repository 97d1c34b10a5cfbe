/*
 * Pairs a log list of entries, each a creation time and a remark, with a number string.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class LogHostoryBean {

    private List<LogBean> log;
    /**
     * Not derived from log, so nothing ties it to log.size().
     */
    private String number;

    public List<LogBean> getLog() {
        return log;
    }

    public String getNumber() {
        return number;
    }

    public static class LogBean {

        private String create_time;
        private String remark;

        public String getCreate_time() {
            return create_time;
        }

        public String getRemark() {
            return remark;
        }
    }
}
