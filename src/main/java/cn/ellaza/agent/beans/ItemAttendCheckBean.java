/*
 * Holds one checkable attendance entry: title, times text, an int type, a check flag and a list of
 * time ranges. Each AttendListBean range has a start time and an end time, each with a tag, plus
 * info text. Both classes take their values through a constructor whose argument order differs
 * from the field order.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class ItemAttendCheckBean {

    private List<AttendListBean> lists;
    private String times;
    private String title;
    private int type;
    private boolean check;

    /**
     * Arguments go title, times, check, type, lists, and the list is stored as given rather than
     * copied.
     */
    public ItemAttendCheckBean(String title, String times, boolean check, int type, List<AttendListBean> lists) {
        this.title = title;
        this.times = times;
        this.check = check;
        this.type = type;
        this.lists = lists;
    }

    public List<AttendListBean> getLists() {
        return lists;
    }

    public void setLists(List<AttendListBean> lists) {
        this.lists = lists;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Has no setters, so a range is fixed once built; the empty constructor leaves all five fields
     * null.
     */
    public static class AttendListBean {

        private String endTag;
        private String endTime;
        private String info;
        private String startTag;
        private String startTime;

        public AttendListBean() {
        }

        /**
         * The order is startTime, endTime, startTag, endTag, info. Passing a tag where a time
         * belongs still compiles, because all five are strings.
         */
        public AttendListBean(String startTime, String endTime, String startTag, String endTag, String info) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.startTag = startTag;
            this.endTag = endTag;
            this.info = info;
        }

        public String getEndTag() {
            return endTag;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getInfo() {
            return info;
        }

        public String getStartTag() {
            return startTag;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
