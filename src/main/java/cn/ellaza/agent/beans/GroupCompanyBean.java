/*
 * Pairs a company name and group id with a list of member records. Only the nested MembersBean is
 * Parcelable. The outer class imports the parcel types but implements neither Parcelable nor
 * Serializable, so the member list is the part that can travel between components. MembersBean
 * writes its six strings and reads them back in the same order through its protected constructor
 * and CREATOR.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GroupCompanyBean {

    private String company_name;
    private String groupid;
    /**
     * Declared as ArrayList rather than List, which matches the Intent and Bundle methods that
     * take an ArrayList of Parcelable values.
     */
    private ArrayList<MembersBean> members;

    public String getCompany_name() {
        return company_name;
    }

    public String getGroupid() {
        return groupid;
    }

    public ArrayList<MembersBean> getMembers() {
        return members;
    }

    /**
     * Static nested, so it can be created without an enclosing GroupCompanyBean, which its CREATOR
     * relies on.
     */
    public static class MembersBean implements Parcelable {

        private String head_link;
        private String hx_id;
        private String letter;
        private String nickname;
        private String organization;
        private String uid;

        public MembersBean() {
        }

        public String getHead_link() {
            return head_link;
        }

        public String getHx_id() {
            return hx_id;
        }

        public String getLetter() {
            return letter;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrganization() {
            return organization;
        }

        public String getUid() {
            return uid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.head_link);
            dest.writeString(this.hx_id);
            dest.writeString(this.letter);
            dest.writeString(this.nickname);
            dest.writeString(this.organization);
            dest.writeString(this.uid);
        }

        /**
         * The field order here must stay equal to writeToParcel above: head_link, hx_id, letter,
         * nickname, organization, uid.
         */
        protected MembersBean(Parcel in) {
            this.head_link = in.readString();
            this.hx_id = in.readString();
            this.letter = in.readString();
            this.nickname = in.readString();
            this.organization = in.readString();
            this.uid = in.readString();
        }

        /**
         * Parcel finds CREATOR by this exact public static name when it rebuilds MembersBean
         * objects.
         */
        public static final Creator<MembersBean> CREATOR = new Creator<MembersBean>() {
            @Override
            public MembersBean createFromParcel(Parcel source) {
                return new MembersBean(source);
            }

            @Override
            public MembersBean[] newArray(int size) {
                return new MembersBean[size];
            }
        };
    }
}
