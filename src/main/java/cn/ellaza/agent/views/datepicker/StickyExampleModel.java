/*
 * Value for one row of the month list, its four strings held in final fields that are set once by
 * the constructor and never changed.
 */
package cn.ellaza.agent.views.datepicker;

/**
 * 月份列表的一项：sticky 为分组标题（如“2018年5”），其余为该项的文字
 */
public class StickyExampleModel {
    public final String sticky;
    public final String name;
    public final String gender;
    public final String profession;

    public StickyExampleModel(String sticky, String name, String gender, String profession) {
        this.sticky = sticky;
        this.name = name;
        this.gender = gender;
        this.profession = profession;
    }
}
