/*
 * Holds five string values for one customer search result and lets them travel between Android
 * components as a Parcel. writeToParcel and the Parcel constructor handle the fields in the same
 * fixed order, and CREATOR connects the two when a Parcel is turned back into an object.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerSearchSeeBean implements Parcelable {

    private String buy_type;
    private String customer_id;
    private String mobile;
    private String name;
    private String sex;

    @Override
    public String toString() {
        // Any null field prints as the text null, because string concatenation converts a null
        // reference that way.
        return "CustomerSearchSeeBean{" +
                "buy_type='" + buy_type + '\'' +
                ", customer_id='" + customer_id + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                '}';
    }

    public String getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay identical to the reads in the Parcel constructor, because a Parcel
        // stores bare values without names. If two lines are swapped here and not there, each
        // value silently lands in the other field.
        dest.writeString(this.buy_type);
        dest.writeString(this.customer_id);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.sex);
    }

    public CustomerSearchSeeBean() {
    }

    protected CustomerSearchSeeBean(Parcel in) {
        this.buy_type = in.readString();
        this.customer_id = in.readString();
        this.mobile = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when rebuilding objects from a
     * Parcel. newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<CustomerSearchSeeBean> CREATOR = new Creator<CustomerSearchSeeBean>() {
        @Override
        public CustomerSearchSeeBean createFromParcel(Parcel source) {
            return new CustomerSearchSeeBean(source);
        }

        @Override
        public CustomerSearchSeeBean[] newArray(int size) {
            return new CustomerSearchSeeBean[size];
        }
    };
}
