/*
 * Holds eleven string totals for a contract cancellation, covering commission, payment and refund
 * figures, and serialises them through an Android Parcel. Every field is a plain string with a
 * trivial getter and setter, and no value is computed or checked here. The eleven fields and their
 * parcel order match CtNewVerifyCtCountBean field for field, but the two classes share no code, so
 * a change to one does not carry over to the other. writeToParcel and the protected constructor
 * must keep the same sequence, and CREATOR hands that constructor to the framework.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:合同撤销合计信息
 */

public class CtNewCancelBean implements Parcelable {
    /**
     * Amounts are kept as strings, so callers must parse them before adding or comparing them. A
     * null means the value was never set or was written as null.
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
        // Zero signals that the parcel contains no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order, one writeString each. A parcel holds values by
        // position rather than by name, so inserting a field here without the matching read in the
        // constructor shifts every later value into the wrong field.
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

    public CtNewCancelBean() {
    }

    /**
     * Reads the eleven strings back in the order writeToParcel wrote them. A parcel written with a
     * different field layout would be read without error, but with misplaced values.
     */
    protected CtNewCancelBean(Parcel in) {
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
     * The framework uses this to rebuild instances and arrays. newArray returns an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<CtNewCancelBean> CREATOR = new Parcelable.Creator<CtNewCancelBean>() {
        @Override
        public CtNewCancelBean createFromParcel(Parcel source) {
            return new CtNewCancelBean(source);
        }

        @Override
        public CtNewCancelBean[] newArray(int size) {
            return new CtNewCancelBean[size];
        }
    };
}
