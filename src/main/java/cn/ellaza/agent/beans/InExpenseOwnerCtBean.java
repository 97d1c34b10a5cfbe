/*
 * Bundles two lists of DespoitAccountBean, client_link and owner_link, and makes them Parcelable
 * so both travel together. Both the write side and the read side handle client_link before
 * owner_link; reversing either side would swap the two lists without any error.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class InExpenseOwnerCtBean implements Parcelable {

    private ArrayList<DespoitAccountBean> client_link;
    private ArrayList<DespoitAccountBean> owner_link;

    public ArrayList<DespoitAccountBean> getClient_link() {
        return client_link;
    }

    public void setClient_link(ArrayList<DespoitAccountBean> client_link) {
        this.client_link = client_link;
    }

    public ArrayList<DespoitAccountBean> getOwner_link() {
        return owner_link;
    }

    public void setOwner_link(ArrayList<DespoitAccountBean> owner_link) {
        this.owner_link = owner_link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is written with its own length, so either may be null or empty independently
        // of the other, and a null list reads back as null.
        dest.writeTypedList(this.client_link);
        dest.writeTypedList(this.owner_link);
    }

    public InExpenseOwnerCtBean() {
    }

    protected InExpenseOwnerCtBean(Parcel in) {
        // DespoitAccountBean.CREATOR rebuilds each account from the data that
        // DespoitAccountBean.writeToParcel produced for it.
        this.client_link = in.createTypedArrayList(DespoitAccountBean.CREATOR);
        this.owner_link = in.createTypedArrayList(DespoitAccountBean.CREATOR);
    }

    public static final Creator<InExpenseOwnerCtBean> CREATOR = new Creator<InExpenseOwnerCtBean>() {
        @Override
        public InExpenseOwnerCtBean createFromParcel(Parcel source) {
            return new InExpenseOwnerCtBean(source);
        }

        @Override
        public InExpenseOwnerCtBean[] newArray(int size) {
            return new InExpenseOwnerCtBean[size];
        }
    };
}
