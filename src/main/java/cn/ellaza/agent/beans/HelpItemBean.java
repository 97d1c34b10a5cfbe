/*
 * Pairs a title with a details URL string; both are read-only once filled.
 */
package cn.ellaza.agent.beans;

public class HelpItemBean {

    private String detailsurl;
    private String title;

    public String getDetailsurl() {
        return detailsurl;
    }

    public String getTitle() {
        return title;
    }
}
