/*
 * Callback reporting the list position whose check state changed.
 */
package cn.ellaza.agent.listener;

public interface CheckChangeListener {
    void checkChange(int position);
}
