/*
 * Models a detailed deposit record made of seventeen string fields, one nested DepositBean and
 * four typed lists, and moves the whole graph between Android components as a Parcel.
 * writeToParcel flattens the strings first, then the nested object, then the lists, and the Parcel
 * constructor reads them back in that same sequence. Each CREATOR hands a Parcel to its matching
 * constructor. DepositBean repeats the pattern for its own four strings and one list and is
 * embedded in the outer parcel through writeParcelable.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DepositDetailBean implements Parcelable {

    private String add_status;
    private String edit_status;
    private String codicil;
    private String create_time;
    private String deed_deposit_no;
    private String deed_deposit_time;
    private String deed_deposit_type;
    private String deed_id;
    private String deed_no;
    private String deed_paper_no;
    /**
     * Written with writeParcelable, so the parcel also records the class name, and a null value
     * comes back as null after the round trip.
     */
    private DepositBean deposit;
    private String id;
    private String org_id;
    private String price;
    private String price_text;
    private String signing_user_id;
    private String signing_user_id_nickname;
    private String status;
    /**
     * account_link, owner_link and client_link share the element type DespoitAccountBean and are
     * read with the same CREATOR. Their relative order in the parcel therefore matters: if two of
     * them are swapped in only one method, nothing detects it and the lists trade contents.
     */
    private List<DespoitAccountBean> account_link;
    private List<DespoitAccountBean> owner_link;
    private List<DespoitAccountBean> client_link;
    /**
     * ImBean must expose a CREATOR, which the Parcel constructor passes to createTypedArrayList to
     * rebuild this list.
     */
    private List<ImBean> paper_pic;

    public String getAdd_status() {
        return add_status;
    }

    public void setAdd_status(String add_status) {
        this.add_status = add_status;
    }

    public String getEdit_status() {
        return edit_status;
    }

    public void setEdit_status(String edit_status) {
        this.edit_status = edit_status;
    }

    /**
     * Returns the stored list reference itself, not a copy. Changes the caller makes show up in
     * this bean and in any later writeToParcel.
     */
    public List<DespoitAccountBean> getAccount_link() {
        return account_link;
    }

    /**
     * Stores the caller's list without copying. A null list is accepted and is parcelled as an
     * absent list rather than an empty one.
     */
    public void setAccount_link(List<DespoitAccountBean> account_link) {
        this.account_link = account_link;
    }

    public List<DespoitAccountBean> getOwner_link() {
        return owner_link;
    }

    public void setOwner_link(List<DespoitAccountBean> owner_link) {
        this.owner_link = owner_link;
    }

    public List<DespoitAccountBean> getClient_link() {
        return client_link;
    }

    public void setClient_link(List<DespoitAccountBean> client_link) {
        this.client_link = client_link;
    }

    public List<ImBean> getPaper_pic() {
        return paper_pic;
    }

    public void setPaper_pic(List<ImBean> paper_pic) {
        this.paper_pic = paper_pic;
    }

    public String getCodicil() {
        return codicil;
    }

    public void setCodicil(String codicil) {
        this.codicil = codicil;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDeed_deposit_no() {
        return deed_deposit_no;
    }

    public void setDeed_deposit_no(String deed_deposit_no) {
        this.deed_deposit_no = deed_deposit_no;
    }

    public String getDeed_deposit_time() {
        return deed_deposit_time;
    }

    public void setDeed_deposit_time(String deed_deposit_time) {
        this.deed_deposit_time = deed_deposit_time;
    }

    public String getDeed_deposit_type() {
        return deed_deposit_type;
    }

    public void setDeed_deposit_type(String deed_deposit_type) {
        this.deed_deposit_type = deed_deposit_type;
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

    public String getDeed_paper_no() {
        return deed_paper_no;
    }

    public void setDeed_paper_no(String deed_paper_no) {
        this.deed_paper_no = deed_paper_no;
    }

    public DepositBean getDeposit() {
        return deposit;
    }

    public void setDeposit(DepositBean deposit) {
        this.deposit = deposit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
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

    public String getSigning_user_id() {
        return signing_user_id;
    }

    public void setSigning_user_id(String signing_user_id) {
        this.signing_user_id = signing_user_id;
    }

    public String getSigning_user_id_nickname() {
        return signing_user_id_nickname;
    }

    public void setSigning_user_id_nickname(String signing_user_id_nickname) {
        this.signing_user_id_nickname = signing_user_id_nickname;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Leaves every field null. Such a bean can still be parcelled, because writeString,
     * writeParcelable and writeTypedList each accept null.
     */
    public DepositDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All seventeen strings go first. add_status and edit_status come last among them even
        // though they are declared first, and the Parcel constructor mirrors this exact sequence.
        dest.writeString(this.codicil);
        dest.writeString(this.create_time);
        dest.writeString(this.deed_deposit_no);
        dest.writeString(this.deed_deposit_time);
        dest.writeString(this.deed_deposit_type);
        dest.writeString(this.deed_id);
        dest.writeString(this.deed_no);
        dest.writeString(this.deed_paper_no);
        dest.writeString(this.id);
        dest.writeString(this.org_id);
        dest.writeString(this.price);
        dest.writeString(this.price_text);
        dest.writeString(this.signing_user_id);
        dest.writeString(this.signing_user_id_nickname);
        dest.writeString(this.status);
        dest.writeString(this.add_status);
        dest.writeString(this.edit_status);
        // flags is passed through so the nested DepositBean is written under the same context. On
        // the read side, readParcelable needs DepositBean's class loader to resolve the class name
        // written here.
        dest.writeParcelable(this.deposit, flags);
        // Each list is written as a count followed by its elements, or as -1 when the list is
        // null. For example, a two-element owner_link writes 2 and then both elements, and the
        // reader uses that count to know where client_link begins.
        dest.writeTypedList(this.account_link);
        dest.writeTypedList(this.owner_link);
        dest.writeTypedList(this.client_link);
        dest.writeTypedList(this.paper_pic);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding a field needs a matching write and
     * read at the same position in both methods, or every later value shifts by one slot and is
     * read as the wrong type or field.
     */
    protected DepositDetailBean(Parcel in) {
        this.codicil = in.readString();
        this.create_time = in.readString();
        this.deed_deposit_no = in.readString();
        this.deed_deposit_time = in.readString();
        this.deed_deposit_type = in.readString();
        this.deed_id = in.readString();
        this.deed_no = in.readString();
        this.deed_paper_no = in.readString();
        this.id = in.readString();
        this.org_id = in.readString();
        this.price = in.readString();
        this.price_text = in.readString();
        this.signing_user_id = in.readString();
        this.signing_user_id_nickname = in.readString();
        this.status = in.readString();
        this.add_status = in.readString();
        this.edit_status = in.readString();
        this.deposit = in.readParcelable(DepositBean.class.getClassLoader());
        // createTypedArrayList returns null when the stored count is negative, so a list that was
        // null before parcelling stays null instead of becoming empty. Otherwise it builds a new
        // ArrayList.
        this.account_link = in.createTypedArrayList(DespoitAccountBean.CREATOR);
        this.owner_link = in.createTypedArrayList(DespoitAccountBean.CREATOR);
        this.client_link = in.createTypedArrayList(DespoitAccountBean.CREATOR);
        this.paper_pic = in.createTypedArrayList(ImBean.CREATOR);
    }

    /**
     * Android locates this field by the name CREATOR. newArray only allocates an array of nulls of
     * the requested size.
     */
    public static final Creator<DepositDetailBean> CREATOR = new Creator<DepositDetailBean>() {
        @Override
        public DepositDetailBean createFromParcel(Parcel source) {
            return new DepositDetailBean(source);
        }

        @Override
        public DepositDetailBean[] newArray(int size) {
            return new DepositDetailBean[size];
        }
    };

    /**
     * The deposit portion of the detail record, parcelled inside the outer object through
     * writeParcelable. It follows the same rule that its four strings and its ContractNewLogBean
     * list are written and read in one shared order.
     */
    public static class DepositBean implements Parcelable {

        private String commission_add;
        private String commission_over;
        private String deed_deposit_id;
        private String pay_add;
        private List<ContractNewLogBean> lists;

        /**
         * Returns the live list reference, so edits by the caller change this bean.
         */
        public List<ContractNewLogBean> getLists() {
            return lists;
        }

        public void setLists(List<ContractNewLogBean> lists) {
            this.lists = lists;
        }

        public String getCommission_add() {
            return commission_add;
        }

        public void setCommission_add(String commission_add) {
            this.commission_add = commission_add;
        }

        public String getCommission_over() {
            return commission_over;
        }

        public void setCommission_over(String commission_over) {
            this.commission_over = commission_over;
        }

        public String getDeed_deposit_id() {
            return deed_deposit_id;
        }

        public void setDeed_deposit_id(String deed_deposit_id) {
            this.deed_deposit_id = deed_deposit_id;
        }

        public String getPay_add() {
            return pay_add;
        }

        public void setPay_add(String pay_add) {
            this.pay_add = pay_add;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.commission_add);
            dest.writeString(this.commission_over);
            dest.writeString(this.deed_deposit_id);
            dest.writeString(this.pay_add);
            // lists is written last, after the four strings, matching the constructor; a null list
            // is read back as null.
            dest.writeTypedList(this.lists);
        }

        public DepositBean() {
        }

        /**
         * Mirrors writeToParcel field for field. ContractNewLogBean must expose a CREATOR for the
         * final read.
         */
        protected DepositBean(Parcel in) {
            this.commission_add = in.readString();
            this.commission_over = in.readString();
            this.deed_deposit_id = in.readString();
            this.pay_add = in.readString();
            this.lists = in.createTypedArrayList(ContractNewLogBean.CREATOR);
        }

        /**
         * Used through readParcelable in the outer constructor, which looks up this field by name,
         * as well as for any direct read of a DepositBean.
         */
        public static final Creator<DepositBean> CREATOR = new Creator<DepositBean>() {
            @Override
            public DepositBean createFromParcel(Parcel source) {
                return new DepositBean(source);
            }

            @Override
            public DepositBean[] newArray(int size) {
                return new DepositBean[size];
            }
        };
    }
}
