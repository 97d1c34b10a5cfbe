/*
 * Permission group with a title and type and a list of sections. Each section has a title, an int
 * is_all flag, child entries with id, int is_on and title, and a chooseData list of strings that
 * is the only settable field.
 */
package cn.ellaza.agent.company.beans;

import java.util.List;

public class PositionAuthorityBean {

    private List<ListsBean> lists;
    private String title;
    private String type;

    public List<ListsBean> getLists() {
        return lists;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public static class ListsBean {

        private List<ChildBean> child;
        /**
         * setChooseData keeps the list reference it is given and does not copy it, so later
         * changes to that list show here.
         */
        private List<String> chooseData;
        /**
         * is_all and is_on are ints, unlike the string fields around them.
         */
        private int is_all;
        private String title;

        public List<ChildBean> getChild() {
            return child;
        }

        public List<String> getChooseData() {
            return chooseData;
        }

        public void setChooseData(List<String> chooseData) {
            this.chooseData = chooseData;
        }

        public int getIs_all() {
            return is_all;
        }

        public String getTitle() {
            return title;
        }

        public static class ChildBean {

            private String id;
            private int is_on;
            private String title;

            public String getId() {
                return id;
            }

            public int getIs_on() {
                return is_on;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
