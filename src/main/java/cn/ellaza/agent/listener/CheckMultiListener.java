/*
 * Callback reporting a changed check with its position, id and name.
 */
package cn.ellaza.agent.listener;

public interface CheckMultiListener {
    void checkChange(int position, String id, String name);

}
