/*
 * Describes one of the user's orders: status, time, process id, room, thumbnail and title. It also
 * holds a list of OrderListBean entries, each pairing a flow title with its price. All fields are
 * read-only strings or lists.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class OrderMineListBean {

    private List<OrderListBean> order_list;
    private String order_status;
    private String order_time;
    private String process_id;
    private String room;
    private String thumb_link;
    private String title;

    /**
     * Returns the stored list reference, so edits by a caller change this bean.
     */
    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getProcess_id() {
        return process_id;
    }

    public String getRoom() {
        return room;
    }

    public String getThumb_link() {
        return thumb_link;
    }

    public String getTitle() {
        return title;
    }

    public static class OrderListBean {

        /**
         * Price is a string, so any arithmetic on it needs parsing first.
         */
        private String flows_price;
        private String flows_title;

        public String getFlows_price() {
            return flows_price;
        }

        public String getFlows_title() {
            return flows_title;
        }
    }
}
