/*
 * Carries nine string fields: address id and text, content, a form code and its text, a number, a
 * type, and a pId and pName pair. Every field has a getter and a setter. The class is Parcelable,
 * so an instance can be flattened into an Android Parcel and rebuilt from it with every field
 * intact.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class KayAddBean implements Parcelable {

    private String addrId;
    private String addrStr;
    private String content;
    private String form;
    private String form_text;
    private String no;
    private String type;
    /**
     * Its accessors are spelled getpId and setpId, and likewise getpName and setpName for pName.
     */
    private String pId;
    private String pName;

    /**
     * An empty constructor for building an instance field by field through the setters.
     */
    public KayAddBean() {
    }

    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getForm_text() {
        return form_text;
    }

    public void setForm_text(String form_text) {
        this.form_text = form_text;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addrId);
        dest.writeString(this.addrStr);
        dest.writeString(this.content);
        dest.writeString(this.form);
        dest.writeString(this.form_text);
        dest.writeString(this.no);
        dest.writeString(this.type);
        dest.writeString(this.pId);
        dest.writeString(this.pName);
    }

    /**
     * Mirrors writeToParcel, reading addrId first and pName last; a string written as null reads
     * back as null.
     */
    protected KayAddBean(Parcel in) {
        this.addrId = in.readString();
        this.addrStr = in.readString();
        this.content = in.readString();
        this.form = in.readString();
        this.form_text = in.readString();
        this.no = in.readString();
        this.type = in.readString();
        this.pId = in.readString();
        this.pName = in.readString();
    }

    /**
     * The required static CREATOR: createFromParcel calls the Parcel constructor, and newArray
     * returns an array of nulls of the given length.
     */
    public static final Creator<KayAddBean> CREATOR = new Creator<KayAddBean>() {
        @Override
        public KayAddBean createFromParcel(Parcel source) {
            return new KayAddBean(source);
        }

        @Override
        public KayAddBean[] newArray(int size) {
            return new KayAddBean[size];
        }
    };
}
