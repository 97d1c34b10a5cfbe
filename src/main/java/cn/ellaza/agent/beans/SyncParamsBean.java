/*
 * Bundles two string ids into a parcelable pair. The pair is built with both values up front and
 * rebuilt from an Android Parcel in the same id-then-sync_house_id order in which it is written.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class SyncParamsBean implements Parcelable {

    private String id;
    private String sync_house_id;

    /**
     * Only public constructor. Either value may be null, since nothing checks them and writeString
     * carries null through the parcel.
     */
    public SyncParamsBean(String id, String sync_house_id) {
        this.id = id;
        this.sync_house_id = sync_house_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSync_house_id() {
        return sync_house_id;
    }

    public void setSync_house_id(String sync_house_id) {
        this.sync_house_id = sync_house_id;
    }

    /**
     * Quotes each value, so an empty id prints as id='' while a null one prints as id='null'.
     */
    @Override
    public String toString() {
        return "SyncParamsBean{" +
                "id='" + id + '\'' +
                ", sync_house_id='" + sync_house_id + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.sync_house_id);
    }

    /**
     * Reads the two strings back in the order writeToParcel wrote them.
     */
    protected SyncParamsBean(Parcel in) {
        this.id = in.readString();
        this.sync_house_id = in.readString();
    }

    public static final Parcelable.Creator<SyncParamsBean> CREATOR = new Parcelable.Creator<SyncParamsBean>() {
        @Override
        public SyncParamsBean createFromParcel(Parcel source) {
            return new SyncParamsBean(source);
        }

        @Override
        public SyncParamsBean[] newArray(int size) {
            return new SyncParamsBean[size];
        }
    };
}
