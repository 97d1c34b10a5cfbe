/*
 * Holds one order's detail record and can be flattened into an Android Parcel. The record has
 * identifiers, property text, price and bond amounts whose names group them into first through
 * fifth, payment and status fields, and two typed lists. All amounts are kept as strings, so
 * nothing here parses, checks or adds them. writeToParcel writes 42 strings and then the log and
 * member lists. The Parcel constructor reads them back in that sequence, using TimeBean.CREATOR
 * and OrderMember.CREATOR. The parcel order differs from the declaration order: id is declared
 * among the accessors but is written first. Changes must therefore be checked against the two
 * parcel methods, not the field list.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A new instance has every field null. The setters store values exactly as given, so every getter
 * may return null.
 */
public class OrderDetailCont implements Parcelable{

    private String flows_order_id;
    private String process_id;
    private String cash_order_id;
    private String flows_order_no;
    private String flows_id;
    private String house_id;
    private String houses_title;
    private String address;
    private String layout;
    private String building_area;
    private String building_area_text;
    private String thumb;
    private String thumb_link;
    private String mode;
    private String tache;
    private String buyer; //买方

    /**
     * The price and bond amounts below are stored and parceled as text. Any numeric meaning is
     * applied outside this class.
     */
    private String first_housing_price;
    private String first_confirm_price;
    private String first_contract_price;

    private String second_need_bond;
    private String second_get_bond;
    private String com_pay_bond;

    private String third_need_bond;
    private String third_get_bond;

    private String fourth_balance_bond;
    private String fourth_after_pay_bond;
    private String fourth_surplus_bond;

    private String fifth_pay_price;
    private String fifth_final_balance;
    private String fifth_terrace_price;
    private String fifth_house_price;
    private String fifth_other_price;
    private String fifth_extract_price;
    private String fifth_bond;

    /**
     * This is written to the parcel directly after fifth_bond and before the payment fields.
     */
    private String user_type;

    private String pay_price; //待支付金额
    private String handle_perple; //待操作角色
    private String pay_type;
    private String is_need_pay; //是否待缴纳

    /**
     * 节点状态
     */
    private String status;

    /**
     * 总状态
     */
    private String order_status;

    /**
     * Parceled after all the strings as a typed list of TimeBean. A null list round-trips as null.
     */
    private ArrayList<TimeBean> log;
    /**
     * This is the last item in the parcel, and it is rebuilt with OrderMember.CREATOR.
     */
    private ArrayList<OrderMember> member;

    public String getIs_need_pay() {
        return is_need_pay;
    }

    public void setIs_need_pay(String is_need_pay) {
        this.is_need_pay = is_need_pay;
    }

    /**
     * Although declared here among the accessors, this field is the first value written to and
     * read from the parcel.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes affect this object.
     */
    public ArrayList<TimeBean> getLog() {
        return log;
    }

    public void setLog(ArrayList<TimeBean> log) {
        this.log = log;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getHandle_perple() {
        return handle_perple;
    }

    public void setHandle_perple(String handle_perple) {
        this.handle_perple = handle_perple;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getFifth_bond() {
        return fifth_bond;
    }

    public void setFifth_bond(String fifth_bond) {
        this.fifth_bond = fifth_bond;
    }

    public String getFlows_order_id() {
        return flows_order_id;
    }

    public void setFlows_order_id(String flows_order_id) {
        this.flows_order_id = flows_order_id;
    }

    public String getProcess_id() {
        return process_id;
    }

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    public String getCash_order_id() {
        return cash_order_id;
    }

    public void setCash_order_id(String cash_order_id) {
        this.cash_order_id = cash_order_id;
    }

    public String getFlows_order_no() {
        return flows_order_no;
    }

    public void setFlows_order_no(String flows_order_no) {
        this.flows_order_no = flows_order_no;
    }

    public String getFlows_id() {
        return flows_id;
    }

    public void setFlows_id(String flows_id) {
        this.flows_id = flows_id;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumb_link() {
        return thumb_link;
    }

    public void setThumb_link(String thumb_link) {
        this.thumb_link = thumb_link;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getTache() {
        return tache;
    }

    public void setTache(String tache) {
        this.tache = tache;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public String getFirst_housing_price() {
        return first_housing_price;
    }

    public void setFirst_housing_price(String first_housing_price) {
        this.first_housing_price = first_housing_price;
    }

    public String getFirst_confirm_price() {
        return first_confirm_price;
    }

    public void setFirst_confirm_price(String first_confirm_price) {
        this.first_confirm_price = first_confirm_price;
    }

    public String getFirst_contract_price() {
        return first_contract_price;
    }

    public void setFirst_contract_price(String first_contract_price) {
        this.first_contract_price = first_contract_price;
    }

    public String getSecond_need_bond() {
        return second_need_bond;
    }

    public void setSecond_need_bond(String second_need_bond) {
        this.second_need_bond = second_need_bond;
    }

    public String getSecond_get_bond() {
        return second_get_bond;
    }

    public void setSecond_get_bond(String second_get_bond) {
        this.second_get_bond = second_get_bond;
    }

    public String getCom_pay_bond() {
        return com_pay_bond;
    }

    public void setCom_pay_bond(String com_pay_bond) {
        this.com_pay_bond = com_pay_bond;
    }

    public String getThird_need_bond() {
        return third_need_bond;
    }

    public void setThird_need_bond(String third_need_bond) {
        this.third_need_bond = third_need_bond;
    }

    public String getThird_get_bond() {
        return third_get_bond;
    }

    public void setThird_get_bond(String third_get_bond) {
        this.third_get_bond = third_get_bond;
    }

    public String getFourth_balance_bond() {
        return fourth_balance_bond;
    }

    public void setFourth_balance_bond(String fourth_balance_bond) {
        this.fourth_balance_bond = fourth_balance_bond;
    }

    public String getFourth_after_pay_bond() {
        return fourth_after_pay_bond;
    }

    public void setFourth_after_pay_bond(String fourth_after_pay_bond) {
        this.fourth_after_pay_bond = fourth_after_pay_bond;
    }

    public String getFourth_surplus_bond() {
        return fourth_surplus_bond;
    }

    public void setFourth_surplus_bond(String fourth_surplus_bond) {
        this.fourth_surplus_bond = fourth_surplus_bond;
    }

    public String getFifth_pay_price() {
        return fifth_pay_price;
    }

    public void setFifth_pay_price(String fifth_pay_price) {
        this.fifth_pay_price = fifth_pay_price;
    }

    public String getFifth_final_balance() {
        return fifth_final_balance;
    }

    public void setFifth_final_balance(String fifth_final_balance) {
        this.fifth_final_balance = fifth_final_balance;
    }

    public String getFifth_terrace_price() {
        return fifth_terrace_price;
    }

    public void setFifth_terrace_price(String fifth_terrace_price) {
        this.fifth_terrace_price = fifth_terrace_price;
    }

    public String getFifth_house_price() {
        return fifth_house_price;
    }

    public void setFifth_house_price(String fifth_house_price) {
        this.fifth_house_price = fifth_house_price;
    }

    public String getFifth_other_price() {
        return fifth_other_price;
    }

    public void setFifth_other_price(String fifth_other_price) {
        this.fifth_other_price = fifth_other_price;
    }

    public String getFifth_extract_price() {
        return fifth_extract_price;
    }

    public void setFifth_extract_price(String fifth_extract_price) {
        this.fifth_extract_price = fifth_extract_price;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    /**
     * Returns the same list reference that setMember stored.
     */
    public ArrayList<OrderMember> getMember() {
        return member;
    }

    public void setMember(ArrayList<OrderMember> member) {
        this.member = member;
    }

    @Override
    public String toString() {
        // Concatenates the named fields in declaration order. Null values print as the text null,
        // and the member list prints through its own toString. A field appears here only if it is
        // named in this expression.
        return "OrderDetailCont{" +
                "flows_order_id='" + flows_order_id + '\'' +
                ", process_id='" + process_id + '\'' +
                ", cash_order_id='" + cash_order_id + '\'' +
                ", flows_order_no='" + flows_order_no + '\'' +
                ", flows_id='" + flows_id + '\'' +
                ", house_id='" + house_id + '\'' +
                ", houses_title='" + houses_title + '\'' +
                ", address='" + address + '\'' +
                ", layout='" + layout + '\'' +
                ", building_area='" + building_area + '\'' +
                ", building_area_text='" + building_area_text + '\'' +
                ", thumb='" + thumb + '\'' +
                ", thumb_link='" + thumb_link + '\'' +
                ", mode='" + mode + '\'' +
                ", tache='" + tache + '\'' +
                ", buyer='" + buyer + '\'' +
                ", first_housing_price='" + first_housing_price + '\'' +
                ", first_confirm_price='" + first_confirm_price + '\'' +
                ", first_contract_price='" + first_contract_price + '\'' +
                ", second_need_bond='" + second_need_bond + '\'' +
                ", second_get_bond='" + second_get_bond + '\'' +
                ", com_pay_bond='" + com_pay_bond + '\'' +
                ", third_need_bond='" + third_need_bond + '\'' +
                ", third_get_bond='" + third_get_bond + '\'' +
                ", fourth_balance_bond='" + fourth_balance_bond + '\'' +
                ", fourth_after_pay_bond='" + fourth_after_pay_bond + '\'' +
                ", fourth_surplus_bond='" + fourth_surplus_bond + '\'' +
                ", fifth_pay_price='" + fifth_pay_price + '\'' +
                ", fifth_final_balance='" + fifth_final_balance + '\'' +
                ", fifth_terrace_price='" + fifth_terrace_price + '\'' +
                ", fifth_house_price='" + fifth_house_price + '\'' +
                ", fifth_other_price='" + fifth_other_price + '\'' +
                ", fifth_extract_price='" + fifth_extract_price + '\'' +
                ", user_type='" + user_type + '\'' +
                ", status='" + status + '\'' +
                ", order_status='" + order_status + '\'' +
                ", member=" + member +
                '}';
    }

    public OrderDetailCont() {
    }

    /**
     * Returning 0 reports that the flattened content holds no file descriptors, since only strings
     * and typed lists are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.flows_order_id);
        dest.writeString(this.process_id);
        dest.writeString(this.cash_order_id);
        dest.writeString(this.flows_order_no);
        dest.writeString(this.flows_id);
        dest.writeString(this.house_id);
        dest.writeString(this.houses_title);
        dest.writeString(this.address);
        dest.writeString(this.layout);
        dest.writeString(this.building_area);
        dest.writeString(this.building_area_text);
        dest.writeString(this.thumb);
        dest.writeString(this.thumb_link);
        dest.writeString(this.mode);
        dest.writeString(this.tache);
        dest.writeString(this.buyer);
        dest.writeString(this.first_housing_price);
        dest.writeString(this.first_confirm_price);
        dest.writeString(this.first_contract_price);
        dest.writeString(this.second_need_bond);
        dest.writeString(this.second_get_bond);
        dest.writeString(this.com_pay_bond);
        dest.writeString(this.third_need_bond);
        dest.writeString(this.third_get_bond);
        dest.writeString(this.fourth_balance_bond);
        dest.writeString(this.fourth_after_pay_bond);
        dest.writeString(this.fourth_surplus_bond);
        dest.writeString(this.fifth_pay_price);
        dest.writeString(this.fifth_final_balance);
        dest.writeString(this.fifth_terrace_price);
        dest.writeString(this.fifth_house_price);
        dest.writeString(this.fifth_other_price);
        dest.writeString(this.fifth_extract_price);
        dest.writeString(this.fifth_bond);
        dest.writeString(this.user_type);
        // The four payment fields come between user_type and status in the parcel, even though
        // status is declared before them in the field list.
        dest.writeString(this.pay_price);
        dest.writeString(this.handle_perple);
        dest.writeString(this.pay_type);
        dest.writeString(this.is_need_pay);
        dest.writeString(this.status);
        dest.writeString(this.order_status);
        // writeTypedList writes a count and then each element through its own writeToParcel. A
        // null list is written as a count of -1.
        dest.writeTypedList(this.log);
        dest.writeTypedList(this.member);
    }

    /**
     * Protected, so unparceling goes through CREATOR. Each assignment must stay at the same
     * position as its matching write.
     */
    protected OrderDetailCont(Parcel in) {
        this.id = in.readString();
        this.flows_order_id = in.readString();
        this.process_id = in.readString();
        this.cash_order_id = in.readString();
        this.flows_order_no = in.readString();
        this.flows_id = in.readString();
        this.house_id = in.readString();
        this.houses_title = in.readString();
        this.address = in.readString();
        this.layout = in.readString();
        this.building_area = in.readString();
        this.building_area_text = in.readString();
        this.thumb = in.readString();
        this.thumb_link = in.readString();
        this.mode = in.readString();
        this.tache = in.readString();
        this.buyer = in.readString();
        this.first_housing_price = in.readString();
        this.first_confirm_price = in.readString();
        this.first_contract_price = in.readString();
        this.second_need_bond = in.readString();
        this.second_get_bond = in.readString();
        this.com_pay_bond = in.readString();
        this.third_need_bond = in.readString();
        this.third_get_bond = in.readString();
        this.fourth_balance_bond = in.readString();
        this.fourth_after_pay_bond = in.readString();
        this.fourth_surplus_bond = in.readString();
        this.fifth_pay_price = in.readString();
        this.fifth_final_balance = in.readString();
        this.fifth_terrace_price = in.readString();
        this.fifth_house_price = in.readString();
        this.fifth_other_price = in.readString();
        this.fifth_extract_price = in.readString();
        this.fifth_bond = in.readString();
        this.user_type = in.readString();
        this.pay_price = in.readString();
        this.handle_perple = in.readString();
        this.pay_type = in.readString();
        this.is_need_pay = in.readString();
        this.status = in.readString();
        this.order_status = in.readString();
        // createTypedArrayList returns null for a list written as null. Otherwise it returns a new
        // ArrayList, which fits the ArrayList field types.
        this.log = in.createTypedArrayList(TimeBean.CREATOR);
        this.member = in.createTypedArrayList(OrderMember.CREATOR);
    }

    /**
     * The platform finds this public static field by the name CREATOR, and newArray creates typed
     * arrays of this class.
     */
    public static final Parcelable.Creator<OrderDetailCont> CREATOR = new Parcelable.Creator<OrderDetailCont>() {
        @Override
        public OrderDetailCont createFromParcel(Parcel source) {
            return new OrderDetailCont(source);
        }

        @Override
        public OrderDetailCont[] newArray(int size) {
            return new OrderDetailCont[size];
        }
    };
}
