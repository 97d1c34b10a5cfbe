/*
 * Carries one commission entry as seventeen strings, and parcels them as a flat run of strings.
 * Several come in pairs of a raw value and display text: cost_type/cost_type_text,
 * price/price_text, status/status_text and accounts/accounts_text. writeToParcel and the Parcel
 * constructor share one fixed sequence that starts with commission_status and ends with deed_id,
 * and CREATOR hands that constructor to Android. Nothing is parsed or checked here: price,
 * start_time and every other value stay exactly as the text they were set to.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractNewCommissionDetailBean implements Parcelable {
    /**
     * Exposed through getCommison_status and setCommison_status. toString prints it under the
     * label commison_status, and it is the first string parcelled.
     */
    private String commission_status;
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
    private String content;
    private String commission_add_no;
    private String accounts;
    private String accounts_text;

    /**
     * Declared apart from the other fields but parcelled last, right after accounts_text.
     */
    private String deed_id;

    /**
     * Lists all seventeen fields in the same order as the parcel layout. Null fields print as
     * "null".
     */
    @Override
    public String toString() {
        return "ContractNewCommissionDetailBean{" +
                "commison_status='" + commission_status + '\'' +
                ", cost_type='" + cost_type + '\'' +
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
                ", content='" + content + '\'' +
                ", commission_add_no='" + commission_add_no + '\'' +
                ", accounts='" + accounts + '\'' +
                ", accounts_text='" + accounts_text + '\'' +
                ", deed_id='" + deed_id + '\'' +
                '}';
    }

    public String getDeed_id() {
        return deed_id;
    }

    public void setDeed_id(String deed_id) {
        this.deed_id = deed_id;
    }

    public String getAccounts() {
        return accounts;
    }

    public void setAccounts(String accounts) {
        this.accounts = accounts;
    }

    public String getAccounts_text() {
        return accounts_text;
    }

    public void setAccounts_text(String accounts_text) {
        this.accounts_text = accounts_text;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommission_add_no() {
        return commission_add_no;
    }

    public void setCommission_add_no(String commission_add_no) {
        this.commission_add_no = commission_add_no;
    }

    public String getCommison_status() {
        return commission_status;
    }

    /**
     * Stores into commission_status, the same field getCommison_status returns and writeToParcel
     * writes first.
     */
    public void setCommison_status(String commison_status) {
        this.commission_status = commison_status;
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
     * Leaves all seventeen fields null until they are set.
     */
    public ContractNewCommissionDetailBean() {
    }

    /**
     * Returning 0 means the parcel contains no file descriptors, since every field is a plain
     * string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seventeen writeString calls. Null values are written as a null marker and read back as
        // null, so fields that were never set survive the round trip as null rather than becoming
        // empty strings.
        dest.writeString(this.commission_status);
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
        dest.writeString(this.content);
        dest.writeString(this.commission_add_no);
        dest.writeString(this.accounts);
        dest.writeString(this.accounts_text);
        dest.writeString(this.deed_id);
    }

    /**
     * Must consume strings in exactly the order writeToParcel produced them. For example, adding a
     * new field between price and price_text in only one of the two methods would shift every
     * later value by one place, so price_text would receive price_type's text.
     */
    protected ContractNewCommissionDetailBean(Parcel in) {
        this.commission_status = in.readString();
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
        this.content = in.readString();
        this.commission_add_no = in.readString();
        this.accounts = in.readString();
        this.accounts_text = in.readString();
        this.deed_id = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild the bean from a Parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<ContractNewCommissionDetailBean> CREATOR = new Parcelable.Creator<ContractNewCommissionDetailBean>() {
        @Override
        public ContractNewCommissionDetailBean createFromParcel(Parcel source) {
            return new ContractNewCommissionDetailBean(source);
        }

        @Override
        public ContractNewCommissionDetailBean[] newArray(int size) {
            // Returns an array whose slots are all null, for Parcel to fill.
            return new ContractNewCommissionDetailBean[size];
        }
    };
}
