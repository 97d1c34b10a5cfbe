/*
 * Carries one selectable item for a pick list: an id and name plus optional ownership, house,
 * code, status, owner contact and message strings, and a selected flag. The overloaded
 * constructors fill ever longer leading runs of these values, from id and name up to msg.
 * houses_house_no_id is never set by them; it comes only from its setter or a Parcel. The selected
 * flag is mutable and starts false in every constructor except the Parcel one. writeToParcel and
 * the Parcel constructor share one fixed order of ten strings and one byte, and CREATOR connects
 * that constructor to Android's Parcelable handling.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class PickBean implements Parcelable {


    private String id; //id
    private String name;//名称
    /**
     * A primitive, so it stays false unless setChoose or a Parcel sets it.
     */
    private boolean isChoose;//是否选中
    /**
     * Kept as text, not a boolean; the class never interprets its value.
     */
    private String isOwer; //是否户主
    private String hosueid;//房屋id
    private String code;
    private String status;
    private String owner_name;
    private String owner_tel;
    private String msg;
    private String houses_house_no_id;

    /**
     * Lists all eleven fields, with strings in single quotes. A null string prints as the word
     * null, so an empty bean shows id='null'.
     */
    @Override
    public String toString() {
        return "PickBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", isChoose=" + isChoose +
                ", isOwer='" + isOwer + '\'' +
                ", hosueid='" + hosueid + '\'' +
                ", code='" + code + '\'' +
                ", status='" + status + '\'' +
                ", owner_name='" + owner_name + '\'' +
                ", owner_tel='" + owner_tel + '\'' +
                ", msg='" + msg + '\'' +
                ", houses_house_no_id='" + houses_house_no_id + '\'' +
                '}';
    }

    public String getHouses_house_no_id() {
        return houses_house_no_id;
    }

    public void setHouses_house_no_id(String houses_house_no_id) {
        this.houses_house_no_id = houses_house_no_id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getOwner_tel() {
        return owner_tel;
    }

    public void setOwner_tel(String owner_tel) {
        this.owner_tel = owner_tel;
    }

    public PickBean() {

    }

    /**
     * Only id and name are set; every other string stays null.
     */
    public PickBean(String id, String name) {
        this.name = name;
        this.id = id;
    }

    public PickBean(String id, String name, String isOwer) {
        this.name = name;
        this.id = id;
        this.isOwer = isOwer;
    }

    public PickBean(String id, String name, String isOwer, String hosueid) {
        this.name = name;
        this.id = id;
        this.isOwer = isOwer;
        this.hosueid = hosueid;
    }

    /**
     * The stutes argument is stored in status.
     */
    public PickBean(String id, String name, String isOwer, String hosueid, String code, String stutes) {
        this.name = name;
        this.id = id;
        this.isOwer = isOwer;
        this.hosueid = hosueid;
        this.code = code;
        this.status = stutes;
    }

    public PickBean(String id, String name, String isOwer, String hosueid, String code, String stutes, String owner_name, String owner_tel) {
        this.name = name;
        this.id = id;
        this.isOwer = isOwer;
        this.hosueid = hosueid;
        this.code = code;
        this.status = stutes;
        this.owner_name = owner_name;
        this.owner_tel = owner_tel;
    }

    /**
     * The widest constructor stops at msg; houses_house_no_id still has to be set through its
     * setter.
     */
    public PickBean(String id, String name, String isOwer, String hosueid, String code, String stutes, String owner_name, String owner_tel, String msg) {
        this.name = name;
        this.id = id;
        this.isOwer = isOwer;
        this.hosueid = hosueid;
        this.code = code;
        this.status = stutes;
        this.owner_name = owner_name;
        this.owner_tel = owner_tel;
        this.msg = msg;
    }

    /**
     * The accessors for the isChoose field use the names isChoose and setChoose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getIsOwer() {
        return isOwer;
    }

    public void setIsOwer(String isOwer) {
        this.isOwer = isOwer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHosueid() {
        return hosueid;
    }

    public void setHosueid(String hosueid) {
        this.hosueid = hosueid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The boolean goes in third place, between name and isOwer, as a single byte: 1 for true and 0
     * for false. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
        dest.writeString(this.isOwer);
        dest.writeString(this.hosueid);
        dest.writeString(this.code);
        dest.writeString(this.status);
        dest.writeString(this.owner_name);
        dest.writeString(this.owner_tel);
        dest.writeString(this.msg);
        dest.writeString(this.houses_house_no_id);
    }

    protected PickBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // Any non-zero byte reads back as true, so the 1 written for true returns true.
        this.isChoose = in.readByte() != 0;
        this.isOwer = in.readString();
        this.hosueid = in.readString();
        this.code = in.readString();
        this.status = in.readString();
        this.owner_name = in.readString();
        this.owner_tel = in.readString();
        this.msg = in.readString();
        // Last read, matching houses_house_no_id as the last write.
        this.houses_house_no_id = in.readString();
    }

    /**
     * Android uses this factory to rebuild PickBean from a Parcel through the Parcel constructor.
     * newArray returns an array of null slots.
     */
    public static final Creator<PickBean> CREATOR = new Creator<PickBean>() {
        @Override
        public PickBean createFromParcel(Parcel source) {
            return new PickBean(source);
        }

        @Override
        public PickBean[] newArray(int size) {
            return new PickBean[size];
        }
    };
}
