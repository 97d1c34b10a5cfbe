/*
 * Carries one floor of a project, as in the sample JSON above, together with its list of
 * directors. It uses plain fields with getters and setters and does no parsing of its own. All
 * server values, including ids, counts and status, are Strings, so status must be compared as
 * text, for example against "1".
 */
package cn.ellaza.agent.beans;

import java.util.List;

/**
 *  楼盘预约的楼层，签约审核订单录入点击楼层的数据bean
 */

public class ApplyFloorsBean {
  /*
   * 字段：
   * { "id": 3,  楼层数据ID号
   * "houses_id": 3,  楼盘id
   * "title": "金色华联3楼",  楼层名字
   * "directors": [  直管信息 名字和电话
   *  {
   * "name": "...",
   * "contact": "..."
   * }
   * ],
   * "directors_count": 1,  直营数
   * "person_count": 0, 总接待
   * "status": 1  状态
   * }
  * */
  private String id; //楼层数据ID号
  private String houses_id; //楼盘id
  private String title; //楼层名字
  private String directors_count; //直营数
  private String person_count; //总接待
  private String status; //状态 (楼层被选中否 1：可以 2：不可以)

  /**
   * Not one of the server fields listed above. It is a plain boolean that starts false and changes
   * only through setChoosed.
   */
  private boolean choosed; //是否选中
  /**
   * Stays null if never set. getDirectors returns this same list rather than a copy.
   */
  private List<ApplyPersonLiableGridBean> directors; // 楼层直营信息列表


  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getHouses_id() {
    return houses_id;
  }

  public void setHouses_id(String houses_id) {
    this.houses_id = houses_id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDirectors_count() {
    return directors_count;
  }

  public void setDirectors_count(String directors_count) {
    this.directors_count = directors_count;
  }

  public String getPerson_count() {
    return person_count;
  }

  public void setPerson_count(String person_count) {
    this.person_count = person_count;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public List<ApplyPersonLiableGridBean> getDirectors() {
    return directors;
  }

  public void setDirectors(List<ApplyPersonLiableGridBean> directors) {
    this.directors = directors;
  }

  public boolean isChoosed() {
    return choosed;
  }

  public void setChoosed(boolean choosed) {
    this.choosed = choosed;
  }
}
