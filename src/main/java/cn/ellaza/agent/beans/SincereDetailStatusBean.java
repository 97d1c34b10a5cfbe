/*
 * Parcelable record of one entry's details: account and bank data, bill and deed numbers, payee
 * and user names, price, status and type codes with matching text fields, plus a nested
 * ContractNewVerifyBean in exam_data and a list of ImBean in bill_pic. writeToParcel emits the 26
 * strings first, then exam_data, then bill_pic, and the Parcel constructor reads them in exactly
 * that sequence. CREATOR wires the constructor into the Android Parcelable machinery. Nested
 * objects travel through their own Parcelable code, so changes to how ContractNewVerifyBean or
 * ImBean parcel themselves affect this class too.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SincereDetailStatusBean implements Parcelable {
    private String account;
    private String account_type;
    private String account_type_text;
    /**
     * bank_card is stored and parceled as a plain String like the rest; no formatting happens in
     * this class.
     */
    private String bank_card;
    private String bank_name;
    private String bill_no;
    private String check_status;
    private String create_time;
    private String deed_no;
    /**
     * deed_sincere_id and deed_id are declared apart, yet in the parcel deed_id is written right
     * after deed_no and before deed_sincere_id; keep writeToParcel and the constructor in step
     * rather than following declaration order.
     */
    private String deed_sincere_id;
    private String deed_id;
    /**
     * Nested Parcelable that may be null; writeParcelable then writes a null marker and
     * readParcelable returns null.
     */
    private ContractNewVerifyBean exam_data;
    private String deed_sincere_no;
    private String edit_status;
    private String id;
    private String pay_time;
    private String payee;
    private String payee_nickname;
    /**
     * price and price_text are independent Strings; setting one does not recompute the other, and
     * nothing here parses price as a number.
     */
    private String price;
    private String price_text;
    /**
     * Free text kept as set; no trimming or length check happens here.
     */
    private String remark;
    private String status;
    private String status_text;
    private String type;
    private String type_text;
    private String user_id;
    private String user_id_nickname;
    /**
     * Held as a List but restored as an ArrayList by createTypedArrayList; a null list is written
     * by writeTypedList as a length of -1 and comes back null, while an empty list comes back
     * empty.
     */
    private List<ImBean> bill_pic;

    public String getDeed_id() {
        return deed_id;
    }

    public void setDeed_id(String deed_id) {
        this.deed_id = deed_id;
    }

    public ContractNewVerifyBean getExam_data() {
        return exam_data;
    }

    public void setExam_data(ContractNewVerifyBean exam_data) {
        this.exam_data = exam_data;
    }

    public List<ImBean> getBill_pic() {
        return bill_pic;
    }

    public void setBill_pic(List<ImBean> bill_pic) {
        this.bill_pic = bill_pic;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getAccount_type_text() {
        return account_type_text;
    }

    public void setAccount_type_text(String account_type_text) {
        this.account_type_text = account_type_text;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBill_no() {
        return bill_no;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public String getCheck_status() {
        return check_status;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDeed_no() {
        return deed_no;
    }

    public void setDeed_no(String deed_no) {
        this.deed_no = deed_no;
    }

    public String getDeed_sincere_id() {
        return deed_sincere_id;
    }

    public void setDeed_sincere_id(String deed_sincere_id) {
        this.deed_sincere_id = deed_sincere_id;
    }

    public String getDeed_sincere_no() {
        return deed_sincere_no;
    }

    public void setDeed_sincere_no(String deed_sincere_no) {
        this.deed_sincere_no = deed_sincere_no;
    }

    public String getEdit_status() {
        return edit_status;
    }

    public void setEdit_status(String edit_status) {
        this.edit_status = edit_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getPayee_nickname() {
        return payee_nickname;
    }

    public void setPayee_nickname(String payee_nickname) {
        this.payee_nickname = payee_nickname;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id_nickname() {
        return user_id_nickname;
    }

    public void setUser_id_nickname(String user_id_nickname) {
        this.user_id_nickname = user_id_nickname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go first in a fixed order; the constructor must read them in the same order,
        // since a Parcel carries no field names and a shifted read silently assigns values to the
        // wrong fields.
        dest.writeString(this.account);
        dest.writeString(this.account_type);
        dest.writeString(this.account_type_text);
        dest.writeString(this.bank_card);
        dest.writeString(this.bank_name);
        dest.writeString(this.bill_no);
        dest.writeString(this.check_status);
        dest.writeString(this.create_time);
        dest.writeString(this.deed_no);
        dest.writeString(this.deed_id);
        dest.writeString(this.deed_sincere_id);
        dest.writeString(this.deed_sincere_no);
        dest.writeString(this.edit_status);
        dest.writeString(this.id);
        dest.writeString(this.pay_time);
        dest.writeString(this.payee);
        dest.writeString(this.payee_nickname);
        dest.writeString(this.price);
        dest.writeString(this.price_text);
        dest.writeString(this.remark);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
        dest.writeString(this.type);
        dest.writeString(this.type_text);
        dest.writeString(this.user_id);
        dest.writeString(this.user_id_nickname);
        // exam_data is written with the caller's flags, which writeParcelable passes on to the
        // nested writeToParcel; it must stay after the strings and before bill_pic to match the
        // reads.
        dest.writeParcelable(this.exam_data, flags);
        // Each ImBean is written through its own writeToParcel without a class name, so the reader
        // must supply the element type.
        dest.writeTypedList(this.bill_pic);
    }

    /**
     * No-argument constructor leaves every field null; callers fill it through the setters.
     */
    public SincereDetailStatusBean() {
    }

    /**
     * Mirror of writeToParcel: 26 readString calls, then exam_data, then bill_pic.
     */
    protected SincereDetailStatusBean(Parcel in) {
        this.account = in.readString();
        this.account_type = in.readString();
        this.account_type_text = in.readString();
        this.bank_card = in.readString();
        this.bank_name = in.readString();
        this.bill_no = in.readString();
        this.check_status = in.readString();
        this.create_time = in.readString();
        this.deed_no = in.readString();
        this.deed_id = in.readString();
        this.deed_sincere_id = in.readString();
        this.deed_sincere_no = in.readString();
        this.edit_status = in.readString();
        this.id = in.readString();
        this.pay_time = in.readString();
        this.payee = in.readString();
        this.payee_nickname = in.readString();
        this.price = in.readString();
        this.price_text = in.readString();
        this.remark = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
        this.type = in.readString();
        this.type_text = in.readString();
        this.user_id = in.readString();
        this.user_id_nickname = in.readString();
        // Uses ContractNewVerifyBean's class loader to resolve the class name that writeParcelable
        // stored.
        this.exam_data = in.readParcelable(ContractNewVerifyBean.class.getClassLoader());
        // ImBean.CREATOR rebuilds each element; the element count written by writeTypedList sizes
        // the list.
        this.bill_pic = in.createTypedArrayList(ImBean.CREATOR);
    }

    public static final Parcelable.Creator<SincereDetailStatusBean> CREATOR = new Parcelable.Creator<SincereDetailStatusBean>() {
        @Override
        public SincereDetailStatusBean createFromParcel(Parcel source) {
            return new SincereDetailStatusBean(source);
        }

        @Override
        public SincereDetailStatusBean[] newArray(int size) {
            // Returns an array of nulls sized for the framework to fill.
            return new SincereDetailStatusBean[size];
        }
    };
}
