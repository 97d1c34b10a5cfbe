/*
 * Holds a viewed follow record with ids, customer and house details, lat and lng strings, content,
 * remark, status, delete status, follow type, author details and two picture lists. Some fields
 * have setters so a record can be adjusted in place; the rest are read-only.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class RecordSeeBean {

    private String address;
    private String content;
    private String create_time;
    private String customer_codes;
    private String customer_id;
    private String delete_status;
    private String follow_type;
    private String follows_id;
    private String head_link;
    private String house_address;
    private String house_id;
    private String id;
    /**
     * lat and lng are strings, so any numeric use needs parsing first, which fails on null or
     * empty text.
     */
    private String lat;
    private String lng;
    private String nickname;
    /**
     * Reuses RecordEditBean.PicBean, so that class's int status and type fields, and any change
     * made to it, apply here too.
     */
    private List<RecordEditBean.PicBean> pic;
    /**
     * Separate from pic: a plain list of link strings kept alongside the PicBean list.
     */
    private List<String> pic_link;
    private String remark;
    private String status;
    private String uid;

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    /**
     * Setters change this bean in place, so any other holder of the same instance sees the change.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCustomer_codes() {
        return customer_codes;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getDelete_status() {
        return delete_status;
    }

    public void setDelete_status(String delete_status) {
        this.delete_status = delete_status;
    }

    public String getFollow_type() {
        return follow_type;
    }

    public void setFollow_type(String follow_type) {
        this.follow_type = follow_type;
    }

    public String getFollows_id() {
        return follows_id;
    }

    public String getHead_link() {
        return head_link;
    }

    public void setHead_link(String head_link) {
        this.head_link = head_link;
    }

    public String getHouse_address() {
        return house_address;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<RecordEditBean.PicBean> getPic() {
        return pic;
    }

    public List<String> getPic_link() {
        return pic_link;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
