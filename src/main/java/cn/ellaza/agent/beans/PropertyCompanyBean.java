/*
 * Holds a property company's record for one check as six strings with getters, setters and a
 * toString. Its property_confirm_id has the same name as the field in PropertyCheckBean, so the
 * two records can be matched by string equality, though nothing here enforces that. Being
 * Serializable without a declared serialVersionUID, its stream version follows the class shape.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;

public class PropertyCompanyBean implements Serializable {

    /**
     * property_company_id and property_confirm_id have no notes; both are kept as raw text and
     * start null.
     */
    private String property_company_id;
    private String property_confirm_id;
    private String cname; //(string,必选):物业公司
    private String chartered_card; //(string,必选):物业委托证编号
    /**
     * chartered_img and chartered_img_link are set independently; changing one leaves the other
     * untouched.
     */
    private String chartered_img; //(string,必选):委托证图片小图链接
    private String chartered_img_link; //(string,必选):委托证图片小图外链

    public String getProperty_company_id() {
        return property_company_id;
    }

    public void setProperty_company_id(String property_company_id) {
        this.property_company_id = property_company_id;
    }

    public String getProperty_confirm_id() {
        return property_confirm_id;
    }

    public void setProperty_confirm_id(String property_confirm_id) {
        this.property_confirm_id = property_confirm_id;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getChartered_card() {
        return chartered_card;
    }

    public void setChartered_card(String chartered_card) {
        this.chartered_card = chartered_card;
    }

    public String getChartered_img() {
        return chartered_img;
    }

    public void setChartered_img(String chartered_img) {
        this.chartered_img = chartered_img;
    }

    public String getChartered_img_link() {
        return chartered_img_link;
    }

    public void setChartered_img_link(String chartered_img_link) {
        this.chartered_img_link = chartered_img_link;
    }

    @Override
    public String toString() {
        return "PropertyCompanyBean{" +
                "property_company_id='" + property_company_id + '\'' +
                ", property_confirm_id='" + property_confirm_id + '\'' +
                ", cname='" + cname + '\'' +
                ", chartered_card='" + chartered_card + '\'' +
                ", chartered_img='" + chartered_img + '\'' +
                ", chartered_img_link='" + chartered_img_link + '\'' +
                '}';
    }
}
