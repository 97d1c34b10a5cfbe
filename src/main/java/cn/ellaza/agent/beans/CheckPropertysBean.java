/*
 * Holds one individual attached to a property confirmation: name, phone, card number, and the
 * front and back card images, each kept both as a stored value and as a link. It implements
 * Serializable, so it can go through Java serialization, and any field added must also be
 * serializable. Only getters, setters and a toString are present.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;

public class CheckPropertysBean implements Serializable {

    private String property_individual_id;
    private String property_confirm_id;
    private String zname;
    private String phone;
    private String card;
    private String card_positive_img;
    /**
     * Each image appears twice, as card_positive_img and card_positive_img_link, and likewise for
     * the inverse side. The setters keep the two values independent, so updating one does not
     * change the other.
     */
    private String card_positive_img_link;
    private String card_inverse_img;
    private String card_inverse_img_link;

    public String getProperty_individual_id() {
        return property_individual_id;
    }

    public void setProperty_individual_id(String property_individual_id) {
        this.property_individual_id = property_individual_id;
    }

    public String getProperty_confirm_id() {
        return property_confirm_id;
    }

    public void setProperty_confirm_id(String property_confirm_id) {
        this.property_confirm_id = property_confirm_id;
    }

    public String getZname() {
        return zname;
    }

    public void setZname(String zname) {
        this.zname = zname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCard_positive_img() {
        return card_positive_img;
    }

    public void setCard_positive_img(String card_positive_img) {
        this.card_positive_img = card_positive_img;
    }

    public String getCard_positive_img_link() {
        return card_positive_img_link;
    }

    public void setCard_positive_img_link(String card_positive_img_link) {
        this.card_positive_img_link = card_positive_img_link;
    }

    public String getCard_inverse_img() {
        return card_inverse_img;
    }

    public void setCard_inverse_img(String card_inverse_img) {
        this.card_inverse_img = card_inverse_img;
    }

    public String getCard_inverse_img_link() {
        return card_inverse_img_link;
    }

    public void setCard_inverse_img_link(String card_inverse_img_link) {
        this.card_inverse_img_link = card_inverse_img_link;
    }

    @Override
    public String toString() {
        // Builds a one-line dump with every field wrapped in single quotes, so a null field prints
        // as zname='null'. The output starts with the fixed label written inside the string, not
        // the runtime class name.
        return "CheckPropertyBean{" +
                "property_individual_id='" + property_individual_id + '\'' +
                ", property_confirm_id='" + property_confirm_id + '\'' +
                ", zname='" + zname + '\'' +
                ", phone='" + phone + '\'' +
                ", card='" + card + '\'' +
                ", card_positive_img='" + card_positive_img + '\'' +
                ", card_positive_img_link='" + card_positive_img_link + '\'' +
                ", card_inverse_img='" + card_inverse_img + '\'' +
                ", card_inverse_img_link='" + card_inverse_img_link + '\'' +
                '}';
    }
}
