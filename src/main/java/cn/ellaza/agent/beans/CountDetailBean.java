/*
 * Holds an attendance summary: eight count strings followed by ten CountDetailListBean objects,
 * one per category such as late, leave or see_house. Parcelling writes the strings first and then
 * each nested object with writeParcelable, and the Parcel constructor reads the same eighteen
 * values back in the same order. Every nested value shares one type and one class loader. So a
 * reordered line would not fail; it would silently attach one category's data to another field.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CountDetailBean implements Parcelable {

    /**
     * Counts are stored as strings, not numbers, so callers must parse them and must expect null
     * for any value never set.
     */
    private String really_attend_day;
    private String plan_attend_day;
    private String late_count;
    private String early_count;
    private String absence_count;
    private String leave_count;
    private String mcard_count;
    private String rest_count;
    /**
     * All ten of these fields share the CountDetailListBean type. Any of them may be null, which
     * writeParcelable and readParcelable carry through unchanged.
     */
    private CountDetailListBean absence;
    private CountDetailListBean attend;
    private CountDetailListBean duty;
    private CountDetailListBean early;
    private CountDetailListBean find_house;
    private CountDetailListBean late;
    private CountDetailListBean leave;
    private CountDetailListBean mcard;
    private CountDetailListBean rest;
    private CountDetailListBean see_house;


    public String getReally_attend_day() {
        return really_attend_day;
    }

    public void setReally_attend_day(String really_attend_day) {
        this.really_attend_day = really_attend_day;
    }

    public String getPlan_attend_day() {
        return plan_attend_day;
    }

    public void setPlan_attend_day(String plan_attend_day) {
        this.plan_attend_day = plan_attend_day;
    }

    public String getLate_count() {
        return late_count;
    }

    public void setLate_count(String late_count) {
        this.late_count = late_count;
    }

    public String getEarly_count() {
        return early_count;
    }

    public void setEarly_count(String early_count) {
        this.early_count = early_count;
    }

    public String getAbsence_count() {
        return absence_count;
    }

    public void setAbsence_count(String absence_count) {
        this.absence_count = absence_count;
    }

    public String getLeave_count() {
        return leave_count;
    }

    public void setLeave_count(String leave_count) {
        this.leave_count = leave_count;
    }

    public String getMcard_count() {
        return mcard_count;
    }

    public void setMcard_count(String mcard_count) {
        this.mcard_count = mcard_count;
    }

    public String getRest_count() {
        return rest_count;
    }

    public void setRest_count(String rest_count) {
        this.rest_count = rest_count;
    }

    public CountDetailListBean getAbsence() {
        return absence;
    }

    public void setAbsence(CountDetailListBean absence) {
        this.absence = absence;
    }

    public CountDetailListBean getAttend() {
        return attend;
    }

    public void setAttend(CountDetailListBean attend) {
        this.attend = attend;
    }

    public CountDetailListBean getDuty() {
        return duty;
    }

    public void setDuty(CountDetailListBean duty) {
        this.duty = duty;
    }

    public CountDetailListBean getEarly() {
        return early;
    }

    public void setEarly(CountDetailListBean early) {
        this.early = early;
    }

    public CountDetailListBean getFind_house() {
        return find_house;
    }

    public void setFind_house(CountDetailListBean find_house) {
        this.find_house = find_house;
    }

    public CountDetailListBean getLate() {
        return late;
    }

    public void setLate(CountDetailListBean late) {
        this.late = late;
    }

    public CountDetailListBean getLeave() {
        return leave;
    }

    public void setLeave(CountDetailListBean leave) {
        this.leave = leave;
    }

    public CountDetailListBean getMcard() {
        return mcard;
    }

    public void setMcard(CountDetailListBean mcard) {
        this.mcard = mcard;
    }

    public CountDetailListBean getRest() {
        return rest;
    }

    public void setRest(CountDetailListBean rest) {
        this.rest = rest;
    }

    public CountDetailListBean getSee_house() {
        return see_house;
    }

    public void setSee_house(CountDetailListBean see_house) {
        this.see_house = see_house;
    }

    /**
     * Returns 0 because nothing written here carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * As an example of the order rule, late_count is the third string written here, so it must be
     * the third readString in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.really_attend_day);
        dest.writeString(this.plan_attend_day);
        dest.writeString(this.late_count);
        dest.writeString(this.early_count);
        dest.writeString(this.absence_count);
        dest.writeString(this.leave_count);
        dest.writeString(this.mcard_count);
        dest.writeString(this.rest_count);
        // Each nested object is preceded by its class name so readParcelable can find the matching
        // CREATOR, and flags is passed on unchanged.
        dest.writeParcelable(this.absence, flags);
        dest.writeParcelable(this.attend, flags);
        dest.writeParcelable(this.duty, flags);
        dest.writeParcelable(this.early, flags);
        dest.writeParcelable(this.find_house, flags);
        dest.writeParcelable(this.late, flags);
        dest.writeParcelable(this.leave, flags);
        dest.writeParcelable(this.mcard, flags);
        dest.writeParcelable(this.rest, flags);
        dest.writeParcelable(this.see_house, flags);
    }

    public CountDetailBean() {
    }

    /**
     * Called by CREATOR.createFromParcel. It reads the eight strings and then the ten nested
     * objects in the sequence writeToParcel used.
     */
    protected CountDetailBean(Parcel in) {
        this.really_attend_day = in.readString();
        this.plan_attend_day = in.readString();
        this.late_count = in.readString();
        this.early_count = in.readString();
        this.absence_count = in.readString();
        this.leave_count = in.readString();
        this.mcard_count = in.readString();
        this.rest_count = in.readString();
        // Passing CountDetailListBean's class loader lets readParcelable resolve the stored class
        // name. A loader that cannot see that class would make the read fail.
        this.absence = in.readParcelable(CountDetailListBean.class.getClassLoader());
        this.attend = in.readParcelable(CountDetailListBean.class.getClassLoader());
        this.duty = in.readParcelable(CountDetailListBean.class.getClassLoader());
        this.early = in.readParcelable(CountDetailListBean.class.getClassLoader());
        this.find_house = in.readParcelable(CountDetailListBean.class.getClassLoader());
        this.late = in.readParcelable(CountDetailListBean.class.getClassLoader());
        this.leave = in.readParcelable(CountDetailListBean.class.getClassLoader());
        this.mcard = in.readParcelable(CountDetailListBean.class.getClassLoader());
        this.rest = in.readParcelable(CountDetailListBean.class.getClassLoader());
        this.see_house = in.readParcelable(CountDetailListBean.class.getClassLoader());
    }

    /**
     * The framework looks up this field by name to rebuild CountDetailBean from a Parcel. newArray
     * allocates an array of the requested size, with every slot null.
     */
    public static final Parcelable.Creator<CountDetailBean> CREATOR = new Parcelable.Creator<CountDetailBean>() {
        @Override
        public CountDetailBean createFromParcel(Parcel source) {
            return new CountDetailBean(source);
        }

        @Override
        public CountDetailBean[] newArray(int size) {
            return new CountDetailBean[size];
        }
    };
}
