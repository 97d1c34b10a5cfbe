/*
 * Pairs an AgentOrBrokerage value with a status string; both are set in the constructor and may be
 * replaced later through setters, and the class is neither Parcelable nor Serializable.
 */
package cn.ellaza.agent.beans;

public class WrappedAgentOrBrokerage {

    private AgentOrBrokerage agentOrBrokerage;

    private String status;

    public WrappedAgentOrBrokerage(AgentOrBrokerage agentOrBrokerage, String status) {
        this.agentOrBrokerage = agentOrBrokerage;
        this.status = status;
    }

    public AgentOrBrokerage getAgentOrBrokerage() {
        return agentOrBrokerage;
    }

    public void setAgentOrBrokerage(AgentOrBrokerage agentOrBrokerage) {
        this.agentOrBrokerage = agentOrBrokerage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Embeds agentOrBrokerage through its own toString and prints status in single quotes; a
        // null field shows as null.
        return "WrappedAgentOrBrokerage{" +
                "agentOrBrokerage=" + agentOrBrokerage +
                ", status='" + status + '\'' +
                '}';
    }
}
