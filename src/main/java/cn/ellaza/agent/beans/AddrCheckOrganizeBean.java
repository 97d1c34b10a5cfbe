/*
 * Plain holder for an organisation choice: four string values (organs_id, organs_name,
 * organs_address, city_id) with getters and setters. It has no logic, no validation and no
 * Parcelable support, so it cannot be written to a Parcel directly.
 */
package cn.ellaza.agent.beans;

/**
 * 权籍录入，出售出租添加/修改，机构选择对象
 */

public class AddrCheckOrganizeBean {
  private String organs_id;
  private String organs_name;
  private String organs_address;
  private String city_id;

  public String getOrgans_id() {
    return organs_id;
  }

  public void setOrgans_id(String organs_id) {
    this.organs_id = organs_id;
  }

  public String getCity_id() {
    return city_id;
  }

  public void setCity_id(String city_id) {
    this.city_id = city_id;
  }


  public String getOrgans_name() {
    return organs_name;
  }

  public void setOrgans_name(String organs_name) {
    this.organs_name = organs_name;
  }

  public String getOrgans_address() {
    return organs_address;
  }

  public void setOrgans_address(String organs_address) {
    this.organs_address = organs_address;
  }
}
