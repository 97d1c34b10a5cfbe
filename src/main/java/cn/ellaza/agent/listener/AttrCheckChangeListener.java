/*
 * Callback carrying a changed selection as one ids string.
 */
package cn.ellaza.agent.listener;

public interface AttrCheckChangeListener {
    void checkChange(String ids);
}
