/*
 * Holds three string totals, commission_add_all, commission_over_all and pay_add_all, for the
 * deposit part of CtNewOverOrderBean, and carries them through an Android Parcel in that order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:合同定金成交口径合计信息
 */

public class CtNewVerifyDepositCountBean implements Parcelable {
    /**
     * These three names also appear in CtNewVerifyCtCountBean, but the classes are separate and
     * have different parcel layouts, so one cannot be read from the other's parcel.
     */
    private String commission_add_all;
    private String commission_over_all;
    private String pay_add_all;

    public String getCommission_add_all() {
        return commission_add_all;
    }

    public void setCommission_add_all(String commission_add_all) {
        this.commission_add_all = commission_add_all;
    }

    public String getCommission_over_all() {
        return commission_over_all;
    }

    public void setCommission_over_all(String commission_over_all) {
        this.commission_over_all = commission_over_all;
    }

    public String getPay_add_all() {
        return pay_add_all;
    }

    public void setPay_add_all(String pay_add_all) {
        this.pay_add_all = pay_add_all;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order commission_add_all, commission_over_all, pay_add_all is matched by the
        // reads in the protected constructor. Keep both in step when adding a field.
        dest.writeString(this.commission_add_all);
        dest.writeString(this.commission_over_all);
        dest.writeString(this.pay_add_all);
    }

    public CtNewVerifyDepositCountBean() {
    }

    protected CtNewVerifyDepositCountBean(Parcel in) {
        this.commission_add_all = in.readString();
        this.commission_over_all = in.readString();
        this.pay_add_all = in.readString();
    }

    /**
     * CtNewOverOrderBean's readParcelable uses this CREATOR to rebuild its deposit field.
     */
    public static final Parcelable.Creator<CtNewVerifyDepositCountBean> CREATOR = new Parcelable.Creator<CtNewVerifyDepositCountBean>() {
        @Override
        public CtNewVerifyDepositCountBean createFromParcel(Parcel source) {
            return new CtNewVerifyDepositCountBean(source);
        }

        @Override
        public CtNewVerifyDepositCountBean[] newArray(int size) {
            return new CtNewVerifyDepositCountBean[size];
        }
    };
}
