/*
 * Read-only holder for the detail of an invalidation request: title, reason, remark, dish type,
 * type and status texts, creation and confirm times, the requester's and recipient's mobile and
 * nickname, and the agents involved. Only getters exist, so the fields stay null until filled from
 * outside this class.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class VerifyInvalidDetailBean {

    private List<AgentsBean> agents;
    private String comfirm_time;
    private String create_time;
    private String dish_type;
    private String house_id;
    private String mobile;
    private String nickname;
    private String reason;
    private String remark;
    /**
     * status is kept as a string next to its display text status_text; compare it as text.
     */
    private String status;
    private String status_text;
    private String title;
    private String to_mobile;
    private String to_nickname;
    private String type_text;

    public List<AgentsBean> getAgents() {
        return agents;
    }

    public String getComfirm_time() {
        return comfirm_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDish_type() {
        return dish_type;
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

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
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

    public String getTo_mobile() {
        return to_mobile;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public String getType_text() {
        return type_text;
    }

    /**
     * Agent entry with mobile and nickname, separate from VerifyChangeDetailBean.AgentsBean
     * despite the same shape.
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
