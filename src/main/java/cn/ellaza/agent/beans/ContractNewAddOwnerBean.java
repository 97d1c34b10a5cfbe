/*
 * Write-only holder for an owner being added: setters for address, code, id, mobile, price and
 * title and no getters, so its values can be read back only by reflection. Each setter stores its
 * input without validation.
 */
package cn.ellaza.agent.beans;

public class ContractNewAddOwnerBean {

    private String address;
    private String code;
    private String id;
    private String mobile;
    private String price;
    private String title;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
