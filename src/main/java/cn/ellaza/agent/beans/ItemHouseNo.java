/*
 * Carries the result for one house number: a code and msg alongside house ids, an is_owner marker,
 * the owner id, name and phone, a status and a title. Every field is a string with a getter only,
 * so code and status need parsing before any numeric comparison.
 */
package cn.ellaza.agent.beans;

public class ItemHouseNo {

    /**
     * Kept as a String, unlike the int code in JudgeInfoBean.
     */
    private String code;
    private String house_id;
    private String houses_house_no_id;
    private String is_owner;
    private String msg;
    private String owner_id;
    private String owner_name;
    private String owner_tel;
    private String status;
    private String title;

    public String getCode() {
        return code;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getHouses_house_no_id() {
        return houses_house_no_id;
    }

    public String getIs_owner() {
        return is_owner;
    }

    public String getMsg() {
        return msg;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getOwner_tel() {
        return owner_tel;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
