/*
 * Holds four string slots, name1 to name4, read through getters only; any slot absent from the
 * input stays null.
 */
package cn.ellaza.agent.beans;

public class ItemSeachTips {

    private String name1;
    private String name2;
    private String name3;
    private String name4;

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getName3() {
        return name3;
    }

    public String getName4() {
        return name4;
    }
}
