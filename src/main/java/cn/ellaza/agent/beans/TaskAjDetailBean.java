/*
 * Holds one task detail record of nineteen string fields plus a list of OutMembersBean entries,
 * and passes it between Android components as a Parcel. Prices come in pairs, a raw value and a
 * *_text companion, and the bean stores both without deriving either. writeToParcel fixes the wire
 * order: the seventeen fields declared before is_edit, then is_edit and is_allot, then the typed
 * member list. The Parcel constructor reads in that same order, and CREATOR exposes it to the
 * platform. toString covers only part of the state.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskAjDetailBean implements Parcelable {

    private String actual_approval_price;
    private String actual_approval_price_text;
    private String content;
    private String deed_id;
    private String end_time;
    private String loan_reduction_price;
    private String loan_reduction_price_text;
    private String mobile;
    private String mortgage_price;
    private String mortgage_price_text;
    private String sign_confirmation_price;
    private String sign_confirmation_price_text;
    private String start_time;
    private String status;
    private String status_text;
    private String type;
    private String user_name;
    /**
     * is_edit and is_allot are plain strings, not booleans. The bean does not interpret their
     * values, so callers must compare them as text.
     */
    private String is_edit;
    private String is_allot;
    /**
     * Declared as List, but parcelled with writeTypedList and rebuilt by createTypedArrayList,
     * which yields an ArrayList. A null list stays null after the round trip.
     */
    private List<OutMembersBean> out_members;

    @Override
    public String toString() {
        // Prints seventeen of the string fields and the member list, but not is_edit or is_allot,
        // so log output alone cannot show those two. out_members is rendered through the list's
        // own toString, so a null list prints as null.
        return "TaskAjDetailBean{" +
                "actual_approval_price='" + actual_approval_price + '\'' +
                ", actual_approval_price_text='" + actual_approval_price_text + '\'' +
                ", content='" + content + '\'' +
                ", deed_id='" + deed_id + '\'' +
                ", end_time='" + end_time + '\'' +
                ", loan_reduction_price='" + loan_reduction_price + '\'' +
                ", loan_reduction_price_text='" + loan_reduction_price_text + '\'' +
                ", moblie='" + mobile + '\'' +
                ", mortgage_price='" + mortgage_price + '\'' +
                ", mortgage_price_text='" + mortgage_price_text + '\'' +
                ", sign_confirmation_price='" + sign_confirmation_price + '\'' +
                ", sign_confirmation_price_text='" + sign_confirmation_price_text + '\'' +
                ", start_time='" + start_time + '\'' +
                ", status='" + status + '\'' +
                ", status_text='" + status_text + '\'' +
                ", type='" + type + '\'' +
                ", user_name='" + user_name + '\'' +
                ", out_members=" + out_members +
                '}';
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns the held list itself, so edits through it change this bean and what writeToParcel
     * will later write.
     */
    public List<OutMembersBean> getOut_members() {
        return out_members;
    }

    public void setOut_members(List<OutMembersBean> out_members) {
        this.out_members = out_members;
    }

    public String getActual_approval_price() {
        return actual_approval_price;
    }

    public void setActual_approval_price(String actual_approval_price) {
        this.actual_approval_price = actual_approval_price;
    }

    public String getActual_approval_price_text() {
        return actual_approval_price_text;
    }

    public void setActual_approval_price_text(String actual_approval_price_text) {
        this.actual_approval_price_text = actual_approval_price_text;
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

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getLoan_reduction_price() {
        return loan_reduction_price;
    }

    public void setLoan_reduction_price(String loan_reduction_price) {
        this.loan_reduction_price = loan_reduction_price;
    }

    public String getLoan_reduction_price_text() {
        return loan_reduction_price_text;
    }

    public void setLoan_reduction_price_text(String loan_reduction_price_text) {
        this.loan_reduction_price_text = loan_reduction_price_text;
    }

    public String getMortgage_price() {
        return mortgage_price;
    }

    public void setMortgage_price(String mortgage_price) {
        this.mortgage_price = mortgage_price;
    }

    public String getMortgage_price_text() {
        return mortgage_price_text;
    }

    public void setMortgage_price_text(String mortgage_price_text) {
        this.mortgage_price_text = mortgage_price_text;
    }

    public String getSign_confirmation_price() {
        return sign_confirmation_price;
    }

    public void setSign_confirmation_price(String sign_confirmation_price) {
        this.sign_confirmation_price = sign_confirmation_price;
    }

    public String getSign_confirmation_price_text() {
        return sign_confirmation_price_text;
    }

    public void setSign_confirmation_price_text(String sign_confirmation_price_text) {
        this.sign_confirmation_price_text = sign_confirmation_price_text;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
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

    /**
     * Leaves every field null. writeToParcel still works on such a bean because writeString and
     * writeTypedList both accept null.
     */
    public TaskAjDetailBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.actual_approval_price);
        dest.writeString(this.actual_approval_price_text);
        dest.writeString(this.content);
        dest.writeString(this.deed_id);
        dest.writeString(this.end_time);
        dest.writeString(this.loan_reduction_price);
        dest.writeString(this.loan_reduction_price_text);
        dest.writeString(this.mobile);
        dest.writeString(this.mortgage_price);
        dest.writeString(this.mortgage_price_text);
        dest.writeString(this.sign_confirmation_price);
        dest.writeString(this.sign_confirmation_price_text);
        dest.writeString(this.start_time);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
        dest.writeString(this.type);
        dest.writeString(this.user_name);
        dest.writeString(this.is_edit);
        dest.writeString(this.is_allot);
        // Written last, so a list of any length cannot disturb the positions of the strings before
        // it.
        dest.writeTypedList(this.out_members);
    }

    /**
     * Mirrors writeToParcel one call at a time; each readString returns null where a null was
     * written.
     */
    protected TaskAjDetailBean(Parcel in) {
        this.actual_approval_price = in.readString();
        this.actual_approval_price_text = in.readString();
        this.content = in.readString();
        this.deed_id = in.readString();
        this.end_time = in.readString();
        this.loan_reduction_price = in.readString();
        this.loan_reduction_price_text = in.readString();
        this.mobile = in.readString();
        this.mortgage_price = in.readString();
        this.mortgage_price_text = in.readString();
        this.sign_confirmation_price = in.readString();
        this.sign_confirmation_price_text = in.readString();
        this.start_time = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
        this.type = in.readString();
        this.user_name = in.readString();
        this.is_edit = in.readString();
        this.is_allot = in.readString();
        // Uses OutMembersBean.CREATOR to rebuild each element. A -1 length marker from a null list
        // gives null rather than an empty list.
        this.out_members = in.createTypedArrayList(OutMembersBean.CREATOR);
    }

    /**
     * Creator here is the nested Parcelable.Creator type, reached through the implemented
     * interface. It is the same type the other beans spell out in full.
     */
    public static final Creator<TaskAjDetailBean> CREATOR = new Creator<TaskAjDetailBean>() {
        @Override
        public TaskAjDetailBean createFromParcel(Parcel source) {
            return new TaskAjDetailBean(source);
        }

        @Override
        public TaskAjDetailBean[] newArray(int size) {
            return new TaskAjDetailBean[size];
        }
    };
}
