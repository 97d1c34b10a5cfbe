/*
 * Carries one transfer detail as five String fields plus one nested ContractNewVerifyBean, and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same order: the five strings, then the nested bean.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractNewMyWarrantTransferDetailBean implements Parcelable {

    private String apply_user_name;
    private String create_time;
    private String remark;
    private String transfer_time;
    private String type_text;
    /**
     * Nested object kept by reference; the getter returns it and the setter stores the caller's
     * instance without copying.
     */
    private ContractNewVerifyBean exam_data;

    public ContractNewVerifyBean getExam_data() {
        return exam_data;
    }

    public void setExam_data(ContractNewVerifyBean exam_data) {
        this.exam_data = exam_data;
    }

    public String getApply_user_name() {
        return apply_user_name;
    }

    public void setApply_user_name(String apply_user_name) {
        this.apply_user_name = apply_user_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTransfer_time() {
        return transfer_time;
    }

    public void setTransfer_time(String transfer_time) {
        this.transfer_time = transfer_time;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apply_user_name);
        dest.writeString(this.create_time);
        dest.writeString(this.remark);
        dest.writeString(this.transfer_time);
        dest.writeString(this.type_text);
        // writeParcelable records the nested object's class name before its contents, unlike a
        // typed list, and a null exam_data is written as a null marker that reads back as null.
        dest.writeParcelable(this.exam_data, flags);
    }

    /**
     * All fields start null, exam_data included.
     */
    public ContractNewMyWarrantTransferDetailBean() {
    }

    protected ContractNewMyWarrantTransferDetailBean(Parcel in) {
        this.apply_user_name = in.readString();
        this.create_time = in.readString();
        this.remark = in.readString();
        this.transfer_time = in.readString();
        this.type_text = in.readString();
        // The class loader lets readParcelable find the class named in the parcel and its CREATOR;
        // this read must come after the five strings to match writeToParcel.
        this.exam_data = in.readParcelable(ContractNewVerifyBean.class.getClassLoader());
    }

    public static final Creator<ContractNewMyWarrantTransferDetailBean> CREATOR = new Creator<ContractNewMyWarrantTransferDetailBean>() {
        @Override
        public ContractNewMyWarrantTransferDetailBean createFromParcel(Parcel source) {
            return new ContractNewMyWarrantTransferDetailBean(source);
        }

        @Override
        public ContractNewMyWarrantTransferDetailBean[] newArray(int size) {
            return new ContractNewMyWarrantTransferDetailBean[size];
        }
    };
}
