/*
 * Holds hash, title and type as mutable strings with plain getters and setters, storing whatever
 * value is given, null included.
 */
package cn.ellaza.agent.beans;

public class UpBackBean {

    private String hash;
    private String title;
    private String type;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
