/*
 * Carries one staff member's full profile as fourteen strings and lets it be passed between
 * Android components through a Parcel. Callers fill it with setters after the no-argument
 * constructor. Android then calls writeToParcel to flatten it and CREATOR to rebuild it through
 * the protected Parcel constructor. A Parcel stores values only by position, so the write list and
 * the read list form a single format that must change together.
 */
package cn.ellaza.agent.company.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class StaffDetailBean implements Parcelable {

    /**
     * service_id, service_title and is_public are declared first but sit at the end of the parcel
     * order, after uid.
     */
    private String service_id;
    private String service_title;
    private String is_public;

    public String getIs_public() {
        return is_public;
    }

    public void setIs_public(String is_public) {
        this.is_public = is_public;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getService_title() {
        return service_title;
    }

    public void setService_title(String service_title) {
        this.service_title = service_title;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrg_title() {
        return org_title;
    }

    public void setOrg_title(String org_title) {
        this.org_title = org_title;
    }

    public String getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(String organization_id) {
        this.organization_id = organization_id;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStaff_no() {
        return staff_no;
    }

    public void setStaff_no(String staff_no) {
        this.staff_no = staff_no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Unlike the three service and visibility fields above, these eleven are declared after their
     * accessors. Declaration order has no effect on the parcel format.
     */
    private String card;
    private String job_id;
    private String job_title;
    private String mobile;
    private String nickname;
    private String org_title;
    private String organization_id;
    private String sex;
    private String staff_no;
    private String status;
    private String uid;

    public StaffDetailBean() {
    }

    @Override
    public int describeContents() {
        // Returns zero because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fourteen writes in a fixed order starting with card. writeString also accepts null,
        // which comes back as null on read.
        dest.writeString(this.card);
        dest.writeString(this.job_id);
        dest.writeString(this.job_title);
        dest.writeString(this.mobile);
        dest.writeString(this.nickname);
        dest.writeString(this.org_title);
        dest.writeString(this.organization_id);
        dest.writeString(this.sex);
        dest.writeString(this.staff_no);
        dest.writeString(this.status);
        dest.writeString(this.uid);
        dest.writeString(this.service_id);
        dest.writeString(this.service_title);
        dest.writeString(this.is_public);

    }

    /**
     * Mirrors writeToParcel field by field. For example, reading is_public before service_title
     * would put the service title into is_public and the visibility value into service_title.
     */
    protected StaffDetailBean(Parcel in) {
        this.card = in.readString();
        this.job_id = in.readString();
        this.job_title = in.readString();
        this.mobile = in.readString();
        this.nickname = in.readString();
        this.org_title = in.readString();
        this.organization_id = in.readString();
        this.sex = in.readString();
        this.staff_no = in.readString();
        this.status = in.readString();
        this.uid = in.readString();
        this.service_id = in.readString();
        this.service_title = in.readString();
        this.is_public = in.readString();
    }

    /**
     * Android finds this by its exact name when unparcelling. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<StaffDetailBean> CREATOR = new Creator<StaffDetailBean>() {
        @Override
        public StaffDetailBean createFromParcel(Parcel source) {
            return new StaffDetailBean(source);
        }

        @Override
        public StaffDetailBean[] newArray(int size) {
            return new StaffDetailBean[size];
        }
    };
}
