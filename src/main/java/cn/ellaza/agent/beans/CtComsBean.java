/*
 * Carries seven string amounts for a contract's commission breakdown and moves them through an
 * Android Parcel. Values are stored as strings exactly as received, with no arithmetic or
 * validation here. writeToParcel emits the fields in declaration order, the protected constructor
 * reads them back in that same order, and CREATOR exposes the constructor to the framework. A new
 * field has to be added at the same position in both methods.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:合同佣金说明数据
 */

public class CtComsBean implements Parcelable {
    private String actual_price;
    private String add;
    private String customer_price;
    private String owner_user_price;
    private String reduction;
    private String total_price;
    /**
     * 本期未计入金额
     */
    private String no_price;

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset value prints as
        // 'null' inside the quotes rather than throwing.
        return "CtComsBean{" +
                "actual_price='" + actual_price + '\'' +
                ", add='" + add + '\'' +
                ", customer_price='" + customer_price + '\'' +
                ", owner_user_price='" + owner_user_price + '\'' +
                ", reduction='" + reduction + '\'' +
                ", total_price='" + total_price + '\'' +
                '}';
    }

    public String getNo_price() {
        return no_price;
    }

    public void setNo_price(String no_price) {
        this.no_price = no_price;
    }

    public String getActual_price() {
        return actual_price;
    }

    public void setActual_price(String actual_price) {
        this.actual_price = actual_price;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public String getCustomer_price() {
        return customer_price;
    }

    public void setCustomer_price(String customer_price) {
        this.customer_price = customer_price;
    }

    public String getOwner_user_price() {
        return owner_user_price;
    }

    public void setOwner_user_price(String owner_user_price) {
        this.owner_user_price = owner_user_price;
    }

    public String getReduction() {
        return reduction;
    }

    public void setReduction(String reduction) {
        this.reduction = reduction;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public CtComsBean() {
    }

    /**
     * Returning 0 tells the framework the parcel holds no file descriptors, which fits because
     * only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.actual_price);
        dest.writeString(this.add);
        dest.writeString(this.customer_price);
        dest.writeString(this.owner_user_price);
        dest.writeString(this.reduction);
        dest.writeString(this.total_price);
        // no_price is written last, after total_price, and the constructor likewise reads it last,
        // matching its declaration position after the other six.
        dest.writeString(this.no_price);
    }

    protected CtComsBean(Parcel in) {
        this.actual_price = in.readString();
        this.add = in.readString();
        this.customer_price = in.readString();
        this.owner_user_price = in.readString();
        this.reduction = in.readString();
        this.total_price = in.readString();
        this.no_price = in.readString();
    }

    /**
     * CREATOR must be a public static field named exactly CREATOR so the framework can find it
     * when unparcelling. newArray only allocates an array whose slots are null.
     */
    public static final Creator<CtComsBean> CREATOR = new Creator<CtComsBean>() {
        @Override
        public CtComsBean createFromParcel(Parcel source) {
            return new CtComsBean(source);
        }

        @Override
        public CtComsBean[] newArray(int size) {
            return new CtComsBean[size];
        }
    };
}
