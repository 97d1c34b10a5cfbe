/*
 * Carries one commission record as eleven string fields, most of them a raw value paired with a
 * _text display form, and moves it between Android components inside a Parcel. Callers build it
 * with the no-argument constructor and setters. writeToParcel flattens it, and Android rebuilds it
 * through CREATOR and the protected Parcel constructor. The write and read sequences must
 * therefore list the fields in the same order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CommissionBean implements Parcelable {
    /**
     * Four fields have a _text sibling: cost_type, price, receive_payment and status. Each pair is
     * set independently and no setter parses or checks its value, so nothing here keeps a code and
     * its display text consistent.
     */
    private String cost_type;
    private String cost_type_text;
    private String start_time;
    private String id;
    private String price;
    private String price_text;
    private String price_type;
    private String receive_payment;
    private String receive_payment_text;
    private String status;
    private String status_text;

    /**
     * Prints all eleven fields in declaration order, each wrapped in single quotes. An unset field
     * therefore shows as 'null', which looks the same as the literal string null.
     */
    @Override
    public String toString() {
        return "CommissionBean{" +
                "cost_type='" + cost_type + '\'' +
                ", cost_type_text='" + cost_type_text + '\'' +
                ", start_time='" + start_time + '\'' +
                ", id='" + id + '\'' +
                ", price='" + price + '\'' +
                ", price_text='" + price_text + '\'' +
                ", price_type='" + price_type + '\'' +
                ", receive_payment='" + receive_payment + '\'' +
                ", receive_payment_text='" + receive_payment_text + '\'' +
                ", status='" + status + '\'' +
                ", status_text='" + status_text + '\'' +
                '}';
    }

    public String getCost_type() {
        return cost_type;
    }

    public void setCost_type(String cost_type) {
        this.cost_type = cost_type;
    }

    public String getCost_type_text() {
        return cost_type_text;
    }

    public void setCost_type_text(String cost_type_text) {
        this.cost_type_text = cost_type_text;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_text() {
        return price_text;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getReceive_payment() {
        return receive_payment;
    }

    public void setReceive_payment(String receive_payment) {
        this.receive_payment = receive_payment;
    }

    public String getReceive_payment_text() {
        return receive_payment_text;
    }

    public void setReceive_payment_text(String receive_payment_text) {
        this.receive_payment_text = receive_payment_text;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    /**
     * Zero tells Android that the flattened contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores values without names, so the Parcel constructor must read them back
     * one-for-one in this order. Inserting, dropping or moving a line on only one side shifts
     * every later value into the wrong field. writeString accepts null, so unset fields come back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cost_type);
        dest.writeString(this.cost_type_text);
        dest.writeString(this.start_time);
        dest.writeString(this.id);
        dest.writeString(this.price);
        dest.writeString(this.price_text);
        dest.writeString(this.price_type);
        dest.writeString(this.receive_payment);
        dest.writeString(this.receive_payment_text);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
    }

    /**
     * Every field starts null until a setter fills it.
     */
    public CommissionBean() {
    }

    /**
     * Each readString consumes the next string in exactly the sequence writeToParcel produced. The
     * constructor is protected, so rebuilding normally goes through CREATOR.
     */
    protected CommissionBean(Parcel in) {
        this.cost_type = in.readString();
        this.cost_type_text = in.readString();
        this.start_time = in.readString();
        this.id = in.readString();
        this.price = in.readString();
        this.price_text = in.readString();
        this.price_type = in.readString();
        this.receive_payment = in.readString();
        this.receive_payment_text = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
    }

    /**
     * Android finds this static field by its name when unparcelling. newArray only allocates an
     * array of nulls of the given size for Parcel's array readers.
     */
    public static final Parcelable.Creator<CommissionBean> CREATOR = new Parcelable.Creator<CommissionBean>() {
        @Override
        public CommissionBean createFromParcel(Parcel source) {
            return new CommissionBean(source);
        }

        @Override
        public CommissionBean[] newArray(int size) {
            return new CommissionBean[size];
        }
    };
}
