/*
 * Wraps a list of expense items together with the look_org and range strings so the whole set can
 * travel between Android components as one Parcelable. writeToParcel and the Parcel constructor
 * have to handle lists, look_org and range in the same order, because a Parcel is read back
 * strictly in write order.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InExpeneseListBean implements Parcelable {

    private List<InExpeneseListItemBean> lists;
    private String look_org;
    private String range;

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public List<InExpeneseListItemBean> getLists() {
        return lists;
    }

    public void setLists(List<InExpeneseListItemBean> lists) {
        this.lists = lists;
    }

    public String getLook_org() {
        return look_org;
    }

    public void setLook_org(String look_org) {
        this.look_org = look_org;
    }

    public InExpeneseListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a length first, so a null list reads back as null rather than
        // empty. Each element is flattened by InExpeneseListItemBean.writeToParcel.
        dest.writeTypedList(this.lists);
        dest.writeString(this.look_org);
        dest.writeString(this.range);
    }

    protected InExpeneseListBean(Parcel in) {
        // Builds a new ArrayList, rebuilding every element through the item CREATOR.
        this.lists = in.createTypedArrayList(InExpeneseListItemBean.CREATOR);
        this.look_org = in.readString();
        this.range = in.readString();
    }

    public static final Creator<InExpeneseListBean> CREATOR = new Creator<InExpeneseListBean>() {
        @Override
        public InExpeneseListBean createFromParcel(Parcel source) {
            return new InExpeneseListBean(source);
        }

        @Override
        public InExpeneseListBean[] newArray(int size) {
            return new InExpeneseListBean[size];
        }
    };
}
