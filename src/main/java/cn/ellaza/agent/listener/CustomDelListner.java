/*
 * Callback to delete an entry given its id, iid, name and list position.
 */
package cn.ellaza.agent.listener;

public interface CustomDelListner {
        void del(String id, String iid, String name, int position);

}
