/*
 * Holds a task's customer name and phone, status, id and title, and moves them through an Android
 * Parcel. writeToParcel writes the five strings in a fixed order, and the Parcel constructor reads
 * them back in the same order. CREATOR ties the two together for Android.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class OutWorkTaskItemBean implements Parcelable {

    private String customer_name;
    private String customer_tel;
    private String status;
    private String task_id;
    private String title;

    /**
     * Leaves all five fields null, and with no setters they stay null.
     */
    public OutWorkTaskItemBean() {
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public String getStatus() {
        return status;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each string is positional. A new field needs its write and its read at the same place in
     * both lists; otherwise every later field shifts by one, so status would receive the task id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customer_name);
        dest.writeString(this.customer_tel);
        dest.writeString(this.status);
        dest.writeString(this.task_id);
        dest.writeString(this.title);
    }

    protected OutWorkTaskItemBean(Parcel in) {
        this.customer_name = in.readString();
        this.customer_tel = in.readString();
        this.status = in.readString();
        this.task_id = in.readString();
        this.title = in.readString();
    }

    /**
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<OutWorkTaskItemBean> CREATOR = new Creator<OutWorkTaskItemBean>() {
        @Override
        public OutWorkTaskItemBean createFromParcel(Parcel source) {
            return new OutWorkTaskItemBean(source);
        }

        @Override
        public OutWorkTaskItemBean[] newArray(int size) {
            return new OutWorkTaskItemBean[size];
        }
    };
}
