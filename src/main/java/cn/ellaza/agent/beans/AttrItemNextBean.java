/*
 * Parcelable group that pairs an id and a name with a flat list of AttrItemBean entries, each of
 * which may carry its own children. Both directions use the order data, id, name.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AttrItemNextBean implements Parcelable {

    private List<AttrItemBean> data;
    private String id;
    private String name;

    public AttrItemNextBean() {
    }

    public List<AttrItemBean> getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    /**
     * Rebuilds data through AttrItemBean.CREATOR, so each item's nested children come back as
     * well. A list written as null comes back null. The reads must stay in the same order as
     * writeToParcel.
     */
    protected AttrItemNextBean(Parcel in) {
        this.data = in.createTypedArrayList(AttrItemBean.CREATOR);
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Creator<AttrItemNextBean> CREATOR = new Creator<AttrItemNextBean>() {
        @Override
        public AttrItemNextBean createFromParcel(Parcel source) {
            return new AttrItemNextBean(source);
        }

        @Override
        public AttrItemNextBean[] newArray(int size) {
            return new AttrItemNextBean[size];
        }
    };
}
