/*
 * Holds four strings for the sincere part of CtNewOverOrderBean: three price values plus a type
 * string, each with a plain getter and setter. It carries them through an Android Parcel.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:合同诚意金成交口径合计信息
 */

public class CtNewVerifySincereCountBean implements Parcelable {
    private String commisson_price_all;
    private String last_price_all;
    private String total_price;
    /**
     * type is kept as free text, and nothing here restricts or interprets its values.
     */
    private String type;

    public String getCommisson_price_all() {
        return commisson_price_all;
    }

    public void setCommisson_price_all(String commisson_price_all) {
        this.commisson_price_all = commisson_price_all;
    }

    public String getLast_price_all() {
        return last_price_all;
    }

    public void setLast_price_all(String last_price_all) {
        this.last_price_all = last_price_all;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in declaration order: commisson_price_all, last_price_all, total_price, type.
        // The constructor reads the same sequence. A mismatch would silently move values between
        // fields, since a parcel records no names.
        dest.writeString(this.commisson_price_all);
        dest.writeString(this.last_price_all);
        dest.writeString(this.total_price);
        dest.writeString(this.type);
    }

    public CtNewVerifySincereCountBean() {
    }

    protected CtNewVerifySincereCountBean(Parcel in) {
        this.commisson_price_all = in.readString();
        this.last_price_all = in.readString();
        this.total_price = in.readString();
        this.type = in.readString();
    }

    /**
     * The framework reaches this CREATOR when CtNewOverOrderBean reads its sincere field back with
     * readParcelable.
     */
    public static final Parcelable.Creator<CtNewVerifySincereCountBean> CREATOR = new Parcelable.Creator<CtNewVerifySincereCountBean>() {
        @Override
        public CtNewVerifySincereCountBean createFromParcel(Parcel source) {
            return new CtNewVerifySincereCountBean(source);
        }

        @Override
        public CtNewVerifySincereCountBean[] newArray(int size) {
            return new CtNewVerifySincereCountBean[size];
        }
    };
}
