/*
 * Callback reporting a changed count together with its allowed maximum.
 */
package cn.ellaza.agent.listener;

public interface UpLengthLisener {
    void setChange(int count, int max);

}
