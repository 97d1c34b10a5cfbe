/*
 * Holds eleven string totals for contract commission figures and serialises them through an
 * Android Parcel. Its field names and parcel order are identical to CtNewCancelBean. An instance
 * is nested inside CtNewOverOrderBean as its commission part, where it is written with
 * writeParcelable and read with readParcelable. No value is computed or validated, and each getter
 * returns whatever was set or unparcelled, null included.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:合同佣金成交口径合计信息
 */

public class CtNewVerifyCtCountBean implements Parcelable {
    /**
     * Every amount is a string, so numeric work such as summing has to parse it first and cope
     * with null or non-numeric text.
     */
    private String commission_add_all;
    private String commission_increase_all;
    private String commission_need_all;
    private String commission_no_all;
    private String commission_over_all;
    private String commission_reduction_all;
    private String commission_refund_all;
    private String commission_total;
    private String pay_add_all;
    private String refund_all;
    private String refund_no_all;

    public String getCommission_add_all() {
        return commission_add_all;
    }

    public void setCommission_add_all(String commission_add_all) {
        this.commission_add_all = commission_add_all;
    }

    public String getCommission_increase_all() {
        return commission_increase_all;
    }

    public void setCommission_increase_all(String commission_increase_all) {
        this.commission_increase_all = commission_increase_all;
    }

    public String getCommission_need_all() {
        return commission_need_all;
    }

    public void setCommission_need_all(String commission_need_all) {
        this.commission_need_all = commission_need_all;
    }

    public String getCommission_no_all() {
        return commission_no_all;
    }

    public void setCommission_no_all(String commission_no_all) {
        this.commission_no_all = commission_no_all;
    }

    public String getCommission_over_all() {
        return commission_over_all;
    }

    public void setCommission_over_all(String commission_over_all) {
        this.commission_over_all = commission_over_all;
    }

    public String getCommission_reduction_all() {
        return commission_reduction_all;
    }

    public void setCommission_reduction_all(String commission_reduction_all) {
        this.commission_reduction_all = commission_reduction_all;
    }

    public String getCommission_refund_all() {
        return commission_refund_all;
    }

    public void setCommission_refund_all(String commission_refund_all) {
        this.commission_refund_all = commission_refund_all;
    }

    public String getCommission_total() {
        return commission_total;
    }

    public void setCommission_total(String commission_total) {
        this.commission_total = commission_total;
    }

    public String getPay_add_all() {
        return pay_add_all;
    }

    public void setPay_add_all(String pay_add_all) {
        this.pay_add_all = pay_add_all;
    }

    public String getRefund_all() {
        return refund_all;
    }

    public void setRefund_all(String refund_all) {
        this.refund_all = refund_all;
    }

    public String getRefund_no_all() {
        return refund_no_all;
    }

    public void setRefund_no_all(String refund_no_all) {
        this.refund_no_all = refund_no_all;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written in declaration order, and position is the only link between a
        // written value and its field, so this list and the constructor's reads must change
        // together. If one of the eleven reads is missing, every field after it gets the wrong
        // value.
        dest.writeString(this.commission_add_all);
        dest.writeString(this.commission_increase_all);
        dest.writeString(this.commission_need_all);
        dest.writeString(this.commission_no_all);
        dest.writeString(this.commission_over_all);
        dest.writeString(this.commission_reduction_all);
        dest.writeString(this.commission_refund_all);
        dest.writeString(this.commission_total);
        dest.writeString(this.pay_add_all);
        dest.writeString(this.refund_all);
        dest.writeString(this.refund_no_all);
    }

    /**
     * The no-argument constructor leaves all eleven fields null, for code that fills the object
     * through setters.
     */
    public CtNewVerifyCtCountBean() {
    }

    /**
     * Mirrors writeToParcel read for read, filling the same eleven fields in the same order. It is
     * protected, so outside code normally goes through CREATOR.
     */
    protected CtNewVerifyCtCountBean(Parcel in) {
        this.commission_add_all = in.readString();
        this.commission_increase_all = in.readString();
        this.commission_need_all = in.readString();
        this.commission_no_all = in.readString();
        this.commission_over_all = in.readString();
        this.commission_reduction_all = in.readString();
        this.commission_refund_all = in.readString();
        this.commission_total = in.readString();
        this.pay_add_all = in.readString();
        this.refund_all = in.readString();
        this.refund_no_all = in.readString();
    }

    /**
     * CtNewOverOrderBean's readParcelable call reaches this CREATOR after resolving the stored
     * class name. It must therefore stay public, static and named exactly CREATOR.
     */
    public static final Parcelable.Creator<CtNewVerifyCtCountBean> CREATOR = new Parcelable.Creator<CtNewVerifyCtCountBean>() {
        @Override
        public CtNewVerifyCtCountBean createFromParcel(Parcel source) {
            return new CtNewVerifyCtCountBean(source);
        }

        @Override
        public CtNewVerifyCtCountBean[] newArray(int size) {
            return new CtNewVerifyCtCountBean[size];
        }
    };
}
