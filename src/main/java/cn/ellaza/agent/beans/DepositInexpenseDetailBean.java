/*
 * Holds the fields of one deposit detail record and carries them between Android components as a
 * Parcelable. Nearly every value is an unparsed String; the exceptions are the picture list, the
 * nested ContractNewVerifyBean and the commission log. Callers fill the bean through its setters.
 * writeToParcel flattens the fields in one fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order. No method computes anything, so
 * amounts, statuses and their *_text companions come back exactly as they were set, and a null
 * String stays null through the accessors and through a parcel round trip.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DepositInexpenseDetailBean implements Parcelable {
    private String book_link;
    private String book;
    private String payee;
    private String payee_nickname;
    private String refund_no;//退款编号
    /**
     * Written with writeTypedList and rebuilt through ImBean.CREATOR, so every element must be an
     * ImBean. After unparceling, the list is an ArrayList whatever List type was originally set.
     */
    private List<ImBean> bill_pic;
    /**
     * Parceled with writeParcelable, which stores the concrete class name before its contents; the
     * read side resolves that name with ContractNewVerifyBean's class loader. It may be null, and
     * then it is read back as null.
     */
    private ContractNewVerifyBean exam_data;
    private String delete_status;
    //+++++++++++++++++++++++总览
    private String commission_increase,commission_increase_text;
    /**
     * Each amount field in this block is paired with a *_text field. Both are plain Strings set
     * and parceled independently, so changing one never updates the other, and nothing here checks
     * that they agree.
     */
    private String commission_refund,commission_refund_text;
    private String refund,refund_text,refund_no_text;

    private String commission_add,commission_add_text;
    private String commission_need,commission_need_text;
    private String commission_no,commission_no_text;
    private String commission_over,commission_over_text;
    private String commission_reduction,commission_reduction_text;
    private String commission_total,commission_total_text;//佣金总额
    private String pay_add, pay_add_text;

    /**
     * Parceled as a typed list and rebuilt through CtDetailLogBean.CREATOR. Its accessors are
     * named getCommisson_log and setCommisson_log.
     */
    private ArrayList<CtDetailLogBean> commission_log;
    /**
     * Kept as a String and not tied to the size of commission_log. Setting one leaves the other as
     * it was, so a count of "3" can sit beside a list of any length, or beside null.
     */
    private String commission_count;


    public String getCommission_count() {
        return commission_count;
    }

    public void setCommission_count(String commission_count) {
        this.commission_count = commission_count;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes this bean's log, and that change is what a later writeToParcel sends.
     */
    public ArrayList<CtDetailLogBean> getCommisson_log() {
        return commission_log;
    }

    /**
     * Stores the caller's reference as is, so the caller and this bean share one list instance
     * until either replaces it.
     */
    public void setCommisson_log(ArrayList<CtDetailLogBean> commisson_log) {
        this.commission_log = commisson_log;
    }

    public String getCommission_increase() {
        return commission_increase;
    }

    public void setCommission_increase(String commission_increase) {
        this.commission_increase = commission_increase;
    }

    public String getCommission_increase_text() {
        return commission_increase_text;
    }

    public void setCommission_increase_text(String commission_increase_text) {
        this.commission_increase_text = commission_increase_text;
    }

    public String getCommission_refund() {
        return commission_refund;
    }

    public void setCommission_refund(String commission_refund) {
        this.commission_refund = commission_refund;
    }

    public String getCommission_refund_text() {
        return commission_refund_text;
    }

    public void setCommission_refund_text(String commission_refund_text) {
        this.commission_refund_text = commission_refund_text;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public String getRefund_text() {
        return refund_text;
    }

    public void setRefund_text(String refund_text) {
        this.refund_text = refund_text;
    }

    public String getRefund_no_text() {
        return refund_no_text;
    }

    public void setRefund_no_text(String refund_no_text) {
        this.refund_no_text = refund_no_text;
    }

    public String getCommission_add() {
        return commission_add;
    }

    public void setCommission_add(String commission_add) {
        this.commission_add = commission_add;
    }

    public String getCommission_add_text() {
        return commission_add_text;
    }

    public void setCommission_add_text(String commission_add_text) {
        this.commission_add_text = commission_add_text;
    }

    public String getCommission_need() {
        return commission_need;
    }

    public void setCommission_need(String commission_need) {
        this.commission_need = commission_need;
    }

    public String getCommission_need_text() {
        return commission_need_text;
    }

    public void setCommission_need_text(String commission_need_text) {
        this.commission_need_text = commission_need_text;
    }

    public String getCommission_no() {
        return commission_no;
    }

    public void setCommission_no(String commission_no) {
        this.commission_no = commission_no;
    }

    public String getCommission_no_text() {
        return commission_no_text;
    }

    public void setCommission_no_text(String commission_no_text) {
        this.commission_no_text = commission_no_text;
    }

    public String getCommission_over() {
        return commission_over;
    }

    public void setCommission_over(String commission_over) {
        this.commission_over = commission_over;
    }

    public String getCommission_over_text() {
        return commission_over_text;
    }

    public void setCommission_over_text(String commission_over_text) {
        this.commission_over_text = commission_over_text;
    }

    public String getCommission_reduction() {
        return commission_reduction;
    }

    public void setCommission_reduction(String commission_reduction) {
        this.commission_reduction = commission_reduction;
    }

    public String getCommission_reduction_text() {
        return commission_reduction_text;
    }

    public void setCommission_reduction_text(String commission_reduction_text) {
        this.commission_reduction_text = commission_reduction_text;
    }

    public String getCommission_total() {
        return commission_total;
    }

    public void setCommission_total(String commission_total) {
        this.commission_total = commission_total;
    }

    public String getCommission_total_text() {
        return commission_total_text;
    }

    public void setCommission_total_text(String commission_total_text) {
        this.commission_total_text = commission_total_text;
    }

    public String getPay_add() {
        return pay_add;
    }

    public void setPay_add(String pay_add) {
        this.pay_add = pay_add;
    }

    public String getPay_add_text() {
        return pay_add_text;
    }

    public void setPay_add_text(String pay_add_text) {
        this.pay_add_text = pay_add_text;
    }


    public String getRefund_no() {
        return refund_no;
    }

    public void setRefund_no(String refund_no) {
        this.refund_no = refund_no;
    }

    public String getDelete_status() {
        return delete_status;
    }

    public void setDelete_status(String delete_status) {
        this.delete_status = delete_status;
    }

    public String getBook_link() {
        return book_link;
    }

    public void setBook_link(String book_link) {
        this.book_link = book_link;
    }

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getPayee_nickname() {
        return payee_nickname;
    }

    public void setPayee_nickname(String payee_nickname) {
        this.payee_nickname = payee_nickname;
    }

    /**
     * Returns the live list reference, as with the commission log, so edits through it change what
     * the bean later parcels.
     */
    public List<ImBean> getBill_pic() {
        return bill_pic;
    }

    public void setBill_pic(List<ImBean> bill_pic) {
        this.bill_pic = bill_pic;
    }

    public ContractNewVerifyBean getExam_data() {
        return exam_data;
    }

    public void setExam_data(ContractNewVerifyBean exam_data) {
        this.exam_data = exam_data;
    }

    /**
     * These accessors use fields that are declared further down in the class. Where a field is
     * declared has no effect on the parcel layout, which writeToParcel and the Parcel constructor
     * alone decide.
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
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

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBill_no() {
        return bill_no;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public String getCommission_status() {
        return commission_status;
    }

    public void setCommission_status(String commission_status) {
        this.commission_status = commission_status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getDeed_deposit_id() {
        return deed_deposit_id;
    }

    public void setDeed_deposit_id(String deed_deposit_id) {
        this.deed_deposit_id = deed_deposit_id;
    }

    public String getDeed_deposit_no() {
        return deed_deposit_no;
    }

    public void setDeed_deposit_no(String deed_deposit_no) {
        this.deed_deposit_no = deed_deposit_no;
    }

    public String getDeed_id() {
        return deed_id;
    }

    public void setDeed_id(String deed_id) {
        this.deed_id = deed_id;
    }

    public String getDeed_no() {
        return deed_no;
    }

    public void setDeed_no(String deed_no) {
        this.deed_no = deed_no;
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
     * This block of 23 Strings is the first data written to and read from the parcel, ahead of the
     * fields declared at the top of the class.
     */
    private String account;
    private String accounts;
    private String accounts_text;
    private String bank_card;
    private String bank_name;
    private String bill_no;
    private String commission_status;
    private String content;
    private String cost_type;
    private String cost_type_text;
    private String deed_deposit_id;
    private String deed_deposit_no;
    private String deed_id;
    private String deed_no;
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
     * Leaves every field null. It is used when the bean is built through the setters rather than
     * unparceled, and a bean written straight after this constructor unparcels to another all-null
     * bean.
     */
    public DepositInexpenseDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
        dest.writeString(this.accounts);
        dest.writeString(this.accounts_text);
        dest.writeString(this.bank_card);
        dest.writeString(this.bank_name);
        dest.writeString(this.bill_no);
        dest.writeString(this.commission_status);
        dest.writeString(this.content);
        dest.writeString(this.cost_type);
        dest.writeString(this.cost_type_text);
        dest.writeString(this.deed_deposit_id);
        dest.writeString(this.deed_deposit_no);
        dest.writeString(this.deed_id);
        dest.writeString(this.deed_no);
        dest.writeString(this.id);
        dest.writeString(this.price);
        dest.writeString(this.price_text);
        dest.writeString(this.price_type);
        dest.writeString(this.receive_payment);
        dest.writeString(this.receive_payment_text);
        dest.writeString(this.start_time);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
        dest.writeString(this.book_link);
        dest.writeString(this.book);
        dest.writeString(this.payee);
        dest.writeString(this.payee_nickname);
        dest.writeString(this.refund_no);
        // writeTypedList records the element count and then each element, or -1 for a null list,
        // which createTypedArrayList turns back into null on the read side.
        dest.writeTypedList(this.bill_pic);
        // Passes the same flags down, so the nested bean is written under the same context as this
        // one.
        dest.writeParcelable(this.exam_data, flags);
        dest.writeString(this.delete_status);
        dest.writeString(this.commission_increase);
        dest.writeString(this.commission_increase_text);
        dest.writeString(this.commission_refund);
        dest.writeString(this.commission_refund_text);
        dest.writeString(this.refund);
        dest.writeString(this.refund_text);
        dest.writeString(this.refund_no_text);
        dest.writeString(this.commission_add);
        dest.writeString(this.commission_add_text);
        dest.writeString(this.commission_need);
        dest.writeString(this.commission_need_text);
        dest.writeString(this.commission_no);
        dest.writeString(this.commission_no_text);
        dest.writeString(this.commission_over);
        dest.writeString(this.commission_over_text);
        dest.writeString(this.commission_reduction);
        dest.writeString(this.commission_reduction_text);
        dest.writeString(this.commission_total);
        dest.writeString(this.commission_total_text);
        dest.writeString(this.pay_add);
        dest.writeString(this.pay_add_text);
        // Uses the same count-then-elements layout as bill_pic. It must stay second to last so
        // that commission_count remains the final value read.
        dest.writeTypedList(this.commission_log);
        dest.writeString(this.commission_count);
    }

    /**
     * Mirrors writeToParcel read for read. It is protected, so outside code unparcels through
     * CREATOR, while subclasses can still chain to it.
     */
    protected DepositInexpenseDetailBean(Parcel in) {
        this.account = in.readString();
        this.accounts = in.readString();
        this.accounts_text = in.readString();
        this.bank_card = in.readString();
        this.bank_name = in.readString();
        this.bill_no = in.readString();
        this.commission_status = in.readString();
        this.content = in.readString();
        this.cost_type = in.readString();
        this.cost_type_text = in.readString();
        this.deed_deposit_id = in.readString();
        this.deed_deposit_no = in.readString();
        this.deed_id = in.readString();
        this.deed_no = in.readString();
        this.id = in.readString();
        this.price = in.readString();
        this.price_text = in.readString();
        this.price_type = in.readString();
        this.receive_payment = in.readString();
        this.receive_payment_text = in.readString();
        this.start_time = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
        this.book_link = in.readString();
        this.book = in.readString();
        this.payee = in.readString();
        this.payee_nickname = in.readString();
        this.refund_no = in.readString();
        // createTypedArrayList needs ImBean.CREATOR to build each element and returns a new
        // ArrayList sized from the stored count.
        this.bill_pic = in.createTypedArrayList(ImBean.CREATOR);
        // The class loader lets readParcelable resolve the class name that writeParcelable stored
        // for exam_data.
        this.exam_data = in.readParcelable(ContractNewVerifyBean.class.getClassLoader());
        this.delete_status = in.readString();
        this.commission_increase = in.readString();
        this.commission_increase_text = in.readString();
        this.commission_refund = in.readString();
        this.commission_refund_text = in.readString();
        this.refund = in.readString();
        this.refund_text = in.readString();
        this.refund_no_text = in.readString();
        this.commission_add = in.readString();
        this.commission_add_text = in.readString();
        this.commission_need = in.readString();
        this.commission_need_text = in.readString();
        this.commission_no = in.readString();
        this.commission_no_text = in.readString();
        this.commission_over = in.readString();
        this.commission_over_text = in.readString();
        this.commission_reduction = in.readString();
        this.commission_reduction_text = in.readString();
        this.commission_total = in.readString();
        this.commission_total_text = in.readString();
        this.pay_add = in.readString();
        this.pay_add_text = in.readString();
        // Read in the same relative position as its write, after pay_add_text, so the typed-list
        // count lines up with what writeTypedList put there.
        this.commission_log = in.createTypedArrayList(CtDetailLogBean.CREATOR);
        this.commission_count = in.readString();
    }

    /**
     * Android locates this public static field by the name CREATOR when unparceling, for example
     * from Intent extras or from another bean's createTypedArrayList. createFromParcel delegates
     * to the protected constructor, and newArray returns an array of the requested size with every
     * slot null.
     */
    public static final Parcelable.Creator<DepositInexpenseDetailBean> CREATOR = new Parcelable.Creator<DepositInexpenseDetailBean>() {
        @Override
        public DepositInexpenseDetailBean createFromParcel(Parcel source) {
            return new DepositInexpenseDetailBean(source);
        }

        @Override
        public DepositInexpenseDetailBean[] newArray(int size) {
            return new DepositInexpenseDetailBean[size];
        }
    };
}
