/*
 * Forms a tree of area items. Each node has an id, a title, a parent id pid, coordinates, a check
 * flag, a choose count and an optional list of children of the same type. The three-argument
 * constructor leaves contain null, so getContain may return null for a leaf.
 */
package cn.ellaza.agent.beans;

import java.util.ArrayList;

public class ItemAreaBean {

    /**
     * A count kept alongside check; nothing here derives it from the children, so the caller must
     * set it.
     */
    private int choosecount;
    private ArrayList<ItemAreaBean> contain;
    private String id;
    private String lat;
    private String lng;
    private String title;
    private boolean check;
    /**
     * pid is set only by the constructors and has no getter.
     */
    private String pid;

    public ItemAreaBean() {
    }

    public ItemAreaBean(String id, String title, String pid) {
        this.id = id;
        this.title = title;
        this.pid = pid;
    }

    public ItemAreaBean(String id, String title, String pid, ArrayList<ItemAreaBean> contain) {
        this.id = id;
        this.title = title;
        this.pid = pid;
        // Stores the given list itself, so later changes to that list are seen through getContain.
        this.contain = contain;
    }

    public int getChoosecount() {
        return choosecount;
    }

    public void setChoosecount(int choosecount) {
        this.choosecount = choosecount;
    }

    public ArrayList<ItemAreaBean> getContain() {
        return contain;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
