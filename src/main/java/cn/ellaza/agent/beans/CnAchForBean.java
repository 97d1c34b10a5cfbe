/*
 * Plain holder for an achievement split: eight string fields, each ending in _divided, and a list
 * of achievement items. It has no logic and is neither Parcelable nor Serializable. Every value
 * stays null until its setter is called.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class CnAchForBean {

    /**
     * Each divided value is kept as the raw string, so any arithmetic on it needs parsing first,
     * and a null or non-numeric value must be handled by the caller.
     */
    private String deed_quality_user_divided;
    private String deed_customer_user_divided;
    private String deed_deal_user_divided;
    private String deed_house_user_divided;
    private String deed_key_user_divided;
    private String deed_partner_divided;
    private String deed_pic_user_divided;
    private String deed_sign_user_divided;
    /**
     * The items are CnAchItemBean, the same element type that CnAch sums over in otherCalculation.
     */
    private List<CnAchItemBean> achievement;

    public String getDeed_quality_user_divided() {
        return deed_quality_user_divided;
    }

    public void setDeed_quality_user_divided(String deed_quality_user_divided) {
        this.deed_quality_user_divided = deed_quality_user_divided;
    }

    public String getDeed_customer_user_divided() {
        return deed_customer_user_divided;
    }

    public void setDeed_customer_user_divided(String deed_customer_user_divided) {
        this.deed_customer_user_divided = deed_customer_user_divided;
    }

    public String getDeed_deal_user_divided() {
        return deed_deal_user_divided;
    }

    public void setDeed_deal_user_divided(String deed_deal_user_divided) {
        this.deed_deal_user_divided = deed_deal_user_divided;
    }

    public String getDeed_house_user_divided() {
        return deed_house_user_divided;
    }

    public void setDeed_house_user_divided(String deed_house_user_divided) {
        this.deed_house_user_divided = deed_house_user_divided;
    }

    public String getDeed_key_user_divided() {
        return deed_key_user_divided;
    }

    public void setDeed_key_user_divided(String deed_key_user_divided) {
        this.deed_key_user_divided = deed_key_user_divided;
    }

    public String getDeed_partner_divided() {
        return deed_partner_divided;
    }

    public void setDeed_partner_divided(String deed_partner_divided) {
        this.deed_partner_divided = deed_partner_divided;
    }

    public String getDeed_pic_user_divided() {
        return deed_pic_user_divided;
    }

    public void setDeed_pic_user_divided(String deed_pic_user_divided) {
        this.deed_pic_user_divided = deed_pic_user_divided;
    }

    public String getDeed_sign_user_divided() {
        return deed_sign_user_divided;
    }

    public void setDeed_sign_user_divided(String deed_sign_user_divided) {
        this.deed_sign_user_divided = deed_sign_user_divided;
    }

    public List<CnAchItemBean> getAchievement() {
        return achievement;
    }

    public void setAchievement(List<CnAchItemBean> achievement) {
        this.achievement = achievement;
    }

}
