/*
 * Holds one detail record as plain String fields plus five lists of nested records, and passes it
 * between Android components through the Parcel mechanism. Callers fill it with the public
 * no-argument constructor and the setters, then read it back with the getters; no method checks,
 * converts or derives any value. writeToParcel and the protected Parcel constructor form a pair
 * that must stay in step, because they write and read the same fields in the same order, and
 * CREATOR calls that constructor. The nested CustomerBean, FollowBean and OwnerBean classes follow
 * the same pattern for the list items.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every scalar value is kept as a String, including price, the times and the is_ flags, so any
 * parsing into numbers, dates or booleans happens in the caller; a null field stays null through a
 * parcel round trip because Parcel.writeString and readString carry null.
 */
public class ContractNewMyWarrantDetailBean implements Parcelable {

    private String id;
    private String deed_id;
    /**
     * Several raw fields have a matching _text field (status, sale_type, house_type, price,
     * transfer_status, mortgage_status, apply_transfer_status); the two are stored and set
     * separately, so changing one through its setter leaves the other unchanged.
     */
    private String type;
    private String status;
    private String create_time;
    private String mortgage_time;
    private String transfer_time;
    private String sale_type;
    private String price;
    private String exam_status;
    private String transfer_status;
    private String mortgage_status;
    private String deed_no;
    private String status_text;
    private String sale_type_text;
    private String house_type;
    private String house_type_text;
    private String price_text;
    private String transfer_status_text;
    private String mortgage_status_text;
    private String user_id;
    private String user_name;
    private String mobile;
    /**
     * Like is_allot, is_apply_transfer and is_edit below, this flag is a String that the bean
     * never turns into a boolean, so callers must compare its text themselves.
     */
    private String is_follow_more;
    private String is_allot;  //是否分配过执行人

    private String is_apply_transfer;//是否申请转移
    private String is_edit;
    private String executor_mobile;   // 执行人手机号
    private String executor_name;   // 执行人姓名
    private String apply_transfer_id;
    private String apply_transfer_status;
    private String apply_transfer_status_text;
    /**
     * The lists may be null as well as empty, and the parcel keeps that difference: writeTypedList
     * writes a null list as a size of -1, and createTypedArrayList turns that back into null.
     */
    private List<CustomerBean> customer;
    private List<FollowBean> follow;
    private List<OwnerBean> owner;
    /**
     * The two picture lists share the element type ImBean but are written and read as separate
     * lists, transfer_pics first, so swapping their order in only one of the two parcel methods
     * would exchange their contents on the receiving side.
     */
    private List<ImBean> transfer_pics; //转移证照片
    private List<ImBean> mortgage_pics; //抵押证照片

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

    public String getApply_transfer_id() {
        return apply_transfer_id;
    }

    public void setApply_transfer_id(String apply_transfer_id) {
        this.apply_transfer_id = apply_transfer_id;
    }

    public String getApply_transfer_status() {
        return apply_transfer_status;
    }

    public void setApply_transfer_status(String apply_transfer_status) {
        this.apply_transfer_status = apply_transfer_status;
    }

    public String getApply_transfer_status_text() {
        return apply_transfer_status_text;
    }

    public void setApply_transfer_status_text(String apply_transfer_status_text) {
        this.apply_transfer_status_text = apply_transfer_status_text;
    }

    public String getIs_allot() {
        return is_allot;
    }

    public void setIs_allot(String is_allot) {
        this.is_allot = is_allot;
    }

    public String getIs_apply_transfer() {
        return is_apply_transfer;
    }

    public void setIs_apply_transfer(String is_apply_transfer) {
        this.is_apply_transfer = is_apply_transfer;
    }

    public String getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(String is_edit) {
        this.is_edit = is_edit;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean; the same holds for the other list getters.
     */
    public List<ImBean> getTransfer_pics() {
        return transfer_pics;
    }

    /**
     * Stores the reference it is given, so later changes to the caller's list show up in this
     * bean.
     */
    public void setTransfer_pics(List<ImBean> transfer_pics) {
        this.transfer_pics = transfer_pics;
    }

    public List<ImBean> getMortgage_pics() {
        return mortgage_pics;
    }

    public void setMortgage_pics(List<ImBean> mortgage_pics) {
        this.mortgage_pics = mortgage_pics;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeed_id() {
        return deed_id;
    }

    public void setDeed_id(String deed_id) {
        this.deed_id = deed_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getMortgage_time() {
        return mortgage_time;
    }

    public void setMortgage_time(String mortgage_time) {
        this.mortgage_time = mortgage_time;
    }

    public String getTransfer_time() {
        return transfer_time;
    }

    public void setTransfer_time(String transfer_time) {
        this.transfer_time = transfer_time;
    }

    public String getSale_type() {
        return sale_type;
    }

    public void setSale_type(String sale_type) {
        this.sale_type = sale_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getExam_status() {
        return exam_status;
    }

    public void setExam_status(String exam_status) {
        this.exam_status = exam_status;
    }

    public String getTransfer_status() {
        return transfer_status;
    }

    public void setTransfer_status(String transfer_status) {
        this.transfer_status = transfer_status;
    }

    public String getMortgage_status() {
        return mortgage_status;
    }

    public void setMortgage_status(String mortgage_status) {
        this.mortgage_status = mortgage_status;
    }

    public String getDeed_no() {
        return deed_no;
    }

    public void setDeed_no(String deed_no) {
        this.deed_no = deed_no;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getSale_type_text() {
        return sale_type_text;
    }

    public void setSale_type_text(String sale_type_text) {
        this.sale_type_text = sale_type_text;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getHouse_type_text() {
        return house_type_text;
    }

    public void setHouse_type_text(String house_type_text) {
        this.house_type_text = house_type_text;
    }

    public String getPrice_text() {
        return price_text;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    public String getTransfer_status_text() {
        return transfer_status_text;
    }

    public void setTransfer_status_text(String transfer_status_text) {
        this.transfer_status_text = transfer_status_text;
    }

    public String getMortgage_status_text() {
        return mortgage_status_text;
    }

    public void setMortgage_status_text(String mortgage_status_text) {
        this.mortgage_status_text = mortgage_status_text;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIs_follow_more() {
        return is_follow_more;
    }

    public void setIs_follow_more(String is_follow_more) {
        this.is_follow_more = is_follow_more;
    }

    public List<CustomerBean> getCustomer() {
        return customer;
    }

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
     * Leaves every field null, including the five lists, so code reading a freshly built bean must
     * handle null lists before iterating.
     */
    public ContractNewMyWarrantDetailBean() {
    }

    /**
     * Item of the customer list; it has the same two fields as OwnerBean but is a separate type,
     * so each list is restored with its own CREATOR.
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
            // Returning 0 declares no special contents such as file descriptors; only strings are
            // written here.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes mobile and then nickname; the Parcel constructor below reads them in that
            // order, and a mismatch would silently swap the two values.
            dest.writeString(this.mobile);
            dest.writeString(this.nickname);
        }

        public CustomerBean() {
        }

        protected CustomerBean(Parcel in) {
            this.mobile = in.readString();
            this.nickname = in.readString();
        }

        /**
         * Android finds a Parcelable's factory through a public static field named CREATOR, so
         * this field's name and modifiers must not change; the outer class also passes it to
         * createTypedArrayList.
         */
        public static final Creator<CustomerBean> CREATOR = new Creator<CustomerBean>() {
            @Override
            public CustomerBean createFromParcel(Parcel source) {
                return new CustomerBean(source);
            }

            @Override
            public CustomerBean[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null; filling it is
                // left to the Parcel code that asked for it.
                return new CustomerBean[size];
            }
        };

    }

    /**
     * Item of the follow list, holding nine String fields; content and content_cut are stored
     * independently, and nothing here shortens content to produce content_cut.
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
            // The nine fields are written in declaration order, content through type_text, and the
            // FollowBean(Parcel) constructor must read back exactly this sequence; a new field
            // needs the same position in both methods.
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
         * Reads the fields in the order writeToParcel wrote them; reading one too many or too few
         * shifts every later value into the wrong field and can misread whatever follows this item
         * in the enclosing list.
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

        public static final Creator<FollowBean> CREATOR = new Creator<FollowBean>() {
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
     * Item of the owner list, with the same mobile and nickname layout as CustomerBean.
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
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Matches the read order of the OwnerBean(Parcel) constructor: mobile, then nickname.
            dest.writeString(this.mobile);
            dest.writeString(this.nickname);
        }

        public OwnerBean() {
        }

        protected OwnerBean(Parcel in) {
            this.mobile = in.readString();
            this.nickname = in.readString();
        }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the 32 String fields in declaration order, then the five lists; the Parcel
        // constructor reads the same 37 values in the same order, so any new field must be added
        // at matching positions in both.
        dest.writeString(this.id);
        dest.writeString(this.deed_id);
        dest.writeString(this.type);
        dest.writeString(this.status);
        dest.writeString(this.create_time);
        dest.writeString(this.mortgage_time);
        dest.writeString(this.transfer_time);
        dest.writeString(this.sale_type);
        dest.writeString(this.price);
        dest.writeString(this.exam_status);
        dest.writeString(this.transfer_status);
        dest.writeString(this.mortgage_status);
        dest.writeString(this.deed_no);
        dest.writeString(this.status_text);
        dest.writeString(this.sale_type_text);
        dest.writeString(this.house_type);
        dest.writeString(this.house_type_text);
        dest.writeString(this.price_text);
        dest.writeString(this.transfer_status_text);
        dest.writeString(this.mortgage_status_text);
        dest.writeString(this.user_id);
        dest.writeString(this.user_name);
        dest.writeString(this.mobile);
        dest.writeString(this.is_follow_more);
        dest.writeString(this.is_allot);
        dest.writeString(this.is_apply_transfer);
        dest.writeString(this.is_edit);
        dest.writeString(this.executor_mobile);
        dest.writeString(this.executor_name);
        dest.writeString(this.apply_transfer_id);
        dest.writeString(this.apply_transfer_status);
        dest.writeString(this.apply_transfer_status_text);
        // writeTypedList writes the list size and then each element's own writeToParcel output,
        // with no class name, so the reader must supply the matching CREATOR; a null list is
        // written as size -1.
        dest.writeTypedList(this.customer);
        dest.writeTypedList(this.follow);
        dest.writeTypedList(this.owner);
        dest.writeTypedList(this.transfer_pics);
        dest.writeTypedList(this.mortgage_pics);
    }

    /**
     * Rebuilds the bean from a parcel produced by writeToParcel; CREATOR is the usual entry point.
     */
    protected ContractNewMyWarrantDetailBean(Parcel in) {
        this.id = in.readString();
        this.deed_id = in.readString();
        this.type = in.readString();
        this.status = in.readString();
        this.create_time = in.readString();
        this.mortgage_time = in.readString();
        this.transfer_time = in.readString();
        this.sale_type = in.readString();
        this.price = in.readString();
        this.exam_status = in.readString();
        this.transfer_status = in.readString();
        this.mortgage_status = in.readString();
        this.deed_no = in.readString();
        this.status_text = in.readString();
        this.sale_type_text = in.readString();
        this.house_type = in.readString();
        this.house_type_text = in.readString();
        this.price_text = in.readString();
        this.transfer_status_text = in.readString();
        this.mortgage_status_text = in.readString();
        this.user_id = in.readString();
        this.user_name = in.readString();
        this.mobile = in.readString();
        this.is_follow_more = in.readString();
        this.is_allot = in.readString();
        this.is_apply_transfer = in.readString();
        this.is_edit = in.readString();
        this.executor_mobile = in.readString();
        this.executor_name = in.readString();
        this.apply_transfer_id = in.readString();
        this.apply_transfer_status = in.readString();
        this.apply_transfer_status_text = in.readString();
        // createTypedArrayList returns a new ArrayList built with the given CREATOR, or null when
        // the size read is -1, so a list that was null before parcelling is null again after it.
        this.customer = in.createTypedArrayList(CustomerBean.CREATOR);
        this.follow = in.createTypedArrayList(FollowBean.CREATOR);
        this.owner = in.createTypedArrayList(OwnerBean.CREATOR);
        // ImBean.CREATOR must belong to the same type that was written for these two lists, since
        // the elements carry no type information of their own.
        this.transfer_pics = in.createTypedArrayList(ImBean.CREATOR);
        this.mortgage_pics = in.createTypedArrayList(ImBean.CREATOR);
    }

    /**
     * Factory that Android looks up by name to restore this bean from a parcel; it only delegates
     * to the Parcel constructor, and newArray returns an all-null array of the requested size.
     */
    public static final Creator<ContractNewMyWarrantDetailBean> CREATOR = new Creator<ContractNewMyWarrantDetailBean>() {
        @Override
        public ContractNewMyWarrantDetailBean createFromParcel(Parcel source) {
            return new ContractNewMyWarrantDetailBean(source);
        }

        @Override
        public ContractNewMyWarrantDetailBean[] newArray(int size) {
            return new ContractNewMyWarrantDetailBean[size];
        }
    };
}
