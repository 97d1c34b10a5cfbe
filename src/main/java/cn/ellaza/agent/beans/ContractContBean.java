/*
 * Describes one contract entry by id, parent id, name and number, together with a list of
 * PictureBean attachments, and parcels the whole structure. The four strings go into the Parcel
 * first and the list goes last. Each picture is written by its own writeToParcel and rebuilt
 * through PictureBean.CREATOR.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ContractContBean implements Parcelable {
    private String id;
    private String pid;
    private String contract_name;
    private String contract_num;
    /**
     * getContain returns this same list object and setContain stores the caller's object, so edits
     * made through either one change the bean.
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
        dest.writeString(this.contract_name);
        dest.writeString(this.contract_num);
        // writeTypedList writes the element count and then each element. A null list is recorded
        // as -1 and comes back as null, not as an empty list.
        dest.writeTypedList(this.contain);
    }

    public ContractContBean() {
    }

    protected ContractContBean(Parcel in) {
        this.id = in.readString();
        this.pid = in.readString();
        this.contract_name = in.readString();
        this.contract_num = in.readString();
        // This read must stay last to match the write order, and PictureBean.CREATOR builds each
        // element.
        this.contain = in.createTypedArrayList(PictureBean.CREATOR);
    }

    public static final Parcelable.Creator<ContractContBean> CREATOR = new Parcelable.Creator<ContractContBean>() {
        @Override
        public ContractContBean createFromParcel(Parcel source) {
            return new ContractContBean(source);
        }

        @Override
        public ContractContBean[] newArray(int size) {
            return new ContractContBean[size];
        }
    };
}
