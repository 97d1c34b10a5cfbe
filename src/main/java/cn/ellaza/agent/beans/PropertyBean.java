/*
 * Carries a property party's name, phone, company name and credentials. It also holds links to
 * certificate, license, ID card and marriage pictures, and moves all of them through an Android
 * Parcel. With no setters, values come only from the Parcel constructor or stay null.
 * writeToParcel and the Parcel constructor must list the nine strings in one order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class PropertyBean implements Parcelable {

    private String authorize_certificate_link;
    private String company_license_link;
    private String company_name;
    private String credentials;
    private String idcard_back_link;
    private String idcard_front_link;
    private String marrige_pic_link;
    private String name;
    private String phone;

    /**
     * The public no-arg constructor leaves all nine fields null.
     */
    public PropertyBean() {
    }

    public String getAuthorize_certificate_link() {
        return authorize_certificate_link;
    }

    public String getCompany_license_link() {
        return company_license_link;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCredentials() {
        return credentials;
    }

    public String getIdcard_back_link() {
        return idcard_back_link;
    }

    public String getIdcard_front_link() {
        return idcard_front_link;
    }

    public String getMarrige_pic_link() {
        return marrige_pic_link;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The nine writes are positional and must mirror the reads below. If the two ID card reads
     * were swapped, the back link would land in idcard_front_link with no error, since both are
     * plain strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authorize_certificate_link);
        dest.writeString(this.company_license_link);
        dest.writeString(this.company_name);
        dest.writeString(this.credentials);
        dest.writeString(this.idcard_back_link);
        dest.writeString(this.idcard_front_link);
        dest.writeString(this.marrige_pic_link);
        dest.writeString(this.name);
        dest.writeString(this.phone);
    }

    protected PropertyBean(Parcel in) {
        this.authorize_certificate_link = in.readString();
        this.company_license_link = in.readString();
        this.company_name = in.readString();
        this.credentials = in.readString();
        this.idcard_back_link = in.readString();
        this.idcard_front_link = in.readString();
        this.marrige_pic_link = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
    }

    /**
     * Android looks up this field by name; createFromParcel returns a new bean read in the same
     * order as writeToParcel.
     */
    public static final Creator<PropertyBean> CREATOR = new Creator<PropertyBean>() {
        @Override
        public PropertyBean createFromParcel(Parcel source) {
            return new PropertyBean(source);
        }

        @Override
        public PropertyBean[] newArray(int size) {
            return new PropertyBean[size];
        }
    };
}
