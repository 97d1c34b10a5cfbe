/*
 * Mutable Serializable profile holding thirteen strings. They cover name, sex, age, nation,
 * origin, address, card, content, two image fields, and a contact with its phone and relation.
 * Every field has a matching getter and setter, so the profile can be filled field by field and
 * passed whole through Java serialization.
 */
package cn.ellaza.agent.beans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a member changes it, and copies serialized before then no longer read back.
 */
public class ResumeBean implements Serializable {

    private String address;
    /**
     * age is a string, so range checks need parsing first: Integer.parseInt turns "30" into 30 but
     * throws NumberFormatException on an empty string.
     */
    private String age;
    private String card;
    private String contacts;
    private String contacts_tel;
    private String content;
    private String imgBack;
    private String imgFont;
    private String name;
    private String nation;
    private String origin;
    private String relation;
    private String sex;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContacts_tel() {
        return contacts_tel;
    }

    public void setContacts_tel(String contacts_tel) {
        this.contacts_tel = contacts_tel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgBack() {
        return imgBack;
    }

    public void setImgBack(String imgBack) {
        this.imgBack = imgBack;
    }

    public String getImgFont() {
        return imgFont;
    }

    public void setImgFont(String imgFont) {
        this.imgFont = imgFont;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
