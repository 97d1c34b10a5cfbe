/*
 * Holds eleven string fields with getters and setters and makes them parcelable for passing
 * between Android components. No field has a default, so a new instance starts with every field
 * null. writeToParcel and the protected Parcel constructor define the serialized layout. That
 * layout follows declaration order, from address through work.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基础信息
 */

public class CustomInfo implements Parcelable {

    private String address;
    private String age;
    private String buy_number;
    private String intention;
    private String loan_credit;
    private String marriag;
    private String overdue_number;
    private String overdue_time;
    private String ocial_security;
    private String tax;
    private String work;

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

    public String getBuy_number() {
        return buy_number;
    }

    public void setBuy_number(String buy_number) {
        this.buy_number = buy_number;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public String getLoan_credit() {
        return loan_credit;
    }

    public void setLoan_credit(String loan_credit) {
        this.loan_credit = loan_credit;
    }

    public String getMarriag() {
        return marriag;
    }

    public void setMarriag(String marriag) {
        this.marriag = marriag;
    }

    public String getOverdue_number() {
        return overdue_number;
    }

    public void setOverdue_number(String overdue_number) {
        this.overdue_number = overdue_number;
    }

    public String getOverdue_time() {
        return overdue_time;
    }

    public void setOverdue_time(String overdue_time) {
        this.overdue_time = overdue_time;
    }

    public String getOcial_security() {
        return ocial_security;
    }

    public void setOcial_security(String ocial_security) {
        this.ocial_security = ocial_security;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    @Override
    public int describeContents() {
        // Zero, because nothing written is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Makes eleven writeString calls in declaration order, and the Parcel constructor reads
        // the same eleven in the same order. Every value is a string, so a missing or swapped call
        // would shift data into neighbouring fields with no error.
        dest.writeString(this.address);
        dest.writeString(this.age);
        dest.writeString(this.buy_number);
        dest.writeString(this.intention);
        dest.writeString(this.loan_credit);
        dest.writeString(this.marriag);
        dest.writeString(this.overdue_number);
        dest.writeString(this.overdue_time);
        dest.writeString(this.ocial_security);
        dest.writeString(this.tax);
        dest.writeString(this.work);
    }

    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public CustomInfo() {
    }

    /**
     * Reached through CREATOR. It reads exactly the eleven strings that writeToParcel wrote, so
     * the two methods must always change together.
     */
    protected CustomInfo(Parcel in) {
        this.address = in.readString();
        this.age = in.readString();
        this.buy_number = in.readString();
        this.intention = in.readString();
        this.loan_credit = in.readString();
        this.marriag = in.readString();
        this.overdue_number = in.readString();
        this.overdue_time = in.readString();
        this.ocial_security = in.readString();
        this.tax = in.readString();
        this.work = in.readString();
    }

    /**
     * Lets Parcel and Bundle unmarshal CustomInfo instances and arrays of them.
     */
    public static final Parcelable.Creator<CustomInfo> CREATOR = new Parcelable.Creator<CustomInfo>() {
        @Override
        public CustomInfo createFromParcel(Parcel source) {
            return new CustomInfo(source);
        }

        @Override
        public CustomInfo[] newArray(int size) {
            return new CustomInfo[size];
        }
    };
}
