/*
 * Read-only search result for an agent: id, member number, nickname, mobile, avatar links, company
 * intro, house codes and total, and an owner name and phone. All ten fields are strings, so
 * house_total must be parsed before any arithmetic.
 */
package cn.ellaza.agent.beans;

public class SearchAgentBean {

    private String company_name_intro;
    private String head_links;
    private String house_codes;
    private String house_total;
    private String id;
    private String member_no;
    private String mobile;
    private String nickname;
    private String owner_name;
    private String owner_tel;

    public String getCompany_name_intro() {
        return company_name_intro;
    }

    public String getHead_links() {
        return head_links;
    }

    public String getHouse_codes() {
        return house_codes;
    }

    public String getHouse_total() {
        return house_total;
    }

    public String getId() {
        return id;
    }

    public String getMember_no() {
        return member_no;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getOwner_tel() {
        return owner_tel;
    }
}
