/*
 * Pairs a title with an int drawable, both fixed by the constructor, which takes title first.
 */
package cn.ellaza.agent.beans;

public class MineCenterBean {

    private int drawable;
    private String title;

    public MineCenterBean(String title, int drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getTitle() {
        return title;
    }
}
