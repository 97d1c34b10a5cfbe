/*
 * Pairs an is_modify string with a list of ContractNewFileBean items and carries both through an
 * Android Parcel. writeToParcel and the constructor keep the string first and the list second.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description:合同照片数据实体
 */

public class CtNewFileBean implements Parcelable {
    @Override
    public String toString() {
        // The list part prints through List.toString, so each element is rendered by its own
        // toString, and a null list prints as null.
        return "CtNewFileBean{" +
                "is_modify='" + is_modify + '\'' +
                ", file=" + file +
                '}';
    }

    private String is_modify;
    private List<ContractNewFileBean> file;

    public String getIs_modify() {
        return is_modify;
    }

    public void setIs_modify(String is_modify) {
        this.is_modify = is_modify;
    }

    public List<ContractNewFileBean> getFile() {
        return file;
    }

    public void setFile(List<ContractNewFileBean> file) {
        this.file = file;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.is_modify);
        // writeTypedList records the list length before the elements, or a null marker for a null
        // list. createTypedArrayList in the constructor reads that back, returning null for a null
        // list and a new ArrayList otherwise.
        dest.writeTypedList(this.file);
    }

    public CtNewFileBean() {
    }

    protected CtNewFileBean(Parcel in) {
        this.is_modify = in.readString();
        this.file = in.createTypedArrayList(ContractNewFileBean.CREATOR);
    }

    public static final Parcelable.Creator<CtNewFileBean> CREATOR = new Parcelable.Creator<CtNewFileBean>() {
        @Override
        public CtNewFileBean createFromParcel(Parcel source) {
            return new CtNewFileBean(source);
        }

        @Override
        public CtNewFileBean[] newArray(int size) {
            return new CtNewFileBean[size];
        }
    };
}
