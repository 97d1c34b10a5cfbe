/*
 * Pairs an achievement status and a rent total, both kept as text, with a list of AchievementBean
 * entries, and parcels them in the order status, price, list. The list is written with
 * writeTypedList and read back through AchievementBean.CREATOR. Each element therefore has to be a
 * Parcelable whose own write order and read order match.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContractNewAchievementItemBean implements Parcelable {

    private String achievement_status;
    private String rent_total_price;
    private List<AchievementBean> achievement;

    @Override
    public String toString() {
        return "ContractNewAchievementItemBean{" +
                "achievement_status='" + achievement_status + '\'' +
                ", rent_total_price='" + rent_total_price + '\'' +
                ", achievement=" + achievement +
                '}';
    }

    public String getAchievement_status() {
        return achievement_status;
    }

    public void setAchievement_status(String achievement_status) {
        this.achievement_status = achievement_status;
    }

    public String getRent_total_price() {
        return rent_total_price;
    }

    public void setRent_total_price(String rent_total_price) {
        this.rent_total_price = rent_total_price;
    }

    public List<AchievementBean> getAchievement() {
        return achievement;
    }

    public void setAchievement(List<AchievementBean> achievement) {
        this.achievement = achievement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.achievement_status);
        dest.writeString(this.rent_total_price);
        // Writes a count and then calls each element's writeToParcel. A null list is written as -1
        // and restored as null by createTypedArrayList.
        dest.writeTypedList(this.achievement);
    }

    public ContractNewAchievementItemBean() {
    }

    protected ContractNewAchievementItemBean(Parcel in) {
        this.achievement_status = in.readString();
        this.rent_total_price = in.readString();
        // Always produces an ArrayList, whatever List implementation was set before writing,
        // unless the written list was null.
        this.achievement = in.createTypedArrayList(AchievementBean.CREATOR);
    }

    public static final Parcelable.Creator<ContractNewAchievementItemBean> CREATOR = new Parcelable.Creator<ContractNewAchievementItemBean>() {
        @Override
        public ContractNewAchievementItemBean createFromParcel(Parcel source) {
            return new ContractNewAchievementItemBean(source);
        }

        @Override
        public ContractNewAchievementItemBean[] newArray(int size) {
            return new ContractNewAchievementItemBean[size];
        }
    };
}
