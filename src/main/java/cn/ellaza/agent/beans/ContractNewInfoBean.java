/*
 * Carries one contract record's data as strings and nested beans so that Android components can
 * pass it around as a Parcelable. Most members are getter and setter pairs that store or return a
 * field with no checks. writeToParcel flattens the top-level strings first, then the four
 * DeedStatusBean fields, the modify_field list, the two CommissionBean fields, the achievement
 * bean and the SincereBean. The Parcel constructor, reached through CREATOR, reads them back in
 * exactly that sequence. The three static nested beans follow the same pattern for their own
 * fields, and CommissionBean and SincereBean also carry a typed list of ContractNewLogBean. Parcel
 * slots are matched by position, not by name, so every change to a write sequence must be repeated
 * in the matching read sequence.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every field starts as null until a setter or the Parcel constructor fills it. The snake_case
 * field names are used as they stand. No getter or setter renames, validates, trims or converts a
 * value, so each amount, code and flag reaches callers exactly as it was stored.
 */
public class ContractNewInfoBean implements Parcelable {
    /**
     * Values that look numeric, such as area, prices, taxes and counts, are kept as String and are
     * never parsed here, so a null, empty or non-numeric value passes through unchanged. Several
     * of them, like this one, have a _text sibling for display. The two are set independently and
     * nothing in this class keeps them consistent.
     */
    private String building_area; //":"103.200", 建筑面积
    private String building_area_text; //":"103.200㎡", 建筑面积
    private String buildyear; //":"2017年", 建造年代
    private String deed_id; //":"11", 交易id
    private String deed_no; //":"DL0117072414", 交易编号
    /**
     * Kept as the raw string; this class performs no conversion to a date or number.
     */
    private String deed_time; //":"1518625800", 录入时间
    private String deed_type; //":"4买卖", 交易类型
    private String deed_way; //":"97", 交易方式
    private String deed_way_text; //":"租", 交易方式
    private String down_price; //":"90", 首付
    private String down_price_text; //":"90万", 首付
    private String hall; //":"1", 厅
    private String house_address; // 所在小区
    private String house_cate_type; //":"120", 房屋类型
    private String house_cate_type_text; //":"公寓", 房屋类型
    private String house_codes; //":"71608414", 房源编号
    private String house_floor; //":"6", 所在楼层
    private String house_id; //":"1605", 房源id
    private String houses_title; // 房源标题
    private String id; //":"18", 签约id
    /**
     * is_cancel and the cancel_status bean are separate fields. Setting one never updates the
     * other, and each is parcelled in its own slot.
     */
    private String is_cancel; //":"9", 作废状态
    /**
     * is_maid and maid_status are independent in the same way: a caller that changes one has to
     * set the other itself if both must agree.
     */
    private String is_maid; //":"9", 荣枯状态
    /**
     * is_modify is a plain string and is not derived from modify_field. An empty or null
     * modify_field does not reset it.
     */
    private String is_modify; //":"1", 是否修改
    private String kitchen; //":"0", 厨
    /**
     * layout is stored as given and is not rebuilt from room, hall, kitchen and toilet. In the
     * example values, layout and kitchen are separate strings that were set independently.
     */
    private String layout; //":"3室1厅1厨1卫", 布局
    private String price; //":"9406", 报价
    private String price_text; //":"9406元/㎡", 报价
    private String process; //":"31", 房屋流程
    private String process_text; //":"上下架", 房屋流程
    private String property_right; //":"11", 产权性质
    private String property_right_text; //":"商品房", 产权性质
    private String room; //":"3", 室
    private String signing_user_id; //":"1359", 签约人id
    private String signing_user_nickname; // 签约人
    private String tax; //":"2000", 契税
    private String tax_price; //":"2000", 本年限未缴纳的税费
    private String tax_price_text; //":"2000元", 本年限未缴纳的税费
    private String tax_text; //":"2000元", 契税
    private String toilet; //":"1", 卫
    private String total_house_floor; //":"9", 总楼层
    private String towards; //":"11", 朝向
    private String towards_text; //":"南", 朝向
    private String trade_type; //":"1", 交易类型
    private String veranda; //":"1", 阳台
    /**
     * This field and the ones below through choice_house carry no example value. They are
     * parcelled right after veranda, in the order they are declared.
     */
    private String additional_clause;
    private String note_information;
    /**
     * Six numbered price slots, of which only tradeprice_21 has a display companion in
     * tradeprice_21_text. Each is an independent string, and nothing here relates one slot to
     * another.
     */
    private String tradeprice_11;
    private String tradeprice_12;
    private String tradeprice_13;
    private String tradeprice_21;
    private String tradeprice_22;
    private String tradeprice_23;
    private String tradeprice_21_text;
    private String deal_user_id; //":"1359", 交易人id
    /**
     * Last string in this declaration block. add_mortgage_rule and mortgage_user_id are declared
     * further down but are written right after this field.
     */
    private String choice_house;

    public String getChoice_house() {
        return choice_house;
    }

    public void setChoice_house(String choice_house) {
        this.choice_house = choice_house;
    }

    /**
     * Returns the stored bean itself, not a copy. Changes made through the returned object
     * therefore show up in this bean and in anything parcelled from it later.
     */
    public DeedStatusBean getReduction_status() {
        return reduction_status;
    }

    /**
     * Stores the reference as given, including null. A null status is written as a null marker and
     * comes back as null after a round trip.
     */
    public void setReduction_status(DeedStatusBean reduction_status) {
        this.reduction_status = reduction_status;
    }

    public String getDeal_user_id() {
        return deal_user_id;
    }

    public void setDeal_user_id(String deal_user_id) {
        this.deal_user_id = deal_user_id;
    }

    public String getAdd_mortgage_rule() {
        return add_mortgage_rule;
    }

    public void setAdd_mortgage_rule(String add_mortgage_rule) {
        this.add_mortgage_rule = add_mortgage_rule;
    }

    /**
     * deposit and commission share the CommissionBean type but are separate fields in separate
     * parcel slots, commission first. If both point at one instance, unparcelling yields two
     * independent copies.
     */
    public CommissionBean getDeposit() {
        return deposit;
    }

    /**
     * Keeps the caller's instance. Later edits to that instance are visible here until the bean is
     * parcelled and rebuilt.
     */
    public void setDeposit(CommissionBean deposit) {
        this.deposit = deposit;
    }

    public String getTradeprice_21_text() {
        return tradeprice_21_text;
    }

    public void setTradeprice_21_text(String tradeprice_21_text) {
        this.tradeprice_21_text = tradeprice_21_text;
    }

    /**
     * Declared between the methods, but that position has no effect on the parcel layout. Only the
     * order of the write and read calls decides that this field travels right after choice_house.
     */
    private String add_mortgage_rule;

    public String getAdditional_clause() {
        return additional_clause;
    }

    public void setAdditional_clause(String additional_clause) {
        this.additional_clause = additional_clause;
    }

    public String getNote_information() {
        return note_information;
    }

    public void setNote_information(String note_information) {
        this.note_information = note_information;
    }

    public String getTradeprice_11() {
        return tradeprice_11;
    }

    public void setTradeprice_11(String tradeprice_11) {
        this.tradeprice_11 = tradeprice_11;
    }

    public String getTradeprice_12() {
        return tradeprice_12;
    }

    public void setTradeprice_12(String tradeprice_12) {
        this.tradeprice_12 = tradeprice_12;
    }

    public String getTradeprice_13() {
        return tradeprice_13;
    }

    public void setTradeprice_13(String tradeprice_13) {
        this.tradeprice_13 = tradeprice_13;
    }

    public String getTradeprice_21() {
        return tradeprice_21;
    }

    public void setTradeprice_21(String tradeprice_21) {
        this.tradeprice_21 = tradeprice_21;
    }

    public String getTradeprice_22() {
        return tradeprice_22;
    }

    public void setTradeprice_22(String tradeprice_22) {
        this.tradeprice_22 = tradeprice_22;
    }

    public String getTradeprice_23() {
        return tradeprice_23;
    }

    public void setTradeprice_23(String tradeprice_23) {
        this.tradeprice_23 = tradeprice_23;
    }

    /**
     * Nested values are written after every top-level string. Each may be null, because
     * writeParcelable records a null marker that readParcelable turns back into null.
     */
    private CommissionBean commission;
    private CommissionBean deposit;
    /**
     * ContractNewDetialItemBean must implement Parcelable for writeParcelable to accept it. Its
     * own field layout is defined by that class, not here.
     */
    private ContractNewDetialItemBean achievement;
    /**
     * Four fields share the DeedStatusBean type. A mixed-up read would therefore raise no type
     * error and would simply place one status into another field.
     */
    private DeedStatusBean maid_status;
    private DeedStatusBean cancel_status;
    private DeedStatusBean deed_status;
    private DeedStatusBean reduction_status;
    /**
     * Read last in the Parcel constructor. Any new nested field added after it must be written and
     * read after it as well.
     */
    private SincereBean sincere;
    /**
     * Written with writeStringList and rebuilt with createStringArrayList. After a round trip it
     * is an ArrayList, or null if null was written.
     */
    private List<String> modify_field;
    /**
     * Parcelled as the last top-level string, right after add_mortgage_rule and before the status
     * beans.
     */
    private String mortgage_user_id; //":"1359", 按揭提交人id

    public String getMortgage_user_id() {
        return mortgage_user_id;
    }

    public void setMortgage_user_id(String mortgage_user_id) {
        this.mortgage_user_id = mortgage_user_id;
    }

    public ContractNewDetialItemBean getAchievement() {
        return achievement;
    }

    public void setAchievement(ContractNewDetialItemBean achievement) {
        this.achievement = achievement;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public String getBuilding_area_text() {
        return building_area_text;
    }

    public void setBuilding_area_text(String building_area_text) {
        this.building_area_text = building_area_text;
    }

    public String getBuildyear() {
        return buildyear;
    }

    public void setBuildyear(String buildyear) {
        this.buildyear = buildyear;
    }

    public DeedStatusBean getCancel_status() {
        return cancel_status;
    }

    public void setCancel_status(DeedStatusBean cancel_status) {
        this.cancel_status = cancel_status;
    }

    public CommissionBean getCommission() {
        return commission;
    }

    public void setCommission(CommissionBean commission) {
        this.commission = commission;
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

    public DeedStatusBean getDeed_status() {
        return deed_status;
    }

    public void setDeed_status(DeedStatusBean deed_status) {
        this.deed_status = deed_status;
    }

    public String getDeed_time() {
        return deed_time;
    }

    public void setDeed_time(String deed_time) {
        this.deed_time = deed_time;
    }

    public String getDeed_type() {
        return deed_type;
    }

    public void setDeed_type(String deed_type) {
        this.deed_type = deed_type;
    }

    public String getDeed_way() {
        return deed_way;
    }

    public void setDeed_way(String deed_way) {
        this.deed_way = deed_way;
    }

    public String getDeed_way_text() {
        return deed_way_text;
    }

    public void setDeed_way_text(String deed_way_text) {
        this.deed_way_text = deed_way_text;
    }

    public String getDown_price() {
        return down_price;
    }

    public void setDown_price(String down_price) {
        this.down_price = down_price;
    }

    public String getDown_price_text() {
        return down_price_text;
    }

    public void setDown_price_text(String down_price_text) {
        this.down_price_text = down_price_text;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getHouse_address() {
        return house_address;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
    }

    public String getHouse_cate_type() {
        return house_cate_type;
    }

    public void setHouse_cate_type(String house_cate_type) {
        this.house_cate_type = house_cate_type;
    }

    public String getHouse_cate_type_text() {
        return house_cate_type_text;
    }

    public void setHouse_cate_type_text(String house_cate_type_text) {
        this.house_cate_type_text = house_cate_type_text;
    }

    public String getHouse_codes() {
        return house_codes;
    }

    public void setHouse_codes(String house_codes) {
        this.house_codes = house_codes;
    }

    public String getHouse_floor() {
        return house_floor;
    }

    public void setHouse_floor(String house_floor) {
        this.house_floor = house_floor;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getHouses_title() {
        return houses_title;
    }

    public void setHouses_title(String houses_title) {
        this.houses_title = houses_title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_cancel() {
        return is_cancel;
    }

    public void setIs_cancel(String is_cancel) {
        this.is_cancel = is_cancel;
    }

    public String getIs_maid() {
        return is_maid;
    }

    public void setIs_maid(String is_maid) {
        this.is_maid = is_maid;
    }

    public String getIs_modify() {
        return is_modify;
    }

    public void setIs_modify(String is_modify) {
        this.is_modify = is_modify;
    }

    public String getKitchen() {
        return kitchen;
    }

    public void setKitchen(String kitchen) {
        this.kitchen = kitchen;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public DeedStatusBean getMaid_status() {
        return maid_status;
    }

    public void setMaid_status(DeedStatusBean maid_status) {
        this.maid_status = maid_status;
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

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getProcess_text() {
        return process_text;
    }

    public void setProcess_text(String process_text) {
        this.process_text = process_text;
    }

    public String getProperty_right() {
        return property_right;
    }

    public void setProperty_right(String property_right) {
        this.property_right = property_right;
    }

    public String getProperty_right_text() {
        return property_right_text;
    }

    public void setProperty_right_text(String property_right_text) {
        this.property_right_text = property_right_text;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getSigning_user_id() {
        return signing_user_id;
    }

    public void setSigning_user_id(String signing_user_id) {
        this.signing_user_id = signing_user_id;
    }

    public String getSigning_user_nickname() {
        return signing_user_nickname;
    }

    public void setSigning_user_nickname(String signing_user_nickname) {
        this.signing_user_nickname = signing_user_nickname;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTax_price() {
        return tax_price;
    }

    public void setTax_price(String tax_price) {
        this.tax_price = tax_price;
    }

    public String getTax_price_text() {
        return tax_price_text;
    }

    public void setTax_price_text(String tax_price_text) {
        this.tax_price_text = tax_price_text;
    }

    public String getTax_text() {
        return tax_text;
    }

    public void setTax_text(String tax_text) {
        this.tax_text = tax_text;
    }

    public String getToilet() {
        return toilet;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    public String getTotal_house_floor() {
        return total_house_floor;
    }

    public void setTotal_house_floor(String total_house_floor) {
        this.total_house_floor = total_house_floor;
    }

    public String getTowards() {
        return towards;
    }

    public void setTowards(String towards) {
        this.towards = towards;
    }

    public String getTowards_text() {
        return towards_text;
    }

    public void setTowards_text(String towards_text) {
        this.towards_text = towards_text;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getVeranda() {
        return veranda;
    }

    public void setVeranda(String veranda) {
        this.veranda = veranda;
    }

    /**
     * Returns the stored list itself. Adding or removing entries through it changes this bean
     * directly.
     */
    public List<String> getModify_field() {
        return modify_field;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setModify_field(List<String> modify_field) {
        this.modify_field = modify_field;
    }

    /**
     * May return null when no SincereBean was set or one was never parcelled in. Callers must
     * check before dereferencing.
     */
    public SincereBean getSincere() {
        return sincere;
    }

    public void setSincere(SincereBean sincere) {
        this.sincere = sincere;
    }

    /**
     * Leaves every field null. The other constructor, which takes a Parcel, is protected and is
     * reached through CREATOR.
     */
    public ContractNewInfoBean() {
    }

    /**
     * One status entry with five string fields. The outer bean holds four of these. Nothing in
     * this class interprets status, type or is_exam; they are only stored and parcelled.
     */
    public static class DeedStatusBean implements Parcelable {
        private String target_id; //":"1", 签约id
        private String is_exam; //":"1", 1可点击
        private String status; //":"0", 用于判断颜色
        private String status_text; //":"提交签约", 签约状态
        private String type; //":"1", 用于展示条形图

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public String getIs_exam() {
            return is_exam;
        }

        public void setIs_exam(String is_exam) {
            this.is_exam = is_exam;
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

        public DeedStatusBean() {

        }

        /**
         * Returning 0 declares that the parcel carries no file descriptors. Every field here is a
         * plain string.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes is_exam first and target_id last, which differs from declaration order. The flags
         * are unused because strings need none. With is_exam "1", status "0" and target_id "1",
         * the slots hold "1", "0", status_text, type, "1" in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.is_exam);
            dest.writeString(this.status);
            dest.writeString(this.status_text);
            dest.writeString(this.type);
            dest.writeString(this.target_id);
        }

        /**
         * Reads the five strings back by position. If target_id were read first, it would receive
         * the is_exam value and every later field would shift one slot. A null written by
         * writeString comes back as null.
         */
        protected DeedStatusBean(Parcel in) {
            this.is_exam = in.readString();
            this.status = in.readString();
            this.status_text = in.readString();
            this.type = in.readString();
            this.target_id = in.readString();
        }

        /**
         * The framework looks up this static CREATOR by name when readParcelable in the outer bean
         * rebuilds a status entry. newArray supports arrays of this type.
         */
        public static final Creator<DeedStatusBean> CREATOR = new Creator<DeedStatusBean>() {
            @Override
            public DeedStatusBean createFromParcel(Parcel source) {
                return new DeedStatusBean(source);
            }

            @Override
            public DeedStatusBean[] newArray(int size) {
                return new DeedStatusBean[size];
            }
        };
    }

    /**
     * Holds amounts as raw and display strings plus an id, a type string and a list of log
     * entries. total_price is stored, not computed: with the example values 2800 and 340 it holds
     * 3140, but no code here adds or checks the parts.
     */
    public static class SincereBean implements Parcelable {
        private String commisson_price; //":"2800", 益定金
        private String commisson_price_text; //":"2800元", 益定金
        private String last_price; //":"340", 诚意金
        private String last_price_text; //":"340元", 诚意金
        private String total_price; //":"3140", 定金合计
        private String total_price_text; //":"3140元", 定金合计
        private String deed_sincere_id; //":"3", 签约诚意金id
        /**
         * Parcelled with writeTypedList, which writes each entry through its own writeToParcel
         * without a class name. Reading it back therefore needs ContractNewLogBean.CREATOR
         * supplied explicitly.
         */
        private List<ContractNewLogBean> lists;
        /**
         * Declared last and written after the list. Its slot comes after the list's length prefix
         * and entries, so moving it on only one side would misread both.
         */
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDeed_sincere_id() {
            return deed_sincere_id;
        }

        public void setDeed_sincere_id(String deed_sincere_id) {
            this.deed_sincere_id = deed_sincere_id;
        }

        public List<ContractNewLogBean> getLists() {
            return lists;
        }

        public void setLists(List<ContractNewLogBean> lists) {
            this.lists = lists;
        }

        public String getCommisson_price() {
            return commisson_price;
        }

        public void setCommisson_price(String commisson_price) {
            this.commisson_price = commisson_price;
        }

        public String getCommisson_price_text() {
            return commisson_price_text;
        }

        public void setCommisson_price_text(String commisson_price_text) {
            this.commisson_price_text = commisson_price_text;
        }

        public String getLast_price() {
            return last_price;
        }

        public void setLast_price(String last_price) {
            this.last_price = last_price;
        }

        public String getLast_price_text() {
            return last_price_text;
        }

        public void setLast_price_text(String last_price_text) {
            this.last_price_text = last_price_text;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_price_text() {
            return total_price_text;
        }

        public void setTotal_price_text(String total_price_text) {
            this.total_price_text = total_price_text;
        }

        /**
         * Leaves all fields, the list included, as null.
         */
        public SincereBean() {
        }

        /**
         * No file descriptors are written, so 0 is returned.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order: the three amount pairs, deed_sincere_id, the list, then type. writeTypedList
         * writes an element count first, -1 for a null list, followed by each entry, all ahead of
         * the type string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.commisson_price);
            dest.writeString(this.commisson_price_text);
            dest.writeString(this.last_price);
            dest.writeString(this.last_price_text);
            dest.writeString(this.total_price);
            dest.writeString(this.total_price_text);
            dest.writeString(this.deed_sincere_id);
            dest.writeTypedList(this.lists);
            dest.writeString(this.type);
        }

        /**
         * Mirrors the write sequence exactly. createTypedArrayList returns null when a count of -1
         * was written, and otherwise an ArrayList holding one rebuilt ContractNewLogBean per
         * written entry.
         */
        protected SincereBean(Parcel in) {
            this.commisson_price = in.readString();
            this.commisson_price_text = in.readString();
            this.last_price = in.readString();
            this.last_price_text = in.readString();
            this.total_price = in.readString();
            this.total_price_text = in.readString();
            this.deed_sincere_id = in.readString();
            this.lists = in.createTypedArrayList(ContractNewLogBean.CREATOR);
            this.type = in.readString();
        }

        /**
         * Found by name when the outer Parcel constructor calls readParcelable for the sincere
         * field.
         */
        public static final Creator<SincereBean> CREATOR = new Creator<SincereBean>() {
            @Override
            public SincereBean createFromParcel(Parcel source) {
                return new SincereBean(source);
            }

            @Override
            public SincereBean[] newArray(int size) {
                return new SincereBean[size];
            }
        };
    }

    /**
     * Used for both commission and deposit in the outer bean. It holds eighteen strings and one
     * typed list. Totals such as commission_total and refund are stored values; nothing here
     * derives them from increase, reduction or refund entries.
     */
    public static class CommissionBean implements Parcelable {
        private String commission_increase; //":"400", 益增加
        private String commission_increase_text; //":"400元", 益增加
        private String commission_refund; //":"3857", 益退款
        private String commission_refund_text; //":"3857元", 益退款
        private String refund; //":"1000", 退款合计
        private String refund_no; //":"32", 退几次款
        private String refund_no_text; //":"32次", 退几次款
        private String refund_text; //":"1000元", 退款合计
        private String commission_add; //":"3", 第几次加
        private String commission_need; //"", 还需交几次?
        private String commission_no; //"2", 交几次啊 ?
        private String commission_no_text; //":"应收益：2次", 几个益?
        /**
         * No example value is shown. It is parcelled between commission_no_text and
         * commission_reduction.
         */
        private String commission_over;
        private String commission_reduction; //":"4857", 益减少
        private String commission_status; //":"待交接订金", 益状态
        private String commission_total; //":"1400", 益合计
        private String pay_add; //":"0", 可追加几次
        private String deed_deposit_id; //":"0", 交易定金上升id
        /**
         * Parcelled as the final slot of this bean with writeTypedList. A null list survives the
         * round trip as null, and an empty one as an empty ArrayList.
         */
        private List<ContractNewLogBean> lists;

        public String getDeed_deposit_id() {
            return deed_deposit_id;
        }

        public void setDeed_deposit_id(String deed_deposit_id) {
            this.deed_deposit_id = deed_deposit_id;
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

        public String getRefund_no() {
            return refund_no;
        }

        public void setRefund_no(String refund_no) {
            this.refund_no = refund_no;
        }

        public String getRefund_no_text() {
            return refund_no_text;
        }

        public void setRefund_no_text(String refund_no_text) {
            this.refund_no_text = refund_no_text;
        }

        public String getRefund_text() {
            return refund_text;
        }

        public void setRefund_text(String refund_text) {
            this.refund_text = refund_text;
        }

        public String getCommission_no_text() {
            return commission_no_text;
        }

        public void setCommission_no_text(String commission_no_text) {
            this.commission_no_text = commission_no_text;
        }

        public String getCommission_add() {
            return commission_add;
        }

        public void setCommission_add(String commission_add) {
            this.commission_add = commission_add;
        }

        public String getCommission_need() {
            return commission_need;
        }

        public void setCommission_need(String commission_need) {
            this.commission_need = commission_need;
        }

        public String getCommission_no() {
            return commission_no;
        }

        public void setCommission_no(String commission_no) {
            this.commission_no = commission_no;
        }

        public String getCommission_over() {
            return commission_over;
        }

        public void setCommission_over(String commission_over) {
            this.commission_over = commission_over;
        }

        public String getCommission_reduction() {
            return commission_reduction;
        }

        public void setCommission_reduction(String commission_reduction) {
            this.commission_reduction = commission_reduction;
        }

        public String getCommission_status() {
            return commission_status;
        }

        public void setCommission_status(String commission_status) {
            this.commission_status = commission_status;
        }

        public String getCommission_total() {
            return commission_total;
        }

        public void setCommission_total(String commission_total) {
            this.commission_total = commission_total;
        }

        public String getPay_add() {
            return pay_add;
        }

        public void setPay_add(String pay_add) {
            this.pay_add = pay_add;
        }

        public List<ContractNewLogBean> getLists() {
            return lists;
        }

        public void setLists(List<ContractNewLogBean> lists) {
            this.lists = lists;
        }

        /**
         * Creates an empty bean; every value stays null until set.
         */
        public CommissionBean() {

        }

        /**
         * Only strings and Parcelable list entries are written, so no file descriptors are
         * declared.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eighteen strings in declaration order and then the list. refund_text comes
         * after refund_no_text, not next to refund, so the reader must keep that same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.commission_increase);
            dest.writeString(this.commission_increase_text);
            dest.writeString(this.commission_refund);
            dest.writeString(this.commission_refund_text);
            dest.writeString(this.refund);
            dest.writeString(this.refund_no);
            dest.writeString(this.refund_no_text);
            dest.writeString(this.refund_text);
            dest.writeString(this.commission_add);
            dest.writeString(this.commission_need);
            dest.writeString(this.commission_no);
            dest.writeString(this.commission_no_text);
            dest.writeString(this.commission_over);
            dest.writeString(this.commission_reduction);
            dest.writeString(this.commission_status);
            dest.writeString(this.commission_total);
            dest.writeString(this.pay_add);
            dest.writeString(this.deed_deposit_id);
            dest.writeTypedList(this.lists);
        }

        /**
         * Reads in the same order as writeToParcel. All slots are strings except the last, so a
         * reordering error would silently move text between fields rather than fail.
         */
        protected CommissionBean(Parcel in) {
            this.commission_increase = in.readString();
            this.commission_increase_text = in.readString();
            this.commission_refund = in.readString();
            this.commission_refund_text = in.readString();
            this.refund = in.readString();
            this.refund_no = in.readString();
            this.refund_no_text = in.readString();
            this.refund_text = in.readString();
            this.commission_add = in.readString();
            this.commission_need = in.readString();
            this.commission_no = in.readString();
            this.commission_no_text = in.readString();
            this.commission_over = in.readString();
            this.commission_reduction = in.readString();
            this.commission_status = in.readString();
            this.commission_total = in.readString();
            this.pay_add = in.readString();
            this.deed_deposit_id = in.readString();
            this.lists = in.createTypedArrayList(ContractNewLogBean.CREATOR);
        }

        /**
         * Resolved by readParcelable when the outer bean reads its commission and deposit slots.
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
     * The bean and its nested values hold no file descriptors, so 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens 57 strings, then eight nested Parcelables and one string list. Nested beans go
     * through writeParcelable, which records each object's class name so that readParcelable can
     * find the matching CREATOR. The flags are passed through to every nested write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.building_area);
        dest.writeString(this.building_area_text);
        dest.writeString(this.buildyear);
        dest.writeString(this.deed_id);
        dest.writeString(this.deed_no);
        dest.writeString(this.deed_time);
        dest.writeString(this.deed_type);
        dest.writeString(this.deed_way);
        dest.writeString(this.deed_way_text);
        dest.writeString(this.down_price);
        dest.writeString(this.down_price_text);
        dest.writeString(this.hall);
        dest.writeString(this.house_address);
        dest.writeString(this.house_cate_type);
        dest.writeString(this.house_cate_type_text);
        dest.writeString(this.house_codes);
        dest.writeString(this.house_floor);
        dest.writeString(this.house_id);
        dest.writeString(this.houses_title);
        dest.writeString(this.id);
        dest.writeString(this.is_cancel);
        dest.writeString(this.is_maid);
        dest.writeString(this.is_modify);
        dest.writeString(this.kitchen);
        dest.writeString(this.layout);
        dest.writeString(this.price);
        dest.writeString(this.price_text);
        dest.writeString(this.process);
        dest.writeString(this.process_text);
        dest.writeString(this.property_right);
        dest.writeString(this.property_right_text);
        dest.writeString(this.room);
        dest.writeString(this.signing_user_id);
        dest.writeString(this.signing_user_nickname);
        dest.writeString(this.tax);
        dest.writeString(this.tax_price);
        dest.writeString(this.tax_price_text);
        dest.writeString(this.tax_text);
        dest.writeString(this.toilet);
        dest.writeString(this.total_house_floor);
        dest.writeString(this.towards);
        dest.writeString(this.towards_text);
        dest.writeString(this.trade_type);
        dest.writeString(this.veranda);
        dest.writeString(this.additional_clause);
        dest.writeString(this.note_information);
        dest.writeString(this.tradeprice_11);
        dest.writeString(this.tradeprice_12);
        dest.writeString(this.tradeprice_13);
        dest.writeString(this.tradeprice_21);
        dest.writeString(this.tradeprice_22);
        dest.writeString(this.tradeprice_23);
        dest.writeString(this.tradeprice_21_text);
        // These three follow tradeprice_21_text in the order deal_user_id, choice_house,
        // add_mortgage_rule. That does not match their declaration order, but it does match the
        // reader.
        dest.writeString(this.deal_user_id);
        dest.writeString(this.choice_house);
        dest.writeString(this.add_mortgage_rule);
        dest.writeString(this.mortgage_user_id);
        // The four status beans go out in the order maid, cancel, deed, reduction. Because they
        // share one type, the reader must use the same order or values are swapped without any
        // error.
        dest.writeParcelable(this.maid_status, flags);
        dest.writeParcelable(this.cancel_status, flags);
        dest.writeParcelable(this.deed_status, flags);
        dest.writeParcelable(this.reduction_status, flags);
        // The string list sits between the status beans and commission. The reader calls
        // createStringArrayList at the same point.
        dest.writeStringList(this.modify_field);
        // commission is written before deposit. Both are CommissionBean, so swapping the read
        // order would exchange their contents silently.
        dest.writeParcelable(this.commission, flags);
        dest.writeParcelable(this.deposit, flags);
        dest.writeParcelable(this.achievement, flags);
        dest.writeParcelable(this.sincere, flags);
    }

    /**
     * Restores every field by position from a parcel produced by writeToParcel. Reading from any
     * other source or layout misassigns fields rather than failing.
     */
    protected ContractNewInfoBean(Parcel in) {
        this.building_area = in.readString();
        this.building_area_text = in.readString();
        this.buildyear = in.readString();
        this.deed_id = in.readString();
        this.deed_no = in.readString();
        this.deed_time = in.readString();
        this.deed_type = in.readString();
        this.deed_way = in.readString();
        this.deed_way_text = in.readString();
        this.down_price = in.readString();
        this.down_price_text = in.readString();
        this.hall = in.readString();
        this.house_address = in.readString();
        this.house_cate_type = in.readString();
        this.house_cate_type_text = in.readString();
        this.house_codes = in.readString();
        this.house_floor = in.readString();
        this.house_id = in.readString();
        this.houses_title = in.readString();
        this.id = in.readString();
        this.is_cancel = in.readString();
        this.is_maid = in.readString();
        this.is_modify = in.readString();
        this.kitchen = in.readString();
        this.layout = in.readString();
        this.price = in.readString();
        this.price_text = in.readString();
        this.process = in.readString();
        this.process_text = in.readString();
        this.property_right = in.readString();
        this.property_right_text = in.readString();
        this.room = in.readString();
        this.signing_user_id = in.readString();
        this.signing_user_nickname = in.readString();
        this.tax = in.readString();
        this.tax_price = in.readString();
        this.tax_price_text = in.readString();
        this.tax_text = in.readString();
        this.toilet = in.readString();
        this.total_house_floor = in.readString();
        this.towards = in.readString();
        this.towards_text = in.readString();
        this.trade_type = in.readString();
        this.veranda = in.readString();
        this.additional_clause = in.readString();
        this.note_information = in.readString();
        this.tradeprice_11 = in.readString();
        this.tradeprice_12 = in.readString();
        this.tradeprice_13 = in.readString();
        this.tradeprice_21 = in.readString();
        this.tradeprice_22 = in.readString();
        this.tradeprice_23 = in.readString();
        this.tradeprice_21_text = in.readString();
        this.deal_user_id = in.readString();
        this.choice_house = in.readString();
        this.add_mortgage_rule = in.readString();
        this.mortgage_user_id = in.readString();
        // Each readParcelable is given the class loader of the expected nested type. That loader
        // is used to resolve the class name written by writeParcelable and to find its CREATOR.
        this.maid_status = in.readParcelable(DeedStatusBean.class.getClassLoader());
        this.cancel_status = in.readParcelable(DeedStatusBean.class.getClassLoader());
        this.deed_status = in.readParcelable(DeedStatusBean.class.getClassLoader());
        this.reduction_status = in.readParcelable(DeedStatusBean.class.getClassLoader());
        // Returns null if the written list was null, otherwise a new ArrayList of the written
        // strings.
        this.modify_field = in.createStringArrayList();
        // commission, then deposit, matching the write sequence.
        this.commission = in.readParcelable(CommissionBean.class.getClassLoader());
        this.deposit = in.readParcelable(CommissionBean.class.getClassLoader());
        // The achievement slot comes between deposit and sincere. Its contents are read by
        // ContractNewDetialItemBean's own CREATOR.
        this.achievement = in.readParcelable(ContractNewDetialItemBean.class.getClassLoader());
        // Final slot. Nothing may be read after it unless writeToParcel writes something after
        // sincere too.
        this.sincere = in.readParcelable(SincereBean.class.getClassLoader());
    }

    /**
     * Parcel, Bundle and Intent readers find this static field by name to rebuild the bean.
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<ContractNewInfoBean> CREATOR = new Creator<ContractNewInfoBean>() {
        @Override
        public ContractNewInfoBean createFromParcel(Parcel source) {
            return new ContractNewInfoBean(source);
        }

        @Override
        public ContractNewInfoBean[] newArray(int size) {
            return new ContractNewInfoBean[size];
        }
    };
}
