/*
 * Holds an achievement status and a list of AchievementBean entries, and parcels them status first
 * and list second. It has the same achievement_status and achievement fields as
 * ContractNewAchievementItemBean but no rent_total_price. The two parcel layouts therefore differ,
 * and neither can be read with the other's CREATOR.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContractNewDetialItemBean implements Parcelable {
    private String achievement_status;
    private List<AchievementBean> achievement;

    public String getAchievement_status() {
        return achievement_status;
    }

    public void setAchievement_status(String achievement_status) {
        this.achievement_status = achievement_status;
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
        // Writes a count and then each AchievementBean through its own writeToParcel; a null list
        // is written as -1.
        dest.writeTypedList(this.achievement);
    }

    public ContractNewDetialItemBean() {
    }

    protected ContractNewDetialItemBean(Parcel in) {
        this.achievement_status = in.readString();
        // Returns null for a list written as -1; otherwise a new ArrayList rebuilt through
        // AchievementBean.CREATOR.
        this.achievement = in.createTypedArrayList(AchievementBean.CREATOR);
    }

    public static final Parcelable.Creator<ContractNewDetialItemBean> CREATOR = new Parcelable.Creator<ContractNewDetialItemBean>() {
        @Override
        public ContractNewDetialItemBean createFromParcel(Parcel source) {
            return new ContractNewDetialItemBean(source);
        }

        @Override
        public ContractNewDetialItemBean[] newArray(int size) {
            return new ContractNewDetialItemBean[size];
        }
    };
}
