/*
 * Holds five read-only strings for one list entry and implements Parcelable. writeToParcel writes
 * content, create_time, id, title, type, and the protected Parcel constructor reads them back in
 * that same sequence to rebuild an equal instance.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class TemplateListBean implements Parcelable {

    private String content;
    private String create_time;
    private String id;
    private String title;
    private String type;

    /**
     * Leaves all five fields null.
     */
    public TemplateListBean() {
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so a bean with unset fields can still be parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.create_time);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.type);
    }

    /**
     * Swapping any two reads here without changing writeToParcel would put each value in the
     * other's field.
     */
    protected TemplateListBean(Parcel in) {
        this.content = in.readString();
        this.create_time = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.type = in.readString();
    }

    /**
     * Must remain public, static and named CREATOR for the platform to unparcel this type.
     */
    public static final Creator<TemplateListBean> CREATOR = new Creator<TemplateListBean>() {
        @Override
        public TemplateListBean createFromParcel(Parcel source) {
            return new TemplateListBean(source);
        }

        @Override
        public TemplateListBean[] newArray(int size) {
            return new TemplateListBean[size];
        }
    };
}
