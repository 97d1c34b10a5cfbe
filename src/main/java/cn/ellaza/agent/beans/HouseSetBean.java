/*
 * Holds two push-setting values for listings as Strings and carries them through a Parcel.
 * writeToParcel writes is_invild_push and then is_release_push, and the Parcel constructor, called
 * by CREATOR, reads them back in that same order. An unset value stays null and comes back as
 * null.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseSetBean implements Parcelable {

    /**
     * is_invild_push : 1
     * is_release_push : 1
     */

    private String is_invild_push;
    private String is_release_push;

    public String getIs_invild_push() {
        return is_invild_push;
    }

    public void setIs_invild_push(String is_invild_push) {
        this.is_invild_push = is_invild_push;
    }

    public String getIs_release_push() {
        return is_release_push;
    }

    public void setIs_release_push(String is_release_push) {
        this.is_release_push = is_release_push;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads must follow this order exactly, because the Parcel stores only the two values and
        // not their names.
        dest.writeString(this.is_invild_push);
        dest.writeString(this.is_release_push);
    }

    public HouseSetBean() {
    }

    protected HouseSetBean(Parcel in) {
        this.is_invild_push = in.readString();
        this.is_release_push = in.readString();
    }

    /**
     * Android looks for a field with exactly this name when unparceling, and createFromParcel
     * passes the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<HouseSetBean> CREATOR = new Parcelable.Creator<HouseSetBean>() {
        @Override
        public HouseSetBean createFromParcel(Parcel source) {
            return new HouseSetBean(source);
        }

        @Override
        public HouseSetBean[] newArray(int size) {
            return new HouseSetBean[size];
        }
    };
}
