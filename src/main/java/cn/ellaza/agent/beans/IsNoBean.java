/*
 * Pairs an isDelete flag with an int index, makes the pair Parcelable, and gives it a readable
 * toString for logging.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class IsNoBean implements Parcelable{

    /**
     * Naming the field isDelete produces the getter isDelete() and the setter setDelete(boolean).
     */
    private boolean isDelete;
    private int index;

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public IsNoBean(boolean isDelete, int index) {
        this.isDelete = isDelete;
        this.index = index;
    }

    @Override
    public String toString() {
        // For example, new IsNoBean(true, 2) prints as IsNoBean{isDelete=true, index=2}.
        return "IsNoBean{" +
                "isDelete=" + isDelete +
                ", index=" + index +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as a byte, 1 for true and 0 for false. On reading, any nonzero byte
        // counts as true.
        dest.writeByte(this.isDelete ? (byte) 1 : (byte) 0);
        dest.writeInt(this.index);
    }

    /**
     * Leaves isDelete false and index 0, the Java defaults.
     */
    public IsNoBean() {
    }

    protected IsNoBean(Parcel in) {
        this.isDelete = in.readByte() != 0;
        this.index = in.readInt();
    }

    public static final Creator<IsNoBean> CREATOR = new Creator<IsNoBean>() {
        @Override
        public IsNoBean createFromParcel(Parcel source) {
            return new IsNoBean(source);
        }

        @Override
        public IsNoBean[] newArray(int size) {
            return new IsNoBean[size];
        }
    };
}
