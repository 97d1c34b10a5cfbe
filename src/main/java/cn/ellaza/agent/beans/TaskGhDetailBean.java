/*
 * Holds a task detail record of thirteen string fields, a pics list of ImBean and a list of
 * OutMembersBean entries, all moved through an Android Parcel. writeToParcel and the Parcel
 * constructor interleave the two typed lists with the strings, with pics after type and
 * out_members last, and must keep that exact sequence. CREATOR hands the Parcel constructor to the
 * platform. toString gives a partial view for logs.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TaskGhDetailBean implements Parcelable {

    private String content;
    private String mobile;
    private String mortgage_time;
    private String price;
    private String sale_type;
    private String sale_type_text;
    private String status;
    private String transfer_time;
    /**
     * status_text is declared after transfer_time but is written and read before it. Only the
     * agreement between writeToParcel and the Parcel constructor matters, not the declaration
     * order.
     */
    private String status_text;
    private String type;
    /**
     * Typed as ArrayList, which matches what createTypedArrayList returns in the Parcel
     * constructor.
     */
    private ArrayList<ImBean> pics;
    private String user_name;
    private String is_edit;
    private String is_allot;
    private List<OutMembersBean> out_members;

    @Override
    public String toString() {
        // Leaves out status_text, pics, is_edit and is_allot, so those values never show in this
        // text.
        return "TaskGhDetailBean{" +
                "content='" + content + '\'' +
                ", mobile='" + mobile + '\'' +
                ", mortgage_time='" + mortgage_time + '\'' +
                ", price='" + price + '\'' +
                ", sale_type='" + sale_type + '\'' +
                ", sale_type_text='" + sale_type_text + '\'' +
                ", status='" + status + '\'' +
                ", transfer_time='" + transfer_time + '\'' +
                ", type='" + type + '\'' +
                ", user_name='" + user_name + '\'' +
                ", out_members=" + out_members +
                '}';
    }

    /**
     * Returns the stored list itself, so a caller's changes reach this bean directly.
     */
    public ArrayList<ImBean> getPics() {
        return pics;
    }

    public void setPics(ArrayList<ImBean> pics) {
        this.pics = pics;
    }

    public String getIs_allot() {
        return is_allot;
    }

    public void setIs_allot(String is_allot) {
        this.is_allot = is_allot;
    }

    public String getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(String is_edit) {
        this.is_edit = is_edit;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMortgage_time() {
        return mortgage_time;
    }

    public void setMortgage_time(String mortgage_time) {
        this.mortgage_time = mortgage_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSale_type() {
        return sale_type;
    }

    public void setSale_type(String sale_type) {
        this.sale_type = sale_type;
    }

    public String getSale_type_text() {
        return sale_type_text;
    }

    public void setSale_type_text(String sale_type_text) {
        this.sale_type_text = sale_type_text;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransfer_time() {
        return transfer_time;
    }

    public void setTransfer_time(String transfer_time) {
        this.transfer_time = transfer_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public List<OutMembersBean> getOut_members() {
        return out_members;
    }

    public void setOut_members(List<OutMembersBean> out_members) {
        this.out_members = out_members;
    }

    /**
     * Leaves both lists null. writeTypedList accepts null, so an unfilled bean can still be
     * parcelled.
     */
    public TaskGhDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.mobile);
        dest.writeString(this.mortgage_time);
        dest.writeString(this.price);
        dest.writeString(this.sale_type);
        dest.writeString(this.sale_type_text);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
        dest.writeString(this.transfer_time);
        dest.writeString(this.type);
        dest.writeTypedList(this.pics);
        dest.writeString(this.user_name);
        dest.writeString(this.is_edit);
        dest.writeString(this.is_allot);
        dest.writeTypedList(this.out_members);
    }

    /**
     * Reads back in write order. createTypedArrayList for pics must consume exactly the elements
     * written, which depends on ImBean's own write and read agreeing; otherwise user_name and
     * everything after it would be misread.
     */
    protected TaskGhDetailBean(Parcel in) {
        this.content = in.readString();
        this.mobile = in.readString();
        this.mortgage_time = in.readString();
        this.price = in.readString();
        this.sale_type = in.readString();
        this.sale_type_text = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
        this.transfer_time = in.readString();
        this.type = in.readString();
        this.pics = in.createTypedArrayList(ImBean.CREATOR);
        this.user_name = in.readString();
        this.is_edit = in.readString();
        this.is_allot = in.readString();
        // A null out_members written by writeToParcel comes back null, not empty.
        this.out_members = in.createTypedArrayList(OutMembersBean.CREATOR);
    }

    /**
     * Kept public, static and named CREATOR so the platform can find it when unparcelling a
     * TaskGhDetailBean.
     */
    public static final Parcelable.Creator<TaskGhDetailBean> CREATOR = new Parcelable.Creator<TaskGhDetailBean>() {
        @Override
        public TaskGhDetailBean createFromParcel(Parcel source) {
            return new TaskGhDetailBean(source);
        }

        @Override
        public TaskGhDetailBean[] newArray(int size) {
            return new TaskGhDetailBean[size];
        }
    };
}
