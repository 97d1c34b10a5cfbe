/*
 * Describes one task: address, content, customer codes, handle time, house type, region, status,
 * title, trade type and a list of picture strings, and it can be sent through a Parcel.
 * writeToParcel and the protected constructor go over the ten fields in the same order, and that
 * order is the only link between written and read values. The fields have getters only, so no
 * shown code apart from the parcel constructor fills them.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FootPointTaskBean implements Parcelable {

    private String address;
    private String content;
    private String customer_codes;
    private String handle_time;
    private String house_type;
    /**
     * Picture entries held as plain strings, and parcelled with the string-list helpers rather
     * than with writeList.
     */
    private List<String> pics;
    private String region;
    private String status;
    private String title;
    private String trade_type;

    public FootPointTaskBean() {
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getCustomer_codes() {
        return customer_codes;
    }

    public String getHandle_time() {
        return handle_time;
    }

    public String getHouse_type() {
        return house_type;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getRegion() {
        return region;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTrade_type() {
        return trade_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.content);
        dest.writeString(this.customer_codes);
        dest.writeString(this.handle_time);
        dest.writeString(this.house_type);
        // writeStringList records the size and then each string; a null list is written with a
        // marker so that it reads back as null.
        dest.writeStringList(this.pics);
        dest.writeString(this.region);
        dest.writeString(this.status);
        dest.writeString(this.title);
        dest.writeString(this.trade_type);
    }

    protected FootPointTaskBean(Parcel in) {
        this.address = in.readString();
        this.content = in.readString();
        this.customer_codes = in.readString();
        this.handle_time = in.readString();
        this.house_type = in.readString();
        // createStringArrayList builds a new ArrayList from what writeStringList wrote, and
        // returns null when the list was written as null, so getPics may return null.
        this.pics = in.createStringArrayList();
        this.region = in.readString();
        this.status = in.readString();
        this.title = in.readString();
        this.trade_type = in.readString();
    }

    public static final Creator<FootPointTaskBean> CREATOR = new Creator<FootPointTaskBean>() {
        @Override
        public FootPointTaskBean createFromParcel(Parcel source) {
            return new FootPointTaskBean(source);
        }

        @Override
        public FootPointTaskBean[] newArray(int size) {
            return new FootPointTaskBean[size];
        }
    };
}
