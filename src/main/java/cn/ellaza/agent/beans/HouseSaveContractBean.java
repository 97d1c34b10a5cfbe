/*
 * Takes tel, name and type once through its constructor; no getters or setters follow.
 */
package cn.ellaza.agent.beans;

public class HouseSaveContractBean {

    private String tel;
    private String name;
    private String type;

    public HouseSaveContractBean(String tel, String name, String type) {
        this.tel = tel;
        this.name = name;
        this.type = type;
    }
}
