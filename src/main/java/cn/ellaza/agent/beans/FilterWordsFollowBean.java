/*
 * Pairs a name with a title, both read-only strings.
 */
package cn.ellaza.agent.beans;

public class FilterWordsFollowBean {

    private String name;
    private String title;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
