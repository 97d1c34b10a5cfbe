/*
 * Carries one row of the list held by SincereListBean as twelve string fields, and serializes it
 * for Android Parcels so it can travel inside that bean's typed list. Every field is a String,
 * including the price and status values, and each has a plain getter and setter with no checks.
 * writeToParcel writes the twelve fields in one fixed order, and the Parcel constructor reads them
 * back in that same order. CREATOR wraps that constructor for the platform and for
 * createTypedArrayList.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class SincereListItemBean implements Parcelable {

    private String deed_sincere_no;
    private String deed_sincere_time;
    private String deed_sincere_type;
    private String deed_text;
    private String house_address;
    private String id;
    private String signing_user_id;
    private String signing_user_id_nickname;
    /**
     * sincere_price and sincere_price_text are stored independently. The bean never derives one
     * from the other, so whoever fills it must set both.
     */
    private String sincere_price;
    private String sincere_price_text;
    private String status;
    private String status_text;

    public String getDeed_sincere_no() {
        return deed_sincere_no;
    }

    public void setDeed_sincere_no(String deed_sincere_no) {
        this.deed_sincere_no = deed_sincere_no;
    }

    public String getDeed_sincere_time() {
        return deed_sincere_time;
    }

    public void setDeed_sincere_time(String deed_sincere_time) {
        this.deed_sincere_time = deed_sincere_time;
    }

    public String getDeed_sincere_type() {
        return deed_sincere_type;
    }

    public void setDeed_sincere_type(String deed_sincere_type) {
        this.deed_sincere_type = deed_sincere_type;
    }

    public String getDeed_text() {
        return deed_text;
    }

    public void setDeed_text(String deed_text) {
        this.deed_text = deed_text;
    }

    public String getHouse_address() {
        return house_address;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSincere_price() {
        return sincere_price;
    }

    public void setSincere_price(String sincere_price) {
        this.sincere_price = sincere_price;
    }

    public String getSincere_price_text() {
        return sincere_price_text;
    }

    public void setSincere_price_text(String sincere_price_text) {
        this.sincere_price_text = sincere_price_text;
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

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds only strings and no file descriptors, so no
        // special-contents flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deed_sincere_no);
        dest.writeString(this.deed_sincere_time);
        dest.writeString(this.deed_sincere_type);
        dest.writeString(this.deed_text);
        dest.writeString(this.house_address);
        dest.writeString(this.id);
        dest.writeString(this.signing_user_id);
        dest.writeString(this.signing_user_id_nickname);
        dest.writeString(this.sincere_price);
        dest.writeString(this.sincere_price_text);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
    }

    public SincereListItemBean() {
    }

    /**
     * Reads the twelve strings in exactly the order writeToParcel wrote them. The Parcel carries
     * no field names, so position alone decides which value lands in which field.
     */
    protected SincereListItemBean(Parcel in) {
        this.deed_sincere_no = in.readString();
        this.deed_sincere_time = in.readString();
        this.deed_sincere_type = in.readString();
        this.deed_text = in.readString();
        this.house_address = in.readString();
        this.id = in.readString();
        this.signing_user_id = in.readString();
        this.signing_user_id_nickname = in.readString();
        this.sincere_price = in.readString();
        this.sincere_price_text = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
    }

    /**
     * Required public static CREATOR. SincereListBean passes it to createTypedArrayList to rebuild
     * each row. newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<SincereListItemBean> CREATOR = new Parcelable.Creator<SincereListItemBean>() {
        @Override
        public SincereListItemBean createFromParcel(Parcel source) {
            return new SincereListItemBean(source);
        }

        @Override
        public SincereListItemBean[] newArray(int size) {
            return new SincereListItemBean[size];
        }
    };
}
