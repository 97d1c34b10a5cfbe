/*
 * Holds a set of mutable string fields, including identifiers, organisation details, location
 * parts and share settings, each with a setter. Most also have a getter. Setters store the given
 * value as-is, with no checks, so null or empty strings pass straight through. A single instance
 * can therefore be filled in stages and read back later.
 */
package cn.ellaza.agent.beans;

public class UserAccountBean {

    private String business;
    private String cell;
    private String city;
    private String company_name_intro;
    private String companyname;
    private String dist;
    private String hxid;
    private String img;
    private String is_company;
    private String logo_link;
    private String nickname;
    private String org_title;
    private String org_type;
    private String share_url;
    private String street;
    /**
     * Stored as a plain string like every other field. Nothing here copies, masks or clears it.
     */
    private String token;
    private String uid;
    private String wechat_share_content;
    private String wechat_share_url;
    private String coins;
    private String sex;

    public String getBusiness() {
        return business;
    }

    /**
     * Replaces the value directly, and any holder of this instance sees the change at once.
     */
    public void setBusiness(String business) {
        this.business = business;
    }

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompany_name_intro() {
        return company_name_intro;
    }

    public void setCompany_name_intro(String company_name_intro) {
        this.company_name_intro = company_name_intro;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getHxid() {
        return hxid;
    }

    public void setHxid(String hxid) {
        this.hxid = hxid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * is_company is text, not a boolean, so callers must compare its string value themselves.
     */
    public String getIs_company() {
        return is_company;
    }

    public void setIs_company(String is_company) {
        this.is_company = is_company;
    }

    public String getLogo_link() {
        return logo_link;
    }

    public void setLogo_link(String logo_link) {
        this.logo_link = logo_link;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrg_title() {
        return org_title;
    }

    public void setOrg_title(String org_title) {
        this.org_title = org_title;
    }

    public String getOrg_type() {
        return org_type;
    }

    public void setOrg_type(String org_type) {
        this.org_type = org_type;
    }

    /**
     * share_url and wechat_share_url are separate fields, and setting one does not change the
     * other.
     */
    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWechat_share_content() {
        return wechat_share_content;
    }

    public void setWechat_share_content(String wechat_share_content) {
        this.wechat_share_content = wechat_share_content;
    }

    public String getWechat_share_url() {
        return wechat_share_url;
    }

    public void setWechat_share_url(String wechat_share_url) {
        this.wechat_share_url = wechat_share_url;
    }

    /**
     * Stores coins as text. A caller that counts with it must parse it and handle null or
     * non-numeric values.
     */
    public void setCoins(String coins) {
        this.coins = coins;
    }

    /**
     * Assigns sex as given, with no validation of its content.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }
}
