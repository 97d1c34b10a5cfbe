/*
 * Two-level read-only structure: a FloorData carries an id, a title and a contain list of
 * ContainBean, each with its own id and title.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class FloorData {

    private List<ContainBean> contain;
    private String id;
    private String title;

    public List<ContainBean> getContain() {
        return contain;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Child entry with no further nesting. Both fields stay null unless they are filled
     * reflectively.
     */
    public static class ContainBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
