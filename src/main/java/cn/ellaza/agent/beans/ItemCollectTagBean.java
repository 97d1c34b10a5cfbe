/*
 * Keeps one selectable tag with an id, a title and three flags, all set at construction.
 * Afterwards the title and the flags can change, but the id cannot.
 */
package cn.ellaza.agent.beans;

public class ItemCollectTagBean {

    private String id;
    private String title;
    /**
     * The one flag exposed through a getter, isChoose, while setChoose updates it in place.
     */
    private boolean choose;
    private boolean custom;
    private boolean popBlacklist;

    public ItemCollectTagBean(String id, String title, boolean choose, boolean custom, boolean popBlacklist) {
        this.id = id;
        this.title = title;
        this.choose = choose;
        this.custom = custom;
        this.popBlacklist = popBlacklist;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public void setPopBlacklist(boolean popBlacklist) {
        this.popBlacklist = popBlacklist;
    }
}
