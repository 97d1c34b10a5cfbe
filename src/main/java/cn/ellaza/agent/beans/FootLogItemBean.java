/*
 * Holds one log entry of five text fields plus a check flag, and can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same six
 * fields in the same order, because values in a Parcel carry no names. CREATOR hands each incoming
 * parcel to that constructor.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class FootLogItemBean implements Parcelable {

    private String buy_type;
    private String create_time;
    private String title;
    private String trade_type;
    private String type_text;
    /**
     * Selection flag, and the only field with a setter; it is parcelled too, so it keeps its value
     * across the trip.
     */
    private boolean check;

    public FootLogItemBean() {
    }

    public String getBuy_type() {
        return buy_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTitle() {
        return title;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public String getType_text() {
        return type_text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.buy_type);
        dest.writeString(this.create_time);
        dest.writeString(this.title);
        dest.writeString(this.trade_type);
        dest.writeString(this.type_text);
        // A boolean goes out as one byte, 1 or 0; the constructor reads any non-zero byte back as
        // true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a new field must go at the same position in
     * both methods.
     */
    protected FootLogItemBean(Parcel in) {
        this.buy_type = in.readString();
        this.create_time = in.readString();
        this.title = in.readString();
        this.trade_type = in.readString();
        this.type_text = in.readString();
        this.check = in.readByte() != 0;
    }

    public static final Creator<FootLogItemBean> CREATOR = new Creator<FootLogItemBean>() {
        @Override
        public FootLogItemBean createFromParcel(Parcel source) {
            return new FootLogItemBean(source);
        }

        @Override
        public FootLogItemBean[] newArray(int size) {
            return new FootLogItemBean[size];
        }
    };
}
