/*
 * Holds one estate search result as seven strings with plain accessors and a toString. Counts such
 * as house_total are kept as text, so sorting or summing requires parsing. Being Serializable with
 * no declared serialVersionUID, its stream version is derived from the class shape and changes
 * when the fields change.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;

public class SearchEstateBean implements Serializable{

    private String id; //(string,必选):楼盘ID
    private String title; //(string,必选):楼盘名称
    private String dist; //(string,必选):入住时间
    private String business_circle; //(string,必选):物业商圈
    private String street; //(string,必选):街道楼案
    private String city_text; //(string,必选):城市
    /**
     * Stored as text, so "10" sorts before "9" as a string; numeric order needs Integer parsing
     * first.
     */
    private String house_total; //(string,必选):房源数量

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getBusiness_circle() {
        return business_circle;
    }

    public void setBusiness_circle(String business_circle) {
        this.business_circle = business_circle;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity_text() {
        return city_text;
    }

    public void setCity_text(String city_text) {
        this.city_text = city_text;
    }

    public String getHouse_total() {
        return house_total;
    }

    public void setHouse_total(String house_total) {
        this.house_total = house_total;
    }

    @Override
    public String toString() {
        // Prints all seven fields in declaration order; a null value prints as 'null', exactly as
        // the literal text "null" would.
        return "SearchEstateBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", dist='" + dist + '\'' +
                ", business_circle='" + business_circle + '\'' +
                ", street='" + street + '\'' +
                ", city_text='" + city_text + '\'' +
                ", house_total='" + house_total + '\'' +
                '}';
    }
}
