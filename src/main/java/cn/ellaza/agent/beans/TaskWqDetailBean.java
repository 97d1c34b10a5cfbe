/*
 * Carries one record of thirteen string fields between screens as a Parcelable, with a plain
 * getter and setter per field. writeToParcel flattens the fields in a fixed order, and the
 * protected Parcel constructor reads them back in that same order. CREATOR is the entry point
 * Android uses to rebuild an instance from a Parcel. The no-argument constructor leaves every
 * field null until setters fill it.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 关心详情bean
 */
public class TaskWqDetailBean implements Parcelable {

    /**
     * All fields are strings, even ones such as price or status that hold numbers or codes, so
     * callers do any parsing. Any field may be null.
     */
    private String content;
    private String deed_id;
    private String id;
    private String mobile;
    private String online_no;
    private String online_time;
    private String price;
    private String price_text;
    private String user_id;
    private String user_name;
    private String is_modify;
    private String status;
    private String status_text;

    @Override
    public String toString() {
        // Only the first ten fields are printed. is_modify, status and status_text do not appear
        // in this text, so logs built from it will not show them.
        return "TaskWqDetailBean{" +
                "content='" + content + '\'' +
                ", deed_id='" + deed_id + '\'' +
                ", id='" + id + '\'' +
                ", mobile='" + mobile + '\'' +
                ", online_no='" + online_no + '\'' +
                ", online_time='" + online_time + '\'' +
                ", price='" + price + '\'' +
                ", price_text='" + price_text + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                '}';
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getIs_modify() {
        return is_modify;
    }

    public void setIs_modify(String is_modify) {
        this.is_modify = is_modify;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDeed_id() {
        return deed_id;
    }

    public void setDeed_id(String deed_id) {
        this.deed_id = deed_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOnline_no() {
        return online_no;
    }

    public void setOnline_no(String online_no) {
        this.online_no = online_no;
    }

    public String getOnline_time() {
        return online_time;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_text() {
        return price_text;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public TaskWqDetailBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the flattened data holds no file descriptors; only
        // strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Thirteen strings are written in declaration order, and the Parcel constructor must read
        // them in exactly this order. A new field has to go at the same position in both methods,
        // or every later field is read into the wrong slot. Parcel.writeString accepts null, and
        // readString returns it as null.
        dest.writeString(this.content);
        dest.writeString(this.deed_id);
        dest.writeString(this.id);
        dest.writeString(this.mobile);
        dest.writeString(this.online_no);
        dest.writeString(this.online_time);
        dest.writeString(this.price);
        dest.writeString(this.price_text);
        dest.writeString(this.user_id);
        dest.writeString(this.user_name);
        dest.writeString(this.is_modify);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
    }

    /**
     * Mirror of writeToParcel, reached through CREATOR.createFromParcel. Each readString consumes
     * the next string in the parcel, so the order of these assignments is part of the format.
     */
    protected TaskWqDetailBean(Parcel in) {
        this.content = in.readString();
        this.deed_id = in.readString();
        this.id = in.readString();
        this.mobile = in.readString();
        this.online_no = in.readString();
        this.online_time = in.readString();
        this.price = in.readString();
        this.price_text = in.readString();
        this.user_id = in.readString();
        this.user_name = in.readString();
        this.is_modify = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
    }

    /**
     * Android finds this creator through the static field named CREATOR, so the name and the
     * public static final modifiers must stay as they are.
     */
    public static final Parcelable.Creator<TaskWqDetailBean> CREATOR = new Parcelable.Creator<TaskWqDetailBean>() {
        @Override
        public TaskWqDetailBean createFromParcel(Parcel source) {
            return new TaskWqDetailBean(source);
        }

        @Override
        public TaskWqDetailBean[] newArray(int size) {
            // Returns an array of the given size with every slot null; the framework fills the
            // slots when it unparcels an array.
            return new TaskWqDetailBean[size];
        }
    };
}
