/*
 * Task item with status and progress strings, a nested Value_1Bean holding mobile and user_name,
 * and four plain strings, value_2 to value_5. Only progress_up and progress_up_status have
 * setters, so callers can update progress in place while the other fields keep the values they
 * were given.
 */
package cn.ellaza.agent.beans;

public class CtTaskItemBean {

    private String progress_status;
    private String progress_up;
    private String progress_up_status;
    private String status;
    private String type;
    /**
     * value_1 is the only object among the value slots; value_2 to value_5 are strings, so code
     * reading them has to handle the first slot differently.
     */
    private Value_1Bean value_1;
    private String value_2;
    private String value_3;
    private String value_4;
    private String value_5;

    public String getProgress_status() {
        return progress_status;
    }

    public String getProgress_up() {
        return progress_up;
    }

    public void setProgress_up(String progress_up) {
        this.progress_up = progress_up;
    }

    public String getProgress_up_status() {
        return progress_up_status;
    }

    public void setProgress_up_status(String progress_up_status) {
        this.progress_up_status = progress_up_status;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Value_1Bean getValue_1() {
        return value_1;
    }

    public String getValue_2() {
        return value_2;
    }

    public String getValue_3() {
        return value_3;
    }

    public String getValue_4() {
        return value_4;
    }

    public String getValue_5() {
        return value_5;
    }

    public static class Value_1Bean {

        private String mobile;
        private String user_name;

        public String getMobile() {
            return mobile;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
