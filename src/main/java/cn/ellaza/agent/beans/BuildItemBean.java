/*
 * Parcelable triple of id, address and title, with getters only, so it can pass between Android
 * components intact.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildItemBean implements Parcelable {

    private String id;
    private String address;
    private String title;

    public BuildItemBean() {
    }

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.address);
        dest.writeString(this.title);
    }

    /**
     * Reads id, address and title in the order writeToParcel wrote them. That order follows the
     * field declarations, not the alphabet, and both methods must change together.
     */
    protected BuildItemBean(Parcel in) {
        this.id = in.readString();
        this.address = in.readString();
        this.title = in.readString();
    }

    public static final Creator<BuildItemBean> CREATOR = new Creator<BuildItemBean>() {
        @Override
        public BuildItemBean createFromParcel(Parcel source) {
            return new BuildItemBean(source);
        }

        @Override
        public BuildItemBean[] newArray(int size) {
            return new BuildItemBean[size];
        }
    };
}
