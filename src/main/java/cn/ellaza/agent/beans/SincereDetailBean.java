/*
 * Carries one detail record as flat string fields plus four lists of nested records, and can move
 * between Android components as a Parcelable. writeToParcel writes every field in one fixed
 * sequence, and the protected Parcel constructor reads them back in exactly that sequence. CREATOR
 * is how the platform rebuilds instances from a Parcel. The nested ClientLinkBean and
 * StatusListBean follow the same write/read pairing and supply the creators used for their lists.
 * ImBean elements are rebuilt through ImBean.CREATOR.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Within this class, fields are assigned only by the Parcel constructor, and every getter hands
 * back the stored reference directly. Any new field must be added to both writeToParcel and the
 * Parcel constructor at the same position.
 */
public class SincereDetailBean implements Parcelable {

    private String account;
    private String account_type;
    private String account_type_text;
    private String bank_card;
    private String bank_name;
    private String bill_no;
    /**
     * Written with writeTypedList and read with ImBean.CREATOR, so a null list stays null after a
     * parcel round trip instead of becoming empty.
     */
    private List<ImBean> bill_pic;
    private String building_area;
    private String building_area_text;
    private String buildyear;
    /**
     * Holds ClientLinkBean entries, the same element type as owner_link. The two lists are written
     * and read separately, at different points in the sequence.
     */
    private List<ClientLinkBean> client_link;
    private String codicil;
    private String deed_paper_no;
    private String deed_sincere_no;
    private String deed_sincere_time;
    private String deed_sincere_type;
    private String deed_sincere_way;
    private String deed_sincere_way_text;
    private String delete_status;
    private String deposit_status;
    private String edit_status;
    private String house_address;
    private String house_codes;
    private String house_floor;
    private String house_id;
    private String house_use;
    private String house_use_text;
    private String houses_title;
    private String id;
    private String layout;
    private List<ClientLinkBean> owner_link;
    private List<ImBean> paper_pic;
    private String pay_time;
    private String payee;
    private String payee_nickname;
    /**
     * Kept as text, like sincere_price. A caller that does arithmetic must parse the value and
     * handle null or non-numeric content.
     */
    private String price;
    private String property_right;
    private String property_right_text;
    private String remark;
    private String signing_user_id;
    private String signing_user_id_nickname;
    private String sincere_price;
    /**
     * Rebuilt through StatusListBean.CREATOR. It is the last list in the parcel sequence, followed
     * by four more strings.
     */
    private List<StatusListBean> status_list;
    private String total_house_floor;
    private String towards;
    private String towards_text;
    private String trade_type;

    /**
     * Leaves every field null, including the four lists. Callers reading a bean built this way
     * must check for null before iterating.
     */
    public SincereDetailBean() {
    }

    public String getAccount() {
        return account;
    }

    public String getAccount_type() {
        return account_type;
    }

    public String getAccount_type_text() {
        return account_type_text;
    }

    public String getBank_card() {
        return bank_card;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBill_no() {
        return bill_no;
    }

    /**
     * Returns the field itself, not a copy, so adding to or removing from the result changes this
     * bean's list.
     */
    public List<ImBean> getBill_pic() {
        return bill_pic;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public String getBuilding_area_text() {
        return building_area_text;
    }

    public String getBuildyear() {
        return buildyear;
    }

    public List<ClientLinkBean> getClient_link() {
        return client_link;
    }

    public String getCodicil() {
        return codicil;
    }

    public String getDeed_paper_no() {
        return deed_paper_no;
    }

    public String getDeed_sincere_no() {
        return deed_sincere_no;
    }

    public String getDeed_sincere_time() {
        return deed_sincere_time;
    }

    public String getDeed_sincere_type() {
        return deed_sincere_type;
    }

    public String getDeed_sincere_way() {
        return deed_sincere_way;
    }

    public String getDeed_sincere_way_text() {
        return deed_sincere_way_text;
    }

    public String getDelete_status() {
        return delete_status;
    }

    public String getDeposit_status() {
        return deposit_status;
    }

    public String getEdit_status() {
        return edit_status;
    }

    public String getHouse_address() {
        return house_address;
    }

    public String getHouse_codes() {
        return house_codes;
    }

    public String getHouse_floor() {
        return house_floor;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getHouse_use() {
        return house_use;
    }

    public String getHouse_use_text() {
        return house_use_text;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public String getId() {
        return id;
    }

    public String getLayout() {
        return layout;
    }

    public List<ClientLinkBean> getOwner_link() {
        return owner_link;
    }

    public List<ImBean> getPaper_pic() {
        return paper_pic;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPayee() {
        return payee;
    }

    public String getPayee_nickname() {
        return payee_nickname;
    }

    public String getPrice() {
        return price;
    }

    public String getProperty_right() {
        return property_right;
    }

    public String getProperty_right_text() {
        return property_right_text;
    }

    public String getRemark() {
        return remark;
    }

    public String getSigning_user_id() {
        return signing_user_id;
    }

    public String getSigning_user_id_nickname() {
        return signing_user_id_nickname;
    }

    public String getSincere_price() {
        return sincere_price;
    }

    /**
     * Returns the live list, which may be null when nothing was assigned or when a null list was
     * parcelled.
     */
    public List<StatusListBean> getStatus_list() {
        return status_list;
    }

    public String getTotal_house_floor() {
        return total_house_floor;
    }

    public String getTowards() {
        return towards;
    }

    public String getTowards_text() {
        return towards_text;
    }

    public String getTrade_type() {
        return trade_type;
    }

    /**
     * Returning 0 declares that the flattened data holds no file descriptors or other special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
        dest.writeString(this.account_type);
        dest.writeString(this.account_type_text);
        dest.writeString(this.bank_card);
        dest.writeString(this.bank_name);
        dest.writeString(this.bill_no);
        // writeTypedList writes the element count, or a null marker when the list is null, and
        // then calls each element's own writeToParcel.
        dest.writeTypedList(this.bill_pic);
        dest.writeString(this.building_area);
        dest.writeString(this.building_area_text);
        dest.writeString(this.buildyear);
        dest.writeTypedList(this.client_link);
        dest.writeString(this.codicil);
        dest.writeString(this.deed_paper_no);
        dest.writeString(this.deed_sincere_no);
        dest.writeString(this.deed_sincere_time);
        dest.writeString(this.deed_sincere_type);
        dest.writeString(this.deed_sincere_way);
        dest.writeString(this.deed_sincere_way_text);
        dest.writeString(this.delete_status);
        dest.writeString(this.deposit_status);
        dest.writeString(this.edit_status);
        dest.writeString(this.house_address);
        dest.writeString(this.house_codes);
        dest.writeString(this.house_floor);
        dest.writeString(this.house_id);
        dest.writeString(this.house_use);
        dest.writeString(this.house_use_text);
        dest.writeString(this.houses_title);
        dest.writeString(this.id);
        dest.writeString(this.layout);
        // owner_link and paper_pic are written back to back. Swapping them here without swapping
        // the reads would make the constructor decode ClientLinkBean data with ImBean's creator.
        dest.writeTypedList(this.owner_link);
        dest.writeTypedList(this.paper_pic);
        dest.writeString(this.pay_time);
        dest.writeString(this.payee);
        dest.writeString(this.payee_nickname);
        dest.writeString(this.price);
        dest.writeString(this.property_right);
        dest.writeString(this.property_right_text);
        dest.writeString(this.remark);
        dest.writeString(this.signing_user_id);
        dest.writeString(this.signing_user_id_nickname);
        dest.writeString(this.sincere_price);
        dest.writeTypedList(this.status_list);
        dest.writeString(this.total_house_floor);
        dest.writeString(this.towards);
        dest.writeString(this.towards_text);
        dest.writeString(this.trade_type);
    }

    /**
     * Mirrors writeToParcel step for step, reading one value per field in the same sequence. The
     * creator passed for each list must be the one for the element type written at that slot.
     */
    protected SincereDetailBean(Parcel in) {
        this.account = in.readString();
        this.account_type = in.readString();
        this.account_type_text = in.readString();
        this.bank_card = in.readString();
        this.bank_name = in.readString();
        this.bill_no = in.readString();
        // createTypedArrayList reads the count written by writeTypedList and builds each element
        // with ImBean.CREATOR. A null marker yields a null list.
        this.bill_pic = in.createTypedArrayList(ImBean.CREATOR);
        this.building_area = in.readString();
        this.building_area_text = in.readString();
        this.buildyear = in.readString();
        this.client_link = in.createTypedArrayList(ClientLinkBean.CREATOR);
        this.codicil = in.readString();
        this.deed_paper_no = in.readString();
        this.deed_sincere_no = in.readString();
        this.deed_sincere_time = in.readString();
        this.deed_sincere_type = in.readString();
        this.deed_sincere_way = in.readString();
        this.deed_sincere_way_text = in.readString();
        this.delete_status = in.readString();
        this.deposit_status = in.readString();
        this.edit_status = in.readString();
        this.house_address = in.readString();
        this.house_codes = in.readString();
        this.house_floor = in.readString();
        this.house_id = in.readString();
        this.house_use = in.readString();
        this.house_use_text = in.readString();
        this.houses_title = in.readString();
        this.id = in.readString();
        this.layout = in.readString();
        // Uses ClientLinkBean.CREATOR because owner_link was written as a ClientLinkBean list at
        // the matching slot.
        this.owner_link = in.createTypedArrayList(ClientLinkBean.CREATOR);
        this.paper_pic = in.createTypedArrayList(ImBean.CREATOR);
        this.pay_time = in.readString();
        this.payee = in.readString();
        this.payee_nickname = in.readString();
        this.price = in.readString();
        this.property_right = in.readString();
        this.property_right_text = in.readString();
        this.remark = in.readString();
        this.signing_user_id = in.readString();
        this.signing_user_id_nickname = in.readString();
        this.sincere_price = in.readString();
        // Each element is rebuilt by StatusListBean's Parcel constructor, which consumes exactly
        // five strings per entry.
        this.status_list = in.createTypedArrayList(StatusListBean.CREATOR);
        this.total_house_floor = in.readString();
        this.towards = in.readString();
        this.towards_text = in.readString();
        this.trade_type = in.readString();
    }

    /**
     * The platform looks up this static field by name when unparcelling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<SincereDetailBean> CREATOR = new Creator<SincereDetailBean>() {
        @Override
        public SincereDetailBean createFromParcel(Parcel source) {
            return new SincereDetailBean(source);
        }

        @Override
        public SincereDetailBean[] newArray(int size) {
            return new SincereDetailBean[size];
        }
    };

    /**
     * Element type for both client_link and owner_link. Its five strings are parcelled in
     * declaration order, and it has its own CREATOR.
     */
    public static class ClientLinkBean implements Parcelable {

        private String address;
        private String code;
        private String is_see;
        private String mobile;
        private String title;

        /**
         * Leaves all five fields null.
         */
        public ClientLinkBean() {
        }

        public String getAddress() {
            return address;
        }

        public String getCode() {
            return code;
        }

        public String getIs_see() {
            return is_see;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes address, code, is_see, mobile, then title. The Parcel constructor below must read
         * them in this same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.address);
            dest.writeString(this.code);
            dest.writeString(this.is_see);
            dest.writeString(this.mobile);
            dest.writeString(this.title);
        }

        /**
         * Reads exactly five strings, so an entry inside an enclosing typed list consumes exactly
         * what writeToParcel produced for it.
         */
        protected ClientLinkBean(Parcel in) {
            this.address = in.readString();
            this.code = in.readString();
            this.is_see = in.readString();
            this.mobile = in.readString();
            this.title = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the enclosing bean for both client_link and
         * owner_link.
         */
        public static final Creator<ClientLinkBean> CREATOR = new Creator<ClientLinkBean>() {
            @Override
            public ClientLinkBean createFromParcel(Parcel source) {
                return new ClientLinkBean(source);
            }

            @Override
            public ClientLinkBean[] newArray(int size) {
                return new ClientLinkBean[size];
            }
        };
    }

    /**
     * Element type of status_list. status and type each travel next to a separate *_text string,
     * and nothing here keeps a value and its text in step.
     */
    public static class StatusListBean implements Parcelable {

        private String id;
        private String status;
        private String status_text;
        private String type;
        private String type_text;

        public StatusListBean() {
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getType() {
            return type;
        }

        public String getType_text() {
            return type_text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, status, status_text, type, type_text. Any change in sequence must be repeated
         * in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.status);
            dest.writeString(this.status_text);
            dest.writeString(this.type);
            dest.writeString(this.type_text);
        }

        /**
         * Reads the five strings back in the sequence writeToParcel wrote them.
         */
        protected StatusListBean(Parcel in) {
            this.id = in.readString();
            this.status = in.readString();
            this.status_text = in.readString();
            this.type = in.readString();
            this.type_text = in.readString();
        }

        /**
         * Used by SincereDetailBean's Parcel constructor to rebuild status_list entries.
         */
        public static final Creator<StatusListBean> CREATOR = new Creator<StatusListBean>() {
            @Override
            public StatusListBean createFromParcel(Parcel source) {
                return new StatusListBean(source);
            }

            @Override
            public StatusListBean[] newArray(int size) {
                return new StatusListBean[size];
            }
        };
    }
}
