/*
 * Callback passing an action type with affected ids and owner names.
 */
package cn.ellaza.agent.listener;

public interface OwnerActionListener {
    void onActionClick(String type, String ids, String ownerNames);

}
