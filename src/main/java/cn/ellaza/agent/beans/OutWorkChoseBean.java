/*
 * Holds a choosable option with an id, a title and a check value kept as a string. Only the check
 * value can change after construction.
 */
package cn.ellaza.agent.beans;

public class OutWorkChoseBean {

    private String check;
    private String id;
    private String title;

    /**
     * Arguments run id, title, check, which differs from the field order.
     */
    public OutWorkChoseBean(String id, String title, String check) {
        this.id = id;
        this.title = title;
        this.check = check;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
