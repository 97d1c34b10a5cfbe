/*
 * Holds one entry of the list carried by ContractNewBean as twelve strings, including deed, price,
 * status, thumbnail, house_address and singer_user_id_nickname values. All twelve are parcelled as
 * flat strings in declaration order. ContractNewBean rebuilds these entries through this class's
 * CREATOR, so the field order here also sets the layout of ContractNewBean's parcel.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractNewListBean implements Parcelable {
    private String deed_no;
    private String deed_time;
    private String deed_way;
    private String deed_way_text;
    private String id;
    private String price;
    private String status;
    private String status_text;
    private String thumb;
    private String thumb_link;
    private String house_address;
    private String singer_user_id_nickname;

    /**
     * Covers ten of the twelve fields; status_text and singer_user_id_nickname are not printed.
     */
    @Override
    public String toString() {
        return "ContractNewListBean{" +
                "deed_no='" + deed_no + '\'' +
                ", deed_time='" + deed_time + '\'' +
                ", deed_way='" + deed_way + '\'' +
                ", deed_way_text='" + deed_way_text + '\'' +
                ", id='" + id + '\'' +
                ", price='" + price + '\'' +
                ", status='" + status + '\'' +
                ", thumb='" + thumb + '\'' +
                ", thumb_link='" + thumb_link + '\'' +
                ", house_address='" + house_address + '\'' +
                '}';
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getSinger_user_id_nickname() {
        return singer_user_id_nickname;
    }

    public void setSinger_user_id_nickname(String singer_user_id_nickname) {
        this.singer_user_id_nickname = singer_user_id_nickname;
    }

    public String getHouse_address() {
        return house_address;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
    }

    public String getDeed_no() {
        return deed_no;
    }

    public void setDeed_no(String deed_no) {
        this.deed_no = deed_no;
    }

    public String getDeed_time() {
        return deed_time;
    }

    public void setDeed_time(String deed_time) {
        this.deed_time = deed_time;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    /**
     * Leaves all twelve fields null until they are set.
     */
    public ContractNewListBean() {
    }

    /**
     * Returning 0 means no file descriptors are parcelled, only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes twelve strings in declaration order, from deed_no to singer_user_id_nickname.
        // Null values round-trip as null.
        dest.writeString(this.deed_no);
        dest.writeString(this.deed_time);
        dest.writeString(this.deed_way);
        dest.writeString(this.deed_way_text);
        dest.writeString(this.id);
        dest.writeString(this.price);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
        dest.writeString(this.thumb);
        dest.writeString(this.thumb_link);
        dest.writeString(this.house_address);
        dest.writeString(this.singer_user_id_nickname);
    }

    /**
     * Reads in the same order as writeToParcel. For example, thumb is the ninth string read and
     * thumb_link the tenth, so swapping only these two lines would put the link value into thumb.
     */
    protected ContractNewListBean(Parcel in) {
        this.deed_no = in.readString();
        this.deed_time = in.readString();
        this.deed_way = in.readString();
        this.deed_way_text = in.readString();
        this.id = in.readString();
        this.price = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
        this.thumb = in.readString();
        this.thumb_link = in.readString();
        this.house_address = in.readString();
        this.singer_user_id_nickname = in.readString();
    }

    /**
     * Used directly by Android and, through createTypedArrayList, by the ContractNewBean
     * constructor to rebuild each list element.
     */
    public static final Parcelable.Creator<ContractNewListBean> CREATOR = new Parcelable.Creator<ContractNewListBean>() {
        @Override
        public ContractNewListBean createFromParcel(Parcel source) {
            return new ContractNewListBean(source);
        }

        @Override
        public ContractNewListBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ContractNewListBean[size];
        }
    };
}
