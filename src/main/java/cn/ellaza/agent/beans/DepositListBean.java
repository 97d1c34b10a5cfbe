/*
 * Holds a deposit list as three Strings plus a list of DepositListItemBean rows and passes it
 * between components as a Parcelable. The parcel order is add_deed_deposit_rule, look_org, lists,
 * range, which differs from the declaration order. writeToParcel and the Parcel constructor must
 * both keep that order, because values are read back by position alone.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DepositListBean implements Parcelable {
    private String add_deed_deposit_rule;
    private String look_org;
    private String range;
    private List<DepositListItemBean> lists;

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getAdd_deed_deposit_rule() {
        return add_deed_deposit_rule;
    }

    public void setAdd_deed_deposit_rule(String add_deed_deposit_rule) {
        this.add_deed_deposit_rule = add_deed_deposit_rule;
    }

    public String getLook_org() {
        return look_org;
    }

    public void setLook_org(String look_org) {
        this.look_org = look_org;
    }

    public List<DepositListItemBean> getLists() {
        return lists;
    }

    public void setLists(List<DepositListItemBean> lists) {
        this.lists = lists;
    }

    public DepositListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.add_deed_deposit_rule);
        dest.writeString(this.look_org);
        // Each row is flattened through DepositListItemBean's own writeToParcel and later rebuilt
        // with its CREATOR. A null list is written as -1 and read back as null.
        dest.writeTypedList(this.lists);
        // range is written after the list even though it is declared third, so its read must also
        // stay after createTypedArrayList.
        dest.writeString(this.range);
    }

    protected DepositListBean(Parcel in) {
        this.add_deed_deposit_rule = in.readString();
        this.look_org = in.readString();
        this.lists = in.createTypedArrayList(DepositListItemBean.CREATOR);
        this.range = in.readString();
    }

    public static final Parcelable.Creator<DepositListBean> CREATOR = new Parcelable.Creator<DepositListBean>() {
        @Override
        public DepositListBean createFromParcel(Parcel source) {
            return new DepositListBean(source);
        }

        @Override
        public DepositListBean[] newArray(int size) {
            return new DepositListBean[size];
        }
    };
}
