/*
 * Holds three strings, is_expire, status and msg, with getters, setters and Parcelable support,
 * and performs no checks on their values. writeToParcel and the Parcel constructor both use the
 * order is_expire, status, msg. Since all three are strings, changing one side alone would shift
 * values into the wrong fields without any error.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class PayBackBean implements Parcelable {
    private String is_expire;
    private String status;
    private String msg;

    public String getIs_expire() {
        return is_expire;
    }

    public void setIs_expire(String is_expire) {
        this.is_expire = is_expire;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.is_expire);
        dest.writeString(this.status);
        dest.writeString(this.msg);
    }

    public PayBackBean() {
    }

    protected PayBackBean(Parcel in) {
        this.is_expire = in.readString();
        this.status = in.readString();
        this.msg = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor, which code outside the package or
     * subclasses cannot call directly.
     */
    public static final Parcelable.Creator<PayBackBean> CREATOR = new Parcelable.Creator<PayBackBean>() {
        @Override
        public PayBackBean createFromParcel(Parcel source) {
            return new PayBackBean(source);
        }

        @Override
        public PayBackBean[] newArray(int size) {
            return new PayBackBean[size];
        }
    };
}
