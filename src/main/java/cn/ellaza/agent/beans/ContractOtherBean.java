/*
 * Carries a contract's supplementary data: id, pid, the buyer_entrust and seller_entrust strings
 * with their _link counterparts, and a list of PictureBean, parcelled for passing between Android
 * components. writeToParcel and the Parcel constructor both visit the six strings in declaration
 * order and finish with contain.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ContractOtherBean implements Parcelable {

    private String id;
    private String pid;
    private String buyer_entrust;
    private String seller_entrust;
    private String buyer_entrust_link;
    private String seller_entrust_link;

    /**
     * Declared as ArrayList rather than List, which matches what createTypedArrayList returns, so
     * the Parcel constructor can assign the result directly.
     */
    private ArrayList<PictureBean> contain;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getBuyer_entrust() {
        return buyer_entrust;
    }

    public void setBuyer_entrust(String buyer_entrust) {
        this.buyer_entrust = buyer_entrust;
    }

    public String getSeller_entrust() {
        return seller_entrust;
    }

    public void setSeller_entrust(String seller_entrust) {
        this.seller_entrust = seller_entrust;
    }

    public String getBuyer_entrust_link() {
        return buyer_entrust_link;
    }

    public void setBuyer_entrust_link(String buyer_entrust_link) {
        this.buyer_entrust_link = buyer_entrust_link;
    }

    public String getSeller_entrust_link() {
        return seller_entrust_link;
    }

    public void setSeller_entrust_link(String seller_entrust_link) {
        this.seller_entrust_link = seller_entrust_link;
    }

    public ArrayList<PictureBean> getContain() {
        return contain;
    }

    public void setContain(ArrayList<PictureBean> contain) {
        this.contain = contain;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.pid);
        dest.writeString(this.buyer_entrust);
        dest.writeString(this.seller_entrust);
        dest.writeString(this.buyer_entrust_link);
        dest.writeString(this.seller_entrust_link);
        // Written last. A null contain is recorded as -1 and read back as null, and an empty one
        // comes back as an empty list.
        dest.writeTypedList(this.contain);
    }

    public ContractOtherBean() {
    }

    protected ContractOtherBean(Parcel in) {
        this.id = in.readString();
        this.pid = in.readString();
        this.buyer_entrust = in.readString();
        this.seller_entrust = in.readString();
        this.buyer_entrust_link = in.readString();
        this.seller_entrust_link = in.readString();
        // Elements are rebuilt by PictureBean.CREATOR, and this read must stay last to match
        // writeToParcel.
        this.contain = in.createTypedArrayList(PictureBean.CREATOR);
    }

    /**
     * The framework looks up this field by name to recreate ContractOtherBean instances from a
     * Parcel.
     */
    public static final Creator<ContractOtherBean> CREATOR = new Creator<ContractOtherBean>() {
        @Override
        public ContractOtherBean createFromParcel(Parcel source) {
            return new ContractOtherBean(source);
        }

        @Override
        public ContractOtherBean[] newArray(int size) {
            return new ContractOtherBean[size];
        }
    };
}
