/*
 * Callback reporting a click on the item at the given position.
 */
package cn.ellaza.agent.listener;

public interface OnItemClickListener {
    void onItemClick(int pos);
}
