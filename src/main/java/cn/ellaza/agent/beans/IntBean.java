/*
 * Holds four string ids, lpId, ldId, dyId and otherId, and carries them between Android components
 * as a Parcelable. The four-argument constructor sets all of them at once, while the no-argument
 * constructor leaves them null for the setters to fill.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class IntBean implements Parcelable{

    private String lpId;
    private String ldId;
    private String dyId;
    private String otherId;

    public String getLpId() {
        return lpId;
    }

    public void setLpId(String lpId) {
        this.lpId = lpId;
    }

    public String getLdId() {
        return ldId;
    }

    public void setLdId(String ldId) {
        this.ldId = ldId;
    }

    public String getDyId() {
        return dyId;
    }

    public void setDyId(String dyId) {
        this.dyId = dyId;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ids are written in constructor-argument order, and the Parcel constructor reads them
        // in that same order. Since all four are strings, a mismatch would not fail; it would just
        // put values under the wrong ids.
        dest.writeString(this.lpId);
        dest.writeString(this.ldId);
        dest.writeString(this.dyId);
        dest.writeString(this.otherId);
    }

    public IntBean() {
    }

    /**
     * The arguments are positional and all of type String, so passing them out of order still
     * compiles and stores each value under the wrong id.
     */
    public IntBean(String lpId, String ldId, String dyId, String otherId) {
        this.lpId = lpId;
        this.ldId = ldId;
        this.dyId = dyId;
        this.otherId = otherId;
    }

    protected IntBean(Parcel in) {
        this.lpId = in.readString();
        this.ldId = in.readString();
        this.dyId = in.readString();
        this.otherId = in.readString();
    }

    public static final Creator<IntBean> CREATOR = new Creator<IntBean>() {
        @Override
        public IntBean createFromParcel(Parcel source) {
            return new IntBean(source);
        }

        @Override
        public IntBean[] newArray(int size) {
            return new IntBean[size];
        }
    };
}
