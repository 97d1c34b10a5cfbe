/*
 * Holds one mortgage detail record as plain strings plus three nested lists, and lets the whole
 * tree travel between Android components inside a Parcel. Values enter through the setters or the
 * Parcel constructor and leave through the getters. Nothing is computed, parsed or validated, so
 * every status, price, time and flag stays a String exactly as it was set. writeToParcel flattens
 * the top-level strings in a fixed order and then the three lists, handing each list element to
 * its own writeToParcel. The protected Parcel constructor, reached through CREATOR, reads
 * everything back in the identical order, and the three nested classes repeat that write-then-read
 * pairing at a smaller scale.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every field may be null: the no-arg constructor sets none of them, and a null String survives a
 * parcel round trip because Parcel.writeString writes a null marker that readString turns back
 * into null.
 */
public class ContractNewMyMortgageDetailBean implements Parcelable {


    /**
     * Declaration order here differs from the getter order below. writeToParcel and the Parcel
     * constructor both follow this declaration order, with id right after deed_id and mortgagor_id
     * right after mortgagor_name. A field that is added or moved must take the same position in
     * both methods, or every later field is read into the wrong slot.
     */
    private String actual_approval_price;
    /**
     * Most values come as a pair: a raw field and a matching _text field. The class stores both
     * independently and never derives one from the other, so setting one leaves its partner
     * unchanged.
     */
    private String actual_approval_price_text;
    private String apply_out_id;
    private String apply_out_status;
    private String apply_out_status_text;
    private String bank_approval_status;
    private String bank_approval_status_text;
    private String bank_sign_status;
    private String bank_sign_status_text;
    private String business_type;
    private String business_type_text;
    private String deed_id;
    private String id;
    private String deed_no;
    private String end_time;
    private String executor_mobile;
    private String executor_name;
    /**
     * The is_ flags are Strings, not booleans. No parsing happens here, so callers compare the
     * string values themselves.
     */
    private String is_allot;
    private String is_apply_out;
    private String is_edit;
    private String is_follow_more;
    private String loan_status;
    private String loan_status_text;
    private String loan_time;
    private String mortgagor_name;
    private String mortgagor_id;
    private String out_mobile;
    private String out_name;
    private String sign_confirmation_price;
    private String sign_confirmation_price_text;
    private String start_time;
    private String status;
    private String status_text;
    private String type;
    private String type_text;
    /**
     * Each list field may be null, for example after the no-arg constructor or after reading a
     * parcel in which the list was written as null.
     */
    private List<CustomerBean> customer;
    private List<FollowBean> follow;
    private List<OwnerBean> owner;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMortgagor_id() {
        return mortgagor_id;
    }

    public void setMortgagor_id(String mortgagor_id) {
        this.mortgagor_id = mortgagor_id;
    }

    public String getActual_approval_price() {
        return actual_approval_price;
    }

    public void setActual_approval_price(String actual_approval_price) {
        this.actual_approval_price = actual_approval_price;
    }

    public String getActual_approval_price_text() {
        return actual_approval_price_text;
    }

    public void setActual_approval_price_text(String actual_approval_price_text) {
        this.actual_approval_price_text = actual_approval_price_text;
    }

    public String getApply_out_id() {
        return apply_out_id;
    }

    public void setApply_out_id(String apply_out_id) {
        this.apply_out_id = apply_out_id;
    }

    public String getApply_out_status() {
        return apply_out_status;
    }

    public void setApply_out_status(String apply_out_status) {
        this.apply_out_status = apply_out_status;
    }

    public String getApply_out_status_text() {
        return apply_out_status_text;
    }

    public void setApply_out_status_text(String apply_out_status_text) {
        this.apply_out_status_text = apply_out_status_text;
    }

    public String getBank_approval_status() {
        return bank_approval_status;
    }

    public void setBank_approval_status(String bank_approval_status) {
        this.bank_approval_status = bank_approval_status;
    }

    public String getBank_approval_status_text() {
        return bank_approval_status_text;
    }

    public void setBank_approval_status_text(String bank_approval_status_text) {
        this.bank_approval_status_text = bank_approval_status_text;
    }

    public String getBank_sign_status() {
        return bank_sign_status;
    }

    public void setBank_sign_status(String bank_sign_status) {
        this.bank_sign_status = bank_sign_status;
    }

    public String getBank_sign_status_text() {
        return bank_sign_status_text;
    }

    public void setBank_sign_status_text(String bank_sign_status_text) {
        this.bank_sign_status_text = bank_sign_status_text;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getBusiness_type_text() {
        return business_type_text;
    }

    public void setBusiness_type_text(String business_type_text) {
        this.business_type_text = business_type_text;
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

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getExecutor_mobile() {
        return executor_mobile;
    }

    public void setExecutor_mobile(String executor_mobile) {
        this.executor_mobile = executor_mobile;
    }

    public String getExecutor_name() {
        return executor_name;
    }

    public void setExecutor_name(String executor_name) {
        this.executor_name = executor_name;
    }

    public String getIs_allot() {
        return is_allot;
    }

    public void setIs_allot(String is_allot) {
        this.is_allot = is_allot;
    }

    public String getIs_apply_out() {
        return is_apply_out;
    }

    public void setIs_apply_out(String is_apply_out) {
        this.is_apply_out = is_apply_out;
    }

    public String getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(String is_edit) {
        this.is_edit = is_edit;
    }

    public String getIs_follow_more() {
        return is_follow_more;
    }

    public void setIs_follow_more(String is_follow_more) {
        this.is_follow_more = is_follow_more;
    }

    public String getLoan_status() {
        return loan_status;
    }

    public void setLoan_status(String loan_status) {
        this.loan_status = loan_status;
    }

    public String getLoan_status_text() {
        return loan_status_text;
    }

    public void setLoan_status_text(String loan_status_text) {
        this.loan_status_text = loan_status_text;
    }

    public String getLoan_time() {
        return loan_time;
    }

    public void setLoan_time(String loan_time) {
        this.loan_time = loan_time;
    }

    public String getMortgagor_name() {
        return mortgagor_name;
    }

    public void setMortgagor_name(String mortgagor_name) {
        this.mortgagor_name = mortgagor_name;
    }

    public String getOut_mobile() {
        return out_mobile;
    }

    public void setOut_mobile(String out_mobile) {
        this.out_mobile = out_mobile;
    }

    public String getOut_name() {
        return out_name;
    }

    public void setOut_name(String out_name) {
        this.out_name = out_name;
    }

    public String getSign_confirmation_price() {
        return sign_confirmation_price;
    }

    public void setSign_confirmation_price(String sign_confirmation_price) {
        this.sign_confirmation_price = sign_confirmation_price;
    }

    public String getSign_confirmation_price_text() {
        return sign_confirmation_price_text;
    }

    public void setSign_confirmation_price_text(String sign_confirmation_price_text) {
        this.sign_confirmation_price_text = sign_confirmation_price_text;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it are seen by this
     * bean and are written by the next writeToParcel.
     */
    public List<CustomerBean> getCustomer() {
        return customer;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * in this bean.
     */
    public void setCustomer(List<CustomerBean> customer) {
        this.customer = customer;
    }

    public List<FollowBean> getFollow() {
        return follow;
    }

    public void setFollow(List<FollowBean> follow) {
        this.follow = follow;
    }

    public List<OwnerBean> getOwner() {
        return owner;
    }

    public void setOwner(List<OwnerBean> owner) {
        this.owner = owner;
    }

    /**
     * Leaves all 35 strings and all three lists null, so getCustomer, getFollow and getOwner
     * return null until they are set or filled from a parcel.
     */
    public ContractNewMyMortgageDetailBean() {
    }

    /**
     * Has the same two fields and the same parcel layout as CustomerBean but is a separate type.
     * The outer bean tells the owner list from the customer list only by their position in the
     * parcel.
     */
    public static class OwnerBean implements Parcelable {

        private String mobile;
        private String nickname;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        @Override
        public int describeContents() {
            // Zero means the flattened form holds no file descriptors; it carries only strings.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Mobile is written first and nickname second. The Parcel constructor reads in this
            // same order, so swapping one side would put each value into the other field.
            dest.writeString(this.mobile);
            dest.writeString(this.nickname);
        }

        public OwnerBean() {
        }

        /**
         * Rebuilds an owner from the parcel position where writeToParcel left it. It consumes
         * exactly two strings, which keeps the cursor aligned for the next list element.
         */
        protected OwnerBean(Parcel in) {
            this.mobile = in.readString();
            this.nickname = in.readString();
        }

        /**
         * Android looks this field up by the exact name CREATOR. The outer bean's
         * createTypedArrayList uses it to rebuild each owner, and newArray returns an array of the
         * given size with every slot null.
         */
        public static final Creator<OwnerBean> CREATOR = new Creator<OwnerBean>() {
            @Override
            public OwnerBean createFromParcel(Parcel source) {
                return new OwnerBean(source);
            }

            @Override
            public OwnerBean[] newArray(int size) {
                return new OwnerBean[size];
            }
        };
    }

    /**
     * Nine independent strings, all nullable. content and content_cut are stored separately, and
     * nothing here shortens content to produce content_cut.
     */
    public static class FollowBean implements Parcelable {

        private String content;
        private String create_time;
        private String head_link;
        private String type;
        private String org_name;
        private String user_name;
        private String head;
        private String content_cut;
        private String type_text;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getHead_link() {
            return head_link;
        }

        public void setHead_link(String head_link) {
            this.head_link = head_link;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrg_name() {
            return org_name;
        }

        public void setOrg_name(String org_name) {
            this.org_name = org_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getContent_cut() {
            return content_cut;
        }

        public void setContent_cut(String content_cut) {
            this.content_cut = content_cut;
        }

        public String getType_text() {
            return type_text;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These nine writes must stay in the same order as the nine reads in the Parcel
            // constructor. Adding a field means adding one write here and one read there at the
            // same position.
            dest.writeString(this.content);
            dest.writeString(this.create_time);
            dest.writeString(this.head_link);
            dest.writeString(this.type);
            dest.writeString(this.org_name);
            dest.writeString(this.user_name);
            dest.writeString(this.head);
            dest.writeString(this.content_cut);
            dest.writeString(this.type_text);
        }

        public FollowBean() {
        }

        /**
         * Reads the nine strings in write order. Each call moves the parcel cursor forward, so a
         * missing read would shift every later value into the wrong field and misread the next
         * list element.
         */
        protected FollowBean(Parcel in) {
            this.content = in.readString();
            this.create_time = in.readString();
            this.head_link = in.readString();
            this.type = in.readString();
            this.org_name = in.readString();
            this.user_name = in.readString();
            this.head = in.readString();
            this.content_cut = in.readString();
            this.type_text = in.readString();
        }

        /**
         * Used by the outer bean's createTypedArrayList to rebuild each follow entry; Android
         * finds it by this exact field name.
         */
        public static final Parcelable.Creator<FollowBean> CREATOR = new Parcelable.Creator<FollowBean>() {
            @Override
            public FollowBean createFromParcel(Parcel source) {
                return new FollowBean(source);
            }

            @Override
            public FollowBean[] newArray(int size) {
                return new FollowBean[size];
            }
        };
    }

    /**
     * Same shape as OwnerBean: mobile and nickname, written and read in that order.
     */
    public static class CustomerBean implements Parcelable {

        private String mobile;
        private String nickname;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mobile);
            dest.writeString(this.nickname);
        }

        public CustomerBean() {
        }

        protected CustomerBean(Parcel in) {
            // Reads mobile then nickname, mirroring writeToParcel; the order must stay in step
            // with the writes.
            this.mobile = in.readString();
            this.nickname = in.readString();
        }

        /**
         * The outer Parcel constructor passes this creator for the first list, so the customer
         * list must stay first in writeToParcel as well.
         */
        public static final Parcelable.Creator<CustomerBean> CREATOR = new Parcelable.Creator<CustomerBean>() {
            @Override
            public CustomerBean createFromParcel(Parcel source) {
                return new CustomerBean(source);
            }

            @Override
            public CustomerBean[] newArray(int size) {
                return new CustomerBean[size];
            }
        };
    }

    /**
     * Zero because neither the strings nor the nested beans hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the 35 strings in declaration order, then the three lists. The Parcel constructor
        // reads them in exactly this sequence.
        dest.writeString(this.actual_approval_price);
        dest.writeString(this.actual_approval_price_text);
        dest.writeString(this.apply_out_id);
        dest.writeString(this.apply_out_status);
        dest.writeString(this.apply_out_status_text);
        dest.writeString(this.bank_approval_status);
        dest.writeString(this.bank_approval_status_text);
        dest.writeString(this.bank_sign_status);
        dest.writeString(this.bank_sign_status_text);
        dest.writeString(this.business_type);
        dest.writeString(this.business_type_text);
        dest.writeString(this.deed_id);
        dest.writeString(this.id);
        dest.writeString(this.deed_no);
        dest.writeString(this.end_time);
        dest.writeString(this.executor_mobile);
        dest.writeString(this.executor_name);
        dest.writeString(this.is_allot);
        dest.writeString(this.is_apply_out);
        dest.writeString(this.is_edit);
        dest.writeString(this.is_follow_more);
        dest.writeString(this.loan_status);
        dest.writeString(this.loan_status_text);
        dest.writeString(this.loan_time);
        dest.writeString(this.mortgagor_name);
        dest.writeString(this.mortgagor_id);
        dest.writeString(this.out_mobile);
        dest.writeString(this.out_name);
        dest.writeString(this.sign_confirmation_price);
        dest.writeString(this.sign_confirmation_price_text);
        dest.writeString(this.start_time);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
        dest.writeString(this.type);
        dest.writeString(this.type_text);
        // writeTypedList writes the list size, or -1 for a null list, and then each element
        // through that element's own writeToParcel. A null list therefore comes back as null,
        // while an empty list writes size 0 and comes back as an empty list. The order customer,
        // follow, owner must match the creators used when reading.
        dest.writeTypedList(this.customer);
        dest.writeTypedList(this.follow);
        dest.writeTypedList(this.owner);
    }

    /**
     * Reads the 35 strings in the order writeToParcel wrote them, then the three lists, each with
     * the CREATOR of the type written at that position.
     */
    protected ContractNewMyMortgageDetailBean(Parcel in) {
        this.actual_approval_price = in.readString();
        this.actual_approval_price_text = in.readString();
        this.apply_out_id = in.readString();
        this.apply_out_status = in.readString();
        this.apply_out_status_text = in.readString();
        this.bank_approval_status = in.readString();
        this.bank_approval_status_text = in.readString();
        this.bank_sign_status = in.readString();
        this.bank_sign_status_text = in.readString();
        this.business_type = in.readString();
        this.business_type_text = in.readString();
        this.deed_id = in.readString();
        this.id = in.readString();
        this.deed_no = in.readString();
        this.end_time = in.readString();
        this.executor_mobile = in.readString();
        this.executor_name = in.readString();
        this.is_allot = in.readString();
        this.is_apply_out = in.readString();
        this.is_edit = in.readString();
        this.is_follow_more = in.readString();
        this.loan_status = in.readString();
        this.loan_status_text = in.readString();
        this.loan_time = in.readString();
        this.mortgagor_name = in.readString();
        this.mortgagor_id = in.readString();
        this.out_mobile = in.readString();
        this.out_name = in.readString();
        this.sign_confirmation_price = in.readString();
        this.sign_confirmation_price_text = in.readString();
        this.start_time = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
        this.type = in.readString();
        this.type_text = in.readString();
        // createTypedArrayList returns a new ArrayList, so whatever List type was set before
        // writing comes back as an ArrayList. It returns null when -1 was written for a null list.
        this.customer = in.createTypedArrayList(CustomerBean.CREATOR);
        this.follow = in.createTypedArrayList(FollowBean.CREATOR);
        this.owner = in.createTypedArrayList(OwnerBean.CREATOR);
    }

    /**
     * Entry point Android uses to rebuild this bean from a parcel, for example from an Intent
     * extra. newArray gives a null-filled array of the requested size.
     */
    public static final Creator<ContractNewMyMortgageDetailBean> CREATOR = new Creator<ContractNewMyMortgageDetailBean>() {
        @Override
        public ContractNewMyMortgageDetailBean createFromParcel(Parcel source) {
            return new ContractNewMyMortgageDetailBean(source);
        }

        @Override
        public ContractNewMyMortgageDetailBean[] newArray(int size) {
            return new ContractNewMyMortgageDetailBean[size];
        }
    };
}
