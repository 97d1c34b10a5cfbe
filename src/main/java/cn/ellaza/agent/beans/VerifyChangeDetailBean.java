/*
 * Read-only holder for the detail of a change request: title, content text, status and its text,
 * creation and update times, the requester's mobile and nickname, a target broker's mobile and
 * nickname, pictures and agents. Nothing here assigns the private fields, since there are no
 * setters and no constructor beyond the default, so they stay null until a reflective mapper fills
 * them.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class VerifyChangeDetailBean {

    private List<AgentsBean> agents;
    private String content_text;
    private String create_time;
    private String house_id;
    private String mobile;
    private String nickname;
    /**
     * Pictures reuse RecordEditBean.PicBean, so changing that nested type changes this bean's
     * shape too.
     */
    private List<RecordEditBean.PicBean> pic;
    private String remark;
    /**
     * show and status are strings, so compare them as text, not as numbers.
     */
    private String show;
    private String status;
    private String status_text;
    private String title;
    private String to_broker_mobile;
    private String to_broker_nickname;
    private String update_time;

    public List<AgentsBean> getAgents() {
        return agents;
    }

    public String getContent_text() {
        return content_text;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public List<RecordEditBean.PicBean> getPic() {
        return pic;
    }

    public String getRemark() {
        return remark;
    }

    public String getShow() {
        return show;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTitle() {
        return title;
    }

    public String getTo_broker_mobile() {
        return to_broker_mobile;
    }

    public String getTo_broker_nickname() {
        return to_broker_nickname;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Agent entry with only mobile and nickname; it is a distinct type from the same-named nested
     * class in VerifyInvalidDetailBean, so the two cannot be swapped.
     */
    public static class AgentsBean {

        private String mobile;
        private String nickname;

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
