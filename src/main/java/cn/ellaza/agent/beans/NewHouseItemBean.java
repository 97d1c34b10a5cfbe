/*
 * Carries a title, two text fields and an int type, and can be flattened into an Android Parcel.
 * writeToParcel and the Parcel constructor share one field order, with the int placed between cont
 * and cont1.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class NewHouseItemBean implements Parcelable{

    private String title;
    private String cont;
    private int type;
    private String cont1;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCont1() {
        return cont1;
    }

    public void setCont1(String cont1) {
        this.cont1 = cont1;
    }

    /**
     * Prints all four fields, and null strings appear as the text null.
     */
    @Override
    public String toString() {
        return "NewHouseItemBean{" +
                "title='" + title + '\'' +
                ", cont='" + cont + '\'' +
                ", type=" + type +
                ", cont1='" + cont1 + '\'' +
                '}';
    }

    public NewHouseItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.cont);
        // The int sits between two strings here. The Parcel constructor reads it with readInt at
        // the same position, so moving either call misreads every field after it.
        dest.writeInt(this.type);
        dest.writeString(this.cont1);
    }

    /**
     * Leaves cont1 null. writeToParcel still writes it, as a null string.
     */
    public NewHouseItemBean(String title, String cont, int type) {
        this.title = title;
        this.cont = cont;
        this.type = type;
    }

    /**
     * The parameters put cont1 before type, while the parcel puts type before cont1. Only the
     * parcel write and read orders have to match each other.
     */
    public NewHouseItemBean(String title, String cont, String cont1, int type) {
        this.title = title;
        this.cont = cont;
        this.cont1 = cont1;
        this.type = type;
    }

    protected NewHouseItemBean(Parcel in) {
        this.title = in.readString();
        this.cont = in.readString();
        this.type = in.readInt();
        this.cont1 = in.readString();
    }

    /**
     * The platform locates this field by the name CREATOR when unparceling.
     */
    public static final Parcelable.Creator<NewHouseItemBean> CREATOR = new Parcelable.Creator<NewHouseItemBean>() {
        @Override
        public NewHouseItemBean createFromParcel(Parcel source) {
            return new NewHouseItemBean(source);
        }

        @Override
        public NewHouseItemBean[] newArray(int size) {
            return new NewHouseItemBean[size];
        }
    };
}
