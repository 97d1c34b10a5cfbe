/*
 * Parcelable pair of a title and a tag, with no no-arg constructor. Instances come only from the
 * two-argument constructor or from a Parcel.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ClickBean implements Parcelable {

    private String tag;
    private String title;

    /**
     * Takes title first, but writeToParcel stores tag first. The Parcel constructor follows the
     * parcel order, so those two methods must stay in step with each other, not with this
     * signature.
     */
    public ClickBean(String title, String tag) {
        this.title = title;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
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
        dest.writeString(this.tag);
        dest.writeString(this.title);
    }

    protected ClickBean(Parcel in) {
        this.tag = in.readString();
        this.title = in.readString();
    }

    public static final Creator<ClickBean> CREATOR = new Creator<ClickBean>() {
        @Override
        public ClickBean createFromParcel(Parcel source) {
            return new ClickBean(source);
        }

        @Override
        public ClickBean[] newArray(int size) {
            return new ClickBean[size];
        }
    };
}
