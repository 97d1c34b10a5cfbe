/*
 * Holds a contract summary made of a title and four amount strings and passes it between Android
 * components inside a Parcel. writeToParcel and the protected Parcel constructor must list the
 * five fields in the same order, because the Parcel records positions, not names.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractBackBean implements Parcelable {
    private String title;
    private String commission_need_all;
    private String commission_add_all;
    private String price_all;
    private String different_price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCommission_need_all() {
        return commission_need_all;
    }

    public void setCommission_need_all(String commission_need_all) {
        this.commission_need_all = commission_need_all;
    }

    public String getCommission_add_all() {
        return commission_add_all;
    }

    public void setCommission_add_all(String commission_add_all) {
        this.commission_add_all = commission_add_all;
    }

    /**
     * This getter is named getPrice but returns price_all, and setPrice also writes to price_all.
     * No separate price field exists.
     */
    public String getPrice() {
        return price_all;
    }

    public void setPrice(String price) {
        this.price_all = price;
    }

    public String getDifferent_price() {
        return different_price;
    }

    public void setDifferent_price(String different_price) {
        this.different_price = different_price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is title, commission_need_all, commission_add_all, price_all, different_price. The
     * Parcel constructor must consume exactly this sequence, or the later fields take the wrong
     * values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.commission_need_all);
        dest.writeString(this.commission_add_all);
        dest.writeString(this.price_all);
        dest.writeString(this.different_price);
    }

    public ContractBackBean() {
    }

    protected ContractBackBean(Parcel in) {
        this.title = in.readString();
        this.commission_need_all = in.readString();
        this.commission_add_all = in.readString();
        this.price_all = in.readString();
        this.different_price = in.readString();
    }

    /**
     * Android locates this field by its static name. createFromParcel delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<ContractBackBean> CREATOR = new Parcelable.Creator<ContractBackBean>() {
        @Override
        public ContractBackBean createFromParcel(Parcel source) {
            return new ContractBackBean(source);
        }

        @Override
        public ContractBackBean[] newArray(int size) {
            return new ContractBackBean[size];
        }
    };
}
