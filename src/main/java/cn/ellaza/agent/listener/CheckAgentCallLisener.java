/*
 * Callback asking the implementer to call the given phone number.
 */
package cn.ellaza.agent.listener;

public interface CheckAgentCallLisener {
        void callTel(String phone);
}
