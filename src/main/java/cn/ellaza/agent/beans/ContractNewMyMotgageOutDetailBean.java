/*
 * Carries the prices, contact details and identifiers of one mortgage-related record as strings,
 * plus one nested ContractNewVerifyBean, and moves them through an Android Parcel. The setters and
 * getters only store and return values; nothing converts a raw price into its _text form or checks
 * the values. writeToParcel writes twenty strings and then the nested bean. The protected
 * constructor, reached through CREATOR, reads the same items in the same order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field may be null, including exam_data. The no-arg constructor sets none of them, and
 * Parcel.writeString and writeParcelable both carry null through a round trip.
 */
public class ContractNewMyMotgageOutDetailBean implements Parcelable {

    private String user_id;
    private String deed_id;
    private String mortgage_id;
    private String mortgagor_id;
    /**
     * The raw price fields here pair with the _text fields declared below. Both are stored
     * independently, so updating a price does not update its text.
     */
    private String our_assess_price;
    private String our_loan_price;
    private String user_name;
    private String mobile;
    private String assess_price;
    private String loan_price;
    private String loan_number;

    private String loan_bank;
    private String charge_price;
    private String remark;
    /**
     * The _text fields are written after remark and before mortgagor_name, following this
     * declaration order rather than the order of their raw partners.
     */
    private String our_assess_price_text;
    private String our_loan_price_text;
    private String assess_price_text;
    private String loan_price_text;
    private String charge_price_text;

    private String mortgagor_name;
    /**
     * The only field that is not a String. It is written last with writeParcelable, which stores
     * the concrete class name together with the contents.
     */
    private ContractNewVerifyBean exam_data;

    public String getMortgagor_name() {
        return mortgagor_name;
    }

    public void setMortgagor_name(String mortgagor_name) {
        this.mortgagor_name = mortgagor_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDeed_id() {
        return deed_id;
    }

    public void setDeed_id(String deed_id) {
        this.deed_id = deed_id;
    }

    public String getMortgage_id() {
        return mortgage_id;
    }

    public void setMortgage_id(String mortgage_id) {
        this.mortgage_id = mortgage_id;
    }

    public String getMortgagor_id() {
        return mortgagor_id;
    }

    public void setMortgagor_id(String mortgagor_id) {
        this.mortgagor_id = mortgagor_id;
    }

    public String getOur_assess_price() {
        return our_assess_price;
    }

    public void setOur_assess_price(String our_assess_price) {
        this.our_assess_price = our_assess_price;
    }

    public String getOur_loan_price() {
        return our_loan_price;
    }

    public void setOur_loan_price(String our_loan_price) {
        this.our_loan_price = our_loan_price;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAssess_price() {
        return assess_price;
    }

    public void setAssess_price(String assess_price) {
        this.assess_price = assess_price;
    }

    public String getLoan_price() {
        return loan_price;
    }

    public void setLoan_price(String loan_price) {
        this.loan_price = loan_price;
    }

    public String getLoan_number() {
        return loan_number;
    }

    public void setLoan_number(String loan_number) {
        this.loan_number = loan_number;
    }

    public String getLoan_bank() {
        return loan_bank;
    }

    public void setLoan_bank(String loan_bank) {
        this.loan_bank = loan_bank;
    }

    public String getCharge_price() {
        return charge_price;
    }

    public void setCharge_price(String charge_price) {
        this.charge_price = charge_price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOur_assess_price_text() {
        return our_assess_price_text;
    }

    public void setOur_assess_price_text(String our_assess_price_text) {
        this.our_assess_price_text = our_assess_price_text;
    }

    public String getOur_loan_price_text() {
        return our_loan_price_text;
    }

    public void setOur_loan_price_text(String our_loan_price_text) {
        this.our_loan_price_text = our_loan_price_text;
    }

    public String getAssess_price_text() {
        return assess_price_text;
    }

    public void setAssess_price_text(String assess_price_text) {
        this.assess_price_text = assess_price_text;
    }

    public String getLoan_price_text() {
        return loan_price_text;
    }

    public void setLoan_price_text(String loan_price_text) {
        this.loan_price_text = loan_price_text;
    }

    public String getCharge_price_text() {
        return charge_price_text;
    }

    public void setCharge_price_text(String charge_price_text) {
        this.charge_price_text = charge_price_text;
    }

    /**
     * Returns the stored reference itself, so changes to it reach this bean.
     */
    public ContractNewVerifyBean getExam_data() {
        return exam_data;
    }

    /**
     * Stores the reference without copying, so the caller and this bean share one
     * ContractNewVerifyBean.
     */
    public void setExam_data(ContractNewVerifyBean exam_data) {
        this.exam_data = exam_data;
    }

    public ContractNewMyMotgageOutDetailBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the twenty strings in declaration order. The Parcel constructor must read them in
        // the same sequence, or values land in the wrong fields.
        dest.writeString(this.user_id);
        dest.writeString(this.deed_id);
        dest.writeString(this.mortgage_id);
        dest.writeString(this.mortgagor_id);
        dest.writeString(this.our_assess_price);
        dest.writeString(this.our_loan_price);
        dest.writeString(this.user_name);
        dest.writeString(this.mobile);
        dest.writeString(this.assess_price);
        dest.writeString(this.loan_price);
        dest.writeString(this.loan_number);
        dest.writeString(this.loan_bank);
        dest.writeString(this.charge_price);
        dest.writeString(this.remark);
        dest.writeString(this.our_assess_price_text);
        dest.writeString(this.our_loan_price_text);
        dest.writeString(this.assess_price_text);
        dest.writeString(this.loan_price_text);
        dest.writeString(this.charge_price_text);
        dest.writeString(this.mortgagor_name);
        // writeParcelable writes the class name and then calls exam_data's own writeToParcel with
        // the same flags. A null exam_data writes only a null marker, which readParcelable turns
        // back into null.
        dest.writeParcelable(this.exam_data, flags);
    }

    protected ContractNewMyMotgageOutDetailBean(Parcel in) {
        this.user_id = in.readString();
        this.deed_id = in.readString();
        this.mortgage_id = in.readString();
        this.mortgagor_id = in.readString();
        this.our_assess_price = in.readString();
        this.our_loan_price = in.readString();
        this.user_name = in.readString();
        this.mobile = in.readString();
        this.assess_price = in.readString();
        this.loan_price = in.readString();
        this.loan_number = in.readString();
        this.loan_bank = in.readString();
        this.charge_price = in.readString();
        this.remark = in.readString();
        this.our_assess_price_text = in.readString();
        this.our_loan_price_text = in.readString();
        this.assess_price_text = in.readString();
        this.loan_price_text = in.readString();
        this.charge_price_text = in.readString();
        this.mortgagor_name = in.readString();
        // Read last because it was written last. The class loader of ContractNewVerifyBean is used
        // to resolve the stored class name, so the nested type must be loadable through that
        // loader.
        this.exam_data = in.readParcelable(ContractNewVerifyBean.class.getClassLoader());
    }

    /**
     * Android finds this creator by its exact name when rebuilding the bean from a parcel.
     * newArray returns an array of the given size with every slot null.
     */
    public static final Creator<ContractNewMyMotgageOutDetailBean> CREATOR = new Creator<ContractNewMyMotgageOutDetailBean>() {
        @Override
        public ContractNewMyMotgageOutDetailBean createFromParcel(Parcel source) {
            return new ContractNewMyMotgageOutDetailBean(source);
        }

        @Override
        public ContractNewMyMotgageOutDetailBean[] newArray(int size) {
            return new ContractNewMyMotgageOutDetailBean[size];
        }
    };
}
