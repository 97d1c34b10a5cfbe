/*
 * Wraps four rule and setting strings and a list of ContractNewListBean entries, and moves them
 * through a Parcel with the four strings first and the list last. The Parcel constructor must read
 * in that same order. CREATOR exposes the constructor to Android, and each list element is rebuilt
 * through ContractNewListBean.CREATOR.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContractNewBean implements Parcelable {

    private String deed_add_rule;
    private String add_mortgage_rule;
    private String look_org;
    private String range;
    private List<ContractNewListBean> lists;

    /**
     * Shows only deed_add_rule and lists. add_mortgage_rule, look_org and range do not appear in
     * this text.
     */
    @Override
    public String toString() {
        return "ContractNewBean{" +
                "deed_add_rule='" + deed_add_rule + '\'' +
                ", lists=" + lists +
                '}';
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getLook_org() {
        return look_org;
    }

    public void setLook_org(String look_org) {
        this.look_org = look_org;
    }

    public String getAdd_mortgage_rule() {
        return add_mortgage_rule;
    }

    public void setAdd_mortgage_rule(String add_mortgage_rule) {
        this.add_mortgage_rule = add_mortgage_rule;
    }

    public String getDeed_add_rule() {
        return deed_add_rule;
    }

    public void setDeed_add_rule(String deed_add_rule) {
        this.deed_add_rule = deed_add_rule;
    }

    public List<ContractNewListBean> getLists() {
        return lists;
    }

    public void setLists(List<ContractNewListBean> lists) {
        this.lists = lists;
    }

    public ContractNewBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deed_add_rule);
        dest.writeString(this.add_mortgage_rule);
        dest.writeString(this.look_org);
        dest.writeString(this.range);
        // Each ContractNewListBean writes its own twelve strings inside this list, so changing
        // that class's field order also changes the layout of this parcel.
        dest.writeTypedList(this.lists);
    }

    protected ContractNewBean(Parcel in) {
        this.deed_add_rule = in.readString();
        this.add_mortgage_rule = in.readString();
        this.look_org = in.readString();
        this.range = in.readString();
        // Null when the writer's list was null; otherwise a new ArrayList with one element for
        // each entry written.
        this.lists = in.createTypedArrayList(ContractNewListBean.CREATOR);
    }

    public static final Parcelable.Creator<ContractNewBean> CREATOR = new Parcelable.Creator<ContractNewBean>() {
        @Override
        public ContractNewBean createFromParcel(Parcel source) {
            return new ContractNewBean(source);
        }

        @Override
        public ContractNewBean[] newArray(int size) {
            return new ContractNewBean[size];
        }
    };
}
