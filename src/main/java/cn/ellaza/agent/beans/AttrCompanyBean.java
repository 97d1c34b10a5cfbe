/*
 * Holds a company name and logo link for a selection list, tagged with an int type that the
 * constructor fixes at TYPE_GOURP_COMPANY (10).
 */
package cn.ellaza.agent.beans;

/**
 * 客源门店公司选择listview bean
 */

public class AttrCompanyBean {
    private String company_name; //公司名称
    private String logo_link; //公司Logo地址

    public static final int TYPE_GOURP_COMPANY = 10;


    /**
     * Not a server value. The only constructor sets it to 10, and it changes only through setType.
     */
    private int type;

    public AttrCompanyBean(String company_name, String logo_link) {
        this.company_name = company_name;
        this.logo_link = logo_link;
        this.type = TYPE_GOURP_COMPANY;
    }

    public static int getTypeGourpCompany() {
        return TYPE_GOURP_COMPANY;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getLogo_link() {
        return logo_link;
    }

    public void setLogo_link(String logo_link) {
        this.logo_link = logo_link;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
