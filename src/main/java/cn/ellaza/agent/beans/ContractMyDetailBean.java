/*
 * Holds one contract's detail record as String fields, single nested objects and lists of nested
 * objects, and carries the whole tree through an Android Parcel. Each nested static class is its
 * own Parcelable with its own CREATOR. The outer writeToParcel writes single children with
 * writeParcelable and lists with writeTypedList, and the outer Parcel constructor reads them back
 * with readParcelable and createTypedArrayList. A Parcel stores values by position with no field
 * names, so each writeToParcel and its Parcel constructor must name the same fields in the same
 * order. Getters and setters pass the stored object and list references straight through, so
 * callers share those objects with the bean.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Top-level record with 33 fields, and each one is written and read exactly once in the Parcel
 * methods at the end of the class. Many values come as a pair of a plain field and a _text field.
 * Nothing here links a pair: each half is set, stored and parcelled on its own, and nothing
 * parses, formats or checks them. Any field left unset stays null, and null survives a round trip
 * through a Parcel.
 */
public class ContractMyDetailBean implements Parcelable {
    /**
     * Single nested object, written with writeParcelable. When it is null, that call writes only a
     * null marker and readParcelable gives null back, so a missing certification needs no special
     * case.
     */
    private CertificationBean certification;
    /**
     * Stored exactly as set, so commission_all and commission_all_text can disagree. Nothing
     * compares or recalculates them, here or when they are parcelled.
     */
    private String commission_all;
    private String commission_all_text;
    private String commission_total;
    private String commission_total_text;
    private String contract_name;
    private String contract_num;
    private String contract_time;
    private String contract_type;
    /**
     * guests, keys, masters and photos all use BrokersBean, the same type as the brokers list
     * entries. Each one is written and read separately, so after a round trip they are four
     * distinct objects even if the sender passed the same instance into two of them.
     */
    private BrokersBean guests;
    private String id;
    private BrokersBean keys;
    private BrokersBean masters;
    private OtherBean other;
    /**
     * Plain string kept apart from DetailBean's rent_pay_mode and fixing_pay_type. They are
     * independent fields in different objects, and nothing keeps them consistent.
     */
    private String pay_mode;
    private BrokersBean photos;
    private String property_class;
    private String property_class_text;
    private String quota_final_reached;
    private String quota_final_reached_text;
    /**
     * The misspelling in quota_nigotiation_confirmed is part of the field name, getter and setter.
     * Renaming it would change the accessor names that callers use.
     */
    private String quota_nigotiation_confirmed;
    private String quota_nigotiation_confirmed_text;
    private String quota_original;
    private String quota_original_text;
    /**
     * Lists are written with writeTypedList, which writes -1 for a null list. createTypedArrayList
     * turns that -1 back into null, so a missing list and an empty list stay different after a
     * round trip.
     */
    private ArrayList<RelatedsBean> relateds;
    private String remark;
    /**
     * Entries are BrokersBean, the same type as the four single broker-shaped fields above. They
     * travel as one typed list decoded with BrokersBean.CREATOR.
     */
    private ArrayList<BrokersBean> brokers;
    private ArrayList<BuyerBean> buyer;
    private ArrayList<CommissionBean> commission;
    /**
     * The only nested object in the second half of the Parcel layout. It sits between the
     * commission list and the officers list, and the read order has to keep it there.
     */
    private DetailBean detail;
    private ArrayList<OfficersBean> officers;
    private ArrayList<PropertyBean> property;
    private ArrayList<StructureBean> structure;

    /**
     * Returns the stored nested object itself, so changes to it are seen by this bean and by any
     * later writeToParcel.
     */
    public CertificationBean getCertification() {
        return certification;
    }

    public void setCertification(CertificationBean certification) {
        this.certification = certification;
    }

    public String getCommission_all() {
        return commission_all;
    }

    public void setCommission_all(String commission_all) {
        this.commission_all = commission_all;
    }

    public String getCommission_all_text() {
        return commission_all_text;
    }

    public void setCommission_all_text(String commission_all_text) {
        this.commission_all_text = commission_all_text;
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

    public String getContract_name() {
        return contract_name;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public String getContract_num() {
        return contract_num;
    }

    public void setContract_num(String contract_num) {
        this.contract_num = contract_num;
    }

    public String getContract_time() {
        return contract_time;
    }

    public void setContract_time(String contract_time) {
        this.contract_time = contract_time;
    }

    public String getContract_type() {
        return contract_type;
    }

    public void setContract_type(String contract_type) {
        this.contract_type = contract_type;
    }

    public BrokersBean getGuests() {
        return guests;
    }

    public void setGuests(BrokersBean guests) {
        this.guests = guests;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BrokersBean getKeys() {
        return keys;
    }

    public void setKeys(BrokersBean keys) {
        this.keys = keys;
    }

    public BrokersBean getMasters() {
        return masters;
    }

    public void setMasters(BrokersBean masters) {
        this.masters = masters;
    }

    public OtherBean getOther() {
        return other;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }

    public BrokersBean getPhotos() {
        return photos;
    }

    public void setPhotos(BrokersBean photos) {
        this.photos = photos;
    }

    public String getProperty_class() {
        return property_class;
    }

    public void setProperty_class(String property_class) {
        this.property_class = property_class;
    }

    public String getProperty_class_text() {
        return property_class_text;
    }

    public void setProperty_class_text(String property_class_text) {
        this.property_class_text = property_class_text;
    }

    public String getQuota_final_reached() {
        return quota_final_reached;
    }

    public void setQuota_final_reached(String quota_final_reached) {
        this.quota_final_reached = quota_final_reached;
    }

    public String getQuota_final_reached_text() {
        return quota_final_reached_text;
    }

    public void setQuota_final_reached_text(String quota_final_reached_text) {
        this.quota_final_reached_text = quota_final_reached_text;
    }

    public String getQuota_nigotiation_confirmed() {
        return quota_nigotiation_confirmed;
    }

    public void setQuota_nigotiation_confirmed(String quota_nigotiation_confirmed) {
        this.quota_nigotiation_confirmed = quota_nigotiation_confirmed;
    }

    public String getQuota_nigotiation_confirmed_text() {
        return quota_nigotiation_confirmed_text;
    }

    public void setQuota_nigotiation_confirmed_text(String quota_nigotiation_confirmed_text) {
        this.quota_nigotiation_confirmed_text = quota_nigotiation_confirmed_text;
    }

    public String getQuota_original() {
        return quota_original;
    }

    public void setQuota_original(String quota_original) {
        this.quota_original = quota_original;
    }

    public String getQuota_original_text() {
        return quota_original_text;
    }

    public void setQuota_original_text(String quota_original_text) {
        this.quota_original_text = quota_original_text;
    }

    /**
     * Returns the live list, not a copy. Adding or removing entries through it changes what this
     * bean holds and what writeToParcel later writes.
     */
    public ArrayList<RelatedsBean> getRelateds() {
        return relateds;
    }

    /**
     * Stores the caller's list reference as given. Later changes the caller makes to that list
     * show up here, and passing null is allowed.
     */
    public void setRelateds(ArrayList<RelatedsBean> relateds) {
        this.relateds = relateds;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the live list, so callers that sort or filter it in place change the bean's own
     * order and contents.
     */
    public ArrayList<BrokersBean> getBrokers() {
        return brokers;
    }

    public void setBrokers(ArrayList<BrokersBean> brokers) {
        this.brokers = brokers;
    }

    public ArrayList<BuyerBean> getBuyer() {
        return buyer;
    }

    public void setBuyer(ArrayList<BuyerBean> buyer) {
        this.buyer = buyer;
    }

    public ArrayList<CommissionBean> getCommission() {
        return commission;
    }

    public void setCommission(ArrayList<CommissionBean> commission) {
        this.commission = commission;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public ArrayList<OfficersBean> getOfficers() {
        return officers;
    }

    public void setOfficers(ArrayList<OfficersBean> officers) {
        this.officers = officers;
    }

    public ArrayList<PropertyBean> getProperty() {
        return property;
    }

    public void setProperty(ArrayList<PropertyBean> property) {
        this.property = property;
    }

    /**
     * Returns the list exactly as it was set or unparcelled: null if it was null, otherwise the
     * same ArrayList instance.
     */
    public ArrayList<StructureBean> getStructure() {
        return structure;
    }

    public void setStructure(ArrayList<StructureBean> structure) {
        this.structure = structure;
    }

    /**
     * Nested record made of four string lists and eleven strings. Its Parcel layout writes all
     * four lists first and then the strings, which is not the order of the accessors below.
     */
    public static class CertificationBean implements Parcelable {

        /**
         * Each plain list has a _link list beside it. Nothing checks that the two lists have the
         * same length or that their indexes line up, because each list is written and read on its
         * own.
         */
        private ArrayList<String> bank_contract;
        private ArrayList<String> bank_contract_link;
        private ArrayList<String> certificate_or_buycontract;
        private ArrayList<String> certificate_or_buycontract_link;
        /**
         * Single-value counterparts to the lists above, again as a plain value and a _link value
         * that nothing ties together.
         */
        private String entrust_certification;
        private String entrust_certification_link;
        private String entruster_name;
        private String entruster_phone;
        private String idcard_back;
        private String idcard_back_link;
        private String idcard_front;
        private String idcard_front_link;
        private String property_address;
        private String property_character;
        private String type;


        /**
         * Returns the live list reference, so edits made by the caller are parcelled later.
         */
        public ArrayList<String> getBank_contract() {
            return bank_contract;
        }

        public void setBank_contract(ArrayList<String> bank_contract) {
            this.bank_contract = bank_contract;
        }

        public ArrayList<String> getBank_contract_link() {
            return bank_contract_link;
        }

        public void setBank_contract_link(ArrayList<String> bank_contract_link) {
            this.bank_contract_link = bank_contract_link;
        }

        public ArrayList<String> getCertificate_or_buycontract() {
            return certificate_or_buycontract;
        }

        public void setCertificate_or_buycontract(ArrayList<String> certificate_or_buycontract) {
            this.certificate_or_buycontract = certificate_or_buycontract;
        }

        /**
         * The accessors below do not follow declaration or Parcel order. Only the order inside
         * writeToParcel and the Parcel constructor decides the layout.
         */
        public String getProperty_address() {
            return property_address;
        }

        public void setProperty_address(String property_address) {
            this.property_address = property_address;
        }

        public String getProperty_character() {
            return property_character;
        }

        public void setProperty_character(String property_character) {
            this.property_character = property_character;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


        public ArrayList<String> getCertificate_or_buycontract_link() {
            return certificate_or_buycontract_link;
        }

        public void setCertificate_or_buycontract_link(ArrayList<String> certificate_or_buycontract_link) {
            this.certificate_or_buycontract_link = certificate_or_buycontract_link;
        }

        public String getEntrust_certification() {
            return entrust_certification;
        }

        public void setEntrust_certification(String entrust_certification) {
            this.entrust_certification = entrust_certification;
        }

        public String getEntrust_certification_link() {
            return entrust_certification_link;
        }

        public void setEntrust_certification_link(String entrust_certification_link) {
            this.entrust_certification_link = entrust_certification_link;
        }

        public String getEntruster_name() {
            return entruster_name;
        }

        public void setEntruster_name(String entruster_name) {
            this.entruster_name = entruster_name;
        }

        public String getEntruster_phone() {
            return entruster_phone;
        }

        public void setEntruster_phone(String entruster_phone) {
            this.entruster_phone = entruster_phone;
        }

        public String getIdcard_back() {
            return idcard_back;
        }

        public void setIdcard_back(String idcard_back) {
            this.idcard_back = idcard_back;
        }

        public String getIdcard_back_link() {
            return idcard_back_link;
        }

        public void setIdcard_back_link(String idcard_back_link) {
            this.idcard_back_link = idcard_back_link;
        }

        public String getIdcard_front() {
            return idcard_front;
        }

        public void setIdcard_front(String idcard_front) {
            this.idcard_front = idcard_front;
        }

        public String getIdcard_front_link() {
            return idcard_front_link;
        }

        public void setIdcard_front_link(String idcard_front_link) {
            this.idcard_front_link = idcard_front_link;
        }

        /**
         * Leaves every field null until setters run. A bean built this way and parcelled at once
         * writes -1 for each list and a null marker for each string.
         */
        public CertificationBean() {
        }

        /**
         * Returns 0 because the contents are only strings and string lists, with no file
         * descriptors the Parcel would need to flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(this.bank_contract);
            dest.writeStringList(this.bank_contract_link);
            dest.writeStringList(this.certificate_or_buycontract);
            dest.writeStringList(this.certificate_or_buycontract_link);
            dest.writeString(this.entrust_certification);
            dest.writeString(this.entrust_certification_link);
            dest.writeString(this.entruster_name);
            dest.writeString(this.entruster_phone);
            dest.writeString(this.idcard_back);
            dest.writeString(this.idcard_back_link);
            dest.writeString(this.idcard_front);
            dest.writeString(this.idcard_front_link);
            dest.writeString(this.property_address);
            dest.writeString(this.property_character);
            dest.writeString(this.type);
        }

        /**
         * Reads in exactly the write order. createStringArrayList returns null when it finds -1
         * and otherwise a new ArrayList. Reading a string where a list was written, or the other
         * way round, would shift every later field.
         */
        protected CertificationBean(Parcel in) {
            this.bank_contract = in.createStringArrayList();
            this.bank_contract_link = in.createStringArrayList();
            this.certificate_or_buycontract = in.createStringArrayList();
            this.certificate_or_buycontract_link = in.createStringArrayList();
            this.entrust_certification = in.readString();
            this.entrust_certification_link = in.readString();
            this.entruster_name = in.readString();
            this.entruster_phone = in.readString();
            this.idcard_back = in.readString();
            this.idcard_back_link = in.readString();
            this.idcard_front = in.readString();
            this.idcard_front_link = in.readString();
            this.property_address = in.readString();
            this.property_character = in.readString();
            this.type = in.readString();
        }

        /**
         * Android looks up this public static field named CREATOR when readParcelable meets this
         * class's name in a Parcel. Removing it or renaming it breaks unparcelling of the outer
         * bean's certification field.
         */
        public static final Creator<CertificationBean> CREATOR = new Creator<CertificationBean>() {
            @Override
            public CertificationBean createFromParcel(Parcel source) {
                return new CertificationBean(source);
            }

            @Override
            public CertificationBean[] newArray(int size) {
                return new CertificationBean[size];
            }
        };
    }

    /**
     * Nested record holding one string pair and one list pair. It has the same pattern of plain
     * value and _link value as CertificationBean, with no check between the two halves.
     */
    public static class OtherBean implements Parcelable {

        private String buyer_entrust;
        private String buyer_entrust_link;
        private ArrayList<String> pics;
        private ArrayList<String> pics_link;

        public String getBuyer_entrust() {
            return buyer_entrust;
        }

        public void setBuyer_entrust(String buyer_entrust) {
            this.buyer_entrust = buyer_entrust;
        }

        public String getBuyer_entrust_link() {
            return buyer_entrust_link;
        }

        public void setBuyer_entrust_link(String buyer_entrust_link) {
            this.buyer_entrust_link = buyer_entrust_link;
        }

        /**
         * Returns the live list, so changes affect this object and anything that parcels it
         * afterwards.
         */
        public ArrayList<String> getPics() {
            return pics;
        }

        public void setPics(ArrayList<String> pics) {
            this.pics = pics;
        }

        public ArrayList<String> getPics_link() {
            return pics_link;
        }

        public void setPics_link(ArrayList<String> pics_link) {
            this.pics_link = pics_link;
        }

        /**
         * Leaves all four fields null, and all four can be parcelled in that state.
         */
        public OtherBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.buyer_entrust);
            dest.writeString(this.buyer_entrust_link);
            dest.writeStringList(this.pics);
            dest.writeStringList(this.pics_link);
        }

        /**
         * Mirrors writeToParcel: readString twice, then createStringArrayList twice. A null list
         * comes back as null, and an empty list as an empty ArrayList.
         */
        protected OtherBean(Parcel in) {
            this.buyer_entrust = in.readString();
            this.buyer_entrust_link = in.readString();
            this.pics = in.createStringArrayList();
            this.pics_link = in.createStringArrayList();
        }

        /**
         * Used through readParcelable when the outer bean unparcels its other field, so its name
         * and its static, public form must stay as they are.
         */
        public static final Creator<OtherBean> CREATOR = new Creator<OtherBean>() {
            @Override
            public OtherBean createFromParcel(Parcel source) {
                return new OtherBean(source);
            }

            @Override
            public OtherBean[] newArray(int size) {
                return new OtherBean[size];
            }
        };
    }

    /**
     * Person-style record with seven strings. It is used both as the entry type of the brokers
     * list and as the type of the four single fields guests, keys, masters and photos.
     */
    public static class BrokersBean implements Parcelable {

        private String head;
        private String head_link;
        private String nickname;
        /**
         * ratio and ratio_text are independent strings. Nothing here adds up ratios across a list
         * or checks that they total any amount.
         */
        private String ratio;
        private String ratio_text;
        private String user_id;
        private String user_type;

        /**
         * user_type's accessors come first in the source but its value is written last, which
         * shows that the declaration order of members has no effect on the Parcel layout.
         */
        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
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

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getRatio_text() {
            return ratio_text;
        }

        public void setRatio_text(String ratio_text) {
            this.ratio_text = ratio_text;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Leaves every field null. Such an entry can still go into a typed list and be parcelled,
         * with each string written as null.
         */
        public BrokersBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.head);
            dest.writeString(this.head_link);
            dest.writeString(this.nickname);
            dest.writeString(this.ratio);
            dest.writeString(this.ratio_text);
            dest.writeString(this.user_id);
            dest.writeString(this.user_type);
        }

        /**
         * Reads the seven strings in the same order they were written. Swapping any two lines
         * would silently exchange their values, because every field is a String and no type check
         * catches the mismatch.
         */
        protected BrokersBean(Parcel in) {
            this.head = in.readString();
            this.head_link = in.readString();
            this.nickname = in.readString();
            this.ratio = in.readString();
            this.ratio_text = in.readString();
            this.user_id = in.readString();
            this.user_type = in.readString();
        }

        /**
         * Used two ways: the outer constructor passes it to createTypedArrayList for brokers, and
         * readParcelable finds it by class name for the four single fields.
         */
        public static final Creator<BrokersBean> CREATOR = new Creator<BrokersBean>() {
            @Override
            public BrokersBean createFromParcel(Parcel source) {
                return new BrokersBean(source);
            }

            @Override
            public BrokersBean[] newArray(int size) {
                return new BrokersBean[size];
            }
        };
    }

    /**
     * Nested record with three strings and two string lists. Its own contract_name, contract_num
     * and id are separate from the outer bean's fields of the same names.
     */
    public static class RelatedsBean implements Parcelable {

        private String contract_name;
        private String contract_num;
        private String id;
        private ArrayList<String> pics;
        private ArrayList<String> pics_link;

        public String getContract_name() {
            return contract_name;
        }

        public void setContract_name(String contract_name) {
            this.contract_name = contract_name;
        }

        public String getContract_num() {
            return contract_num;
        }

        public void setContract_num(String contract_num) {
            this.contract_num = contract_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ArrayList<String> getPics() {
            return pics;
        }

        public void setPics(ArrayList<String> pics) {
            this.pics = pics;
        }

        public ArrayList<String> getPics_link() {
            return pics_link;
        }

        public void setPics_link(ArrayList<String> pics_link) {
            this.pics_link = pics_link;
        }

        /**
         * Returns 0 because no file descriptors are among the fields.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.contract_name);
            dest.writeString(this.contract_num);
            dest.writeString(this.id);
            dest.writeStringList(this.pics);
            dest.writeStringList(this.pics_link);
        }

        /**
         * Comes after writeToParcel in the source. The position of members does not matter; only
         * the sequence of write and read calls does.
         */
        public RelatedsBean() {
        }

        /**
         * Reads three strings and then two lists, mirroring the write. Null lists come back as
         * null.
         */
        protected RelatedsBean(Parcel in) {
            this.contract_name = in.readString();
            this.contract_num = in.readString();
            this.id = in.readString();
            this.pics = in.createStringArrayList();
            this.pics_link = in.createStringArrayList();
        }

        /**
         * Passed straight to createTypedArrayList when the outer bean rebuilds relateds, so each
         * entry is built by this factory without a class name in the Parcel.
         */
        public static final Creator<RelatedsBean> CREATOR = new Creator<RelatedsBean>() {
            @Override
            public RelatedsBean createFromParcel(Parcel source) {
                return new RelatedsBean(source);
            }

            @Override
            public RelatedsBean[] newArray(int size) {
                return new RelatedsBean[size];
            }
        };
    }

    /**
     * Nested record of fourteen strings with the same names and Parcel order as PropertyBean. They
     * are still separate types, so a list of one cannot be assigned where the other is expected.
     */
    public static class BuyerBean implements Parcelable {

        /**
         * Several documents appear as a plain value and a _link value. Each half is stored and
         * parcelled on its own, and either may be null.
         */
        private String authorize_certificate;
        private String authorize_certificate_link;
        private String company_license;
        private String company_license_link;
        private String company_name;
        private String idcard_back;
        private String idcard_back_link;
        private String idcard_front;
        private String idcard_front_link;
        /**
         * The spelling in marrige_pic is part of the accessor names, so callers must use it as
         * written.
         */
        private String marrige_pic;
        private String marrige_pic_link;
        private String name;
        private String phone;
        private String type;

        public String getAuthorize_certificate() {
            return authorize_certificate;
        }

        public void setAuthorize_certificate(String authorize_certificate) {
            this.authorize_certificate = authorize_certificate;
        }

        public String getAuthorize_certificate_link() {
            return authorize_certificate_link;
        }

        public void setAuthorize_certificate_link(String authorize_certificate_link) {
            this.authorize_certificate_link = authorize_certificate_link;
        }

        public String getCompany_license() {
            return company_license;
        }

        public void setCompany_license(String company_license) {
            this.company_license = company_license;
        }

        public String getCompany_license_link() {
            return company_license_link;
        }

        public void setCompany_license_link(String company_license_link) {
            this.company_license_link = company_license_link;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getIdcard_back() {
            return idcard_back;
        }

        public void setIdcard_back(String idcard_back) {
            this.idcard_back = idcard_back;
        }

        public String getIdcard_back_link() {
            return idcard_back_link;
        }

        public void setIdcard_back_link(String idcard_back_link) {
            this.idcard_back_link = idcard_back_link;
        }

        public String getIdcard_front() {
            return idcard_front;
        }

        public void setIdcard_front(String idcard_front) {
            this.idcard_front = idcard_front;
        }

        public String getIdcard_front_link() {
            return idcard_front_link;
        }

        public void setIdcard_front_link(String idcard_front_link) {
            this.idcard_front_link = idcard_front_link;
        }

        public String getMarrige_pic() {
            return marrige_pic;
        }

        public void setMarrige_pic(String marrige_pic) {
            this.marrige_pic = marrige_pic;
        }

        public String getMarrige_pic_link() {
            return marrige_pic_link;
        }

        public void setMarrige_pic_link(String marrige_pic_link) {
            this.marrige_pic_link = marrige_pic_link;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }


        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Leaves all fourteen strings null. Setters fill them one at a time, with no validation of
         * phone, name or type.
         */
        public BuyerBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.authorize_certificate);
            dest.writeString(this.authorize_certificate_link);
            dest.writeString(this.company_license);
            dest.writeString(this.company_license_link);
            dest.writeString(this.company_name);
            dest.writeString(this.idcard_back);
            dest.writeString(this.idcard_back_link);
            dest.writeString(this.idcard_front);
            dest.writeString(this.idcard_front_link);
            dest.writeString(this.marrige_pic);
            dest.writeString(this.marrige_pic_link);
            dest.writeString(this.name);
            dest.writeString(this.phone);
            dest.writeString(this.type);
        }

        /**
         * Reads the fourteen strings back in write order. Adding a field means adding it at the
         * same position here and in writeToParcel, or every later value moves into the wrong
         * field.
         */
        protected BuyerBean(Parcel in) {
            this.authorize_certificate = in.readString();
            this.authorize_certificate_link = in.readString();
            this.company_license = in.readString();
            this.company_license_link = in.readString();
            this.company_name = in.readString();
            this.idcard_back = in.readString();
            this.idcard_back_link = in.readString();
            this.idcard_front = in.readString();
            this.idcard_front_link = in.readString();
            this.marrige_pic = in.readString();
            this.marrige_pic_link = in.readString();
            this.name = in.readString();
            this.phone = in.readString();
            this.type = in.readString();
        }

        /**
         * Handed to createTypedArrayList for the outer buyer list. It must keep this exact name
         * and stay public and static.
         */
        public static final Creator<BuyerBean> CREATOR = new Creator<BuyerBean>() {
            @Override
            public BuyerBean createFromParcel(Parcel source) {
                return new BuyerBean(source);
            }

            @Override
            public BuyerBean[] newArray(int size) {
                return new BuyerBean[size];
            }
        };
    }

    /**
     * Nested record of fifteen strings describing the contract's money and payment settings, most
     * of them paired with a _text field. It travels as a single object through writeParcelable,
     * not as a list.
     */
    public static class DetailBean implements Parcelable {

        /**
         * Each amount and its _text version are stored separately. This class neither parses nor
         * formats them, so an empty string, a non-numeric value or null passes through unchanged.
         */
        private String buy_type;
        private String deposit_money;
        private String deposit_money_text;
        private String final_money;
        private String final_money_text;
        private String fixing_pay;
        private String fixing_pay_text;
        private String fixing_pay_type;
        private String mortgage;
        private String mortgage_text;
        private String pre_pay;
        private String pre_pay_text;
        private String rent_money;
        private String rent_money_text;
        private String rent_pay_mode;

        public String getBuy_type() {
            return buy_type;
        }

        public void setBuy_type(String buy_type) {
            this.buy_type = buy_type;
        }

        public String getDeposit_money() {
            return deposit_money;
        }

        public void setDeposit_money(String deposit_money) {
            this.deposit_money = deposit_money;
        }

        public String getDeposit_money_text() {
            return deposit_money_text;
        }

        public void setDeposit_money_text(String deposit_money_text) {
            this.deposit_money_text = deposit_money_text;
        }

        public String getFinal_money() {
            return final_money;
        }

        public void setFinal_money(String final_money) {
            this.final_money = final_money;
        }

        public String getFinal_money_text() {
            return final_money_text;
        }

        public void setFinal_money_text(String final_money_text) {
            this.final_money_text = final_money_text;
        }

        public String getFixing_pay() {
            return fixing_pay;
        }

        public void setFixing_pay(String fixing_pay) {
            this.fixing_pay = fixing_pay;
        }

        public String getFixing_pay_text() {
            return fixing_pay_text;
        }

        public void setFixing_pay_text(String fixing_pay_text) {
            this.fixing_pay_text = fixing_pay_text;
        }

        public String getFixing_pay_type() {
            return fixing_pay_type;
        }

        public void setFixing_pay_type(String fixing_pay_type) {
            this.fixing_pay_type = fixing_pay_type;
        }

        public String getMortgage() {
            return mortgage;
        }

        public void setMortgage(String mortgage) {
            this.mortgage = mortgage;
        }

        public String getMortgage_text() {
            return mortgage_text;
        }

        public void setMortgage_text(String mortgage_text) {
            this.mortgage_text = mortgage_text;
        }

        public String getPre_pay() {
            return pre_pay;
        }

        public void setPre_pay(String pre_pay) {
            this.pre_pay = pre_pay;
        }

        public String getPre_pay_text() {
            return pre_pay_text;
        }

        public void setPre_pay_text(String pre_pay_text) {
            this.pre_pay_text = pre_pay_text;
        }

        public String getRent_money() {
            return rent_money;
        }

        public void setRent_money(String rent_money) {
            this.rent_money = rent_money;
        }

        public String getRent_money_text() {
            return rent_money_text;
        }

        public void setRent_money_text(String rent_money_text) {
            this.rent_money_text = rent_money_text;
        }

        public String getRent_pay_mode() {
            return rent_pay_mode;
        }

        public void setRent_pay_mode(String rent_pay_mode) {
            this.rent_pay_mode = rent_pay_mode;
        }

        /**
         * Leaves every field null, and each one is parcelled as a null string in that state.
         */
        public DetailBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.buy_type);
            dest.writeString(this.deposit_money);
            dest.writeString(this.deposit_money_text);
            dest.writeString(this.final_money);
            dest.writeString(this.final_money_text);
            dest.writeString(this.fixing_pay);
            dest.writeString(this.fixing_pay_text);
            dest.writeString(this.fixing_pay_type);
            dest.writeString(this.mortgage);
            dest.writeString(this.mortgage_text);
            dest.writeString(this.pre_pay);
            dest.writeString(this.pre_pay_text);
            dest.writeString(this.rent_money);
            dest.writeString(this.rent_money_text);
            dest.writeString(this.rent_pay_mode);
        }

        /**
         * Reads in the same sequence. All fields are Strings, so an order mistake here would not
         * throw; it would silently put values into the wrong fields.
         */
        protected DetailBean(Parcel in) {
            this.buy_type = in.readString();
            this.deposit_money = in.readString();
            this.deposit_money_text = in.readString();
            this.final_money = in.readString();
            this.final_money_text = in.readString();
            this.fixing_pay = in.readString();
            this.fixing_pay_text = in.readString();
            this.fixing_pay_type = in.readString();
            this.mortgage = in.readString();
            this.mortgage_text = in.readString();
            this.pre_pay = in.readString();
            this.pre_pay_text = in.readString();
            this.rent_money = in.readString();
            this.rent_money_text = in.readString();
            this.rent_pay_mode = in.readString();
        }

        /**
         * Found by class name through readParcelable when the outer bean reads its detail field.
         */
        public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
            @Override
            public DetailBean createFromParcel(Parcel source) {
                return new DetailBean(source);
            }

            @Override
            public DetailBean[] newArray(int size) {
                return new DetailBean[size];
            }
        };
    }

    /**
     * Seven-string record with the same shape as BrokersBean except that officer_price and
     * officer_price_text take the place of ratio and ratio_text. Only the CREATOR passed when
     * reading decides which of the two types is built.
     */
    public static class OfficersBean implements Parcelable {

        private String head;
        private String head_link;
        private String nickname;
        /**
         * officer_price is kept as a string, so summing or comparing prices is up to the caller.
         */
        private String officer_price;
        private String officer_price_text;
        private String user_id;
        private String user_type;

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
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

        public String getOfficer_price() {
            return officer_price;
        }

        public void setOfficer_price(String officer_price) {
            this.officer_price = officer_price;
        }

        public String getOfficer_price_text() {
            return officer_price_text;
        }

        public void setOfficer_price_text(String officer_price_text) {
            this.officer_price_text = officer_price_text;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Leaves all seven fields null.
         */
        public OfficersBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.head);
            dest.writeString(this.head_link);
            dest.writeString(this.nickname);
            dest.writeString(this.officer_price);
            dest.writeString(this.officer_price_text);
            dest.writeString(this.user_id);
            dest.writeString(this.user_type);
        }

        /**
         * Mirrors the write order exactly, seven readString calls.
         */
        protected OfficersBean(Parcel in) {
            this.head = in.readString();
            this.head_link = in.readString();
            this.nickname = in.readString();
            this.officer_price = in.readString();
            this.officer_price_text = in.readString();
            this.user_id = in.readString();
            this.user_type = in.readString();
        }

        /**
         * Used through createTypedArrayList for the outer officers list.
         */
        public static final Creator<OfficersBean> CREATOR = new Creator<OfficersBean>() {
            @Override
            public OfficersBean createFromParcel(Parcel source) {
                return new OfficersBean(source);
            }

            @Override
            public OfficersBean[] newArray(int size) {
                return new OfficersBean[size];
            }
        };
    }

    /**
     * Nested record of four strings. Entries are kept in the outer commission list in the order
     * they were set, and that order survives a round trip.
     */
    public static class CommissionBean implements Parcelable {

        private String commission_got;
        private String commission_got_text;
        private String got_object;
        /**
         * got_time is a plain string with no date parsing, so any format the source supplies is
         * kept as is.
         */
        private String got_time;

        public String getCommission_got() {
            return commission_got;
        }

        public void setCommission_got(String commission_got) {
            this.commission_got = commission_got;
        }

        public String getCommission_got_text() {
            return commission_got_text;
        }

        public void setCommission_got_text(String commission_got_text) {
            this.commission_got_text = commission_got_text;
        }

        public String getGot_object() {
            return got_object;
        }

        public void setGot_object(String got_object) {
            this.got_object = got_object;
        }

        public String getGot_time() {
            return got_time;
        }

        public void setGot_time(String got_time) {
            this.got_time = got_time;
        }

        /**
         * Leaves the four strings null.
         */
        public CommissionBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.commission_got);
            dest.writeString(this.commission_got_text);
            dest.writeString(this.got_object);
            dest.writeString(this.got_time);
        }

        /**
         * Reads commission_got, commission_got_text, got_object and got_time in write order.
         */
        protected CommissionBean(Parcel in) {
            this.commission_got = in.readString();
            this.commission_got_text = in.readString();
            this.got_object = in.readString();
            this.got_time = in.readString();
        }

        /**
         * Passed directly to createTypedArrayList when the outer bean reads commission.
         */
        public static final Creator<CommissionBean> CREATOR = new Creator<CommissionBean>() {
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

    /**
     * Fourteen-string record with the same fields and Parcel order as BuyerBean. It is a distinct
     * type, used only for the outer property list.
     */
    public static class PropertyBean implements Parcelable {

        private String authorize_certificate;
        private String authorize_certificate_link;
        private String company_license;
        private String company_license_link;
        private String company_name;
        private String idcard_back;
        private String idcard_back_link;
        private String idcard_front;
        private String idcard_front_link;
        private String marrige_pic;
        private String marrige_pic_link;
        private String name;
        private String phone;
        private String type;

        public String getAuthorize_certificate() {
            return authorize_certificate;
        }

        public void setAuthorize_certificate(String authorize_certificate) {
            this.authorize_certificate = authorize_certificate;
        }

        public String getAuthorize_certificate_link() {
            return authorize_certificate_link;
        }

        public void setAuthorize_certificate_link(String authorize_certificate_link) {
            this.authorize_certificate_link = authorize_certificate_link;
        }

        public String getCompany_license() {
            return company_license;
        }

        public void setCompany_license(String company_license) {
            this.company_license = company_license;
        }

        public String getCompany_license_link() {
            return company_license_link;
        }

        public void setCompany_license_link(String company_license_link) {
            this.company_license_link = company_license_link;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getIdcard_back() {
            return idcard_back;
        }

        public void setIdcard_back(String idcard_back) {
            this.idcard_back = idcard_back;
        }

        public String getIdcard_back_link() {
            return idcard_back_link;
        }

        public void setIdcard_back_link(String idcard_back_link) {
            this.idcard_back_link = idcard_back_link;
        }

        public String getIdcard_front() {
            return idcard_front;
        }

        public void setIdcard_front(String idcard_front) {
            this.idcard_front = idcard_front;
        }

        public String getIdcard_front_link() {
            return idcard_front_link;
        }

        public void setIdcard_front_link(String idcard_front_link) {
            this.idcard_front_link = idcard_front_link;
        }

        public String getMarrige_pic() {
            return marrige_pic;
        }

        public void setMarrige_pic(String marrige_pic) {
            this.marrige_pic = marrige_pic;
        }

        public String getMarrige_pic_link() {
            return marrige_pic_link;
        }

        public void setMarrige_pic_link(String marrige_pic_link) {
            this.marrige_pic_link = marrige_pic_link;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Leaves every field null.
         */
        public PropertyBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.authorize_certificate);
            dest.writeString(this.authorize_certificate_link);
            dest.writeString(this.company_license);
            dest.writeString(this.company_license_link);
            dest.writeString(this.company_name);
            dest.writeString(this.idcard_back);
            dest.writeString(this.idcard_back_link);
            dest.writeString(this.idcard_front);
            dest.writeString(this.idcard_front_link);
            dest.writeString(this.marrige_pic);
            dest.writeString(this.marrige_pic_link);
            dest.writeString(this.name);
            dest.writeString(this.phone);
            dest.writeString(this.type);
        }

        /**
         * Reads back in exactly the written order.
         */
        protected PropertyBean(Parcel in) {
            this.authorize_certificate = in.readString();
            this.authorize_certificate_link = in.readString();
            this.company_license = in.readString();
            this.company_license_link = in.readString();
            this.company_name = in.readString();
            this.idcard_back = in.readString();
            this.idcard_back_link = in.readString();
            this.idcard_front = in.readString();
            this.idcard_front_link = in.readString();
            this.marrige_pic = in.readString();
            this.marrige_pic_link = in.readString();
            this.name = in.readString();
            this.phone = in.readString();
            this.type = in.readString();
        }

        /**
         * Used by createTypedArrayList when the outer bean rebuilds property.
         */
        public static final Creator<PropertyBean> CREATOR = new Creator<PropertyBean>() {
            @Override
            public PropertyBean createFromParcel(Parcel source) {
                return new PropertyBean(source);
            }

            @Override
            public PropertyBean[] newArray(int size) {
                return new PropertyBean[size];
            }
        };
    }

    /**
     * Smallest nested record, just id and name. It is carried in the outer structure list, the
     * last value in the outer Parcel layout.
     */
    public static class StructureBean implements Parcelable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Leaves id and name null.
         */
        public StructureBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        /**
         * Two readString calls in write order. Reversing them would swap id and name without any
         * error.
         */
        protected StructureBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        /**
         * Used by createTypedArrayList for the outer structure list.
         */
        public static final Creator<StructureBean> CREATOR = new Creator<StructureBean>() {
            @Override
            public StructureBean createFromParcel(Parcel source) {
                return new StructureBean(source);
            }

            @Override
            public StructureBean[] newArray(int size) {
                return new StructureBean[size];
            }
        };
    }

    /**
     * Returns 0 without asking the children. Every nested type shown also returns 0, so no file
     * descriptors are present anywhere in the tree.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags goes on to the child's writeToParcel. Every child shown ignores it, so its value
        // has no effect on the layout here.
        dest.writeParcelable(this.certification, flags);
        dest.writeString(this.commission_all);
        dest.writeString(this.commission_all_text);
        dest.writeString(this.commission_total);
        dest.writeString(this.commission_total_text);
        dest.writeString(this.contract_name);
        dest.writeString(this.contract_num);
        dest.writeString(this.contract_time);
        dest.writeString(this.contract_type);
        // Four BrokersBean values are written at separate points, between contract_type and id,
        // after id, after masters, and after pay_mode. The reads must sit at exactly the same
        // positions.
        dest.writeParcelable(this.guests, flags);
        dest.writeString(this.id);
        dest.writeParcelable(this.keys, flags);
        dest.writeParcelable(this.masters, flags);
        dest.writeParcelable(this.other, flags);
        dest.writeString(this.pay_mode);
        dest.writeParcelable(this.photos, flags);
        dest.writeString(this.property_class);
        dest.writeString(this.property_class_text);
        dest.writeString(this.quota_final_reached);
        dest.writeString(this.quota_final_reached_text);
        dest.writeString(this.quota_nigotiation_confirmed);
        dest.writeString(this.quota_nigotiation_confirmed_text);
        dest.writeString(this.quota_original);
        dest.writeString(this.quota_original_text);
        // A typed list gives no class name per element, so the reader must know the type and pass
        // RelatedsBean.CREATOR. For example, a null list writes -1, and a list of two writes 2
        // followed by two entries.
        dest.writeTypedList(this.relateds);
        dest.writeString(this.remark);
        dest.writeTypedList(this.brokers);
        dest.writeTypedList(this.buyer);
        dest.writeTypedList(this.commission);
        // detail is the only writeParcelable call after the lists begin, so it has to be read
        // between commission and officers.
        dest.writeParcelable(this.detail, flags);
        dest.writeTypedList(this.officers);
        dest.writeTypedList(this.property);
        // Last value written. Anything appended after it must also be read after structure in the
        // Parcel constructor.
        dest.writeTypedList(this.structure);
    }

    /**
     * Leaves every field null. Parcelling such an instance writes null markers and -1 list counts
     * throughout, and reading it back gives the same all-null state.
     */
    public ContractMyDetailBean() {
    }

    /**
     * Reads the 33 fields in exactly the order writeToParcel wrote them. If a field is added on
     * one side only, every later read moves by one position. That gives wrong values or an
     * exception when a list count or class name lands on the wrong data.
     */
    protected ContractMyDetailBean(Parcel in) {
        // readParcelable first reads the class name written by writeParcelable, then uses the
        // given class loader to find that class and its CREATOR. A null marker gives null.
        this.certification = in.readParcelable(CertificationBean.class.getClassLoader());
        this.commission_all = in.readString();
        this.commission_all_text = in.readString();
        this.commission_total = in.readString();
        this.commission_total_text = in.readString();
        this.contract_name = in.readString();
        this.contract_num = in.readString();
        this.contract_time = in.readString();
        this.contract_type = in.readString();
        // The nested class's own loader is passed to resolve the class name. All four BrokersBean
        // fields use the same loader because they share that type.
        this.guests = in.readParcelable(BrokersBean.class.getClassLoader());
        this.id = in.readString();
        this.keys = in.readParcelable(BrokersBean.class.getClassLoader());
        this.masters = in.readParcelable(BrokersBean.class.getClassLoader());
        this.other = in.readParcelable(OtherBean.class.getClassLoader());
        this.pay_mode = in.readString();
        this.photos = in.readParcelable(BrokersBean.class.getClassLoader());
        this.property_class = in.readString();
        this.property_class_text = in.readString();
        this.quota_final_reached = in.readString();
        this.quota_final_reached_text = in.readString();
        this.quota_nigotiation_confirmed = in.readString();
        this.quota_nigotiation_confirmed_text = in.readString();
        this.quota_original = in.readString();
        this.quota_original_text = in.readString();
        // Uses the CREATOR directly, since a typed list holds no class names. A count of -1 gives
        // null, and otherwise a new ArrayList with that many entries is filled in order.
        this.relateds = in.createTypedArrayList(RelatedsBean.CREATOR);
        this.remark = in.readString();
        this.brokers = in.createTypedArrayList(BrokersBean.CREATOR);
        this.buyer = in.createTypedArrayList(BuyerBean.CREATOR);
        this.commission = in.createTypedArrayList(CommissionBean.CREATOR);
        // Sits between the commission and officers lists to match the write order.
        this.detail = in.readParcelable(DetailBean.class.getClassLoader());
        this.officers = in.createTypedArrayList(OfficersBean.CREATOR);
        this.property = in.createTypedArrayList(PropertyBean.CREATOR);
        // Final read, matching the last write. If writing and reading line up, the Parcel is fully
        // consumed at this point.
        this.structure = in.createTypedArrayList(StructureBean.CREATOR);
    }

    /**
     * Lets Android rebuild this bean from an Intent extra or a Bundle that holds it. The framework
     * finds this field by the name CREATOR, so the name must not change.
     */
    public static final Creator<ContractMyDetailBean> CREATOR = new Creator<ContractMyDetailBean>() {
        @Override
        public ContractMyDetailBean createFromParcel(Parcel source) {
            return new ContractMyDetailBean(source);
        }

        @Override
        public ContractMyDetailBean[] newArray(int size) {
            return new ContractMyDetailBean[size];
        }
    };
}
