/*
 * Wraps a single TotalAttrsBean in the field data, which stays null until setData is called.
 */
package cn.ellaza.agent.beans;

public class AttrResultBean {

    private TotalAttrsBean data;

    public TotalAttrsBean getData() {
        return data;
    }

    public void setData(TotalAttrsBean data) {
        this.data = data;
    }
}
