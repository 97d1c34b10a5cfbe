/*
 * Holds one contract row as ten strings plus two string lists, and moves it across Android
 * component boundaries by writing every field to a Parcel and reading it back in one fixed order.
 * writeToParcel and the Parcel constructor must list the fields in the same sequence, because a
 * Parcel carries no field names. CREATOR is the entry point Android uses to run that constructor.
 * Values that look numeric, such as commission_total, are kept as text and are not parsed anywhere
 * in this class.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ContractItemBean implements Parcelable {
    private String id;
    private String contract_num;
    private String commission_total;
    private String commission_total_text;
    private String quota_final_reached;
    private String quota_final_reached_text;
    private String property_address;
    private String contract_time;
    private String pay_mode;
    private String status;
    /**
     * getRole returns this same list and setRole stores the caller's list, so a caller that
     * changes the list changes the bean too. It may be null, and the parcel code carries null
     * through unchanged.
     */
    private ArrayList<String> role;
    private ArrayList<String> account_pics;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContract_num() {
        return contract_num;
    }

    public void setContract_num(String contract_num) {
        this.contract_num = contract_num;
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

    public String getProperty_address() {
        return property_address;
    }

    public void setProperty_address(String property_address) {
        this.property_address = property_address;
    }

    public String getContract_time() {
        return contract_time;
    }

    public void setContract_time(String contract_time) {
        this.contract_time = contract_time;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<String> getRole() {
        return role;
    }

    public void setRole(ArrayList<String> role) {
        this.role = role;
    }

    public ArrayList<String> getAccount_pics() {
        return account_pics;
    }

    public void setAccount_pics(ArrayList<String> account_pics) {
        this.account_pics = account_pics;
    }

    /**
     * Builds the text by concatenation. Null fields print as "null", and the two lists use
     * ArrayList's bracket form, for example role=[a, b].
     */
    @Override
    public String toString() {
        return "ContractItemBean{" +
                "id='" + id + '\'' +
                ", contract_num='" + contract_num + '\'' +
                ", commission_total='" + commission_total + '\'' +
                ", commission_total_text='" + commission_total_text + '\'' +
                ", quota_final_reached='" + quota_final_reached + '\'' +
                ", quota_final_reached_text='" + quota_final_reached_text + '\'' +
                ", property_address='" + property_address + '\'' +
                ", contract_time='" + contract_time + '\'' +
                ", pay_mode='" + pay_mode + '\'' +
                ", status='" + status + '\'' +
                ", role=" + role +
                ", account_pics=" + account_pics +
                '}';
    }

    /**
     * Returning 0 declares that the parcel written below holds no file descriptors, only strings
     * and string lists.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ten strings and then two lists, in this exact order, which the Parcel constructor
        // reads back in the same sequence. A null string is written as a null marker and comes
        // back as null, not as an empty string.
        dest.writeString(this.id);
        dest.writeString(this.contract_num);
        dest.writeString(this.commission_total);
        dest.writeString(this.commission_total_text);
        dest.writeString(this.quota_final_reached);
        dest.writeString(this.quota_final_reached_text);
        dest.writeString(this.property_address);
        dest.writeString(this.contract_time);
        dest.writeString(this.pay_mode);
        dest.writeString(this.status);
        // writeStringList records a length before the items, or -1 for a null list, which
        // createStringArrayList turns back into null.
        dest.writeStringList(this.role);
        dest.writeStringList(this.account_pics);
    }

    /**
     * Leaves every field null until setters or a JSON mapper fill it.
     */
    public ContractItemBean() {
    }

    /**
     * Reads purely by position. If one line is moved here but not in writeToParcel, neighbouring
     * strings silently trade values: id would receive contract_num's text, and no exception is
     * raised because both are strings.
     */
    protected ContractItemBean(Parcel in) {
        this.id = in.readString();
        this.contract_num = in.readString();
        this.commission_total = in.readString();
        this.commission_total_text = in.readString();
        this.quota_final_reached = in.readString();
        this.quota_final_reached_text = in.readString();
        this.property_address = in.readString();
        this.contract_time = in.readString();
        this.pay_mode = in.readString();
        this.status = in.readString();
        // For a non-null list this builds a new ArrayList, so the restored bean does not share its
        // list with the bean that was written.
        this.role = in.createStringArrayList();
        this.account_pics = in.createStringArrayList();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the bean from a Parcel,
     * for example when it is read back out of an Intent or Bundle.
     */
    public static final Parcelable.Creator<ContractItemBean> CREATOR = new Parcelable.Creator<ContractItemBean>() {
        @Override
        public ContractItemBean createFromParcel(Parcel source) {
            return new ContractItemBean(source);
        }

        @Override
        public ContractItemBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Parcel to fill when
            // it reads typed arrays.
            return new ContractItemBean[size];
        }
    };
}
