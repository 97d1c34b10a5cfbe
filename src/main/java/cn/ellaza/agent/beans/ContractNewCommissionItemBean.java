/*
 * Groups a commission status string with a list of CommissionBean entries and parcels both, status
 * first. CommissionBean is a static nested class with eleven string fields and its own CREATOR.
 * The outer writeToParcel hands each list element to CommissionBean.writeToParcel through
 * writeTypedList, and the outer Parcel constructor rebuilds the elements through
 * CommissionBean.CREATOR. Both the outer pair and the nested field sequence must stay aligned
 * between write and read, or every later value shifts.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContractNewCommissionItemBean implements Parcelable {

    private String commission_status;
    /**
     * May be null. A null list is parcelled as -1 and comes back null; an empty list comes back as
     * an empty ArrayList.
     */
    private List<CommissionBean> commission;

    /**
     * Embeds each element's CommissionBean.toString inside List's bracket form, for example
     * commission=[CommissionBean{...}, ...].
     */
    @Override
    public String toString() {
        return "ContractNewCommissionItemBean{" +
                "commission_status='" + commission_status + '\'' +
                ", commission=" + commission +
                '}';
    }

    public String getCommission_status() {
        return commission_status;
    }

    public void setCommission_status(String commission_status) {
        this.commission_status = commission_status;
    }

    public List<CommissionBean> getCommission() {
        return commission;
    }

    public void setCommission(List<CommissionBean> commission) {
        this.commission = commission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commission_status);
        // Writes the element count and then each CommissionBean's eleven strings, one element
        // after another.
        dest.writeTypedList(this.commission);
    }

    public ContractNewCommissionItemBean() {
    }

    protected ContractNewCommissionItemBean(Parcel in) {
        this.commission_status = in.readString();
        // Uses CommissionBean.CREATOR to rebuild each element. It is a static field of the nested
        // class, so it is initialised before this constructor can use it.
        this.commission = in.createTypedArrayList(CommissionBean.CREATOR);
    }

    public static final Parcelable.Creator<ContractNewCommissionItemBean> CREATOR = new Parcelable.Creator<ContractNewCommissionItemBean>() {
        @Override
        public ContractNewCommissionItemBean createFromParcel(Parcel source) {
            return new ContractNewCommissionItemBean(source);
        }

        @Override
        public ContractNewCommissionItemBean[] newArray(int size) {
            return new ContractNewCommissionItemBean[size];
        }
    };

    /*****
     * 佣金
     */
    public static class CommissionBean implements Parcelable{
        /**
         * These are the same eleven fields, in the same order, that
         * ContractNewCommissionDetailBean holds from cost_type through status_text. This nested
         * class has none of commission_status, content, commission_add_no, accounts, accounts_text
         * or deed_id.
         */
        private String cost_type;
        private String cost_type_text;
        private String id;
        private String price;
        private String price_text;
        private String price_type;
        private String receive_payment;
        private String receive_payment_text;
        private String start_time;
        private String status;
        private String status_text;

        /**
         * Prints all eleven fields in parcel order. Null fields appear as "null".
         */
        @Override
        public String toString() {
            return "CommissionBean{" +
                    "cost_type='" + cost_type + '\'' +
                    ", cost_type_text='" + cost_type_text + '\'' +
                    ", id='" + id + '\'' +
                    ", price='" + price + '\'' +
                    ", price_text='" + price_text + '\'' +
                    ", price_type='" + price_type + '\'' +
                    ", receive_payment='" + receive_payment + '\'' +
                    ", receive_payment_text='" + receive_payment_text + '\'' +
                    ", start_time='" + start_time + '\'' +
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

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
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
         * Returning 0 means no file descriptors are written, only strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eleven strings in declaration order. The Parcel constructor below reads them in this
            // same sequence, and null values round-trip as null.
            dest.writeString(this.cost_type);
            dest.writeString(this.cost_type_text);
            dest.writeString(this.id);
            dest.writeString(this.price);
            dest.writeString(this.price_text);
            dest.writeString(this.price_type);
            dest.writeString(this.receive_payment);
            dest.writeString(this.receive_payment_text);
            dest.writeString(this.start_time);
            dest.writeString(this.status);
            dest.writeString(this.status_text);
        }

        /**
         * Leaves every field null. The outer class needs no instance of its own to create one,
         * because the nested class is static.
         */
        public CommissionBean() {
        }

        /**
         * Reads by position only. Swapping price and price_text here but not in writeToParcel
         * would quietly put the display text into price, with no error.
         */
        protected CommissionBean(Parcel in) {
            this.cost_type = in.readString();
            this.cost_type_text = in.readString();
            this.id = in.readString();
            this.price = in.readString();
            this.price_text = in.readString();
            this.price_type = in.readString();
            this.receive_payment = in.readString();
            this.receive_payment_text = in.readString();
            this.start_time = in.readString();
            this.status = in.readString();
            this.status_text = in.readString();
        }

        /**
         * The outer constructor uses this through createTypedArrayList. Because the nested class
         * is static, it is reachable as CommissionBean.CREATOR without an outer instance.
         */
        public static final Parcelable.Creator<CommissionBean> CREATOR = new Parcelable.Creator<CommissionBean>() {
            @Override
            public CommissionBean createFromParcel(Parcel source) {
                return new CommissionBean(source);
            }

            @Override
            public CommissionBean[] newArray(int size) {
                // Returns an array whose slots are all null.
                return new CommissionBean[size];
            }
        };
    }

}
