/*
 * Holds one row of the list carried by DepositListBean as eighteen Strings and moves it through a
 * Parcel. Amounts are stored as text beside *_text companions, so nothing here parses, formats or
 * checks a number. writeToParcel and the Parcel constructor both walk the fields in declaration
 * order, and the two must stay aligned one for one because the read side is purely positional.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class DepositListItemBean implements Parcelable {
    /**
     * add_price and add_price_text are set separately; the text is never derived from the amount,
     * so the two can disagree if only one is updated.
     */
    private String add_price,add_price_text;
    private String deed_deposit_no,deed_deposit_time;
    private String deed_deposit_type;
    private String deed_no,deed_paper_no,house_address,house_codes;
    /**
     * last_price is not computed from price, add_price or reduce_price here. Whatever the caller
     * sets is what the getter returns and what the parcel carries, even when, say, price "100" and
     * reduce_price "30" sit beside a last_price of "0".
     */
    private String id,last_price,last_price_text,price,price_text,reduce_price,reduce_price_text;//last_price 剩余资金价格
    /**
     * The nickname is stored independently of the id; this bean performs no lookup between them.
     */
    private String signing_user_id,signing_user_id_nickname;//签订人

    public String getAdd_price() {
        return add_price;
    }

    public void setAdd_price(String add_price) {
        this.add_price = add_price;
    }

    public String getAdd_price_text() {
        return add_price_text;
    }

    public void setAdd_price_text(String add_price_text) {
        this.add_price_text = add_price_text;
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

    public String getHouse_address() {
        return house_address;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
    }

    public String getHouse_codes() {
        return house_codes;
    }

    public void setHouse_codes(String house_codes) {
        this.house_codes = house_codes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getReduce_price() {
        return reduce_price;
    }

    public void setReduce_price(String reduce_price) {
        this.reduce_price = reduce_price;
    }

    public String getReduce_price_text() {
        return reduce_price_text;
    }

    public void setReduce_price_text(String reduce_price_text) {
        this.reduce_price_text = reduce_price_text;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.add_price);
        dest.writeString(this.add_price_text);
        dest.writeString(this.deed_deposit_no);
        dest.writeString(this.deed_deposit_time);
        dest.writeString(this.deed_deposit_type);
        dest.writeString(this.deed_no);
        dest.writeString(this.deed_paper_no);
        dest.writeString(this.house_address);
        dest.writeString(this.house_codes);
        dest.writeString(this.id);
        dest.writeString(this.last_price);
        dest.writeString(this.last_price_text);
        dest.writeString(this.price);
        dest.writeString(this.price_text);
        dest.writeString(this.reduce_price);
        dest.writeString(this.reduce_price_text);
        dest.writeString(this.signing_user_id);
        dest.writeString(this.signing_user_id_nickname);
    }

    /**
     * Leaves all eighteen fields null until setters fill them.
     */
    public DepositListItemBean() {
    }

    /**
     * Reads in exactly the order written above. A field added to writeToParcel without a matching
     * read here makes every later field take its neighbour's value, and reading one extra leaves
     * the parcel position past this row's data.
     */
    protected DepositListItemBean(Parcel in) {
        this.add_price = in.readString();
        this.add_price_text = in.readString();
        this.deed_deposit_no = in.readString();
        this.deed_deposit_time = in.readString();
        this.deed_deposit_type = in.readString();
        this.deed_no = in.readString();
        this.deed_paper_no = in.readString();
        this.house_address = in.readString();
        this.house_codes = in.readString();
        this.id = in.readString();
        this.last_price = in.readString();
        this.last_price_text = in.readString();
        this.price = in.readString();
        this.price_text = in.readString();
        this.reduce_price = in.readString();
        this.reduce_price_text = in.readString();
        this.signing_user_id = in.readString();
        this.signing_user_id_nickname = in.readString();
    }

    /**
     * DepositListBean's Parcel constructor passes this CREATOR to createTypedArrayList, so it
     * builds every row of that list. newArray returns an array filled with nulls.
     */
    public static final Parcelable.Creator<DepositListItemBean> CREATOR = new Parcelable.Creator<DepositListItemBean>() {
        @Override
        public DepositListItemBean createFromParcel(Parcel source) {
            return new DepositListItemBean(source);
        }

        @Override
        public DepositListItemBean[] newArray(int size) {
            return new DepositListItemBean[size];
        }
    };
}
