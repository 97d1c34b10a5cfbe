/*
 * Models a contract verification record, made of many strings, three nested summary objects and
 * two lists of per-person entries, and lets it travel between Android components through Parcel.
 * writeToParcel and the Parcel constructor must visit the fields in exactly the same sequence.
 * That sequence is not the order the fields are declared in, so a new field has to be added at the
 * same position in both methods. The nested ListsBean and WaitMembersBean follow the same pattern,
 * and each list is rebuilt through its element type's CREATOR. Getters and setters hand over the
 * stored references themselves, so a caller holding a list shares it with the bean.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContractNewVerifyBean implements Parcelable {

    /**
     * Every scalar value is kept as a String, even ones such as price or status, so callers must
     * parse them and must handle null for any field never set.
     */
    private String id;
    private String is_exam;
    private String create_time;
    private String nickname;
    /**
     * Each field ending in _text is stored and parcelled separately from the field it sits beside,
     * and nothing here keeps the two consistent.
     */
    private String status;
    private String status_text;
    private String type;
    private String type_text;
    private String user_id;
    private String deed_id;
    private String content;
    private String target_id;
    private String com_type;
    private String commission_type;
    private String price;
    private String price_text;
    private String price_no;
    private String price_no_text;
    private String price_type;
    private String receive_payment;
    private String receive_payment_text;
    private String ubdo_price;
    private String ubdo_price_text;
    /**
     * The three nested objects are parcelled with writeParcelable, which records the class name
     * before the contents, so a null value survives the round trip as null.
     */
    private CtNewVerifySincereCountBean sincere;
    private CtNewVerifyCtCountBean commission;
    /**
     * lists and expend_data share the ListsBean element type and both go through writeTypedList. A
     * null list is written as length -1 and read back as null, while an empty list comes back as
     * an empty ArrayList.
     */
    private List<ListsBean> lists;
    private List<ListsBean> expend_data;//支出
    private CtNewVerifyDepositCountBean deposit;


    public CtNewVerifyCtCountBean getCommission() {
        return commission;
    }

    public void setCommission(CtNewVerifyCtCountBean commission) {
        this.commission = commission;
    }

    public CtNewVerifySincereCountBean getSincere() {
        return sincere;
    }

    public void setSincere(CtNewVerifySincereCountBean sincere) {
        this.sincere = sincere;
    }

    public CtNewVerifyDepositCountBean getDeposit() {
        return deposit;
    }

    public void setDeposit(CtNewVerifyDepositCountBean deposit) {
        this.deposit = deposit;
    }

    public String getCommission_type() {
        return commission_type;
    }

    public void setCommission_type(String commission_type) {
        this.commission_type = commission_type;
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

    public String getPrice_no() {
        return price_no;
    }

    public void setPrice_no(String price_no) {
        this.price_no = price_no;
    }

    public String getPrice_no_text() {
        return price_no_text;
    }

    public void setPrice_no_text(String price_no_text) {
        this.price_no_text = price_no_text;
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

    public String getUbdo_price() {
        return ubdo_price;
    }

    public void setUbdo_price(String ubdo_price) {
        this.ubdo_price = ubdo_price;
    }

    public String getUbdo_price_text() {
        return ubdo_price_text;
    }

    public void setUbdo_price_text(String ubdo_price_text) {
        this.ubdo_price_text = ubdo_price_text;
    }

    public List<ListsBean> getExpend_data() {
        return expend_data;
    }

    public void setExpend_data(List<ListsBean> expend_data) {
        this.expend_data = expend_data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getIs_exam() {
        return is_exam;
    }

    public void setIs_exam(String is_exam) {
        this.is_exam = is_exam;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the live list rather than a copy, so elements added through it are included in a
     * later writeToParcel.
     */
    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public String getDeed_id() {
        return deed_id;
    }

    public void setDeed_id(String deed_id) {
        this.deed_id = deed_id;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getCom_type() {
        return com_type;
    }

    public void setCom_type(String com_type) {
        this.com_type = com_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    /**
     * Leaves every field null until setters fill it; parcelled copies are built by the protected
     * Parcel constructor instead.
     */
    public ContractNewVerifyBean() {
    }

    /**
     * One per-person entry of lists or expend_data, holding profile strings and an optional list
     * of WaitMembersBean. Its strings are parcelled in alphabetical field order, not declaration
     * order, so the write and read methods must change together.
     */
    public static class ListsBean implements Parcelable {

        private String user_id;
        private String head;
        private String head_link;
        private String nickname;
        private String mobile;
        private String job_title;
        private String status;
        private String status_text;
        private String wait_type;
        private String content;
        private String create_time;
        private String nickname_text;
        /**
         * Parcelled last, after all twelve strings, so a null list stays null and an empty one
         * stays empty.
         */
        private List<WaitMembersBean> wait_members;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getHead_link() {
            return head_link;
        }

        public void setHead_link(String head_link) {
            this.head_link = head_link;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getJob_title() {
            return job_title;
        }

        public void setJob_title(String job_title) {
            this.job_title = job_title;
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

        public String getWait_type() {
            return wait_type;
        }

        public void setWait_type(String wait_type) {
            this.wait_type = wait_type;
        }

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

        public String getNickname_text() {
            return nickname_text;
        }

        public void setNickname_text(String nickname_text) {
            this.nickname_text = nickname_text;
        }

        public List<WaitMembersBean> getWait_members() {
            return wait_members;
        }

        public void setWait_members(List<WaitMembersBean> wait_members) {
            this.wait_members = wait_members;
        }

        /**
         * The innermost parcelled unit: four strings written and read in declaration order, head,
         * head_link, mobile, nickname.
         */
        public static class WaitMembersBean implements Parcelable {

            private String head;
            private String head_link;
            private String mobile;
            private String nickname;

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getHead_link() {
                return head_link;
            }

            public void setHead_link(String head_link) {
                this.head_link = head_link;
            }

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


            /**
             * Returns 0 because only strings go into the parcel and no file descriptors are
             * written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * flags has no effect here because only strings are written and no nested Parcelable
             * receives it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.head);
                dest.writeString(this.head_link);
                dest.writeString(this.mobile);
                dest.writeString(this.nickname);
            }

            public WaitMembersBean() {
            }

            /**
             * Must read the four strings in the order writeToParcel wrote them. Swapping two reads
             * raises no error but quietly moves values, for example putting the mobile string into
             * nickname.
             */
            protected WaitMembersBean(Parcel in) {
                this.head = in.readString();
                this.head_link = in.readString();
                this.mobile = in.readString();
                this.nickname = in.readString();
            }

            /**
             * The Android runtime looks up this public static final field by name to rebuild
             * instances. newArray only allocates slots, so size 3 gives an array of three nulls.
             */
            public static final Parcelable.Creator<WaitMembersBean> CREATOR = new Parcelable.Creator<WaitMembersBean>() {
                @Override
                public WaitMembersBean createFromParcel(Parcel source) {
                    return new WaitMembersBean(source);
                }

                @Override
                public WaitMembersBean[] newArray(int size) {
                    return new WaitMembersBean[size];
                }
            };
        }


        /**
         * No file descriptors are written, so 0 is the only meaningful answer here.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order: content, create_time, head, head_link, job_title, mobile, nickname,
         * nickname_text, status, status_text, user_id, wait_type, then wait_members. The Parcel
         * constructor below mirrors it line for line.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.create_time);
            dest.writeString(this.head);
            dest.writeString(this.head_link);
            dest.writeString(this.job_title);
            dest.writeString(this.mobile);
            dest.writeString(this.nickname);
            dest.writeString(this.nickname_text);
            dest.writeString(this.status);
            dest.writeString(this.status_text);
            dest.writeString(this.user_id);
            dest.writeString(this.wait_type);
            // writeTypedList writes the size and then, for each element, a presence marker and
            // that element's own writeToParcel. It writes no class names, which is why the reader
            // must pass WaitMembersBean.CREATOR.
            dest.writeTypedList(this.wait_members);
        }

        public ListsBean() {
        }

        /**
         * Called by CREATOR.createFromParcel. It consumes exactly the twelve strings and one list
         * that writeToParcel produced.
         */
        protected ListsBean(Parcel in) {
            this.content = in.readString();
            this.create_time = in.readString();
            this.head = in.readString();
            this.head_link = in.readString();
            this.job_title = in.readString();
            this.mobile = in.readString();
            this.nickname = in.readString();
            this.nickname_text = in.readString();
            this.status = in.readString();
            this.status_text = in.readString();
            this.user_id = in.readString();
            this.wait_type = in.readString();
            // Reads the size written by writeTypedList. A size of -1 yields null; otherwise a new
            // ArrayList is filled by WaitMembersBean.CREATOR, and null elements stay null.
            this.wait_members = in.createTypedArrayList(WaitMembersBean.CREATOR);
        }

        public static final Parcelable.Creator<ListsBean> CREATOR = new Parcelable.Creator<ListsBean>() {
            @Override
            public ListsBean createFromParcel(Parcel source) {
                return new ListsBean(source);
            }

            @Override
            public ListsBean[] newArray(int size) {
                return new ListsBean[size];
            }
        };
    }

    /**
     * Returns 0 because none of the written values carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write sequence: the strings id through content, then lists and expend_data, then the eleven
     * price and payment strings, then commission, sincere and deposit. A mismatch with the Parcel
     * constructor shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.is_exam);
        dest.writeString(this.nickname);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
        dest.writeString(this.type);
        dest.writeString(this.type_text);
        dest.writeString(this.user_id);
        dest.writeString(this.create_time);
        dest.writeString(this.deed_id);
        dest.writeString(this.target_id);
        dest.writeString(this.com_type);
        dest.writeString(this.content);
        // lists goes before expend_data. Both hold ListsBean, so swapping these two lines in only
        // one method would not fail; it would silently exchange the two lists.
        dest.writeTypedList(this.lists);
        dest.writeTypedList(this.expend_data);
        dest.writeString(this.commission_type);
        dest.writeString(this.price);
        dest.writeString(this.price_text);
        dest.writeString(this.price_no);
        dest.writeString(this.price_no_text);
        dest.writeString(this.price_type);
        dest.writeString(this.receive_payment);
        dest.writeString(this.receive_payment_text);
        dest.writeString(this.ubdo_price);
        dest.writeString(this.ubdo_price_text);
        // Each nested object is written as its class name plus contents, and flags is passed on so
        // the nested writeToParcel sees the same write flags.
        dest.writeParcelable(this.commission, flags);
        dest.writeParcelable(this.sincere, flags);
        dest.writeParcelable(this.deposit, flags);

    }

    /**
     * Called by CREATOR.createFromParcel. It reads back the sequence described at writeToParcel,
     * ending with the three nested objects.
     */
    protected ContractNewVerifyBean(Parcel in) {
        this.id = in.readString();
        this.is_exam = in.readString();
        this.nickname = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
        this.type = in.readString();
        this.type_text = in.readString();
        this.user_id = in.readString();
        this.create_time = in.readString();
        this.deed_id = in.readString();
        this.target_id = in.readString();
        this.com_type = in.readString();
        this.content = in.readString();
        // Both lists are rebuilt with ListsBean.CREATOR, so a length of -1 gives null rather than
        // an empty list.
        this.lists = in.createTypedArrayList(ListsBean.CREATOR);
        this.expend_data = in.createTypedArrayList(ListsBean.CREATOR);
        this.commission_type = in.readString();
        this.price = in.readString();
        this.price_text = in.readString();
        this.price_no = in.readString();
        this.price_no_text = in.readString();
        this.price_type = in.readString();
        this.receive_payment = in.readString();
        this.receive_payment_text = in.readString();
        this.ubdo_price = in.readString();
        this.ubdo_price_text = in.readString();
        // Each readParcelable gets the nested class's own class loader so the class name stored by
        // writeParcelable can be resolved. These three reads must stay in the order commission,
        // sincere, deposit.
        this.commission = in.readParcelable(CtNewVerifyCtCountBean.class.getClassLoader());
        this.sincere = in.readParcelable(CtNewVerifySincereCountBean.class.getClassLoader());
        this.deposit = in.readParcelable(CtNewVerifyDepositCountBean.class.getClassLoader());
    }

    /**
     * The framework uses this field to rebuild the bean from a Parcel. newArray only allocates an
     * array of the requested size, with every slot null.
     */
    public static final Creator<ContractNewVerifyBean> CREATOR = new Creator<ContractNewVerifyBean>() {
        @Override
        public ContractNewVerifyBean createFromParcel(Parcel source) {
            return new ContractNewVerifyBean(source);
        }

        @Override
        public ContractNewVerifyBean[] newArray(int size) {
            return new ContractNewVerifyBean[size];
        }
    };
}
