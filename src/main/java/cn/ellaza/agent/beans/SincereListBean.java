/*
 * Holds a list response made of three string fields plus a list of SincereListItemBean rows, and
 * moves it through an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. CREATOR is what the platform calls to rebuild an instance. Any added
 * field has to go into both methods at the same position, or every later value is read into the
 * wrong field.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SincereListBean implements Parcelable {

    private String add_deed_sincere_rule;
    private String look_org;
    private String range;
    private ArrayList<SincereListItemBean> lists;

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getAdd_deed_sincere_rule() {
        return add_deed_sincere_rule;
    }

    public void setAdd_deed_sincere_rule(String add_deed_sincere_rule) {
        this.add_deed_sincere_rule = add_deed_sincere_rule;
    }

    public String getLook_org() {
        return look_org;
    }

    public void setLook_org(String look_org) {
        this.look_org = look_org;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean and in what writeToParcel later writes.
     */
    public ArrayList<SincereListItemBean> getLists() {
        return lists;
    }

    public void setLists(ArrayList<SincereListItemBean> lists) {
        this.lists = lists;
    }

    public SincereListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.add_deed_sincere_rule);
        dest.writeString(this.look_org);
        dest.writeString(this.range);
        // writeTypedList writes a -1 length marker for a null list. createTypedArrayList in the
        // Parcel constructor turns that marker back into null, not into an empty list.
        dest.writeTypedList(this.lists);
    }

    protected SincereListBean(Parcel in) {
        this.add_deed_sincere_rule = in.readString();
        this.look_org = in.readString();
        this.range = in.readString();
        this.lists = in.createTypedArrayList(SincereListItemBean.CREATOR);
    }

    public static final Parcelable.Creator<SincereListBean> CREATOR = new Parcelable.Creator<SincereListBean>() {
        @Override
        public SincereListBean createFromParcel(Parcel source) {
            return new SincereListBean(source);
        }

        @Override
        public SincereListBean[] newArray(int size) {
            return new SincereListBean[size];
        }
    };
}
