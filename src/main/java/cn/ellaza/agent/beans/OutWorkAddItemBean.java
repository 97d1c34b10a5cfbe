/*
 * Carries a house id and a customer id as strings and makes them Parcelable, so they can be
 * written into OutWorkAddBean's item list and read back. Both the write and read sides go house_id
 * then customer_id. Changing one order without the other would silently swap the two values.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class OutWorkAddItemBean implements Parcelable {
    private String house_id;
    private String customer_id;

    @Override
    public String toString() {
        return "OutWorkAddItemBean{" +
                "house_id='" + house_id + '\'' +
                ", customer_id='" + customer_id + '\'' +
                '}';
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.house_id);
        dest.writeString(this.customer_id);
    }

    public OutWorkAddItemBean() {
    }

    /**
     * Used only through CREATOR; it reads the fields in exactly the order writeToParcel wrote
     * them.
     */
    protected OutWorkAddItemBean(Parcel in) {
        this.house_id = in.readString();
        this.customer_id = in.readString();
    }

    /**
     * OutWorkAddBean passes this creator to createTypedArrayList to rebuild each list element.
     */
    public static final Parcelable.Creator<OutWorkAddItemBean> CREATOR = new Parcelable.Creator<OutWorkAddItemBean>() {
        @Override
        public OutWorkAddItemBean createFromParcel(Parcel source) {
            return new OutWorkAddItemBean(source);
        }

        @Override
        public OutWorkAddItemBean[] newArray(int size) {
            return new OutWorkAddItemBean[size];
        }
    };
}
