/*
 * Groups three nested totals objects, commission, sincere and deposit, into one Parcelable so they
 * travel together. writeToParcel writes each nested object with writeParcelable, and the
 * constructor reads them back in the same order using each class's own loader.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:合同成交口径合计信息数据
 */

public class CtNewOverOrderBean implements Parcelable {
    /**
     * 佣金
     */
    private CtNewVerifyCtCountBean commission;
    /**
     * 诚意金
     */
    private CtNewVerifySincereCountBean sincere;
    /**
     * 定金
     */
    private CtNewVerifyDepositCountBean deposit;

    public CtNewVerifyCtCountBean getCommission() {
        return commission;
    }

    public void setCommission(CtNewVerifyCtCountBean commission) {
        this.commission = commission;
    }

    public CtNewVerifySincereCountBean getSincere() {
        return sincere;
    }

    public void setSincere(CtNewVerifySincereCountBean sincere) {
        this.sincere = sincere;
    }

    public CtNewVerifyDepositCountBean getDeposit() {
        return deposit;
    }

    public void setDeposit(CtNewVerifyDepositCountBean deposit) {
        this.deposit = deposit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each object's class name ahead of its contents and writes a null
        // marker for a null field, so any of the three may be unset. flags are passed through to
        // the nested writes.
        dest.writeParcelable(this.commission, flags);
        dest.writeParcelable(this.sincere, flags);
        dest.writeParcelable(this.deposit, flags);
    }

    public CtNewOverOrderBean() {
    }

    protected CtNewOverOrderBean(Parcel in) {
        // Each read uses the class loader of the expected type so the stored class name can be
        // resolved. The read order commission, sincere, deposit must match the write order.
        this.commission = in.readParcelable(CtNewVerifyCtCountBean.class.getClassLoader());
        this.sincere = in.readParcelable(CtNewVerifySincereCountBean.class.getClassLoader());
        this.deposit = in.readParcelable(CtNewVerifyDepositCountBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CtNewOverOrderBean> CREATOR = new Parcelable.Creator<CtNewOverOrderBean>() {
        @Override
        public CtNewOverOrderBean createFromParcel(Parcel source) {
            return new CtNewOverOrderBean(source);
        }

        @Override
        public CtNewOverOrderBean[] newArray(int size) {
            return new CtNewOverOrderBean[size];
        }
    };
}
