/*
 * Carries one contract's data, nearly all as strings, together with a list of SeverBean entries,
 * through plain getters and setters. It implements java.io.Serializable rather than Parcelable, so
 * it is passed or stored by standard Java serialization, which writes every non-transient field
 * including the server list. No field is checked or converted; each setter stores the given value,
 * null included, and each getter hands it back unchanged.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape; adding, removing or
 * retyping a field changes it, and data serialized before such a change can no longer be read back
 * into the class.
 */
public class UoContractBean implements Serializable {
    private String fixing_pay_type;
    private String pre_pay;
    private String fixing_pay;
    private String buy_type;
    private String contract_time;
    private String quota_final_reached;
    /**
     * Kept under this spelling; its getter and setter use the same spelling, so renaming it means
     * renaming all three together.
     */
    private String quota_nigotiation_confirmed;
    private String property_character;
    private String property_address;
    private String quota_original;
    private String contract_num;
    private String contract_name;
    private String id;
    private String other_id;
    private String certification_id;
    private String buyerinfo;
    private String property;
    private String relateds;
    private String building_area_text;
    private String house_id;

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    /**
     * building_area_text and building_area are independent strings; setting one never updates the
     * other.
     */
    public String getBuilding_area_text() {
        return building_area_text;
    }

    public void setBuilding_area_text(String building_area_text) {
        this.building_area_text = building_area_text;
    }

    public String getRelateds() {
        return relateds;
    }

    public void setRelateds(String relateds) {
        this.relateds = relateds;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getBuyerinfo() {
        return buyerinfo;
    }

    public void setBuyerinfo(String buyerinfo) {
        this.buyerinfo = buyerinfo;
    }

    public String getCertification_id() {
        return certification_id;
    }

    public void setCertification_id(String certification_id) {
        this.certification_id = certification_id;
    }

    public String getOther_id() {
        return other_id;
    }

    public void setOther_id(String other_id) {
        this.other_id = other_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContract_name() {
        return contract_name;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public String getContract_num() {
        return contract_num;
    }

    public void setContract_num(String contract_num) {
        this.contract_num = contract_num;
    }

    public String getQuota_original() {
        return quota_original;
    }

    public void setQuota_original(String quota_original) {
        this.quota_original = quota_original;
    }

    public String getProperty_address() {
        return property_address;
    }

    public void setProperty_address(String property_address) {
        this.property_address = property_address;
    }

    public String getProperty_character() {
        return property_character;
    }

    public void setProperty_character(String property_character) {
        this.property_character = property_character;
    }

    public String getQuota_nigotiation_confirmed() {
        return quota_nigotiation_confirmed;
    }

    public void setQuota_nigotiation_confirmed(String quota_nigotiation_confirmed) {
        this.quota_nigotiation_confirmed = quota_nigotiation_confirmed;
    }

    public String getQuota_final_reached() {
        return quota_final_reached;
    }

    public void setQuota_final_reached(String quota_final_reached) {
        this.quota_final_reached = quota_final_reached;
    }

    public String getContract_time() {
        return contract_time;
    }

    public void setContract_time(String contract_time) {
        this.contract_time = contract_time;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public String getPre_pay() {
        return pre_pay;
    }

    public void setPre_pay(String pre_pay) {
        this.pre_pay = pre_pay;
    }

    public String getFixing_pay() {
        return fixing_pay;
    }

    public void setFixing_pay(String fixing_pay) {
        this.fixing_pay = fixing_pay;
    }

    public String getFixing_pay_type() {
        return fixing_pay_type;
    }

    public void setFixing_pay_type(String fixing_pay_type) {
        this.fixing_pay_type = fixing_pay_type;
    }

    /**
     * More fields are declared below the first group of accessors; placement has no effect on
     * behavior, and like every field here they stay null until a setter runs.
     */
    private String sign_time;
    private String houses_title;
    private String door;
    private String building_area;
    private String thumb;
    private String thumb_link;

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public void setHouses_title(String houses_title) {
        this.houses_title = houses_title;
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumb_link() {
        return thumb_link;
    }

    public void setThumb_link(String thumb_link) {
        this.thumb_link = thumb_link;
    }

    private String mortgage;

    public String getMortgage() {
        return mortgage;
    }

    public void setMortgage(String mortgage) {
        this.mortgage = mortgage;
    }

    /**
     * address and property_address are independent fields; nothing in this class copies one into
     * the other.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    private String address;

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this bean.
     */
    public ArrayList<SeverBean> getServer() {
        return server;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list by the caller also change
     * this bean.
     */
    public void setServer(ArrayList<SeverBean> server) {
        this.server = server;
    }

    /**
     * For serialization to succeed with a non-null list, every SeverBean it holds must itself be
     * serializable, otherwise writing the bean throws NotSerializableException; a null list
     * serializes without error.
     */
    private ArrayList<SeverBean> server;

}
