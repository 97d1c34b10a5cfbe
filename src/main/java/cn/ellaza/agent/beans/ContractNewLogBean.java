/*
 * Log entry for a contract with eight string fields such as create_time, price_type,
 * price_type_text, status and status_text, exposed through getters and sent between Android
 * components as a Parcelable. With no setters, values enter only through the Parcel constructor or
 * reflection; otherwise they stay null from the empty constructor.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractNewLogBean implements Parcelable {

    private String create_time;
    private String id;
    private String price_text;
    private String price_type;
    private String price_type_text;
    private String status;
    private String status_text;
    private String type;

    public ContractNewLogBean() {
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getPrice_text() {
        return price_text;
    }

    public String getPrice_type() {
        return price_type;
    }

    public String getPrice_type_text() {
        return price_type_text;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getType() {
        return type;
    }

    /**
     * Zero marks that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.create_time);
        dest.writeString(this.id);
        dest.writeString(this.price_text);
        dest.writeString(this.price_type);
        dest.writeString(this.price_type_text);
        dest.writeString(this.status);
        dest.writeString(this.status_text);
        dest.writeString(this.type);
    }

    protected ContractNewLogBean(Parcel in) {
        this.create_time = in.readString();
        this.id = in.readString();
        this.price_text = in.readString();
        this.price_type = in.readString();
        this.price_type_text = in.readString();
        this.status = in.readString();
        this.status_text = in.readString();
        this.type = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR field to rebuild the bean; newArray only
     * allocates a null-filled array of the requested size.
     */
    public static final Creator<ContractNewLogBean> CREATOR = new Creator<ContractNewLogBean>() {
        @Override
        public ContractNewLogBean createFromParcel(Parcel source) {
            return new ContractNewLogBean(source);
        }

        @Override
        public ContractNewLogBean[] newArray(int size) {
            return new ContractNewLogBean[size];
        }
    };
}
