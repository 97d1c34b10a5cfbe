/*
 * Holds the owner directory of one building: a header with the building's ids, titles and broker
 * status, and two lists of floors, one for floors above ground and one for floors below. Each
 * floor carries a name, an id and its rooms. Each room carries its ids, layer, number and status,
 * plus one flag that exists only on the device.
 */
package cn.ellaza.agent.adapters;

import java.util.List;

/**
 * 业主名录：楼盘信息与地上、地下各层的房间
 */
public class OwerNameListBean {

    private HousesBean houses;
    private List<OwnersBean> owners_up;     //地上各层
    private List<OwnersBean> owners_down;   //地下各层

    public HousesBean getHouses() {
        return houses;
    }

    public List<OwnersBean> getOwners_up() {
        return owners_up;
    }

    public List<OwnersBean> getOwners_down() {
        return owners_down;
    }

    /**
     * Building header with its id, the building title, a separate title and the broker status, all
     * strings and all read-only.
     */
    public static class HousesBean {
        private String houses_id;
        private String houses_title;
        private String title;
        private String broker_status;

        public String getHouses_id() {
            return houses_id;
        }

        public String getHouses_title() {
            return houses_title;
        }

        public String getTitle() {
            return title;
        }

        public String getBroker_status() {
            return broker_status;
        }
    }

    /**
     * 一层：楼层名与该层的房间（info 为 null 表示没有房间）
     */
    public static class OwnersBean {
        private String floor;
        private String floor_id;
        private List<InfoBean> info;

        public OwnersBean() {
        }

        /**
         * Sets all three fields at once. The room list is stored as passed, so later changes to it
         * show through getInfo.
         */
        public OwnersBean(String floor, String floor_id, List<InfoBean> info) {
            this.floor = floor;
            this.floor_id = floor_id;
            this.info = info;
        }

        public String getFloor() {
            return floor;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        /**
         * 一个房间；enterDetail 不来自服务器，记本机是否看过该房间详情
         */
        public static class InfoBean {
            private String id;
            private String owner_id;
            private String floor_layer;
            private String house_no;
            private String status;
            /**
             * Starts false for every room and changes only through setEnterDetail.
             */
            private boolean enterDetail;

            public String getId() {
                return id;
            }

            public String getOwner_id() {
                return owner_id;
            }

            public String getFloor_layer() {
                return floor_layer;
            }

            public String getHouse_no() {
                return house_no;
            }

            public String getStatus() {
                return status;
            }

            public boolean isEnterDetail() {
                return enterDetail;
            }

            public void setEnterDetail(boolean enterDetail) {
                this.enterDetail = enterDetail;
            }
        }
    }
}
