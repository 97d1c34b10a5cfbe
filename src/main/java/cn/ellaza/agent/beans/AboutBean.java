/*
 * Holds seven string fields with getters only: copy_char, copy_title, path, status, tel, title and
 * url.
 */
package cn.ellaza.agent.beans;

public class AboutBean {

    private String copy_char;
    private String copy_title;
    private String path;
    private String status;
    private String tel;
    private String title;
    private String url;

    public String getCopy_char() {
        return copy_char;
    }

    public String getCopy_title() {
        return copy_title;
    }

    public String getPath() {
        return path;
    }

    public String getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
