/*
 * Immutable filter option built from an int id, a title and a type. type is stored but has no
 * getter, so nothing outside the class can read it.
 */
package cn.ellaza.agent.beans;

public class ChooseFilterBean {

    private int id;
    private String title;
    private String type;

    public ChooseFilterBean(int id, String title, String type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
