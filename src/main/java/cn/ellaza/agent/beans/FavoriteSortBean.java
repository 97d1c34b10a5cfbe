/*
 * Read-only record of the strings count, create_time, id, is_checked and title. is_checked alone
 * has a setter, so it is the only value a caller can change after the bean is filled.
 */
package cn.ellaza.agent.beans;

public class FavoriteSortBean {

    private String count;
    private String create_time;
    private String id;
    private String is_checked;
    private String title;

    public String getCount() {
        return count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(String is_checked) {
        this.is_checked = is_checked;
    }

    public String getTitle() {
        return title;
    }
}
