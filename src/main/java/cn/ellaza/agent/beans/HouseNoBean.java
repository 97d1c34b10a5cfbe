/*
 * Holds a single number string, which can only be set; the class has no getter.
 */
package cn.ellaza.agent.beans;

public class HouseNoBean {

    private String number;

    public void setNumber(String number) {
        this.number = number;
    }
}
