/*
 * Holds a list of org entries and one owner_org entry of the same OrgBean type. OrgBean is
 * Parcelable, so single entries can pass through a Parcel, while KayAddrBean itself cannot.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class KayAddrBean {

    private List<OrgBean> org;
    private OrgBean owner_org;

    public List<OrgBean> getOrg() {
        return org;
    }

    public OrgBean getOwner_org() {
        return owner_org;
    }

    /**
     * An organization entry with id, title and type. Id and title have setters, while type can
     * only be read.
     */
    public static class OrgBean implements Parcelable {

        private String org_id;
        private String org_title;
        private String org_type;

        /**
         * An empty constructor for filling id and title by setter; org_type then stays null.
         */
        public OrgBean() {
        }

        public String getOrg_id() {
            return org_id;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public String getOrg_title() {
            return org_title;
        }

        public void setOrg_title(String org_title) {
            this.org_title = org_title;
        }

        public String getOrg_type() {
            return org_type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.org_id);
            dest.writeString(this.org_title);
            dest.writeString(this.org_type);
        }

        protected OrgBean(Parcel in) {
            this.org_id = in.readString();
            this.org_title = in.readString();
            this.org_type = in.readString();
        }

        /**
         * The CREATOR used to rebuild OrgBean instances, and arrays of them, from a Parcel.
         */
        public static final Creator<OrgBean> CREATOR = new Creator<OrgBean>() {
            @Override
            public OrgBean createFromParcel(Parcel source) {
                return new OrgBean(source);
            }

            @Override
            public OrgBean[] newArray(int size) {
                return new OrgBean[size];
            }
        };
    }
}
