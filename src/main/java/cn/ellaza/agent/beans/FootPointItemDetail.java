/*
 * Holds an outwork type code and its text, a list of FootPointTaskBean tasks and a boolean check
 * flag, and makes them Parcelable. The flag has no logic attached: it is simply stored and
 * parcelled, so a value set before parcelling is kept in the copy rebuilt from the Parcel.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FootPointItemDetail implements Parcelable {

    private String outwork_type;
    private String outwork_type_text;
    private List<FootPointTaskBean> task_data;
    /**
     * Defaults to false and travels through a Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getOutwork_type() {
        return outwork_type;
    }

    public void setOutwork_type(String outwork_type) {
        this.outwork_type = outwork_type;
    }

    public String getOutwork_type_text() {
        return outwork_type_text;
    }

    public void setOutwork_type_text(String outwork_type_text) {
        this.outwork_type_text = outwork_type_text;
    }

    public List<FootPointTaskBean> getTask_data() {
        return task_data;
    }

    public void setTask_data(List<FootPointTaskBean> task_data) {
        this.task_data = task_data;
    }

    public FootPointItemDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.outwork_type);
        dest.writeString(this.outwork_type_text);
        // check is written before task_data, which differs from the declaration order; the
        // constructor reads it at the same position.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.task_data);
    }

    protected FootPointItemDetail(Parcel in) {
        this.outwork_type = in.readString();
        this.outwork_type_text = in.readString();
        // Any non-zero byte reads as true, so only 0 gives false.
        this.check = in.readByte() != 0;
        // A null task list comes back null, and an empty one comes back as an empty ArrayList.
        this.task_data = in.createTypedArrayList(FootPointTaskBean.CREATOR);
    }

    public static final Parcelable.Creator<FootPointItemDetail> CREATOR = new Parcelable.Creator<FootPointItemDetail>() {
        @Override
        public FootPointItemDetail createFromParcel(Parcel source) {
            return new FootPointItemDetail(source);
        }

        @Override
        public FootPointItemDetail[] newArray(int size) {
            return new FootPointItemDetail[size];
        }
    };
}
