/*
 * Holds four status and total strings plus two lists, one of AchievementBean and one of
 * CommissionBean, and parcels them in declaration order. toString prints every field and passes
 * each list to the list's own toString. The Parcel constructor rebuilds each list through its
 * element type's CREATOR.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContrctNewCommissionBean implements Parcelable {

    private String achievement_status;
    private String commission_status;
    private String look_more;
    private String rent_total_price;
    private List<AchievementBean> achievement;
    private List<CommissionBean> commission;

    /**
     * The lists are joined by string concatenation, so a null list prints as null, an empty one as
     * [], and a filled one shows each element's own toString.
     */
    @Override
    public String toString() {
        return "ContrctNewCommissionBean{" +
                "achievement_status='" + achievement_status + '\'' +
                ", commission_status='" + commission_status + '\'' +
                ", look_more='" + look_more + '\'' +
                ", rent_total_price='" + rent_total_price + '\'' +
                ", achievement=" + achievement +
                ", commission=" + commission +
                '}';
    }

    public String getAchievement_status() {
        return achievement_status;
    }

    public void setAchievement_status(String achievement_status) {
        this.achievement_status = achievement_status;
    }

    public String getCommission_status() {
        return commission_status;
    }

    public void setCommission_status(String commission_status) {
        this.commission_status = commission_status;
    }

    public String getLook_more() {
        return look_more;
    }

    public void setLook_more(String look_more) {
        this.look_more = look_more;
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

    public List<CommissionBean> getCommission() {
        return commission;
    }

    public void setCommission(List<CommissionBean> commission) {
        this.commission = commission;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.achievement_status);
        dest.writeString(this.commission_status);
        dest.writeString(this.look_more);
        dest.writeString(this.rent_total_price);
        // achievement comes before commission in both write and read. Because the two lists have
        // different element types, swapping them in only one method would hand one list's bytes to
        // the other type's CREATOR.
        dest.writeTypedList(this.achievement);
        dest.writeTypedList(this.commission);
    }

    public ContrctNewCommissionBean() {
    }

    /**
     * Called by CREATOR.createFromParcel. It reads the four strings, then the two lists, in the
     * order writeToParcel wrote them.
     */
    protected ContrctNewCommissionBean(Parcel in) {
        this.achievement_status = in.readString();
        this.commission_status = in.readString();
        this.look_more = in.readString();
        this.rent_total_price = in.readString();
        // A length of -1 written for a null list comes back as null; otherwise a new ArrayList is
        // filled element by element.
        this.achievement = in.createTypedArrayList(AchievementBean.CREATOR);
        this.commission = in.createTypedArrayList(CommissionBean.CREATOR);
    }

    /**
     * The framework finds this field by name when it unparcels a ContrctNewCommissionBean.
     * newArray allocates an array of nulls of the requested size.
     */
    public static final Creator<ContrctNewCommissionBean> CREATOR = new Creator<ContrctNewCommissionBean>() {
        @Override
        public ContrctNewCommissionBean createFromParcel(Parcel source) {
            return new ContrctNewCommissionBean(source);
        }

        @Override
        public ContrctNewCommissionBean[] newArray(int size) {
            return new ContrctNewCommissionBean[size];
        }
    };
}
